/*
 * Encodes int and bool fields onto a stream in protobuf varint wire format. Static size functions
 * predict how many bytes each field will take, so a buffer can be sized beforehand.
 */
package app.push.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf wire format (varint fields) to a stream.
 */
public final class OutputWriter {

    private final OutputStream out;

    public OutputWriter(OutputStream out) {
        this.out = out;
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        // Shifting the field number left three bits leaves wire type 0 (varint) in the tag.
        writeRawVarint(fieldNumber << 3);
        if (value >= 0) {
            writeRawVarint(value);
        } else {
            // Negative values are sign-extended to 64 bits and take ten bytes, which matches the
            // 10 in computeInt32Size.
            writeRawVarint64(value);
        }
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeRawVarint(fieldNumber << 3);
        out.write(value ? 1 : 0);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return varintSize(fieldNumber << 3) + (value >= 0 ? varintSize(value) : 10);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return varintSize(fieldNumber << 3) + 1;
    }

    private void writeRawVarint(int value) throws IOException {
        // Emits seven bits at a time, with the high bit as a continuation flag: 300 becomes 0xAC
        // 0x02.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static int varintSize(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
