/*
 * Keeps the session and app settings in the default SPUtils store and serves them through static
 * getters and setters, most of which read the store on every call. JSON beans such as config,
 * dictionary, user, company and chat phrases go through Stored, which keeps the parsed object
 * until the stored text changes. The getters for config, dictionary, company and phrases hand back
 * an empty bean rather than null. The isCompany and mExclusiveKeFuMobile fields are in-memory
 * copies that clearUserInfo resets together with the account keys. Fixed option lists, region
 * lookups and input patterns live here as well.
 */
package com.zendetor.job.base;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.UserInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The app's session and settings store (blankj SPUtils): login token and user, site config and
 * dictionary, privacy consent, push settings, plus the fixed option lists and input patterns the
 * screens use.
 */
public class SystemConst {

    // ---------------------------------------------------------------- input patterns

    /** Mobile number: 11 digits starting with 1. */
    public static final String PHONE_REGEX = "^1[3-9]\\d{9}$";
    /** Landline, e.g. 010-12345678, 0755-1234567, optional extension. */
    public static final String PHONE_REGEX2 = "^0\\d{2,3}-?\\d{7,8}(-\\d{1,6})?$";
    /** 2-20 Chinese characters, letters, digits or "·". */
    public static final String USER_NAME_REGEX = "^[\\u4e00-\\u9fa5A-Za-z0-9·]{2,20}$";
    /** 2-100 Chinese characters and/or letters. */
    public static final String COMPANY_NAME_REGEX = "^[\\u4e00-\\u9fa5A-Za-z]{2,100}$";
    /**
     * Local part of letters, digits and ._%+-, then @, a domain, and a final part of at least two
     * letters.
     */
    public static final String EMAIL_REGEX = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
    /** WeChat id (6-20, starts with a letter) or QQ number (5-12 digits). */
    public static final String WECHAT_QQ_REGEX = "^([A-Za-z][-_A-Za-z0-9]{5,19}|[1-9]\\d{4,11})$";

    // ---------------------------------------------------------------- codes

    /** Settings key: the notification-permission prompt was already shown. */
    public static final String CHECK_NOTIFICATION_ENABLE = "check_notification_enable";
    /** Site id of the main (global) site. */
    public static final int SITE_GLOBAL = 0;
    /** Work type code of full-time jobs. */
    public static final String FULL_TIME_CODE = "1";
    /** Job "negotiable" value meaning the salary is agreed face to face. */
    public static final int FACE_TO_FACE = 1;

    // ---------------------------------------------------------------- values held in memory

    /** The exclusive customer-service number (adminKeFuTel), when the site has one. */
    public static String mExclusiveKeFuMobile = "";
    /** Name of the virtual currency. */
    public static String ebTextName = "E币";
    /** Stopped positions counters of the company, from the last company info reply. */
    public static int Has_stop_num;
    /**
     * Neither counter is stored in the settings or reset by clearUserInfo, so they last only as
     * long as the process.
     */
    public static int Stop_num;
    /** True when the signed-in account is a company (recruiter) account. */
    public static boolean isCompany = getSp().getBoolean(SystemConst.KEY_IS_COMPANY, false);

    // ---------------------------------------------------------------- settings keys

    private static final String KEY_BASE_URL = "api_base_url";
    private static final String KEY_IM_URL = "im_url";
    /**
     * clearUserInfo removes token, user info, user id, pid, company flag, company bean, sub-area
     * ids, chat phrases and badge count; every other key survives logout.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PID = "pid";
    private static final String KEY_IS_COMPANY = "is_company";
    private static final String KEY_COMPANY = "company_bean";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_DICT = "dict";
    private static final String KEY_SITE_URL = "site_url";
    private static final String KEY_SITE_ID = "site_id";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";
    private static final String KEY_GUIDE_SHOWN = "guide_shown";
    private static final String KEY_PUSH_OPEN = "push_open";
    private static final String KEY_PUSH_BADGE = "push_badge_num";
    private static final String KEY_LOCAL_PERMISSION = "local_permission_granted";
    private static final String KEY_LOCAL_SUBAREA_IDS = "local_subarea_ids";
    private static final String KEY_IM_PHRASE = "im_chat_phrase";
    private static final String KEY_JOB_HISTORY = "job_history";
    private static final String KEY_SHOW_CHAT_HEADER_WARN = "show_chat_header_warn";

    /**
     * Used only when nothing is stored under KEY_BASE_URL or KEY_IM_URL; no method in this class
     * writes those keys.
     */
    private static final String DEFAULT_BASE_URL = "https://api.example/";
    private static final String DEFAULT_IM_URL = "wss://app.im-service.example/api/im2/ws";

