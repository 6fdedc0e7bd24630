// Stand-in for OneConfig's @Button.
package cc.polyfrost.oneconfig.config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Button {
    String name();

    String text();

    String category();

    String subcategory() default "";
}
