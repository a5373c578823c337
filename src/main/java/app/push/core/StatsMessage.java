/*
 * Protocol-buffer-style message with four optional fields, each paired with a has-flag that
 * decides whether it is written or counted. mergeFrom fills fields and flags from an InputReader,
 * and writeTo emits only flagged fields. getSerializedSize sums the encoded sizes of the flagged
 * fields and caches the total for getCachedSize.
 */
package app.push.core;

import java.io.IOException;

public final class StatsMessage extends ProtoMessage {
    public boolean hasEnabled;
    public boolean enabled = false;
    public boolean hasTimeout;
    public int timeout = 0;
    public boolean hasRetryCount;
    public int retryCount = 0;
    public boolean hasInterval;
    public int interval = 0;
    /**
     * Minus one means no size has been computed yet; getSerializedSize overwrites it, so it
     * reflects the fields as of that call.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final ProtoMessage mergeFrom(InputReader input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type, so 8, 24, 32
            // and 40 are varint fields 1, 3, 4 and 5. Tag 0 ends the input.
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.enabled = input.readBool();
                    this.hasEnabled = true;
                } else if (tag == 24) {
                    this.timeout = input.readInt32();
                    this.hasTimeout = true;
                } else if (tag == 32) {
                    this.retryCount = input.readInt32();
                    this.hasRetryCount = true;
                } else if (tag == 40) {
                    this.interval = input.readInt32();
                    this.hasInterval = true;
                } else if (!input.skipField(tag)) {
                    return this;
                }

                continue;
            }

            return this;
        }
    }

    @Override
    public final void writeTo(OutputWriter output) throws IOException {
        if (this.hasEnabled) {
            output.writeBool(1, this.enabled);
        }

        if (this.hasTimeout) {
            output.writeInt32(3, this.timeout);
        }

        if (this.hasRetryCount) {
            output.writeInt32(4, this.retryCount);
        }

        if (this.hasInterval) {
            output.writeInt32(5, this.interval);
        }

    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasEnabled) {
            size = 0 + OutputWriter.computeBoolSize(1, this.enabled);
        }

        if (this.hasTimeout) {
            size += OutputWriter.computeInt32Size(3, this.timeout);
        }

        if (this.hasRetryCount) {
            size += OutputWriter.computeInt32Size(4, this.retryCount);
        }

        if (this.hasInterval) {
            size += OutputWriter.computeInt32Size(5, this.interval);
        }

        this.cachedSize = size;
        return size;
    }
}
