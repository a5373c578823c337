/* The stub server's home-page and list endpoints: ads, notices, guide steps, subareas, the job and
   company lists (with the filters the home page sends; a company row holds id, name, logo and job
   count) and the site host. Answers come from State. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        // BannerBean: {ads: {ad26: [...], ...}}; "position" names the page.
        s.route("getBanner", req -> {
            Map<String, Object> ads = new LinkedHashMap<>();
            st.ads.forEach((k, v) -> ads.put(k, new ArrayList<>(v)));
            return ok(State.map("ads", ads));
        });
        s.route("getAnnouncementList", req -> ok(State.map("items",
                page(st.announcements, req.integer(1, "page"), req.integer(10, "page_size"), x -> true))));
        s.route("getGuideList", req -> ok(new ArrayList<>(st.guides)));
        s.route("getSubarea", req -> ok(new ArrayList<>(st.subareas)));
        s.route("site-host", req -> ok(State.map("site_name", st.config.get("name"), "host", s.baseUrl())));

        // JobBean: the jobs of a site, filtered by subarea and keyword; page 1 also lists the
        // site's urgent jobs (urgent=true) as itemsTop (ImmediateJobBean.Items).
        s.route("getJob", req -> {
            String site = req.str("site_id");
            String subarea = req.str("subarea_id");
            String keyword = req.str("keyword");
            int page = req.integer(1, "page");
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> j : page == 1 ? st.jobs : new ArrayList<Map<String, Object>>()) {
                if (Boolean.TRUE.equals(j.get("urgent")) && matches(site, j.get("site_id"))
                        && contains(keyword, j.get("title"), j.get("company_name"))) {
                    top.add(State.map("info_id", j.get("id"), "title", j.get("title"), "company_name", j.get("company_name")));
                }
            }
            return ok(State.map("pageIndex", page, "itemsTop", top, "items",
                    page(st.jobs, page, req.integer(20, "page_size"), j ->
                            matches(site, j.get("site_id")) && matches(subarea, j.get("subarea_id"))
                                    && !CompanyRoutes.blocked(st, req.user).contains(j.get("company_id"))
                                    && contains(keyword, j.get("title"), j.get("company_name")))));
        });
        s.route("getCompanyList", req -> {
            String site = req.str("site_id");
            String keyword = req.str("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : page(st.companies, req.integer(1, "page"), req.integer(20, "page_size"),
                    c -> matches(site, c.get("site_id")) && contains(keyword, c.get("name"))
                            && matches(req.str("subarea"), c.get("subarea_id")) && matches(req.str("region"), c.get("region"))
                            && hasAll(req.str("welfare"), c.get("welfare")))) {
                rows.add(State.map("id", c.get("id"), "name", c.get("name"), "logo", CompanySetupRoutes.picture(st, c.get("logo_id")),
                        "job_count", st.jobs.stream().filter(j -> c.get("id").equals(j.get("company_id"))).count()));
            }
            return ok(State.map("items", rows));
        });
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
