/*
 * Unwraps a framed push payload. Input that starts with the four-byte magic is parsed as a
 * big-endian header followed by a body, and the body is returned, gunzipped when the type is 2.
 * Input without the magic is returned unchanged. If the header is too short or declares an invalid
 * body size, the whole input is treated as an untyped payload, so the input itself comes back.
 */
package app.push.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.GZIPInputStream;

public class Payload2 {
    public static final byte[] MAGIC = {80, 85, 83, 72}; // PUSH

    /**
     * Used for the fallback case, where no header was parsed and the whole input becomes the data.
     */
    public Payload2(byte type, int length, byte[] data) {
        this.type = type;
        this.length = length;
        this.data = data;
    }

    // The header's short field is read but not kept.
    public Payload2(short int16, byte type, int length, byte[] data) {
        this.type = type;
        this.length = length;
        this.data = data;
    }

    public byte type;
    public int length;
    public byte[] data;

    public static boolean hasMagic(byte[] data) {
        final int magicLength = MAGIC.length;
        // Input shorter than the four magic bytes is rejected before any byte is indexed.
        if (MAGIC.length < magicLength || data.length < magicLength) {
            return false;
        }
        for (int i = 0; i < magicLength; i++) {
            if (MAGIC[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    public static class Decoder {
        public static final Lock lock = new Lock();

        public static byte[] decode(byte[] source) {
            Payload2 payload;
            if (hasMagic(source)) {
                payload = null;
                if (hasMagic(source)) {
                    ByteBuffer buffer = ByteBuffer.wrap(source).order(ByteOrder.BIG_ENDIAN);
                    // The fixed header is 15 bytes: 4 magic, 2 short, 1 type, 4 length and 4 body
                    // length.
                    if (buffer.remaining() >= 15) {
                        buffer.getInt(); // MAGIC
                        short int16 = buffer.getShort();
                        byte type = buffer.get();
                        // For type 2 this caps how many bytes are read from the gunzipped stream.
                        int length = buffer.getInt();
                        int dataLen = buffer.getInt();
                        // A negative or oversized body length rejects the header; for example,
                        // dataLen 10 with only 6 bytes left leaves payload null. Any bytes after
                        // the body are ignored.
                        if (dataLen >= 0 && dataLen <= buffer.remaining()) {
                            byte[] dst = new byte[dataLen];
                            buffer.get(dst);
                            payload = new Payload2(int16, type, length, dst);
                        }
                    }
                }
                if (payload == null) {
                    payload = new Payload2((byte) 0, source.length, source);
                }
                // Type 0 and every type other than 2 return the body as stored.
                if (payload.type != 0) {
                    switch (payload.type) {
                        case 2:
                            final int length = payload.length;
                            byte[] result = payload.data;
                            ByteArrayInputStream stream = new ByteArrayInputStream(result);

                            GZIPInputStream decompressIn = null;
                            try {
                                decompressIn = new GZIPInputStream(stream);
                                // The initial capacity is length clamped to between 0 and the
                                // compressed size; for example, length 10000 with a 300-byte body
                                // starts at 300, and the stream still grows as needed.
                                ExposedByteArrayStream out = new ExposedByteArrayStream(Math.min(Math.max(length, 0), result.length));
                                byte[] chunk = new byte[4096];
                                int remaining = length;
                                int read;
                                // Reads at most length bytes in 4096-byte chunks and stops at end
                                // of stream. A length of zero or less reads nothing and gives an
                                // empty array.
                                while (remaining > 0 && (read = decompressIn.read(chunk, 0, Math.min(chunk.length, remaining))) > 0) {
                                    out.write(chunk, 0, read);
                                    remaining -= read;
                                }
                                result = out.toByteArray();
                            } catch (IOException ignored) {
                                // On failure the still compressed data is returned.
                                result = payload.data;
                            } finally {
                                // Closing the gzip stream also closes the wrapped byte stream, and
                                // errors from close are ignored.
                                if (decompressIn != null) {
                                    try {
                                        decompressIn.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                            source = result;
                            break;
                        default:
                            source = payload.data;
                            break;
                    }
                } else {
                    source = payload.data;
                }
            }
            return source;
        }
    }

    public static final class Lock {
    }
}
