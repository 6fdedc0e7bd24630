// Stand-in for OneConfig's @Switch.
package cc.polyfrost.oneconfig.config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Switch {
    String name();

    String description() default "";

    int size() default 1;

    String category();

    String subcategory() default "";
}
