/*
 * Inherits onSuccess and next() unchanged, so a company registration stores its session and
 * continues exactly as a job seeker's does.
 */
package com.zendetor.job.ui.login;

/**
 * registerCompany reply: handled as RegisterResultCallback handles a registration.
 */
public class RegisterCompanyResultCallback extends RegisterResultCallback {

    public RegisterCompanyResultCallback(RegisterActivity activity) {
        super(activity);
    }
}
