/*
 * Marks classes scanned for @Message handlers; runtime retention lets reflection see it.
 */
package application.context.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Component {
}
