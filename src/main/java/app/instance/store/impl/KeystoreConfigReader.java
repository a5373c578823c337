package app.instance.store.impl;

import android.content.Context;

/**
 * Reader used when the package ships a crypto marker: values are read the same way as plain ones,
 * the keystore decryption of the vendor SDK is not rebuilt.
 */
public class KeystoreConfigReader extends LegacyConfigReader {

    public KeystoreConfigReader(Context context, String packageName) {
        super(context, packageName);
    }
}
