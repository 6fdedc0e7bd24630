// Stand-in for OneConfig's @Text.
package cc.polyfrost.oneconfig.config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Text {
    String name();

    boolean multiline() default false;

    String category();

    String subcategory() default "";
}
