// Stand-in for OneConfig's @Switch.
package cc.polyfrost.oneconfig.config.annotations;

public @interface Switch {
    String name();

    String description() default "";

    int size() default 1;

    String category();

    String subcategory() default "";
}
