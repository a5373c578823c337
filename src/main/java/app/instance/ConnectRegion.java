/*
 * Immutable wrapper around an int region code, with five shared constants for codes 0 to 4;
 * equality and hashing use only the code, so a new ConnectRegion(2) equals TWO.
 */
package app.instance;

import java.util.Arrays;

public final class ConnectRegion {

    public static final ConnectRegion ZERO = new ConnectRegion(0);

    public static final ConnectRegion ONE = new ConnectRegion(1);

    public static final ConnectRegion TWO = new ConnectRegion(2);

    public static final ConnectRegion THREE = new ConnectRegion(3);

    public static final ConnectRegion FOUR = new ConnectRegion(4);

    public final int value;

    public ConnectRegion(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            return value == ((ConnectRegion) obj).value;
        }
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array keeps the hash consistent with equals, since both depend
        // only on value.
        return Arrays.hashCode(new Object[]{value});
    }
}
