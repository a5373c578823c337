/* The stub server's home-page and list endpoints: ads, notices, guide steps, subareas, the job and
   company lists (with the filters the home page sends; a company row holds id, name, logo and job
   count) and the site host. Answers come from State. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        // BannerBean: {ads: {ad26: [...], ...}}; "position" lists the slots asked ("27,35"), or names the
        // home page, which shows every slot.
        s.route("getBanner", req -> {
            List<String> asked = Arrays.asList(String.valueOf(req.str("position")).split(","));
            Map<String, Object> ads = new LinkedHashMap<>();
            st.ads.forEach((k, v) -> {
                if (asked.contains("home") || asked.contains(k.substring(2))) ads.put(k, new ArrayList<>(v));
            });
            return ok(State.map("ads", ads));
        });
        s.route("getAnnouncementList", req -> ok(State.map("items",
                page(st.announcements, req.integer(1, "page"), req.integer(10, "page_size"), x -> true))));
        s.route("getGuideList", req -> ok(new ArrayList<>(st.guides)));
        s.route("getSubarea", req -> ok(new ArrayList<>(st.subareas)));
        s.route("site-host", req -> ok(State.map("site_name", st.config.get("name"), "host", s.baseUrl())));

        // JobBean: the jobs of a site (see site), filtered by subarea, keyword and the list's other filters
        // (see filters; with lat/lng only those within distance, nearest first); page 1 also lists the
        // site's urgent jobs (urgent=true) as itemsTop (ImmediateJobBean.Items); each row as JobRoutes.shown.
        s.route("getJob", req -> {
            String site = site(req);
            String subarea = req.str("subarea_id");
            String keyword = req.str("keyword");
            int page = req.integer(1, "page");
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> j : page == 1 ? st.jobs : new ArrayList<Map<String, Object>>()) {
                if (Boolean.TRUE.equals(j.get("urgent")) && matches(site, j.get("site_id"))
                        && contains(keyword, j.get("title"), j.get("company_name")) && filters(req, j)) {
                    top.add(JobRoutes.shown(State.map("info_id", j.get("id"), "title", j.get("title")), j, true));
                }
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> j : page(nearestFirst(req, st.jobs), page, req.integer(20, "page_size"), j ->
                    matches(site, j.get("site_id")) && (anyOf(subarea, j.get("subarea_id")) || anyOf(subarea, j.get("category_id")))
                            && !CompanyRoutes.blocked(st, req.user).containsKey(j.get("company_id"))
                            && contains(keyword, j.get("title"), j.get("company_name")) && filters(req, j))) {
                items.add(JobRoutes.shown(new LinkedHashMap<>(j), j, false));
            }
            return ok(State.map("pageIndex", page, "itemsTop", top, "items", items));
        });
        s.route("getCompanyList", req -> {
            String site = site(req);
            String keyword = req.str("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : page(st.companies, req.integer(1, "page"), req.integer(20, "page_size"),
                    c -> matches(site, c.get("site_id")) && contains(keyword, c.get("name"))
                            && matches(req.str("subarea"), c.get("subarea_id")) && anyOf(req.str("region"), c.get("region"))
                            && hasAll(req.str("welfare"), c.get("welfare")))) {
                rows.add(State.map("id", c.get("id"), "name", c.get("name"), "logo", CompanySetupRoutes.picture(st, c.get("logo_id")),
                        "job_count", st.jobs.stream().filter(j -> c.get("id").equals(j.get("company_id"))).count()));
            }
            return ok(State.map("items", rows));
        });
    }

    /** The site a list asks for: its site_id, else the chosen sub-site the app sends in the x-site-id header. */
    static String site(StubServer.Req req) {
        String site = req.str("site_id");
        return site == null || site.isEmpty() ? req.headers.get("x-site-id") : site;
    }

    /** The job list's filters as the released job stores them: comma lists (any one matches),
     *  a salary range that must overlap the job's, fresh graduates welcome (1). */
    static boolean filters(StubServer.Req req, Map<String, Object> j) {
        String[][] csv = {{"region", "region"}, {"trade_area_id", "trading_area_id"}, {"subarea_pid", "subarea_id"},
                {"edu", "edu"}, {"work_years", "work_years"}, {"work_type", "work_type"}, {"salary_model", "salary_model"}};
        for (String[] f : csv) {
            if (!anyOf(req.str(f[0]), j.get(f[1]))) return false;
        }
        for (String key : new String[]{"welfare", "company_label"}) {
            for (String w : req.str(key) == null || req.str(key).isEmpty() ? new String[0] : req.str(key).split(",")) {
                if (!contains(w, j.get("welfare"), j.get("label"))) return false;
            }
        }
        double low = num(req.str("salary_low"), 0), high = num(req.str("salary_high"), Double.MAX_VALUE);
        if ((low > 0 || high < Double.MAX_VALUE) && (num(String.valueOf(j.get("salary_high")), 0) < low
                || num(String.valueOf(j.get("salary_low")), Double.MAX_VALUE) > high)) return false;
        return (req.integer(0, "fresh_graduate") != 1 || "1".equals(String.valueOf(j.get("fresh_graduate"))))
                && metres(req, j) <= req.integer(3000, "distance");
    }

    /** Metres from the request's lat/lng (nearby, the jobs map) to the job's work address; 0 without them. */
    static double metres(StubServer.Req req, Map<String, Object> j) {
        double lat = num(req.str("lat"), Double.NaN), lng = num(req.str("lng"), Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) return 0;
        double jLat = num(String.valueOf(j.get("lat")), 0), jLng = num(String.valueOf(j.get("lng")), 0);
        double a = Math.pow(Math.sin(Math.toRadians(jLat - lat) / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(jLat)) * Math.pow(Math.sin(Math.toRadians(jLng - lng) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The jobs nearest first when the request has a position (otherwise in their order). */
    static List<Map<String, Object>> nearestFirst(StubServer.Req req, List<Map<String, Object>> jobs) {
        List<Map<String, Object>> sorted = new ArrayList<>(jobs);
        sorted.sort(java.util.Comparator.comparingDouble(j -> metres(req, j)));
        return sorted;
    }

    /** An empty filter ("0", "-200": all, "-1": no trade area) matches everything; otherwise one of its comma list must equal the value. */
    static boolean anyOf(String filter, Object value) {
        return filter == null || filter.isEmpty() || "0".equals(filter) || "-200".equals(filter) || "-1".equals(filter)
                || java.util.Arrays.asList(filter.split(",")).contains(String.valueOf(value));
    }

    private static double num(String s, double otherwise) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** An empty filter matches everything; otherwise the value must equal it. */
    static boolean matches(String filter, Object value) {
        return filter == null || filter.isEmpty() || "0".equals(filter) || filter.equals(String.valueOf(value));
    }

    /** Every comma-separated name of the filter is among the value's (an empty filter matches all). */
    static boolean hasAll(String filter, Object value) {
        return filter == null || filter.isEmpty() || value != null
                && java.util.Arrays.asList(value.toString().split(",")).containsAll(java.util.Arrays.asList(filter.split(",")));
    }

    static boolean contains(String keyword, Object... values) {
        if (keyword == null || keyword.isEmpty()) return true;
        for (Object v : values) {
            if (v != null && v.toString().contains(keyword)) return true;
        }
        return false;
    }

    /** One page (1-based) of the rows that pass the filter. */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, int page, int size,
                                          Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (filter.test(r)) hits.add(r);
        }
        int from = Math.max(0, (page - 1) * Math.max(1, size));
        return new ArrayList<>(hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size())));
    }
}
