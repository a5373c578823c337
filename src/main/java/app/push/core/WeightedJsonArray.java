package app.push.core;

import org.json.JSONArray;

/**
 * Adds an overriden getCount() method to count based on item type.
 */
public class WeightedJsonArray extends JSONArray implements Countable {

    public int weight = 2;
    @Override
    public int getCount() {
        // Empty array counts 1; each element adds 1, a Countable element adds its own count too.
        return weight + length() - 1;
    }

    @Override
    public JSONArray put(Object value) {
        if (value instanceof Countable) {
            weight += ((Countable) value).getCount();
        }
        return super.put(value);
    }
}
