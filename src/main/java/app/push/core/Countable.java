package app.push.core;

/**
 * Something that counts as a number of items.
 */
public interface Countable {
    int getCount();
}
