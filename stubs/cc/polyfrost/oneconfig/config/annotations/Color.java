// Stand-in for OneConfig's @Color.
package cc.polyfrost.oneconfig.config.annotations;

public @interface Color {
    String name();

    int size() default 1;

    String category();

    String subcategory() default "";
}
