/*
 * Fills one résumé file row. A bean with an empty name becomes the upload prompt, with the state
 * label and refusal reason hidden. Otherwise the row shows the size, upload time, a type icon, the
 * full file name, an audit state label and, when one exists, the first audit remark.
 */
package com.zendetor.job.ui.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.databinding.ItemUploadAttachmentResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import java.text.SimpleDateFormat;

 public class UploadAttachmentResumeBinder extends QuickViewBindingItemBinder<ResumeFileBean, ItemUploadAttachmentResumeBinding> {
        @Override
        public ItemUploadAttachmentResumeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ItemUploadAttachmentResumeBinding.inflate(inflater, parent, false);
        }

        @Override
        public void convert(BinderVBHolder<ItemUploadAttachmentResumeBinding> holder, final ResumeFileBean bean) {
            // StringUtils.isEmpty treats both null and "" as empty, so either shows the upload
            // prompt.
            if (StringUtils.isEmpty(bean.getFile_name())) {
                holder.getViewBinding().ivAttachmentIcon.setImageResource(R.drawable.ic_add_resume);
                holder.getViewBinding().tvName.setText("点击上传附件简历");
                holder.getViewBinding().tvDescription.setText("支持上传PDF、WORD格式，文件大小不超过20M。");
                holder.getViewBinding().tvMore.setImageResource(R.drawable.ic_upload);

                //初次
                holder.getViewBinding().llRefuseResumeReason.setVisibility(View.GONE);
                // Both audit views are hidden for the prompt so that a recycled row cannot carry
                // over an earlier file's state.
                holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
            } else {

                holder.getViewBinding().tvMore.setImageResource(R.drawable.ic_resume_more);
                // Size is divided by 1000, not 1024, so 2048 bytes shows as "2.048 KB " followed
                // by the creation time in yyyy-MM-dd HH:mm.
                float size = bean.getSize() / 1000.0F;
                holder.getViewBinding().tvDescription.setText(size + " KB " + FormatDateUtils.getTime(bean.getCreated_at(), new SimpleDateFormat("yyyy-MM-dd HH:mm")) +   " 上传");
                //设置文件类型
                if (bean.getExt().equals("pdf")) {
                    // Extension matching is exact and case-sensitive: "pdf" gets the PDF icon,
                    // "doc" or "docx" the Word icon, and anything else, including "PDF", falls
                    // through to the image icon.
                    holder.getViewBinding().ivAttachmentIcon.setImageResource(R.drawable.ic_pdf);
                } else if (bean.getExt().equals("docx") || bean.getExt().equals("doc")) {
                    holder.getViewBinding().ivAttachmentIcon.setImageResource(R.drawable.ic_doc);
                } else {
                    holder.getViewBinding().ivAttachmentIcon.setImageResource(R.drawable.ic_png);
                }
                // Name and extension are stored apart and joined here, so "cv" and "pdf" show as
                // "cv.pdf".
                holder.getViewBinding().tvName.setText(bean.getFile_name() + "." + bean.getExt());
                holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
                // Type 0 shows pending review in blue, type 1 shows no state text, and any other
                // value shows rejected in red on a rounded, tinted background.
                if (bean.getType() == 0) {
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                    holder.getViewBinding().tvResumeState.setText("待审核");
                } else if (bean.getType() == 1) {
                    holder.getViewBinding().tvResumeState.setText("");
                } else {
                    holder.getViewBinding().tvResumeState.setText("已拒绝");
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                    holder.getViewBinding().tvResumeState.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_10_fdefef));
                }
                //拒绝的原因
                if (bean.getResumeAuditLog() != null && bean.getResumeAuditLog().size() > 0 && bean.getType() != 1) {
                    // The refusal block appears only when the audit log has entries and the type
                    // is not 1, and only the first entry's remark is shown.
                    holder.getViewBinding().llRefuseResumeReason.setVisibility(View.VISIBLE);
                    holder.getViewBinding().tvRefuseResumeReason.setText( "未通过审核："+ bean.getResumeAuditLog().get(0).getRemark());
                } else {
                    // Hiding it in every other case keeps a recycled row from showing a previous
                    // bean's reason.
                    holder.getViewBinding().llRefuseResumeReason.setVisibility(View.GONE);
                }
            }
        }
    }
