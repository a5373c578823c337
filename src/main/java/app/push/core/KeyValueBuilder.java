/*
 * Builds one string of key:value pairs joined by a separator, which is a comma unless the
 * two-argument constructor sets another, and skips every entry whose key is null or empty.
 */
package app.push.core;

import android.text.TextUtils;

public class KeyValueBuilder {
    public final StringBuilder builder = new StringBuilder();
    public final String separator;

    public KeyValueBuilder() {
        this.separator = ",";
    }

    public KeyValueBuilder add(String key, Object value) {
        if (!TextUtils.isEmpty(key)) {
            // No separator goes before the first pair, so add("a", 1).add("", 5).add("b", 2) gives
            // a:1,b:2.
            if (builder.length() > 0) {
                builder.append(separator);
            }
            // A null value is appended as the text null.
            builder.append(key).append(":").append(value);
        }
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    // The first argument is not used.
    public KeyValueBuilder(String tag, String separator) {
        this.separator = separator;
    }
}
