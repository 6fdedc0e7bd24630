// Stand-in for OneConfig's @Slider.
package cc.polyfrost.oneconfig.config.annotations;

public @interface Slider {
    String name();

    float min();

    float max();

    int step() default 0;

    String category();

    String subcategory() default "";
}
