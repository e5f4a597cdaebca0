// Stand-in for JavaStruct's @ArrayLengthMarker (struct.*).
package struct;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a number field: it holds the length of the array field named by {@link #fieldName()}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ArrayLengthMarker {

    /** The name of the array field whose length this field holds. */
    String fieldName();
}
