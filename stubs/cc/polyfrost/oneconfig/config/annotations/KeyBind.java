// Stand-in for OneConfig's @KeyBind.
package cc.polyfrost.oneconfig.config.annotations;

public @interface KeyBind {
    String name();

    String description() default "";

    int size() default 1;

    String category();

    String subcategory() default "";
}
