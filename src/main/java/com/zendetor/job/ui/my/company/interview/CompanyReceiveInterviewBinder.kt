/*
 * Binds one row of a company's received-interview list from an `InterviewBean`. `convert` runs
 * each time a recycled row is bound. It fills in the candidate fields, colours the status tag
 * according to which group the status code falls in, decides whether the video join pill shows,
 * and toggles the video tag. Because rows are reused, each branch writes every view it owns so
 * that the previous row's values are replaced. The private helpers only apply the styles that
 * `convert` chooses.
 */
package com.zendetor.job.ui.my.company.interview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CompanyInterviewListBean.InterviewBean
import com.zendetor.job.databinding.ItemCompanyReceiveInterviewBinding
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.ImgUtils

class CompanyReceiveInterviewBinder :
    QuickViewBindingItemBinder<InterviewBean, ItemCompanyReceiveInterviewBinding>() {
    /**
     * The background argument is a colour resource applied through `setBackgroundResource`. The
     * text colour is resolved against the binder's context before it is set.
     */
    private fun setSatausTag(view: TextView, text: String?, bgRes: Int, textColor: Int) {
        view.text = text
        view.setBackgroundResource(bgRes)
        view.setTextColor(ContextCompat.getColor(context, textColor))
    }

    /**
     * Both branches show the same label and differ only in background and in the tint of the text
     * and icon. When `canJoin` is false the pill is drawn grey.
     */
    private fun setVideoApplyStatus(
        view: LinearLayout,
        tvView: TextView,
        ivView: ImageView,
        canJoin: Boolean
    ) {
        if (canJoin) {
            view.setBackgroundResource(R.drawable.shape_resume_delivery_apply_join_tag_bg)
            tvView.text = "进入面试间"
            tvView.setTextColor(ContextCompat.getColor(context, R.color.color_0078FF))
            ivView.setColorFilter(ContextCompat.getColor(context, R.color.color_0078FF))
        } else {
            // 不能进入面试
            view.setBackgroundResource(R.drawable.shape_resume_delivery_apply_end_tag_bg)
            tvView.text = "进入面试间"
            tvView.setTextColor(ContextCompat.getColor(context, R.color.color_CCCCCC))
            ivView.setColorFilter(ContextCompat.getColor(context, R.color.color_CCCCCC))
        }
    }

    /**
     * The pill is styled only when it is visible; a non-video row just collapses it with `GONE`.
     */
    private fun setVideoJoinTag(
        llJoinVideo: LinearLayout,
        tvJoinVideo: TextView,
        ivJoinVideo: ImageView,
        isVideo: Boolean,
        canJoin: Boolean
    ) {
        if (isVideo) {
            llJoinVideo.visibility = View.VISIBLE
            setVideoApplyStatus(llJoinVideo, tvJoinVideo, ivJoinVideo, canJoin)
        } else {
            llJoinVideo.visibility = View.GONE
        }
    }

    private fun setVideoTag(tvVideo: TextView, isVideo: Boolean) {
        tvVideo.visibility = if (isVideo) View.VISIBLE else View.GONE
    }

    private fun showMessageDialog(message: String) {
        DialogUtils.showMessage(context, "提示", message, null)
    }

    override fun convert(
        holder: BinderVBHolder<ItemCompanyReceiveInterviewBinding>,
        data: InterviewBean
    ) {
        val viewBinding = holder.viewBinding

        // Without a resume, the candidate's fields are cleared and the gender icon hidden, so a
        // recycled view does not keep the previous candidate.
        if (data.resume != null) {
            viewBinding.tvInterviewName.text = data.resume.name
            viewBinding.tvInterviewInfo.text =
                "${"${data.resume.age}"}岁 · ${data.resume.edu_value} · ${data.resume.work_exp_value}"
            viewBinding.tvJobIntent.text = data.info.title
            // A null date writes an empty string, so a reused row does not keep the previous
            // interview time. Otherwise the date is parsed and then reformatted for display.
            data.date?.let {
                viewBinding.tvInterviewTime.text = FormatDateUtils.formatDate(
                    FormatDateUtils.getDate(
                        data.date
                    )
                )
            } ?: run { viewBinding.tvInterviewTime.text = "" }
            // A missing photo passes an empty URL, and how that is shown is left to
            // `ImgUtils.loadCircle`.
            ImgUtils.loadCircle(
                context,
                data.resume.user_photo?.url ?: "",
                viewBinding.ivInterviewAvatar
            )
            // A gender of 1 selects the male icon. Any other non-null value selects the female
            // icon.
            if (data.resume.gender != null) {
                viewBinding.ivInterviewGender.visibility = View.VISIBLE
                viewBinding.ivInterviewGender.setImageResource(if (data.resume.gender == 1) R.drawable.sex_man else R.drawable.sex_woman)
            }
        } else {
            viewBinding.tvInterviewName.text = ""
            viewBinding.tvInterviewInfo.text = ""
            viewBinding.tvJobIntent.text = ""
            viewBinding.tvInterviewTime.text = ""
            ImgUtils.loadCircle(context, "", viewBinding.ivInterviewAvatar)
            viewBinding.ivInterviewGender.visibility = View.GONE
        }
        // The codes form four style groups: "1-1" to "1-3" are green, "3-0" to "3-2" are grey, "2"
        // is orange and "0" is blue. For example, "1-2" gets the `color_E9F9F0` background with
        // `color_00B389` text. In every group the label comes from `status_value`.
        when(data.status_value?.value){
            "1-3","1-2","1-1"-> {
                setSatausTag(
                    viewBinding.tvInterviewState,
                    data.status_value?.label,
                    R.color.color_E9F9F0,
                    R.color.color_00B389
                )
            }
            "3-2","3-1","3-0"-> {
                setSatausTag(
                    viewBinding.tvInterviewState,
                    data.status_value?.label,
                    R.color.color_F5F5F5,
                    R.color.color_4D4D4D
                )
            }
            "2" ->{
                setSatausTag(
                    viewBinding.tvInterviewState,
                    data.status_value?.label,
                    R.color.color_FEF3E3,
                    R.color.color_FF6000
                )
            }
            "0"->{
                setSatausTag(
                    viewBinding.tvInterviewState,
                    data.status_value?.label,
                    R.color.color_F1F8FF,
                    R.color.color_0078FF
                )
            }
        }

        // Only the code "1-3" shows the join pill, in its enabled blue style. Every other non-null
        // code passes false for `isVideo`, which hides the pill. The pill's root is made
        // non-clickable first, whatever the code.
        if (data.status_value?.value != null) {
            viewBinding.llJoinVideo.root.isClickable = false
            when (data.status_value!!.value) {
                "1-3" -> setVideoJoinTag(
                    viewBinding.llJoinVideo.root,
                    viewBinding.llJoinVideo.tvVideo,
                    viewBinding.llJoinVideo.ivVideo,
                    true,
                    true
                )

                else -> setVideoJoinTag(
                    viewBinding.llJoinVideo.root,
                    viewBinding.llJoinVideo.tvVideo,
                    viewBinding.llJoinVideo.ivVideo,
                    false,
                    false
                )
            }
        }

        // The video tag follows `data.isVideo` alone, independent of the status code and of the
        // join pill above.
        setVideoTag(viewBinding.tvVideoState, data.isVideo)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCompanyReceiveInterviewBinding {
        // The view is inflated with `attachToParent` set to false, so the RecyclerView attaches
        // the item view itself.
        return ItemCompanyReceiveInterviewBinding.inflate(layoutInflater, parent, false)
    }
}
