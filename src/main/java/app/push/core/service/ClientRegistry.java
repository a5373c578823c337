/*
 * Tracks client connections in a concurrent map with string keys. Each connection holds its bind
 * status and notifies its registered listeners whenever setStatus changes it.
 */
package app.push.core.service;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The push service's client connections, keyed by channel id.
 */
public class ClientRegistry {

    public final ConcurrentHashMap<String, Connection> connections = new ConcurrentHashMap<>();

    public enum ConnectionStatus {
        unbind,
        binding,
        binded
    }

    public static class Connection {

        public String channelId;

        public String userId;

        public ConnectionStatus status = ConnectionStatus.unbind;

        /**
         * Copy-on-write lets listeners register or remove themselves during a notification without
         * a ConcurrentModificationException; each loop sees a snapshot.
         */
        public final List<BindListener> statusListeners = new CopyOnWriteArrayList<>();

        /** Moves to a new status and tells every listener. */
        public void setStatus(ConnectionStatus newStatus, int errorCode) {
            ConnectionStatus old = status;
            status = newStatus;
            // Listeners run on the caller's thread after the field is updated, and they are called
            // even when the old and new status are equal.
            for (BindListener l : statusListeners) {
                l.onStateChanged(old, newStatus, errorCode);
            }
        }

        public interface BindListener {
            void onStateChanged(ConnectionStatus oldState, ConnectionStatus newState, int errorCode);
        }
    }
}
