/*
 * Calls a phone number. The direct form hands the number to MyUtils.callPhone. The confirming form
 * first shows DialogUtils' two-button message with the number, and calls only on "呼叫".
 */
package com.zendetor.job.utils;

import android.content.Context;

/**
 * Calling a number: callDict opens the dialer with it, call asks first in a dialog.
 */
public final class CallPhoneUtils {

    private CallPhoneUtils() {
    }

    /** Opens the dialer with the number filled in. */
    public static void callDict(Context context, String phone) {
        MyUtils.callPhone(context, phone);
    }

    /** Asks with the given title and the number; "呼叫" opens the dialer, "取消" does nothing. */
    public static void call(Context context, String title, String phone) {
        DialogUtils.showMessage(context, title, phone, "呼叫", "取消", () -> callDict(context, phone));
    }
}