    /**
     * One Stored per JSON bean, each with its own cached object, so every reader of a key shares
     * that one object.
     */
    private static final Stored<ConfigBean> sConfig = new Stored<>(KEY_CONFIG, ConfigBean.class);
    private static final Stored<DictBean> sDict = new Stored<>(KEY_DICT, DictBean.class);
    private static final Stored<UserInfoBean> sUserInfo = new Stored<>(KEY_USER_INFO, UserInfoBean.class);
    private static final Stored<CompanyBean> sCompany = new Stored<>(KEY_COMPANY, CompanyBean.class);
    private static final Stored<IMChatPhraseBean> sPhrase = new Stored<>(KEY_IM_PHRASE, IMChatPhraseBean.class);

    /**
     * getInstance() without a name returns the library's default preferences, so every key in this
     * class shares one store.
     */
    private static SPUtils getSp() {
        return SPUtils.getInstance();
    }

    // ---------------------------------------------------------------- server addresses

    /** Base URL of the REST API (ends with "/"). */
    public static String getBaseUrl() {
        return getSp().getString(KEY_BASE_URL, DEFAULT_BASE_URL);
    }

    /** Address of the IM websocket. */
    public static String getImUrl() {
        return getSp().getString(KEY_IM_URL, DEFAULT_IM_URL);
    }

    // ---------------------------------------------------------------- session

    public static String getToken() {
        // No token reads as "", never null.
        return getSp().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        // Passing null removes the key, so the next getToken returns "".
        putOrRemove(KEY_TOKEN, token);
    }

    public static String getUserId() {
        return getSp().getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        putOrRemove(KEY_USER_ID, userId);
    }

    public static String getPid() {
        return getSp().getString(KEY_PID, "");
    }

    public static void setPid(int pid) {
        // Kept as text, so getPid returns a String; for example 17 is stored as "17".
        getSp().put(KEY_PID, String.valueOf(pid));
    }

    /** @param type the account type of the user: 2 is a company account. */
    public static void setIsCompany(int type) {
        // Only type 2 marks a company account; any other value, e.g. 1, stores false. The field
        // and the stored flag change together.
        isCompany = type == 2;
        getSp().put(KEY_IS_COMPANY, isCompany);
    }

    public static boolean isCompany() {
        // Rereads the store and refreshes the field, so a flag removed by clearUserInfo or written
        // through the store wins over the field.
        isCompany = getSp().getBoolean(KEY_IS_COMPANY, false);
        return isCompany;
    }

    /** The signed-in user, or null when nobody is signed in. */
    public static UserInfoBean getUserInfoBean() {
        // Returns the cached object while the stored JSON is unchanged; null when the key is
        // missing or its JSON does not parse.
        return sUserInfo.get();
    }

    public static void setUserInfoBean(UserInfoBean bean) {
        sUserInfo.set(bean);
    }

    /** The signed-in company; an empty bean until the company info was loaded. */
    public static CompanyBean getCompanyBean() {
        CompanyBean bean = sCompany.get();
        // The empty bean is cached in memory only, not written, so the store stays empty until
        // setCompanyBean; changes callers make to it last until the stored text changes.
        if (bean == null) {
            bean = new CompanyBean();
            sCompany.value = bean;
        }
        return bean;
    }

    public static void setCompanyBean(CompanyBean bean) {
        sCompany.set(bean);
    }

    /** True when the company id is the signed-in company's. */
    public static boolean isOwnerCompany(int companyId) {
        // Zero is rejected first, so id 0 never counts as the owner, even when the loaded bean's
        // id is also 0.
        return companyId != 0 && getCompanyBean().getId() == companyId;
    }

