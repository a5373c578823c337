/*
 * Turns the result of a connection bind into a stats event. Only the first status change away from
 * binding is stored in the public fields. Every call to onStateChanged queues a task on the push
 * service. That task detaches this listener from the request's statusListeners. If a result was
 * stored, it builds an event from that status and error code, adds host, user and channel, and
 * submits it.
 */
package app.push.core;

import app.push.core.service.ClientRegistry.Connection;
import app.push.core.service.ClientRegistry.ConnectionStatus;
import com.xiaomi.push.service.XMPushService;

public class BindStatsListener implements Connection.BindListener {
    public int errorCode;
    public com.xiaomi.push.service.XMPushService service;
    /**
     * This must be set before a stored result is handled, because the queued task reads its host
     * for every event it submits.
     */
    public ConnectionInfo stats;
    public ConnectionStatus state;
    /**
     * Keeps only the first change out of binding; later changes still queue tasks but leave state
     * and errorCode alone.
     */
    public boolean bound = false;
    public Connection request;

    public BindStatsListener(XMPushService service, Connection request) {
        this.service = service;
        this.state = ConnectionStatus.binding;
        this.request = request;
    }

    @Override
    public void onStateChanged(ConnectionStatus oldState, ConnectionStatus newState, int errorCode) {
        if (!this.bound && oldState == ConnectionStatus.binding) {
            this.state = newState;
            this.errorCode = errorCode;
            this.bound = true;
        }
        // The task runs on every call, so the listener is removed even when no result was stored.
        this.service.a(new XMPushService.x(4) {
            @Override
            public void c() {
                BindStatsListener.this.request.statusListeners.remove(BindStatsListener.this);
                if (BindStatsListener.this.bound && BindStatsListener.this.errorCode != 11) {
                    StatsEvent connectionStats = ServiceHolder.Holder.INSTANCE.createEvent();
                    // Branches on enum position: the first constant maps error codes to event
                    // codes, the third gets a fixed code, and others are submitted without a code.
                    switch (BindStatsListener.this.state.ordinal()) {
                        case 0:
                            if (BindStatsListener.this.errorCode == 17) {
                                connectionStats.code = 30108;
                            } else if (BindStatsListener.this.errorCode == 21) {
                                connectionStats.code = 30501;
                            } else {
                                // Other errors take code and detail from the service's last
                                // recorded error; a NullPointerException here drops the event.
                                try {
                                    BindResult bindResult = PushUtils.toBindResult(ServiceHolder.getInstance().lastError);
                                    connectionStats.code = bindResult.reason.code;
                                    connectionStats.detail = bindResult.detail;
                                } catch (NullPointerException e) {
                                    connectionStats = null;
                                    break;
                                }
                            }
                            break;
                        case 2:
                            connectionStats.code = 30000;
                            break;
                        default:
                            break;
                    }
                    if (connectionStats != null) {
                        connectionStats.host = BindStatsListener.this.stats.getHost();
                        connectionStats.userId = BindStatsListener.this.request.userId;
                        connectionStats.source = 1;
                        try {
                            // A non-numeric channel id leaves channelId and flag bit 0 unset; a
                            // numeric one is truncated to a byte, so "300" becomes 44.
                            connectionStats.channelId = (byte) Integer.parseInt(BindStatsListener.this.request.channelId);
                            connectionStats.setFlags.set(0, true);
                        } catch (NumberFormatException e) {
                        }
                        ServiceHolder.Holder.INSTANCE.submit(connectionStats);
                    }
                }
            }

            @Override
            public String a() {
                return "Handling bind stats";
            }
        });
    }
}
