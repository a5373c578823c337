package com.zendetor.job.ui.login;

/**
 * registerCompany reply: handled as RegisterActivity$5 handles a registration.
 */
public class RegisterActivity$6 extends RegisterActivity$5 {

    public RegisterActivity$6(RegisterActivity activity) {
        super(activity);
    }
}
