// Stand-in for OneConfig's @Text.
package cc.polyfrost.oneconfig.config.annotations;

public @interface Text {
    String name();

    boolean multiline() default false;

    String category();

    String subcategory() default "";
}
