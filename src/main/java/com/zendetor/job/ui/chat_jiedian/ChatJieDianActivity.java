/*
 * Runs one chat conversation between a hiring company and a job seeker. initData reads the
 * conversation id, job id and contact details from the intent, builds role-dependent controls,
 * requests phrases, conversation details and the first history page, and subscribes to
 * MainViewModel LiveData through observer objects that are each given this activity. Outgoing
 * actions are built as request maps, or as IMChatConvBean cards serialized to JSON text, and
 * handed to the view model. Incoming websocket frames arrive through LiveEventBus and patch the
 * ChatJDAdapter list in place. Fields such as mImChatConvBean, mJobInfoBean, mGetResumeDetailType
 * and the WeChat-exchange flags start at Java defaults and are shared with those observers and
 * listeners, so many click paths check them and return early. setListener dereferences mAdapter
 * and calls initChatUiHelper, so it depends on initView having run in initData.
 */
package com.zendetor.job.ui.chat_jiedian;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.chat.ChatJDInviteInterview;
import com.zendetor.job.bean.chat.ChatJDInviteResumeBean;
import com.zendetor.job.bean.chat.ChatJDJobBean;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.bean.chat.ChatMsgResumeInfo;
import com.zendetor.job.bean.chat.IMWebSocketMessageBean;
import com.zendetor.job.bean.event.AcceptJDExchangeWechatEvent;
import com.zendetor.job.bean.event.IMTextMsgSendFailureEvent;
import com.zendetor.job.bean.event.IMWebsocketMsg;
import com.zendetor.job.bean.event.RefuseJDExchangeWechatEvent;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.IMUtils;
import com.zendetor.job.ui.chat.chatdetails.ChatUiHelper;
import com.zendetor.job.ui.chat.chatdetails.adapter.ChatPhraseBottomBinder;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDAdapter;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDItemChildListener;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.map.MapShowActivity;
import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.report.ReportActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.OnDialogListener;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.widget.popup.IMChatMessageOptPopup;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.OnResumeLabelsListener;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import app.chat.jiedian.listener.ChatResourceObserver6;
import app.chat.jiedian.listener.ChatResourceObserver7;
import app.chat.jiedian.listener.PhraseEditClickListener;
import app.chat.jiedian.listener.ChatResourceObserver26;
import app.chat.jiedian.listener.ChatResourceObserver33;
import app.chat.jiedian.listener.ChatResourceObserver30;
import app.chat.jiedian.listener.ChatResourceObserver45;
import app.chat.jiedian.listener.ChatResourceObserver13;
import app.chat.jiedian.listener.ChatResourceObserver8;
import app.chat.jiedian.listener.ChatResourceObserver5;
import app.chat.jiedian.listener.CameraMicPermissionListener;
import app.chat.jiedian.listener.ChatResourceObserver14;
import app.chat.jiedian.listener.ChatResourceObserver2;
import app.chat.jiedian.listener.ChatResourceObserver32;
import app.chat.jiedian.listener.ChatTouchListener;
import app.chat.jiedian.listener.ChatResourceObserver16;
import app.chat.jiedian.listener.ChatResourceObserver24;
import app.chat.jiedian.listener.WarnCloseClickListener;
import app.chat.jiedian.listener.ChatResourceObserver11;
import app.chat.jiedian.listener.ChatResourceObserver54;
import app.chat.jiedian.listener.ChatResourceObserver9;
import app.chat.jiedian.listener.ChatResourceObserver4;
import app.chat.jiedian.listener.ChatResourceObserver37;
import app.chat.jiedian.listener.ChatResourceObserver15;
import app.chat.jiedian.listener.FinishClickListener;
import app.chat.jiedian.listener.RefuseExchangeWechatObserver;
import app.chat.jiedian.listener.CopyTextClickListener;
import app.chat.jiedian.listener.PermissionSettingsListener;
import app.chat.jiedian.listener.ChatResourceObserver25;
import app.chat.jiedian.listener.ChatJieDianResourceObserver28;
import app.chat.jiedian.listener.ChatJieDianResourceObserver3;
import app.chat.jiedian.listener.PhraseEditClickListener2;
import app.chat.jiedian.listener.ChatJieDianResourceObserver52;
import app.chat.jiedian.listener.ChatJieDianResourceObserver51;
import app.chat.jiedian.listener.ChatJieDianResourceObserver34;
import app.chat.jiedian.listener.ChatJieDianResourceObserver18;
import app.chat.jiedian.listener.ChatJieDianResourceObserver53;
import app.chat.jiedian.listener.ChatJieDianResourceObserver21;
import app.chat.jiedian.listener.RealNameAuthClickListener;
import app.chat.jiedian.listener.ChatJieDianResourceObserver22;
import app.chat.jiedian.listener.ChatJieDianResourceObserver12;
import app.chat.jiedian.listener.ChatJieDianResourceObserver10;
import app.chat.jiedian.listener.ChatJieDianResourceObserver31;
import app.chat.jiedian.listener.ChatJieDianResourceObserver27;
import app.chat.jiedian.listener.ChatJieDianResourceObserver35;
import app.chat.jiedian.listener.ChatJieDianResourceObserver20;
import app.chat.jiedian.listener.ChatJieDianResourceObserver19;
import app.chat.jiedian.listener.ChatJieDianResourceObserver36;
import app.chat.jiedian.listener.ChatJieDianResourceObserver23;
import app.chat.jiedian.listener.CallPhoneConfirmListener;
import app.chat.jiedian.listener.ChatJieDianResourceObserver29;
import app.chat.jiedian.listener.ChatJieDianResourceObserver17;
import app.chat.jiedian.listener.AcceptInvitationConfirmListener;
import app.chat.jiedian.listener.PersonalImageSelectListener;
import app.chat.jiedian.listener.CompanyImageSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so that the pull gesture on swipeChat,
 * registered in setListener, pages older history through onRefresh.
 */
