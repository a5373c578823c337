/*
 * Shows a job seeker's resume to a company user in one of three modes, chosen by the "type" extra:
 * resume centre, received application, or starred/viewed. initData reads the extras, builds a list
 * adapter with a header and footer, picks the title and bottom bar for the mode, registers the
 * view-model observers and then calls loadData. loadData starts a request chain for the mode,
 * ending in a resume-detail response that rebuilds the rows and header from a ResumeBean. The
 * user's actions (call, chat, download, collect, labels, interview, invite) call view-model
 * methods whose observers either continue the chain or show dialogs keyed on failure codes. Most
 * actions read mResumeBean, so they rely on the detail response having arrived first.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.ConvExistsBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.MyCompanyBean;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.databinding.FooterResumeDetailBinding;
import com.zendetor.job.databinding.HeaderResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.company.resumes.details.adapter.CustomFieldBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailEduBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailProjectBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailTitleBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailTrainBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailWorkBinder;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;
import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.OnResumeLabelsListener;

import app.company.resumedetail.listeners.CompanyResumeDetailCallKefuListener10;
import app.company.resumedetail.listeners.CompanyResumeDetailContactListener;
import app.company.resumedetail.listeners.BuyVipDialogListener;
import app.company.resumedetail.listeners.CompanyResumeDetailBackClickListener;
import app.company.resumedetail.listeners.CompanyResumeDetailBuyRecordListener;
import app.company.resumedetail.listeners.CompanyResumeDetailCallContactListener;
import app.company.resumedetail.listeners.CompanyResumeDetailCallKefuListener13;
import app.company.resumedetail.listeners.CompanyResumeDetailDismissDialogListener;
import app.company.resumedetail.listeners.CompanyResumeDetailDownloadListener;
import app.company.resumedetail.listeners.CompanyResumeDetailDownloadPaidListener;
import app.company.resumedetail.listeners.CompanyResumeDetailEmptyDialogListener;
import app.company.resumedetail.listeners.CompanyResumeDetailInterviewTypeListener;
import app.company.resumedetail.listeners.CompanyResumeDetailLoginListener;
import app.company.resumedetail.listeners.CompanyResumeDetailMoneyManageListener;
import app.company.resumedetail.listeners.CompanyResumeDetailObserver22;
import app.company.resumedetail.listeners.CompanyResumeDetailObserver7;
import app.company.resumedetail.listeners.CompanyResumeDetailPayListener;
import app.company.resumedetail.listeners.InterviewClickListener;
import app.company.resumedetail.listeners.InviteChatConfirmListener;
import app.company.resumedetail.listeners.InviteClickListener;
import app.company.resumedetail.listeners.InviteItemChildClickListener;
import app.company.resumedetail.listeners.JobPickedListener;
import app.company.resumedetail.listeners.MoneyManageDialogListener;
import app.company.resumedetail.listeners.PassThroughTouchListener;
import app.company.resumedetail.listeners.RealNameAuthDialogListener;
import app.company.resumedetail.listeners.ResumeDetailObserver21;
import app.company.resumedetail.listeners.ResumeDetailObserver23;

import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnRefreshListener, but initData disables the SwipeRefreshLayout, so onRefresh only
 * runs if something turns it back on; it would simply call loadData. Much of the dialog follow-up
 * work is handed to listener and callback classes that receive this activity, which is why several
 * fields and methods below are public or package-private.
 */
