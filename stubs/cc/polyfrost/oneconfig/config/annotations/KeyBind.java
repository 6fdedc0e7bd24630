// Stand-in for OneConfig's @KeyBind.
package cc.polyfrost.oneconfig.config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KeyBind {
    String name();

    String description() default "";

    int size() default 1;

    String category();

    String subcategory() default "";
}
