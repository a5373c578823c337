package app.push.core;

import java.util.Map;

/**
 * A message the push client sends to its server.
 */
public class PushMessage {

    public String id;

    public String appId;

    public String type;

    public String subMessageType;

    public Map<String, String> extra;

    @Override
    public String toString() {
        return "PushMessage{id=" + id + ", appId=" + appId + ", subMessageType=" + subMessageType + ", extra=" + extra + "}";
    }
}
