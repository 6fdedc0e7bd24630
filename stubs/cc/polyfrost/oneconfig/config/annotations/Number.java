// Stand-in for OneConfig's @Number.
package cc.polyfrost.oneconfig.config.annotations;

public @interface Number {
    String name();

    String description() default "";

    float min();

    float max();

    int size() default 1;

    String category();

    String subcategory() default "";
}