public class CompanyResumeDetailActivity extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "ResumeDetailActivity";
    /**
     * Values of the "type" extra. loadData switches on them. Any other value makes loadData show
     * the loading indicator and send no request, and initData sets the screen up as a non-receive
     * mode.
     */
    public static final int TYPE_RESUME_CENTER = 1;
    public static final int TYPE_RESUME_RECEIVE = 2;
    public static final int TYPE_RESUME_VIEW_STAR = 3;

    /**
     * Request codes for screens started from here. In onActivityResult, login, interview and
     * remark reload the resume only on RESULT_OK. The label code reopens the labels popup whatever
     * the result. The my-resume code finishes this screen and passes that screen's result code on.
     * No branch there handles REQUEST_INVITE_COMPLETE.
     */
    private static final int REQUEST_LOGIN = 1;
    private static final int REQUEST_INVITE_COMPLETE = 2;
    private static final int REQUEST_INVITE_INTERVIEW = 3;
    private static final int REQUEST_REMARK = 4;
    private static final int REQUEST_RESUME_LABEL = 5;
    private static final int REQUEST_MY_RESUME = 6;

    /**
     * Coin cost taken from the data of a "501" failure in the IM-user-id and create-chat
     * observers. It stays 0 until such a failure arrives with non-null data.
     */
    int mVirtualMoneys = 0;
    /**
     * Resume id from the "id" extra. In receive mode the resume-apply response replaces it with
     * that application's resume_id, and later detail, contact and remark requests use the replaced
     * value.
     */
    public String mId;

    int mType;
    public boolean mIsShowBuyVIPDialog;
    /**
     * Null until the first resume-detail success. hideLock, the download and collect icons,
     * switchChat, createChatByResumeRequest, showInterviewInvitePopup, inviteComplete and
     * onSkipChat all dereference it without checking. Only call() checks it for null.
     */
    public ResumeBean mResumeBean;
    /**
     * Inflated once in initData and added to the adapter as a header. Each detail response then
     * updates its views in place instead of inflating a new header.
     */
    public HeaderResumeDetailBinding mHeaderResumeDetailBinding;
    FooterResumeDetailBinding mFooterResumeDetailBinding;
    /**
     * Rows handed to mAdapter: a "基本信息" title first, then for each non-empty section a
     * ResumeTitleBean followed by that section's items. The binders registered in initData map
     * each class to a row layout.
     */
    List<Object> mList;
    /**
     * Holds the privacy-number dialog built in the contact observer, so a later step can reach the
     * dialog after it is shown. It is replaced each time a privacy-number response arrives.
     */
    public AlertDialog mCallDialog;
    DialogJobDetailPrivacyCallBinding mPrivacyCallBinding;
    BinderAdapter mAdapter;
    ArrayList<String> mSkills;
    public ConfigBean mConfigBean;

    /**
     * Set only from the receive-mode extras and 0 otherwise. It is sent as the position id by
     * downloadResume and createInterview.
     */
    public int mPositionId;
    /**
     * Starts from the "imUserId" extra and is overwritten by a conversation-exists response.
     * switchChat uses a non-empty value to open the chat directly and skip the IM-user-id lookup.
     */
    String mToIMUserId;
    /**
     * When non-empty, createChatByResumeRequest sends it as "info_id" together with the resume id.
     * Nothing in this class assigns it.
     */
    public String mJobId;
    private String mPositionName;
    private String mTime;
    private String mApplyId;
    /**
     * Both flags are passed to getResumeDetail. isDeliverResume is true only in receive mode,
     * where it also allows the automatic labels popup. resumeCenter is set again by every loadData
     * call: true for centre mode, false for the other two.
     */
    boolean isDeliverResume;
    boolean resumeCenter;
    BinderAdapter mCustomFieldAdapter;

    /**
     * Handles the labels popup. After a save it reloads the resume, shows a toast and sets
     * RESULT_OK so the caller sees a change. The skip action opens the label settings screen with
     * REQUEST_RESUME_LABEL, and onActivityResult reopens the popup when the user comes back.
     */
    private final OnResumeLabelsListener onResumeLabelsListener = new OnResumeLabelsListener() {
        @Override
        public void onSaveResumeLabels() {
            loadData();
            ToastUtils.showShort("保存成功");
            setResult(RESULT_OK);
        }

        @Override
        public void onSkipLabelPage() {
            VelvaNorSettingActivity.skipTo(CompanyResumeDetailActivity.this, REQUEST_RESUME_LABEL);
        }
    };

    /**
     * Without extras it returns before anything is built. mAdapter then stays null, no observers
     * are registered and no request is sent. setListener checks for that null adapter at its end.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;

        // getInt returns 0 for a missing "type", which matches none of the three modes.
        mType = bundle.getInt("type");
        mId = bundle.getString("id");
        mToIMUserId = bundle.getString("imUserId");
        LogUtils.v("mToIMUserId-------- : " + mToIMUserId);

        mIsShowBuyVIPDialog = bundle.getBoolean("isShowBuyVIPDialog", false);

        mConfigBean = SystemConst.getConfig();

        // Pull-to-refresh stays off for this screen; the adapter and header are set up once here.
        binding.srl.setEnabled(false);
        // One binder per row class. The detail observer fills mList with exactly these classes
        // (title beans plus works, educations, projects and trains), so a new section type also
        // needs a binder registered here.
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeDetailTitleBinder());
        mAdapter.addItemBinder(ResumeBean.Works.class, new ResumeDetailWorkBinder());
        mAdapter.addItemBinder(ResumeBean.Educations.class, new ResumeDetailEduBinder());
        mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeDetailProjectBinder());
        mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeDetailTrainBinder());

        mHeaderResumeDetailBinding = HeaderResumeDetailBinding.inflate(getLayoutInflater());
        mFooterResumeDetailBinding = FooterResumeDetailBinding.inflate(getLayoutInflater());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        mAdapter.addHeaderView(mHeaderResumeDetailBinding.getRoot());
        mAdapter.addFooterView(mFooterResumeDetailBinding.getRoot());

        // Custom fields get their own adapter, nested inside the header. The edit line next to
        // them starts hidden, and the detail response shows it only for the company that owns the
        // resume.
        mCustomFieldAdapter = new BinderAdapter();
        mCustomFieldAdapter.addItemBinder(CustomerFieldBean.class, new CustomFieldBinder());
        mHeaderResumeDetailBinding.customField.rlCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        mHeaderResumeDetailBinding.customField.rlCustom.setAdapter(mCustomFieldAdapter);
        mHeaderResumeDetailBinding.customField.ivLineRl.setVisibility(View.GONE);

        mList = new ArrayList<>();
        mSkills = new ArrayList<>();

        isDeliverResume = false;
        // The application id, position and time come only with TYPE_RESUME_RECEIVE. In the other
        // modes mApplyId and mPositionName stay null and mPositionId stays 0. Each mode shows its
        // own title and bottom bar and hides the other's.
        if (mType == TYPE_RESUME_RECEIVE) {
            isDeliverResume = true;
            mApplyId = bundle.getString("applyId");
            mPositionId = bundle.getInt("positionId");
            mPositionName = bundle.getString("positionName");
            mTime = bundle.getString("time");

            mHeaderResumeDetailBinding.tvApplyPosition.setText(mPositionName);
            mHeaderResumeDetailBinding.tvApplyTime.setText(mTime);
            mHeaderResumeDetailBinding.apply.setVisibility(View.VISIBLE);

            // The five receive-mode bottom buttons are given their icons and captions here. Their
            // click handlers are attached in setListener.
            Glide.with(getContext()).load(R.drawable.job_call)
                    .into(binding.bottomBtReceive.call.ivMenu);
            binding.bottomBtReceive.call.tvMenu.setText("打电话");

            Glide.with(getContext()).load(R.drawable.edit)
                    .into(binding.bottomBtReceive.marker.ivMenu);
            binding.bottomBtReceive.marker.tvMenu.setText("标签/备注");

            Glide.with(getContext()).load(R.drawable.job_chat)
                    .into(binding.bottomBtReceive.chat.ivMenu);
            binding.bottomBtReceive.chat.tvMenu.setText("在线聊");

            Glide.with(getContext()).load(R.drawable.resume_invite_interview)
                    .into(binding.bottomBtReceive.interview.ivMenu);
            binding.bottomBtReceive.interview.tvMenu.setText("约面试");

            Glide.with(getContext()).load(R.drawable.resume_invite_complete)
                    .into(binding.bottomBtReceive.complete.ivMenu);
            binding.bottomBtReceive.complete.tvMenu.setText("邀请完善");
            binding.titleResumeDetail.getRoot().setVisibility(View.GONE);
            binding.memResumeCenter.getRoot().setVisibility(View.GONE);
            binding.bottomBt.getRoot().setVisibility(View.GONE);
        } else {
            binding.titleChatResume.getRoot().setVisibility(View.GONE);
            binding.bottomBtReceive.getRoot().setVisibility(View.GONE);
        }
        // Observers are registered before loadData sends the first request, whose response they
        // handle.
        initCallback();
        loadData();
    }

    /**
     * Registers one observer per view-model stream. Most wrap the resource in an OnCallback that
     * overrides only the success or failure paths it needs and leaves the rest to BaseActivity.
     * Two chains lead to the detail request: resume apply, then detail (receive mode), and my
     * company, then detail (company accounts in centre mode, and star mode).
     */
    private void initCallback() {
        mViewModel.getResumeApplyLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<ResumeApplyBean>() {
            // Example: opened with resumeId "12" and applyId "7". getResumeApply("7") returns
            // resume_id 12, mId becomes "12", and the detail request uses it.
            @Override
            public void onSuccess(ResumeApplyBean data) {
                mId = String.valueOf(data.getResume_id());
                mViewModel.getResumeDetail(mId, resumeCenter, isDeliverResume);
            }
        }));

        mViewModel.getMyCompanyLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<Object>() {
            // The company data is ignored. This response only signals that the company check is
            // done, so the resume detail can be requested.
            @Override
            public void onSuccess(Object data) {
                mViewModel.getResumeDetail(mId, resumeCenter, isDeliverResume);
            }
        }));
        mViewModel.getResumeDetailLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<ResumeBean>() {
            // Rebuilds the whole screen from a fresh ResumeBean, so it runs again after every
            // reload (collect, label save, remark, login). Mode-specific header parts are filled
            // first, then the lock state, the profile, expectation and section rows, the custom
            // fields, skills, repo and footer; the adapter gets the list last.
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ResumeBean data) {
                mResumeBean = data;
                // The old rows are removed and the removal is reported before new ones are added,
                // so a reload replaces the list instead of appending a second copy of every
                // section.
                int size = mList.size();
                if (size > 0) {
                    mList.clear();
                    mAdapter.notifyItemRangeRemoved(0, size);
                }

                mList.add(new ResumeTitleBean("基本信息"));

                String realName = data.getName();
                String name = realName;
                if (mType == TYPE_RESUME_RECEIVE) {

                    Glide.with(getContext()).load(data.getUser_photo() == null ? null : data.getUser_photo().getUrl())
                            .circleCrop()
                            .into(binding.bottomBtReceive.memReceive.ivAvatar);

                    // The server's locked title replaces the default only when it is non-null and
                    // not the empty string.
                    String locked_title = "立即获取简历内容";
                    if (data.getLocked_title() != null && !data.getLocked_title().equals("")) {
                        locked_title = data.getLocked_title();
                    }
                    binding.bottomBtReceive.memReceive.tvLockedTitle.setText(locked_title);

                    // The unlock tip appears only when the global resume-display setting is 0. Its
                    // text then depends on this resume's display status: 2 selects the verified
                    // tip, any other value the general tip. The same rule is applied in the other
                    // modes below.
                    if (SystemConst.getResumeDisplay() == 0) {
                        binding.bottomBtReceive.memReceive.tvResumeAlert.setVisibility(View.VISIBLE);
                        if (SystemConst.getResumeDisplay(mConfigBean, data.getDisplay_status()) == 2) {
                            binding.bottomBtReceive.memReceive.tvResumeAlert.setHtml(SystemConst.getConfig().getTips_unlock_notice_verified());
                        } else {
                            binding.bottomBtReceive.memReceive.tvResumeAlert.setHtml(SystemConst.getConfig().getTips_unlock_notice());
                        }
                    } else {
                        binding.bottomBtReceive.memReceive.tvResumeAlert.setVisibility(View.GONE);
                    }

                    String genderName;
                    // A gender name containing '*' is treated as masked and blanked. The separator
                    // after it is still added, so the label then starts with "|".
                    if (!TextUtils.isEmpty(data.getGender_name()) && data.getGender_name().contains("*")) {
                        genderName = "";
                    } else {
                        genderName = data.getGender_name();
                    }

                    String birthday = data.getBirthday();
                    int age = data.getAge();
                    // Birthday "0" gives "--". Otherwise ages below 0 give "00岁", above 99 give
                    // "99岁+", 1 to 99 give the number (25 gives "25岁"), and exactly 0 gives "
                    // 00岁" with two leading spaces.
                    String ageString = "0".equals(birthday) ? "--" : age < 0 ? "00岁" : age > 99 ? "99岁+" : age > 0 ? age + "岁" : "  00岁";

                    // Education is added with a trailing "|" only when it is present and not
                    // masked with '*'.
                    String isEducationStr = "";
                    if (!TextUtils.isEmpty(data.getEducation())) {
                        if (data.getEducation().contains("*")) {
                            isEducationStr = "";
                        } else {
                            isEducationStr = data.getEducation() + "|";
                        }
                    }
                    String isYearStr = "";
                    // The years label is used when the years value is 0 or more, or the name is
                    // non-empty. A missing or masked name adds nothing.
                    if (data.getYears() > -1 || !TextUtils.isEmpty(data.getYears_name())) {
                        if (TextUtils.isEmpty(data.getYears_name()) || data.getYears_name().contains("*")) {
                            isYearStr = "";
                        } else {
                            isYearStr = data.getYears_name() + "|";
                        }
                    }
                    // Example: gender "男", age 25, education "本科", years "3年" gives
                    // "男|25岁|本科|3年|". With a masked gender and no education or years it gives
                    // "|25岁|".
                    binding.bottomBtReceive.memReceive.tvLabel.setText(genderName + "|" + ageString + "|" + isEducationStr + isYearStr);

                } else {
                    // Centre and star modes fill the member card instead of the receive bar.
                    // Unlike the receive branch, the fields here are joined without masking or
                    // empty checks.
                    Glide.with(getContext()).load(data.getUser_photo() == null ? null : data.getUser_photo().getUrl())
                            .circleCrop()
                            .into(binding.memResumeCenter.ivAvatar);
                    binding.memResumeCenter.ivAuth.setVisibility(data.isIs_authentication() ? View.VISIBLE : View.GONE);
                    binding.memResumeCenter.tvName.setText(realName);

                    if (SystemConst.getResumeDisplay() == 0) {
                        binding.memResumeCenter.tvResumeTag.setVisibility(View.VISIBLE);
                        if (SystemConst.getResumeDisplay(mConfigBean, data.getDisplay_status()) == 2) {
                            binding.memResumeCenter.tvResumeTag.setHtml(SystemConst.getConfig().getTips_unlock_notice_verified());
                        } else {
                            binding.memResumeCenter.tvResumeTag.setHtml(SystemConst.getConfig().getTips_unlock_notice());
                        }
                    } else {
                        binding.memResumeCenter.tvResumeTag.setVisibility(View.GONE);
                    }

                    StringBuilder info1 = new StringBuilder();
                    StringBuilder info2 = new StringBuilder();
                    info1.append(data.getGender_name());
                    info1.append("|");
                    info1.append(data.getYears_name());
                    info1.append("|");
                    info1.append(data.getEducation());
                    info1.append("|");
                    info1.append(data.getCategory_name());
                    info1.append("|");
                    info1.append(data.getAge() + "岁");

                    // A null email becomes "", so the second line then ends with the " | 邮箱 : "
                    // label and no address.
                    String email = data.getEmail();
                    if (email == null) {
                        email = "";
                    }

                    binding.memResumeCenter.tvInfo1.setText(info1);
                    List<String> residence = data.getResidence();
                    if (residence != null && residence.size() > 0) {
                        for (String location : residence) {
                            if (info2.length() != 0) {
                                info2.append(" ");
                            }
                            info2.append(location);
                        }
                    }
                    info2.append(" | 邮箱 : ");
                    info2.append(email);
                    binding.memResumeCenter.tvInfo2.setText(info2);

                    // The collect icon and caption follow is_collected. Collect and uncollect both
                    // reload, which brings this state up to date.
                    if (data.isIs_collected()) {
                        Glide.with(getContext()).load(R.drawable.resume_collected_dark)
                                .into(binding.memResumeCenter.ivCollect);
                        binding.memResumeCenter.tvCollect.setText("已收藏");
                    } else {
                        Glide.with(getContext()).load(R.drawable.resume_collect_dark)
                                .into(binding.memResumeCenter.ivCollect);
                        binding.memResumeCenter.tvCollect.setText("收藏");
                    }
                }
                // When the real name is shown or the user is authenticated, hideLock() runs and the
                // real name is used. Otherwise the lock stays and the title shows the placeholder
                // "某同学" instead of the name.
                boolean isAudited = !data.isIs_hide_realname() || data.isIs_authentication();
                if (isAudited) {
                    hideLock();
                } else {
                    name = "某同学";
                }
                // Each mode has its own title bar (the other one is hidden in initData), so the
                // name, or the placeholder, goes to the one that is visible.
                if (mType == TYPE_RESUME_RECEIVE) {
                    binding.titleChatResume.tvName.setText(name);
                } else {
                    binding.titleResumeDetail.tvTitle.setText(name);
                }

                /*其他信息*/
                ResumeBean.UserProfile userProfile = data.getUser_profile();
                // With no profile, the personal-summary views keep whatever visibility they had
                // from the layout or from the previous load.
                if (userProfile != null) {

                    if (!TextUtils.isEmpty(userProfile.getHighlight())) {
                        mHeaderResumeDetailBinding.personalSummary.rlPersonal.setVisibility(View.VISIBLE);
                        mHeaderResumeDetailBinding.personalSummary.lineExpect1.setVisibility(View.VISIBLE);
                        mHeaderResumeDetailBinding.personalSummary.ivPersonal.setVisibility(View.VISIBLE);
                        mHeaderResumeDetailBinding.personalSummary.tvPersonal.setVisibility(View.VISIBLE);
                        mHeaderResumeDetailBinding.personalSummary.tvPersonal.setHtml(userProfile.getHighlight());
                    } else {
                        mHeaderResumeDetailBinding.personalSummary.rlPersonal.setVisibility(View.GONE);
                        mHeaderResumeDetailBinding.personalSummary.lineExpect1.setVisibility(View.GONE);
                        mHeaderResumeDetailBinding.personalSummary.ivPersonal.setVisibility(View.GONE);
                        mHeaderResumeDetailBinding.personalSummary.tvPersonal.setVisibility(View.GONE);
                    }
                }
                /*求职意向*/
                if (data.getExpect() != null) {
                    // Each non-empty expectation part gets a "   |" suffix and empty ones add
                    // nothing, while an empty category becomes "未填写". Example: city "深圳", years
                    // "", salary "10k", type "全职", category "" gives "深圳   |10k   |全职   |未填写".
                    String expectCity = data.getExpect().getCity_name();
                    if (!StringUtils.isEmpty(expectCity)) {
                        expectCity = expectCity + "   |";
                    }
                    String expectYear = data.getExpect().getYears_name();
                    if (!StringUtils.isEmpty(expectYear)) {
                        expectYear = expectYear + "   |";
                    }
                    String expectSalary = data.getExpect().getSalary_name();
                    if (!StringUtils.isEmpty(expectSalary)) {
                        expectSalary = expectSalary + "   |";
                    }
                    String expectTypeNS = data.getExpect().getType_name();
                    if (!StringUtils.isEmpty(expectTypeNS)) {
                        expectTypeNS = expectTypeNS + "   |";
                    }
                    String expectCategoryNS = data.getExpect().getCategory_name();
                    if (StringUtils.isEmpty(expectCategoryNS)) {
                        expectCategoryNS = "未填写";
                    }

                    String expectTypeName = expectCity + expectYear + expectSalary + expectTypeNS + expectCategoryNS;

                    String industryName = data.getExpect().getIndustry_name();
                    mHeaderResumeDetailBinding.applyIntention.tvExpectCompanyWelfare.setText(TextUtils.isEmpty(industryName) ? "未填写" : industryName);
                    mHeaderResumeDetailBinding.applyIntention.tvExpectPositionTypeName.setText(expectTypeName);
                    // The label chips are cleared before they are added again, so a reload does
                    // not show them twice.
                    mHeaderResumeDetailBinding.applyIntention.flCompanyWelfare.removeAllViews();
                    if (data.getExpect_labels() != null && data.getExpect_labels().size() > 0) {
                        mHeaderResumeDetailBinding.applyIntention.flCompanyWelfare.setVisibility(View.VISIBLE);
                        SystemConst.ShowFlowLayout(data.getExpect_labels(), mHeaderResumeDetailBinding.applyIntention.flCompanyWelfare);
                    } else {
                        mHeaderResumeDetailBinding.applyIntention.flCompanyWelfare.setVisibility(View.GONE);
                    }
                }
                // Sections are added in a fixed order (work, education, project, training), and
                // each appears only when its list is non-null and non-empty, preceded by its title
                // row.
                if (data.getWorks() != null && data.getWorks().size() > 0) {
                    mList.add(new ResumeTitleBean("工作经历"));
                    mList.addAll(data.getWorks());
                }
                if (data.getEducations() != null && data.getEducations().size() > 0) {
                    mList.add(new ResumeTitleBean("教育经历"));
                    mList.addAll(data.getEducations());
                }

                if (data.getProjects() != null && data.getProjects().size() > 0) {
                    mList.add(new ResumeTitleBean("项目经历"));
                    mList.addAll(data.getProjects());
                }

                if (data.getTrains() != null && data.getTrains().size() > 0) {
                    mList.add(new ResumeTitleBean("培训经历"));
                    mList.addAll(data.getTrains());
                }

                /*自定义字段*/
                if (data.getCustom_fields() != null && !data.getCustom_fields().isEmpty()) {
                    // The edit line beside the custom fields is shown only when isOwnerCompany
                    // accepts the resume's company id. When there are no fields, the whole block
                    // rlRl3 is hidden.
                    mCustomFieldAdapter.setList(data.getCustom_fields());
                    mHeaderResumeDetailBinding.customField.ivLineRl.setVisibility(SystemConst.isOwnerCompany(mResumeBean.getCompany_id()) ? View.VISIBLE : View.GONE);
                } else {
                    mHeaderResumeDetailBinding.customField.rlRl3.setVisibility(View.GONE);
                }

                // The skill and description blocks share rlSkill and lineExpect4. Because the
                // description branch runs second, its result decides those two shared views: with
                // a skill but no description they end up hidden.
                if (!TextUtils.isEmpty(data.getSkill())) {
                    mHeaderResumeDetailBinding.skillDescription.rlSkill.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.lineExpect4.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.ivSkill.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.tvSkillTitle.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.tvTitle1.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.tvSkill.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.tvSkillTitle.setText("");
                    mHeaderResumeDetailBinding.skillDescription.tvSkill.setText(data.getSkill());
                } else {
                    mHeaderResumeDetailBinding.skillDescription.rlSkill.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.lineExpect4.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.ivSkill.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.tvSkillTitle.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.tvTitle1.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.tvSkill.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.tvSkillTitle.setText("");
                    mHeaderResumeDetailBinding.skillDescription.tvSkill.setText("");
                }

                if (!TextUtils.isEmpty(data.getDescription())) {
                    mHeaderResumeDetailBinding.skillDescription.rlSkill.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.lineExpect4.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.ivDes.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.tvDesTitle.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.tvTitle2.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.tvDes.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.skillDescription.tvDesTitle.setText("自我描述");
                    mHeaderResumeDetailBinding.skillDescription.tvDes.setText(data.getDescription());
                } else {
                    mHeaderResumeDetailBinding.skillDescription.rlSkill.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.lineExpect4.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.ivDes.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.tvDesTitle.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.tvTitle2.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.tvDes.setVisibility(View.GONE);
                    mHeaderResumeDetailBinding.skillDescription.tvDesTitle.setText("");
                    mHeaderResumeDetailBinding.skillDescription.tvDes.setText("");
                }

                // The repo item needs both a profile and a non-empty repo value; otherwise it is
                // hidden.
                if (userProfile != null && !TextUtils.isEmpty(userProfile.getRepo())) {
                    mHeaderResumeDetailBinding.repo.itemRepo.setVisibility(View.VISIBLE);
                    mHeaderResumeDetailBinding.repo.tvRepo.setText(userProfile.getRepo());
                } else {
                    mHeaderResumeDetailBinding.repo.itemRepo.setVisibility(View.GONE);
                }

                // The footer disclaimer inserts the resume's name, taken straight from
                // data.getName(), four times.
                mFooterResumeDetailBinding.tvFooterALert.setText(data.getName() + "的简历报告为用户所提供，可能由于" + data.getName() + "疏漏、误填或其他因素导致报告与现实不符，请在实际工作中了解更多关于" + data.getName() + "的信息\n" +
                        "若您认为" + data.getName() + "的简历信息存在错误或疏漏时，\n可与我们取得联系");

                // Only in receive mode, and only when the server flags it, the labels popup opens
                // by itself. Clearing the flag on this bean keeps this bean from triggering the
                // popup again; a later reload brings a new bean with the server's value.
                if (data.isIs_pop_label() && isDeliverResume) {
                    showResumeLabelsPopup();
                    data.setIs_pop_label(false);
                }

                // The list handed over is the same mList object that was cleared and refilled
                // above.
                mAdapter.setList(mList);
            }
        }));

        mViewModel.convExistsLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<ConvExistsBean>() {
            // Stores the IM id from the conversation check before opening the chat, so a later
            // switchChat goes straight to the chat with that id.
            @Override
            public void onSuccess(ConvExistsBean data) {
                mToIMUserId = data.getIm_id();
                ChatJieDianActivity.skipTo(getContext(),
                        data.getIm_id(), "",
                        data.getTitle(), "", data.getAvatar());
            }
        }));

        // A follow-user success needs no screen change.
        mViewModel.getFollowUserLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }
        }));

        mViewModel.getResumeContactLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<ResumeContactBean>() {
            // Code "800200": the coins do not cover the contact, so recharging is offered.
            @Override
            public void onFailure(String code, String msg) {
                // A code other than "800200" falls back to the default failure handling in
                // BaseActivity.
                if ("800200".equals(code)) {
                    cancelLoading();
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "去充值", "取消",
                            new CompanyResumeDetailMoneyManageListener(new ResumeDetailBuyRecordCallback(CompanyResumeDetailActivity.this)));
                } else {
                    super.onFailure(code, msg);
                }
            }

            // On the 105 failure the cost is confirmed first, then the contact request is
            // repeated with the extra true argument.
            @Override
            public void onFailure105(String code, String msg) {
                cancelLoading();
                DialogUtils.INSTANCE.responseFailureCode105Dialog(getContext(), msg, () -> mViewModel.getResumeContact(mId, true));
            }

            // A privacy number gets a custom dialog. Without an extension only the phone row is
            // shown; with one, the phone and extension views are shown together. Both the call
            // button and the close icon are handed a ResumeDetailContactCallback for this
            // activity, and the call button also receives this response.
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ResumeContactBean data) {
                if (data.isPrivacyNumber()) {
                    mPrivacyCallBinding = DialogJobDetailPrivacyCallBinding.inflate(getLayoutInflater());

                    if (TextUtils.isEmpty(data.getExtension())) {
                        mPrivacyCallBinding.tvPrivacyPhone.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyPhone.setText(data.getPhone());
                    } else {
                        mPrivacyCallBinding.tvPrivacyPhoneExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyTitleExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.ivPrivacyExtension.setVisibility(View.VISIBLE);

                        mPrivacyCallBinding.tvPrivacyPhoneExtension.setText(data.getPhone());
                        mPrivacyCallBinding.tvPrivacyExtension.setText(data.getExtension());
                    }
                    mPrivacyCallBinding.tvPrivacyExpire.setText("有效期至 " + FormatDateUtils.formatExpireTime(data.getExpire_time()));
                    mPrivacyCallBinding.btDialogCall.setOnClickListener(new CompanyResumeDetailCallContactListener(new ResumeDetailContactCallback(CompanyResumeDetailActivity.this), data));
                    mPrivacyCallBinding.ivDialogClose.setOnClickListener(new CompanyResumeDetailDismissDialogListener(new ResumeDetailContactCallback(CompanyResumeDetailActivity.this)));

                    mCallDialog = new AlertDialog.Builder(getContext())
                            .setView(mPrivacyCallBinding.getRoot())
                            .create();
                    // The window background is made transparent so the dialog shows the inflated
                    // layout's own background instead of the default dialog frame.
                    mCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    mCallDialog.show();

                } else {
                    // An ordinary number goes straight to the shared call dialog with an empty
                    // title.
                    DialogUtils.INSTANCE.showJobDetailCallDialog(CompanyResumeDetailActivity.this,
                            "",
                            data.getPhone());
                }
            }
        }));

        mViewModel.getImConvInfoLiveData().observe(this, new CompanyResumeDetailObserver7(this));

        // On failure the cost carried in the data is stored first, whatever the code. Code "501"
        // then offers payment through a buy-record listener; other codes use the default failure
        // handling. On success the returned IM id opens the chat.
        mViewModel.getIMUserIdLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<IMUserIdBean>() {
            @Override
            public void onFailureFull(IMUserIdBean data, String code, String msg) {
                if (data != null) {
                    mVirtualMoneys = data.getCost();
                }
                if ("501".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "提示",
                            msg,
                            "立即支付",
                            "取消", new CompanyResumeDetailBuyRecordListener(new ResumeDetailImUserIdCallback(CompanyResumeDetailActivity.this)));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(IMUserIdBean data) {
                LogUtils.v("data.getImUserId() : " + data.getImUserId());
                onSkipChat(data.getImUserId());
            }
        }));

        // Reached after paying for the chat record. Success starts the chat in one of two ways,
        // chosen by the config flag isNodetechIM: a conversation created by resume, or an
        // IM-user-id lookup whose observer opens the chat. "800200" offers recharging.
        mViewModel.getBuyRecordLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<Object>() {
            @Override
            public void onFailure(String code, String msg) {
                LogUtils.v("732-----------------------msg--" + msg);
                if ("800200".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "提示",
                            msg,
                            "去充值",
                            "取消", new CompanyResumeDetailMoneyManageListener(new ResumeDetailBuyRecordCallback(CompanyResumeDetailActivity.this)));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (SystemConst.getConfig().isNodetechIM()) {
                    createChatByResumeRequest();
                } else {
                    mViewModel.getIMUserId(String.valueOf(mResumeBean.getId()), "");
                }
            }
        }));

        // Entered from call() when the resume's phone cannot be dialled directly. "800100" shows a
        // message with a contact listener, "800400" offers customer service, and success requests
        // the contact, whose observer above shows the number.
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<Object>() {
            @Override
            public void onFailure(String code, String msg) {
                if (code.equals("800100")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, new CompanyResumeDetailContactListener(new ResumeDetailAuthCenterCallback(CompanyResumeDetailActivity.this)));
                } else if ("800400".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "提示",
                            msg,
                            getString(R.string.str_contract_kefu),
                            "取消", new CompanyResumeDetailCallKefuListener10(new ResumeDetailAuthCenterCallback(CompanyResumeDetailActivity.this)));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                mViewModel.getResumeContact(mId);
            }
        }));
        // Collect and uncollect both reload the resume, so the title icon and the member card show
        // the new state.
        mViewModel.getCollectResumeLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("已收藏");
                loadData();
            }
        }));
        mViewModel.getDeleteCollectResumeLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("取消收藏");
                loadData();
            }
        }));

        // Reached from the download icon after the VIP check. The outcome is handled in
        // onSuccessFull: when the server asks for it (isShow), a confirmation is shown before
        // downloading; otherwise the download starts at once with mPositionId.
        mViewModel.getCheckDownloadResumeNumLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<CheckShowBean>() {
            @Override
            public void onSuccess(CheckShowBean data) {

            }

            @Override
            public void onFailure(String code, String msg) {
                cancelLoading();
                // "10005" and "10007" both lead to a dialog offering customer service; other codes
                // use the default handling.
                if (code.equals("10005") || code.equals("10007")) {
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "提示",
                            msg,
                            getString(R.string.str_contract_kefu),
                            "取消", new CompanyResumeDetailCallKefuListener13(new ResumeDetailDownloadCheckCallback(CompanyResumeDetailActivity.this)));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccessFull(CheckShowBean data, String msg) {
                cancelLoading();
                if (data.isShow()) {
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "提示",
                            msg,
                            "继续",
                            "取消", new CompanyResumeDetailDownloadListener(new ResumeDetailDownloadCheckCallback(CompanyResumeDetailActivity.this)));
                } else {
                    mViewModel.downloadResume(String.valueOf(mResumeBean.getId()), String.valueOf(mPositionId));
                }
            }
        }));
        // Created on the thread that runs initCallback. The download listener posts its toast
        // through it instead of showing the toast directly from the callback.
        Handler handler = new Handler();
        mViewModel.getDownloadResumeLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<DownloadResumeBean>() {
            @Override
            public void onSuccess(DownloadResumeBean data) {
                // Saves the file from the returned url under the returned name and, once saved,
                // shows the saved path. A download failure shows nothing.
                MyUtils.downloadResumeFile(CompanyResumeDetailActivity.this, data.getUrl(), "简历下载中", data.getName(), new MyUtils.DownloadFileListener() {
                    @Override
                    public void onFailure(Call call, IOException exception) {
                    }

                    @Override
                    public void onResponse(String filePath) {
                        handler.post(() -> ToastUtils.showShort("已保存:" + filePath));
                    }
                });
            }

            @Override
            public void onFailure(String code, String msg) {
                // "400" shows a plain information dialog with a single button and no follow-up
                // action.
                if (code.equals("400")) {
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "提示",
                            msg,
                            "知道了",
                            CompanyResumeDetailEmptyDialogListener.INSTANCE);
                } else {
                    super.onFailure(code, msg);
                }
            }

            // The default 105 handling runs first, then a dialog whose confirm action goes to a
            // paid-download listener that also gets the Handler.
            @Override
            public void onFailure105(String code, String msg) {
                super.onFailure105(code, msg);
                DialogUtils.INSTANCE.responseFailureCode105Dialog(getContext(), msg, new CompanyResumeDetailDownloadPaidListener(new ResumeDetailDownloadCallback(CompanyResumeDetailActivity.this, handler)));
            }
        }));
        mViewModel.getCompanyInfoLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<CompanyInfoBean>() {
            // When the config enables video interviews, the user first picks an interview type;
            // otherwise the invite popup opens straight away with the offline type.
            @Override
            public void onSuccess(CompanyInfoBean data) {
                if (mConfigBean.isVip_company_video_interview_enable_flag()) {
                    DialogUtils.INSTANCE.showSelectInterviewTypePopup(CompanyResumeDetailActivity.this, new CompanyResumeDetailInterviewTypeListener(new ResumeDetailCompanyInfoCallback(CompanyResumeDetailActivity.this), data));
                } else {
                    showInterviewInvitePopup(data, InterviewType.offline);
                }
            }
        }));
        mViewModel.getCreateInterviewLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<InterviewBean>() {
            @Override
            public void onSuccess(InterviewBean data) {
                ToastUtils.showShort("面试邀请已发送");
            }
        }));
    }

    /**
     * 隐藏底部锁定
     */
    public void hideLock() {
        binding.rl.setOnTouchListener(PassThroughTouchListener.INSTANCE);
        binding.lock.getRoot().setVisibility(View.GONE);

        Glide.with(getContext()).load(R.drawable.resume_download)
                .into(binding.titleResumeDetail.ivRight1);

        Glide.with(getContext()).load(mResumeBean.isIs_collected() ? R.drawable.collect_select : R.drawable.collect)
                .into(binding.titleResumeDetail.ivRight2);

        binding.titleResumeDetail.ivRight1.setVisibility(View.VISIBLE);
        binding.titleResumeDetail.ivRight2.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {
        showLoading();
        switch (mType) {
            case TYPE_RESUME_CENTER:
                resumeCenter = true;
                if (isLogin()) {
                    if (isPersonAccount()) {
                        if (String.valueOf(mId).equals(SystemConst.getUserId())) {
                            MyResumeActivity.skipTo(this, REQUEST_MY_RESUME);
                        } else {
                            mViewModel.getResumeDetail(mId, resumeCenter, isDeliverResume);
                        }
                    } else {
                        mViewModel.getMyCompany();
                    }
                } else {
                    mViewModel.getResumeDetail(mId, resumeCenter, isDeliverResume);
                }

                break;

            case TYPE_RESUME_RECEIVE:
                resumeCenter = false;
                mViewModel.getResumeApply(mApplyId);
                break;

            case TYPE_RESUME_VIEW_STAR:
                resumeCenter = false;
                mViewModel.getMyCompany();
                break;
        }
    }

    @Override
    public ActivityCompanyResumeDetailBinding getViewBinding() {
        return ActivityCompanyResumeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {

        binding.titleResumeDetail.ivLeft.setOnClickListener(new CompanyResumeDetailBackClickListener(this));
        // The download icon needs a login and then VIP status; non-VIP users get a dialog offering
        // membership.
        binding.titleResumeDetail.ivRight1.setOnClickListener(v -> {
            if (!isLogin()) {
                showLoginDialog();
            } else if (SystemConst.getUserInfoBean().isIs_vip()) {
                showLoading();
                mViewModel.checkDownloadResumeNum(mResumeBean.getId() + "");
            } else {
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "仅会员企业可下载简历，是否开通", "开通会员", "取消",
                        new BuyVipDialogListener(this));
            }
        });

        // Toggles collection according to the loaded bean's current flag. The collect and
        // uncollect observers reload the resume afterwards.
        binding.titleResumeDetail.ivRight2.setOnClickListener(view -> {
            if (!isLogin()) {
                showLoginDialog();
            } else if (mResumeBean.isIs_collected()) {
                mViewModel.deleteCollectResume(mResumeBean.getId() + "");
            } else {
                mViewModel.collectResume(mResumeBean.getId() + "");
            }
        });
        /*简历标签*/
        binding.bottomBt.ivMenuLabel.setOnClickListener(view -> showResumeLabelsPopup());

        binding.bottomBt.tvMenuLabel.setOnClickListener(view -> showResumeLabelsPopup());

        // The centre-mode call and chat buttons need a login; the receive-mode buttons attached
        // further down call the same methods with no login check.
        binding.bottomBt.btCall.setOnClickListener(view -> {
            if (!isLogin()) {
                showLoginDialog();
            } else {
                call();
            }
        });

        binding.bottomBt.btChat.setOnClickListener(view -> {
            if (!isLogin()) {
                showLoginDialog();
            } else {

                switchChat();
            }
        });

        /*在线聊职位*/
        mViewModel.getCompanyJobListLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                List<JobBean.Items> list = data.getItems();
                ArrayList<CodeValueBean> items = new ArrayList<>();
                for (JobBean.Items item : list) {
                    items.add(new CodeValueBean(String.valueOf(item.getId()), item.getTitle()));
                }
                if (items.size() > 0) {
                    DialogUtils.INSTANCE.showCustomSingleSelectPopup(CompanyResumeDetailActivity.this, "选择沟通职位", items, 0, new JobPickedListener(new ResumeDetailHiringJobsCallback(CompanyResumeDetailActivity.this), list));
                } else {
                    ToastUtils.showShort("您当前没有在招职位");
                }
            }
        }));

        mViewModel.getIMChatWithJobLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<IMChatConvBean>() {
            @Override
            public void onSuccess(IMChatConvBean data) {
                // Only when the server reports needUpdate == 1 is the user asked to continue on
                // the new job; any other response does nothing here.
                if (data != null && data.getNeedUpdate() == 1) {
                    DialogUtils.INSTANCE.showMessage(CompanyResumeDetailActivity.this,
                            "提示",
                            "您与该企业已沟通过，是否就新职位【" + data.getJobInfo().getTitle() + "】继续聊？",
                            "沟通新职位",
                            "取消", new InviteChatConfirmListener(new ResumeDetailChatWithJobCallback(CompanyResumeDetailActivity.this)));
                }
            }
        }));

        /*按简历发起聊天*/
        mViewModel.createByResumeLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<IMJDConversationBean>() {
            // Code "501" stores the cost, when data is present, and offers payment; "5001" offers
            // real-name verification. A successful response opens the chat for the returned
            // conversation id.
            @Override
            public void onFailureFull(IMJDConversationBean data, String code, String msg) {
                super.onFailure(code, msg);
                if ("501".equals(code)) {
                    if (data != null) {
                        mVirtualMoneys = data.getCost();
                    }
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "提示",
                            msg,
                            "立即支付",
                            "取消", new CompanyResumeDetailPayListener(new ResumeDetailCreateChatCallback(CompanyResumeDetailActivity.this)));
                } else if ("5001".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "提示",
                            msg,
                            "去认证",
                            "取消", new RealNameAuthDialogListener(new ResumeDetailCreateChatCallback(CompanyResumeDetailActivity.this)));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(IMJDConversationBean data) {
                LogUtils.v("createByResumeLiveData -------------------: " + data.getConv_id());
                ChatJieDianActivity.skipTo(CompanyResumeDetailActivity.this,
                        data.getConv_id() + "",
                        "",
                        data.getName(), "", data.getAvatar());
            }
        }));

        mViewModel.recordBuyLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<String>() {
            // "800200" offers recharging. Success goes on to create the chat by resume, so a
            // purchase is followed directly by the chat request.
            @Override
            public void onFailure(String code, String msg) {
                if ("800200".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "提示",
                            msg,
                            "去充值",
                            "取消", new MoneyManageDialogListener(new ResumeDetailBuyChatRecordCallback(CompanyResumeDetailActivity.this)));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(String data) {
                LogUtils.v("------------------------------:" + data);
                createChatByResumeRequest();
            }
        }));

        mViewModel.authenticationPayLiveData().observe(this, new ResumeDetailObserver21(this));

        mViewModel.buyCoinLiveData().observe(this, new CompanyResumeDetailObserver22(this));

        mViewModel.buyCoinOrderLiveData().observe(this, new ResumeDetailObserver23(this));

        // Hands the returned order's app id, partner id, prepay id, nonce, timestamp and sign to
        // WeChatUtils.wxPay; a null order starts no payment.
        mViewModel.wxPaySign().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel,
                ActivityCompanyResumeDetailBinding>.OnCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                if (data != null) {
                    LogUtils.v("148---------date : $data");
                    WeChatUtils.wxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign());
                }
            }
        }));

        /*简历被接收之后的button响应事件*/
        binding.bottomBtReceive.call.csl.setOnClickListener(view -> call());

        // The remark screen receives both the application id and the resume id. A RESULT_OK return
        // reloads the resume.
        binding.bottomBtReceive.marker.csl.setOnClickListener(view -> VelvaNorRemarkActivity.skipTo(this, mApplyId, mId, REQUEST_REMARK));

        binding.bottomBtReceive.chat.csl.setOnClickListener(view -> switchChat());

        binding.bottomBtReceive.complete.csl.setOnClickListener(new InviteClickListener(this));

        binding.bottomBtReceive.interview.csl.setOnClickListener(new InterviewClickListener(this));

        // mAdapter is null when initData returned early because the intent had no extras.
        if (mAdapter == null) {
            return;
        }
        // Taps on views with these ids inside the list rows go to InviteItemChildClickListener.
        mAdapter.addChildClickViewIds(R.id.tv_title_invite, R.id.iv_title_invite);
        mAdapter.setOnItemChildClickListener(new InviteItemChildClickListener(this));
    }

    /**
     * The phone is dialled directly only when the resume is loaded, allows calling, and has a
     * non-empty phone without '*'. A phone containing '*' goes through the authentication-centre
     * request, which ends in the contact dialog.
     */
    private void call() {
        boolean isCallResume = mResumeBean != null && mResumeBean.isCallPhone() && !TextUtils.isEmpty(mResumeBean.getPhone()) && !mResumeBean.getPhone().contains("*");
        if (isCallResume) {
            String dialTel = mResumeBean.getPhone();
            DialogUtils.INSTANCE.showJobDetailCallDialog(this,
                    "",
                    dialTel);
        } else {
            mViewModel.companyAuthenticationCenterResume(mId);
        }
    }

    /**
     * Needs a login. mResumeBean is passed as it is, including before the first detail response.
     */
    private void showResumeLabelsPopup() {
        if (!isLogin()) {
            showLoginDialog();
            return;
        }
        DialogUtils.INSTANCE.showResumeLabelsPopup(this, mResumeBean, onResumeLabelsListener);
    }

    /**
     * With isNodetechIM, the caption of bottomBt.btChat decides the route: "在线聊" first fetches the
     * hiring jobs so one can be picked, and any other caption creates the conversation at once.
     * Without it, a known IM id opens the chat directly, and otherwise the IM id is fetched first.
     * The caption is read even when the receive-mode chat button made the call.
     */
    private void switchChat() {
        if (SystemConst.getConfig().isNodetechIM()) {
            if (binding.bottomBt.btChat.getText().toString().equals("在线聊")) {
                /*查询在招职位*/
                mViewModel.getCompanyJobList(String.valueOf(SystemConst.getUserInfoBean().getId()));
            } else {
                createChatByResumeRequest();
            }
        } else {
            /*
             * mToIMUserId 不为空 直接去聊天
             * */
            if (!TextUtils.isEmpty(mToIMUserId)) {
                onSkipChat(mToIMUserId);
            } else {
                mViewModel.getIMUserId(String.valueOf(mResumeBean.getId()), "");
            }
        }
    }

    /**
     * Builds the request from the resume id, plus the job id when one has been chosen. The
     * createByResume observer opens the chat or handles the payment and verification codes.
     */
    public final void createChatByResumeRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("resume_id", mResumeBean.getId());
        if (!StringUtils.isEmpty(mJobId)) {
            params.put("info_id", mJobId);
        }
        mViewModel.createByResume(params);
    }

    /**
     * Fills the popup with the candidate's name, the applied position name (null outside receive
     * mode), the company address and SMS count. Confirming creates an interview with mPositionId
     * and the chosen type; the resume id is given for both id arguments.
     */
    public final void showInterviewInvitePopup(CompanyInfoBean data, InterviewType interviewType) {
        DialogUtils.INSTANCE.showInterviewInvitePopup(this,
                mResumeBean.getName(),
                mPositionName,
                data.getAddress(),
                data.getSms_count(),
                interviewType,
                (time, address, remark) -> mViewModel.createInterview(address, time, remark, mPositionId,
                        mResumeBean.getId(), mResumeBean.getId(), interviewType));
    }

    public void showLoginDialog() {
        DialogUtils.INSTANCE.showMessage(
                getContext(),
                "提示",
                "请先登录后再进行此操作",
                "去登录",
                "取消",
                new CompanyResumeDetailLoginListener(this));
    }

    /**
     * Lists seven sections for the invite screen. Basic info and intention are always passed as
     * (false, true); for the others the third argument is true when the section is empty and the
     * fourth when it has content. Skills count as filled only when both skill and description are
     * non-empty. Example: works present, no educations gives work (false, true) and education
     * (true, false).
     */
    public void inviteComplete() {
        ArrayList<InviteCompleteResumeBean> list = new ArrayList<>();
        list.add(new InviteCompleteResumeBean("基本信息", "basic", false, true));
        list.add(new InviteCompleteResumeBean("求职意向", "intent", false, true));

        boolean isInvite = mResumeBean.getWorks() != null && mResumeBean.getWorks().size() > 0;
        list.add(new InviteCompleteResumeBean("工作经历", "work", !isInvite, isInvite));

        isInvite = mResumeBean.getEducations() != null && mResumeBean.getEducations().size() > 0;
        list.add(new InviteCompleteResumeBean("教育经历", "edu", !isInvite, isInvite));

        isInvite = mResumeBean.getProjects() != null && mResumeBean.getProjects().size() > 0;
        list.add(new InviteCompleteResumeBean("项目经历", "project", !isInvite, isInvite));

        isInvite = mResumeBean.getTrains() != null && mResumeBean.getTrains().size() > 0;
        list.add(new InviteCompleteResumeBean("培训经历", "cert", !isInvite, isInvite));

        isInvite = !TextUtils.isEmpty(mResumeBean.getSkill()) && !TextUtils.isEmpty(mResumeBean.getDescription());
        list.add(new InviteCompleteResumeBean("技能与自我描述", "skill", !isInvite, isInvite));

        InviteCompleteResumeActivity.skipTo(this, mResumeBean.getId(), mResumeBean.getName(), list, REQUEST_INVITE_COMPLETE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_INVITE_INTERVIEW && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_RESUME_LABEL) {
            showResumeLabelsPopup();
        }
        if (requestCode == REQUEST_MY_RESUME) {
            // The own-resume screen replaces this one, so its result code is passed to this
            // screen's caller before finishing.
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Centre mode from any Context. FLAG_ACTIVITY_NEW_TASK is set because starting an activity
     * from a non-Activity context requires it.
     */
    public static void skipTo(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_RESUME_CENTER);
        bundle.putString("id", id);
        bundle.putBoolean("isShowBuyVIPDialog", true);
        Intent intent = new Intent(context, CompanyResumeDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Any mode, started for a result; the caller chooses whether the VIP dialog flag is set.
     */
    public static void skipTo(Activity activity, String id, int type, boolean isShowBuyVIPDialog, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putBoolean("isShowBuyVIPDialog", isShowBuyVIPDialog);
        Intent intent = new Intent(activity, CompanyResumeDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Receive mode: carries the application fields that only this mode reads in initData.
     */
    public static void skipTo(Activity activity, String resumeId, String applyId,
                              int positionId, String positionName, String time,
                              int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_RESUME_RECEIVE);
        bundle.putString("id", resumeId);
        bundle.putString("applyId", applyId);
        bundle.putInt("positionId", positionId);
        bundle.putString("positionName", positionName);
        bundle.putString("time", time);
        bundle.putBoolean("isShowBuyVIPDialog", true);
        Intent intent = new Intent(activity, CompanyResumeDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Carries an IM user id so switchChat can open the chat without looking the id up first; it is
     * started without a result.
     */
    public static void skipTo(Context context, String id, String imUserId, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("imUserId", imUserId);
        bundle.putBoolean("isShowBuyVIPDialog", true);
        Intent intent = new Intent(context, CompanyResumeDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens the chat with the resume's name and photo (none when it has none). mResumeBean must
     * already be loaded.
     */
    final void onSkipChat(String data) {
        String avatar = mResumeBean.getUser_photo() == null ? null : mResumeBean.getUser_photo().getUrl();
        ChatJieDianActivity.skipTo(this, data,
                "", mResumeBean.getName(), "", avatar);
    }
}
