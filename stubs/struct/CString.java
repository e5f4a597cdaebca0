// Stand-in for JavaStruct's CString (struct.*).
package struct;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A fixed-width string field: the given bytes, cut or padded with the pad character to the
 * width.
 */
public class CString {

    private final byte[] mBytes;
    private final char mPad;

    /**
     * @param bytes  the string's bytes
     * @param pad    the character that fills the rest of the width
     * @param length the width in bytes
     */
    public CString(byte[] bytes, char pad, int length) {
        mBytes = new byte[length];
        Arrays.fill(mBytes, (byte) pad);
        System.arraycopy(bytes, 0, mBytes, 0, Math.min(bytes.length, length));
        mPad = pad;
    }

    /**
     * @return the fixed-width bytes, as packed
     */
    public byte[] getBytes() {
        return mBytes.clone();
    }

    /**
     * @return the width in bytes
     */
    public int length() {
        return mBytes.length;
    }

    /**
     * @return the text (UTF-8) without the trailing padding
     */
    @Override
    public String toString() {
        int end = mBytes.length;
        while (end > 0 && mBytes[end - 1] == (byte) mPad) {
            end--;
        }
        return new String(mBytes, 0, end, StandardCharsets.UTF_8);
    }
}
