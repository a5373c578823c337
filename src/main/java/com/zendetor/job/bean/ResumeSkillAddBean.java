package com.zendetor.job.bean;

/**
 * The "add skill" entry at the end of the skill list.
 */
public class ResumeSkillAddBean {
}
