package app.push.core;

/**
 * What a message sent to the push server is about.
 */
public enum MessageTarget {
    Registration,
    UnRegistration,
    Subscription,
    UnSubscription,
    SendMessage,
    AckMessage,
    SetConfig,
    ReportFeedback,
    Notification,
    Command
}
