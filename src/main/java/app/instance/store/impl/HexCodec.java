/*
 * Converts between byte arrays and uppercase hex strings, two characters per byte; decode accepts
 * either letter case because Character.digit does.
 */
package app.instance.store.impl;

public class HexCodec {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String encode(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {

            // Shifting then masking takes the high four bits regardless of sign extension, so byte
            // -1 (0xFF) gives 'F'.
            sb.append(HEX_DIGITS[(b >> 4) & 0x0F]);

            sb.append(HEX_DIGITS[b & 0x0F]);
        }

        return sb.toString();
    }

    public static byte[] decode(String data) {
        char[] chars = data.toCharArray();
        // Rejecting odd lengths up front keeps chars[idx] in bounds after the first increment of
        // each pair.
        if ((chars.length & 0x01) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] result = new byte[chars.length >> 1]; // same as /2
        int index = 0;
        for (int idx = 0; idx < chars.length; ) {
            int high = Character.digit(chars[idx], 16);
            if (high == -1) {
                throw new IllegalArgumentException(
                        "Illegal hexadecimal character at index " + idx);
            }
            idx++;
            int low = Character.digit(chars[idx], 16);
            if (low == -1) {
                throw new IllegalArgumentException(
                        "Illegal hexadecimal character at index " + idx);
            }
            idx++;
            // For "A3", high 10 and low 3 combine to 0xA3, stored as byte -93.
            result[index++] = (byte) ((high << 4 | low) & 0xFF);
        }
        return result;
    }
}
