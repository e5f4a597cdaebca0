// Stand-in for JavaStruct's @StructField (struct.*).
package struct;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A packed field; fields are packed by ascending {@link #order()}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StructField {

    /** The field's place in the packed bytes. */
    int order();
}
