package com.zendetor.job.retrofit;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.bean.AdminCardBean;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.CategoryTemplateBean;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.bean.CompanyAuthenticationCenterBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.bean.IMCeoChatBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobDetailBean;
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
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.AnnouncementDetailBean;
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

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's REST API, one method per request of MainViewModel and named like it.
 * <p>
 * The real server's paths are not known, so the paths follow one convention (the stub server
 * relies on it):
 * <ul>
 * <li>path = "api/" + the method name, relative to the base URL (SystemConst.getBaseUrl());</li>
 * <li>reads (get*, check*, *List, captcha_visible, ...) are GET with query parameters, a map
 * argument as a query map;</li>
 * <li>writes are POST with a JSON object body (a map built by MainViewModel with the keys named in
 * the method's comment, or the request bean); uploadImage is multipart;</li>
 * <li>every reply is the envelope {code, message, data} (Resource): code 200 = success, data of
 * the type in the declaration; the page configs (get*PageData) send data as a JSON string.</li>
 * </ul>
 */
public interface ApiService {

    // ---------------- 登录 / 注册 / 账号

    /** 站点配置. query: include = 逗号分隔的配置项（ConfigBeanMapUtils） */
    @GET("api/getConfig")
    Observable<Resource<ConfigBean>> getConfig(@QueryMap Map<String, String> include);

    /** 是否需要验证码 */
    @GET("api/captcha_visible")
    Observable<Resource<Boolean>> captcha_visible();

    /** 图形验证码. data: {key: 本次验证码的标识（getCaptcha 的 pic_code）, img: 图片（base64）} */
    @GET("api/getPicVerify")
    Observable<Resource<Map<String, String>>> getPicVerify(@Query("pic_len") int picLen);

    /** 校验图形验证码，换取短信验证用的 captcha */
    @GET("api/getCaptcha")
    Observable<Resource<CaptchaBean>> getCaptcha(@Query("pic_verify") String picVerify,
                                                 @Query("pic_code") String picCode);

    /** 滑块验证结果换取 captcha. body: map: {ticket, randstr} */
    @POST("api/captchaTencent")
    Observable<Resource<CaptchaBean>> captchaTencent(@Body Map<String, Object> body);

    /** 手机号是否已注册. data: {id: true}；未注册 404 */
    @GET("api/existPhone")
    Observable<Resource<com.zendetor.job.bean.ExistPhoneBean>> existPhone(@Query("phone") String phone);

    /** 短信验证码登录. body: phone, smscode */
    @POST("api/phoneLogin")
    Observable<Resource<UserInfoBean>> phoneLogin(@Body Map<String, Object> body);

    /** 账号密码登录. body: account, password */
    @POST("api/pswLogin")
    Observable<Resource<UserInfoBean>> pswLogin(@Body Map<String, Object> body);

    /** 微信登录. body: unionid, openid */
    @POST("api/loginByWechat")
    Observable<Resource<UserInfoBean>> loginByWechat(@Body Map<String, Object> body);

    /** 验证码登录并绑定微信. body: phone, smscode, unionid, openid, headimgurl */
    @POST("api/bindWechatByCode")
    Observable<Resource<UserInfoBean>> bindWechatByCode(@Body Map<String, Object> body);

    /** 密码登录并绑定微信. body: account, password, unionid, openid, headimgurl */
    @POST("api/bindWechatByPassword")
    Observable<Resource<UserInfoBean>> bindWechatByPassword(@Body Map<String, Object> body);

    /** 注册后以新帐号（token）绑定微信. body: unionid, openid, headimgurl */
    @POST("api/bindWechatByToken")
    Observable<Resource<UserInfoBean>> bindWechatByToken(@Body Map<String, Object> body);

    /** 子账号登录. body: map: {phone, smscode, captcha}, main_account_id */
    @POST("api/childAccountLogin")
    Observable<Resource<UserInfoBean>> childAccountLogin(@Body Map<String, Object> body);

    /** 注册（求职者）. body: username, phone, smscode, type */
    @POST("api/register")
    Observable<Resource<UserInfoBean>> register(@Body Map<String, Object> body);

    /** 注册（企业）. body: username, company_name, phone, smscode */
    @POST("api/registerCompany")
    Observable<Resource<UserInfoBean>> registerCompany(@Body Map<String, Object> body);

    /** 登录日志. body: {} */
    @POST("api/loginLog")
    Observable<Resource<Object>> loginLog(@Body Map<String, Object> body);

    /** 注销账号. body: account, code */
    @POST("api/logOff")
    Observable<Resource<Object>> logOff(@Body Map<String, Object> body);

    /** 退出登录（使当前 token 失效）. body: {} */
    @POST("api/logout")
    Observable<Resource<Object>> logout(@Body Map<String, Object> body);

    /** 实名认证. body: name, id_card, smscode */
    @POST("api/realNameAuth")
    Observable<Resource<Object>> realNameAuth(@Body Map<String, Object> body);

    /** 切换身份. body: type */
    @POST("api/switchUserType")
    Observable<Resource<UserInfoBean>> switchUserType(@Body Map<String, Object> body);

    /** 切换身份前检查 */
    @GET("api/switchUserTypeCheck")
    Observable<Resource<Object>> switchUserTypeCheck(@Query("type") int type);

    /** 是否提示设置密码 */
    @GET("api/checkPswShow")
    Observable<Resource<CheckShowBean>> checkPswShow();

    /** 是否提示完善资料 */
    @GET("api/checkCompleteShow")
    Observable<Resource<CheckShowBean>> checkCompleteShow();

    /** 当前用户信息 */
    @GET("api/getUserInfo")
    Observable<Resource<UserInfoBean>> getUserInfo();

    /** 修改简历手机号. body: phone */
    @POST("api/updateResumePhone")
    Observable<Resource<Object>> updateResumePhone(@Body Map<String, Object> body);

    /** 修改（绑定）账号手机号. body: phone, code */
    @POST("api/changePhone")
    Observable<Resource<Object>> changePhone(@Body Map<String, Object> body);

    /** 设置 / 找回登录密码. body: phone, code, password */
    @POST("api/changePassword")
    Observable<Resource<Object>> changePassword(@Body Map<String, Object> body);

    /** 更换手机号第一步：验证账号当前手机号（POST: uses up the SMS code). body: phone, code */
    @POST("api/checkOldPhone")
    Observable<Resource<Object>> checkOldPhone(@Body Map<String, Object> body);

    /** 新手机号能否绑定到本账号：成功即可用，已被其他账号使用时失败并给出原因 */
    @GET("api/checkNewPhone")
    Observable<Resource<Object>> checkNewPhone(@Query("phone") String phone);

    /** 修改用户名. body: username */
    @POST("api/changeUsername")
    Observable<Resource<Object>> changeUsername(@Body Map<String, Object> body);

    /** 105 确认后带 _confirmed 重新提交. body: map: {_confirmed} */
    @POST("api/fail105")
    Observable<Resource<String>> fail105(@Body Map<String, Object> body);


    // ---------------- 站点 / 字典 / 配置

    /** 字典 */
    @GET("api/getDict")
    Observable<Resource<DictBean>> getDict();

    /** 分站 */
    @GET("api/getCompanySubsite")
    Observable<Resource<CompanySubsiteBean>> getCompanySubsite();

    /** 专区 */
    @GET("api/getSubarea")
    Observable<Resource<List<SubareaBean>>> getSubarea();

    /** 企业专区 */
    @GET("api/getCompanySubareaList")
    Observable<Resource<List<SubareaBean>>> getCompanySubareaList();

    /** 商圈 */
    @GET("api/getTradeArea")
    Observable<Resource<TradeAreaBean>> getTradeArea(@Query("site_id") String siteId);

    /** 广告位 */
    @GET("api/getBanner")
    Observable<Resource<BannerBean>> getBanner(@Query("position") String position);

    /** 公告列表 */
    @GET("api/getAnnouncementList")
    Observable<Resource<AnnouncementBean>> getAnnouncementList(@Query("page") int page,
                                                               @Query("page_size") int pageSize);

    /** 公告详情 */
    @GET("api/getAnnouncementDetail")
    Observable<Resource<AnnouncementDetailBean>> getAnnouncementDetail(@Query("id") int id);

    /** 新手指引 */
    @GET("api/getGuideList")
    Observable<Resource<List<GuideBean>>> getGuideList();

    /** 客服电话 */
    @GET("api/adminKeFuTel")
    Observable<Resource<String>> adminKeFuTel();

    /** 专属顾问名片 */
    @GET("api/adminCard")
    Observable<Resource<AdminCardBean>> adminCard();

    /** 职位列表页配置（data 为 JSON 字符串） */
    @GET("api/getJobListPageData")
    Observable<Resource<String>> getJobListPageData();

    /** 简历列表页配置（data 为 JSON 字符串） */
    @GET("api/getResumeListPageData")
    Observable<Resource<String>> getResumeListPageData();

    /** 企业列表页配置（data 为 JSON 字符串） */
    @GET("api/getCompanyListPageData")
    Observable<Resource<String>> getCompanyListPageData();


    // ---------------- 职位 / 企业（求职者）

    /** 职位列表 */
    @GET("api/getJob")
    Observable<Resource<JobBean>> getJob(@Query("page") int page,
                                         @Query("page_size") int pageSize,
                                         @Query("site_id") String siteId,
                                         @Query("region") String region,
                                         @Query("trade_area_id") String tradeAreaId,
                                         @Query("lat") String lat,
                                         @Query("lng") String lng,
                                         @Query("distance") int distance,
                                         @Query("subarea_pid") String subareaPid,
                                         @Query("subarea_id") String subareaId,
                                         @Query("salary_low") String salaryLow,
                                         @Query("salary_high") String salaryHigh,
                                         @Query("salary_face") String salaryFace,
                                         @Query("welfare") String welfare,
                                         @Query("work_years") String workYears,
                                         @Query("edu") String edu,
                                         @Query("company_label") String companyLabel,
                                         @Query("keyword") String keyword,
                                         @Query("work_type") String workType,
                                         @Query("fresh_graduate") int freshGraduate,
                                         @Query("salary_model") String salaryModel,
                                         @Query("sub_region") String subRegion);

    /** 职位详情 */
    @GET("api/getJobDetail")
    Observable<Resource<JobDetailBean>> getJobDetail(@Query("type") String type,
                                                     @Query("info_id") int jobId);

    /** 企业列表 */
    @GET("api/getCompanyList")
    Observable<Resource<CompanyListBean>> getCompanyList(@Query("page") int page,
                                                         @Query("page_size") int pageSize,
                                                         @Query("site_id") String siteId,
                                                         @Query("region") String region,
                                                         @Query("subarea") String subarea,
                                                         @Query("welfare") String welfare,
                                                         @Query("keyword") String keyword,
                                                         @Query("sub_region") String subRegion);

    /** 投递前检查简历完整度 */
    @GET("api/applyJobRefreshResumeCheck")
    Observable<Resource<ResumeMissInfoBean>> applyJobRefreshResumeCheck();

    /** 取消收藏职位. body: info_id */
    @POST("api/unStarJob")
    Observable<Resource<Object>> unStarJob(@Body Map<String, Object> body);

    /** 收藏职位. body: info_id */
    @POST("api/starJob")
    Observable<Resource<Object>> starJob(@Body Map<String, Object> body);

    /** 职位详情下的感兴趣职位 */
    @GET("api/getJobInterest")
    Observable<Resource<com.zendetor.job.bean.JobDetailInterestBean>> getJobInterest(@Query("info_id") int jobId);

    /** 企业核验标识(资质/实名/实地) */
    @GET("api/getCompanyVerificationStatus")
    Observable<Resource<com.zendetor.job.bean.CompanyVerificationStatusBean>> getCompanyVerificationStatus(@Query("company_id") int companyId);

    /** 企业实地核验记录 */
    @GET("api/getSiteVerification")
    Observable<Resource<List<com.zendetor.job.bean.SiteVerificationBean>>> getSiteVerification(@Query("company_id") int companyId);

    /** 屏蔽企业. body: company_id */
    @POST("api/blockCompany")
    Observable<Resource<Object>> blockCompany(@Body Map<String, Object> body);

    /** 取消屏蔽企业. body: company_id */
    @POST("api/unblockCompany")
    Observable<Resource<Object>> unblockCompany(@Body Map<String, Object> body);

    /** 我屏蔽的企业. items: company_id, company_name, addtime */
    @GET("api/shieldCompanyList")
    Observable<Resource<com.zendetor.job.bean.ShieldCompanyBean>> shieldCompanyList();

    /** 按名称搜索要屏蔽的企业. each: id, name */
    @GET("api/shieldCompanySearch")
    Observable<Resource<List<com.zendetor.job.bean.ShieldCompanySearchBean>>> shieldCompanySearch(@Query("keyword") String keyword);

    /** 浏览记录. type: 1 看过我的, 2 我看过的; items: id, user_id, company_id, name, addtime */
    @GET("api/browseList")
    Observable<Resource<com.zendetor.job.base.BrowseListBean>> browseList(@Query("type") int type, @Query("page") int page);

    /** 订阅 / 取消订阅企业. body: SubscribeCompanyRequest */
    @POST("api/subscribeCompany")
    Observable<Resource<Object>> subscribeCompany(@Body SubscribeCompanyRequest request);

    /** 订阅职位类别. body: SubscribePositionRequest */
    @POST("api/subscribePosition")
    Observable<Resource<Object>> subscribePosition(@Body SubscribePositionRequest request);

    /** 删除“谁看过我”记录. body: user_id, company_id, id */
    @POST("api/deleteFollowMe")
    Observable<Resource<Object>> deleteFollowMe(@Body Map<String, Object> body);

    /** 删除“我看过的”记录. body: user_id, company_id, id */
    @POST("api/deleteFollowing")
    Observable<Resource<Object>> deleteFollowing(@Body Map<String, Object> body);

    /** 删除投递记录. body: id */
    @POST("api/deleteResumeDelivery")
    Observable<Resource<Object>> deleteResumeDelivery(@Body Map<String, Object> body);

    /** 举报 / 意见反馈. body: info_id, company_id, resume_id, type, content, name, phone */
    @POST("api/report")
    Observable<Resource<Object>> report(@Body Map<String, Object> body);


    // ---------------- 简历

    /** 我的简历 */
    @GET("api/getResume")
    Observable<Resource<ResumeBean>> getResume();

    /** 修改简历. body: map: {info_category, info_subarea, job_instant, job_region, job_salary_from, job_salary_to, work_type} */
    @POST("api/changeResume")
    Observable<Resource<Object>> changeResume(@Body Map<String, Object> body);

    /** 简历自定义字段 */
    @GET("api/getCustomerFieldList")
    Observable<Resource<List<CustomerFieldBean>>> getCustomerFieldList();

    /** 保存简历自定义字段. body: map: {custom_field_N} */
    @POST("api/updateCustomField")
    Observable<Resource<Object>> updateCustomField(@Body Map<String, Object> body);

    /** 添加教育经历. body: school, degree, major, start_time, end_time */
    @POST("api/addResumeEdu")
    Observable<Resource<ResumeBean>> addResumeEdu(@Body Map<String, Object> body);

    /** 修改教育经历. body: id, school, degree, major, start_time, end_time */
    @POST("api/changeResumeEdu")
    Observable<Resource<ResumeBean>> changeResumeEdu(@Body Map<String, Object> body);

    /** 添加工作经历. body: company, job, join_at, leave_at, content */
    @POST("api/addResumeWorks")
    Observable<Resource<ResumeBean>> addResumeWorks(@Body Map<String, Object> body);

    /** 修改工作经历. body: id, company, job, join_at, leave_at, content */
    @POST("api/changeResumeWorks")
    Observable<Resource<ResumeBean>> changeResumeWorks(@Body Map<String, Object> body);

    /** 添加/修改项目经历、培训经历. body: type (projects|trains), id (修改时), 各字段 */
    @POST("api/saveResumeExp")
    Observable<Resource<ResumeBean>> saveResumeExp(@Body Map<String, Object> body);

    /** 删除一段简历经历. body: type (works|educations|projects|trains), id */
    @POST("api/deleteResumeExp")
    Observable<Resource<Object>> deleteResumeExp(@Body Map<String, Object> body);

    /** 我的投递记录 */
    @GET("api/getResumeDeliveryList")
    Observable<Resource<List<com.zendetor.job.bean.ResumeDeliveryBean.Items>>> getResumeDeliveryList();

    /** 我收到的面试邀请 */
    @GET("api/getReceiveInterviewList")
    Observable<Resource<List<InterviewBean>>> getReceiveInterviewList();

    /** 我订阅的企业 */
    @GET("api/getSubscribeCompanyList")
    Observable<Resource<List<com.zendetor.job.bean.SubscribeCompanyBean.Items>>> getSubscribeCompanyList();

    /** 收藏的职位列表 */
    @GET("api/getStarJobList")
    Observable<Resource<List<com.zendetor.job.bean.ResumeDeliveryBean.Items>>> getStarJobList();

    /** 简历评分 */
    @GET("api/resumeScore")
    Observable<Resource<ResumeScoreBean>> resumeScore();

    /** 刷新简历. body: resume_id */
    @POST("api/refreshResume")
    Observable<Resource<Object>> refreshResume(@Body Map<String, Object> body);

    /** 下载自己的简历 */
    @GET("api/downloadSelfResume")
    Observable<Resource<String>> downloadSelfResume(@Query("user_id") String userId);

    /** 附件简历 */
    @GET("api/getUserFile")
    Observable<Resource<List<ResumeFileBean>>> getUserFile();

    /** 删除附件简历. body: file_id */
    @POST("api/deleteUserFile")
    Observable<Resource<Object>> deleteUserFile(@Body Map<String, Object> body);

    /** 上传附件简历. multipart: file */
    @Multipart
    @POST("api/saveFile")
    Observable<Resource<Object>> saveFile(@Part MultipartBody.Part file);

    /** 附件简历重命名. body: file_id, file_name */
    @POST("api/updateFileName")
    Observable<Resource<String>> updateFileName(@Body Map<String, Object> body);


    // ---------------- 企业 / 职位管理

    /** 我的企业 */
    @GET("api/getMyCompany")
    Observable<Resource<CompanyBean>> getMyCompany();

    /** 企业中心信息 */
    @GET("api/getCompanyInfo")
    Observable<Resource<CompanyInfoBean>> getCompanyInfo();

    /** 修改企业资料. body: map: {address_id, category_id, default_img, intro, logo_id, region, regionInfo, site_id, subarea_id, welfare} */
    @POST("api/changeCompanyInfo")
    Observable<Resource<Object>> changeCompanyInfo(@Body Map<String, Object> body);

    /** 修改企业相册. body: album_ids */
    @POST("api/changeCompanyAlbum")
    Observable<Resource<Object>> changeCompanyAlbum(@Body Map<String, Object> body);

    /** 企业认证中心检查 */
    @GET("api/companyAuthenticationCenter")
    Observable<Resource<CompanyAuthenticationCenterBean>> companyAuthenticationCenter(@Query("type") String type);

    /** 查看简历联系方式前的认证检查 */
    @GET("api/companyAuthenticationCenterResume")
    Observable<Resource<CompanyAuthenticationCenterBean>> companyAuthenticationCenterResume(@Query("resume_id") String resumeId);

    /** 企业权益 */
    @GET("api/getCompanyRights")
    Observable<Resource<CompanyRightsBean>> getCompanyRights();

    /** 企业在招职位 */
    @GET("api/getCompanyJobList")
    Observable<Resource<JobBean>> getCompanyJobList(@Query("user_id") String userId);

    /** 企业详情（求职者查看的企业主页） */
    @GET("api/getCompanyDetail")
    Observable<Resource<CompanyBean>> getCompanyDetail(@Query("company_id") int companyId);

    /** 企业主页的在招职位 */
    @GET("api/getCompanyDetailJobs")
    Observable<Resource<JobBean>> getCompanyDetailJobs(@Query("company_id") int companyId);

    /** 发布职位. body: map: {title, category_id, subarea_id, work_type, ... (see CompanyPositionReleaseActivity)} */
    @POST("api/releaseJob")
    Observable<Resource<JobDetailBean>> releaseJob(@Body Map<String, Object> body);

    /** 职位描述模板: data = the category's templates (name, content; none: empty) */
    @GET("api/getJobDescTemplate")
    Observable<Resource<List<CategoryTemplateBean>>> getJobDescTemplate(@Query("category_id") String categoryId);

    /** 保存前检查职位描述（POST: the text may be long）. body: content; fails with the reason */
    @POST("api/checkJobDesc")
    Observable<Resource<Object>> checkJobDesc(@Body Map<String, Object> body);

    /** 编辑职位. body: info_id, map: {as releaseJob} */
    @POST("api/editReleasePosition")
    Observable<Resource<ReleasePositionEditBean>> editReleasePosition(@Body Map<String,
                                                                      Object> body);

    /** 职位编辑详情 */
    @GET("api/getReleasePositionDetail")
    Observable<Resource<ReleasePositionDetailBean>> getReleasePositionDetail(@Query("info_id") String id);

    /** 停止招聘. body: info_id */
    @POST("api/stopJob")
    Observable<Resource<Object>> stopJob(@Body Map<String, Object> body);

    /** 删除职位. body: info_id */
    @POST("api/deleteJob")
    Observable<Resource<Object>> deleteJob(@Body Map<String, Object> body);

    /** 刷新职位. body: info_id */
    @POST("api/refreshJob")
    Observable<Resource<Object>> refreshJob(@Body Map<String, Object> body);

    /** 设置职位自动刷新. body: info_id, refresh_cron */
    @POST("api/autoRefreshJob")
    Observable<Resource<Object>> autoRefreshJob(@Body Map<String, Object> body);

    /** 置顶职位预检查. body: info_id, days, top_type */
    @POST("api/preTopJob")
    Observable<Resource<Object>> preTopJob(@Body Map<String, Object> body);

    /** 置顶职位. body: info_id, days, top_type */
    @POST("api/topJob")
    Observable<Resource<Object>> topJob(@Body Map<String, Object> body);

    /** 取消置顶. body: info_id */
    @POST("api/topJobDelete")
    Observable<Resource<Object>> topJobDelete(@Body Map<String, Object> body);

    /** 常用地址 */
    @GET("api/getAddressUsed")
    Observable<Resource<List<AddressUsedBean>>> getAddressUsed();

    /** 新增地址. body: region, name, address, adcode, lat, lng */
    @POST("api/createAddress")
    Observable<Resource<Object>> createAddress(@Body Map<String, Object> body);

    /** 修改地址. body: id, region, name, address, adcode, lat, lng */
    @POST("api/editAddress")
    Observable<Resource<Object>> editAddress(@Body Map<String, Object> body);

    /** 地点搜索 (the map's place search): data = the places whose name or address holds keyword */
    @GET("api/searchPlace")
    Observable<Resource<List<MapSearchBean>>> searchPlace(@Query("keyword") String keyword);

    /** 删除地址. body: id */
    @POST("api/deleteAddress")
    Observable<Resource<Object>> deleteAddress(@Body Map<String, Object> body);

    /** 删除. body: id */
    @POST("api/deleteVelvaNor")
    Observable<Resource<Object>> deleteVelvaNor(@Body Map<String, Object> body);


    // ---------------- 人才 / 简历查看（企业）

    /** 简历详情 */
    @GET("api/getResumeDetail")
    Observable<Resource<ResumeBean>> getResumeDetail(@Query("resume_id") String resumeId,
                                                     @Query("resume_center") boolean resumeCenter,
                                                     @Query("is_deliver") boolean deliver,
                                                     @Query("from_chat") boolean fromChat);

    /** 投递详情 */
    @GET("api/getResumeApply")
    Observable<Resource<ResumeApplyBean>> getResumeApply(@Query("apply_id") String applyId);

    /** 简历联系方式；confirmed 为 null 时不带 _confirmed（105 确认后为 1） */
    @GET("api/getResumeContact")
    Observable<Resource<ResumeContactBean>> getResumeContact(@Query("resume_id") String resumeId,
                                                             @Query("_confirmed") Integer confirmed);

    /** 收藏简历. body: resume_id */
    @POST("api/collectResume")
    Observable<Resource<Object>> collectResume(@Body Map<String, Object> body);

    /** 取消收藏简历. body: resume_id */
    @POST("api/deleteCollectResume")
    Observable<Resource<Object>> deleteCollectResume(@Body Map<String, Object> body);

    /** 下载简历次数检查 */
    @GET("api/checkDownloadResumeNum")
    Observable<Resource<CheckShowBean>> checkDownloadResumeNum(@Query("resume_id") String resumeId);

    /** 下载简历. body: resume_id, info_id, _confirmed (105 确认后为 1) */
    @POST("api/downloadResume")
    Observable<Resource<DownloadResumeBean>> downloadResume(@Body Map<String, Object> body);

    /** 购买沟通记录. body: resume_id */
    @POST("api/buyRecordByUserId")
    Observable<Resource<Object>> buyRecordByUserId(@Body Map<String, Object> body);

    /** 邀请面试. body: address, time, remark, info_id, resume_id, apply_id, type */
    @POST("api/createInterview")
    Observable<Resource<InterviewBean>> createInterview(@Body Map<String, Object> body);


    // ---------------- 支付 / 会员

    /** 支付前检查. body: type */
    @POST("api/authenticationPay")
    Observable<Resource<Boolean>> authenticationPay(@Body Map<String, Object> body);

    /** 会员套餐 */
    @GET("api/getVipMealList")
    Observable<Resource<List<VipMealBean>>> getVipMealList();

    /** 购买会员套餐. body: meal_id */
    @POST("api/buyVipMeal")
    Observable<Resource<Object>> buyVipMeal(@Body Map<String, Object> body);

    /** 充值E币 / 购买短信的套餐 (num, price). body: type (MoneyBuyEbPopupBinder.TYPE_BUY_EB / TYPE_BUY_SMS) */
    @POST("api/buyCoin")
    Observable<Resource<Object>> buyCoin(@Body Map<String, Object> body);

    /** 购买套餐: E币 answers the WeChat Pay order; 短信 are paid with E币 at once (no order). body: type, num */
    @POST("api/buyCoinOrder")
    Observable<Resource<OrderBean>> buyCoinOrder(@Body Map<String, Object> body);

    /** WeChat Pay answered paid: the server checks and records the order. body: prepay_id */
    @POST("api/wxPayConfirm")
    Observable<Resource<Object>> wxPayConfirm(@Body Map<String, Object> body);


    // ---------------- 聊天

    /** 对方 IM 账号 */
    @GET("api/getIMUserId")
    Observable<Resource<IMUserIdBean>> getIMUserId(@Query("id") String id,
                                                   @Query("info_id") String infoId);

    /** 就职位发起沟通. body: info_id, conv_id, type */
    @POST("api/chatWithJob")
    Observable<Resource<IMChatConvBean>> chatWithJob(@Body Map<String, Object> body);

    /** 就简历发起会话. body: map: {resume_id, info_id?} */
    @POST("api/createByResume")
    Observable<Resource<IMJDConversationBean>> createByResume(@Body Map<String, Object> body);

    /** 检查会话 */
    @GET("api/checkConv")
    Observable<Resource<Object>> checkConv(@Query("conv_id") String convId);

    /** 会话角色 */
    @GET("api/checkConvRole")
    Observable<Resource<Object>> checkConvRole(@Query("conv_id") String convId);

    /** 会话详情 */
    @GET("api/getConversationDetailInfo")
    Observable<Resource<IMChatConvBean>> getConversationDetailInfo(@Query("conv_id") String convId);

    /** 历史消息 */
    @GET("api/messageHistory")
    Observable<Resource<List<ChatMsgBean>>> messageHistory(@QueryMap Map<String, Object> params);

    /** 发送文本消息. body: map: {conv_id, body, com_phrases_id} */
    @POST("api/sendTextMsg")
    Observable<Resource<String>> sendTextMsg(@Body Map<String, Object> body);

    /** 发送图片消息. body: map: {conv_id, url} */
    @POST("api/sendImageMsg")
    Observable<Resource<String>> sendImageMsg(@Body Map<String, Object> body);

    /** 撤回消息. body: map: {message_id} */
    @POST("api/messageRevoke")
    Observable<Resource<String>> messageRevoke(@Body Map<String, Object> body);

    /** 会话已读. body: map: {conv_id} */
    @POST("api/convRead")
    Observable<Resource<String>> convRead(@Body Map<String, Object> body);

    /** 更新已读时间. body: conv_id */
    @POST("api/updateReadTime")
    Observable<Resource<Object>> updateReadTime(@Body Map<String, Object> body);

    /** 删除会话. body: map: {conv_id} */
    @POST("api/deleteChat")
    Observable<Resource<Object>> deleteChat(@Body Map<String, Object> body);

    /** 会话列表 (消息页). query: keyword (empty = all); data: the conversations, newest first */
    @GET("api/getConversationList")
    Observable<Resource<List<IMJDConversationBean>>> getConversationList(@Query("keyword") String keyword);

    /** 交换微信. body: map: {conv_id, body, com_phrases_id, child_user_id, otherUserId} */
    @POST("api/exchangeWechatNum")
    Observable<Resource<String>> exchangeWechatNum(@Body Map<String, Object> body);

    /** 回复交换微信. body: map: {message_id, type} */
    @POST("api/sendSwapwxReplyMsg")
    Observable<Resource<String>> sendSwapwxReplyMsg(@Body Map<String, Object> body);

    /** 修改微信号. body: map: {wechatNum, child_user_id} */
    @POST("api/changeWechatNum")
    Observable<Resource<Object>> changeWechatNum(@Body Map<String, Object> body);

    /** 邀请投递. body: map: {conv_id, info_id} */
    @POST("api/sendInviteApply")
    Observable<Resource<String>> sendInviteApply(@Body Map<String, Object> body);

    /** 发送面试邀请消息. body: conv_id, interview_id */
    @POST("api/sendInterview")
    Observable<Resource<String>> sendInterview(@Body Map<String, Object> body);

    /** 回复面试邀请. body: invitation_id */
    @POST("api/interview_reply")
    Observable<Resource<Object>> interview_reply(@Body Map<String, Object> body);


    // ---------------- 常用语 / 打招呼语 / 自动回复

    /** 快捷语（新） */
    @GET("api/getJDPhrase")
    Observable<Resource<List<ChatJDQuickPhraseBean>>> getJDPhrase();

    /** 添加快捷语. body: content */
    @POST("api/addJDQuick")
    Observable<Resource<Boolean>> addJDQuick(@Body Map<String, Object> body);

    /** 修改快捷语. body: phrase_id, map: {content, sort} */
    @POST("api/updateQuickPhrase")
    Observable<Resource<Boolean>> updateQuickPhrase(@Body Map<String, Object> body);

    /** 删除快捷语. body: phrase_id */
    @POST("api/deleteQuickPhrase")
    Observable<Resource<Boolean>> deleteQuickPhrase(@Body Map<String, Object> body);

    /** 保存常用语（旧）. body: phrase_id, content */
    @POST("api/saveChatPhrase")
    Observable<Resource<Boolean>> saveChatPhrase(@Body Map<String, Object> body);

    /** 删除常用语（旧）. body: phrase_id */
    @POST("api/deleteChatPhrase")
    Observable<Resource<Boolean>> deleteChatPhrase(@Body Map<String, Object> body);

    /** 打招呼语列表（新） */
    @GET("api/phraseGreetList")
    Observable<Resource<IMCeoChatBean>> phraseGreetList();

    /** 添加打招呼语. body: content */
    @POST("api/addGreetPhrase")
    Observable<Resource<String>> addGreetPhrase(@Body Map<String, Object> body);

    /** 修改打招呼语. body: map: {content, phrase_id, sort} */
    @POST("api/updateGreetPhrase")
    Observable<Resource<Boolean>> updateGreetPhrase(@Body Map<String, Object> body);

    /** 删除打招呼语. body: phrase_id */
    @POST("api/deleteGreetPhrase")
    Observable<Resource<Boolean>> deleteGreetPhrase(@Body Map<String, Object> body);

    /** 删除常用语. body: map: {phrase_id | phrase_ids} */
    @POST("api/deleteCommonPhrase")
    Observable<Resource<Boolean>> deleteCommonPhrase(@Body Map<String, Object> body);

    /** 选择打招呼语（旧）. body: phrase_ids */
    @POST("api/saveGreetPhrase")
    Observable<Resource<Boolean>> saveGreetPhrase(@Body Map<String, Object> body);

    /** 选择打招呼语（新）. body: map: {phrase_ids} */
    @POST("api/setGreetPhraseChoices")
    Observable<Resource<String>> setGreetPhraseChoices(@Body Map<String, Object> body);

    /** 自动发送打招呼语开关（旧）. body: auto_send_im_greet_switch */
    @POST("api/updateUserSettingAutoSendPhrase")
    Observable<Resource<Boolean>> updateUserSettingAutoSendPhrase(@Body Map<String, Object> body);

    /** 自动回复列表（新） */
    @GET("api/autoReplyList")
    Observable<Resource<IMCeoChatBean>> autoReplyList();

    /** 添加自动回复. body: content */
    @POST("api/addReplyPhrase")
    Observable<Resource<Boolean>> addReplyPhrase(@Body Map<String, Object> body);

    /** 修改自动回复. body: phrase_id, map: {content, sort} */
    @POST("api/updateReplyPhrase")
    Observable<Resource<Boolean>> updateReplyPhrase(@Body Map<String, Object> body);

    /** 删除自动回复. body: phrase_id */
    @POST("api/deleteReplyPhrase")
    Observable<Resource<Boolean>> deleteReplyPhrase(@Body Map<String, Object> body);

    /** 设置自动回复语（新）. body: map: {phrase_id} */
    @POST("api/setAutoReply")
    Observable<Resource<Boolean>> setAutoReply(@Body Map<String, Object> body);

    /** 设置自动回复语（旧）. body: phrase_id */
    @POST("api/choseAutoReply")
    Observable<Resource<Boolean>> choseAutoReply(@Body Map<String, Object> body);

    /** 保存自动回复（旧）. body: phrase_id, content */
    @POST("api/imSaveAutoReply")
    Observable<Resource<Boolean>> imSaveAutoReply(@Body Map<String, Object> body);

    /** 自动回复开关（新）. body: map: {switchOn} */
    @POST("api/setAutoReplySwitch")
    Observable<Resource<Boolean>> setAutoReplySwitch(@Body Map<String, Object> body);

    /** 离线自动回复开关（旧）. body: offline_auto_reply_switch */
    @POST("api/updateUserSettingOfflineAutoReply")
    Observable<Resource<Boolean>> updateUserSettingOfflineAutoReply(@Body Map<String, Object> body);

    // ---------------- 单独处理的请求（见 MainViewModel 中的同名方法）

    /** 短信验证码. body: phone, captcha, pic_len, type (81 登录/绑定/子账号, 82 注册, 93 实名, 1 注销) */
    @POST("api/sendSmsCode")
    Observable<Resource<String>> sendSmsCode(@Body Map<String, Object> body);

    /** 投递前检查简历是否通过审核（applyJob(id, false)） */
    @GET("api/applyJobCheck")
    Observable<Resource<ResumeRemarkBean>> applyJobCheck(@Query("info_id") int jobId);

    /** 投递简历（applyJob(id, true)）. body: info_id */
    @POST("api/applyJob")
    Observable<Resource<ApplyJobBean>> applyJob(@Body Map<String, Object> body);

    /** 修改简历基本信息. body: ResumeRequest */
    @POST("api/changeResume")
    Observable<Resource<Object>> changeResume(@Body ResumeRequest request);

    /** 常用语 / 打招呼语 / 自动回复（旧） */
    @GET("api/getPhrase")
    Observable<Resource<IMChatPhraseBean>> getPhrase();

    /** 自动发送打招呼语开关（新）. body: map: {switchOn} */
    @POST("api/setGreetPhraseSwitch")
    Observable<Resource<Object>> setGreetPhraseSwitch(@Body Map<String, Object> body);

    /** 上传图片. multipart: file, is_private (0/1) */
    @Multipart
    @POST("api/uploadImage")
    Observable<Resource<UploadImageBean>> uploadImage(@Part("is_private") RequestBody isPrivate,
                                                      @Part MultipartBody.Part file);

    /** 企业自己的职位列表. status: 1 招聘中, 2 置顶, 3 已暂停 */
    @GET("api/getCompanyReleaseJobs")
    Observable<Resource<com.zendetor.job.bean.JobReleaseBean>> getCompanyReleaseJobs(@Query("status") int status,
                                                                                    @Query("page") int page,
                                                                                    @Query("keyword") String keyword);

    /** 人才库简历列表 */
    @GET("api/getResumes")
    Observable<Resource<com.zendetor.job.bean.ResumesBean>> getResumes(@Query("page") int page,
                                                                      @Query("keyword") String keyword,
                                                                      @Query("subarea_pid") String subareaPid,
                                                                      @Query("subarea_id") String subareaId);

    /** 邀请完善简历. body: resume_id, fields (comma-separated section keys) */
    @POST("api/inviteCompleteResume")
    Observable<Resource<Object>> inviteCompleteResume(@Body Map<String, Object> body);

    /** 简历标签 */
    @GET("api/getVelvaNorList")
    Observable<Resource<com.zendetor.job.bean.VelvaNorBean>> getVelvaNorList();

    /** 新增简历标签. body: name, color */
    @POST("api/addVelvaNor")
    Observable<Resource<Object>> addVelvaNor(@Body Map<String, Object> body);

    /** 简历备注与标签 */
    @GET("api/getResumeRemark")
    Observable<Resource<com.zendetor.job.bean.ResumeRemarkBean>> getResumeRemark(@Query("apply_id") String applyId,
                                                                              @Query("resume_id") String resumeId);

    /** 保存简历备注与标签. body: apply_id, resume_id, remark, label_ids */
    @POST("api/saveResumeRemark")
    Observable<Resource<Object>> saveResumeRemark(@Body Map<String, Object> body);

    /** 企业收到的简历 (投递), one page */
    @GET("api/getCompanyApplyList")
    Observable<Resource<com.zendetor.job.bean.ResumesBean>> getCompanyApplyList(@Query("page") int page);

    /** 企业的简历记录, one page: type 1 我看过的, 2 我收藏的, 3 看过我的 */
    @GET("api/getCompanyViewResumes")
    Observable<Resource<com.zendetor.job.bean.ResumesBean>> getCompanyViewResumes(@Query("type") int type, @Query("page") int page);

    /** 企业发出的面试邀请, one page: status 1 待确认, 2 已接受, 3 已结束 */
    @GET("api/getCompanyInterviewList")
    Observable<Resource<List<com.zendetor.job.bean.CompanyInterviewListBean.InterviewBean>>> getCompanyInterviewList(@Query("status") int status, @Query("page") int page);

    /** 企业视频上传签名 */
    @GET("api/getVideoSignature")
    Observable<Resource<com.zendetor.job.bean.VideoSignatureBean>> getVideoSignature();

    /** 保存上传完成的企业视频. body: file_id, url, cover */
    @POST("api/saveCompanyVideo")
    Observable<Resource<Object>> saveCompanyVideo(@Body Map<String, Object> body);

    /** 企业视频状态; status "FINISH" once processed */
    @GET("api/getVideoInfo")
    Observable<Resource<com.zendetor.job.bean.VideoInfoBean>> getVideoInfo();

    /** 删除企业视频 */
    @POST("api/deleteVideoInfo")
    Observable<Resource<com.zendetor.job.bean.DeleteVideoInfoBean>> deleteVideoInfo(@Body Map<String, Object> body);

    /** 平台核验信息: {status, status_text, remark} */
    @GET("api/getPlatformVerification")
    Observable<Resource<Map<String, Object>>> getPlatformVerification();

    /** 申请平台核验. body: (empty) */
    @POST("api/applyPlatformVerification")
    Observable<Resource<Object>> applyPlatformVerification(@Body Map<String, Object> body);
}
