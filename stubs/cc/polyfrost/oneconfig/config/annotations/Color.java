// Stand-in for OneConfig's @Color.
package cc.polyfrost.oneconfig.config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Color {
    String name();

    int size() default 1;

    String category();

    String subcategory() default "";
}
