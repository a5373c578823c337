/*
 * Decodes protobuf wire format from a slice of a byte array, keeping a cursor that every read
 * advances and a fixed end that no read may pass. Callers loop on readTag until it returns 0. Each
 * field is read with readBool or readInt32 or passed to skipField. Reading past the end throws
 * IOException.
 */
package app.push.core;

import java.io.IOException;

/**
 * Reads protobuf wire format (varints) from a byte array.
 */
public final class InputReader {

    private final byte[] buffer;
    private int pos;
    private final int limit;

    public InputReader(byte[] buffer) {
        this(buffer, 0, buffer.length);
    }

    public InputReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    /** The next field tag, or 0 at the end of input. */
    public int readTag() throws IOException {
        if (pos >= limit) {
            return 0;
        }
        int tag = readRawVarint32();
        if (tag == 0) {
            throw new IOException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public boolean readBool() throws IOException {
        return readRawVarint32() != 0;
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    /** Skips the field of the given tag; false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        // The low three bits of a tag are the wire type: 0 varint, 1 eight bytes, 2
        // length-prefixed, 3 group start, 4 group end, 5 four bytes.
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readRawVarint32());
                return true;
            case 3:
                int t;
                // A group is skipped field by field until its end tag makes skipField return
                // false, or until the input runs out.
                do {
                    t = readTag();
                } while (t != 0 && skipField(t));
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new IOException("Protocol message tag had invalid wire type.");
        }
    }

    private void skip(int n) throws IOException {
        if (n < 0 || pos + n > limit) {
            throw new IOException("Truncated message.");
        }
        pos += n;
    }

    private byte readRawByte() throws IOException {
        if (pos >= limit) {
            throw new IOException("Truncated message.");
        }
        return buffer[pos++];
    }

    private int readRawVarint32() throws IOException {
        // The cast keeps the low 32 bits, so a negative int sent as a ten-byte varint comes back
        // with its sign.
        return (int) readRawVarint64();
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            // Seven bits per byte, lowest group first: the bytes 0x96 0x01 give 0x16 | (1 << 7) =
            // 150.
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("Malformed varint.");
    }
}
