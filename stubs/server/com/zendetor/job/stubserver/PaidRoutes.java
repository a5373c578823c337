/* The stub server's paid features for companies: the company's rights (coin balance, VIP meal, SMS
   and resume allowances), the VIP meals on sale, meal orders and their WeChat Pay confirmation.
   An order only counts once the app confirms that WeChat Pay answered paid (wxPayConfirm); only
   then do the meal's rights follow. The order carries no real signature: no key is held here. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaidRoutes {

    private PaidRoutes() {
    }

    static void register(StubServer s) {
        List<Map<String, Object>> meals = new ArrayList<>();
        meals.add(State.map("id", 1, "name", "基础会员", "charge", 99.0, "service_time", 1, "mode", "month",
                "refresh_day", 1, "e_money", 100, "resume_num", 20, "fair_ticket", 0));
        meals.add(State.map("id", 2, "name", "高级会员", "charge", 999.0, "service_time", 12, "mode", "month",
                "refresh_day", 5, "e_money", 1500, "resume_num", 300, "fair_ticket", 2));
        Map<Integer, Map<String, Object>> rights = s.state().companyRights;
        Map<String, Map<String, Object>> orders = new HashMap<>();
        int[] nextOrder = {1};

        // CompanyRightsBean of the signed-in company.
        s.userRoute("getCompanyRights", req -> req.user.type != State.TYPE_COMPANY
                ? fail(403, "仅企业账号可用") : ok(new LinkedHashMap<>(rightsOf(rights, req.user))));
        // Pre-check before paying: only company accounts buy meals.
        s.userRoute("authenticationPay", req -> req.user.type != State.TYPE_COMPANY
                ? fail(403, "仅企业账号可购买") : ok(true));
        s.route("getVipMealList", req -> ok(new ArrayList<>(meals)));
        // An unpaid order for the meal, with the fields WeChat Pay is handed.
        s.userRoute("buyVipMeal", req -> {
            if (req.user.type != State.TYPE_COMPANY) return fail(403, "仅企业账号可购买");
            Map<String, Object> meal = byId(meals, req.integer(0, "meal_id"));
            if (meal == null) return fail(404, "套餐不存在");
            String prepay = "wx_prepay_" + nextOrder[0]++;
            orders.put(prepay, State.map("user_id", req.user.id, "meal", meal, "paid", false));
            return ok(State.map("appid", "YOUR_APP_ID", "partnerid", "1900000001", "prepayid", prepay,
                    "noncestr", "n" + prepay, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", "unsigned"));
        });
        // WeChat Pay answered paid: the order is recorded once and its meal's rights are added.
        s.userRoute("wxPayConfirm", req -> {
            Map<String, Object> order = orders.get(req.str("prepay_id"));
            if (order == null || !order.get("user_id").equals(req.user.id)) return fail(404, "订单不存在");
            if (Boolean.TRUE.equals(order.get("paid"))) return ok(null);
            order.put("paid", true);
            Map<String, Object> meal = (Map<String, Object>) order.get("meal");
            Map<String, Object> r = rightsOf(rights, req.user);
            r.put("meal_name", meal.get("name"));
            r.put("remain_days", (Integer) r.get("remain_days") + 30 * (Integer) meal.get("service_time"));
            for (String[] k : new String[][]{{"e_money", "e_money"}, {"view_resumes", "resume_num"}, {"fair_ticket", "fair_ticket"}}) {
                r.put(k[0], (Integer) r.get(k[0]) + (Integer) meal.get(k[1]));
            }
            req.user.isVip = true;
            return ok(null);
        });
    }

    /** Takes the cost from the company's coins; false when they do not cover it. */
    static boolean pay(State st, State.User user, int cost) {
        Map<String, Object> rights = rightsOf(st.companyRights, user);
        int coins = (Integer) rights.get("e_money");
        if (coins < cost) return false;
        rights.put("e_money", coins - cost);
        return true;
    }

    static Map<String, Object> rightsOf(Map<Integer, Map<String, Object>> rights, State.User u) {
        return rights.computeIfAbsent(u.id, id -> State.map("meal_name", null, "vip_expired_at", null,
                "remain_days", 0, "e_money", 0, "fair_ticket", 0, "sms_count", 0, "view_resumes", 0));
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, int id) {
        for (Map<String, Object> m : items) {
            if (m.get("id").equals(id)) return m;
        }
        return null;
    }
}
