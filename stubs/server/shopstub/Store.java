// A stand-in for the app's merchant server, for tests and the start command: one shop with its owner, clerks, bank cards and orders.
package shopstub;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Store {
    private static int seq;
    static final ZoneId ZONE = ZoneId.systemDefault();

    public final Account owner;
    public String title, address = "", addressDetail = "", realName = "", cardId = "", payPass;
    public final List<String> enclosure = new ArrayList<>();
    public final List<Account> clerks = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();

    Store(String phone, String password, String title) {
        owner = new Account(this, phone, password, "", "1");
        this.title = title;
    }

    /** The store's id, its owner's account id ("mid"). */
    public int id() {
        return owner.id;
    }

    /** The owner or a clerk: logs in with phone and password. */
    public static class Account {
        final int id = ++seq;
        final Store store;
        public String phone, password;
        String nickname, state;

        Account(Store store, String phone, String password, String nickname, String state) {
            this.store = store;
            this.phone = phone;
            this.password = password;
            this.nickname = nickname;
            this.state = state;
        }
    }

    public static class Card {
        public final int id = ++seq;
        String number, title;
    }

    /** A customer's payment ("order", money in), a withdrawal or a material order (money out); amounts in cents. */
    public static class Order {
        final int seq = ++Store.seq;
        final String number, type, paymentType, des;
        final long cents, red, createdAt;
        /** "1" done; a withdrawal's "0" pending, "1" passed, "2" refused. */
        String state = "1";
        String cardSnapshot;

        Order(String type, long cents, long red, String paymentType, String des, long createdAt) {
            this.type = type;
            this.cents = cents;
            this.red = red;
            this.paymentType = paymentType;
            this.des = des;
            this.createdAt = createdAt;
            String prefix = type.equals("order") ? "SK" : type.equals("withdrawals") ? "TX" : "WL";
            number = prefix + DateTimeFormatter.BASIC_ISO_DATE.format(day()) + String.format("%06d", seq);
        }

        boolean income() {
            return type.equals("order");
        }

        LocalDate day() {
            return Instant.ofEpochSecond(createdAt).atZone(ZONE).toLocalDate();
        }

        /** A row of the takings and balance lists. */
        JsonObject row() {
            return ShopServer.json("order_number", number, "income", income() ? cents : 0,
                    "expenditure", income() ? 0 : cents, "payment_type", paymentType, "payment_type_des", des,
                    "rem_type", income() ? "1" : "2", "state", state, "created_at", createdAt);
        }
    }

    /** Payments less withdrawals (unless refused) and material orders. */
    public long balance() {
        long sum = 0;
        for (Order o : orders) {
            if (o.income()) {
                sum += o.cents;
            } else if (!"2".equals(o.state)) {
                sum -= o.cents;
            }
        }
        return sum;
    }

    /** Payments received since the given day began. */
    long takings(LocalDate since) {
        long from = since.atStartOfDay(ZONE).toEpochSecond(), sum = 0;
        for (Order o : orders) {
            if (o.income() && o.createdAt >= from) {
                sum += o.cents;
            }
        }
        return sum;
    }

    Order add(Order o) {
        orders.add(o);
        return o;
    }

    List<Order> newestFirst() {
        List<Order> list = new ArrayList<>(orders);
        list.sort(Comparator.comparingLong((Order o) -> o.createdAt).thenComparingInt(o -> o.seq).reversed());
        return list;
    }

    Order order(String number) {
        for (Order o : orders) {
            if (o.number.equals(number)) {
                return o;
            }
        }
        throw new ShopServer.Refusal("1004", "订单不存在");
    }

    Card card(String id) {
        for (Card c : cards) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        throw new ShopServer.Refusal("1003", "请选择银行卡");
    }

    Account clerk(String id) {
        for (Account a : clerks) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        throw new ShopServer.Refusal("1004", "店员不存在");
    }
}
