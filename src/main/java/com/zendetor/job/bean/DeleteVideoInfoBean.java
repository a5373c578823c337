package com.zendetor.job.bean;

/**
 * The answer to deleting the company video; its content is not read.
 */
public class DeleteVideoInfoBean {
}