    /** Forgets the signed-in account (used on logout / account switch); settings stay. */
    static void clearUserInfo() {
        // The Stored caches notice the removed text on their next get, so user and company beans
        // reset without being touched here.
        SPUtils sp = getSp();
        sp.remove(KEY_TOKEN);
        sp.remove(KEY_USER_INFO);
        sp.remove(KEY_USER_ID);
        sp.remove(KEY_PID);
        sp.remove(KEY_IS_COMPANY);
        sp.remove(KEY_COMPANY);
        sp.remove(KEY_LOCAL_SUBAREA_IDS);
        sp.remove(KEY_IM_PHRASE);
        sp.remove(KEY_PUSH_BADGE);
        // Removing keys does not change these in-memory copies, so they are reset by hand.
        isCompany = false;
        mExclusiveKeFuMobile = "";
    }

    // ---------------------------------------------------------------- site config

    /** The site config; an empty config until the first getConfig reply was stored. */
    public static ConfigBean getConfig() {
        ConfigBean config = sConfig.get();
        if (config == null) {
            config = new ConfigBean();
            sConfig.value = config;
        }
        return config;
    }

    public static void setConfig(ConfigBean config) {
        sConfig.set(config);
    }

    /** The number to call for customer service: the exclusive one, else the site's. */
    public static String getKefuPhone() {
        // Order of choice is the exclusive number, then kefu_tel, then kefu_mobile, else "". For
        // example, with no exclusive number and an empty kefu_tel, kefu_mobile is returned.
        if (!TextUtils.isEmpty(mExclusiveKeFuMobile)) {
            return mExclusiveKeFuMobile;
        }
        ConfigBean config = getConfig();
        if (!TextUtils.isEmpty(config.getKefu_tel())) {
            return config.getKefu_tel();
        }
        return config.getKefu_mobile() == null ? "" : config.getKefu_mobile();
    }

    public static String getEbTextName() {
        return ebTextName;
    }

    /** Whether resume contact data is shown without unlocking (1) or must be unlocked (0). */
    public static int getResumeDisplay() {
        return 0;
    }

    /** The display status of one resume: 2 = verified, which selects the verified unlock notice. */
    public static int getResumeDisplay(ConfigBean config, int displayStatus) {
        return displayStatus;
    }

    public static String getSiteUrl() {
        return getSp().getString(KEY_SITE_URL, "");
    }

    public static void setSiteUrl(String url) {
        putOrRemove(KEY_SITE_URL, url);
    }

    public static int getSiteId() {
        // With no site chosen, this falls back to SITE_GLOBAL, 0.
        return getSp().getInt(KEY_SITE_ID, SITE_GLOBAL);
    }

    public static void setSiteId(int siteId) {
        getSp().put(KEY_SITE_ID, siteId);
    }

    // ---------------------------------------------------------------- dictionary (sites, regions)

    /** The site dictionary; its lists are never null. */
    public static DictBean getDict() {
        // fillDict runs on every call, so the three lists are non-null even when the parsed JSON
        // lacked them.
        DictBean dict = sDict.get();
        if (dict == null) {
            dict = new DictBean();
            sDict.value = dict;
        }
        fillDict(dict);
        return dict;
    }

    public static void setDict(DictBean dict) {
        // The lists are filled before serialising, so the stored JSON already carries empty
        // arrays; passing null removes the dictionary.
        if (dict != null) {
            fillDict(dict);
        }
        sDict.set(dict);
    }

    private static void fillDict(DictBean dict) {
        if (dict.SITE_LIST == null) {
            dict.SITE_LIST = new ArrayList<>();
        }
        if (dict.REGION_LIST_V2 == null) {
            dict.REGION_LIST_V2 = new ArrayList<>();
        }
        if (dict.CHILD_REGION_LIST_V2 == null) {
            dict.CHILD_REGION_LIST_V2 = new ArrayList<>();
        }
    }

    /** True when the site has sub-sites. */
    public static boolean isHasSite() {
        return !getDict().getSITE_LIST().isEmpty();
    }

    /** True when the dictionary has the second region level. */
    public static boolean hasChildRegionListV2() {
        return !getDict().getCHILD_REGION_LIST_V2().isEmpty();
    }

    /** The first-level regions. */
    public static List<DictBean.REGIONLISTV2> getRegion() {
        // Returns a copy, so callers can sort or add to it without changing the cached dictionary.
        return new ArrayList<>(getDict().getREGION_LIST_V2());
    }

