/* The stub server's company-setup endpoints: the signed-in company's own record (register guide,
   complete info, company info page, album, intro video, platform verification), its work
   addresses and the map's place search (State.places). A company user's record is created on first read and kept in State.companies (so it
   also shows in the company list); what a company saves is what it reads back. Pictures are
   uploads made through uploadImage (CoreRoutes) and are referred to by their ids. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CompanySetupRoutes {

    /** Fields changeCompanyInfo takes as they are (texts and ids). */
    private static final String[] TEXT_FIELDS = {"name", "short_name", "contact_name", "mobile", "phone", "email", "qq",
            "intro", "scale", "welfare", "subarea_id", "category_id", "site_id", "region"};

    private CompanySetupRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        s.userRoute("getMyCompany", req -> {
            Map<String, Object> c = company(st, req.user);
            if (c == null) return fail(400, "仅企业账号可用");
            Map<String, Object> b = bean(st, c);
            b.putIfAbsent("title", c.get("name"));
            b.put("is_vip", req.user.isVip);
            b.put("e_balance", PaidRoutes.rightsOf(st.companyRights, req.user).get("e_money"));
            return ok(b);
        });
        // Saves the fields sent; pictures must be the company's own uploads.
        s.userRoute("changeCompanyInfo", req -> {
            Map<String, Object> c = company(st, req.user);
            if (c == null) return fail(400, "仅企业账号可用");
            if (req.has("name") && req.str("name").trim().isEmpty()) return fail(400, "请输入公司名称");
            for (String key : new String[]{"logo_id", "certificate_id", "missive_pic", "default_img"}) {
                if (req.has(key) && !ownUploads(st, req.user, req.str(key))) return fail(400, "图片不存在");
            }
            for (String key : TEXT_FIELDS) {
                if (req.has(key)) c.put(key, req.str(key).trim());
            }
            c.put("company_name", c.get("name"));
            for (String key : new String[]{"logo_id", "certificate_id", "missive_pic", "default_img"}) {
                if (req.has(key)) c.put(key, req.str(key));
            }
            if (req.has("regionInfo") && req.params.get("regionInfo").isJsonObject()) {
                c.put("regionInfo", req.params.get("regionInfo").toString());
            }
            if (req.has("address_id")) {
                Map<String, Object> a = address(st, req.user, req.integer(0, "address_id"));
                c.put("address_id", a == null ? 0 : a.get("id"));
                c.put("address", a == null ? "" : a.get("address"));
            } else if (req.has("address")) {
                c.put("address", req.str("address").trim());
            }
            if (c.get("auth").equals(3)) c.put("auth", 0); // changed after a refusal: reviewed again
            return ok(true);
        });
        // album_ids: comma-separated upload ids in display order, "-1" for none; at most five.
        s.userRoute("changeCompanyAlbum", req -> {
            Map<String, Object> c = company(st, req.user);
            if (c == null) return fail(400, "仅企业账号可用");
            String ids = req.str("album_ids");
            if (ids == null || ids.equals("-1")) ids = "";
            if (!ownUploads(st, req.user, ids)) return fail(400, "图片不存在");
            if (!ids.isEmpty() && ids.split(",").length > 5) return fail(400, "相册最多5张");
            c.put("elegant_demeanour", ids);
            return ok(true);
        });

        // ---- intro video: the app uploads it to the video service (vod/upload) with a signature issued here ----

        s.userRoute("getVideoSignature", req -> {
            String signature = st.hex(16);
            st.videoSignatures.put(signature, req.user.id);
            return ok(State.map("appid", 1400000000, "signature", signature));
        });
        // The stand-in video service: stores the file as an upload of the user the signature was issued to.
        s.route("vod/upload", req -> {
            Integer userId = st.videoSignatures.get(req.str("signature"));
            if (userId == null) return fail(403, "视频签名无效");
            StubServer.FilePart part = req.files.get("file");
            if (part == null) return fail(400, "请选择视频");
            State.Upload up = st.addUpload(userId, part.fileName, part.contentType, part.bytes, s.baseUrl());
            return ok(State.map("id", String.valueOf(up.id), "url", up.url, "cover", ""));
        });
        s.userRoute("saveCompanyVideo", req -> {
            Map<String, Object> c = company(st, req.user);
            if (c == null) return fail(400, "仅企业账号可用");
            if (req.str("url") == null || req.str("url").isEmpty()) return fail(400, "视频上传失败");
            c.put("video", State.map("status", "FINISH", "url", req.str("url"), "cover", req.str("cover")));
            return ok(true);
        });
        s.userRoute("getVideoInfo", req -> {
            Map<String, Object> c = company(st, req.user);
            Object v = c == null ? null : c.get("video");
            return v == null ? fail(404, "暂无视频") : ok(v);
        });
        s.userRoute("deleteVideoInfo", req -> {
            Map<String, Object> c = company(st, req.user);
            if (c == null || c.remove("video") == null) return fail(404, "暂无视频");
            return ok(new LinkedHashMap<>());
        });

        // ---- platform verification: 0 none, 1 under review, 2 verified, 3 refused ----

        s.userRoute("getPlatformVerification", req -> {
            Map<String, Object> c = company(st, req.user);
            if (c == null) return fail(400, "仅企业账号可用");
            return ok(State.map("status", c.get("verification"), "remark", c.get("verification_remark")));
        });
        s.userRoute("applyPlatformVerification", req -> {
            Map<String, Object> c = company(st, req.user);
            if (c == null) return fail(400, "仅企业账号可用");
            int status = (Integer) c.get("verification");
            if (status == 1 || status == 2) return fail(400, status == 1 ? "核验审核中，请勿重复提交" : "已通过平台核验");
            if (((String) c.get("name")).isEmpty() || ((String) c.get("certificate_id")).isEmpty()) {
                return fail(400, "请先完善公司名称并上传营业执照");
            }
            c.put("verification", 1);
            c.put("verification_remark", null);
            return new StubServer.Reply(200, "已提交核验申请，请等待审核", true);
        });

        // ---- work addresses (AddressUsedBean: location = [lng, lat]) ----

        s.userRoute("getAddressUsed", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.addresses) {
                if (a.get("user_id").equals(req.user.id)) out.add(a);
            }
            return ok(out);
        });
        s.userRoute("createAddress", req -> {
            String error = checkAddress(req);
            if (error != null) return fail(400, error);
            Map<String, Object> a = State.map("id", st.nextInfoId++, "user_id", req.user.id);
            st.addresses.add(fillAddress(a, req));
            return ok(State.map("id", a.get("id")));
        });
        s.userRoute("editAddress", req -> {
            Map<String, Object> a = address(st, req.user, req.integer(0, "id"));
            if (a == null) return fail(404, "地址不存在");
            String error = checkAddress(req);
            if (error != null) return fail(400, error);
            fillAddress(a, req);
            for (Map<String, Object> c : st.companies) {
                if (a.get("id").equals(c.get("address_id"))) c.put("address", a.get("address"));
            }
            return ok(true);
        });
        // The map's place search: places whose name or address holds the keyword (all without one).
        s.route("searchPlace", req -> {
            String keyword = req.str("keyword") == null ? "" : req.str("keyword").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.places) {
                if ((p.get("name") + " " + p.get("address")).contains(keyword)) out.add(p);
            }
            return ok(out);
        });
        s.userRoute("deleteAddress", req -> {
            Map<String, Object> a = address(st, req.user, req.integer(0, "id"));
            if (a == null) return fail(404, "地址不存在");
            st.addresses.remove(a);
            return ok(true);
        });
    }

    /** The user's company record; created on first use for a company account, null for others. */
    static Map<String, Object> company(State st, State.User user) {
        if (user.type != State.TYPE_COMPANY) return null;
        for (Map<String, Object> c : st.companies) {
            if (Integer.valueOf(user.id).equals(c.get("user_id"))) return c;
        }
        Map<String, Object> c = st.addCompany(user.companyName == null ? "" : user.companyName, 736);
        for (String key : TEXT_FIELDS) c.putIfAbsent(key, "");
        c.putAll(State.map("user_id", user.id, "mobile", user.phone, "auth", 0, "logo_id", "", "certificate_id", "",
                "missive_pic", "", "default_img", "", "elegant_demeanour", "", "address_id", 0, "address", "",
                "regionInfo", null, "verification", 0, "verification_remark", null));
        return c;
    }

    /** CompanyBean: the record with its pictures and region resolved. */
    static Map<String, Object> bean(State st, Map<String, Object> c) {
        Map<String, Object> b = new LinkedHashMap<>(c);
        b.remove("video");
        b.put("logo", c.get("logo_id").toString().isEmpty() ? null : picture(st, c.get("logo_id")));
        b.put("certificate", pictures(st, (String) c.get("certificate_id")));
        b.put("elegantDemeanour", pictures(st, (String) c.get("elegant_demeanour")));
        b.put("missivePic", c.get("missive_pic").toString().isEmpty() ? null : picture(st, c.get("missive_pic")));
        b.put("missive_pic", number(c.get("missive_pic")));
        b.put("default_img", number(c.get("default_img")));
        b.put("region", number(c.get("region")));
        String welfare = (String) c.get("welfare");
        b.put("welfare_value", welfare.isEmpty() ? new ArrayList<>() : Arrays.asList(welfare.split(",")));
        b.put("regionInfo", c.get("regionInfo") == null ? null : com.google.gson.JsonParser.parseString((String) c.get("regionInfo")));
        b.put("default_video", defaultVideo(c));
        return b;
    }

    /** default_video: the company's uploaded video as "url=…&cover=…"; null without one. */
    static String defaultVideo(Map<String, Object> c) {
        Object v = c.get("video");
        return v == null ? null : "url=" + ((Map<?, ?>) v).get("url") + "&cover=" + ((Map<?, ?>) v).get("cover");
    }

    private static List<Map<String, Object>> pictures(State st, String ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids.split(",")) out.add(picture(st, id));
        }
        return out;
    }

    static Map<String, Object> picture(State st, Object id) {
        State.Upload up = st.uploads.get(number(id));
        return State.map("id", String.valueOf(id), "url", up == null ? "" : up.url);
    }

    private static int number(Object o) {
        try {
            return o == null || o.toString().isEmpty() ? 0 : (int) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Every comma-separated id is an upload of the user ("" is none). */
    private static boolean ownUploads(State st, State.User user, String ids) {
        if (ids == null || ids.trim().isEmpty()) return true;
        for (String id : ids.split(",")) {
            State.Upload up = st.uploads.get(number(id.trim()));
            if (up == null || up.userId != user.id) return false;
        }
        return true;
    }

    static Map<String, Object> address(State st, State.User user, int id) {
        for (Map<String, Object> a : st.addresses) {
            if (a.get("id").equals(id) && a.get("user_id").equals(user.id)) return a;
        }
        return null;
    }

    /** A work address needs a name (the list only uses named ones), the detail and a position. */
    private static String checkAddress(StubServer.Req req) {
        if (blank(req.str("name"))) return "请输入位置名称";
        if (blank(req.str("address"))) return "请输入详细工作地址";
        if (!nonZero(req.params.get("lat")) || !nonZero(req.params.get("lng"))) {
            return "请选择正确的位置";
        }
        return null;
    }

    private static boolean nonZero(JsonElement e) {
        try {
            return e != null && e.isJsonPrimitive() && e.getAsDouble() != 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> fillAddress(Map<String, Object> a, StubServer.Req req) {
        a.put("name", req.str("name").trim());
        a.put("address", req.str("address").trim());
        a.put("region", req.integer(0, "region"));
        a.put("adcode", req.integer(0, "adcode"));
        a.put("location", Arrays.asList(req.params.get("lng").getAsDouble(), req.params.get("lat").getAsDouble()));
        return a;
    }
}
