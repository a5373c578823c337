package app.ui.my.listeners;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.zendetor.job.ui.my.UploadAttachmentResumeActivity;
import com.zendetor.job.utils.PopuViewTips;

import e.c.a.a.g_2;
import e.e.a.a.a.p.d_2;

import java.util.List;

public final class UploadAttachmentItemClickListener implements d_2 {

    public final UploadAttachmentResumeActivity activity;

    public UploadAttachmentItemClickListener(UploadAttachmentResumeActivity activity) {

       this.activity = activity;
    }

    @Override
    public final void onItemClick(e.e.a.a.a.k_2 adapter, View view, int position) {

        g_2.h("mResumeBeanList " + activity.mResumeBeanList);
        List<?> resumeList = activity.mResumeBeanList;
        // A null or empty list counts as having no attachment, so the tap starts the upload flow.
        if (resumeList != null && resumeList.size() != 0) {
            // 已有附件简历：弹出底部操作菜单
            Context context = activity.getContext();
            e.m.b.c.e_2 popupInfo = new e.m.b.c.e_2();
            // Popup option set before showing; the popup reads it from popupInfo.
            popupInfo.l = true;
            // Menu order matters: the select listener receives the tapped index.
            String[] actions = {"下载附件简历", "文件重命名", "删除附件简历"};
            AttachmentActionSelectListener selectListener = new AttachmentActionSelectListener(activity);
            BottomListPopupView popupView = new BottomListPopupView(context, 0, 0);
            popupView.g = "";
            popupView.h = actions;
            popupView.i = null;
            // An index of -1 means no item starts out checked.
            popupView.k = -1;
            popupView.j = selectListener;
            popupView.popupInfo = popupInfo;
            popupView.show();
        } else {
            // 还没有附件简历：先申请存储权限
            PopuViewTips.getInstance(activity.getContext())
                    .showDialog("申请获取存储权限",
                    "选择允许同意后，你可以查看并选择文件，你还可以在其他场景访问设备里的照片视频和文件，以及保存内容到设备");
            // The explanation dialog is shown before the system prompt, so users read why access
            // is needed first.
            e.r.a.e.p request = new e.r.a.a_2(activity)
                    .a("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            // Rationale handles repeat denial; settings prompt handles permanent denial; callback
            // continues once permission is granted.
            request.i = true;
            request.r = AttachmentStorageRationale.INSTANCE;
            request.s = AttachmentStorageSettingsRationale.INSTANCE;
            request.e(new AttachmentStorageRequestCallback(activity));
        }
    }

}
