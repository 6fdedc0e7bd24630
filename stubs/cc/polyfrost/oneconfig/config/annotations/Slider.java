// Stand-in for OneConfig's @Slider.
package cc.polyfrost.oneconfig.config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Slider {
    String name();

    float min();

    float max();

    int step() default 0;

    String category();

    String subcategory() default "";
}
