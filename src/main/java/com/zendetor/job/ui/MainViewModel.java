/*
 * Turns each screen action into one network call and publishes the result on a LiveData that the
 * screens observe. Most methods build a HashMap body, or pass ids as arguments, fetch the
 * ApiService from RetrofitClient, and hand the Observable and its target LiveData to
 * BaseViewModel.request; nothing is returned to the caller. Several methods share one LiveData, so
 * an observer sees their replies interleaved in arrival order. A few paths leave the plain
 * pattern: sendSmsCode starts a countdown from its reply, getPhrase and setGreetPhraseSwitch
 * subscribe themselves and post bare values, getResumes drops stale pages, and the list-held
 * LiveData pick a slot by type or status.
 */
package com.zendetor.job.ui;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseViewModel;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.bean.AdminCardBean;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.CategoryTemplateBean;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.bean.CompanyAuthenticationCenterBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.ConfigBeanMapUtils;
import com.zendetor.job.bean.ConvExistsBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.bean.IMCeoChatBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.bean.ReleasePositionEditBean;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.bean.ResumeMissInfoBean;
import com.zendetor.job.bean.ResumeRemarkBean;
import com.zendetor.job.bean.ResumeScoreBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.VipMealBean;
import com.zendetor.job.bean.chat.ChatJDQuickPhraseBean;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.bean.request.SubscribeCompanyRequest;
import com.zendetor.job.bean.request.SubscribePositionRequest;
import com.zendetor.job.retrofit.ApiService;
import com.zendetor.job.retrofit.RetrofitClient;
import com.zendetor.job.widget.popup.InterviewType;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's one view model, shared by all screens. Each request calls the ApiService method of the
 * same name and posts its states (loading / success / failure / error / complete, see
 * BaseViewModel.request) into its own LiveData, which the screens observe through the accessors
 * at the end of the class. A few LiveData are only observed: nothing in the app posts to them yet.
 */
public class MainViewModel extends BaseViewModel {

    /** Seconds of the SMS code button count-down. */
    private static final int SMS_COUNT_DOWN_SECONDS = 60;

    /**
     * Only getConfig posts here. Its request body is whatever map ConfigBeanMapUtils builds,
     * reached through its Kotlin Companion object.
     */
    private final MutableLiveData<Resource<ConfigBean>> configLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> captchaVisibleLiveData = new MutableLiveData<>();
    /**
     * getPicVerify posts a plain string map here. The picLen it was given is forwarded unchanged,
     * and sendSmsCode sends a pic_len value of its own.
     */
    private final MutableLiveData<Resource<Map<String, String>>> picVerifyLiveData = new MutableLiveData<>();
    /**
     * The image-code check (getCaptcha) and the slider check (captchaTencent) return the same
     * CaptchaBean type but post to separate LiveData, so a screen observes only the flow it
     * started.
     */
    private final MutableLiveData<Resource<CaptchaBean>> captchaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CaptchaBean>> captchaTencentLiveData = new MutableLiveData<>();
    /**
     * Shared by phoneLogin and pswLogin. A reply here does not say which of the two sent it, so a
     * screen that fires both must track that itself.
     */
    private final MutableLiveData<Resource<UserInfoBean>> loginLiveData = new MutableLiveData<>();
    /**
     * Each wechat login or bind path has its own LiveData, unlike the two login forms that share
     * the field above.
     */
    private final MutableLiveData<Resource<UserInfoBean>> loginByWechatLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> bindWechatByCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> bindWechatByPasswordLiveData = new MutableLiveData<>();
    /**
     * Posted only by childAccountLogin. Its accessor is childAccountLoginLiveData(), which has no
     * get prefix.
     */
    private final MutableLiveData<Resource<UserInfoBean>> childAccountLoginLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> registerLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> registerCompanyLiveData = new MutableLiveData<>();
    /**
     * loginLog, logOff, logout and realNameAuth all post replies whose data is typed only as
     * Object.
     */
    private final MutableLiveData<Resource<Object>> loginLogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> logOffLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> logoutLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> realNameAuthLiveData = new MutableLiveData<>();
    /**
     * switchUserType returns a full UserInfoBean, while its pre-check switchUserTypeCheck posts
     * only an untyped reply.
     */
    private final MutableLiveData<Resource<UserInfoBean>> switchUserTypeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> switchUserTypeCheckLiveData = new MutableLiveData<>();
    /**
     * checkPswShow and checkCompleteShow share the CheckShowBean type but each has its own
     * LiveData.
     */
    private final MutableLiveData<Resource<CheckShowBean>> checkPswShowLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckShowBean>> checkCompleteShowLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> updateResumePhoneLiveData = new MutableLiveData<>();
    /**
     * The phone and password steps each have their own LiveData, so the two-step phone change
     * (checkOldPhone, then changePhone) can be observed one step at a time.
     */
    private final MutableLiveData<Resource<Object>> changePhoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changePasswordLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> checkOldPhoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> checkNewPhoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeUsernameLiveData = new MutableLiveData<>();
    /**
     * fail105 posts its String reply here. The accessor is fail105LiveData(), which has no get
     * prefix.
     */
    private final MutableLiveData<Resource<String>> fail105LiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<DictBean>> dictBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanySubsiteBean>> companySubsiteLiveData = new MutableLiveData<>();
    /**
     * The general subarea list and the company subarea list share the List<SubareaBean> type but
     * land in separate LiveData.
     */
    private final MutableLiveData<Resource<List<SubareaBean>>> subareaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<SubareaBean>>> companySubareaListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<TradeAreaBean>> tradeAreaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BannerBean>> bannerLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AnnouncementBean>> announcementListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AnnouncementDetailBean>> announcementDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<GuideBean>>> guideListLiveData = new MutableLiveData<>();
    /**
     * Holds the customer-service number posted by adminKeFuTel as a plain String, not as a bean.
     */
    private final MutableLiveData<Resource<String>> adminKeFuMobileBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AdminCardBean>> adminCardBeanLiveData = new MutableLiveData<>();
    /**
     * The three list-page configs each carry their data as a JSON string. This one is posted by
     * getJobListPageData, not by a method named after the field.
     */
    private final MutableLiveData<Resource<String>> appPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> resumeListPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> companyListPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> jobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobDetailBean>> jobDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyListBean>> companyListLiveData = new MutableLiveData<>();
    /**
     * applyJobRefreshResumeCheck posts its ResumeMissInfoBean here; this is a separate step from
     * the applyJob pre-check.
     */
    private final MutableLiveData<Resource<ResumeMissInfoBean>> applyJobRefreshResumeCheckLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> unStarJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> starJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<com.zendetor.job.bean.JobDetailInterestBean>> jobInterestLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<com.zendetor.job.bean.CompanyVerificationStatusBean>> companyVerificationStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<com.zendetor.job.bean.SiteVerificationBean>>> siteVerificationLiveData = new MutableLiveData<>();
    /**
     * blockCompany posts here, not to a LiveData named after it.
     */
    private final MutableLiveData<Resource<Object>> addBlackListByCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> unblockCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<com.zendetor.job.bean.ShieldCompanyBean>> shieldCompanyListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<com.zendetor.job.bean.ShieldCompanySearchBean>>> shieldCompanySearchLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<com.zendetor.job.base.BrowseListBean>> browseListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> subscribeCompanyLiveData = new MutableLiveData<>();
    /**
     * subscribePosition posts its reply here.
     */
    private final MutableLiveData<Resource<Object>> subscribePositionResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteFollowMeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteFollowingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteResumeDeliveryLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> reportLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeBean>> resumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<CustomerFieldBean>>> customFieldListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> updateCustomFieldLiveData = new MutableLiveData<>();
    /**
     * Shared by addResumeEdu, addResumeWorks, and saveResumeExp when the map has no id. Each of
     * these adds answers with a ResumeBean.
     */
    private final MutableLiveData<Resource<ResumeBean>> addResumeExpLiveData = new MutableLiveData<>();
    /**
     * Shared by changeResumeEdu, changeResumeWorks, and saveResumeExp when the map holds an id.
     */
    private final MutableLiveData<Resource<ResumeBean>> changeResumeExpLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteResumeExpLiveData = new MutableLiveData<>();
    /**
     * Starred jobs reuse ResumeDeliveryBean.Items, the same item type as
     * resumeDeliveryListLiveData further down.
     */
    private final MutableLiveData<Resource<List<com.zendetor.job.bean.ResumeDeliveryBean.Items>>> starJobListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeScoreBean>> resumeScoreLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> refreshResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> downloadSelfResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ResumeFileBean>>> userFileLiveData = new MutableLiveData<>();
    /**
     * Posted by deleteUserFile when an attachment is removed; it is read through
     * geDeleteResumeLiveDataLiveData.
     */
    private final MutableLiveData<Resource<Object>> deleteResumeLiveData = new MutableLiveData<>();
    /**
     * getMyCompany fills this field. companyInfoLiveData below is filled by the getCompanyInfo
     * call that MainMyCompanyCallback makes after storing the company.
     */
    private final MutableLiveData<Resource<CompanyBean>> myCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyInfoBean>> companyInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeCompanyInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeCompanyAlbumLiveData = new MutableLiveData<>();
    /**
     * Shared by companyAuthenticationCenter and companyAuthenticationCenterResume, so the replies
     * of both checks arrive here in turn.
     */
    private final MutableLiveData<Resource<CompanyAuthenticationCenterBean>> companyAuthenticationCenterLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyRightsBean>> companyRightsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> companyJobListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyBean>> companyDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> companyDetailJobsLiveData = new MutableLiveData<>();
    /**
     * releaseJob answers with a JobDetailBean. Its accessor is releaseJobLiveData(), which has no
     * get prefix.
     */
    private final MutableLiveData<Resource<JobDetailBean>> releaseJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<CategoryTemplateBean>>> jobDescTemplateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> checkJobDescLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ReleasePositionEditBean>> releasePositionEditLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ReleasePositionDetailBean>> releasePositionDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> stopJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> refreshJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> autoRefreshJobLiveData = new MutableLiveData<>();
    /**
     * The top pre-check and the actual top each have their own LiveData, so a screen can wait for
     * preTopJob's reply before calling topJob.
     */
    private final MutableLiveData<Resource<Object>> preTopJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> topJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> topJobDeleteLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<AddressUsedBean>>> addressUsedLiveData = new MutableLiveData<>();
    /**
     * Both createAddress and editAddress post here.
     */
    private final MutableLiveData<Resource<Object>> createAddressLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteAddressLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<MapSearchBean>>> searchPlaceLiveData = new MutableLiveData<>();
    /**
     * deleteVelvaNor posts here. The label list and label additions use the velva nor fields near
     * the end of the class.
     */
    private final MutableLiveData<Resource<Object>> deleteVelvaNorLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeBean>> resumeDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeApplyBean>> resumeApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeContactBean>> resumeContactLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> collectResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteCollectResumeLiveData = new MutableLiveData<>();
    /**
     * The download-count check and the download itself have separate LiveData. A download can be
     * resent with _confirmed through the three-argument downloadResume.
     */
    private final MutableLiveData<Resource<CheckShowBean>> checkDownloadResumeNumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<DownloadResumeBean>> downloadResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> buyRecordLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<InterviewBean>> createInterviewLiveData = new MutableLiveData<>();
    /**
     * authenticationPay's reply carries a Boolean; its accessor is authenticationPayLiveData(),
     * which has no get prefix.
     */
    private final MutableLiveData<Resource<Boolean>> authenticationPayLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<VipMealBean>>> vipMealListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> buyVipMealLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> wxPayConfirmLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMUserIdBean>> imUserIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> imChatWithJobLiveData = new MutableLiveData<>();
    /**
     * createByResume posts an IMJDConversationBean here, while chatWithJob posts an IMChatConvBean
     * to imChatWithJobLiveData.
     */
    private final MutableLiveData<Resource<IMJDConversationBean>> createByResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> checkConvLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> imConvRoleLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> conversationDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ChatMsgBean>>> messageHistoryLiveData = new MutableLiveData<>();
    /**
     * Shared by sendTextMsg and sendImageMsg, so observers see both kinds of send in one stream.
     */
    private final MutableLiveData<Resource<String>> messageTextLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> messageRevokeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> convReadLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> updateReadTimeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteConvLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IMJDConversationBean>>> conversationListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> exchangeWechatNumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> messageSendWxLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeWechatNumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> sendInviteApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> sendInterviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> interviewReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ChatJDQuickPhraseBean>>> imChatJDPhraseLiveData = new MutableLiveData<>();
    /**
     * Shared by addJDQuick, updateQuickPhrase, and addReplyPhrase, so quick-phrase edits and new
     * auto replies all report on one Boolean stream.
     */
    private final MutableLiveData<Resource<Boolean>> addJDQuickLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteQuickPhraseLiveData = new MutableLiveData<>();
    /**
     * The older phrase calls, saveChatPhrase and deleteChatPhrase, keep their own LiveData,
     * separate from the quick-phrase ones.
     */
    private final MutableLiveData<Resource<Boolean>> saveChatPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteChatPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMCeoChatBean>> phraseGreetListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> addGreetPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> updateGreetPhraseLiveData = new MutableLiveData<>();
    /**
     * Shared by both deleteGreetPhrase overloads and by deleteCommonPhrase.
     */
    private final MutableLiveData<Resource<Boolean>> deleteGreetPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> saveGreetPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> greetPhraseChoicesLiveData = new MutableLiveData<>();
    /**
     * Shared by the two older switches, updateUserSettingAutoSendPhrase and
     * updateUserSettingOfflineAutoReply; a reply does not say which setting it was for.
     */
    private final MutableLiveData<Resource<Boolean>> updateUserSettingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMCeoChatBean>> autoReplyListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> updateReplyPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteReplyPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> setAutoReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> choseAutoReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> imSaveAutoReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> setAutoReplySwitchLiveData = new MutableLiveData<>();
    /**
     * applyJob with checked false posts its ResumeRemarkBean pre-check reply here.
     */
    private final MutableLiveData<Resource<ResumeRemarkBean>> applyJobIsBanLiveData = new MutableLiveData<>();
    /**
     * applyJob with checked true posts the application result here.
     */
    private final MutableLiveData<Resource<ApplyJobBean>> applyJobLiveData = new MutableLiveData<>();
    /**
     * sendSmsCode posts here. The countdown is started separately, from the same reply, when it
     * succeeds.
     */
    private final MutableLiveData<Resource<String>> smsCodeLiveData = new MutableLiveData<>();
    /**
     * Holds bare values with no Resource wrapper. getPhrase posts only successful data, so no
     * loading or failure state ever appears here.
     */
    private final MutableLiveData<IMChatPhraseBean> imChatPhraseLiveData = new MutableLiveData<>();
    /**
     * setGreetPhraseSwitch posts TRUE on success only. Failures show a toast and leave this
     * unchanged, so FALSE is never posted.
     */
    private final MutableLiveData<Boolean> greetPhraseSwitchLiveData = new MutableLiveData<>();
    /**
     * uploadImage posts its UploadImageBean reply here.
     */
    private final MutableLiveData<Resource<UploadImageBean>> uploadImageLiveData = new MutableLiveData<>();

