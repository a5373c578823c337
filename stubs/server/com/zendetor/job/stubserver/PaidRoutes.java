/* The stub server's paid features for companies: the company's rights (coin balance, VIP meal, SMS
   and resume allowances), the VIP meals and the coin and SMS packages on sale, orders and their
   WeChat Pay confirmation. An order only counts once the app confirms that WeChat Pay answered paid
   (wxPayConfirm); only then do the meal's rights or the coins follow. The order carries no real
   signature: no key is held here. */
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
            return order(orders, nextOrder, State.map("user_id", req.user.id, "meal", meal, "paid", false));
        });
        // The packages on sale by type (MoneyBuyEbPopupBinder's): coins for yuan (1002), SMS for coins (1001).
        Map<Integer, List<Map<String, Object>>> packs = Map.of(
                1002, List.of(State.map("num", 100, "price", 10.0), State.map("num", 1000, "price", 90.0)),
                1001, List.of(State.map("num", 100, "price", 10.0), State.map("num", 500, "price", 45.0)));
        s.userRoute("buyCoin", req -> ok(packs.getOrDefault(req.integer(0, "type"), List.of())));
        // Coins: an unpaid order as for a meal. SMS: paid at once with the company's coins.
        s.userRoute("buyCoinOrder", req -> {
            if (req.user.type != State.TYPE_COMPANY) return fail(403, "仅企业账号可购买");
            int type = req.integer(0, "type");
            Map<String, Object> pack = packs.getOrDefault(type, List.of()).stream()
                    .filter(p -> p.get("num").equals(req.integer(0, "num"))).findFirst().orElse(null);
            if (pack == null) return fail(404, "套餐不存在");
            if (type == 1002) return order(orders, nextOrder, State.map("user_id", req.user.id, "coins", pack.get("num"), "paid", false));
            if (!pay(s.state(), req.user, ((Double) pack.get("price")).intValue())) {
                return fail(800200, s.state().config.get("virtual_currency_name") + "余额不足，请先充值");
            }
            Map<String, Object> r = rightsOf(rights, req.user);
            r.put("sms_count", (Integer) r.get("sms_count") + (Integer) pack.get("num"));
            return ok(null);
        });
        // WeChat Pay answered paid: the order is recorded once and its meal's rights are added.
        s.userRoute("wxPayConfirm", req -> {
            Map<String, Object> order = orders.get(req.str("prepay_id"));
            if (order == null || !order.get("user_id").equals(req.user.id)) return fail(404, "订单不存在");
            if (Boolean.TRUE.equals(order.get("paid"))) return ok(null);
            order.put("paid", true);
            Map<String, Object> r = rightsOf(rights, req.user);
            if (order.containsKey("coins")) {
                r.put("e_money", (Integer) r.get("e_money") + (Integer) order.get("coins"));
                return ok(null);
            }
            Map<String, Object> meal = (Map<String, Object>) order.get("meal");
            r.put("meal_name", meal.get("name"));
            r.put("remain_days", (Integer) r.get("remain_days") + 30 * (Integer) meal.get("service_time"));
            r.put("vip_expired_at", java.time.LocalDate.now().plusDays((Integer) r.get("remain_days")).toString());
            for (String[] k : new String[][]{{"e_money", "e_money"}, {"view_resumes", "resume_num"}, {"fair_ticket", "fair_ticket"}}) {
                r.put(k[0], (Integer) r.get(k[0]) + (Integer) meal.get(k[1]));
            }
            req.user.isVip = true;
            return ok(null);
        });
    }

    /** Keeps the unpaid order under a new prepay id; answers the fields WeChat Pay is handed. */
    private static StubServer.Reply order(Map<String, Map<String, Object>> orders, int[] nextOrder, Map<String, Object> order) {
        // In WeChat Pay the prepay id comes from WeChat's own order call; here it is only a
        // counter kept in this server's map, so WeChat itself has never seen it.
        String prepay = "wx_prepay_" + nextOrder[0]++;
        orders.put(prepay, order);
        return ok(State.map("appid", "YOUR_APP_ID", "partnerid", "1900000001", "prepayid", prepay,
                "noncestr", "n" + prepay, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", "unsigned"));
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
