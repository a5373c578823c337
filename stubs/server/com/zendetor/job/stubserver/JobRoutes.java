/* The stub server's job-seeker job endpoints: a job's detail, the checks before applying and the
   application itself (kept for the company), starring jobs, the detail's interest jobs and company
   badges, company and job category subscriptions, and an announcement's detail; what a job row shows
   of a job (shown). Answers come from State (jobs, companies, announcements, starredJobs, applications, ...). */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class JobRoutes {

    private JobRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        // JobDetailBean; user_id is the company's account (for chats); salary, edu_name and
        // work_years_name are the names of what the job was released with.
        s.route("getJobDetail", req -> {
            Map<String, Object> job = find(st.jobs, req.integer(0, "info_id", "id"));
            if (job == null) return fail(404, "职位不存在或已下架");
            Map<String, Object> company = find(st.companies, ((Number) job.get("company_id")).intValue());
            Map<String, Object> bean = new java.util.LinkedHashMap<>(job);
            bean.put("user_id", company == null || company.get("user_id") == null ? 0 : company.get("user_id"));
            bean.put("is_validated", 1);
            bean.put("is_star", req.user != null && st.starredJobs.getOrDefault(req.user.id, new ArrayList<>()).contains(job.get("id")));
            bean.put("salary", salary(job));
            bean.put("edu_name", eduName(job));
            bean.put("work_years_name", yearsName(job));
            return ok(bean);
        });
        // JobDetailInterestBean: other released jobs of the same site, the same subarea first.
        s.route("getJobInterest", req -> {
            Map<String, Object> job = find(st.jobs, req.integer(0, "info_id"));
            if (job == null) return fail(404, "职位不存在或已下架");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> j : st.jobs) {
                if (j != job && j.get("site_id").equals(job.get("site_id"))) {
                    items.add(j.get("subarea_id").equals(job.get("subarea_id")) ? 0 : items.size(),
                            shown(State.map("id", j.get("id"), "title", j.get("title")), j, false));
                }
            }
            return ok(State.map("items", items.subList(0, Math.min(5, items.size()))));
        });
        // CompanyVerificationStatusBean from the company record: papers approved (auth 1), the
        // owner's real-name check, platform (on-site) verification passed (verification 2).
        s.route("getCompanyVerificationStatus", req -> {
            Map<String, Object> c = find(st.companies, req.integer(0, "company_id"));
            if (c == null) return fail(404, "企业不存在");
            State.User owner = st.users.get(c.get("user_id"));
            return ok(State.map("isCompanyAuth", Integer.valueOf(1).equals(c.get("auth")),
                    "isRealNameAuth", owner != null && owner.realName != null,
                    "isFieldAuth", Integer.valueOf(2).equals(c.get("verification"))));
        });
        // SiteVerificationBean list: the company's passed on-site verification of its address, if any.
        s.route("getSiteVerification", req -> {
            Map<String, Object> c = find(st.companies, req.integer(0, "company_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (c != null && Integer.valueOf(2).equals(c.get("verification"))) list.add(State.map("company_id", c.get("id"), "address", c.get("address")));
            return ok(list);
        });
        s.userRoute("starJob", req -> {
            Map<String, Object> job = find(st.jobs, req.integer(0, "info_id"));
            if (job == null) return fail(404, "职位不存在或已下架");
            List<Integer> starred = st.starredJobs.computeIfAbsent(req.user.id, k -> new ArrayList<>());
            if (starred.contains(job.get("id"))) return fail(400, "已收藏该职位");
            starred.add((Integer) job.get("id"));
            return ok(null);
        });
        // ResumeMissInfoBean: the basic resume fields (PerfectResumeInfoDialog keys) still empty in
        // the saved resume; with no resume at all, 202500 naming the "basic" section (2025001).
        s.userRoute("applyJobRefreshResumeCheck", req -> {
            Map<String, Object> r = st.resumes.get(req.user.id);
            if (r == null) return fail(202500, "请先完善简历基本信息", "basic");
            List<String> missing = new ArrayList<>();
            String[][] fields = {{"name", "name"}, {"gender", "gender"}, {"birthday", "birthday"}, {"education", "edu"}, {"years", "work_exp"}};
            for (String[] f : fields) {
                if (r.get(f[1]) == null || r.get(f[1]).toString().trim().isEmpty()) missing.add(f[0]);
            }
            return ok(State.map("errorFields", missing));
        });
        // ResumeRemarkBean: a banned account may not apply.
        s.userRoute("applyJobCheck", req -> {
            String ban = st.applyBans.get(req.user.id);
            return ban != null ? fail(10005, ban) : ok(State.map("remark", "", "label_ids", ""));
        });
        s.userRoute("applyJob", req -> {
            Map<String, Object> job = find(st.jobs, req.integer(0, "info_id", "id"));
            if (job == null) return fail(404, "职位不存在或已下架");
            for (Map<String, Object> a : st.applications) {
                if (a.get("user_id").equals(req.user.id) && a.get("info_id").equals(job.get("id"))) {
                    return fail(400, "您已投递过该职位");
                }
            }
            st.applications.add(State.map("id", st.nextInfoId++, "user_id", req.user.id, "info_id", job.get("id"),
                    "company_id", job.get("company_id"), "title", job.get("title")));
            return ok(State.map("resume", State.map("id", req.user.id, "name", req.user.username)));
        });
        // ResumeDeliveryBean.Items of the starred jobs still published.
        s.userRoute("getStarJobList", req -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Integer id : st.starredJobs.getOrDefault(req.user.id, new ArrayList<>())) {
                Map<String, Object> job = find(st.jobs, id);
                if (job != null) items.add(shown(State.map("id", id, "info_id", id, "title", job.get("title")), job, false));
            }
            return ok(items);
        });
        s.userRoute("unStarJob", req -> {
            List<Integer> starred = st.starredJobs.get(req.user.id);
            if (starred == null || !starred.remove((Integer) req.integer(0, "info_id"))) {
                return fail(400, "未收藏该职位");
            }
            return ok(null);
        });
        // Company subscriptions: SubscribeCompanyBean.Items of the companies still listed.
        s.userRoute("getSubscribeCompanyList", req -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Integer id : st.companySubscriptions.getOrDefault(req.user.id, new ArrayList<>())) {
                Map<String, Object> c = find(st.companies, id);
                if (c != null) items.add(State.map("company_id", id, "company_name", c.get("name")));
            }
            return ok(items);
        });
        s.userRoute("subscribeCompany", req -> {
            Integer id = req.integer(0, "company_id");
            if (find(st.companies, id) == null) return fail(404, "企业不存在");
            List<Integer> subs = st.companySubscriptions.computeIfAbsent(req.user.id, k -> new ArrayList<>());
            if (req.bool("subscribe")) {
                if (!subs.contains(id)) subs.add(id);
            } else if (!subs.remove(id)) {
                return fail(400, "未订阅该企业");
            }
            return ok(null);
        });
        // Job category subscription: 1 to 7 categories of the subareas; replaces the earlier one.
        s.userRoute("subscribePosition", req -> {
            List<Integer> ids = new ArrayList<>();
            com.google.gson.JsonElement cats = req.params.get("category");
            if (cats != null && cats.isJsonArray()) cats.getAsJsonArray().forEach(e -> ids.add(e.getAsInt()));
            if (ids.isEmpty() || ids.size() > 7) return fail(400, "请选择1-7个职位类别");
            for (Integer id : ids) {
                boolean known = false;
                for (Map<String, Object> a : st.subareas) {
                    for (Object c : (List<?>) a.get("infoCategory")) known |= id.equals(((Map<?, ?>) c).get("id"));
                }
                if (!known) return fail(400, "职位类别不存在");
            }
            st.positionSubscriptions.put(req.user.id, ids);
            return ok(null);
        });
        // AnnouncementDetailBean: the stored announcement with its attachment/company/job lists.
        s.route("getAnnouncementDetail", req -> {
            Map<String, Object> a = find(st.announcements, req.integer(0, "id"));
            if (a == null) return fail(404, "公告不存在");
            Map<String, Object> bean = State.map("title", a.get("title"), "content", a.get("content"),
                    "addtime", a.getOrDefault("addtime", ""), "attachments", a.getOrDefault("attachments", new ArrayList<>()),
                    "company_list", a.getOrDefault("company_list", new ArrayList<>()),
                    "job_list", a.getOrDefault("job_list", new ArrayList<>()));
            return ok(bean);
        });
    }

    /** The salary a job is shown with: "面议" when negotiable (or none given), otherwise its range in 元. */
    static String salary(Map<String, Object> job) {
        return job.get("salary_low") == null || "1".equals(String.valueOf(job.get("salary_face")))
                ? "面议" : job.get("salary_low") + "-" + job.get("salary_high") + "元";
    }

    /** The names a job's education and experience are shown with ("学历不限" / "经验不限" without one). */
    static String eduName(Map<String, Object> job) {
        return ResumeRoutes.EDU.getOrDefault(String.valueOf(job.get("edu")), "学历不限");
    }

    static String yearsName(Map<String, Object> job) {
        return ResumeRoutes.EXPS.getOrDefault(String.valueOf(job.get("work_years")), "经验不限");
    }

    /** Adds what a job row shows of the stored job to the row: salary, company and labels
     *  (CodeValueBean: education, experience, each welfare; an urgent row starts with the urgent
     *  tag, code "-1"). */
    static Map<String, Object> shown(Map<String, Object> row, Map<String, Object> job, boolean urgentTag) {
        List<Map<String, Object>> labels = new ArrayList<>();
        if (urgentTag) labels.add(State.map("code", "-1", "value", "急聘"));
        labels.add(State.map("code", String.valueOf(job.get("edu")), "value", eduName(job)));
        labels.add(State.map("code", String.valueOf(job.get("work_years")), "value", yearsName(job)));
        for (String w : job.get("welfare") == null ? new String[0] : job.get("welfare").toString().split(",")) {
            if (!w.isEmpty()) labels.add(State.map("code", w, "value", w));
        }
        row.putAll(State.map("salary", salary(job), "company_name", job.get("company_name"), "labels", labels));
        return row;
    }

    static Map<String, Object> find(List<Map<String, Object>> rows, int id) {
        for (Map<String, Object> r : rows) {
            if (r.get("id") instanceof Number && ((Number) r.get("id")).intValue() == id) return r;
        }
        return null;
    }
}
