package com.zendetor.job.bean;

/**
 * One place found by the map location search.
 */
public class MapSearchBean {
}
