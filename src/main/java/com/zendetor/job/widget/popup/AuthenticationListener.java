package com.zendetor.job.widget.popup;

/**
 * The real-name authentication prompt: its "authenticate now" button.
 */
public interface AuthenticationListener {
    void instantlyAuthentication();
}
