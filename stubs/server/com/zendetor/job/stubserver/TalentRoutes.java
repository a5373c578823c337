/* The stub server's talent pages for companies: the talent pool, resume detail, collecting,
   contact (105 confirm, then the billing stand-in), downloads, labels and remarks, invitations to
   complete a resume, received applications, viewed/starred resumes and interviews sent.
   A resume is a job seeker's (id = the seeker's user id) with the details in State.resumes;
   the company of a company account is the State company whose user_id is that account. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TalentRoutes {

    private TalentRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        // ResumesBean: job seekers with a resume; keyword on name, subarea_id on the expected categories.
        s.route("getResumes", req -> {
            String keyword = req.str("keyword");
            String subarea = req.str("subarea_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Integer id : st.resumes.keySet()) {
                Map<String, Object> r = resume(st, id);
                if (keyword != null && !keyword.isEmpty() && !String.valueOf(r.get("name")).contains(keyword)) continue;
                if (subarea != null && !subarea.isEmpty() && java.util.Collections.disjoint(java.util.Arrays.asList(subarea.split(",")),
                        java.util.Arrays.asList(String.valueOf(st.resumes.get(id).get("info_category")).split(",")))) continue;
                rows.add(State.map("id", id, "name", r.get("name"), "info", r.get("education")));
            }
            return ok(State.map("items", HomeRoutes.page(rows, req.integer(1, "page"), 10, r -> true)));
        });
        // ResumeBean; a company viewing it leaves a "viewed" record, and a "viewed me" one for the job seeker.
        s.route("getResumeDetail", req -> {
            int id = req.integer(0, "resume_id");
            if (!st.resumes.containsKey(id)) return fail(404, "简历不存在");
            Map<String, Object> r = resume(st, id);
            if (req.user != null && req.user.type == State.TYPE_COMPANY) {
                record(st, req.user, id, 1, true);
                st.addBrowseRecord(id, CompanySetupRoutes.company(st, req.user), 1);
                r.put("is_collected", findRecord(st, req.user, id, 2) != null);
                if (findRecord(st, req.user, id, 3) == null) r.put("phone", String.valueOf(r.get("phone")).replaceAll("^(\\d{3})\\d{4}", "$1****"));
            }
            return ok(r);
        });
        // ResumeApplyBean: the application a company received.
        s.userRoute("getResumeApply", req -> {
            Map<String, Object> a = application(st, req.user, req.integer(0, "apply_id"));
            return a == null ? fail(404, "投递记录不存在") : ok(State.map("resume_id", a.get("user_id")));
        });
        s.userRoute("companyAuthenticationCenterResume", req -> ok(null));
        s.userRoute("collectResume", req -> {
            record(st, req.user, req.integer(0, "resume_id"), 2, false);
            return ok(null);
        });
        s.userRoute("deleteCollectResume", req -> {
            Map<String, Object> r = findRecord(st, req.user, req.integer(0, "resume_id"), 2);
            return r != null && st.resumeRecords.remove(r) ? ok(null) : fail(404, "未收藏");
        });
        // Contact: 105 asks to confirm the cost; a confirmed purchase goes through the billing stand-in.
        s.userRoute("getResumeContact", req -> {
            int id = req.integer(0, "resume_id");
            State.User seeker = st.users.get(id);
            if (seeker == null) return fail(404, "简历不存在");
            if (findRecord(st, req.user, id, 3) == null) {
                if (req.integer(0, "_confirmed") != 1) return fail(105, "查看联系方式将消耗10E币，是否继续？");
                if (!PaidRoutes.pay(st, req.user, 10)) return fail(800200, "E币不足，请充值");
                record(st, req.user, id, 3, false);
            }
            return ok(State.map("phone", seeker.phone, "privacyNumber", false));
        });
        // CheckShowBean: show asks the user to confirm using one of the download quota (the plan's resume allowance).
        s.userRoute("checkDownloadResumeNum", req -> new StubServer.Reply(200, "下载将消耗1次下载次数，剩余"
                + PaidRoutes.rightsOf(st.companyRights, req.user).get("view_resumes") + "次", State.map("show", true)));
        // The quota first; once used up, 105 asks to pay coins instead.
        s.userRoute("downloadResume", req -> {
            int id = req.integer(0, "resume_id");
            if (!st.resumes.containsKey(id)) return fail(400, "简历不存在");
            Map<String, Object> rights = PaidRoutes.rightsOf(st.companyRights, req.user);
            if ((Integer) rights.get("view_resumes") > 0) {
                rights.put("view_resumes", (Integer) rights.get("view_resumes") - 1);
            } else if (req.integer(0, "_confirmed") != 1) {
                return fail(105, "下载次数已用完，将消耗10E币，是否继续？");
            } else if (!PaidRoutes.pay(st, req.user, 10)) {
                return fail(800200, "E币不足，请充值");
            }
            return ok(State.map("name", resume(st, id).get("name") + ".pdf", "url", s.baseUrl() + "resume/" + id + ".pdf"));
        });

        // VelvaNorBean: the company's label set.
        s.userRoute("getVelvaNorList", req -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> l : st.velvaNors) if (l.get("user_id").equals(req.user.id)) items.add(l);
            return ok(State.map("items", items));
        });
        s.userRoute("addVelvaNor", req -> {
            if (isEmpty(req.str("name"))) return fail(400, "请输入标签名称");
            st.velvaNors.add(State.map("id", st.nextInfoId++, "user_id", req.user.id, "name", req.str("name"), "color", req.str("color")));
            return ok(null);
        });
        s.userRoute("deleteVelvaNor", req -> {
            int id = req.integer(0, "id");
            return st.velvaNors.removeIf(l -> l.get("id").equals(id) && l.get("user_id").equals(req.user.id))
                    ? ok(null) : fail(404, "标签不存在");
        });
        // ResumeRemarkBean by company and resume.
        s.userRoute("getResumeRemark", req -> ok(st.resumeRemarks.getOrDefault(req.user.id + ":" + req.str("resume_id"),
                State.map("remark", "", "label_ids", ""))));
        s.userRoute("saveResumeRemark", req -> {
            String remark = req.str("remark");
            String labels = req.str("label_ids");
            st.resumeRemarks.put(req.user.id + ":" + req.str("resume_id"), State.map("remark", remark == null ? "" : remark,
                    "label_ids", labels == null ? "" : labels));
            return ok(null);
        });
        // The job seeker sees the sections the company asked to complete.
        s.userRoute("inviteCompleteResume", req -> {
            if (isEmpty(req.str("fields"))) return fail(400, "请选择需要完善的内容");
            st.completeInvites.add(State.map("user_id", req.integer(0, "resume_id"), "company_id", CompanySetupRoutes.company(st, req.user).get("id"),
                    "fields", req.str("fields")));
            return ok(null);
        });

        // ResumesBean rows of applications to this company; of records 1 viewed / 2 starred / 3 viewed my company.
        s.userRoute("getCompanyApplyList", req -> {
            Object cid = CompanySetupRoutes.company(st, req.user).get("id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : st.applications) {
                if (!a.get("company_id").equals(cid)) continue;
                State.User u = st.users.get((Integer) a.get("user_id"));
                rows.add(State.map("id", a.get("id"), "resume_id", a.get("user_id"), "name", u == null ? "" : u.username,
                        "info", a.get("title"), "info_id", a.get("info_id")));
            }
            return ok(State.map("items", HomeRoutes.page(rows, req.integer(1, "page"), 10, r -> true)));
        });
        s.userRoute("getCompanyViewResumes", req -> {
            int type = req.integer(1, "type");
            List<Map<String, Object>> rows = new ArrayList<>();
            if (type == 3) {
                Object cid = CompanySetupRoutes.company(st, req.user).get("id");
                for (Map<String, Object> b : st.browseRecords) {
                    State.User u = st.users.get((Integer) b.get("user_id"));
                    if (b.get("type").equals(2) && cid.equals(b.get("company_id")) && u != null) {
                        rows.add(State.map("id", u.id, "name", u.username, "info", b.get("addtime")));
                    }
                }
            } else {
                for (Map<String, Object> r : st.resumeRecords) {
                    if (r.get("company_user").equals(req.user.id) && r.get("type").equals(type)) {
                        rows.add(State.map("id", r.get("resume_id"), "name", resume(st, (Integer) r.get("resume_id")).get("name"), "info", ""));
                    }
                }
            }
            return ok(State.map("items", HomeRoutes.page(rows, req.integer(1, "page"), 10, r -> true)));
        });
        // Interviews: the job seeker's invitation (State.interviews, as InterviewBean: the type the app
        // sends, video or offline, as "online" / "offline") with the sending company.
        s.userRoute("createInterview", req -> {
            int resumeId = req.integer(0, "resume_id");
            State.User u = st.users.get(resumeId);
            if (u == null) return fail(404, "简历不存在");
            boolean video = "video".equals(req.str("type"));
            if (isEmpty(req.str("time")) || !video && isEmpty(req.str("address"))) return fail(400, "请填写面试时间和地点");
            Map<String, Object> c = CompanySetupRoutes.company(st, req.user);
            Map<String, Object> job = JobRoutes.find(st.jobs, req.integer(0, "info_id"));
            Map<String, Object> i = State.map("id", st.nextInfoId++, "info_id", req.integer(0, "info_id"), "user_id", u.id,
                    "company_user", req.user.id, "company_id", c.get("id"), "company_name", c.get("name"),
                    "title", job == null ? "" : job.get("title"), "type", video ? "online" : "offline",
                    "date", req.str("time"), "address", req.str("address"), "remark", req.str("remark"), "accepted", false);
            st.interviews.add(i);
            return ok(State.map("id", i.get("id")));
        });
        s.userRoute("getCompanyInterviewList", req -> {
            int status = req.integer(1, "status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> i : st.interviews) {
                if (!Integer.valueOf(req.user.id).equals(i.get("company_user"))) continue;
                boolean accepted = Boolean.TRUE.equals(i.get("accepted"));
                if (status == 1 && accepted || status == 2 && !accepted || status == 3) continue;
                Map<String, Object> r = resume(st, (Integer) i.get("user_id"));
                rows.add(State.map("resume", State.map("name", r.get("name"), "age", r.get("age"), "edu_value", r.get("education"),
                                "work_exp_value", r.get("years_name"), "gender", r.get("gender_name") == null ? null : r.get("gender"),
                                "user_photo", r.get("user_photo")),
                        "info", State.map("title", i.get("title")), "date", i.get("date"), "isVideo", "online".equals(i.get("type")),
                        "status_value", State.map("value", status, "label", accepted ? "已接受" : "待确认")));
            }
            return ok(HomeRoutes.page(rows, req.integer(1, "page"), 10, r -> true));
        });
    }

    /** The file a download URL (resume/<id>.pdf) names: the resume's text (resumeText); null when there is none. */
    static byte[] resumeFile(State st, String path) {
        String id = path.replaceAll("^/resume/|\\.pdf$", "");
        if (!id.matches("\\d+") || !st.resumes.containsKey(Integer.parseInt(id))) return null;
        return resumeText(st, Integer.parseInt(id));
    }

    /** The resume of job seeker id as a company's download and its owner's own download (ResumeRoutes) give it:
        its sections as text, a line per field and per entry (its fields joined by " · "). */
    @SuppressWarnings("unchecked")
    static byte[] resumeText(State st, int id) {
        Map<String, Object> r = resume(st, id);
        Map<String, Object> expect = r.get("expect") == null ? new LinkedHashMap<>() : (Map<String, Object>) r.get("expect");
        Object[] fields = {"姓名", r.get("name"), "性别", r.get("gender_name"), "年龄", r.get("age").equals(0) ? null : r.get("age") + "岁",
                "学历", r.get("education"), "工作经验", r.get("years_name"), "期望职位", expect.get("category_name"),
                "期望地区", expect.get("city_name"), "期望薪资", expect.get("salary_name"), "个人优势", r.get("description"), "技能", r.get("skill")};
        StringBuilder text = new StringBuilder("简历\n");
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] != null && !fields[i + 1].toString().trim().isEmpty()) text.append(fields[i]).append('：').append(fields[i + 1]).append('\n');
        }
        String[][] sections = {{"works", "工作经历"}, {"educations", "教育经历"}, {"projects", "项目经历"}, {"trains", "培训经历"}};
        for (String[] section : sections) {
            List<Map<String, Object>> entries = (List<Map<String, Object>>) r.get(section[0]);
            if (entries == null || entries.isEmpty()) continue;
            text.append(section[1]).append("：\n");
            for (Map<String, Object> e : entries) {
                List<String> parts = new ArrayList<>();
                for (String f : ResumeRoutes.EXP_FIELDS.get(section[0])) {
                    Object v = f.equals("degree") ? ResumeRoutes.EDU.get(String.valueOf(e.get(f))) : e.get(f);
                    if (v != null && !v.toString().trim().isEmpty()) parts.add(v.toString().trim());
                }
                text.append("  ").append(String.join(" · ", parts)).append('\n');
            }
        }
        return text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The resume as ResumeBean, as its owner saved it (ResumeRoutes), under the id companies know it by. */
    static Map<String, Object> resume(State st, int id) {
        Map<String, Object> b = ResumeRoutes.bean(st, st.users.get(id));
        b.put("id", id);
        return b;
    }

    private static Map<String, Object> application(State st, State.User user, int id) {
        Object cid = CompanySetupRoutes.company(st, user).get("id");
        for (Map<String, Object> a : st.applications) {
            if (a.get("id").equals(id) && a.get("company_id").equals(cid)) return a;
        }
        return null;
    }

    private static Map<String, Object> findRecord(State st, State.User user, int resumeId, int type) {
        for (Map<String, Object> r : st.resumeRecords) {
            if (r.get("company_user").equals(user.id) && r.get("resume_id").equals(resumeId) && r.get("type").equals(type)) return r;
        }
        return null;
    }

    /** Records 1 viewed, 2 starred, 3 contact bought; a view moves to the front. */
    private static void record(State st, State.User user, int resumeId, int type, boolean moveToFront) {
        Map<String, Object> r = findRecord(st, user, resumeId, type);
        if (r != null && !moveToFront) return;
        if (r != null) st.resumeRecords.remove(r);
        st.resumeRecords.add(0, State.map("company_user", user.id, "resume_id", resumeId, "type", type));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
