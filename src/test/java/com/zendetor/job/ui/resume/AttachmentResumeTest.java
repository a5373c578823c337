/*
 * Checks a person's attachment resumes: a file stored as an upload plus a resumeFiles row appears
 * on the screen as its name with its extension, "我的简历.pdf". Each action is run from the row's menu
 * dialog, and every change is checked both in the screen's list and in the server state.
 */
package com.zendetor.job.ui.resume;

import static com.zendetor.job.ui.StartTestViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.my.UploadAttachmentResumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Attachment resumes: the list from the server, download, rename and delete from the row's menu. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentResumeTest extends ResumeTestBase {

    /**
     * The latest dialog is the row's menu or the rename box, depending on the step.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void menu(UploadAttachmentResumeActivity screen, String row, String action) {
        // Runs queued main-thread work first so the list rows are laid out before their text is
        // searched.
        ShadowLooper.idleMainLooper();
        StartTestViews.clickText(screen.binding.rvUploadAttachment, row);
        StartTestViews.clickText(dialog(), action);
    }

    @Test
    public void listedFileIsDownloadedRenamedAndDeleted() {
        signInPerson();
        synchronized (server.state()) {
            State st = server.state();
            // The upload keeps the bytes and gives a URL on the stub server; the resume row reuses
            // its id and url, so download fetches these bytes.
            State.Upload up = st.addUpload(user.id, "cv.pdf", "application/pdf", new byte[]{7}, server.baseUrl());
            st.resumeFiles.add(State.map("id", up.id, "user_id", user.id, "file_name", "我的简历", "ext", "pdf",
                    "url", up.url, "size", 1, "type", 1));
        }
        UploadAttachmentResumeActivity screen = open(UploadAttachmentResumeActivity.class);
        await(() -> screen.mResumeBeanList != null);

        menu(screen, "我的简历.pdf", "下载附件简历");
        // String.valueOf turns a null toast text into "null", so the wait keeps polling instead of
        // throwing.
        await(() -> String.valueOf(toastText()).startsWith("已保存:"));

        menu(screen, "我的简历.pdf", "文件重命名");
        ((EditText) find(dialog(), v -> v instanceof EditText)).setText("焊工简历");
        StartTestViews.clickText(dialog(), "确定");
        // Only the name changes; the row is afterwards shown as "焊工简历.pdf".
        await(() -> "焊工简历".equals(((ResumeFileBean) screen.mResumeBeanList.get(0)).getFile_name()));
        synchronized (server.state()) {
            assertEquals("焊工简历", server.state().resumeFiles.get(0).get("file_name"));
        }

        menu(screen, "焊工简历.pdf", "删除附件简历");
        awaitToast("删除成功");
        // Deleting the last file leaves the screen's list null, not empty.
        await(() -> screen.mResumeBeanList == null);
        ShadowLooper.idleMainLooper();
        synchronized (server.state()) {
            assertTrue(server.state().resumeFiles.isEmpty());
        }
        // With no files left, the upload hint is shown in the list.
        assertTrue(shows(screen.binding.rvUploadAttachment, "点击上传附件简历"));
    }
}
