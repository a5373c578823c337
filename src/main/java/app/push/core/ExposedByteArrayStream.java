/*
 * Exposes a ByteArrayOutputStream's internal buffer and byte count without copying them.
 */
package app.push.core;

import java.io.ByteArrayOutputStream;

public class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream(int size) {
        super(size);
    }

    public int getCount() {
        return count;
    }

    /**
     * This is the live array, which can be longer than the data; only its first getCount() bytes
     * were written.
     */
    public byte[] getBuffer() {
        return buf;
    }
}
