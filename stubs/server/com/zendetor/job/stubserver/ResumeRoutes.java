/* The stub server's resume endpoints for job seekers: the registration guide, the resume screens
   (basic info, intention, experiences, skills, advantage, custom fields), score and refresh, the
   own resume download and attachment resumes. Each user's resume is kept in State.resumes as it was
   saved (codes and ids); getResume answers it as ResumeBean with the names the screens show. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;
import static com.zendetor.job.stubserver.State.map;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ResumeRoutes {

    /** Code -> name, as the app's SystemConst option lists. */
    static final Map<String, String> EDU = names("1", "初中及以下", "2", "高中", "3", "中专/中技", "4", "大专",
            "5", "本科", "6", "硕士", "7", "博士");
    static final Map<String, String> EXPS = names("200", "应届生", "0", "无经验", "1", "1年以下", "2", "1-3年",
            "3", "3-5年", "4", "5-10年", "5", "10年以上");
    private static final Map<String, String> GENDER = names("1", "男", "2", "女");
    private static final Map<String, String> WORK_TYPE = names("1", "全职", "2", "兼职", "3", "实习");
    private static final Map<String, String> JOB_INSTANT = names("0", "在职-换个环境", "1", "离职-快速到岗", "2", "暂不找工作",
            "3", "应届毕业生");
    /** Fields changeResume keeps (ResumeRequest and the screens' maps). */
    private static final String[] RESUME_KEYS = {"name", "gender", "birthday", "edu", "work_exp", "marital_status",
            "privacy", "info_category", "info_subarea", "job_salary_from", "job_salary_to", "job_region", "work_type",
            "job_instant", "description", "skill"};
    /** Experience lists by the type the app sends, and the fields each entry keeps. */
    static final Map<String, String[]> EXP_FIELDS = new LinkedHashMap<>();

    static {
        EXP_FIELDS.put("works", new String[]{"company", "job", "join_at", "leave_at", "content"});
        EXP_FIELDS.put("educations", new String[]{"school", "degree", "major", "start_time", "end_time"});
        EXP_FIELDS.put("projects", new String[]{"name", "role", "start_time", "end_time", "content"});
        EXP_FIELDS.put("trains", new String[]{"agency", "course", "start_time", "end_time", "content"});
    }

    private ResumeRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        s.userRoute("getResume", req -> ok(bean(st, req.user)));
        // Saves the fields sent; a name must be 2-20 characters, user_photo an upload of this user.
        s.userRoute("changeResume", req -> {
            String name = req.str("name");
            if (req.has("name") && (name.trim().length() < 2 || name.trim().length() > 20)) return fail(400, "姓名需为2-20个字符");
            Map<String, Object> r = resume(st, req.user);
            for (String k : RESUME_KEYS) {
                if (req.has(k)) r.put(k, req.str(k).trim());
            }
            String photo = req.str("user_photo");
            if (photo != null && !photo.isEmpty()) {
                State.Upload up = upload(st, req.user, photo);
                if (up == null) return fail(400, "头像不存在");
                r.put("user_photo", up.url);
                req.user.avatar = up.url;
            }
            return ok(true);
        });
        // The resume's contact phone, apart from the account's phone until it is copied here.
        s.userRoute("updateResumePhone", req -> {
            String phone = req.str("phone");
            if (phone == null || phone.trim().isEmpty()) return fail(400, "请输入手机号");
            resume(st, req.user).put("phone", phone.trim());
            return ok(true);
        });
        s.userRoute("getCustomerFieldList", req -> ok(st.resumeCustomFields));
        s.userRoute("updateCustomField", req -> {
            Map<String, Object> r = resume(st, req.user);
            for (Map<String, Object> f : st.resumeCustomFields) {
                String k = (String) f.get("key");
                String v = req.str(k);
                if (Boolean.TRUE.equals(f.get("required")) && (v == null || v.trim().isEmpty())) {
                    return fail(400, "请填写" + f.get("label"));
                }
                if (v != null) r.put(k, v.trim());
            }
            return ok(true);
        });

        // ---- experiences ----
        s.userRoute("addResumeWorks", req -> saveExp(st, req, "works"));
        s.userRoute("changeResumeWorks", req -> saveExp(st, req, "works"));
        s.userRoute("addResumeEdu", req -> saveExp(st, req, "educations"));
        s.userRoute("changeResumeEdu", req -> saveExp(st, req, "educations"));
        s.userRoute("saveResumeExp", req -> saveExp(st, req, req.str("type")));
        s.userRoute("deleteResumeExp", req -> {
            List<Map<String, Object>> list = exps(st, req.user, req.str("type"));
            if (list == null) return fail(400, "类型错误");
            int id = req.integer(0, "id");
            if (!list.removeIf(e -> Integer.valueOf(id).equals(e.get("id")))) return fail(404, "经历不存在");
            return ok(true);
        });

        // ---- score, refresh, download ----
        s.userRoute("resumeScore", req -> {
            Map<String, Object> b = bean(st, req.user);
            List<Map<String, Object>> items = new ArrayList<>();
            int total = 0;
            for (Object[] part : parts(b)) {
                boolean done = (Boolean) part[2];
                if (done) total += (Integer) part[1];
                items.add(map("tip", part[0], "score", String.valueOf(part[1]), "complete", done));
            }
            return ok(map("totalScore", String.valueOf(total), "items", items));
        });
        s.userRoute("refreshResume", req -> {
            if (req.integer(0, "resume_id") != resumeId(req.user)) return fail(404, "简历不存在");
            resume(st, req.user).put("refreshed_at", LocalDateTime.now().toString());
            return ok(true);
        });
        // The resume as a text file (as a company downloads it, TalentRoutes.resumeText), stored as an upload and answered by its url.
        s.userRoute("downloadSelfResume", req -> {
            Map<String, Object> b = bean(st, req.user);
            if (b.get("name") == null) return ok("");
            State.Upload up = st.addUpload(req.user.id, "resume_" + resumeId(req.user) + ".txt", "text/plain; charset=utf-8",
                    TalentRoutes.resumeText(st, req.user.id), s.baseUrl());
            return ok(up.url);
        });

        // ---- attachment resumes ----
        s.userRoute("getUserFile", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : st.resumeFiles) {
                if (Integer.valueOf(req.user.id).equals(f.get("user_id"))) out.add(f);
            }
            return ok(out);
        });
        s.userRoute("saveFile", req -> {
            if (req.files.isEmpty()) return fail(400, "请选择文件");
            StubServer.FilePart part = req.files.values().iterator().next();
            State.Upload up = st.addUpload(req.user.id, part.fileName, part.contentType, part.bytes, s.baseUrl());
            String name = part.fileName == null ? up.fileName : part.fileName;
            int dot = name.lastIndexOf('.');
            st.resumeFiles.add(map("id", up.id, "user_id", req.user.id, "file_name", dot < 0 ? name : name.substring(0, dot), "ext",
                    dot < 0 ? "" : name.substring(dot + 1), "url", up.url, "file_url", up.url, "size", up.bytes.length,
                    "updated_at", LocalDate.now().toString(), "type", 1));
            return ok(true);
        });
        s.userRoute("updateFileName", req -> {
            Map<String, Object> f = file(st, req);
            String name = req.str("file_name");
            if (f == null) return fail(404, "附件不存在");
            if (name == null || name.trim().isEmpty()) return fail(400, "请输入附件名称");
            f.put("file_name", name.trim());
            return ok(name.trim());
        });
        s.userRoute("deleteUserFile", req -> {
            Map<String, Object> f = file(st, req);
            if (f == null) return fail(404, "附件不存在");
            st.resumeFiles.remove(f);
            return ok(true);
        });
    }

    static int resumeId(State.User u) {
        return 5000 + u.id;
    }

    /** The stored resume of the user (created empty on first use). */
    static Map<String, Object> resume(State st, State.User u) {
        return st.resumes.computeIfAbsent(u.id, k -> {
            Map<String, Object> r = new LinkedHashMap<>();
            for (String t : EXP_FIELDS.keySet()) r.put(t, new ArrayList<Map<String, Object>>());
            return r;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> exps(State st, State.User u, String type) {
        return type == null || !EXP_FIELDS.containsKey(type) ? null : (List<Map<String, Object>>) resume(st, u).get(type);
    }

    /** Adds (no id) or changes (id) one experience; the first field is required. */
    private static StubServer.Reply saveExp(State st, StubServer.Req req, String type) {
        List<Map<String, Object>> list = exps(st, req.user, type);
        if (list == null) return fail(400, "类型错误");
        String[] fields = EXP_FIELDS.get(type);
        String first = req.str(fields[0]);
        if (first == null || first.trim().isEmpty()) return fail(400, "请填写完整信息");
        Map<String, Object> e;
        int id = req.integer(0, "id");
        if (id != 0) {
            e = null;
            for (Map<String, Object> x : list) {
                if (Integer.valueOf(id).equals(x.get("id"))) e = x;
            }
            if (e == null) return fail(404, "经历不存在");
        } else {
            e = map("id", st.nextInfoId++);
            list.add(e);
        }
        for (String f : fields) e.put(f, req.has(f) ? req.str(f).trim() : e.get(f));
        if (type.equals("educations")) e.put("degree_name", EDU.get(String.valueOf(e.get("degree"))));
        return ok(bean(st, req.user));
    }

    /** ResumeBean of the user's resume. */
    static Map<String, Object> bean(State st, State.User u) {
        Map<String, Object> r = resume(st, u);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", resumeId(u));
        b.put("name", r.get("name"));
        b.put("gender", num(r.get("gender")));
        b.put("gender_name", GENDER.get(r.get("gender")));
        b.put("birthday", r.get("birthday"));
        String birthday = (String) r.get("birthday");
        b.put("age", birthday == null || birthday.length() < 4 ? 0 : LocalDate.now().getYear() - num(birthday.substring(0, 4)));
        b.put("education", EDU.get(r.get("edu")));
        b.put("years", num(r.get("work_exp")));
        b.put("years_name", EXPS.getOrDefault(r.get("work_exp"), ""));
        b.put("phone", r.getOrDefault("phone", u.phone));
        b.put("user_photo", map("url", r.get("user_photo") == null ? "" : r.get("user_photo")));
        String salary = r.get("job_salary_from") == null ? null : r.get("job_salary_from") + "-" + r.get("job_salary_to");
        b.put("expect", r.get("info_category") == null ? null : map("category_name", categoryNames(st, (String) r.get("info_category")),
                "city_name", regionNames(st, (String) r.get("job_region")), "salary_name", salary,
                "type_name", WORK_TYPE.get(r.get("work_type")), "info_category", r.get("info_category"), "info_subarea",
                r.get("info_subarea"), "job_region", r.get("job_region"), "job_salary_from", r.get("job_salary_from"),
                "job_salary_to", r.get("job_salary_to")));
        for (String t : EXP_FIELDS.keySet()) b.put(t, r.get(t));
        b.put("skill", r.get("skill"));
        b.put("description", r.get("description"));
        b.put("job_instant", num(r.get("job_instant")));
        b.put("job_instant_value", JOB_INSTANT.get(r.get("job_instant")));
        b.put("privacy", num(r.get("privacy")));
        List<Map<String, Object>> custom = new ArrayList<>();
        for (Map<String, Object> f : st.resumeCustomFields) {
            Map<String, Object> c = new LinkedHashMap<>(f);
            c.put("value", r.getOrDefault((String) f.get("key"), ""));
            custom.add(c);
            b.put((String) f.get("key"), c.get("value"));
        }
        b.put("custom_fields", custom);
        int score = 0;
        for (Object[] p : parts(b)) score += (Boolean) p[2] ? (Integer) p[1] : 0;
        b.put("score", score / 100.0);
        b.put("complete_percent", score / 100.0);
        b.put("refreshed_at", r.get("refreshed_at"));
        // The My page's counters: applications, starred jobs, interview invitations and chats of this user.
        b.put("applyNum", st.applications.stream().filter(a -> u.id == (Integer) a.get("user_id")).count());
        b.put("collectNum", st.starredJobs.getOrDefault(u.id, new ArrayList<>()).size());
        b.put("interviewNum", st.interviews.stream().filter(i -> u.id == (Integer) i.get("user_id")).count());
        b.put("imNum", st.conversations.values().stream().filter(c -> c.person.id == u.id).count());
        return b;
    }

    /** Scored sections: tip, points, filled. */
    private static List<Object[]> parts(Map<String, Object> b) {
        List<Object[]> out = new ArrayList<>();
        out.add(new Object[]{"基本信息", 30, b.get("name") != null});
        out.add(new Object[]{"求职意向", 20, b.get("expect") != null});
        out.add(new Object[]{"工作经历", 20, !((List<?>) b.get("works")).isEmpty()});
        out.add(new Object[]{"教育经历", 15, !((List<?>) b.get("educations")).isEmpty()});
        out.add(new Object[]{"个人优势", 15, b.get("description") != null && !b.get("description").toString().isEmpty()});
        return out;
    }

    private static Map<String, Object> file(State st, StubServer.Req req) {
        int id = req.integer(0, "file_id", "id");
        for (Map<String, Object> f : st.resumeFiles) {
            if (Integer.valueOf(id).equals(f.get("id")) && Integer.valueOf(req.user.id).equals(f.get("user_id"))) return f;
        }
        return null;
    }

    private static State.Upload upload(State st, State.User u, String idOrUrl) {
        for (State.Upload up : st.uploads.values()) {
            if (up.userId == u.id && (String.valueOf(up.id).equals(idOrUrl) || up.url.equals(idOrUrl))) return up;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static String categoryNames(State st, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            String name = id;
            for (Map<String, Object> sub : st.subareas) {
                for (Map<String, Object> c : (List<Map<String, Object>>) sub.get("infoCategory")) {
                    if (String.valueOf(c.get("id")).equals(id.trim())) name = String.valueOf(c.get("name"));
                }
            }
            if (!name.isEmpty()) names.add(name);
        }
        return String.join(",", names);
    }

    static String regionNames(State st, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            String name = id;
            for (Map<String, Object> reg : st.regions) {
                if (String.valueOf(reg.get("id")).equals(id.trim())) name = String.valueOf(reg.get("label"));
            }
            if (!name.isEmpty()) names.add(name);
        }
        return String.join(",", names);
    }

    private static int num(Object o) {
        try {
            return o == null ? 0 : (int) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> names(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
