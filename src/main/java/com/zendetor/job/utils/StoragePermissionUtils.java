/*
 * Reports whether both legacy storage permissions are held, by asking PermissionX, without
 * requesting anything.
 */
package com.zendetor.job.utils;

import android.Manifest;
import android.content.Context;

import com.permissionx.guolindev.PermissionX;

/**
 * Storage permission check for the avatar pickers: they ask for read and write storage together
 * and only open the album when both are granted.
 */
public final class StoragePermissionUtils {

    private StoragePermissionUtils() {
    }

    /** True when both external storage permissions are already granted. */
    public static boolean hasStoragePermission(Context context) {
        // && stops early: when read is missing, write is not checked and the result is false.
        return PermissionX.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionX.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
