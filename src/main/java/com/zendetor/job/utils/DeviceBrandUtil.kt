/*
 * Detects the device maker by comparing Build.BRAND and Build.MANUFACTURER with fixed names,
 * ignoring case.
 */
package com.zendetor.job.utils

import android.os.Build

object DeviceBrandUtil {
    const val BRAND_XIAOMI = "Xiaomi"
    const val MANUFACTURER_XIAOMI = "Xiaomi"
    const val BRAND_HUAWEI = "HUAWEI"
    const val MANUFACTURER_HUAWEI = "HUAWEI"

    /**
     * 是否是小米品牌
     */
    fun isXiaomi(): Boolean {
        // A match on either field is enough, so a brand of "xiaomi" returns true whatever the
        // manufacturer says.
        return Build.BRAND.equals(BRAND_XIAOMI, ignoreCase = true)
                || Build.MANUFACTURER.equals(MANUFACTURER_XIAOMI, ignoreCase = true)
    }

    /**
     * 是否是华为品牌
     */
    fun isHuawei(): Boolean {
        return Build.BRAND.equals(BRAND_HUAWEI, ignoreCase = true)
                || Build.MANUFACTURER.equals(MANUFACTURER_HUAWEI, ignoreCase = true)
    }
}
