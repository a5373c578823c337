/*
 * Item click handler for the attachment-resume list that branches on whether the activity already
 * holds resumes. With a non-empty mResumeBeanList it shows a bottom menu of download, rename and
 * delete actions, and ResumeFileSelectListener handles the choice. With a null or empty list it
 * first shows a storage-permission notice, then requests storage read and write permission through
 * PermissionX, and FilePickPermissionListener receives the result. The clicked position is not
 * used; both branches act on the whole list.
 */
package app.ui.my.listeners;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.zendetor.job.ui.my.UploadAttachmentResumeActivity;
import com.zendetor.job.utils.PopuViewTips;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public final class UploadAttachmentItemClickListener implements OnItemClickListener {

    public final UploadAttachmentResumeActivity activity;

    public UploadAttachmentItemClickListener(UploadAttachmentResumeActivity activity) {

       this.activity = activity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

        LogUtils.d("mResumeBeanList " + activity.mResumeBeanList);
        List<?> resumeList = activity.mResumeBeanList;
        if (resumeList != null && resumeList.size() != 0) {
            // 已有附件简历：弹出底部操作菜单
            Context context = activity.getContext();
            String[] actions = {"下载附件简历", "文件重命名", "删除附件简历"};
            ResumeFileSelectListener selectListener = new ResumeFileSelectListener(activity);
            // The menu gets an empty title, no icons and -1 as its checked position, so no entry
            // starts selected.
            new XPopup.Builder(context).asBottomList("", actions, null, -1, selectListener).show();
        } else {
            // 还没有附件简历：先申请存储权限
            PopuViewTips.getInstance(activity.getContext())
                    .showDialog("申请获取存储权限",
                    "选择允许同意后，你可以查看并选择文件，你还可以在其他场景访问设备里的照片视频和文件，以及保存内容到设备");
            com.permissionx.guolindev.request.PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(activity)
                    .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            // The callbacks are registered before request() is called: a reason dialog is shown
            // before asking, and a settings prompt is shown when access can only be granted there.
            request.explainReasonBeforeRequest();
            request.onExplainRequestReason(StoragePermissionDeniedListener.INSTANCE);
            request.onForwardToSettings(StoragePermissionRationaleListener.INSTANCE);
            request.request(new FilePickPermissionListener(activity));
        }
    }

}
