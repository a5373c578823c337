/*
 * Asks the user once to turn on app notifications when they are disabled. checkNotificationSwitch
 * reads a persisted flag and returns early if it is set, otherwise sets it and then checks. When
 * notifications are off, it shows an XPopup confirm dialog after switching XPopup's global primary
 * color to a red resource. Confirm opens the system's per-app notification settings, and cancel
 * restores the theme color.
 */
package com.zendetor.job.utils

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst

object JDNotificationUtil {
    fun checkNotificationSwitch(context: Context) {
        // 只能进来验证一次
        if (SPUtils.getInstance().getBoolean(
                SystemConst.CHECK_NOTIFICATION_ENABLE,
                false
            )
        ) return
        // The flag is written before the check, so a later call returns early even when
        // notifications were already on and no dialog appeared.
        SPUtils.getInstance().put(SystemConst.CHECK_NOTIFICATION_ENABLE, true)
        val manager = NotificationManagerCompat.from(context)
        manager.areNotificationsEnabled()
        //用来判断通知栏消息是否打开
        LogUtils.v("通知栏消息是否打开---------：" + manager.areNotificationsEnabled())
        if (!manager.areNotificationsEnabled()) {
            XPopup.setPrimaryColor(context.resources.getColor(R.color.color_E84C3D))
            val popupInfo = PopupInfo()
            // The user has to pick a button, because back presses and outside taps do not close
            // the dialog.
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
            //设置圆角半径
            popupInfo.borderRadius = DensityUtil.dp2px(context, 8f)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is not an
            // Activity.
            val cancelBindingAli = OnConfirmListener {
                val settingsIntent = Intent()
                settingsIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(settingsIntent)
            }
            // Puts XPopup's global primary color back to the theme color after the red override
            // above.
            val cancelListener = OnCancelListener {
                XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes)
            }
            val tipDialog = ConfirmPopupView(context, 0)
                .setTitleContent("提示", "请开启应用内通知提醒", null)
                .setCancelText("取消")
                .setConfirmText("前往").setListener(cancelBindingAli, cancelListener)
            tipDialog.isHideCancel = false
            //设置相关属性
            tipDialog.popupInfo = popupInfo
            //设置弹窗主题相关
            DialogUtils.setConfirmPopupView(context, tipDialog);
            tipDialog.show()
        }
    }
}
