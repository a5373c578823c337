/*
 * Subclasses supply the size, parsing and field writing. This class turns them into byte arrays
 * and back through OutputWriter and InputReader.
 */
package app.push.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A protobuf message the push SDK exchanges.
 */
public abstract class ProtoMessage {

    public abstract int getCachedSize();

    public abstract ProtoMessage mergeFrom(InputReader input) throws IOException;

    public abstract void writeTo(OutputWriter output) throws IOException;

    public abstract int getSerializedSize();

    public byte[] toByteArray() {
        // The serialized size only sets the initial capacity. An IOException, which an in-memory
        // stream does not raise, would become an IllegalStateException.
        ByteArrayOutputStream out = new ByteArrayOutputStream(getSerializedSize());
        try {
            writeTo(new OutputWriter(out));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    public ProtoMessage mergeFrom(byte[] data) throws IOException {
        return mergeFrom(new InputReader(data));
    }
}
