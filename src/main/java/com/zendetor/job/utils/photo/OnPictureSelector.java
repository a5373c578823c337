/*
 * Single-method callback that takes a raw ArrayList, so listeners cast its elements themselves.
 */
package com.zendetor.job.utils.photo;

import java.util.ArrayList;

/**
 * The pictures picked through SelectPhotoUtils: an ArrayList of MediaBean, empty after a cancel.
 */
public interface OnPictureSelector {
    void onSelector(ArrayList list);
}