    // Observed by the screens; no request of the app posts to these.
    private final MutableLiveData<Resource<Object>> buyCoinLiveData = new MutableLiveData<>();
    /**
     * buyCoinOrder posts its OrderBean here, and buyCoin posts to the LiveData just above.
     */
    private final MutableLiveData<Resource<OrderBean>> buyCoinOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ConvExistsBean>> convExistsLiveData = new MutableLiveData<>();
    /**
     * Posted by bindWechatByToken.
     */
    private final MutableLiveData<Resource<UserInfoBean>> bindWechatByTokenLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> confirmInterviewLiveData = new MutableLiveData<>();
    /**
     * existPhone posts its ExistPhoneBean reply here.
     */
    private final MutableLiveData<Resource<ExistPhoneBean>> existPhoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> followUserLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> imCheckInviteApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> imConvDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> imConvInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<String>>> preTitlesLiveData = new MutableLiveData<>();
    /**
     * saveFile posts the reply to the attachment upload here.
     */
    private final MutableLiveData<Resource<Object>> saveFileLiveData = new MutableLiveData<>();
    /**
     * updateFileName posts its String reply here.
     */
    private final MutableLiveData<Resource<String>> updateFileNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> weChatNumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> mealOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> messageJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> messageSendApplyMsgLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> recordBuyLiveData = new MutableLiveData<>();
    /**
     * Read through wxPaySign(), an accessor whose name has no LiveData suffix.
     */
    private final MutableLiveData<Resource<OrderBean>> wxPaySignLiveData = new MutableLiveData<>();

    /**
     * Looked up on every call rather than kept in a field, so each request uses whatever
     * ApiService RetrofitClient returns at that moment.
     */
    private ApiService api() {
        return RetrofitClient.getApiService();
    }

    // ---------------- 登录 / 注册 / 账号

    /**
     * 站点配置
     */
    public void getConfig() {
        // The config map is built fresh for each call, so changes to ConfigBeanMapUtils apply on
        // the next getConfig.
        request(api().getConfig(ConfigBeanMapUtils.Companion.getConfigBeanMap()),
                configLiveData, false, "");
    }

    /**
     * 是否需要验证码
     */
    public void captcha_visible() {
        request(api().captcha_visible(), captchaVisibleLiveData, false, "");
    }

    /**
     * 图形验证码
     */
    public void getPicVerify(int picLen) {
        // picLen is sent as is; no range check is made here.
        request(api().getPicVerify(picLen), picVerifyLiveData, false, "");
    }

    /**
     * 校验图形验证码，换取短信验证用的 captcha
     */
    public void getCaptcha(String picVerify, String picCode) {
        request(api().getCaptcha(picVerify, picCode), captchaLiveData, false, "");
    }

    /**
     * 滑块验证结果换取 captcha
     */
    public void captchaTencent(HashMap<String, Object> params) {
        // The slider result map is passed through untouched; its keys are whatever the screen put
        // in it.
        request(api().captchaTencent(params), captchaTencentLiveData, false, "");
    }

    /**
     * 手机号是否已注册（结果在 getExistPhoneLiveData；未注册 404）
     */
    public void existPhone(String phone) {
        // The phone number goes out as an argument, not in a body map.
        request(api().existPhone(phone), existPhoneLiveData, false, "");
    }

    /**
     * 短信验证码登录
     */
    public void phoneLogin(String phone, String smsCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The login and register bodies name the SMS code smscode, while changePhone,
        // changePassword and checkOldPhone send it as code. Each key must stay as written.
        params.put("smscode", smsCode);
        request(api().phoneLogin(params), loginLiveData, false, "");
    }

    /**
     * 账号密码登录
     */
    public void pswLogin(String account, String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        request(api().pswLogin(params), loginLiveData, false, "");
    }

    /**
     * 微信登录
     */
    public void loginByWechat(String unionid, String openid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("openid", openid);
        // Both ids are always put, even when one is null, so the body always has both keys.
        request(api().loginByWechat(params), loginByWechatLiveData, false, "");
    }

    /**
     * 验证码登录并绑定微信
     */
    public void bindWechatByCode(String phone, String smsCode, String unionid, String openid,
            String headimgurl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smscode", smsCode);
        params.put("unionid", unionid);
        params.put("openid", openid);
        // headimgurl is sent together with the login fields, so binding and login happen in one
        // request.
        params.put("headimgurl", headimgurl);
        request(api().bindWechatByCode(params), bindWechatByCodeLiveData, false, "");
    }

    /**
     * 密码登录并绑定微信
     */
    public void bindWechatByPassword(String account, String password, String unionid, String openid,
            String headimgurl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        params.put("unionid", unionid);
        params.put("openid", openid);
        params.put("headimgurl", headimgurl);
        request(api().bindWechatByPassword(params), bindWechatByPasswordLiveData, false, "");
    }

    /**
     * 注册后以新帐号绑定微信
     */
    public void bindWechatByToken(String unionid, String openid, String headimgurl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("openid", openid);
        params.put("headimgurl", headimgurl);
        // The body holds only the wechat ids and avatar, with no phone or password.
        request(api().bindWechatByToken(params), bindWechatByTokenLiveData, false, "");
    }

    /**
     * 子账号登录
     */
    public void childAccountLogin(HashMap<String, Object> params, String mainAccountId) {
        // The caller's map is copied before main_account_id is added, so the caller's map is left
        // untouched. If the map already holds main_account_id, it is overwritten by the argument.
        HashMap<String, Object> body = new HashMap<>(params);
        body.put("main_account_id", mainAccountId);
        request(api().childAccountLogin(body), childAccountLoginLiveData, false, "");
    }

    /**
     * 注册（求职者）
     */
    public void register(String username, String phone, String smsCode, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("phone", phone);
        params.put("smscode", smsCode);
        // type is sent as the int it was given; no mapping is done here.
        params.put("type", type);
        request(api().register(params), registerLiveData, false, "");
    }

    /**
     * 注册（企业）
     */
    public void registerCompany(String username, String companyName, String phone, String smsCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        // The company name travels as company_name alongside the same phone and smscode keys used
        // by register.
        params.put("company_name", companyName);
        params.put("phone", phone);
        params.put("smscode", smsCode);
        request(api().registerCompany(params), registerCompanyLiveData, false, "");
    }

    /**
     * 登录日志
     */
    public void loginLog() {
        HashMap<String, Object> params = new HashMap<>();
        // The body is an empty map; the request carries no fields of its own.
        request(api().loginLog(params), loginLogLiveData, false, "");
    }

    /**
     * 注销账号
     */
    public void logOff(String account, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("code", code);
        request(api().logOff(params), logOffLiveData, false, "");
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Sends an empty map as the body.
        request(api().logout(new HashMap<>()), logoutLiveData, false, "");
    }

    /**
     * 实名认证
     */
    public void realNameAuth(String name, String idCard, String smsCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        // The ID-card number is sent under id_card, with the SMS code under smscode.
        params.put("id_card", idCard);
        params.put("smscode", smsCode);
        request(api().realNameAuth(params), realNameAuthLiveData, false, "");
    }

    /**
     * 切换身份
     */
    public void switchUserType(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The type goes in a body map here, while switchUserTypeCheck below passes it as a plain
        // argument.
        request(api().switchUserType(params), switchUserTypeLiveData, false, "");
    }

    /**
     * 切换身份前检查
     */
    public void switchUserTypeCheck(int type) {
        // Replies arrive in switchUserTypeCheckLiveData, separate from the switch itself.
        request(api().switchUserTypeCheck(type), switchUserTypeCheckLiveData, false, "");
    }

    /**
     * 是否提示设置密码
     */
    public void checkPswShow() {
        request(api().checkPswShow(), checkPswShowLiveData, false, "");
    }

    /**
     * 是否提示完善资料
     */
    public void checkCompleteShow() {
        request(api().checkCompleteShow(), checkCompleteShowLiveData, false, "");
    }

    /**
     * 当前用户信息
     */
    public void getUserInfo() {
        request(api().getUserInfo(), userInfoLiveData, false, "");
    }

    /**
     * 修改简历手机号
     */
    public void updateResumePhone(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the resume's phone is sent here; the account phone is changed through changePhone.
        params.put("phone", phone);
        request(api().updateResumePhone(params), updateResumePhoneLiveData, false, "");
    }

    /**
     * 修改（绑定）账号手机号，短信验证码验证新手机号
     */
    public void changePhone(String phone, String smsCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The SMS code is sent under code, not smscode.
        params.put("code", smsCode);
        request(api().changePhone(params), changePhoneLiveData, false, "");
    }

    /**
     * 设置 / 找回登录密码，短信验证码验证手机号
     */
    public void changePassword(String phone, String smsCode, String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", smsCode);
        // The phone, code and new password travel together in one body.
        params.put("password", password);
        request(api().changePassword(params), changePasswordLiveData, false, "");
    }

    /**
     * 更换手机号第一步：短信验证码验证账号当前手机号
     */
    public void checkOldPhone(String phone, String smsCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", smsCode);
        // First step of the two-step phone change; its reply lands in checkOldPhoneLiveData, apart
        // from the later changePhone reply.
        request(api().checkOldPhone(params), checkOldPhoneLiveData, false, "");
    }

    /**
     * 新手机号能否绑定到本账号（未被其他账号使用）
     */
    public void checkNewPhone(String phone) {
        // The new number goes out as an argument rather than in a body.
        request(api().checkNewPhone(phone), checkNewPhoneLiveData, false, "");
    }

