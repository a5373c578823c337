package com.zendetor.job.bean;

/**
 * The answer to saving an edited job; its content is not read.
 */
public class ReleasePositionEditBean {
}
