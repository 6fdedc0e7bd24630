// Stand-in for OneConfig's @Button.
package cc.polyfrost.oneconfig.config.annotations;

public @interface Button {
    String name();

    String text();

    String category();

    String subcategory() default "";
}
