/* The stub server's company pages for job seekers: a company's homepage and its jobs, reports,
   browsing records, blocked companies, the user's applications and interview invitations.
   Answers come from State; viewing a company's homepage leaves an "I viewed" record. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members; register() adds all the routes, and blocked() and now() are also open
 * to other classes in the package.
 */
final class CompanyRoutes {

    private CompanyRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        // The company list's industry filter: the same subareas as the home page.
        s.route("getCompanySubareaList", req -> ok(new ArrayList<>(st.subareas)));
        // CompanyBean: the stored company (one set up through the app as CompanySetupRoutes answers it)
        // with its video; a signed-in viewer gets an "I viewed" record.
        s.route("getCompanyDetail", req -> {
            Map<String, Object> c = company(st, req.integer(0, "company_id"));
            if (c == null) return fail(404, "企业不存在");
            if (req.user != null) st.addBrowseRecord(req.user.id, c, 2);
            // A company with an owning user_id was set up through the app and is answered in the
            // form CompanySetupRoutes builds.
            if (c.get("user_id") != null) return ok(CompanySetupRoutes.bean(st, c));
            // The video is added to a copy, so the stored company is not changed.
            Map<String, Object> b = new LinkedHashMap<>(c);
            b.put("default_video", CompanySetupRoutes.defaultVideo(c));
            return ok(b);
        });
        // JobBean: the company's jobs.
        s.route("getCompanyDetailJobs", req -> {
            int id = req.integer(0, "company_id");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> j : st.jobs) {
                // equals against the boxed int matches only when the stored company_id is an
                // Integer of the same value.
                if (j.get("company_id").equals(id)) items.add(j);
            }
            // Every job goes out in one page, always numbered 1, with no top items.
            return ok(State.map("pageIndex", 1, "itemsTop", new ArrayList<>(), "items", items));
        });

        s.userRoute("report", req -> {
            // Type and content must be non-blank; the other fields are optional.
            if (isEmpty(req.str("type")) || isEmpty(req.str("content"))) return fail(400, "请填写举报原因");
            Map<String, Object> r = State.map("user_id", req.user.id);
            for (String k : new String[]{"info_id", "company_id", "resume_id", "type", "content", "name", "phone"}) {
                // Each listed field is stored as the string req.str returns for it, whether it was
                // sent or not.
                r.put(k, req.str(k));
            }
            st.reports.add(r);
            return ok(null);
        });

        // BrowseListBean: type 1 who viewed me, 2 whom I viewed.
        s.userRoute("browseList", req -> {
            // Type defaults to 1 and page to 1; a page holds up to 20 records of this user and
            // type.
            int type = req.integer(1, "type");
            return ok(State.map("items", HomeRoutes.page(st.browseRecords, req.integer(1, "page"), 20,
                    r -> r.get("type").equals(type) && r.get("user_id").equals(req.user.id))));
        });
        // A record is deleted only when its id, type and owner all match; otherwise the answer is
        // 404.
        s.userRoute("deleteFollowMe", req -> deleteRecord(st, req, 1));
        s.userRoute("deleteFollowing", req -> deleteRecord(st, req, 2));

        // ShieldCompanyBean / ShieldCompanySearchBean.
        s.userRoute("shieldCompanyList", req -> {
            List<Map<String, Object>> items = new ArrayList<>();
            blocked(st, req.user).forEach((id, addtime) -> {
                Map<String, Object> c = company(st, id);
                // A blocked company that is no longer in State is listed with an empty name.
                items.add(State.map("company_id", id, "company_name", c == null ? "" : c.get("name"), "addtime", addtime));
            });
            return ok(State.map("items", items));
        });
        s.userRoute("shieldCompanySearch", req -> {
            String keyword = req.str("keyword");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : st.companies) {
                // A blank keyword finds nothing rather than every company.
                if (!isEmpty(keyword) && HomeRoutes.contains(keyword, c.get("name"))) {
                    found.add(State.map("id", c.get("id"), "name", c.get("name")));
                }
            }
            return ok(found);
        });
        s.userRoute("blockCompany", req -> {
            int id = req.integer(0, "company_id");
            if (company(st, id) == null) return fail(404, "企业不存在");
            // putIfAbsent keeps the first blocking time when a company is blocked twice.
            blocked(st, req.user).putIfAbsent(id, now());
            return ok(null);
        });
        s.userRoute("unblockCompany", req -> {
            // Unblocking a company that was never blocked still answers success.
            blocked(st, req.user).remove(Integer.valueOf(req.integer(0, "company_id")));
            return ok(null);
        });

        // ResumeDeliveryBean.Items list (with the applied job's row, while it is published); InterviewBean list.
        s.userRoute("getResumeDeliveryList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : mine(st.applications, req.user)) {
                // The application's info_id may be any Number and is narrowed to int for the
                // lookup.
                Map<String, Object> job = JobRoutes.find(st.jobs, ((Number) a.get("info_id")).intValue());
                // Without a current job the stored row goes out as it is; with one, shown() fills
                // a copy, so the stored application is not changed.
                rows.add(job == null ? a : JobRoutes.shown(new LinkedHashMap<>(a), job, false));
            }
            return ok(rows);
        });
        s.userRoute("deleteResumeDelivery", req -> {
            int id = req.integer(0, "id");
            // Only the user's own application is deleted; a wrong id, or someone else's
            // application, gives 404.
            return st.applications.removeIf(d -> d.get("id").equals(id) && d.get("user_id").equals(req.user.id))
                    ? ok(null) : fail(404, "投递记录不存在");
        });
        s.userRoute("getReceiveInterviewList", req -> ok(mine(st.interviews, req.user)));
        s.userRoute("interview_reply", req -> {
            int id = req.integer(0, "invitation_id");
            // Only invitations addressed to this user are searched; accepting just sets the flag.
            for (Map<String, Object> i : mine(st.interviews, req.user)) {
                if (i.get("id").equals(id)) {
                    i.put("accepted", true);
                    return ok(null);
                }
            }
            return fail(404, "面试邀请不存在");
        });
    }

    /** The ids of the companies the user blocked, with the time each was blocked (kept in State). */
    static Map<Integer, String> blocked(State st, State.User user) {
        // Without a user, a fresh empty map is returned and not stored; otherwise the user's map
        // is made on first use, keyed by company id in the order of blocking.
        return user == null ? new LinkedHashMap<>() : st.blockedCompanies.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
    }

    private static Map<String, Object> company(State st, int id) {
        for (Map<String, Object> c : st.companies) {
            if (c.get("id").equals(id)) return c;
        }
        return null;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> rows, State.User user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (r.get("user_id").equals(user.id)) out.add(r);
        }
        return out;
    }

    private static StubServer.Reply deleteRecord(State st, StubServer.Req req, int type) {
        int id = req.integer(0, "id");
        return st.browseRecords.removeIf(r -> r.get("id").equals(id) && r.get("type").equals(type)
                && r.get("user_id").equals(req.user.id)) ? ok(null) : fail(404, "记录不存在");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String now() {
        // Local time to the minute, a different format from the chat's UTC ISO times.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
