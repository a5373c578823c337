package app.push.core;

/**
 * An event handed to MessageListeners.
 */
public class Event {

    public final int type;

    public final Object data;

    public Event(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
