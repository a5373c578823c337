/*
 * Callback that receives an Event and returns a boolean verdict on it.
 */
package app.push.core;

public interface MessageListener {
    boolean accept(Event event);
}
