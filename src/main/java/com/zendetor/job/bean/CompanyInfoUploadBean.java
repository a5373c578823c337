package com.zendetor.job.bean;

/**
 * The "add" tile at the end of the company's photo lists.
 */
public class CompanyInfoUploadBean {
}
