// Stand-in for JavaStruct's StructException (struct.*).
package struct;

/**
 * A struct could not be packed.
 */
public class StructException extends Exception {

    public StructException(String message) {
        super(message);
    }

    public StructException(String message, Throwable cause) {
        super(message, cause);
    }
}
