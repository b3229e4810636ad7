// A stand-in for the app's merchant server, for tests and the start command: answers each app call of shared/api.md from the server's state.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopstub.ShopServer.json;

class Calls {
    static final Map<String, String> PAYMENT_TYPES = new HashMap<>();
    private static final List<String> AUTH = Arrays.asList("member/detail", "store/pass", "store/paypass", "store/title",
            "store/address", "store/phone", "store/identity", "clerk/listing", "clerk/register", "clerk/renew", "clerk/delete",
            "store/turnover", "store/incomes", "order/detail", "member/account", "card/listing", "card/bind",
            "store/withdrawals", "material/listing", "material/apply", "member/readnotice");
    /** Calls a clerk may not make. */
    private static final List<String> OWNER = Arrays.asList("clerk/register", "clerk/renew", "clerk/delete");

    static {
        PAYMENT_TYPES.put("remaining_sum", "余额支付");
        PAYMENT_TYPES.put("alipay", "支付宝支付");
        PAYMENT_TYPES.put("wechat", "微信支付");
    }

    private final ShopServer srv;
    private Map<String, String> p;

    Calls(ShopServer srv) {
        this.srv = srv;
    }

    JsonObject call(String route, Map<String, String> params, Map<String, byte[]> files, String auth) {
        p = params;
        switch (route) {
            case "auth/login": {
                Store.Account a = srv.account(param("username"));
                if (a == null || !a.password.equals(param("password"))) {
                    throw new ShopServer.Refusal("1001", "账号或密码错误");
                }
                return ok("登录成功", user(a));
            }
            case "common/code": {
                String phone = param("phone");
                String code = String.format("%06d", srv.random.nextInt(1000000));
                srv.codes.put(phone, code);
                return ok("验证码已发送", json("code", code, "phone", phone));
            }
            case "auth/register": {
                Store s = srv.addOwner(param("phone"), param("password"), param("title"));
                s.address = param("address");
                s.addressDetail = param("address_detail");
                s.realName = param("real_name");
                s.cardId = param("card_id");
                s.enclosure.add(srv.keep(files.get("enclosure[0]")));
                s.enclosure.add(srv.keep(files.get("enclosure[1]")));
                return ok("注册成功", user(s.owner));
            }
            case "auth/repass": {
                Store.Account a = srv.account(param("reset_phone"));
                if (a == null) {
                    throw new ShopServer.Refusal("1004", "该手机号未注册");
                }
                a.password = newPassword();
                return ok("密码已重置", null);
            }
            case "common/notice": {
                JsonArray list = new JsonArray();
                for (int i = srv.notices.size() - 1; i >= 0; i--) {
                    ShopServer.Notice n = srv.notices.get(i);
                    list.add(json("id", n.id, "title", n.title, "content", n.content, "created_at", n.createdAt, "state", n.read ? "1" : "0"));
                }
                return ok("获取成功", json("data", list));
            }
            case "common/dictionaries":
                return ok("获取成功", srv.dictionaries);
            default:
                break;
        }
        if (!AUTH.contains(route)) {
            throw new ShopServer.Refusal("1004", "接口不存在");
        }
        Store.Account a = authorized(auth);
        Store s = a.store;
        if (OWNER.contains(route) && a != s.owner) {
            throw new ShopServer.Refusal("1002", "您没有权限");
        }
        switch (route) {
            case "member/detail":
                return ok("获取成功", user(a));
            case "store/pass":
                a.password = newPassword();
                return ok("修改成功", user(a));
            case "store/paypass":
                s.payPass = newPassword();
                return ok("支付密码已设置", user(a));
            case "store/title":
                s.title = param("title");
                return ok("修改成功", user(a));
            case "store/address":
                s.address = param("address");
                s.addressDetail = param("address_detail");
                return ok("修改成功", user(a));
            case "store/phone": {
                String phone = param("phone");
                if (!a.phone.equals(param("old_phone"))) {
                    throw new ShopServer.Refusal("1003", "原手机号不正确");
                }
                if (s.cardId.isEmpty() || !s.cardId.equalsIgnoreCase(param("card_id"))) {
                    throw new ShopServer.Refusal("1003", "身份证号不正确");
                }
                if (srv.account(phone) != null) {
                    throw new ShopServer.Refusal("1003", "该手机号已被使用");
                }
                a.phone = phone;
                return ok("手机号已修改", user(a));
            }
            case "store/identity": {
                List<String> photos = new ArrayList<>();
                for (String key : new String[]{"enclosure[0]", "enclosure[1]"}) {
                    photos.add(files.containsKey(key) ? srv.keep(files.get(key)) : param(key));
                }
                s.realName = param("real_name");
                s.cardId = param("card_id");
                s.enclosure.clear();
                s.enclosure.addAll(photos);
                return ok("身份信息已提交", user(a));
            }
            case "clerk/listing": {
                JsonArray list = new JsonArray();
                for (Store.Account c : s.clerks) {
                    list.add(clerk(c));
                }
                return ok("获取成功", json("data", list));
            }
            case "clerk/register":
                return ok("添加成功", clerk(addClerk(s, param("phone"), param("nickname"), param("clerk_pass"), param("state"))));
            case "clerk/renew": {
                Store.Account c = s.clerk(param("id"));
                String phone = param("clerk_phone");
                Store.Account holder = srv.account(phone);
                if (holder != null && holder != c) {
                    throw new ShopServer.Refusal("1003", "该手机号已被使用");
                }
                c.phone = phone;
                c.nickname = param("nickname");
                c.password = param("clerk_pass");
                c.state = "0".equals(param("state")) ? "0" : "1";
                return ok("修改成功", clerk(c));
            }
            case "clerk/delete":
                s.clerks.remove(s.clerk(param("id")));
                return ok("删除成功", null);
            case "store/turnover": {
                LocalDate today = LocalDate.now(Store.ZONE);
                String type = param("type");
                LocalDate from = type.equals("day") ? today : type.equals("week") ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1);
                List<Store.Order> rows = rows(s, from.atStartOfDay(Store.ZONE).toEpochSecond(), Long.MAX_VALUE, "1");
                return ok("获取成功", json("total", rows.size(), "incomes", sum(rows), "data", days(page(rows), null)));
            }
            case "store/incomes": {
                YearMonth month = month(param("time"));
                List<Store.Order> rows = rows(s, start(month.atDay(1)), start(month.plusMonths(1).atDay(1)), "1");
                return ok("获取成功", json("sum", rows.size(), "incomes", sum(rows), "list", days(rows, null)));
            }
            case "order/detail": {
                Store.Order o = s.order(param("order_number"));
                JsonObject d = json("order_type", o.type, "order_number", o.number, "money", o.cents,
                        "receivable", o.cents + o.red, "red_envelopes_money", o.red, "payment_type", o.paymentType,
                        "created_at", o.createdAt);
                if (o.type.equals("withdrawals")) {
                    d.add("child", json("money", o.cents, "interest", "0.00", "state", o.state, "card_snapshot", o.cardSnapshot));
                }
                return ok("获取成功", d);
            }
            case "member/account": {
                String time = param("time");
                YearMonth month = time.isEmpty() ? null : month(time);
                long from = month == null ? Long.MIN_VALUE : start(month.atDay(1));
                long to = month == null ? Long.MAX_VALUE : start(month.plusMonths(1).atDay(1));
                List<Store.Order> rows = rows(s, from, to, param("type"));
                return ok("获取成功", json("data", days(page(rows), rows)));
            }
            case "card/listing": {
                JsonArray list = new JsonArray();
                for (Store.Card c : s.cards) {
                    list.add(card(c));
                }
                return ok("获取成功", json("data", list));
            }
            case "card/bind": {
                return ok("绑定成功", card(bind(s, param("card_id"), param("card_title"))));
            }
            case "store/withdrawals": {
                Store.Order o = withdraw(s, param("bank_card_id"), new BigDecimal(param("money")).movePointRight(2).longValue());
                return ok("提现申请已提交", json("order_number", o.number, "money", o.cents, "state", o.state));
            }
            case "material/listing":
                return ok("获取成功", json("data", srv.materials));
            case "material/apply":
                return ok("申请成功", json("order_number", apply(s).number));
            case "member/readnotice":
                for (ShopServer.Notice n : srv.notices) {
                    if (String.valueOf(n.id).equals(param("id"))) {
                        n.read = true;
                        return ok("已读", null);
                    }
                }
                throw new ShopServer.Refusal("1004", "消息不存在");
            default:
                throw new ShopServer.Refusal("1004", "接口不存在");
        }
    }

    Store.Account addClerk(Store s, String phone, String nickname, String password, String state) {
        if (srv.account(phone) != null) {
            throw new ShopServer.Refusal("1003", "该手机号已被使用");
        }
        Store.Account c = new Store.Account(s, phone, password, nickname, "0".equals(state) ? "0" : "1");
        s.clerks.add(c);
        return c;
    }

    Store.Card bind(Store s, String number, String title) {
        Store.Card c = new Store.Card();
        c.number = number;
        c.title = title;
        s.cards.add(c);
        return c;
    }

    Store.Order withdraw(Store s, String cardId, long cents) {
        Store.Card card = s.card(cardId);
        if (cents > s.balance()) {
            throw new ShopServer.Refusal("1003", "余额不足");
        }
        Store.Order o = s.add(new Store.Order("withdrawals", cents, 0, "withdrawals", "提现", System.currentTimeMillis() / 1000));
        o.state = "0";
        o.cardSnapshot = ShopServer.GSON.toJson(json("card_title", card.title, "card_id", card.number, "created_at", o.createdAt));
        return o;
    }

    private Store.Order apply(Store s) {
        long total = 0, count = 0;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(param("materials")).getAsJsonObject().entrySet()) {
            JsonObject m = srv.materials.get(Integer.parseInt(e.getKey()) - 1).getAsJsonObject();
            int n = e.getValue().getAsInt();
            count += n;
            total += n * m.get("price").getAsLong();
        }
        if (count == 0) {
            throw new ShopServer.Refusal("1003", "请选择物料");
        }
        if (!param("pay_pass").equals(s.payPass)) {
            throw new ShopServer.Refusal("1003", "支付密码错误");
        }
        if (total > s.balance()) {
            throw new ShopServer.Refusal("1003", "余额不足");
        }
        return s.add(new Store.Order("materials", total, 0, "remaining_sum", "物料申请", System.currentTimeMillis() / 1000));
    }

    private Store.Account authorized(String header) {
        if (header != null && header.startsWith("Basic ")) {
            try {
                String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
                int colon = pair.indexOf(':');
                Store.Account a = colon < 0 ? null : srv.account(pair.substring(0, colon));
                if (a != null && a.password.equals(pair.substring(colon + 1))) {
                    return a;
                }
            } catch (IllegalArgumentException ignored) {
                // not base64: refused below
            }
        }
        throw new ShopServer.Refusal("1001", "登录已失效，请重新登录");
    }

    /** The account object U, as the app keeps it after logging in. */
    private JsonObject user(Store.Account a) {
        Store s = a.store;
        LocalDate today = LocalDate.now(Store.ZONE);
        JsonArray enclosure = new JsonArray();
        s.enclosure.forEach(enclosure::add);
        JsonObject store = json("mid", s.id(), "title", s.title, "qrcode", srv.baseUrl() + "/files/qrcode-" + s.id() + ".png",
                "real_name", s.realName, "card_id", s.cardId, "enclosure", enclosure, "address", s.address,
                "address_detail", s.addressDetail, "sendgold", yuan(s.takings(today)),
                "month_sendgold", yuan(s.takings(today.withDayOfMonth(1))));
        return json("id", a.id, "username", a.phone, "password", a.password, "remaining_sum", s.balance(),
                "pay_pass", s.payPass, "store", store);
    }

    private static JsonObject clerk(Store.Account c) {
        return json("id", c.id, "username", c.phone, "nickname", c.nickname, "password", c.password, "state", c.state);
    }

    /** The server names a card's picture itself; the stand-in has none, so every card's icon is "". */
    private static JsonObject card(Store.Card c) {
        return json("id", c.id, "icon", "", "card_id", c.number, "card_title", c.title);
    }

    /** The store's orders in [from, to), newest first; type "1" money in, "2" money out, else all. */
    private static List<Store.Order> rows(Store s, long from, long to, String type) {
        List<Store.Order> rows = new ArrayList<>();
        for (Store.Order o : s.newestFirst()) {
            boolean kind = type.equals("1") ? o.income() : !type.equals("2") || !o.income();
            if (kind && o.createdAt >= from && o.createdAt < to) {
                rows.add(o);
            }
        }
        return rows;
    }

    private List<Store.Order> page(List<Store.Order> rows) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(param("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min((page - 1) * ShopServer.PAGE, rows.size());
        return rows.subList(from, Math.min(from + ShopServer.PAGE, rows.size()));
    }

    /**
     * Rows grouped by day. Each day's totals are those of its rows here, or, given all the rows the
     * page was cut from, of all that day's rows (a balance list shows only the first part's header).
     */
    private static JsonArray days(List<Store.Order> rows, List<Store.Order> all) {
        Map<LocalDate, List<Store.Order>> byDay = new LinkedHashMap<>();
        for (Store.Order o : rows) {
            byDay.computeIfAbsent(o.day(), d -> new ArrayList<>()).add(o);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<LocalDate, List<Store.Order>> e : byDay.entrySet()) {
            long in = 0, out = 0;
            for (Store.Order o : all == null ? e.getValue() : all) {
                if (o.day().equals(e.getKey())) {
                    in += o.income() ? o.cents : 0;
                    out += o.income() ? 0 : o.cents;
                }
            }
            JsonArray child = new JsonArray();
            e.getValue().forEach(o -> child.add(o.row()));
            groups.add(json("dateFormat", e.getKey().toString(), "date", start(e.getKey()), "incomes", in,
                    "expenditures", out, "child_sum", e.getValue().size(), "child", child));
        }
        return groups;
    }

    private static long sum(List<Store.Order> rows) {
        return rows.stream().mapToLong(o -> o.cents).sum();
    }

    private static long start(LocalDate day) {
        return day.atStartOfDay(Store.ZONE).toEpochSecond();
    }

    /** A month from the app's yyyyMM01000000. */
    private static YearMonth month(String time) {
        return YearMonth.parse(time.substring(0, 6), DateTimeFormatter.ofPattern("yyyyMM"));
    }

    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private String newPassword() {
        String pass = param("change_pass");
        if (!pass.equals(param("change_pass_confirm"))) {
            throw new ShopServer.Refusal("1003", "两次密码不一致");
        }
        return pass;
    }

    private String param(String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return json("code", "0000", "msg", msg, "data", data);
    }
}
