package com.zendetor.job.bean;

/**
 * The signed-in company account's company; its content is not read.
 */
public class MyCompanyBean {
}