    /** The sub-site of a region code, or -1 when the code is unknown. */
    public static int getSiteIdByRegion(int regionValue) {
        // Second-level regions are searched before first-level ones, so when a code exists at both
        // levels the child's site is returned.
        DictBean.REGIONLISTV2 region = findRegionByValue(regionValue);
        return region == null ? -1 : region.getSite_id();
    }

    /** The name of a region code ("" when unknown). */
    public static String getResumeRegionName(int regionValue) {
        DictBean.REGIONLISTV2 region = findRegionByValue(regionValue);
        return region == null ? "" : region.getLabel();
    }

    /** "parent-child" label of a regionInfo map {code, id, name, pid, site_id}. */
    public static String getAddressName(HashMap<String, Object> regionInfo) {
        if (regionInfo == null) {
            return "";
        }
        // The id may be a Number or integer text; anything else counts as 0.
        int id = toInt(regionInfo.get("id"));
        Object name = regionInfo.get("name");
        // First tries the id as a child region: an id of 12 with pid 3 gives "label of 3-label of
        // 12", or only the child label when the parent is missing. Next it tries a first-level id,
        // and last it falls back to the map's own name.
        for (DictBean.REGIONLISTV2 child : getDict().getCHILD_REGION_LIST_V2()) {
            if (child.getId() == id) {
                DictBean.REGIONLISTV2 parent = findById(getDict().getREGION_LIST_V2(), child.getPid());
                return parent == null ? child.getLabel() : parent.getLabel() + "-" + child.getLabel();
            }
        }
        DictBean.REGIONLISTV2 first = findById(getDict().getREGION_LIST_V2(), id);
        if (first != null) {
            return first.getLabel();
        }
        return name == null ? "" : String.valueOf(name);
    }

