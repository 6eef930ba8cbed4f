/*
 * Documented annotation, kept at runtime, that carries one optional string value.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Keywords
public @interface Tag {

    String value() default "";
}