public class ChatJieDianActivity extends BaseActivity<MainViewModel, ActivityChatBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys shared by the skipTo overloads (writers) and by initData and onNewIntent
     * (readers). CHAT_WITH_JOB holds an IMChatConvBean serialized by Gson, not a plain id.
     */
    public static final String CONV_ID = "conv_id";
    public static final String JOB_ID = "JOB_ID";
    public static final String IM_USER_AVATAR = "IM_USER_AVATAR";
    public static final String IM_OTHER_READ_AT = "IM_OTHER_READ_AT";
    public static final String CONTACT_NAME = "CONTACT_NAME";
    public static final String COMPANY_NAME = "COMPANY_NAME";
    public static final String CHAT_WITH_JOB = "CHAT_WITH_JOB";
    /**
     * Request codes checked in onActivityResult. The private résumé-detail type constants below
     * reuse the values 1001 and 1002, but they are only ever compared with mGetResumeDetailType
     * and never with a request code.
     */
    public static final int REQUEST_SELECT_LOCATION = 1001;
    public static final int REQUEST_PHRASE_MANAGE = 1002;
    public static final int REQUEST_PHRASE_ADD = 1003;
    public static final int REQUEST_REAL_NAME_AUTH = 1004;
    public static final int REQUEST_RESUME_CLOSE = 1005;
    private static final int REQUEST_RESUME_LABEL = 1006;
    /**
     * 查看简历详情
     */
    private static final int Getresumedetailtype_ShowDetail = 1001;

    /**
     * 职位标签弹窗
     */
    private static final int GetResumeDetailType_ShowJobLabel = 1002;
    /**
     * Snapshot of SystemConst.getConfig() taken in initData before initView runs. initView reads
     * the banner, video-call and map flags from it, so it must be non-null by then.
     */
    public ConfigBean mConfigBean;
    /**
     * 与谁会话的用户id
     */
    public String mConvId;
    /**
     * 公司的职位id
     */
    public String mJobId;
    /**
     * 标题，会话用户的名字
     */
    public String mTitle;
    public String mInvitationId;
    /**
     * Conversation details, null until assigned. The report menu, location, résumé, call and
     * interview paths all read it, and most of them null-check it first.
     */
    public IMChatConvBean mImChatConvBean;
    /**
     * 弹窗
     */
    public AlertDialog mCallDialog;
    DialogJobDetailPrivacyCallBinding mPrivacyCallBinding;
    /**
     * 当前聊天职位信息
     */
    IMChatConvBean.JobInfoBean mJobInfoBean;
    /**
     * 交换微信号的对方用户id
     */
    int mGetExchangeWechatId;
    /**
     * 职位投递检测的职位id
     */
    int mApplyJobCheckId;
    /**
     * 请求获取简历详情的类型
     */
    int mGetResumeDetailType;
    /**
     * 底部菜单切换
     */
    ChatUiHelper mChatUiHelper;
    /**
     * Created in initView. Every message path dereferences it, including the websocket handler,
     * onRefresh and setListener.
     */
    ChatJDAdapter mAdapter;
    /**
     * Read-receipt time from the IM_OTHER_READ_AT extra. It is null when launched through the
     * three-argument skipTo, which never writes that key, and "" through the six-argument
     * overload.
     */
    String mOtherReadAt;
    Long mPreFromMsgNum;
    /**
     * Number of the message holding the other side's exchange request. It is recorded from
     * AcceptJDExchangeWechatEvent just before exchangeWechatNum is sent.
     */
    long acceptExchangeWechatNumFromMsgNum;
    /**
     * Both exchange paths send the same exchangeWechatNum request. This flag (true when this user
     * starts the exchange through showExchangeWechat) and isReceiveOtherWechatRequest (true after
     * accepting the other side's request) are the only state that tells the two apart.
     */
    boolean isFistStepCheckWechatNum = false;
    /**
     * 是否收到对方请求交换微信号的申请
     */
    boolean isReceiveOtherWechatRequest = false;
    /**
     * 当前用户是否是客服用户。客服用户禁用所有点击事件
     */
    private boolean mIsKefu = false;
    /**
     * Both values come from intent extras. initData replaces a null or empty name with "", so
     * mTitle never starts with "null".
     */
    private String mToImUserAvatar;
    private String mToImUserName;
    /**
     * 快捷短语适配器
     */
    private BinderAdapter mPhraseBinderAdapter;
    /**
     * 上一个面试记录
     */
    private IMChatConvBean.InterviewLogBean mPreInterviewLogBean;
    String mPaySelectType = "preset";
    /**
     * 银币
     */
    double mVirtualMoneys = 0.00;
    /**
     * 是否已经发送过第一条招呼消息
     */
    private boolean isSendFirstMessage = false;
    /**
     * 是否是第一次运行
     */
    private boolean isFirstRunning = true;

    private void addMessageList(ChatMsgBean recallMessage, boolean addToFirst) {
        mAdapter.addData(recallMessage);
        scrollToBottom();
    }

    private void applyJobCheck(int id) {
        mApplyJobCheckId = id;
        mViewModel.applyJobRefreshResumeCheck();
    }

    /**
     * 检测当前会话
     */
    private void checkImConver() {
        // Runs on every onResume. Each call requests checkConv and also attaches a new
        // ChatJieDianResourceObserver53 to checkConvLiveData, with this activity as lifecycle
        // owner.
        mViewModel.checkConv(mConvId);
        mViewModel.checkConvLiveData().observe(this, new ChatJieDianResourceObserver53(this));
    }

    /**
     * 创建聊天中投递简历
     */
    final IMChatConvBean createAppleJobMessage(ApplyJobBean.ResumeBean resumeBean, int applyJobId, Long msgNum) {
        // Builds an APPLY_JOB card. It copies only id, name, gender and catalog from the apply
        // response's résumé into IMChatConvBean.ResumeBean and attaches the current mJobInfoBean,
        // which may be null.
        IMChatConvBean chatConvBean = new IMChatConvBean();
        chatConvBean.setType("APPLY_JOB");
        chatConvBean.setApplyId(applyJobId);
        chatConvBean.setJobInfo(mJobInfoBean);
        IMChatConvBean.ResumeBean resume = new IMChatConvBean.ResumeBean();
        resume.setId(resumeBean.getId());
        resume.setName(resumeBean.getName());
        resume.setGender(resumeBean.getGender());
        resume.setCatalog(resumeBean.getCatalog());
        chatConvBean.setResume(resume);
        // A null or zero msgNum leaves fromMsgNum unset. The null test has to come first, because
        // comparing a null Long with 0 unboxes it and throws NullPointerException.
        if (msgNum != null && msgNum != 0) {
            chatConvBean.setFromMsgNum(msgNum);
        }
        return chatConvBean;
    }

    /**
     * 人才创建会话
     */
    final void createChatByResumeRequest() {
        // Requires mImChatConvBean and its résumé to be non-null. info_id is added only when
        // mJobId is non-empty, so with no job in context the server receives just resume_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("resume_id", mImChatConvBean.getResume().getId());
        if (!StringUtils.isEmpty(mJobId)) {
            params.put("info_id", mJobId);
        }
        mViewModel.createByResume(params);
    }

    /**
     * 创建确认面试的消息消息配置
     */
    private IMChatConvBean createConfirmInterview(IMChatConvBean.InterviewLogBean interview, long msgNum) {
        // Unlike the other builders here, this one sets fromMsgNum rather than msgNum, so the
        // confirmation points back at an existing message number instead of getting a new local
        // one.
        IMChatConvBean message = new IMChatConvBean();
        message.setType("CONFIRM_INTERVIEW");
        message.setFromMsgNum(msgNum);
        message.setInterviewLog(interview);
        return message;
    }

    /**
     * The device clock supplies a provisional message number, so two images built in the same
     * millisecond would carry equal numbers.
     */
    private IMChatConvBean createImage(String url) {
        IMChatConvBean imChatConvBean = new IMChatConvBean();
        imChatConvBean.setType("IMAGE");
        //以本地时间作为消息序号
        imChatConvBean.setMsgNum(System.currentTimeMillis());
        imChatConvBean.setUrl(url);
        return imChatConvBean;
    }

    /**
     * 创建：邀请投递
     */
    final IMChatConvBean createInviteApply() {
        //以本地时间作为消息序号
        long msgNum = System.currentTimeMillis();
        // The INVITE_APPLY card carries mJobInfoBean as it is at call time. A later job switch
        // does not change a card that has already been built.
        IMChatConvBean imChatConvBean = new IMChatConvBean();
        imChatConvBean.setType("INVITE_APPLY");
        imChatConvBean.setJobInfo(mJobInfoBean);
        imChatConvBean.setMsgNum(msgNum);
        return imChatConvBean;
    }

    /**
     * 创建面试消息
     */
    private IMChatConvBean createInviteInterview(InterviewBean interviewBean) {
        //以本地时间作为消息序号
        long msgNum = System.currentTimeMillis();
        IMChatConvBean message = new IMChatConvBean();
        // The constant is the receiver of equals, so a null interview type falls through to
        // INVITE_INTERVIEW. Only "online" selects the video-interview card.
        if ("online".equals(interviewBean.getType())) {
            message.setType("INVITE_VIDEO_INTERVIEW");
        } else {
            message.setType("INVITE_INTERVIEW");
        }
        message.setMsgNum(msgNum);
        // The contact name, mobile and phone come from the logged-in user rather than from the
        // InterviewBean, and the same phone value is written to both the mobile and phone fields.
        // SystemConst.getUserInfoBean() must be non-null here.
        UserInfoBean infoBean = SystemConst.getUserInfoBean();
        IMChatConvBean.InterviewLogBean interviewLogBean = new IMChatConvBean.InterviewLogBean();
        interviewLogBean.setId(interviewBean.getId());
        interviewLogBean.setInfo_id(interviewBean.getInfo_id());
        // The raw date string is parsed and reformatted through FormatDateUtils, so the log stores
        // the formatted form, not the server string.
        interviewLogBean.setDate(FormatDateUtils.formatDate(FormatDateUtils.getDate(interviewBean.getDate())));
        interviewLogBean.setAddress(interviewBean.getAddress());
        interviewLogBean.setRemark(interviewBean.getRemark());
        interviewLogBean.setContact_name(infoBean.getUsername());
        interviewLogBean.setMobile(infoBean.getPhone());
        interviewLogBean.setPhone(infoBean.getPhone());
        interviewLogBean.setType(interviewBean.getType());
        message.setInterviewLog(interviewLogBean);
        return message;
    }

    /**
     * 创建职位信息部分
     */
    final IMChatConvBean createJobInfoMessage() {
        // The JOB card gets neither msgNum nor fromMsgNum, and mJobInfoBean is copied by
        // reference.
        IMChatConvBean imChatConvBean = new IMChatConvBean();
        imChatConvBean.setType("JOB");
        imChatConvBean.setJobInfo(mJobInfoBean);
        return imChatConvBean;
    }

    /**
     * 创建聊天-【地址消息】
     */
    private IMChatConvBean createLocation(String addressName, String addressDetails, String lng, String lat) {
        // Coordinates travel as strings. onActivityResult passes longitude before latitude,
        // matching the lng, lat parameter order; swapping them would misplace the pin.
        IMChatConvBean imChatConvBean = new IMChatConvBean();
        imChatConvBean.setType("LOCATION");
        //以本地时间作为消息序号
        imChatConvBean.setMsgNum(System.currentTimeMillis());
        imChatConvBean.setName(addressName);
        imChatConvBean.setAddress(addressDetails);
        imChatConvBean.setLng(lng);
        imChatConvBean.setLat(lat);
        return imChatConvBean;
    }

    /**
     * Locks the chat into a purchase/verify state: the job switch, option row and input row are
     * hidden and the clBuy panel shows the given tips. Its button is repurposed to start real-name
     * authentication, and onActivityResult re-checks the conversation role when
     * REQUEST_REAL_NAME_AUTH comes back.
     */
    final void deal5001ErrorCode(String tips) {
        //不显示职位切换入口
        binding.btnChangeJob.setVisibility(View.GONE);
        binding.llCompanyOpt.setVisibility(View.GONE);
        binding.llInput.setVisibility(View.GONE);
        binding.clBuy.getRoot().setVisibility(View.VISIBLE);
        binding.clBuy.tvBuyContent.setText(tips);
        binding.clBuy.btnBuy.setText("实名认证");
        binding.clBuy.btnBuy.setOnClickListener(new RealNameAuthClickListener(this));
    }

    /**
     * Picks a random phrase, preferring those marked isChoose. With five phrases of which two are
     * chosen, the pick is among those two. With none chosen it is among all five. An empty or null
     * list gives null, and callers then use their fixed fallback text.
     */
    private IMChatPhraseBean.ChatPhraseBean getFirstPhrase(List<IMChatPhraseBean.ChatPhraseBean> list) {
        IMChatPhraseBean.ChatPhraseBean firstPhrase = null;
        if (list == null) {
            return firstPhrase;
        } else {
            List<IMChatPhraseBean.ChatPhraseBean> isChooseList = new ArrayList<>();
            for (IMChatPhraseBean.ChatPhraseBean chatPhraseBean : list) {
                if (chatPhraseBean.isChoose()) {
                    isChooseList.add(chatPhraseBean);
                }
            }
            if (isChooseList.size() > 0) {
                list = isChooseList;
            }
            if (list.size() > 0) {
                // nextInt(n) returns 0 to n-1, and the size > 0 test above guarantees n is at
                // least 1, so the index is always valid.
                int position = new Random().nextInt(list.size());
                firstPhrase = list.get(position);
            }
            return firstPhrase;
        }
    }

    /**
     * 获取聊天信息列表
     */
    final void getMessageList(String fromMsgNum) {
        // Passes straight through to loadHistoryMsg. onRefresh passes null when the list is empty,
        // and StringUtils.isEmpty treats null like "", so that call fetches the newest page.
        LogUtils.v("--------------------1907--------------------");
        loadHistoryMsg(fromMsgNum);
    }

    /**
     * Chooses the company or personal add panel by account type, then binds ChatUiHelper to the
     * content area, edit text, bottom area and the add and phrase toggle buttons, so it can switch
     * between keyboard and panels. mChatUiHelper is first assigned here.
     */
    private void initChatUiHelper() {
        LinearLayout addLayout = isCompanyAccount() ? binding.llAddCompany.getRoot() : binding.llAddPersonal.getRoot();
        mChatUiHelper = ChatUiHelper.with(this);
        mChatUiHelper.bindContentLayout(binding.llContent)
                .bindEditText(binding.etContent)
                .bindBottomLayout(binding.bottomLayout)
                .bindAddLayout(addLayout)
                .bindToAddButton(binding.ivAdd)
                .bindPhraseLayout(binding.llPhrase.getRoot())
                .bindToOftenButton(binding.ivOften);
        //换肤
        MyThemeUtils.setTextViewColor(binding.llPhrase.btnAdd);
        // Index 0 of getCompoundDrawables is the left drawable, so this tints the icon beside the
        // text as well as the text itself.
        MyThemeUtils.setDrawableColor(binding.llPhrase.btnAdd.getCompoundDrawables()[0]);
        MyThemeUtils.setTextViewColor(binding.llPhrase.btnManage);
        MyThemeUtils.setDrawableColor(binding.llPhrase.btnManage.getCompoundDrawables()[0]);
        //快捷短语
        mPhraseBinderAdapter = new BinderAdapter();
        mPhraseBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new ChatPhraseBottomBinder());
        binding.llPhrase.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.llPhrase.rvList.setAdapter(mPhraseBinderAdapter);
        // Fills the panel from the SystemConst cache before any network reply. getJDPhrase results
        // later replace the list through setPhraseDataList.
        setPhraseDataList(null);
        // Tapping a phrase sends its content with its id as com_phrases_id, then refocuses the
        // input and closes the bottom panel.
        mPhraseBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean json = (IMChatPhraseBean.ChatPhraseBean) adapter.getData().get(position);
            sendMessageText(json.getContent(), json.getId() + "");
            mChatUiHelper.edtRequestFocus();
            mChatUiHelper.hideBottomLayout(true);
        });
        //招呼语/快捷用语 管理/添加入口
        if (isCompanyAccount()) {
            // Only company accounts see the add and manage buttons. onActivityResult reloads JD
            // phrases when either REQUEST_PHRASE_ADD or REQUEST_PHRASE_MANAGE returns, whatever
            // the result code.
            binding.llPhrase.llOpt.setVisibility(View.VISIBLE);
            binding.llPhrase.btnAdd.setOnClickListener(new PhraseEditClickListener(this));
            binding.llPhrase.btnManage.setOnClickListener(new PhraseEditClickListener2(this));
        } else {
            binding.llPhrase.llOpt.setVisibility(View.GONE);
        }
    }

    private void initDataCallback() {
        // Every observer registered in this method uses this activity as LifecycleOwner, so the
        // websocket listener and each ViewModel result handler stop delivering once the activity
        // is destroyed.
        LiveEventBus.get(IMWebsocketMsg.class).observe(this, new Observer<IMWebsocketMsg>() {
            @Override
            public void onChanged(IMWebsocketMsg imWebsocketMsg) {
                com.blankj.utilcode.util.LogUtils.d("imWebsocketMsg : " + imWebsocketMsg.getMsg());
                // Each event carries a JSON array of IMWebSocketMessageBean. The conv_id checks
                // below drop elements for other conversations, so frames for every chat can share
                // this bus.
                String msg = imWebsocketMsg.getMsg();
                //解析数据
                List<IMWebSocketMessageBean> imWebSocketMessageBeans = GsonUtils.getGson().fromJson(msg,
                        new TypeToken<List<IMWebSocketMessageBean>>() {
                        }.getType());
                // Elements are routed by type. "message" appends. "message-update" and
                // "message-revoke" replace the entry with the same id in place. "conversation"
                // copies other_read_at into every loaded message. Unknown types are ignored.
                for (IMWebSocketMessageBean imMsgBean : imWebSocketMessageBeans) {
                    // conv_id is turned into a String by concatenation before comparing. mConvId
                    // and getType() are the receivers of equals, so both must be non-null.
                    if (imMsgBean.getType().equals("message") && mConvId.equals("" + imMsgBean.getData().getConv_id())) {
                        LogUtils.v("message   imMsgBean.getType() :" + imMsgBean.getType());
                        mAdapter.addData(imMsgBean.getData());
                        mAdapter.notifyDataSetChanged();
                        binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        // Only messages whose from_type is not "self" trigger markMessageAsRead,
                        // so each incoming message posts one read mark while this screen is
                        // observing.
                        if (!imMsgBean.getData().getFrom_type().equals("self")) {
                            //收到对方的消息，标记为已读
                            markMessageAsRead();
                        }
                    } else if (imMsgBean.getType().equals("message-update") && mConvId.equals("" + imMsgBean.getData().getConv_id())) {
                        // Linear scan that replaces every entry with a matching id and keeps its
                        // position, so an edited message stays where it was in the list.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getId() == imMsgBean.getData().getId()) {
                                LogUtils.v("更新数据 =============================");
                                mAdapter.getData().set(i, imMsgBean.getData());
                                mAdapter.notifyDataSetChanged();
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    } else if (imMsgBean.getType().equals("message-revoke") && mConvId.equals("" + imMsgBean.getData().getConv_id())) {
                        // A revocation arrives as a full replacement bean for the same id. It is
                        // swapped in at the same index, and the adapter then shows whatever the
                        // server sent for that message.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getId() == imMsgBean.getData().getId()) {
                                LogUtils.v("撤回消息 =============================");
                                mAdapter.getData().set(i, imMsgBean.getData());
                                mAdapter.notifyDataSetChanged();
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    } else if (imMsgBean.getType().equals("conversation") && mConvId.equals("" + imMsgBean.getData().getConv_id())){
                        //更新已读未读
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            LogUtils.v("已读未读更新 =============================");
                            mAdapter.getData().get(i).setOther_read_at(imMsgBean.getData().getOther_read_at());
                            mAdapter.notifyDataSetChanged();
                            binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    }
                }
            }
        });
        // One observer object per result stream, each built with this activity so it can reach the
        // fields and methods above. Registration happens once, from initData.
        mViewModel.createByResumeLiveData().observe(this, new ChatResourceObserver2(this));
        mViewModel.getCompanyJobListLiveData().observe(this, new ChatJieDianResourceObserver3(this));
        mViewModel.messageJobLiveData().observe(this, new ChatResourceObserver4(this));
        mViewModel.getIMConvDataLiveData().observe(this, new ChatResourceObserver5(this));
        mViewModel.getIMConvRoleLiveData().observe(this, new ChatResourceObserver6(this));

        mViewModel.recordBuyLiveData().observe(this, new ChatResourceObserver7(this));
        mViewModel.getBuyRecordLiveData().observe(this, new ChatResourceObserver8(this));
        mViewModel.getAddBlackListByCompanyLiveData().observe(this, new ChatResourceObserver9(this));
        mViewModel.getIMChatWithJobLiveData().observe(this, new ChatJieDianResourceObserver10(this));
        mViewModel.getIMCheckInviteApplyLiveData().observe(this, new ChatResourceObserver11(this));
        mViewModel.getApplyJobRefreshResumeCheckLiveData().observe(this, new ChatJieDianResourceObserver12(this));
        mViewModel.getApplyJobIsBanLiveData().observe(this, new ChatResourceObserver13(this));
        mViewModel.getApplyJobLiveData().observe(this, new ChatResourceObserver14(this));
        mViewModel.messageSendApplyMsgLiveData().observe(this, new ChatResourceObserver15(this));
        mViewModel.getCompanyInfoLiveData().observe(this, new ChatResourceObserver16(this));

        mViewModel.authenticationPayLiveData().observe(this, new ChatJieDianResourceObserver17(this));

        //        充值
        mViewModel.buyCoinLiveData().observe(this, new ChatJieDianResourceObserver18(this));
        mViewModel.buyCoinOrderLiveData().observe(this, new ChatJieDianResourceObserver19(this));
        mViewModel.wxPaySign().observe(this, new ChatJieDianResourceObserver20(this));

        mViewModel.getCreateInterviewLiveData().observe(this, new ChatJieDianResourceObserver21(this));
        mViewModel.sendInterviewLiveData().observe(this, new ChatJieDianResourceObserver22(this));
        mViewModel.getConfirmInterviewLiveData().observe(this, new ChatJieDianResourceObserver23(this));
        //        快捷用语
        mViewModel.getIMChatJDPhraseLiveData().observe(this, new ChatResourceObserver24(this));
        //        打招呼语 (sendFirstMessage reads them from the cache)
        mViewModel.getIMChatPhraseLiveData().observe(this, SystemConst::setIMChatPhraseBean);
        mViewModel.interviewReplyLiveData().observe(this, new ChatResourceObserver25(this));
        mViewModel.getResumeDetailLiveData().observe(this, new ChatResourceObserver26(this));
        //发送邀请投递
        mViewModel.sendInviteApplyLiveData().observe(this, new ChatJieDianResourceObserver27(this));
        //获取用户微信号
        mViewModel.getWeChatNumLiveData().observe(this, new ChatJieDianResourceObserver28(this));
        //发送微信号消息
        mViewModel.messageSendWxLiveData().observe(this, new ChatJieDianResourceObserver29(this));
        //        交换微信号
        mViewModel.getExchangeWechatNumLiveData().observe(this, new ChatResourceObserver30(this));
        //        用户信息
        mViewModel.getUserInfoLiveData().observe(this, new ChatJieDianResourceObserver31(this));
        //        更换微信号
        mViewModel.getChangeWechatNumLiveData().observe(this, new ChatResourceObserver32(this));
        //        用户信息
        mViewModel.getUserInfoLiveData().observe(this, new ChatResourceObserver33(this));
        //        人才联系方式
        mViewModel.getResumeContactLiveData().observe(this, new ChatJieDianResourceObserver34(this));
        //        图片上传
        mViewModel.getUploadImageLiveData().observe(this, new ChatJieDianResourceObserver35(this));
        //        历史消息 (observed once; loadData and paging only request pages)
        mViewModel.messageHistoryLiveData().observe(this, new ChatResourceObserver37(this));
    }

    private void initView() {
        // Runs before loadData and initDataCallback. mTitle, mConfigBean and mConvId must already
        // be set, and mAdapter is created here.
        binding.titleChat.getRoot().setPadding(0, 0, 0, 0);
        binding.titleChat.tvTitle.setText(mTitle);
        binding.titleChat.ivRight1.setVisibility(View.VISIBLE);
        binding.titleChat.ivRight1.setImageResource(R.drawable.more_black);
        // The other party's avatar and name are given to the adapter at creation. onNewIntent does
        // not recreate it, so they stay as first launched.
        mAdapter = new ChatJDAdapter(mToImUserAvatar, mToImUserName);
        LogUtils.v("mAdapter : " + mAdapter);
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(ChatJieDianActivity.this));
        binding.rvChatList.setAdapter(mAdapter);
        //控制发送图片入口显示
        if (isCompanyAccount()) {
            // Image sending has two independent config switches, one for company accounts and one
            // for job seekers, and each controls only its own add panel.
            if (SystemConst.getConfig().isIm_send_img_msg_switch()) {
                binding.llAddCompany.llSendImage.setVisibility(View.VISIBLE);
            } else {
                binding.llAddCompany.llSendImage.setVisibility(View.GONE);
            }
        } else {
            if (SystemConst.getConfig().isIm_worker_send_img_msg_switch()) {
                binding.llAddPersonal.llSendImage.setVisibility(View.VISIBLE);
            } else {
                binding.llAddPersonal.llSendImage.setVisibility(View.GONE);
            }
        }
        // The Boolean may be null, so it is null-checked before unboxing. The banner also needs
        // SystemConst.isShowChatHeaderWarn(), and empty content keeps the layout's default text.
        Boolean open = mConfigBean.getSystem_im_top_banner_enable();
        if (SystemConst.isShowChatHeaderWarn() && open != null && open) {
            binding.llWarn.setVisibility(View.VISIBLE);
            String content = mConfigBean.getSystem_im_top_banner_content();
            if (!TextUtils.isEmpty(content)){
                binding.tvWarnText.setText(content);
            }
        } else {
            binding.llWarn.setVisibility(View.GONE);
        }
        //是否为客服
        mIsKefu = IMUtils.isKefu(mConvId);
        // IMUtils.isKefu decides from the conversation id alone. That chat hides the report menu,
        // add button and job header, and shows ivSend, the only visible send control in that mode.
        if (mIsKefu) {
            //是客服，不显示点击事件
            binding.titleChat.ivRight1.setVisibility(View.GONE);
            binding.titleChat.tvText.getRoot().setVisibility(View.VISIBLE);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.ivAdd.setVisibility(View.GONE);
            //客服会话不显示职位信息
            binding.llJobHeader.setVisibility(View.GONE);
        } else {
            // In ordinary chats ivSend is hidden, so text leaves through the keyboard's send
            // action registered in setListener.
            binding.titleChat.ivRight1.setVisibility(View.VISIBLE);
            binding.titleChat.tvText.getRoot().setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.GONE);
            binding.ivAdd.setVisibility(View.VISIBLE);
            binding.llJobHeader.setVisibility(View.VISIBLE);
            //换肤
            if (isCompanyAccount()) {
                binding.btnChangeJob.setVisibility(View.VISIBLE);
                MyThemeUtils.setTextViewColor(binding.btnChangeJob);
                MyThemeUtils.setShapeColorAndAlpha(binding.btnChangeJob.getBackground(), 0.1f);
                MyThemeUtils.setShapeStrokeColor(binding.btnChangeJob.getBackground(), 1);
            } else {
                binding.btnChangeJob.setVisibility(View.GONE);
            }
            //简历等功能的入口
            if (isCompanyAccount()) {
                binding.llCompanyOpt.setVisibility(View.VISIBLE);
                binding.llTagSendResume.setVisibility(View.GONE);
                binding.llTagCall.setVisibility(View.VISIBLE);
            } else {
                // Job seekers also get the option row, but only with the send-résumé and
                // exchange-WeChat tags. The company-only tags are hidden.
                binding.llTagSendResume.setVisibility(View.VISIBLE);
                binding.llCompanyOpt.setVisibility(View.VISIBLE);
                binding.llTagShowResume.setVisibility(View.GONE);
                binding.llTagInviteInterview.setVisibility(View.GONE);
                binding.llTagExchangeWechat.setVisibility(View.VISIBLE);
                binding.llTagSendLocation.setVisibility(View.GONE);
                binding.llTagCall.setVisibility(View.GONE);
            }
        }
        // Company video calls are shown when the general flag is on, or when the VIP flag is on
        // and the company is VIP. For example, general flag false, VIP flag true and a non-VIP
        // company leaves the entry hidden.
        if (isCompanyAccount()) {
            //视频通话入口
            if (mConfigBean.isCompany_im_video_enable_flag()
                    || (mConfigBean.isVip_company_im_video_enable_flag()
                    && SystemConst.getCompanyBean().isIs_vip())) {
                binding.llAddCompany.llSendVideoCall.setVisibility(View.VISIBLE);
            } else {
                binding.llAddCompany.llSendVideoCall.setVisibility(View.GONE);
            }
            // With the map on, both location entries show and llSendBlackOther is hidden. With it
            // off, the location entries and llSendBlack are hidden and llSendBlackOther shows
            // instead.
            if (mConfigBean.isMapEnable()) {
                //是否开启地图
                binding.llAddCompany.llSendLocation.setVisibility(View.VISIBLE);
                binding.llTagSendLocation.setVisibility(View.VISIBLE);
                binding.llAddCompany.llSendBlackOther.setVisibility(View.GONE);
            } else {
                binding.llAddCompany.llSendLocation.setVisibility(View.GONE);
                binding.llTagSendLocation.setVisibility(View.GONE);
                binding.llAddCompany.llSendBlackOther.setVisibility(View.VISIBLE);
                binding.llAddCompany.llSendBlack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载历史消息.
     */
    private void loadHistoryMsg(String fromMsgNum) {
        // Requests one page for this conversation. Results arrive through the
        // messageHistoryLiveData observer that initDataCallback registers once, so this method
        // only issues requests.
        HashMap<String, Object> params = new HashMap<>();
        params.put("conv_id", mConvId);
        if (!StringUtils.isEmpty(fromMsgNum)) {
            params.put("message_id", fromMsgNum);
        }
        // The page size is fixed at 10. message_id is added only for a non-empty fromMsgNum, so ""
        // or null asks for the newest page, and onRefresh passes the first loaded id to page
        // backwards.
        params.put("limit", 10);
        mViewModel.messageHistory(params);
    }

    /**
     * Posts conv_id to convRead. Each call also attaches a new ChatJieDianResourceObserver52 to
     * convReadLiveData, and the websocket handler calls this once per incoming message.
     */
    final void markMessageAsRead() {
        //标记已读
        HashMap<String, Object> map = new HashMap<>();
        map.put("conv_id", mConvId);
        mViewModel.convRead(map);
        mViewModel.convReadLiveData().observe(this, new ChatJieDianResourceObserver52(this));
    }

    /**
     * Shows a one-item attach list anchored at the tapped view. The selection branches on account
     * type, and mImChatConvBean must be non-null when the item is chosen.
     */
    private void report(View v) {
        Context mContext = getContext();
        String[] strings = {"我要举报"};
        int[] integers = {R.drawable.report_black};
        OnSelectListener onSelectListener = (position, text) -> {
            switch (text) {
                case "我要举报":
                    //跳转职位或者个人举报页面
                    if (isCompanyAccount()) {
                        // Companies report the résumé holder. When the résumé has no name, gender
                        // and age are sent as 0 and the education and experience labels as "",
                        // instead of the résumé's values.
                        IMChatConvBean.ResumeBean resumeBean = mImChatConvBean.getResume();
                        if (TextUtils.isEmpty(resumeBean.getName())) {
                            ReportActivity.skipToPerson(ChatJieDianActivity.this, resumeBean.getId(), mToImUserName, 0, 0, "", "");
                        } else {
                            ReportActivity.skipToPerson(ChatJieDianActivity.this, resumeBean.getId(), mToImUserName, resumeBean.getGender(), resumeBean.getAge(), resumeBean.getEdu_value(), resumeBean.getWork_exp_value());
                        }
                    } else {
                        // Job seekers report the job. A missing job info or company becomes "" or
                        // 0, an empty mJobId becomes 0, and any other mJobId goes through
                        // Integer.parseInt, so it must be numeric.
                        ReportActivity.skipTo(ChatJieDianActivity.this, mJobInfoBean != null ? mJobInfoBean.getTitle(): "", TextUtils.isEmpty(mJobId) ? 0 : Integer.parseInt(mJobId), mImChatConvBean.getCompany() != null ? mImChatConvBean.getCompany().getName() : "", mImChatConvBean.getCompany() != null ? mImChatConvBean.getCompany().getId() : 0);
                    }
                    break;
            }
        };
        // The two zeros are the x and y offsets of the attach list from its anchor.
        new XPopup.Builder(mContext).atView(v).asAttachList(strings, integers, onSelectListener, 0, 0, Gravity.CENTER).show();
    }

    /**
     * Only sends the revoke request, plus a new ChatJieDianResourceObserver51 per call. The list
     * itself changes only when a message-revoke frame for that id reaches the websocket handler.
     */
    private void revokeMessage(ChatMsgBean message) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("message_id", message.getId());
        mViewModel.messageRevoke(param);
        mViewModel.messageRevokeLiveData().observe(this, new ChatJieDianResourceObserver51(this));
    }

    /**
     * 滚动聊天列表
     */
    private void scrollToBottom() {
        binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount());
    }

    /**
     * 发送第一条消息.
     */
    void sendFirstMessage() {
        UserInfoBean.Settings settings = SystemConst.getUserInfoBean().getSettings();
        // No greeting while the user's auto-send switch is off (no settings count as on).
        if (isSendFirstMessage || (settings != null && settings.getAuto_send_im_greet_switch() == 0)) {
            return;
        }
        isSendFirstMessage = true;
        if (isCompanyAccount()) {
            //招聘方先说话.
            IMChatPhraseBean.ChatPhraseBean firstPhrase = getFirstPhrase(SystemConst.getIMChatPhraseBean().getCOMPANY_GREET());
            sendMessageText(firstPhrase != null ? firstPhrase.getContent() : "你好，看了您的简历很合适我们的职位要求呢。");
        } else {
            new Handler().postDelayed(() -> {
                //求职方，过一段时间说
                IMChatPhraseBean.ChatPhraseBean firstPhrase = getFirstPhrase(SystemConst.getIMChatPhraseBean().getUSER_GREET());
                sendMessageText(firstPhrase != null ? firstPhrase.getContent() : "你好，人满了吗？");
            }, 300);
        }
    }

    /**
     * Sends an image message by URL only; no local file is read or uploaded in this method.
     */
    final void sendImageMsg(String url) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("conv_id", mConvId);
        param.put("url", url);
        mViewModel.sendImageMsg(param);
    }

    /**
     * 发送图片消息
     */
    private void sendMessageImage(String mImagePath) {
        if (StringUtils.isEmpty(mImagePath)) {
            ToastUtils.showShort("图片路径不合法。请重新选择");
        }
    }

    /**
     * 发送文本消息.
     */
    private void sendMessageText(String mContent) {
        // Overload without a phrase: it delegates with "", so sendTextMsg adds no com_phrases_id.
        sendMessageText(mContent, "");
    }

    /**
     * 发送文本消息结果回调.
     */
    private void sendMsgCallbackListener() {
        // Registers the single observer for text-send results. initData calls this once, right
        // after initDataCallback.
        mViewModel.messageTextLiveData().observe(this, new ChatResourceObserver54(this));
    }

    /**
     * content must be non-null because trim is called on it. The check uses the trimmed text, but
     * body keeps the original, so the keyboard send path, which calls this directly, sends "  hi "
     * with its spaces, while sendMessageText sends "hi".
     */
    private void sendTextMsg(String content, String phraseId) {
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("conv_id", mConvId);
        // Custom cards such as locations go out through this same body field as JSON text, through
        // sendMessageCustom.
        params.put("body", content);
        if (!TextUtils.isEmpty(phraseId)) {
            params.put("com_phrases_id", phraseId);
        }
        mViewModel.sendTextMsg(params);
    }

    /**
     * Sends a serialized IMChatConvBean as the text body with no phrase id. It passes the same
     * blank check, so an empty JSON string would only raise the toast.
     */
    final void sendMessageCustom(String jsonObject) {
        sendTextMsg(jsonObject, "");
    }

    /**
     * 快捷用语 数据填入
     */
    final void setPhraseDataList(IMChatPhraseBean imChatPhraseBean) {
        // A null argument falls back to the cached bean. If that is also null, the panel receives
        // an empty ArrayList. mPhraseBinderAdapter must already exist, which initChatUiHelper
        // ensures.
        if (imChatPhraseBean == null) {
            //从缓存中加载数据，如果拿不到缓存，返回的为空
            imChatPhraseBean = SystemConst.getIMChatPhraseBean();
        }
        List<IMChatPhraseBean.ChatPhraseBean> list = new ArrayList<>();
        // Companies get COMPANY_CHAT and job seekers USER_CHAT. The greeting lists in the same
        // bean are read only by sendFirstMessage.
        if (imChatPhraseBean != null) {
            if (isCompanyAccount()) {
                list = imChatPhraseBean.getCOMPANY_CHAT();
            } else {
                list = imChatPhraseBean.getUSER_CHAT();
            }
        }
        mPhraseBinderAdapter.setList(list);
    }

    /**
     * Asks for confirmation first. Only onConfirm sends the request, and cancelling leaves every
     * exchange flag untouched.
     */
    private void showExchangeWechat() {
        DialogUtils.INSTANCE.showMessage(getContext(), "确定与对方交换微信吗？", "确定后，微信请求将发送至对方，对方同意后将会彼此看到微信号", "确定", "取消", new OnDialogListener() {
            @Override
            public void onConfirm() {
                // Marks this side as the initiator before the request goes out. child_user_id is
                // included only when the user has a sub-account id, and otherUserId is the int
                // field, which defaults to 0.
                isFistStepCheckWechatNum = true;
                //请求交换微信号
                HashMap<String, Object> params = new HashMap<>();
                if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())) {
                    params.put("child_user_id", SystemConst.getUserInfoBean().getChildUserId());
                }
                params.put("otherUserId", mGetExchangeWechatId);
                mViewModel.exchangeWechatNum(params);
            }
        });
    }

    /**
     * 邀请面试 popupWindows
     */
    public final void showInterviewInvitePopup(CompanyInfoBean config, InterviewType interviewType) {
        // Returns silently with no conversation. mJobInfoBean must also be non-null, which is why
        // both invite buttons check it before calling getCompanyInfo.
        if (mImChatConvBean == null) {
            return;
        }
        // The company's address and sms_count from the CompanyInfoBean go into the popup. Its
        // callback sends createInterview with the chosen date, time and remark, the current job
        // id, the résumé id and the same interview type.
        DialogUtils.INSTANCE.showInterviewInvitePopup(ChatJieDianActivity.this, mTitle, mJobInfoBean.getTitle(), config.getAddress(),
                config.getSms_count(), interviewType, (date, time, remark) -> {
                    mViewModel.createInterview(time, date, remark,
                            mJobInfoBean.getId(), mImChatConvBean.getResume().getId(),
                            mImChatConvBean.getResume().getId(), interviewType);
                });
    }

    /**
     * Returns true without a popup when the pressed item lacks chat_item_layout_content, and false
     * after showing one. Delete is always offered. Copy is offered only for type 1, whose anchor
     * narrows to the text view.
     */
    private boolean showMessageOptPopup(View v, int position) {
        //只处理消息内容区域
        View clickView = v.findViewById(R.id.chat_item_layout_content);
        if (clickView == null) {
            return true;
        }
        ChatMsgBean msg = mAdapter.getData().get(position);
        IMChatMessageOptPopup optPopup = new IMChatMessageOptPopup(getContext());
        // Type 1 gates both copy and revoke, so images, locations and cards can only be deleted
        // from this menu.
        boolean isCopy = msg.getType() == 1;
        //复制
        if (isCopy) {
            optPopup.setCopyListener(new CopyTextClickListener(this, msg));
            clickView = clickView.findViewById(R.id.tv_msg_text);
        }
        optPopup.setDeleteListener(v1 -> deleteMessages(msg, position));
        com.blankj.utilcode.util.LogUtils.d("message.getSend_at() : " + msg.getSend_at_timestamp());
        // Revoke needs an own message of type 1 sent under two minutes ago. Elapsed milliseconds
        // are integer-divided by 1000, so 90 500 ms gives 90, which is below 120 and offered,
        // while 125 000 ms gives 125 and is not. getSend_at_timestamp must be non-null.
        if (msg.getFrom_type().equals("self") && (System.currentTimeMillis() - msg.getSend_at_timestamp().getTime()) / 1000 < (2 * 60) && isCopy) {
            optPopup.setRevokeListener(v1 -> revokeMessage(msg));
        }
        Context mContext = getContext();
        new XPopup.Builder(mContext).atView(clickView).popupPosition(PopupPosition.Top).asCustom(optPopup).show();
        return false;
    }

    /**
     * 设置简历标签
     */
    final void showResumeLabelsPopup(ResumeBean bean) {
        // Saving only shows a toast. The label-settings route starts with REQUEST_RESUME_LABEL,
        // and onActivityResult answers it by setting the show-label type and re-fetching the
        // résumé.
        DialogUtils.INSTANCE.showResumeLabelsPopup(this, bean, new OnResumeLabelsListener() {
            @Override
            public void onSaveResumeLabels() {
                ToastUtils.showShort("保存成功");
            }

            @Override
            public void onSkipLabelPage() {
                //跳转标签设置页
                VelvaNorSettingActivity.skipTo(ChatJieDianActivity.this, REQUEST_RESUME_LABEL);
            }
        });
    }

    /**
     * 根据角色限制页面显示
     */
    final void showViewByRole() {
        //关掉职位切换开关
        binding.btnChangeJob.setVisibility(View.GONE);
        binding.llCompanyOpt.setVisibility(View.GONE);
        binding.llInput.setVisibility(View.GONE);
        // The clRole panel takes the place of the hidden job switch, option and input rows. Its
        // button is wired in setListener to offer the configured support number, and the panel is
        // tinted by the theme.
        binding.clRole.getRoot().setVisibility(View.VISIBLE);
        //换肤
        MyThemeUtils.setButtonBackground(binding.clRole.btnRoleCall);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context. Only the conversation id
     * and avatar are passed, so the job id and read time are null, and the name and title become
     * "".
     */
    public static void skipTo(Context context, String convId, String avatar) {
        Bundle bundle = new Bundle();
        bundle.putString(CONV_ID, convId);
        bundle.putString(IM_USER_AVATAR, avatar);
        Intent intent = new Intent(context, ChatJieDianActivity.class);
        // Only this overload sets NEW_TASK. The others start from the given context as is, so they
        // need an Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void updateLastTime() {
        mViewModel.updateReadTime(mConvId);
    }

    /**
     * 触摸聊天列表时，收起软键盘
     */
    public boolean hideInputOnTouch(View view, MotionEvent event) {
        // Collapses the panels and keyboard and clears focus. It returns false so that, when used
        // as a touch-listener result, the list still receives the touch and scrolls.
        mChatUiHelper.hideBottomLayout(false);
        mChatUiHelper.hideSoftInput();
        binding.etContent.clearFocus();
        return false;
    }

    /**
     * Null extras show a toast and finish before any field is read. Otherwise the order matters:
     * config, then initView (which needs config and creates mAdapter), then loadData, then the
     * observers.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            ToastUtils.showShort("数据错误，请稍后再试");
            finish();
            return;
        }
        mConvId = extras.getString(CONV_ID);
        LogUtils.v("mToImUserId " + mConvId);
        mJobId = extras.getString(JOB_ID);
        mToImUserAvatar = extras.getString(IM_USER_AVATAR);
        mOtherReadAt = extras.getString(IM_OTHER_READ_AT);
        mToImUserName = extras.getString(CONTACT_NAME);
        // An empty name is normalized to "". The title is name plus the company in parentheses,
        // for example "X" and "Y" give "X(Y)", and an empty company gives just "X".
        if (StringUtils.isEmpty(mToImUserName)) {
            mToImUserName = "";
        }
        String companyName = extras.getString(COMPANY_NAME);
        mTitle = mToImUserName + (TextUtils.isEmpty(companyName) ? "" : ("(" + companyName + ")"));
        mConfigBean = SystemConst.getConfig();
        // The history observer is attached after loadData's first request. LiveData delivers its
        // latest value to a newly active observer, so a reply already stored by then still reaches
        // it.
        initView();
        loadData();
        initDataCallback();
        //发送消息回调接收
        sendMsgCallbackListener();
        // When the launcher supplied a chatWithJob answer, it is applied at once as if chatWithJob
        // had just replied, and no new request is made. onNewIntent requests it instead.
        if (extras.getString(CHAT_WITH_JOB) != null) {
            new ChatJieDianActivity$10(this).onSuccess(GsonUtils.fromJson(extras.getString(CHAT_WITH_JOB), IMChatConvBean.class));
        }
    }

    /**
     * Reads the global user bean on every call. Each role branch in this class depends on it, so
     * SystemConst.getUserInfoBean() must be non-null for the whole activity life.
     */
    @Override
    public boolean isCompanyAccount() {
        return SystemConst.getUserInfoBean().isCompanyAccount();
    }

    /**
     * Issues four requests: JD phrases, greeting phrases, conversation details and the newest
     * history page. The conversation-detail observer is attached inside, so each call to loadData
     * adds one more.
     */
    @Override
    public void loadData() {
        //快捷短语
        mViewModel.getJDPhrase();
        //打招呼语
        mViewModel.getPhrase();
        //获取会话详情信息。
        mViewModel.getConversationDetailInfo(mConvId);
        mViewModel.getConversationDetailLiveData().observe(this, new ChatJieDianResourceObserver36(this));
        //获取消息列表
        loadHistoryMsg("");
    }

    /**
     * Each branch handles one request code. Only the location branch checks RESULT_OK. The phrase
     * branch reloads phrases, and the auth and résumé-close branch re-checks the role, whatever
     * the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_LOCATION) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                // Bundle.getDouble returns 0.0 for a missing key, so an incomplete reply produces
                // a location at 0,0 instead of failing.
                double latitude = extras.getDouble("lat");
                double longitude = extras.getDouble("lng");
                IMChatConvBean imChatConvBean = createLocation(extras.getString("addressName"), extras.getString("addressDetails"), String.valueOf(longitude), String.valueOf(latitude));
                String jsonObject = GsonUtils.toJson(imChatConvBean);
                sendMessageCustom(jsonObject);
            }
        } else if (requestCode == REQUEST_PHRASE_MANAGE || requestCode == REQUEST_PHRASE_ADD) {
            //快捷短语管理跳转流程
            com.blankj.utilcode.util.LogUtils.d("-----getJDPhrase-----");
            // Reloads JD phrases, which reach the panel through the phrase observer; greeting
            // phrases are not refetched here.
            mViewModel.getJDPhrase();
        } else if (requestCode == REQUEST_REAL_NAME_AUTH || requestCode == REQUEST_RESUME_CLOSE) {
            mViewModel.checkConvRole(mConvId);
        } else if (requestCode == REQUEST_RESUME_LABEL) {
            //标签设置完毕
            mGetResumeDetailType = GetResumeDetailType_ShowJobLabel;
            // mGetResumeDetailType is set before this check, so it changes even when no
            // conversation is loaded and nothing is fetched.
            if (mImChatConvBean == null) {
                return;
            }
            mViewModel.getResumeDetail(String.valueOf(mImChatConvBean.getResume().getId()), false, false, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * setIntent replaces the intent first, so later getIntent calls see the new extras. Only the
     * conversation id and job id change, and the title, avatar, adapter contents and extras-null
     * handling of initData are not repeated here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //如果要更新的页面和当前页面一样，仅更新参数。
        setIntent(intent);
        Bundle extras = getIntent().getExtras();
        mConvId = extras.getString(CONV_ID);
        mJobId = extras.getString(JOB_ID);
        LogUtils.v("mToImUserId " + mConvId);
        // Job seekers who arrive with a job id ask the server to switch the chat to that job.
        // Company accounts only update the two fields.
        if (!isCompanyAccount() && !TextUtils.isEmpty(mJobId)) {
            //切换职位
            mViewModel.chatWithJob(mJobId, mConvId, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Pull-to-refresh pages backwards from the first loaded message's id. An empty list asks for
     * the newest page instead.
     */
    @Override
    public void onRefresh() {
        List<ChatMsgBean> mAdapterData = mAdapter.getData();
        if (mAdapterData.size() <= 0) {
            getMessageList(null);
        } else {
            LogUtils.v("----------------data.get(0).getId() : " + mAdapterData.get(0).getId());
            getMessageList(mAdapterData.get(0).getId() + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Common.isNewMessage is a global flag consumed here, but only once isFirstRunning is
        // false, so the first resume leaves it for the initial history load.
        if (Common.isNewMessage && !isFirstRunning) {
            //有最新消息
            getMoreMessageList();
            Common.isNewMessage = false;
        }
        checkImConver();
    }

    /**
     * 获取更多的信息列表
     */
    private void getMoreMessageList() {

    }

    /**
     * mAdapter must exist (initView) and mChatUiHelper is created by initChatUiHelper at the
     * start, before any handler below can call hideSoftInput.
     */
    @Override
    public void setListener() {
        binding.titleChat.ivLeft.setOnClickListener(new FinishClickListener(this));
        initChatUiHelper();
        binding.titleChat.ivRight1.setOnClickListener(v -> report(v));

        binding.ivWarnClose.setOnClickListener(new WarnCloseClickListener(this));

        LogUtils.v("mAdapter --------------: " + mAdapter);
        // All adapter callbacks do nothing more than route clicks: both long-press kinds share
        // showMessageOptPopup, and the detail taps open other screens.
        mAdapter.setChatItemChildListener(new ChatJDItemChildListener() {
            @Override
            public boolean onLocationLongClickListener(View view, int position) {
                return showMessageOptPopup(view, position);
            }

            @Override
            public void onReceiveInvitationListener(ChatJDInviteInterview bean, int position) {
                // The invitation id is captured for the confirm listener. The popup cannot be
                // dismissed by an outside touch, so the user must choose cancel or confirm.
                int newApplyJobId = bean.getId();
                Context mContext = getContext();
                AcceptInvitationConfirmListener onConfirmListener = new AcceptInvitationConfirmListener(ChatJieDianActivity.this, bean, newApplyJobId);
                ConfirmPopupView view = new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8.0f))
                        .asConfirm("提示", "确认接受该邀请吗？", "取消", "确认", onConfirmListener, null, false);
                setConfirmPopupView(view);
                view.show();
            }

            @Override
            public void onReceiveResumeSendListener(ChatJDInviteResumeBean bean, int position) {
                // Uses the card's info_id for the same check as the send-résumé buttons, so it
                // works even when the chat's current mJobId differs.
                int infoId = bean.getInfo_id();
                applyJobCheck(infoId);
            }

            @Override
            public void onSkipCompanyDetailsListener(IMChatConvBean bean, int pos) {
                if (mIsKefu) {
                    return;
                }
                // The card's company wins. A non-null card without a company gives 0 and does not
                // fall back to the conversation, and 0 ends in a toast instead of navigation.
                int companyId = 0;
                if (bean != null) {
                    if (bean.getCompany() != null) {
                        companyId = bean.getCompany().getId();
                    }
                } else if (mImChatConvBean != null && mImChatConvBean.getCompany() != null) {
                    companyId = mImChatConvBean.getCompany().getId();
                }
                if (companyId == 0) {
                    ToastUtils.showShort("网络异常，未识别到公司信息，请尝试重新打开页面");
                    return;
                }
                //企业页
                CompanyDetailActivity.Companion.skipTo(ChatJieDianActivity.this, companyId, -1);
            }

            @Override
            public void onSkipJDResumeDetailsListener(IMChatConvBean.ResumeBean bean, int pos) {

                if (mIsKefu) {
                    return;
                }
                //简历预览 简历详情页面
                int resumeId;
                // Résumé id order: the card's id, else the conversation's résumé id, else 0, which
                // shows a toast. A job seeker whose résumé id equals SystemConst.getUserId() opens
                // their own résumé page, and everyone else opens the company view with this
                // conversation id.
                if (bean != null) {
                    resumeId = bean.getId();
                } else {
                    if (mImChatConvBean == null) {
                        ToastUtils.showShort("数据异常，请重新打开页面");
                        return;
                    }
                    resumeId = mImChatConvBean.getResume() != null ? mImChatConvBean.getResume().getId() : 0;
                }
                if (resumeId == 0) {
                    ToastUtils.showShort("网络异常，未识别到简历信息，请退出重新尝试");
                    return;
                }
                if (isPersonAccount() && String.valueOf(resumeId).equals(SystemConst.getUserId())) {
                    MyResumeActivity.skipTo(ChatJieDianActivity.this, 0);
                } else {
                    CompanyResumeDetailActivity.skipTo(ChatJieDianActivity.this, String.valueOf(resumeId), mConvId, 3);
                }
            }

            @Override
            public void onSkipJobDetailsListener(ChatJDInviteResumeBean bean, int pos) {
                JobDetailActivity.Companion.skipTo(ChatJieDianActivity.this, bean.getInfo_id(), -1);
            }

            @Override
            public void onSkipLocationDetailListener(IMChatConvBean bean, int pos) {
                // Job and company ids default to 0 when their beans are missing, but a loaded
                // conversation must carry a company. The lat and lng strings must parse as
                // doubles, and empty ones only toast.
                int jobId = mJobInfoBean != null ? mJobInfoBean.getId() : 0;
                int companyId = mImChatConvBean != null ? mImChatConvBean.getCompany().getId() : 0;
                if (TextUtils.isEmpty(bean.getLat()) || TextUtils.isEmpty(bean.getLng())) {
                    ToastUtils.showShort("位置异常，请联系对方，重新发送");
                    return;
                }
                MapShowActivity.skipTo(ChatJieDianActivity.this, jobId, companyId, bean.getName(), bean.getAddress(), Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()));
            }

            @Override
            public void onSkipResumeDetailsListener(ChatMsgResumeInfo bean, int pos) {
                //点击简历详情
                if (mIsKefu) {
                    return;
                }
                int resumeId;
                // Same resolution as the JD résumé listener, but the id comes from
                // ChatMsgResumeInfo.getResume_id().
                if (bean != null) {
                    resumeId = bean.getResume_id();
                } else {
                    if (mImChatConvBean == null) {
                        ToastUtils.showShort("数据异常，请重新打开页面");
                        return;
                    }
                    resumeId = mImChatConvBean.getResume() != null ? mImChatConvBean.getResume().getId() : 0;
                }
                if (resumeId == 0) {
                    ToastUtils.showShort("网络异常，未识别到简历信息，请退出重新尝试");
                    return;
                }
                if (isPersonAccount() && String.valueOf(resumeId).equals(SystemConst.getUserId())) {
                    MyResumeActivity.skipTo(ChatJieDianActivity.this, 0);
                } else {
                    CompanyResumeDetailActivity.skipTo(ChatJieDianActivity.this, String.valueOf(resumeId), mConvId, 3);
                }
            }

            @Override
            public boolean onTextLongClickListener(View view, int position) {
                return showMessageOptPopup(view, position);
            }

            @Override
            public void onSkipJobDetailsListener(ChatJDJobBean bean, int pos) {
                JobDetailActivity.Companion.skipTo(ChatJieDianActivity.this, bean.getId(), -1);
            }
        });

        binding.rvChatList.setOnTouchListener(new ChatTouchListener(this));
        binding.rvChatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A shrinking bottom edge (such as the keyboard opening) scrolls to the last item.
                // post waits for the layout pass so the target position reflects the new height.
                if (bottom < oldBottom) {
                    binding.rvChatList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0) {
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });

        // Only IME_ACTION_SEND is consumed. The raw text goes to sendTextMsg, and the field is
        // cleared even when the blank check rejects it.
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMsg(binding.etContent.getText().toString(), "");
                binding.etContent.setText("");
                handled = true;
            }
            return handled;
        });

        // Requests the company's job list by the user's id. Picking a new job happens in the
        // getCompanyJobListLiveData observer.
        binding.btnChangeJob.setOnClickListener(v -> {
            mChatUiHelper.hideSoftInput();
            //获取招聘端的职位列表
            mViewModel.getCompanyJobList(String.valueOf(SystemConst.getUserInfoBean().getId()));
        });

        // Needs both a job id and job info. mJobId is parsed with Integer.parseInt, so a
        // non-numeric id would throw here.
        binding.llAddPersonal.llSendCv.setOnClickListener(v -> {
            //投递简历，需要聊天中的职位
            if (TextUtils.isEmpty(mJobId) || mJobInfoBean == null) {
                ToastUtils.showShort("没有聊天中的岗位，暂时无法投递哦");
                return;
            }
            mChatUiHelper.hideSoftInput();
            applyJobCheck(Integer.parseInt(mJobId));
        });

        binding.llAddPersonal.llSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPhotoUtils.selectPicture(ChatJieDianActivity.this, new PersonalImageSelectListener(ChatJieDianActivity.this));
            }
        });

        binding.llAddCompany.llSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPhotoUtils.selectPicture(ChatJieDianActivity.this, new CompanyImageSelectListener(ChatJieDianActivity.this));
            }
        });

        ClickUtils.viewClick(binding.llTagShowResume, v -> {
            //查看简历
            if (mImChatConvBean != null && mImChatConvBean.getResume() != null) {
                IMChatConvBean.ResumeBean resume = mImChatConvBean.getResume();
                mChatUiHelper.hideSoftInput();
                // The type is set before the request because getResumeDetailLiveData serves both
                // the detail view and the label popup, and its observer is told apart only by this
                // field.
                mGetResumeDetailType = Getresumedetailtype_ShowDetail;
                mViewModel.getResumeDetail(String.valueOf(resume.getId()), false, false, true);
            } else {
                ToastUtils.showShort("没有获取到简历信息，请退出刷新，重新尝试");
            }
        });
        // The company's send-cv entry invites the candidate to apply for the current job, using
        // the conversation id and mJobInfoBean's id.
        ClickUtils.viewClick(binding.llAddCompany.llSendCv, v -> {
            if (mJobInfoBean == null) {
                ToastUtils.showShort("当前没有职位，请选择职位");
                return;
            }
            mChatUiHelper.hideSoftInput();
            HashMap<String, Object> param = new HashMap<>();
            param.put("conv_id", mConvId);
            param.put("info_id", mJobInfoBean.getId());
            mViewModel.sendInviteApply(param);
        });
        // Both invite buttons only fetch company info. showInterviewInvitePopup takes the
        // CompanyInfoBean that request returns.
        ClickUtils.viewClick(binding.llTagInviteInterview, v -> {
            //邀请面试
            if (mJobInfoBean == null) {
                ToastUtils.showShort("当前没有职位，请选择职位");
                return;
            }
            mChatUiHelper.hideSoftInput();
            mViewModel.getCompanyInfo();
        });

        ClickUtils.viewClick(binding.llAddCompany.llSendInviteInterview, v -> {
            //邀请面试
            if (mJobInfoBean == null) {
                ToastUtils.showShort("当前没有职位，请选择职位");
                return;
            }
            mChatUiHelper.hideSoftInput();
            mViewModel.getCompanyInfo();
        });
        // The keyboard is hidden before the checks, so it closes even when no company is loaded
        // and nothing opens. The picker's reply goes through onActivityResult with
        // REQUEST_SELECT_LOCATION.
        ClickUtils.viewClick(binding.llTagSendLocation, v -> {
            //地址选择
            mChatUiHelper.hideSoftInput();
            if (mImChatConvBean == null || mImChatConvBean.getCompany() == null) {
                return;
            }
            MapAddressSelectActivity.skipTo(ChatJieDianActivity.this, REQUEST_SELECT_LOCATION);
        });
        ClickUtils.viewClick(binding.llAddCompany.llSendLocation, v -> {
            //地址选择
            mChatUiHelper.hideSoftInput();
            if (mImChatConvBean == null || mImChatConvBean.getCompany() == null) {
                return;
            }
            MapAddressSelectActivity.skipTo(ChatJieDianActivity.this, REQUEST_SELECT_LOCATION);
        });

        // Re-fetches the résumé with the label type. mImChatConvBean.getResume() must be non-null
        // once the conversation is loaded.
        binding.llAddCompany.llTagNote.setOnClickListener(v -> {
            mChatUiHelper.hideSoftInput();
            if (mImChatConvBean == null) {
                return;
            }
            mGetResumeDetailType = GetResumeDetailType_ShowJobLabel;
            mViewModel.getResumeDetail(String.valueOf(mImChatConvBean.getResume().getId()), false, false, true);
        });

        // initView shows this entry or the one below depending on the map flag. Each variant gives
        // the dialog its own listener built with this activity.
        binding.llAddCompany.llSendBlack.setOnClickListener(v -> {
            mChatUiHelper.hideSoftInput();
            DialogUtils.INSTANCE.showBlacklistAddDialog(this, mToImUserName, new BlacklistAddListener(this));
        });

        binding.llAddCompany.llSendBlackOther.setOnClickListener(v -> {
            mChatUiHelper.hideSoftInput();
            DialogUtils.INSTANCE.showBlacklistAddDialog(this, mToImUserName, new BlacklistAddOtherListener(this));
        });
        //发起视频通话
        binding.llAddCompany.llSendVideoCall.setOnClickListener(v -> {
            startVideoCall(v);
        });
        //联系对方
        binding.llTagCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the résumé's contact through the authentication-center request; the
                // observer for its reply is attached right after these handlers.
                if (mImChatConvBean == null) return;
                int resumeId = mImChatConvBean.getResume().getId();
                mViewModel.companyAuthenticationCenterResume(resumeId + "");
            }
        });
        // Unlike most result observers, this one is registered here, so it exists only after
        // setListener runs.
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(ChatJieDianActivity.this, new ChatResourceObserver45(this));

        binding.llTagExchangeWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExchangeWechat();
            }
        });

        // ivSend goes through sendMessageText, which trims and refuses blank text, and then clears
        // the field.
        binding.ivSend.setOnClickListener(v -> {
            sendMessageText(binding.etContent.getText().toString());
            binding.etContent.setText("");
        });

        // Shows the support number from config in a confirm dialog; CallPhoneConfirmListener
        // receives the same number to dial.
        binding.clRole.btnRoleCall.setOnClickListener(v -> {
            String mobile = mConfigBean.getKefu_mobile();
            DialogUtils.INSTANCE.showMessage(ChatJieDianActivity.this, "提示"
                    , "客服联系电话： " + mobile
                    , "电话联系", "取消", new CallPhoneConfirmListener(this, mobile));
        });

        binding.llTagSendResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //投递简历，需要聊天中的职位
                if (TextUtils.isEmpty(mJobId) || mJobInfoBean == null) {
                    ToastUtils.showShort("没有聊天中的岗位，暂时无法投递哦");
                    return;
                }
                mChatUiHelper.hideSoftInput();
                applyJobCheck(Integer.parseInt(mJobId));
            }
        });
        binding.swipeChat.setOnRefreshListener(this);

        LiveEventBus.get(RefuseJDExchangeWechatEvent.class).observe(this, new RefuseExchangeWechatObserver(this));
        // Accepting the other side's request records its message number, marks this side as the
        // receiver, clears the initiator flag, and then sends the same exchange request as
        // showExchangeWechat.
        LiveEventBus.get(AcceptJDExchangeWechatEvent.class).observe(this, acceptExchangeWechatEvent -> {
            com.blankj.utilcode.util.LogUtils.d("acceptExchangeWechatEvent.getFromMsgNum() ： " + acceptExchangeWechatEvent.getFromMsgNum());
            acceptExchangeWechatNumFromMsgNum = acceptExchangeWechatEvent.getFromMsgNum();
            isReceiveOtherWechatRequest = true;
            isFistStepCheckWechatNum = false;
            HashMap<String, Object> params = new HashMap<>();
            if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())) {
                params.put("child_user_id", SystemConst.getUserInfoBean().getChildUserId());
            }
            params.put("otherUserId", mGetExchangeWechatId);
            mViewModel.exchangeWechatNum(params);
        });
        LiveEventBus.get(IMTextMsgSendFailureEvent.class).observe(this, new Observer<IMTextMsgSendFailureEvent>() {
            @Override
            public void onChanged(IMTextMsgSendFailureEvent imTextMsgSendFailureEvent) {
                // Every failure event resends its content once through the trimming path. A
                // content that fails again produces another event.
                sendMessageText(imTextMsgSendFailureEvent.getContent());
            }
        });
    }

    /**
     * Hides the keyboard and shows an explanation before PermissionX asks for camera and
     * microphone. The callback always dismisses it, and the call starts only when both are
     * granted; any denial ends silently.
     */
    public void startVideoCall(View v) {
        mChatUiHelper.hideSoftInput();
        //申请相机与麦克风权限后发起视频通话
        PopuViewTips.getInstance(getContext()).showDialog("申请获取相机与麦克风权限",
                "选择允许后，你可以拍摄照片或者视频，使用视频通话等功能，你还可以其他场景中访问摄像头进行拍摄照片");
        com.permissionx.guolindev.request.PermissionBuilder permissions = com.permissionx.guolindev.PermissionX.init(ChatJieDianActivity.this).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        permissions.explainReasonBeforeRequest();
        permissions.onExplainRequestReason(CameraMicPermissionListener.INSTANCE);
        permissions.onForwardToSettings(PermissionSettingsListener.INSTANCE);
        permissions.request((allGranted, grantedList, deniedList) -> {
            PopuViewTips.getInstance(getContext()).dismissDialog();
            // The receiver is built from the conversation id, the composed title and the avatar,
            // and the sponsor is the current UserModel from UserModelManager.
            if (allGranted) {
                UserModel receiverUser = new UserModel();
                receiverUser.userId = mConvId;
                receiverUser.userName = mTitle;
                receiverUser.userAvatar = mToImUserAvatar;
                UserModel sponsorUser = UserModelManager.getInstance().getUserModel();
                ToastUtils.showShort(getString(R.string.toast_video_call, receiverUser.userName));
                TRTCVideoCallActivity.startCallSomeone(ChatJieDianActivity.this, sponsorUser, receiverUser);
            }
        });
    }

    /**
     * 发送消息
     */
    private void sendMessageText(String content, String phraseId) {
        // content must be non-null. The trimmed text is what is checked and sent, so "  hi " goes
        // out as "hi" and "   " only shows a toast.
        String s = content.trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("不能发送空白消息");
            return;
        }
        //检测和发送消息
        sendTextMsg(s, phraseId);
    }

    private void sendJobMsg() {

    }

    @Override
    public ActivityChatBinding getViewBinding() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    /**
     * Passes "" as otherReadAt, so the screen starts with an empty read time rather than null.
     */
    public static void skipTo(Context context, String convId, String jobId, String contactName, String companyName, String avatar) {
        skipTo(context, convId, jobId, contactName, companyName, avatar, "");
    }

    /**
     * Passes null for chatWithJob, so initData skips the preloaded job step.
     */
    public static void skipTo(Context context, String convId, String jobId, String contactName, String companyName, String avatar, String otherReadAt) {
        skipTo(context, convId, jobId, contactName, companyName, avatar, otherReadAt, null);
    }

    /** chatWithJob: the server's answer to chatting about jobId, which the chat takes as its own ($10: the new job's card). */
    public static void skipTo(Context context, String convId, String jobId, String contactName, String companyName, String avatar, String otherReadAt, IMChatConvBean chatWithJob) {
        // A null chatWithJob stores null under CHAT_WITH_JOB, and initData's getString then
        // returns null, which it treats as no preloaded job.
        Bundle bundle = new Bundle();
        bundle.putString(CHAT_WITH_JOB, chatWithJob == null ? null : GsonUtils.toJson(chatWithJob));
        bundle.putString(CONV_ID, convId);
        bundle.putString(JOB_ID, jobId);
        bundle.putString(CONTACT_NAME, contactName);
        bundle.putString(COMPANY_NAME, companyName);
        bundle.putString(IM_USER_AVATAR, avatar);
        bundle.putString(IM_OTHER_READ_AT, otherReadAt);
        Intent intent = new Intent(context, ChatJieDianActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void deleteMessages(ChatMsgBean msg, int position) {
    }

    private void formatJobOrResumeInfo(ChatMsgBean info) {
    }

    private void formatMessageList(List<ChatMsgBean> messages) {
    }

    private boolean formatReceiveInvitation(ChatMsgBean message, List<ChatMsgBean> data) {
        return false;
    }
}
