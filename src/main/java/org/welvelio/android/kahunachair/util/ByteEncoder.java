package org.welvelio.android.kahunachair.util;

public class ByteEncoder {

    /**
     * Two upper-case hex digits per byte, separated by spaces.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * The low eight bits of value as binary digits, high bit first, e.g. 5 gives "00000101".
     */
    public static String toBitString(int value) {
        // Bit 8 is set so toBinaryString keeps the leading zeros; it is cut off again.
        return Integer.toBinaryString((value & 0xFF) | 0x100).substring(1);
    }
}