    /** The parts of an address label "a-b-c". */
    public static List<String> search(String label) {
        List<String> parts = new ArrayList<>();
        if (TextUtils.isEmpty(label)) {
            return parts;
        }
        // Splits on every '-', trims the parts and drops empty ones: "A - B--C" becomes [A, B, C].
        for (String part : label.split("-")) {
            if (!TextUtils.isEmpty(part.trim())) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    /** The regionInfo map {code, id, name, pid, site_id} of the most detailed matching part. */
    public static HashMap<String, Object> getRegionInfoBundle(List<String> names) {
        HashMap<String, Object> info = new HashMap<>();
        if (names == null) {
            return info;
        }
        // Walks from the last, most detailed, name back to the first. At each name a child region
        // beats a first-level one, and the first match ends the search. A first-level match puts
        // no pid entry in the map, and no match at all returns an empty map.
        for (int i = names.size() - 1; i >= 0; i--) {
            String name = names.get(i);
            DictBean.REGIONLISTV2 child = findByLabel(getDict().getCHILD_REGION_LIST_V2(), name);
            if (child != null) {
                info.put("code", child.getValue());
                info.put("id", child.getId());
                info.put("name", child.getLabel());
                info.put("pid", child.getPid());
                info.put("site_id", child.getSite_id());
                return info;
            }
            DictBean.REGIONLISTV2 first = findByLabel(getDict().getREGION_LIST_V2(), name);
            if (first != null) {
                info.put("code", first.getValue());
                info.put("id", first.getId());
                info.put("name", first.getLabel());
                info.put("site_id", first.getSite_id());
                return info;
            }
        }
        return info;
    }

    private static DictBean.REGIONLISTV2 findRegionByValue(int value) {
        for (DictBean.REGIONLISTV2 region : getDict().getCHILD_REGION_LIST_V2()) {
            if (region.getValue() == value) {
                return region;
            }
        }
        for (DictBean.REGIONLISTV2 region : getDict().getREGION_LIST_V2()) {
            if (region.getValue() == value) {
                return region;
            }
        }
        return null;
    }

    private static DictBean.REGIONLISTV2 findById(List<DictBean.REGIONLISTV2> list, int id) {
        for (DictBean.REGIONLISTV2 region : list) {
            if (region.getId() == id) {
                return region;
            }
        }
        return null;
    }

    private static DictBean.REGIONLISTV2 findByLabel(List<DictBean.REGIONLISTV2> list, String label) {
        for (DictBean.REGIONLISTV2 region : list) {
            // Exact, case-sensitive match; the first hit in list order wins.
            if (label.equals(region.getLabel())) {
                return region;
            }
        }
        return null;
    }

    private static int toInt(Object o) {
        // Numbers are truncated with intValue, e.g. 12.0 gives 12.
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        if (o instanceof String && isInteger((String) o)) {
            return Integer.parseInt((String) o);
        }
        return 0;
    }

    // ---------------------------------------------------------------- option lists

    /** Education levels; without "不限" when {@code noUnlimited}. */
    public static List<CodeValueBean> getEduList(boolean noUnlimited) {
        List<CodeValueBean> list = new ArrayList<>();
        // Unlimited is code "0" here and in the gender list, but "" in the salary, experience and
        // work type lists. Callers must not assume one code for it.
        if (!noUnlimited) {
            list.add(new CodeValueBean("0", "不限"));
        }
        list.add(new CodeValueBean("1", "初中及以下"));
        list.add(new CodeValueBean("2", "高中"));
        list.add(new CodeValueBean("3", "中专/中技"));
        list.add(new CodeValueBean("4", "大专"));
        list.add(new CodeValueBean("5", "本科"));
        list.add(new CodeValueBean("6", "硕士"));
        list.add(new CodeValueBean("7", "博士"));
        return list;
    }

    /** Salary ranges, codes "low-high" (0 = open end, "0-0" = negotiable). */
    public static List<CodeValueBean> getSalaryList(boolean noUnlimited) {
        List<CodeValueBean> list = new ArrayList<>();
        if (!noUnlimited) {
            list.add(new CodeValueBean("", "不限"));
        }
        // Codes are low-high with 0 for an open end. "0-3000" means up to 3000, "20000-0" means
        // 20000 and above, and "0-0" alone means negotiable.
        list.add(new CodeValueBean("0-0", "面议"));
        list.add(new CodeValueBean("0-3000", "3000以下"));
        list.add(new CodeValueBean("3000-5000", "3000-5000"));
        list.add(new CodeValueBean("5000-8000", "5000-8000"));
        list.add(new CodeValueBean("8000-12000", "8000-12000"));
        list.add(new CodeValueBean("12000-20000", "12000-20000"));
        list.add(new CodeValueBean("20000-0", "20000以上"));
        return list;
    }

    /** Work experience; "200" (fresh graduate) and "0" (none) have no work history. */
    public static List<CodeValueBean> getWorkExpsList(boolean noUnlimited) {
        List<CodeValueBean> list = new ArrayList<>();
        if (!noUnlimited) {
            list.add(new CodeValueBean("", "不限"));
        }
        list.add(new CodeValueBean("200", "应届生"));
        list.add(new CodeValueBean("0", "无经验"));
        // Codes 1 to 5 are buckets, not years: code 2 means 1 to 3 years.
        list.add(new CodeValueBean("1", "1年以下"));
        list.add(new CodeValueBean("2", "1-3年"));
        list.add(new CodeValueBean("3", "3-5年"));
        list.add(new CodeValueBean("4", "5-10年"));
        list.add(new CodeValueBean("5", "10年以上"));
        return list;
    }

    public static List<CodeValueBean> getGenderList(boolean noUnlimited) {
        List<CodeValueBean> list = new ArrayList<>();
        if (!noUnlimited) {
            list.add(new CodeValueBean("0", "不限"));
        }
        list.add(new CodeValueBean("1", "男"));
        list.add(new CodeValueBean("2", "女"));
        return list;
    }

    public static List<CodeValueBean> getMarriageList() {
        List<CodeValueBean> list = new ArrayList<>();
        list.add(new CodeValueBean("1", "未婚"));
        list.add(new CodeValueBean("2", "已婚"));
        // Secret has code 0 but is shown last.
        list.add(new CodeValueBean("0", "保密"));
        return list;
    }

    /** Resume privacy; 100 = the resume is closed. */
    public static List<CodeValueBean> getPrivacyList() {
        List<CodeValueBean> list = new ArrayList<>();
        list.add(new CodeValueBean("0", "公开简历"));
        list.add(new CodeValueBean("1", "仅对投递的企业公开"));
        list.add(new CodeValueBean("100", "隐藏简历"));
        return list;
    }

    /** Job-seeking state (resume job_instant). */
    public static List<CodeValueBean> getWorkStateList() {
        List<CodeValueBean> list = new ArrayList<>();
        list.add(new CodeValueBean("0", "在职-换个环境"));
        list.add(new CodeValueBean("1", "离职-快速到岗"));
        list.add(new CodeValueBean("2", "暂不找工作"));
        list.add(new CodeValueBean("3", "应届毕业生"));
        return list;
    }

    /** Work types; the first entry is "不限" (a new list each call, callers change it). */
    public static List<CodeValueBean> getWorkTypeList() {
        List<CodeValueBean> list = new ArrayList<>();
        list.add(new CodeValueBean("", "不限"));
        list.add(new CodeValueBean(FULL_TIME_CODE, "全职"));
        list.add(new CodeValueBean("2", "兼职"));
        list.add(new CodeValueBean("3", "实习"));
        return list;
    }

    /** Welfare names as label beans. */
    public static List<CodeValueBean> getWelfare(List<String> welfareValues) {
        List<CodeValueBean> list = new ArrayList<>();
        if (welfareValues != null) {
            for (String value : welfareValues) {
                // Code and label are the same text.
                list.add(new CodeValueBean(value, value));
            }
        }
        return list;
    }

    /** The company's labels as one line. */
    public static String getLabel(List<String> labels) {
        if (labels == null || labels.isEmpty()) {
            return "";
        }
        // Joined with the Chinese enumeration comma, so [a, b] gives "a、b".
        return TextUtils.join("、", labels);
    }

    /** Fills a flow layout with one small text label per entry. */
    public static void ShowFlowLayout(List<String> labels, ViewGroup layout) {
        // Old labels are cleared first, so a null list leaves the layout empty.
        layout.removeAllViews();
        if (labels == null) {
            return;
        }
        // Converts dp to px: at density 3, the 8 dp padding becomes 24 px. The casts truncate
        // fractions.
        float density = layout.getResources().getDisplayMetrics().density;
        int padH = (int) (8 * density);
        int padV = (int) (3 * density);
        int margin = (int) (4 * density);
        for (String label : labels) {
            TextView tv = new TextView(layout.getContext());
            tv.setText(label);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setPadding(padH, padV, padH, padV);
            tv.setBackgroundColor(0xFFF2F3F5);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // No left margin, so the first label lines up with the layout's edge.
            lp.setMargins(0, margin, margin, margin);
            layout.addView(tv, lp);
        }
    }

    // ---------------------------------------------------------------- flags

    public static boolean hasAgreePrivacyAgreement() {
        return getSp().getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setAgreePrivacyAgreement(boolean agree) {
        getSp().put(KEY_AGREE_PRIVACY, agree);
    }

    /** True the first time it is asked (the guide is shown once). */
    public static boolean showGuide() {
        // Asking marks the guide as shown, so only the very first call returns true, even if the
        // caller then does not show it.
        if (getSp().getBoolean(KEY_GUIDE_SHOWN, false)) {
            return false;
        }
        getSp().put(KEY_GUIDE_SHOWN, true);
        return true;
    }

    /** True when {@link #setFirstDaily} was not called today for this key. */
    public static boolean isFirstDaily(String key) {
        // Compares the stored date text with today's yyyy-MM-dd in the device time zone. A key
        // that was never set holds "", so the first check on any day returns true.
        return !today().equals(getSp().getString(key, ""));
    }

    public static void setFirstDaily(String key) {
        getSp().put(key, today());
    }

    private static String today() {
        // A new formatter per call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static boolean getPushOpen() {
        // Push is on until the user turns it off.
        return getSp().getBoolean(KEY_PUSH_OPEN, true);
    }

    public static void setPushOpen(boolean open) {
        getSp().put(KEY_PUSH_OPEN, open);
    }

    /** One more unread push; returns the new count. */
    public static int addPushBadgeNum() {
        // Starts from 0 when nothing is stored, so the first push returns 1.
        int count = getSp().getInt(KEY_PUSH_BADGE, 0) + 1;
        getSp().put(KEY_PUSH_BADGE, count);
        return count;
    }

    /** One push read; returns the new count (not below 0). */
    public static int reducePushBadgeNum() {
        // Clamped at 0: reducing from 0 stores and returns 0.
        int count = Math.max(0, getSp().getInt(KEY_PUSH_BADGE, 0) - 1);
        getSp().put(KEY_PUSH_BADGE, count);
        return count;
    }

    /** Result of the last location permission request; null forgets it. */
    public static void setLocalPermissionGranted(Boolean granted) {
        // Null removes the key, so containsLocalPermissionGranted can tell "never asked" apart
        // from "denied".
        if (granted == null) {
            getSp().remove(KEY_LOCAL_PERMISSION);
        } else {
            getSp().put(KEY_LOCAL_PERMISSION, granted);
        }
    }

    public static boolean getLocalPermissionGranted() {
        // A missing key reads as false, the same as denied.
        return getSp().getBoolean(KEY_LOCAL_PERMISSION, false);
    }

    public static boolean containsLocalPermissionGranted() {
        return getSp().contains(KEY_LOCAL_PERMISSION);
    }

    /** The sub-areas chosen on the home page (comma-separated ids), "" when none. */
    public static String getLocalSubareaIds() {
        return getSp().getString(KEY_LOCAL_SUBAREA_IDS, "");
    }

    /** The sub-areas chosen on the home page (comma-separated ids); null clears them. */
    public static void setLocalSubareaIds(String ids) {
        putOrRemove(KEY_LOCAL_SUBAREA_IDS, ids);
    }

    /** The job search keywords, latest first. */
    public static List<String> getJobHistory() {
        // A missing key parses the default "[]" to an empty list; a null parse also becomes a new
        // empty list.
        List<String> history = GsonUtils.fromJson(getSp().getString(KEY_JOB_HISTORY, "[]"),
                GsonUtils.getListType(String.class));
        return history == null ? new ArrayList<String>() : history;
    }

    public static void setJobHistory(List<String> history) {
        // Null is stored as "[]", so the getter never sees a missing list.
        getSp().put(KEY_JOB_HISTORY, GsonUtils.toJson(history == null ? new ArrayList<String>() : history));
    }

    /** The local switch of the warning banner on top of a chat. */
    public static boolean isShowChatHeaderWarn() {
        return getSp().getBoolean(KEY_SHOW_CHAT_HEADER_WARN, true);
    }

    public static IMChatPhraseBean getIMChatPhraseBean() {
        IMChatPhraseBean bean = sPhrase.get();
        if (bean == null) {
            bean = new IMChatPhraseBean();
            sPhrase.value = bean;
        }
        return bean;
    }

    public static void setIMChatPhraseBean(IMChatPhraseBean bean) {
        sPhrase.set(bean);
    }

    public static boolean isInteger(String s) {
        // Trims before parsing, so " 42 " counts as an integer. Null, empty, decimal or
        // out-of-range text such as "99999999999" does not.
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            Integer.parseInt(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static void putOrRemove(String key, String value) {
        // Only null removes the key; an empty string is stored as it is.
        if (value == null) {
            getSp().remove(key);
        } else {
            getSp().put(key, value);
        }
    }

    /**
     * A bean kept in the settings as JSON. The parsed object is reused while the stored text is
     * unchanged, so changes callers make to it stay visible to the next reader.
     */
    private static final class Stored<T> {
        private final String key;
        private final Class<T> type;
        /**
         * Package-visible so the outer getters can cache an empty fallback bean without writing it
         * to the store.
         */
        T value;
        /**
         * The text the current value came from; null before the first get, so the first get always
         * reads the store.
         */
        private String json;

        Stored(String key, Class<T> type) {
            this.key = key;
            this.type = type;
        }

        T get() {
            String stored = getSp().getString(key, "");
            // Reparses only when the stored text differs from the last text seen, for example
            // after clearUserInfo removed the key.
            if (json == null || !json.equals(stored)) {
                json = stored;
                value = null;
                if (!TextUtils.isEmpty(stored)) {
                    try {
                        value = GsonUtils.fromJson(stored, type);
                    } catch (RuntimeException e) {
                        // JSON that does not parse acts like a missing bean. Its text is still
                        // remembered, so it is not parsed again on every get.
                        value = null;
                    }
                }
            }
            return value;
        }

        void set(T bean) {
            // Cache, remembered text and store change together, so the next get finds matching
            // text and returns this same object instead of a new parse.
            value = bean;
            json = bean == null ? "" : GsonUtils.toJson(bean);
            putOrRemove(key, bean == null ? null : json);
        }
    }
}
