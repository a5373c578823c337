/* A company's own positions: release, edit, list (hiring / top / stopped), stop, delete, refresh,
   auto refresh and top. A released position is also put in State.jobs, where job seekers list it,
   until it is stopped or deleted. Putting a position on top costs virtual coins (the price per day
   of the site config times the days) from the company's coins (State.companyRights), which are 0
   (unpaid) until a plan is bought or a test sets them. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class PositionRoutes {

    /** The release / edit fields kept as sent (subarea_id, the category's parent, is kept as pcategory_id). */
    private static final String[] FIELDS = {"category_id", "work_type", "work_years", "edu", "peoples",
            "salary_low", "salary_high", "salary_face", "salary_model", "salary_unit", "welfare", "content",
            "address", "region", "trading_area_id", "contact_name", "contact_mobile",
            "contact_phone", "contact_email", "qq", "is_privacy", "fresh_graduate", "is_refresh_cron", "refresh_cron"};

    private PositionRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        // CompanyInfoBean (with the My page's counters: job seekers who viewed the company, applications
        // whose resume it has not viewed, hiring positions not refreshed for 24 hours; and the exclusive
        // advisor's card, headimg as headimg_image) / TradeAreaBean.
        s.userRoute("getCompanyInfo", req -> {
            Map<String, Object> c = company(st, req.user);
            Object cid = c.get("id");
            Map<String, Object> card = st.adminCard;
            String dayAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
            long stale = st.positions.stream().filter(j -> j.get("user_id").equals(req.user.id) && j.get("status").equals(1)
                    && String.valueOf(j.get("refresh_time")).compareTo(dayAgo) < 0).count();
            return ok(State.map("company_id", cid, "address", c.get("address"), "is_vip", req.user.isVip,
                    "adminCard", card == null ? null : State.map("name", card.get("name"), "phone", card.get("phone"),
                            "headimg_image", State.map("url", card.get("headimg")), "wx_qrcode_image", card.get("wx_qrcode_image")),
                    "has_stop_num", stale > 0 ? 1 : 0, "stop_num", stale,
                    "e_balance", PaidRoutes.rightsOf(st.companyRights, req.user).get("e_money"),
                    "viewed_count", String.valueOf(st.browseRecords.stream().filter(b -> b.get("type").equals(2) && cid.equals(b.get("company_id"))).count()),
                    "not_view_resumes", st.applications.stream().filter(a -> cid.equals(a.get("company_id")) && st.resumeRecords.stream().noneMatch(r ->
                            r.get("company_user").equals(req.user.id) && r.get("resume_id").equals(a.get("user_id")) && r.get("type").equals(1))).count()));
        });
        // A site's trade areas, after 不限 (id 0, no filter): the job filter selects the first one by default and on reset.
        s.route("getTradeArea", req -> {
            List<Map<String, Object>> areas = st.tradeAreas.stream()
                    .filter(a -> HomeRoutes.matches(req.str("site_id"), a.get("site_id"))).collect(java.util.stream.Collectors.toList());
            if (!areas.isEmpty()) areas.add(0, State.map("id", 0, "name", "不限"));
            return ok(State.map("BUSINESS_LIST", areas));
        });
        // A category's description templates (CategoryTemplateBean: name, content); a description is refused for a banned word in it.
        s.route("getJobDescTemplate", req -> ok(st.jobDescTemplates.getOrDefault(req.str("category_id"), new java.util.ArrayList<>())));
        s.userRoute("checkJobDesc", req -> {
            for (String word : st.bannedWords) {
                if (String.valueOf(req.str("content")).contains(word)) return fail(400, "职位描述含有违禁词：" + word);
            }
            return ok(null);
        });

        // CompanyAuthenticationCenterBean; a refusal a test set answers with its code and message.
        s.userRoute("companyAuthenticationCenter", req -> {
            Object[] refusal = st.authRefusals.get(req.user.id);
            return refusal != null ? fail((Integer) refusal[0], (String) refusal[1]) : ok(State.map("top_notice", ""));
        });

        // JobDetailBean of the new position.
        s.userRoute("releaseJob", req -> {
            String title = req.str("title");
            if (title == null || title.trim().isEmpty()) return fail(400, "请输入职位名称");
            Map<String, Object> job = addPosition(st, req.user, title.trim());
            fill(st, job, req);
            return ok(State.map("id", job.get("id"), "title", job.get("title"), "is_validated", 1));
        });
        s.userRoute("editReleasePosition", req -> {
            Map<String, Object> job = own(st, req);
            if (job == null) return fail(404, "职位不存在");
            String title = req.str("title");
            if (title == null || title.trim().isEmpty()) return fail(400, "请输入职位名称");
            job.put("title", title.trim());
            fill(st, job, req);
            return ok(State.map("id", job.get("id")));
        });
        // ReleasePositionDetailBean: the form as it was saved, with the names of its education and experience.
        s.userRoute("getReleasePositionDetail", req -> {
            Map<String, Object> j = own(st, req);
            if (j == null) return fail(404, "职位不存在");
            return ok(State.map("id", j.get("id"), "title", j.get("title"), "label", ResumeRoutes.regionNames(st, (String) j.get("region")),
                    "site_id", j.get("site_id"), "region_id", j.get("region"), "regionInfo", j.get("regionInfo"), "pcategory_id", j.get("pcategory_id"),
                    "pcategory_name", st.subareas.stream().filter(a -> String.valueOf(a.get("id")).equals(String.valueOf(j.get("pcategory_id"))))
                            .map(a -> a.get("name")).findFirst().orElse(""),
                    "category_id", j.get("category_id"), "category_name", ResumeRoutes.categoryNames(st, (String) j.getOrDefault("category_id", "")),
                    "trading_area_id", j.get("trading_area_id"), "address_id", j.getOrDefault("address_id", 0), "map_lat", j.get("lat"), "map_lng", j.get("lng"),
                    "poss_code", j.get("work_type"), "salary_type", j.get("salary_model"), "salary", j.get("salary"),
                    "salary_low", j.get("salary_low"), "salary_high", j.get("salary_high"), "salary_unit", j.get("salary_unit"),
                    "negotiable", j.get("salary_face"), "peoples", j.get("peoples"), "edu", j.get("edu"),
                    "edu_name", JobRoutes.eduName(j), "work_years", j.get("work_years"), "work_years_name", JobRoutes.yearsName(j),
                    "content", j.get("content"), "address", j.get("address"),
                    "contact_name", j.get("contact_name"), "contact_mobile", j.get("contact_mobile"),
                    "contact_phone", j.get("contact_phone"), "contact_email", j.get("contact_email"),
                    "contact_wechat", j.get("qq"), "welfare", j.get("welfare"), "fresh_graduate", j.get("fresh_graduate"),
                    "is_privacy", j.get("is_privacy")));
        });

        // JobReleaseBean: status 1 hiring, 2 on top, 3 stopped; searched by title.
        s.userRoute("getCompanyReleaseJobs", req -> {
            int status = req.integer(1, "status");
            String keyword = req.str("keyword");
            return ok(State.map("items", HomeRoutes.page(st.positions, req.integer(1, "page"), 20, j ->
                    req.user.id == (Integer) j.get("user_id") && HomeRoutes.contains(keyword, j.get("title"))
                            && (status == 3 ? j.get("status").equals(3)
                            : j.get("status").equals(1) && (status != 2 || Boolean.TRUE.equals(j.get("top")))))));
        });
        // JobBean: the hiring positions of the company account user_id (the job a chat is about).
        s.userRoute("getCompanyJobList", req -> ok(State.map("items", HomeRoutes.page(st.positions, 1, 100, j ->
                String.valueOf(j.get("user_id")).equals(req.str("user_id")) && j.get("status").equals(1)))));
        s.userRoute("stopJob", req -> {
            Map<String, Object> job = own(st, req);
            if (job == null) return fail(404, "职位不存在");
            job.put("status", 3);
            job.put("top", false);
            st.jobs.remove(job);
            return ok(null);
        });
        s.userRoute("deleteJob", req -> {
            Map<String, Object> job = own(st, req);
            if (job == null) return fail(404, "职位不存在");
            st.positions.remove(job);
            st.jobs.remove(job);
            return ok(null);
        });
        s.userRoute("refreshJob", req -> {
            Map<String, Object> job = live(st, req);
            if (job == null) return fail(404, "职位不存在或已暂停");
            job.put("refresh_time", now());
            return ok(null);
        });
        // refresh_cron: hours between automatic refreshes, 0 turns them off.
        s.userRoute("autoRefreshJob", req -> {
            Map<String, Object> job = live(st, req);
            if (job == null) return fail(404, "职位不存在或已暂停");
            int cron = req.integer(0, "refresh_cron");
            job.put("refresh_cron", cron);
            job.put("is_refresh_cron", cron > 0 ? 1 : 0);
            return ok(null);
        });
        // days, top_type; the days are paid in virtual coins.
        s.userRoute("preTopJob", req -> top(st, req));
        s.userRoute("topJob", req -> top(st, req));
        s.userRoute("topJobDelete", req -> {
            Map<String, Object> job = own(st, req);
            if (job == null || !Boolean.TRUE.equals(job.get("top"))) return fail(400, "该职位未置顶");
            job.put("top", false);
            return ok(null);
        });
    }

    private static StubServer.Reply top(State st, StubServer.Req req) {
        Map<String, Object> job = live(st, req);
        if (job == null) return fail(404, "职位不存在或已暂停");
        int days = req.integer(0, "days");
        if (days <= 0) return fail(400, "请选择置顶天数");
        int cost = days * ((Number) st.config.get(req.user.isVip ? "system_vip_top_job_price" : "consume_normal_top_job_price")).intValue();
        if (!PaidRoutes.pay(st, req.user, cost)) return fail(400, st.config.get("virtual_currency_name") + "余额不足，请先充值");
        job.put("top", true);
        job.put("top_days", days);
        return ok(null);
    }

    /** Releases a position of the company account u (hiring, not on top) and returns it. */
    public static Map<String, Object> addPosition(State st, State.User u, String title) {
        Map<String, Object> job = st.addJob(company(st, u), title, 0);
        job.put("user_id", u.id);
        job.put("status", 1);
        job.put("top", false);
        job.put("refresh_time", now());
        st.positions.add(job);
        return job;
    }

    /** The user's company (CompanySetupRoutes keeps it). */
    static Map<String, Object> company(State st, State.User u) {
        return CompanySetupRoutes.company(st, u);
    }

    private static Map<String, Object> own(State st, StubServer.Req req) {
        Map<String, Object> job = JobRoutes.find(st.positions, req.integer(0, "info_id", "id"));
        return job != null && job.get("user_id").equals(req.user.id) ? job : null;
    }

    private static Map<String, Object> live(State st, StubServer.Req req) {
        Map<String, Object> job = own(st, req);
        return job != null && job.get("status").equals(1) ? job : null;
    }

    /** The fields sent; the job is in the site of its region (State.regions). */
    private static void fill(State st, Map<String, Object> job, StubServer.Req req) {
        for (String f : FIELDS) {
            if (req.has(f)) job.put(f, req.str(f));
        }
        st.regions.stream().filter(r -> String.valueOf(r.get("id")).equals(job.get("region"))).findFirst()
                .ifPresent(r -> job.put("site_id", r.get("site_id")));
        Map<String, Object> at = CompanySetupRoutes.address(st, req.user, req.integer(0, "address_id"));
        job.put("address_id", at == null ? 0 : at.get("id"));
        if (at != null) { // the work address's location is [lng, lat]
            job.put("lng", ((java.util.List<?>) at.get("location")).get(0));
            job.put("lat", ((java.util.List<?>) at.get("location")).get(1));
        }
        if (req.has("subarea_id")) job.put("pcategory_id", req.str("subarea_id"));
        if (req.has("subarea_id")) job.put("subarea_id", req.str("subarea_id")); // the home page's subarea tabs
        if (req.has("regionInfo")) job.put("regionInfo", new Gson().fromJson(req.params.get("regionInfo"), Map.class));
        job.put("salary", "1".equals(job.get("salary_face")) ? "面议" : job.get("salary_low") + "-" + job.get("salary_high"));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
