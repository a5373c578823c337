/*
 * Holds the parts of one encrypted config entry and records how many bytes its hex-encoded value
 * decodes to.
 */
package app.instance.store.impl;

public class EncryptedConfigEntry {

    public final String encryptedValue;

    public final String iv;

    public final String salt;

    public final String keyAlias;

    public final String version;

    public final int flags;

    public int decodedLength = 0;

    public EncryptedConfigEntry(String encryptedValue, String iv, String salt, String keyAlias, String version, int flags) {
        this.encryptedValue = encryptedValue;
        this.iv = iv;
        this.salt = salt;
        this.keyAlias = keyAlias;
        this.version = version;
        this.flags = flags;
        if (encryptedValue != null) {
            // Two hex characters encode one byte, so a 64-character value gives 32; a null value
            // leaves 0.
            decodedLength = encryptedValue.length() / 2;
        }
    }

}
