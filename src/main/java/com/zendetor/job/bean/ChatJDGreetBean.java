package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * One greeting of the greeting settings (GreetBean.list).
 */
public class ChatJDGreetBean implements Serializable {
}
