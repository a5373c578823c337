package push.command;

import android.content.Context;
import android.util.Log;

import app.push.core.MessageTarget;
import app.push.core.PushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the push client's messages to its server. Push delivery is not rebuilt here: messages are
 * kept in the outbox (and logged) instead of going over the push connection.
 */
public class PushSender {

    private static PushSender instance;

    public final Context context;

    public final List<PushMessage> outbox = new ArrayList<>();

    private PushSender(Context context) {
        this.context = context;
    }

    public static synchronized PushSender getInstance(Context context) {
        if (instance == null) {
            instance = new PushSender(context);
        }
        return instance;
    }

    public void send(PushMessage message, MessageTarget target, boolean encrypt, String packageName) {
        synchronized (outbox) {
            outbox.add(message);
        }
        Log.d("PushSender", "send " + target + " " + message);
    }
}