    /**
     * 修改用户名
     */
    public void changeUsername(String username) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        request(api().changeUsername(params), changeUsernameLiveData, false, "");
    }

    public MutableLiveData<Resource<Object>> getChangePhoneLiveData() {
        return changePhoneLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangePasswordLiveData() {
        return changePasswordLiveData;
    }

    public MutableLiveData<Resource<Object>> getCheckOldPhoneLiveData() {
        return checkOldPhoneLiveData;
    }

    public MutableLiveData<Resource<Object>> getCheckNewPhoneLiveData() {
        return checkNewPhoneLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeUsernameLiveData() {
        return changeUsernameLiveData;
    }

    /**
     * 105 确认后带 _confirmed 重新提交
     */
    public void fail105(HashMap<String, Object> params) {
        // The map is sent exactly as given; nothing is added here, unlike downloadResume, which
        // puts _confirmed itself.
        request(api().fail105(params), fail105LiveData, false, "");
    }


    // ---------------- 站点 / 字典 / 配置

    /**
     * 字典
     */
    public void getDict() {
        // Replies land in dictBeanLiveData.
        request(api().getDict(), dictBeanLiveData, false, "");
    }

    /**
     * 分站
     */
    public void getCompanySubsite() {
        request(api().getCompanySubsite(), companySubsiteLiveData, false, "");
    }

    /**
     * 专区
     */
    public void getSubarea() {
        request(api().getSubarea(), subareaLiveData, false, "");
    }

    /**
     * 企业专区
     */
    public void getCompanySubareaList() {
        request(api().getCompanySubareaList(), companySubareaListLiveData, false, "");
    }

    /**
     * 商圈
     */
    public void getTradeArea(String siteId) {
        // siteId is passed as a String argument.
        request(api().getTradeArea(siteId), tradeAreaLiveData, false, "");
    }

    /**
     * 广告位
     */
    public void getBanner(String position) {
        request(api().getBanner(position), bannerLiveData, false, "");
    }

    /**
     * 公告列表
     */
    public void getAnnouncementList(int page, int pageSize) {
        // The page and the page size are both forwarded; nothing here tracks which page was loaded
        // last.
        request(api().getAnnouncementList(page, pageSize), announcementListLiveData, false, "");
    }

    /**
     * 公告详情
     */
    public void getAnnouncementDetail(int id) {
        // One of only two calls in the class that pass true as the third argument to request; the
        // other is applyPlatformVerification.
        request(api().getAnnouncementDetail(id), announcementDetailLiveData, true, "");
    }

    /**
     * 新手指引
     */
    public void getGuideList() {
        request(api().getGuideList(), guideListLiveData, false, "");
    }

    /**
     * 客服电话
     */
    public void adminKeFuTel() {
        // The String reply lands in adminKeFuMobileBeanLiveData.
        request(api().adminKeFuTel(), adminKeFuMobileBeanLiveData, false, "");
    }

    /**
     * 专属顾问名片
     */
    public void adminCard() {
        request(api().adminCard(), adminCardBeanLiveData, false, "");
    }

    /**
     * 职位列表页配置（data 为 JSON 字符串）
     */
    public void getJobListPageData() {
        // Posts to appPageConfigDataLiveData, not to a field named after the job list.
        request(api().getJobListPageData(), appPageConfigDataLiveData, false, "");
    }

    /**
     * 简历列表页配置（data 为 JSON 字符串）
     */
    public void getResumeListPageData() {
        request(api().getResumeListPageData(), resumeListPageConfigDataLiveData, false, "");
    }

    /**
     * 企业列表页配置（data 为 JSON 字符串）
     */
    public void getCompanyListPageData() {
        request(api().getCompanyListPageData(), companyListPageConfigDataLiveData, false, "");
    }


    // ---------------- 职位 / 企业（求职者）

    /**
     * 职位列表
     */
    public void getJob(int page, int pageSize, String siteId, String region, String tradeAreaId,
            String lat, String lng, int distance, String subareaPid, String subareaId,
            String salaryLow, String salaryHigh, String salaryFace, String welfare,
            String workYears, String edu, String companyLabel, String keyword, String workType,
            int freshGraduate, String salaryModel, String subRegion) {
        // All 22 filters are passed by position. Many of them are Strings, so a swap with
        // ApiService.getJob's parameter order would still compile; keep both orders the same.
        request(api().getJob(page, pageSize, siteId, region, tradeAreaId, lat, lng, distance,
                subareaPid, subareaId, salaryLow, salaryHigh, salaryFace, welfare, workYears, edu,
                companyLabel, keyword, workType, freshGraduate, salaryModel, subRegion),
                jobLiveData, false, "");
    }

    /**
     * 职位详情
     */
    public void getJobDetail(String type, int jobId) {
        // type is forwarded together with the job id.
        request(api().getJobDetail(type, jobId), jobDetailLiveData, false, "");
    }

    /**
     * 企业列表
     */
    public void getCompanyList(int page, int pageSize, String siteId, String region, String subarea,
            String welfare, String keyword, String subRegion) {
        // The eight filters are passed by position, in the same order as
        // ApiService.getCompanyList.
        request(api().getCompanyList(page, pageSize, siteId, region, subarea, welfare, keyword,
                subRegion),
                companyListLiveData, false, "");
    }

    /**
     * 投递前检查简历完整度
     */
    public void applyJobRefreshResumeCheck() {
        // This takes no arguments; the reply describes the signed-in user's resume.
        request(api().applyJobRefreshResumeCheck(), applyJobRefreshResumeCheckLiveData, false, "");
    }

    /**
     * 取消收藏职位
     */
    public void unStarJob(int jobId) {
        HashMap<String, Object> params = new HashMap<>();
        // The job id is sent as info_id, the same key used by the job-management calls.
        params.put("info_id", jobId);
        request(api().unStarJob(params), unStarJobLiveData, false, "");
    }

    /**
     * 收藏职位
     */
    public void starJob(int jobId) {
        HashMap<String, Object> params = new HashMap<>();
        // Both starJob and unStarJob send the same body but post to separate LiveData.
        params.put("info_id", jobId);
        request(api().starJob(params), starJobLiveData, false, "");
    }

    /** 职位详情: 感兴趣的职位, 企业核验标识, 实地核验记录 */
    public void getJobInterest(int jobId) {
        // The three job-detail extras (interest, verification status, site verification) each post
        // to their own LiveData, so they can load in parallel.
        request(api().getJobInterest(jobId), jobInterestLiveData, false, "");
    }

    public void getCompanyVerificationStatus(int companyId) {
        request(api().getCompanyVerificationStatus(companyId), companyVerificationStatusLiveData, false, "");
    }

    public void getSiteVerification(int companyId) {
        request(api().getSiteVerification(companyId), siteVerificationLiveData, false, "");
    }

    public MutableLiveData<Resource<Object>> getStarJobLiveData() {
        return starJobLiveData;
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.JobDetailInterestBean>> getJobInterestLiveData() {
        return jobInterestLiveData;
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.CompanyVerificationStatusBean>> getCompanyVerificationStatusLiveData() {
        return companyVerificationStatusLiveData;
    }

    public MutableLiveData<Resource<List<com.zendetor.job.bean.SiteVerificationBean>>> getSiteVerificationLiveData() {
        return siteVerificationLiveData;
    }

    /**
     * 屏蔽企业
     */
    public void blockCompany(int companyId) {
        // The reply lands in addBlackListByCompanyLiveData.
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", companyId);
        request(api().blockCompany(params), addBlackListByCompanyLiveData, false, "");
    }

    /**
     * 取消屏蔽企业
     */
    public void unblockCompany(int companyId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", companyId);
        request(api().unblockCompany(params), unblockCompanyLiveData, false, "");
    }

    /**
     * 我屏蔽的企业
     */
    public void getShieldCompanyList() {
        // The ApiService method is named shieldCompanyList, not getShieldCompanyList.
        request(api().shieldCompanyList(), shieldCompanyListLiveData, false, "");
    }

    /**
     * 搜索要屏蔽的企业
     */
    public void searchShieldCompany(String keyword) {
        // The keyword is sent as is, and empty keywords are not filtered out here.
        request(api().shieldCompanySearch(keyword), shieldCompanySearchLiveData, false, "");
    }

    /**
     * 浏览记录（看过我的 / 我看过的）
     */
    public void getBrowseList(int type, int page) {
        // type chooses between the two browse lists; page is forwarded.
        request(api().browseList(type, page), browseListLiveData, false, "");
    }

    /**
     * 订阅 / 取消订阅企业
     */
    public void subscribeCompany(SubscribeCompanyRequest request) {
        // The request object is the body itself, not a map.
        request(api().subscribeCompany(request), subscribeCompanyLiveData, false, "");
    }

    /**
     * 订阅职位类别
     */
    public void subscribePosition(SubscribePositionRequest request) {
        // The reply lands in subscribePositionResultLiveData.
        request(api().subscribePosition(request), subscribePositionResultLiveData, false, "");
    }

    /**
     * 删除“谁看过我”记录
     */
    public void deleteFollowMe(String userId, String companyId, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("company_id", companyId);
        params.put("id", id);
        // All three keys are always put, even when some of them are null.
        request(api().deleteFollowMe(params), deleteFollowMeLiveData, false, "");
    }

    /**
     * 删除“我看过的”记录
     */
    public void deleteFollowing(String userId, String companyId, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("company_id", companyId);
        params.put("id", id);
        // This uses the same three keys as deleteFollowMe but calls a different endpoint and posts
        // to a different LiveData.
        request(api().deleteFollowing(params), deleteFollowingLiveData, false, "");
    }

    /**
     * 删除投递记录
     */
    public void deleteResumeDelivery(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The delivery record's int id is sent under id.
        request(api().deleteResumeDelivery(params), deleteResumeDeliveryLiveData, false, "");
    }

    /**
     * 举报 / 意见反馈
     */
    public void report(int infoId, int companyId, int resumeId, String type, String content,
            String name, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info_id", infoId);
        params.put("company_id", companyId);
        params.put("resume_id", resumeId);
        params.put("type", type);
        params.put("content", content);
        params.put("name", name);
        params.put("phone", phone);
        // All seven keys are always sent, so callers must supply the ids they have and some value
        // for the others.
        request(api().report(params), reportLiveData, false, "");
    }


    // ---------------- 简历

    /**
     * 我的简历
     */
    public void getResume() {
        // Replies land in resumeLiveData.
        request(api().getResume(), resumeLiveData, false, "");
    }

    /**
     * 修改简历
     */
    public void changeResume(HashMap<String, Object> params) {
        // This map overload and the ResumeRequest overload further down both post to
        // changeResumeLiveData.
        request(api().changeResume(params), changeResumeLiveData, false, "");
    }

    /**
     * 简历自定义字段
     */
    public void getCustomerFieldList() {
        // Replies land in customFieldListLiveData.
        request(api().getCustomerFieldList(), customFieldListLiveData, false, "");
    }

    /**
     * 保存简历自定义字段
     */
    public void updateCustomField(HashMap<String, Object> params) {
        // The map of field values is sent as given.
        request(api().updateCustomField(params), updateCustomFieldLiveData, false, "");
    }

    /**
     * 添加教育经历
     */
    public void addResumeEdu(String school, String degree, String major, String startTime,
            String endTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("school", school);
        params.put("degree", degree);
        params.put("major", major);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        // The dates are Strings formatted by the caller and are sent as they are.
        request(api().addResumeEdu(params), addResumeExpLiveData, false, "");
    }

    /**
     * 修改教育经历
     */
    public void changeResumeEdu(int id, String school, String degree, String major,
            String startTime, String endTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("school", school);
        params.put("degree", degree);
        params.put("major", major);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        // The same keys as addResumeEdu plus id; the reply goes to changeResumeExpLiveData.
        request(api().changeResumeEdu(params), changeResumeExpLiveData, false, "");
    }

    /**
     * 添加工作经历
     */
    public void addResumeWorks(String company, String job, String joinAt, String leaveAt,
            String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company", company);
        params.put("job", job);
        params.put("join_at", joinAt);
        params.put("leave_at", leaveAt);
        params.put("content", content);
        // Work dates use join_at and leave_at, unlike the start_time and end_time keys used for
        // education.
        request(api().addResumeWorks(params), addResumeExpLiveData, false, "");
    }

    /**
     * 修改工作经历
     */
    public void changeResumeWorks(int id, String company, String job, String joinAt, String leaveAt,
            String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("company", company);
        params.put("job", job);
        params.put("join_at", joinAt);
        params.put("leave_at", leaveAt);
        params.put("content", content);
        // The same keys as addResumeWorks plus id.
        request(api().changeResumeWorks(params), changeResumeExpLiveData, false, "");
    }

    /**
     * 添加/修改项目经历或培训经历 (type: projects|trains)；带 id 时为修改
     */
    public void saveResumeExp(String type, HashMap<String, Object> params) {
        // The caller's own map is changed, since type is added into it directly.
        params.put("type", type);
        // Picks the LiveData by the presence of id. Example: {id: 5, name: …} goes to
        // changeResumeExpLiveData, while a map without id goes to addResumeExpLiveData.
        request(api().saveResumeExp(params), params.containsKey("id") ? changeResumeExpLiveData : addResumeExpLiveData, false, "");
    }

    /**
     * 删除一段简历经历 (type: works|educations|projects|trains)
     */
    public void deleteResumeExp(String type, int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        // The type string picks the section (works, educations, projects or trains) on the server
        // side.
        request(api().deleteResumeExp(params), deleteResumeExpLiveData, false, "");
    }

    /**
     * 收藏的职位列表
     */
    // ---------------------------------------------------------------- my applications, interviews, subscriptions

    private final MutableLiveData<Resource<List<com.zendetor.job.bean.ResumeDeliveryBean.Items>>> resumeDeliveryListLiveData = new MutableLiveData<>();
    /**
     * Received interviews use the same InterviewBean type that createInterview returns.
     */
    private final MutableLiveData<Resource<List<InterviewBean>>> receiveInterviewListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<com.zendetor.job.bean.SubscribeCompanyBean.Items>>> subscribeCompanyListLiveData = new MutableLiveData<>();

    /** 我的投递记录 */
    public void getResumeDeliveryList() {
        // This takes no page argument; the whole list comes in one reply.
        request(api().getResumeDeliveryList(), resumeDeliveryListLiveData, false, "");
    }

    public MutableLiveData<Resource<List<com.zendetor.job.bean.ResumeDeliveryBean.Items>>> getResumeDeliveryListLiveData() {
        return resumeDeliveryListLiveData;
    }

    /** 我收到的面试邀请 */
    public void getReceiveInterviewList() {
        // Replies land in receiveInterviewListLiveData.
        request(api().getReceiveInterviewList(), receiveInterviewListLiveData, false, "");
    }

    public MutableLiveData<Resource<List<InterviewBean>>> getReceiveInterviewListLiveData() {
        return receiveInterviewListLiveData;
    }

    /** 我订阅的企业 */
    public void getSubscribeCompanyList() {
        // Replies land in subscribeCompanyListLiveData.
        request(api().getSubscribeCompanyList(), subscribeCompanyListLiveData, false, "");
    }

    public MutableLiveData<Resource<List<com.zendetor.job.bean.SubscribeCompanyBean.Items>>> getSubscribeCompanyListLiveData() {
        return subscribeCompanyListLiveData;
    }

    public void getStarJobList() {
        // This has no page argument; the reply fills starJobListLiveData.
        request(api().getStarJobList(), starJobListLiveData, false, "");
    }

    public MutableLiveData<Resource<Object>> getDeleteResumeExpLiveData() {
        return deleteResumeExpLiveData;
    }

    public MutableLiveData<Resource<List<com.zendetor.job.bean.ResumeDeliveryBean.Items>>> getStarJobListLiveData() {
        return starJobListLiveData;
    }

    /**
     * 简历评分
     */
    public void resumeScore() {
        // Replies land in resumeScoreLiveData.
        request(api().resumeScore(), resumeScoreLiveData, false, "");
    }

    /**
     * 刷新简历
     */
    public void refreshResume(int resumeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resume_id", resumeId);
        // The resume id is sent under resume_id.
        request(api().refreshResume(params), refreshResumeLiveData, false, "");
    }

    /**
     * 下载自己的简历
     */
    public void downloadSelfResume(String userId) {
        // userId is passed as an argument, and the reply is a String.
        request(api().downloadSelfResume(userId), downloadSelfResumeLiveData, false, "");
    }

    /**
     * 附件简历
     */
    public void getUserFile() {
        // Replies land in userFileLiveData.
        request(api().getUserFile(), userFileLiveData, false, "");
    }

    /**
     * 删除附件简历
     */
    public void deleteUserFile(String fileId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("file_id", fileId);
        // The reply lands in deleteResumeLiveData, read through geDeleteResumeLiveDataLiveData.
        request(api().deleteUserFile(params), deleteResumeLiveData, false, "");
    }

    /**
     * 上传附件简历（文件选择器选中的文件）
     */
    public void saveFile(File file) {
        // This is an OkHttp file body: the file is read when the request is written, so it must
        // still exist until then.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The form field is named file, and the upload carries the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // The reply lands in saveFileLiveData.
        request(api().saveFile(part), saveFileLiveData, false, "");
    }

    /**
     * 附件简历重命名
     */
    public void updateFileName(String fileId, String fileName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("file_id", fileId);
        params.put("file_name", fileName);
        // The file id and the new name are both sent as Strings.
        request(api().updateFileName(params), updateFileNameLiveData, false, "");
    }


    // ---------------- 企业 / 职位管理

    /**
     * 我的企业
     */
    public void getMyCompany() {
        // Replies land in myCompanyLiveData; MainMyCompanyCallback stores the company and then
        // calls getCompanyInfo.
        request(api().getMyCompany(), myCompanyLiveData, false, "");
    }

    /**
     * 企业中心信息
     */
    public void getCompanyInfo() {
        // This is also called from MainMyCompanyCallback right after the company is stored.
        request(api().getCompanyInfo(), companyInfoLiveData, false, "");
    }

    /**
     * 修改企业资料
     */
    public void changeCompanyInfo(HashMap<String, Object> params) {
        // The map of changed fields is sent as given.
        request(api().changeCompanyInfo(params), changeCompanyInfoLiveData, false, "");
    }

    /**
     * 修改企业相册
     */
    public void changeCompanyAlbum(String albumIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("album_ids", albumIds);
        // Album ids are sent as one String under album_ids.
        request(api().changeCompanyAlbum(params), changeCompanyAlbumLiveData, false, "");
    }

    /**
     * 企业认证中心检查
     */
    public void companyAuthenticationCenter(String type) {
        // Both authentication checks post to companyAuthenticationCenterLiveData.
        request(api().companyAuthenticationCenter(type),
                companyAuthenticationCenterLiveData, false, "");
    }

    /**
     * 查看简历联系方式前的认证检查
     */
    public void companyAuthenticationCenterResume(String resumeId) {
        // The resume id is passed as an argument rather than a type.
        request(api().companyAuthenticationCenterResume(resumeId),
                companyAuthenticationCenterLiveData, false, "");
    }

    /**
     * 企业权益
     */
    public void getCompanyRights() {
        // Replies land in companyRightsLiveData.
        request(api().getCompanyRights(), companyRightsLiveData, false, "");
    }

    /**
     * 企业在招职位
     */
    public void getCompanyJobList(String userId) {
        // This takes a userId String rather than a company id.
        request(api().getCompanyJobList(userId), companyJobListLiveData, false, "");
    }

    /**
     * 企业详情（企业主页）
     */
    public void getCompanyDetail(int companyId) {
        // The company id is passed as an int argument.
        request(api().getCompanyDetail(companyId), companyDetailLiveData, false, "");
    }

    public MutableLiveData<Resource<CompanyBean>> getCompanyDetailLiveData() {
        return companyDetailLiveData;
    }

    /**
     * 企业主页的在招职位
     */
    public void getCompanyDetailJobs(int companyId) {
        // This fills companyDetailJobsLiveData, kept apart from companyJobListLiveData.
        request(api().getCompanyDetailJobs(companyId), companyDetailJobsLiveData, false, "");
    }

    public MutableLiveData<Resource<JobBean>> getCompanyDetailJobsLiveData() {
        return companyDetailJobsLiveData;
    }

    /**
     * 发布职位
     */
    public void releaseJob(HashMap<String, Object> params) {
        // The full form map is sent as given.
        request(api().releaseJob(params), releaseJobLiveData, false, "");
    }

    /**
     * 职位描述模板（按职位类别）
     */
    public void getJobDescTemplate(String categoryId) {
        // categoryId is passed as a String argument.
        request(api().getJobDescTemplate(categoryId), jobDescTemplateLiveData, false, "");
    }

    /**
     * 保存前检查职位描述（如违禁词）
     */
    public void checkJobDesc(String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The text is sent under content.
        request(api().checkJobDesc(params), checkJobDescLiveData, false, "");
    }

    /**
     * 编辑职位
     */
    public void editReleasePosition(String id, HashMap<String, Object> params) {
        // The caller's map is copied before info_id is added; the String id overrides any info_id
        // already in it.
        HashMap<String, Object> body = new HashMap<>(params);
        body.put("info_id", id);
        request(api().editReleasePosition(body), releasePositionEditLiveData, false, "");
    }

    /**
     * 职位编辑详情
     */
    public void getReleasePositionDetail(String id) {
        // The id is passed as a String argument.
        request(api().getReleasePositionDetail(id), releasePositionDetailLiveData, false, "");
    }

    /**
     * 停止招聘
     */
    public void stopJob(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info_id", id);
        // stopJob, deleteJob and refreshJob all send only info_id but post to separate LiveData.
        request(api().stopJob(params), stopJobLiveData, false, "");
    }

    /**
     * 删除职位
     */
    public void deleteJob(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info_id", id);
        // The body is the same as stopJob's; the endpoint and LiveData differ.
        request(api().deleteJob(params), deleteJobLiveData, false, "");
    }

    /**
     * 刷新职位
     */
    public void refreshJob(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info_id", id);
        // The body is the same as stopJob's; the reply lands in refreshJobLiveData.
        request(api().refreshJob(params), refreshJobLiveData, false, "");
    }

    /**
     * 设置职位自动刷新
     */
    public void autoRefreshJob(int id, int refreshCron) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info_id", id);
        // refresh_cron is sent as the int it was given.
        params.put("refresh_cron", refreshCron);
        request(api().autoRefreshJob(params), autoRefreshJobLiveData, false, "");
    }

    /**
     * 置顶职位预检查
     */
    public void preTopJob(String id, String days, String topType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info_id", id);
        params.put("days", days);
        params.put("top_type", topType);
        // preTopJob and topJob send identical bodies, so a screen can call topJob with the same
        // values once the pre-check succeeds.
        request(api().preTopJob(params), preTopJobLiveData, false, "");
    }

    /**
     * 置顶职位
     */
    public void topJob(String id, String days, String topType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info_id", id);
        params.put("days", days);
        params.put("top_type", topType);
        // The reply lands in topJobLiveData.
        request(api().topJob(params), topJobLiveData, false, "");
    }

    /**
     * 取消置顶
     */
    public void topJobDelete(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info_id", id);
        // Only info_id is sent.
        request(api().topJobDelete(params), topJobDeleteLiveData, false, "");
    }

    /**
     * 常用地址
     */
    public void getAddressUsed() {
        // Replies land in addressUsedLiveData.
        request(api().getAddressUsed(), addressUsedLiveData, false, "");
    }

    /**
     * 新增地址
     */
    public void createAddress(int region, String name, String address, String adcode, double lat,
            double lng) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("region", region);
        params.put("name", name);
        params.put("address", address);
        params.put("adcode", adcode);
        params.put("lat", lat);
        // The coordinates are boxed doubles in the map.
        params.put("lng", lng);
        request(api().createAddress(params), createAddressLiveData, false, "");
    }

    /**
     * 修改地址
     */
    public void editAddress(int id, int region, String name, String address, String adcode,
            double lat, double lng) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("region", region);
        params.put("name", name);
        params.put("address", address);
        params.put("adcode", adcode);
        params.put("lat", lat);
        params.put("lng", lng);
        // Posts to createAddressLiveData, the same LiveData as createAddress.
        request(api().editAddress(params), createAddressLiveData, false, "");
    }

    /**
     * 地点搜索
     */
    public void searchPlace(String keyword) {
        // Replies land in searchPlaceLiveData.
        request(api().searchPlace(keyword), searchPlaceLiveData, false, "");
    }

    /**
     * 删除地址
     */
    public void deleteAddress(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The address id is sent under id.
        request(api().deleteAddress(params), deleteAddressLiveData, false, "");
    }

    /**
     * 删除
     */
    public void deleteVelvaNor(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The label's int id is sent under id.
        request(api().deleteVelvaNor(params), deleteVelvaNorLiveData, false, "");
    }


    // ---------------- 人才 / 简历查看（企业）

    /**
     * 简历详情
     */
    public void getResumeDetail(String resumeId, boolean resumeCenter, boolean deliver) {
        // Delegates to the four-argument overload with fromChat false.
        getResumeDetail(resumeId, resumeCenter, deliver, false);
    }

    /**
     * 投递详情
     */
    public void getResumeApply(String applyId) {
        // The applyId is passed as a String argument.
        request(api().getResumeApply(applyId), resumeApplyLiveData, false, "");
    }

    /**
     * 简历联系方式
     */
    public void getResumeContact(String resumeId) {
        // Delegates to the two-argument overload with confirmed false.
        getResumeContact(resumeId, false);
    }

    /**
     * 收藏简历
     */
    public void collectResume(String resumeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resume_id", resumeId);
        // The resume id is sent as a String under resume_id.
        request(api().collectResume(params), collectResumeLiveData, false, "");
    }

    /**
     * 取消收藏简历
     */
    public void deleteCollectResume(String resumeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resume_id", resumeId);
        // The body is the same as collectResume's; the endpoint and LiveData differ.
        request(api().deleteCollectResume(params), deleteCollectResumeLiveData, false, "");
    }

    /**
     * 下载简历次数检查
     */
    public void checkDownloadResumeNum(String resumeId) {
        // Replies land in checkDownloadResumeNumLiveData.
        request(api().checkDownloadResumeNum(resumeId), checkDownloadResumeNumLiveData, false, "");
    }

    /**
     * 下载简历
     */
    public void downloadResume(String resumeId, String infoId) {
        // Delegates with confirmed false, so _confirmed is not sent.
        downloadResume(resumeId, infoId, false);
    }

    /**
     * 购买沟通记录
     */
    public void buyRecordByUserId(String resumeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resume_id", resumeId);
        // The body carries resume_id even though the method name says user id.
        request(api().buyRecordByUserId(params), buyRecordLiveData, false, "");
    }

    /**
     * 邀请面试
     */
    public void createInterview(String address, String time, String remark, int infoId,
            int resumeId, int applyId, InterviewType interviewType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("address", address);
        params.put("time", time);
        params.put("remark", remark);
        params.put("info_id", infoId);
        params.put("resume_id", resumeId);
        params.put("apply_id", applyId);
        // The type is the String form of the InterviewType value, so it matches whatever its
        // toString returns.
        params.put("type", String.valueOf(interviewType));
        // The reply lands in createInterviewLiveData.
        request(api().createInterview(params), createInterviewLiveData, false, "");
    }


    // ---------------- 支付 / 会员

    /**
     * 支付前检查
     */
    public void authenticationPay(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The reply lands in authenticationPayLiveData as a Boolean.
        request(api().authenticationPay(params), authenticationPayLiveData, false, "");
    }

    /**
     * 会员套餐
     */
    public void getVipMealList() {
        // Replies land in vipMealListLiveData.
        request(api().getVipMealList(), vipMealListLiveData, false, "");
    }

    /**
     * 购买会员套餐
     */
    public void buyVipMeal(int mealId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("meal_id", mealId);
        // The meal id is sent under meal_id.
        request(api().buyVipMeal(params), buyVipMealLiveData, false, "");
    }

    /**
     * 充值E币 / 购买短信的套餐
     */
    public void buyCoin(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The reply lands in buyCoinLiveData.
        request(api().buyCoin(params), buyCoinLiveData, false, "");
    }

    /**
     * 购买套餐
     */
    public void buyCoinOrder(int type, int num) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("num", num);
        // type and num are both ints; the reply carries an OrderBean.
        request(api().buyCoinOrder(params), buyCoinOrderLiveData, false, "");
    }

    /**
     * 微信支付完成后确认订单
     */
    public void wxPayConfirm(String prepayId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("prepay_id", prepayId);
        // The prepay id is sent under prepay_id.
        request(api().wxPayConfirm(params), wxPayConfirmLiveData, false, "");
    }


    // ---------------- 聊天

    /**
     * 对方 IM 账号
     */
    public void getIMUserId(String id, String infoId) {
        // Both ids are passed as String arguments.
        request(api().getIMUserId(id, infoId), imUserIdLiveData, false, "");
    }

    /**
     * 就职位发起沟通
     */
    public void chatWithJob(String jobId, String convId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info_id", jobId);
        params.put("conv_id", convId);
        params.put("type", type);
        // The job id goes under info_id and the conversation id under conv_id.
        request(api().chatWithJob(params), imChatWithJobLiveData, false, "");
    }

    /**
     * 就简历发起会话
     */
    public void createByResume(Map<String, Object> params) {
        // The caller's map is sent directly, without a copy.
        request(api().createByResume(params), createByResumeLiveData, false, "");
    }

    /**
     * 检查会话
     */
    public void checkConv(String convId) {
        // Replies land in checkConvLiveData.
        request(api().checkConv(convId), checkConvLiveData, false, "");
    }

    /**
     * 会话角色
     */
    public void checkConvRole(String convId) {
        // The reply lands in imConvRoleLiveData.
        request(api().checkConvRole(convId), imConvRoleLiveData, false, "");
    }

    /**
     * 会话详情
     */
    public void getConversationDetailInfo(String convId) {
        // Replies land in conversationDetailLiveData.
        request(api().getConversationDetailInfo(convId), conversationDetailLiveData, false, "");
    }

    /**
     * 历史消息
     */
    public void messageHistory(HashMap<String, Object> params) {
        // The paging or filter keys are whatever the caller put in the map.
        request(api().messageHistory(params), messageHistoryLiveData, false, "");
    }

    /**
     * 发送文本消息
     */
    public void sendTextMsg(HashMap<String, Object> params) {
        // Posts to messageTextLiveData, the same LiveData used by sendImageMsg.
        request(api().sendTextMsg(params), messageTextLiveData, false, "");
    }

    /**
     * 发送图片消息
     */
    public void sendImageMsg(HashMap<String, Object> params) {
        // Shares messageTextLiveData with sendTextMsg.
        request(api().sendImageMsg(params), messageTextLiveData, false, "");
    }

    /**
     * 撤回消息
     */
    public void messageRevoke(HashMap<String, Object> params) {
        // Replies land in messageRevokeLiveData.
        request(api().messageRevoke(params), messageRevokeLiveData, false, "");
    }

    /**
     * 会话已读
     */
    public void convRead(HashMap<String, Object> params) {
        // Replies land in convReadLiveData.
        request(api().convRead(params), convReadLiveData, false, "");
    }

    /**
     * 更新已读时间
     */
    public void updateReadTime(String convId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("conv_id", convId);
        // Only conv_id is sent.
        request(api().updateReadTime(params), updateReadTimeLiveData, false, "");
    }

    /**
     * 删除会话
     */
    public void deleteChat(HashMap<String, Object> params) {
        // The reply lands in deleteConvLiveData.
        request(api().deleteChat(params), deleteConvLiveData, false, "");
    }

    /**
     * 会话列表（消息页），keyword 为空时取全部
     */
    public void getConversationList(String keyword) {
        // A null keyword is sent as an empty string, so the request always carries the argument.
        request(api().getConversationList(keyword == null ? "" : keyword), conversationListLiveData, false, "");
    }

    /**
     * 交换微信
     */
    public void exchangeWechatNum(HashMap<String, Object> params) {
        // The map is sent as given.
        request(api().exchangeWechatNum(params), exchangeWechatNumLiveData, false, "");
    }

    /**
     * 回复交换微信
     */
    public void sendSwapwxReplyMsg(HashMap<String, Object> params) {
        // The reply lands in messageSendWxLiveData.
        request(api().sendSwapwxReplyMsg(params), messageSendWxLiveData, false, "");
    }

    /**
     * 修改微信号
     */
    public void changeWechatNum(HashMap<String, Object> params) {
        // Replies land in changeWechatNumLiveData.
        request(api().changeWechatNum(params), changeWechatNumLiveData, false, "");
    }

    /**
     * 邀请投递
     */
    public void sendInviteApply(HashMap<String, Object> params) {
        // Replies land in sendInviteApplyLiveData.
        request(api().sendInviteApply(params), sendInviteApplyLiveData, false, "");
    }

    /**
     * 发送面试邀请消息
     */
    public void sendInterview(String convId, String interviewId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("conv_id", convId);
        params.put("interview_id", interviewId);
        // Both ids are Strings, sent under conv_id and interview_id.
        request(api().sendInterview(params), sendInterviewLiveData, false, "");
    }

    /**
     * 回复面试邀请
     */
    public void interview_reply(String invitationId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("invitation_id", invitationId);
        // Only invitation_id is sent; no answer value travels in this body.
        request(api().interview_reply(params), interviewReplyLiveData, false, "");
    }


    // ---------------- 常用语 / 打招呼语 / 自动回复

    /**
     * 快捷语（新）
     */
    public void getJDPhrase() {
        // Replies land in imChatJDPhraseLiveData.
        request(api().getJDPhrase(), imChatJDPhraseLiveData, false, "");
    }

    /**
     * 添加快捷语
     */
    public void addJDQuick(String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The reply lands in addJDQuickLiveData, which is shared with updateQuickPhrase and
        // addReplyPhrase.
        request(api().addJDQuick(params), addJDQuickLiveData, false, "");
    }

    /**
     * 修改快捷语
     */
    public void updateQuickPhrase(String phraseId, HashMap<String, Object> params) {
        // The caller's map is copied before phrase_id is added, and the argument wins over any
        // phrase_id already in it.
        HashMap<String, Object> body = new HashMap<>(params);
        body.put("phrase_id", phraseId);
        // Posts to addJDQuickLiveData rather than a LiveData of its own.
        request(api().updateQuickPhrase(body), addJDQuickLiveData, false, "");
    }

    /**
     * 删除快捷语
     */
    public void deleteQuickPhrase(String phraseId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phrase_id", phraseId);
        // phrase_id is sent as a String.
        request(api().deleteQuickPhrase(params), deleteQuickPhraseLiveData, false, "");
    }

    /**
     * 保存常用语（旧）
     */
    public void saveChatPhrase(int phraseId, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phrase_id", phraseId);
        params.put("content", content);
        // This older call takes an int phrase id.
        request(api().saveChatPhrase(params), saveChatPhraseLiveData, false, "");
    }

    /**
     * 删除常用语（旧）
     */
    public void deleteChatPhrase(int phraseId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phrase_id", phraseId);
        // The reply lands in deleteChatPhraseLiveData.
        request(api().deleteChatPhrase(params), deleteChatPhraseLiveData, false, "");
    }

    /**
     * 打招呼语列表（新）
     */
    public void phraseGreetList() {
        // Replies land in phraseGreetListLiveData as an IMCeoChatBean.
        request(api().phraseGreetList(), phraseGreetListLiveData, false, "");
    }

    /**
     * 添加打招呼语
     */
    public void addGreetPhrase(String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The reply carries a String.
        request(api().addGreetPhrase(params), addGreetPhraseLiveData, false, "");
    }

    /**
     * 修改打招呼语
     */
    public void updateGreetPhrase(Map<String, Object> params) {
        // The map is sent as given, with nothing added, unlike the String overload further down,
        // which adds phrase_id itself.
        request(api().updateGreetPhrase(params), updateGreetPhraseLiveData, false, "");
    }

    /**
     * 删除打招呼语
     */
    public void deleteGreetPhrase(String phraseId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phrase_id", phraseId);
        // Posts to deleteGreetPhraseLiveData, shared with deleteCommonPhrase.
        request(api().deleteGreetPhrase(params), deleteGreetPhraseLiveData, false, "");
    }

    public void deleteGreetPhrase(int phraseId) {
        // Converts the int to a String and reuses the String overload, so both post to the same
        // LiveData.
        deleteGreetPhrase(String.valueOf(phraseId));
    }

    /**
     * 删除常用语
     */
    public void deleteCommonPhrase(Map<String, Object> params) {
        // Shares deleteGreetPhraseLiveData with the greet-phrase deletes.
        request(api().deleteCommonPhrase(params), deleteGreetPhraseLiveData, false, "");
    }

    /**
     * 选择打招呼语（旧）
     */
    public void saveGreetPhrase(String phraseIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phrase_ids", phraseIds);
        // All chosen ids travel as one String under phrase_ids.
        request(api().saveGreetPhrase(params), saveGreetPhraseLiveData, false, "");
    }

    /**
     * 选择打招呼语（新）
     */
    public void setGreetPhraseChoices(Map<String, Object> params) {
        // Replies land in greetPhraseChoicesLiveData.
        request(api().setGreetPhraseChoices(params), greetPhraseChoicesLiveData, false, "");
    }

    /**
     * 自动发送打招呼语开关（旧）
     */
    public void updateUserSettingAutoSendPhrase(boolean switchOn) {
        HashMap<String, Object> params = new HashMap<>();
        // The switch is sent as 1 when on and 0 when off.
        params.put("auto_send_im_greet_switch", switchOn ? 1 : 0);
        request(api().updateUserSettingAutoSendPhrase(params),
                updateUserSettingLiveData, false, "");
    }

    /**
     * 自动回复列表（新）
     */
    public void autoReplyList() {
        // Replies land in autoReplyListLiveData.
        request(api().autoReplyList(), autoReplyListLiveData, false, "");
    }

    /**
     * 添加自动回复
     */
    public void addReplyPhrase(String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // Posts to addJDQuickLiveData, not to a LiveData named after replies.
        request(api().addReplyPhrase(params), addJDQuickLiveData, false, "");
    }

    /**
     * 修改自动回复
     */
    public void updateReplyPhrase(String phraseId, HashMap<String, Object> params) {
        // The caller's map is copied before phrase_id is added.
        HashMap<String, Object> body = new HashMap<>(params);
        body.put("phrase_id", phraseId);
        request(api().updateReplyPhrase(body), updateReplyPhraseLiveData, false, "");
    }

    /**
     * 删除自动回复
     */
    public void deleteReplyPhrase(String phraseId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phrase_id", phraseId);
        // The reply lands in deleteReplyPhraseLiveData.
        request(api().deleteReplyPhrase(params), deleteReplyPhraseLiveData, false, "");
    }

    /**
     * 设置自动回复语（新）
     */
    public void setAutoReply(HashMap<String, Object> params) {
        // The map is sent as given.
        request(api().setAutoReply(params), setAutoReplyLiveData, false, "");
    }

    /**
     * 设置自动回复语（旧）
     */
    public void choseAutoReply(int phraseId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phrase_id", phraseId);
        // This older call sends only the int phrase id.
        request(api().choseAutoReply(params), choseAutoReplyLiveData, false, "");
    }

    /**
     * 保存自动回复（旧）
     */
    public void imSaveAutoReply(int phraseId, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phrase_id", phraseId);
        params.put("content", content);
        // The reply lands in imSaveAutoReplyLiveData.
        request(api().imSaveAutoReply(params), imSaveAutoReplyLiveData, false, "");
    }

    /**
     * 自动回复开关（新）
     */
    public void setAutoReplySwitch(HashMap<String, Object> params) {
        // Replies land in setAutoReplySwitchLiveData.
        request(api().setAutoReplySwitch(params), setAutoReplySwitchLiveData, false, "");
    }

    /**
     * 离线自动回复开关（旧）
     */
    public void updateUserSettingOfflineAutoReply(boolean switchOn) {
        HashMap<String, Object> params = new HashMap<>();
        // The switch is sent as 1 when on and 0 when off, and the reply shares
        // updateUserSettingLiveData with the greet-phrase switch.
        params.put("offline_auto_reply_switch", switchOn ? 1 : 0);
        request(api().updateUserSettingOfflineAutoReply(params),
                updateUserSettingLiveData, false, "");
    }

    // ---------------- 单独处理的请求

    /**
     * 短信验证码；发送成功后开始按钮倒计时（getCountDownLivaData）
     *
     * @param codeType 81 登录 / 绑定 / 子账号，82 注册，93 实名认证，1 注销
     */
    public void sendSmsCode(String phone, String captcha, int picLen, int codeType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", captcha);
        params.put("pic_len", picLen);
        // codeType is sent under type.
        params.put("type", codeType);
        // doOnNext runs on each reply before request handles it, so the countdown starts from the
        // reply itself; an error emits no item and starts nothing.
        request(api().sendSmsCode(params).doOnNext(this::startCountDownOnSuccess),
                smsCodeLiveData, false, "");
    }

    /**
     * Takes Object because doOnNext hands over the raw reply.
     */
    private void startCountDownOnSuccess(Object reply) {
        // The instanceof check guards the cast, so a reply that is not a Resource, or whose state
        // is not 200, starts no countdown.
        if (reply instanceof Resource && ((Resource<?>) reply).state == 200) {
            // startCountDown comes from BaseViewModel and is given the 60 seconds defined above.
            startCountDown(SMS_COUNT_DOWN_SECONDS);
        }
    }

    /**
     * 投递简历。checked 为 false 时先检查简历是否通过审核（结果在 getApplyJobIsBanLiveData，
     * 通过后页面再以 true 调用）；为 true 时投递（结果在 getApplyJobLiveData）。
     */
    public void applyJob(int jobId, boolean checked) {
        // Example: the screen first calls applyJob(12, false), reads applyJobIsBanLiveData, then
        // calls applyJob(12, true), and the result lands in applyJobLiveData.
        if (checked) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("info_id", jobId);
            request(api().applyJob(params), applyJobLiveData, false, "");
        } else {
            // The pre-check passes the job id as an argument rather than in a body.
            request(api().applyJobCheck(jobId), applyJobIsBanLiveData, false, "");
        }
    }

    /**
     * 修改简历基本信息
     */
    public void changeResume(ResumeRequest request) {
        // Shares changeResumeLiveData with the map overload.
        request(api().changeResume(request), changeResumeLiveData, false, "");
    }

    /**
     * 下载简历；confirmed 为 true 时是 105 确认扣费后的重新提交
     */
    public void downloadResume(String resumeId, String infoId, boolean confirmed) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resume_id", resumeId);
        params.put("info_id", infoId);
        // _confirmed is added only when confirmed is true, so the first attempt goes out without
        // the key.
        if (confirmed) {
            params.put("_confirmed", 1);
        }
        request(api().downloadResume(params), downloadResumeLiveData, false, "");
    }

    /**
     * 简历联系方式；confirmed 为 true 时是 105 确认扣费后的重新提交
     */
    public void getResumeContact(String resumeId, boolean confirmed) {
        // confirmed is sent as 1, or as null when it is false.
        request(api().getResumeContact(resumeId, confirmed ? 1 : null),
                resumeContactLiveData, false, "");
    }

    /**
     * 简历详情（聊天页打开时 fromChat 为 true）
     */
    public void getResumeDetail(String resumeId, boolean resumeCenter, boolean deliver,
            boolean fromChat) {
        // All four flags are forwarded as booleans.
        request(api().getResumeDetail(resumeId, resumeCenter, deliver, fromChat),
                resumeDetailLiveData, false, "");
    }

    /**
     * 修改打招呼语
     */
    public void updateGreetPhrase(String phraseId, HashMap<String, Object> params) {
        // The caller's map is copied before phrase_id is added; the reply shares
        // updateGreetPhraseLiveData with the Map overload.
        HashMap<String, Object> body = new HashMap<>(params);
        body.put("phrase_id", phraseId);
        request(api().updateGreetPhrase(body), updateGreetPhraseLiveData, false, "");
    }

    /**
     * 常用语 / 打招呼语 / 自动回复（旧）；页面直接读取 IMChatPhraseBean
     */
    public void getPhrase() {
        // Subscribed directly instead of through request, so no loading, failure or complete
        // states are posted. The subscription is handed to addDisposable.
        addDisposable(api().getPhrase()
                .subscribeOn(Schedulers.io())
                .subscribe(reply -> {
                    // Success needs both state 200 and non-null data; without observeOn this runs
                    // on an io thread, which is why postValue is used and not setValue.
                    if (reply.state == 200 && reply.data != null) {
                        imChatPhraseLiveData.postValue(reply.data);
                    } else {
                        // On failure only a log line is written, and the LiveData keeps its last
                        // value.
                        LogUtils.d("getPhrase: " + reply.state + " " + reply.message);
                    }
                }, throwable -> LogUtils.w("getPhrase: " + throwable.getMessage())));
    }

    /**
     * 自动发送打招呼语开关（新）；成功后通知页面更新本地设置
     */
    public void setGreetPhraseSwitch(HashMap<String, Object> params) {
        // observeOn(mainThread) makes both the toast and the post run on the main thread.
        addDisposable(api().setGreetPhraseSwitch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // Only state 200 posts. Other states show reply.message as a toast, and a
                    // thrown error is only logged, with no toast.
                    if (reply.state == 200) {
                        greetPhraseSwitchLiveData.postValue(Boolean.TRUE);
                    } else {
                        ToastUtils.showShort(reply.message);
                    }
                }, throwable -> LogUtils.w("setGreetPhraseSwitch: " + throwable.getMessage())));
    }

    /**
     * 上传图片
     */
    public void uploadImage(boolean isPrivate, File file) {
        // The private flag travels as its own text/plain part holding 1 or 0.
        RequestBody privateBody = RequestBody.create(MediaType.parse("text/plain"),
                isPrivate ? "1" : "0");
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named file and carries the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                fileBody);
        request(api().uploadImage(privateBody, part), uploadImageLiveData, false, "");
    }

    // ---------------- LiveData

    public MutableLiveData<Resource<ConfigBean>> getConfigLiveData() {
        return configLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getCaptchaVisibleLiveData() {
        return captchaVisibleLiveData;
    }

    public MutableLiveData<Resource<Map<String, String>>> getPicVerifyLiveData() {
        return picVerifyLiveData;
    }

    public MutableLiveData<Resource<CaptchaBean>> getCaptchaLiveData() {
        return captchaLiveData;
    }

    public MutableLiveData<Resource<CaptchaBean>> getCaptchaTencentLiveData() {
        return captchaTencentLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getLoginByWechatLiveData() {
        return loginByWechatLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getBindWechatByCodeLiveData() {
        return bindWechatByCodeLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getBindWechatByPasswordLiveData() {
        return bindWechatByPasswordLiveData;
    }

    /**
     * Named like the field, without a get prefix.
     */
    public MutableLiveData<Resource<UserInfoBean>> childAccountLoginLiveData() {
        return childAccountLoginLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getRegisterLiveData() {
        return registerLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getRegisterCompanyLiveData() {
        return registerCompanyLiveData;
    }

    public MutableLiveData<Resource<Object>> getLoginLogLiveData() {
        return loginLogLiveData;
    }

    public MutableLiveData<Resource<Object>> getLogOffLiveData() {
        return logOffLiveData;
    }

    public MutableLiveData<Resource<Object>> getLogoutLiveData() {
        return logoutLiveData;
    }

    public MutableLiveData<Resource<Object>> getRealNameAuthLiveData() {
        return realNameAuthLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getSwitchUserTypeLiveData() {
        return switchUserTypeLiveData;
    }

    public MutableLiveData<Resource<Object>> getSwitchUserTypeCheckLiveData() {
        return switchUserTypeCheckLiveData;
    }

    public MutableLiveData<Resource<CheckShowBean>> getCheckPswShowLiveData() {
        return checkPswShowLiveData;
    }

    public MutableLiveData<Resource<CheckShowBean>> getCheckCompleteShowLiveData() {
        return checkCompleteShowLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<Resource<Object>> getUpdateResumePhoneLiveData() {
        return updateResumePhoneLiveData;
    }

    /**
     * Named like the field, without a get prefix.
     */
    public MutableLiveData<Resource<String>> fail105LiveData() {
        return fail105LiveData;
    }

    public MutableLiveData<Resource<DictBean>> getDictBeanLiveData() {
        return dictBeanLiveData;
    }

    public MutableLiveData<Resource<CompanySubsiteBean>> getCompanySubsiteLiveData() {
        return companySubsiteLiveData;
    }

    public MutableLiveData<Resource<List<SubareaBean>>> getSubareaLiveData() {
        return subareaLiveData;
    }

    public MutableLiveData<Resource<List<SubareaBean>>> getCompanySubareaListLiveData() {
        return companySubareaListLiveData;
    }

    public MutableLiveData<Resource<TradeAreaBean>> getTradeAreaLiveData() {
        return tradeAreaLiveData;
    }

    public MutableLiveData<Resource<AnnouncementBean>> getAnnouncementListLiveData() {
        return announcementListLiveData;
    }

    public MutableLiveData<Resource<AnnouncementDetailBean>> getAnnouncementDetailLiveData() {
        return announcementDetailLiveData;
    }

    public MutableLiveData<Resource<BannerBean>> getBannerLiveData() {
        return bannerLiveData;
    }

    public MutableLiveData<Resource<List<GuideBean>>> getGuideListLiveData() {
        return guideListLiveData;
    }

    public MutableLiveData<Resource<String>> getAdminKeFuMobileBeanLiveData() {
        return adminKeFuMobileBeanLiveData;
    }

    public MutableLiveData<Resource<AdminCardBean>> getAdminCardBeanLiveData() {
        return adminCardBeanLiveData;
    }

    public MutableLiveData<Resource<String>> getAppPageConfigDataLiveData() {
        return appPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getResumeListPageConfigDataLiveData() {
        return resumeListPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getCompanyListPageConfigDataLiveData() {
        return companyListPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<JobBean>> getJobLiveData() {
        return jobLiveData;
    }

    public MutableLiveData<Resource<JobDetailBean>> getJobDetailLiveData() {
        return jobDetailLiveData;
    }

    public MutableLiveData<Resource<CompanyListBean>> getCompanyListLiveData() {
        return companyListLiveData;
    }

    public MutableLiveData<Resource<ResumeMissInfoBean>> getApplyJobRefreshResumeCheckLiveData() {
        return applyJobRefreshResumeCheckLiveData;
    }

    public MutableLiveData<Resource<Object>> getUnStarJobLiveData() {
        return unStarJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getAddBlackListByCompanyLiveData() {
        return addBlackListByCompanyLiveData;
    }

    public MutableLiveData<Resource<Object>> getUnblockCompanyLiveData() {
        return unblockCompanyLiveData;
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.ShieldCompanyBean>> getShieldCompanyListLiveData() {
        return shieldCompanyListLiveData;
    }

    public MutableLiveData<Resource<List<com.zendetor.job.bean.ShieldCompanySearchBean>>> getShieldCompanySearchLiveData() {
        return shieldCompanySearchLiveData;
    }

    public MutableLiveData<Resource<com.zendetor.job.base.BrowseListBean>> getBrowseListLiveData() {
        return browseListLiveData;
    }

    public MutableLiveData<Resource<Object>> getSubscribeCompanyLiveData() {
        return subscribeCompanyLiveData;
    }

    public MutableLiveData<Resource<Object>> getSubscribePositionResultLiveData() {
        return subscribePositionResultLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteFollowMeLiveData() {
        return deleteFollowMeLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteFollowingLiveData() {
        return deleteFollowingLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteResumeDeliveryLiveData() {
        return deleteResumeDeliveryLiveData;
    }

    public MutableLiveData<Resource<Object>> getReportLiveData() {
        return reportLiveData;
    }

    public MutableLiveData<Resource<ResumeBean>> getResumeLiveData() {
        return resumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeResumeLiveData() {
        return changeResumeLiveData;
    }

    public MutableLiveData<Resource<List<CustomerFieldBean>>> getCustomFieldListLiveData() {
        return customFieldListLiveData;
    }

    public MutableLiveData<Resource<Object>> getUpdateCustomFieldLiveData() {
        return updateCustomFieldLiveData;
    }

    /**
     * Observed after addResumeEdu, addResumeWorks, or saveResumeExp called without id.
     */
    public MutableLiveData<Resource<ResumeBean>> getAddResumeExpLiveData() {
        return addResumeExpLiveData;
    }

    /**
     * Observed after changeResumeEdu, changeResumeWorks, or saveResumeExp called with an id.
     */
    public MutableLiveData<Resource<ResumeBean>> getChangeResumeExpLiveData() {
        return changeResumeExpLiveData;
    }

    public MutableLiveData<Resource<ResumeScoreBean>> getResumeScoreLiveData() {
        return resumeScoreLiveData;
    }

    public MutableLiveData<Resource<Object>> getRefreshResumeLiveData() {
        return refreshResumeLiveData;
    }

    public MutableLiveData<Resource<String>> getDownloadSelfResumeLiveData() {
        return downloadSelfResumeLiveData;
    }

    public MutableLiveData<Resource<List<ResumeFileBean>>> getUserFileLiveData() {
        return userFileLiveData;
    }

    /**
     * Returns the LiveData that deleteUserFile posts to.
     */
    public MutableLiveData<Resource<Object>> geDeleteResumeLiveDataLiveData() {
        return deleteResumeLiveData;
    }

    public MutableLiveData<Resource<CompanyBean>> getMyCompanyLiveData() {
        return myCompanyLiveData;
    }

    public MutableLiveData<Resource<CompanyInfoBean>> getCompanyInfoLiveData() {
        return companyInfoLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeCompanyInfoLiveData() {
        return changeCompanyInfoLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeCompanyAlbumLiveData() {
        return changeCompanyAlbumLiveData;
    }

    public MutableLiveData<Resource<CompanyAuthenticationCenterBean>> getCompanyAuthenticationCenterLiveData() {
        return companyAuthenticationCenterLiveData;
    }

    public MutableLiveData<Resource<CompanyRightsBean>> getCompanyRightsLiveData() {
        return companyRightsLiveData;
    }

    public MutableLiveData<Resource<JobBean>> getCompanyJobListLiveData() {
        return companyJobListLiveData;
    }

    public MutableLiveData<Resource<JobDetailBean>> releaseJobLiveData() {
        return releaseJobLiveData;
    }

    public MutableLiveData<Resource<List<CategoryTemplateBean>>> getJobDescTemplateLiveData() {
        return jobDescTemplateLiveData;
    }

    public MutableLiveData<Resource<Object>> getCheckJobDescLiveData() {
        return checkJobDescLiveData;
    }

    public MutableLiveData<Resource<ReleasePositionEditBean>> getReleasePositionEditLiveData() {
        return releasePositionEditLiveData;
    }

    public MutableLiveData<Resource<ReleasePositionDetailBean>> getReleasePositionDetailLiveData() {
        return releasePositionDetailLiveData;
    }

    public MutableLiveData<Resource<Object>> getStopJobLiveData() {
        return stopJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteJobLiveData() {
        return deleteJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getRefreshJobLiveData() {
        return refreshJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getAutoRefreshJobLiveData() {
        return autoRefreshJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getPreTopJobLiveData() {
        return preTopJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getTopJobLiveData() {
        return topJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getTopJobDeleteLiveData() {
        return topJobDeleteLiveData;
    }

    public MutableLiveData<Resource<List<AddressUsedBean>>> getAddressUsedLiveData() {
        return addressUsedLiveData;
    }

    /**
     * Both createAddress and editAddress report here.
     */
    public MutableLiveData<Resource<Object>> getCreateAddressLiveData() {
        return createAddressLiveData;
    }

    public MutableLiveData<Resource<List<MapSearchBean>>> getSearchPlaceLiveData() {
        return searchPlaceLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteAddressLiveData() {
        return deleteAddressLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteVelvaNorLiveData() {
        return deleteVelvaNorLiveData;
    }

    public MutableLiveData<Resource<ResumeBean>> getResumeDetailLiveData() {
        return resumeDetailLiveData;
    }

    public MutableLiveData<Resource<ResumeApplyBean>> getResumeApplyLiveData() {
        return resumeApplyLiveData;
    }

    public MutableLiveData<Resource<ResumeContactBean>> getResumeContactLiveData() {
        return resumeContactLiveData;
    }

    public MutableLiveData<Resource<Object>> getCollectResumeLiveData() {
        return collectResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteCollectResumeLiveData() {
        return deleteCollectResumeLiveData;
    }

    public MutableLiveData<Resource<CheckShowBean>> getCheckDownloadResumeNumLiveData() {
        return checkDownloadResumeNumLiveData;
    }

    public MutableLiveData<Resource<DownloadResumeBean>> getDownloadResumeLiveData() {
        return downloadResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getBuyRecordLiveData() {
        return buyRecordLiveData;
    }

    public MutableLiveData<Resource<InterviewBean>> getCreateInterviewLiveData() {
        return createInterviewLiveData;
    }

    public MutableLiveData<Resource<Boolean>> authenticationPayLiveData() {
        return authenticationPayLiveData;
    }

    public MutableLiveData<Resource<List<VipMealBean>>> getVipMealListLiveData() {
        return vipMealListLiveData;
    }

    public MutableLiveData<Resource<Object>> buyVipMealLiveData() {
        return buyVipMealLiveData;
    }

    public MutableLiveData<Resource<Object>> wxPayConfirmLiveData() {
        return wxPayConfirmLiveData;
    }

    public MutableLiveData<Resource<IMUserIdBean>> getIMUserIdLiveData() {
        return imUserIdLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getIMChatWithJobLiveData() {
        return imChatWithJobLiveData;
    }

    public MutableLiveData<Resource<IMJDConversationBean>> createByResumeLiveData() {
        return createByResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> checkConvLiveData() {
        return checkConvLiveData;
    }

    public MutableLiveData<Resource<Object>> getIMConvRoleLiveData() {
        return imConvRoleLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getConversationDetailLiveData() {
        return conversationDetailLiveData;
    }

    public MutableLiveData<Resource<List<ChatMsgBean>>> messageHistoryLiveData() {
        return messageHistoryLiveData;
    }

    /**
     * Carries the replies of both sendTextMsg and sendImageMsg.
     */
    public MutableLiveData<Resource<String>> messageTextLiveData() {
        return messageTextLiveData;
    }

    public MutableLiveData<Resource<String>> messageRevokeLiveData() {
        return messageRevokeLiveData;
    }

    public MutableLiveData<Resource<String>> convReadLiveData() {
        return convReadLiveData;
    }

    public MutableLiveData<Resource<Object>> getUpdateReadTimeLiveData() {
        return updateReadTimeLiveData;
    }

    public MutableLiveData<Resource<Object>> deleteConvLiveData() {
        return deleteConvLiveData;
    }

    public MutableLiveData<Resource<List<IMJDConversationBean>>> getConversationListLiveData() {
        return conversationListLiveData;
    }

    public MutableLiveData<Resource<String>> getExchangeWechatNumLiveData() {
        return exchangeWechatNumLiveData;
    }

    public MutableLiveData<Resource<String>> messageSendWxLiveData() {
        return messageSendWxLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeWechatNumLiveData() {
        return changeWechatNumLiveData;
    }

    public MutableLiveData<Resource<String>> sendInviteApplyLiveData() {
        return sendInviteApplyLiveData;
    }

    public MutableLiveData<Resource<String>> sendInterviewLiveData() {
        return sendInterviewLiveData;
    }

    public MutableLiveData<Resource<Object>> interviewReplyLiveData() {
        return interviewReplyLiveData;
    }

    public MutableLiveData<Resource<List<ChatJDQuickPhraseBean>>> getIMChatJDPhraseLiveData() {
        return imChatJDPhraseLiveData;
    }

    /**
     * Carries the replies of addJDQuick, updateQuickPhrase, and addReplyPhrase.
     */
    public MutableLiveData<Resource<Boolean>> addJDQuickLiveData() {
        return addJDQuickLiveData;
    }

    public MutableLiveData<Resource<Boolean>> deleteQuickPhraseLiveData() {
        return deleteQuickPhraseLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getSaveChatPhraseLiveData() {
        return saveChatPhraseLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getDeleteChatPhraseLiveData() {
        return deleteChatPhraseLiveData;
    }

    public MutableLiveData<Resource<IMCeoChatBean>> phraseGreetListLiveData() {
        return phraseGreetListLiveData;
    }

    public MutableLiveData<Resource<String>> addGreetPhraseLiveData() {
        return addGreetPhraseLiveData;
    }

    public MutableLiveData<Resource<Boolean>> updateGreetPhraseLiveData() {
        return updateGreetPhraseLiveData;
    }

    /**
     * Carries the replies of both deleteGreetPhrase overloads and deleteCommonPhrase.
     */
    public MutableLiveData<Resource<Boolean>> deleteGreetPhraseLiveData() {
        return deleteGreetPhraseLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getSaveGreetPhraseLiveData() {
        return saveGreetPhraseLiveData;
    }

    public MutableLiveData<Resource<String>> greetPhraseChoicesLiveData() {
        return greetPhraseChoicesLiveData;
    }

    /**
     * Carries the replies of both older user-setting switches.
     */
    public MutableLiveData<Resource<Boolean>> getUpdateUserSettingLiveData() {
        return updateUserSettingLiveData;
    }

    public MutableLiveData<Resource<IMCeoChatBean>> autoReplyListLiveData() {
        return autoReplyListLiveData;
    }

    public MutableLiveData<Resource<Boolean>> updateReplyPhraseLiveData() {
        return updateReplyPhraseLiveData;
    }

    public MutableLiveData<Resource<Boolean>> deleteReplyPhraseLiveData() {
        return deleteReplyPhraseLiveData;
    }

    public MutableLiveData<Resource<Boolean>> setAutoReplyLiveData() {
        return setAutoReplyLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getChoseAutoReplyLiveData() {
        return choseAutoReplyLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getImSaveAutoReplyLiveData() {
        return imSaveAutoReplyLiveData;
    }

    public MutableLiveData<Resource<Boolean>> setAutoReplySwitchLiveData() {
        return setAutoReplySwitchLiveData;
    }

    public MutableLiveData<Resource<ResumeRemarkBean>> getApplyJobIsBanLiveData() {
        return applyJobIsBanLiveData;
    }

    public MutableLiveData<Resource<ApplyJobBean>> getApplyJobLiveData() {
        return applyJobLiveData;
    }

    public MutableLiveData<Resource<String>> getSmsCodeLiveData() {
        return smsCodeLiveData;
    }

    /**
     * Holds a bare IMChatPhraseBean with no Resource wrapper, so observers get data only.
     */
    public MutableLiveData<IMChatPhraseBean> getIMChatPhraseLiveData() {
        return imChatPhraseLiveData;
    }

    /**
     * Only ever holds TRUE once set.
     */
    public MutableLiveData<Boolean> greetPhraseSwitchLiveData() {
        return greetPhraseSwitchLiveData;
    }

    public MutableLiveData<Resource<UploadImageBean>> getUploadImageLiveData() {
        return uploadImageLiveData;
    }

    public MutableLiveData<Resource<Object>> buyCoinLiveData() {
        return buyCoinLiveData;
    }

    public MutableLiveData<Resource<OrderBean>> buyCoinOrderLiveData() {
        return buyCoinOrderLiveData;
    }

    public MutableLiveData<Resource<ConvExistsBean>> convExistsLiveData() {
        return convExistsLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getBindWechatByTokenLiveData() {
        return bindWechatByTokenLiveData;
    }

    public MutableLiveData<Resource<Object>> getConfirmInterviewLiveData() {
        return confirmInterviewLiveData;
    }

    public MutableLiveData<Resource<ExistPhoneBean>> getExistPhoneLiveData() {
        return existPhoneLiveData;
    }

    public MutableLiveData<Resource<Object>> getFollowUserLiveData() {
        return followUserLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getIMCheckInviteApplyLiveData() {
        return imCheckInviteApplyLiveData;
    }

    public MutableLiveData<Resource<Object>> getIMConvDataLiveData() {
        return imConvDataLiveData;
    }

    public MutableLiveData<Resource<Object>> getImConvInfoLiveData() {
        return imConvInfoLiveData;
    }

    public MutableLiveData<Resource<List<String>>> getPreTitlesLiveData() {
        return preTitlesLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveFileLiveData() {
        return saveFileLiveData;
    }

    public MutableLiveData<Resource<String>> getUpdateFileNameLiveData() {
        return updateFileNameLiveData;
    }

    public MutableLiveData<Resource<String>> getWeChatNumLiveData() {
        return weChatNumLiveData;
    }

    public MutableLiveData<Resource<Object>> mealOrderLiveData() {
        return mealOrderLiveData;
    }

    public MutableLiveData<Resource<String>> messageJobLiveData() {
        return messageJobLiveData;
    }

    public MutableLiveData<Resource<String>> messageSendApplyMsgLiveData() {
        return messageSendApplyMsgLiveData;
    }

    public MutableLiveData<Resource<String>> recordBuyLiveData() {
        return recordBuyLiveData;
    }

    /**
     * Returns wxPaySignLiveData.
     */
    public MutableLiveData<Resource<OrderBean>> wxPaySign() {
        return wxPaySignLiveData;
    }

    // ---- company position pages and talent list
    private final MutableLiveData<Resource<com.zendetor.job.bean.JobReleaseBean>> companyReleaseJobsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<com.zendetor.job.bean.ResumesBean>> resumesLiveData = new MutableLiveData<>();

    /** 企业自己的职位 (招聘中 1 / 置顶 2 / 已暂停 3), one page */
    public void getCompanyReleaseJobs(int status, int page, String keyword) {
        // status picks the tab; page and keyword are forwarded as given.
        request(api().getCompanyReleaseJobs(status, page, keyword), companyReleaseJobsLiveData, false, "");
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.JobReleaseBean>> getCompanyReleaseJobsLiveData() {
        return companyReleaseJobsLiveData;
    }

    /** Bumped by each first-page request: a page still in flight for an earlier search or filter is dropped,
     *  its end too, which would otherwise take the place of the new answer in the LiveData. */
    private int resumesQuery;

    /** 人才库: one page of resumes, filtered by keyword and position category */
    public void getResumes(int page, String keyword, String subareaPid, String subareaId) {
        // Example: page 1 for keyword A sets the counter to 1, and page 1 for B sets it to 2; A's
        // reply then carries query 1 and is dropped. Page 2 for B takes query 2 and is kept unless
        // another page 1 comes first.
        int query = page == 1 ? ++resumesQuery : resumesQuery;
        // observeOn moves the check to the main thread, so it compares against resumesQuery after
        // any newer call made there. Observable.never() neither emits nor completes, so a dropped
        // page posts no success and no complete state.
        request(api().getResumes(page, keyword, subareaPid, subareaId).observeOn(AndroidSchedulers.mainThread())
                .flatMap(r -> query == resumesQuery ? Observable.just(r) : Observable.never()), resumesLiveData, false, "");
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.ResumesBean>> getResumesLiveData() {
        return resumesLiveData;
    }

    // ---- invite a candidate to complete resume sections
    private final MutableLiveData<Resource<Object>> inviteCompleteResumeLiveData = new MutableLiveData<>();

    public void inviteCompleteResume(int resumeId, String fields) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resume_id", resumeId);
        params.put("fields", fields);
        // The resume id is an int, and the sections to complete travel as one String under fields.
        request(api().inviteCompleteResume(params), inviteCompleteResumeLiveData, false, "");
    }

    public MutableLiveData<Resource<Object>> getInviteCompleteResumeLiveData() {
        return inviteCompleteResumeLiveData;
    }

    // ---- resume labels (velva nor) and remarks
    private final MutableLiveData<Resource<com.zendetor.job.bean.VelvaNorBean>> velvaNorListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> addVelvaNorLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<com.zendetor.job.bean.ResumeRemarkBean>> resumeRemarkLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveResumeRemarkLiveData = new MutableLiveData<>();

    public void getVelvaNorList() {
        // Replies land in velvaNorListLiveData; deleting a label uses deleteVelvaNor further up.
        request(api().getVelvaNorList(), velvaNorListLiveData, false, "");
    }

    public void addVelvaNor(String name, String color) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("color", color);
        // name and color are sent as Strings.
        request(api().addVelvaNor(params), addVelvaNorLiveData, false, "");
    }

    public void getResumeRemark(String applyId, String resumeId) {
        // Both ids are passed as String arguments.
        request(api().getResumeRemark(applyId, resumeId), resumeRemarkLiveData, false, "");
    }

    public void saveResumeRemark(String applyId, String resumeId, String remark, String labelIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("apply_id", applyId);
        params.put("resume_id", resumeId);
        params.put("remark", remark);
        params.put("label_ids", labelIds);
        // All four keys are always sent; label_ids is one String.
        request(api().saveResumeRemark(params), saveResumeRemarkLiveData, false, "");
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.VelvaNorBean>> getVelvaNorListLiveData() {
        return velvaNorListLiveData;
    }

    public MutableLiveData<Resource<Object>> getAddVelvaNorLiveData() {
        return addVelvaNorLiveData;
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.ResumeRemarkBean>> getResumeRemarkLiveData() {
        return resumeRemarkLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveResumeRemarkLiveData() {
        return saveResumeRemarkLiveData;
    }

    // ---- company's received resumes, resume records (viewed / starred / viewed me), interviews
    private final MutableLiveData<Resource<com.zendetor.job.bean.ResumesBean>> companyApplyListLiveData = new MutableLiveData<>();
    /** Index = type - 1 (我看过的, 我收藏的, 看过我的). */
    private final List<MutableLiveData<Resource<com.zendetor.job.bean.ResumesBean>>> companyViewResumesLiveData =
            java.util.Arrays.asList(new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>());
    /** Index = status - 1 (待确认, 已接受, 已结束). */
    private final List<MutableLiveData<Resource<List<com.zendetor.job.bean.CompanyInterviewListBean.InterviewBean>>>> companyInterviewListLiveData =
            java.util.Arrays.asList(new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>());

    public void getCompanyApplyList(int page) {
        // Only the page is passed; there are no filters.
        request(api().getCompanyApplyList(page), companyApplyListLiveData, false, "");
    }

    public void getCompanyViewResumes(int type, int page) {
        // type picks the slot: type 2 reads index 1 (我收藏的). A value outside 1 to 3 makes List.get
        // throw IndexOutOfBoundsException before request is reached, so nothing is sent.
        request(api().getCompanyViewResumes(type, page), companyViewResumesLiveData.get(type - 1), false, "");
    }

    public void getCompanyInterviewList(int status, int page) {
        // Each status has its own LiveData, so the three tabs do not overwrite each other. A
        // status outside 1 to 3 throws before request is reached.
        request(api().getCompanyInterviewList(status, page), companyInterviewListLiveData.get(status - 1), false, "");
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.ResumesBean>> getCompanyApplyListLiveData() {
        return companyApplyListLiveData;
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.ResumesBean>> getCompanyViewResumesLiveData(int type) {
        // Must be called with the same type that was used for the request, or the screen observes
        // another tab's slot.
        return companyViewResumesLiveData.get(type - 1);
    }

    public MutableLiveData<Resource<List<com.zendetor.job.bean.CompanyInterviewListBean.InterviewBean>>> getCompanyInterviewListLiveData(int status) {
        // Uses the same status - 1 index as the request, so both must get the same status.
        return companyInterviewListLiveData.get(status - 1);
    }

    // ---------------- company video, platform verification

    private final MutableLiveData<Resource<com.zendetor.job.bean.VideoSignatureBean>> videoSignatureLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveCompanyVideoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<com.zendetor.job.bean.VideoInfoBean>> videoInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<com.zendetor.job.bean.DeleteVideoInfoBean>> deleteVideoInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Map<String, Object>>> platformVerificationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> applyPlatformVerificationLiveData = new MutableLiveData<>();

    /** 企业视频上传签名 */
    public void getVideoSignature() {
        // Replies land in videoSignatureLiveData.
        request(api().getVideoSignature(), videoSignatureLiveData, false, "");
    }

    /** 保存上传完成的企业视频 */
    public void saveCompanyVideo(String fileId, String url, String cover) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("file_id", fileId);
        params.put("url", url);
        // The file id, url, and cover are all Strings and are all sent.
        params.put("cover", cover);
        request(api().saveCompanyVideo(params), saveCompanyVideoLiveData, false, "");
    }

    /** 企业视频状态 */
    public void getVideoInfo() {
        // Replies land in videoInfoLiveData.
        request(api().getVideoInfo(), videoInfoLiveData, false, "");
    }

    /** 删除企业视频 */
    public void deleteVideoInfo() {
        // An empty map is sent as the body.
        request(api().deleteVideoInfo(new HashMap<>()), deleteVideoInfoLiveData, false, "");
    }

    /** 平台核验信息 */
    public void getPlatformVerification() {
        // The reply is an untyped map of String to Object.
        request(api().getPlatformVerification(), platformVerificationLiveData, false, "");
    }

    /** 申请平台核验 */
    public void applyPlatformVerification() {
        // One of only two calls in the class that pass true as the third argument to request; the
        // other is getAnnouncementDetail. The body is an empty map.
        request(api().applyPlatformVerification(new HashMap<>()), applyPlatformVerificationLiveData, true, "");
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.VideoSignatureBean>> getVideoSignatureLiveData() {
        return videoSignatureLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveCompanyVideoLiveData() {
        return saveCompanyVideoLiveData;
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.VideoInfoBean>> getVideoInfoLiveData() {
        return videoInfoLiveData;
    }

    public MutableLiveData<Resource<com.zendetor.job.bean.DeleteVideoInfoBean>> getDeleteVideoInfoLiveData() {
        return deleteVideoInfoLiveData;
    }

    /**
     * Observers read the verification data as a raw map, not a bean.
     */
    public MutableLiveData<Resource<Map<String, Object>>> getPlatformVerificationLiveData() {
        return platformVerificationLiveData;
    }

    /**
     * Returns the LiveData that applyPlatformVerification posts to.
     */
    public MutableLiveData<Resource<Object>> getApplyPlatformVerificationLiveData() {
        return applyPlatformVerificationLiveData;
    }
}
