/* The stub server's job-seeker job endpoints: a job's detail, the checks before applying and the
   application itself (kept for the company), starred jobs, and an announcement's detail.
   Answers come from State (jobs, companies, announcements, starredJobs, applications, ...). */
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

        // JobDetailBean; user_id is the company's account (for chats).
        s.route("getJobDetail", req -> {
            Map<String, Object> job = find(st.jobs, req.integer(0, "info_id", "id"));
            if (job == null) return fail(404, "职位不存在或已下架");
            Map<String, Object> company = find(st.companies, ((Number) job.get("company_id")).intValue());
            Map<String, Object> bean = new java.util.LinkedHashMap<>(job);
            bean.put("user_id", company == null || company.get("user_id") == null ? 0 : company.get("user_id"));
            bean.put("is_validated", 1);
            return ok(bean);
        });
        // ResumeMissInfoBean: the resume fields still missing before applying.
        s.userRoute("applyJobRefreshResumeCheck", req -> ok(State.map("errorFields",
                new ArrayList<>(st.resumeMissingFields.getOrDefault(req.user.id, new ArrayList<>())))));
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
                if (job != null) items.add(State.map("id", id, "info_id", id, "title", job.get("title"),
                        "company_name", job.get("company_name")));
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

    static Map<String, Object> find(List<Map<String, Object>> rows, int id) {
        for (Map<String, Object> r : rows) {
            if (r.get("id") instanceof Number && ((Number) r.get("id")).intValue() == id) return r;
        }
        return null;
    }
}
