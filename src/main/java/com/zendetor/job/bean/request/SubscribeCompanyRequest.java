/*
 * Body filled through setters; unset fields keep Java defaults, company_id 0 and subscribe false,
 * so a request without setSubscribe unsubscribes.
 */
package com.zendetor.job.bean.request;

/**
 * The body of a company (un)subscription: subscribe false unsubscribes.
 */
public class SubscribeCompanyRequest {

    private int company_id;
    private boolean subscribe;

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
