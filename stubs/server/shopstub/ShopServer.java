// A stand-in for the app's merchant server, for tests and the start command: serves the calls of shared/api.md on 127.0.0.1 from real state in memory.
package shopstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The shop server the app talks to: {@link #start()} it, point the app's {@code api.server} setting at
 * {@link #baseUrl()}, and put the platform's own data (accounts, customers' payments, notices,
 * dictionaries, materials) in place with the methods below. App calls are answered by {@link Calls}.
 */
public class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Rows a paged list answers at a time. */
    static final int PAGE = 10;

    final List<Store> stores = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final JsonArray materials = new JsonArray();
    JsonArray dictionaries = new JsonArray();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    private final HttpServer http;
    private final Calls calls = new Calls(this);
    private int fileSeq;

    /** A notice of the platform to every shop; read once any account has opened it. */
    static class Notice {
        final int id;
        final String title, content;
        final long createdAt;
        boolean read;

        Notice(int id, String title, String content, long createdAt) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    /** A refusal: answered as {code, msg, data: null}. */
    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on a free port of 127.0.0.1. */
    public static ShopServer start() throws IOException {
        return new ShopServer();
    }

    /** Such as http://127.0.0.1:43121, the value for the app's api.server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Puts an owner account and its store in place, its identity not yet given. */
    public synchronized Store addOwner(String phone, String password, String title) {
        if (account(phone) != null) {
            throw new Refusal("1003", "该手机号已注册");
        }
        Store s = new Store(phone, password, title);
        stores.add(s);
        return s;
    }

    public synchronized Store.Account addClerk(String ownerPhone, String phone, String nickname, String password, String state) {
        return calls.addClerk(store(ownerPhone), phone, nickname, password, state);
    }

    /** The store of the account with this phone, owner or clerk. */
    public synchronized Store store(String phone) {
        Store.Account a = account(phone);
        if (a == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        return a.store;
    }

    /** The last one-time code sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A customer's payment to the store; paymentType remaining_sum, alipay or wechat. Returns its order number. */
    public String recordPayment(String phone, long cents, String paymentType, long unixTime) {
        return recordPayment(phone, cents, 0, paymentType, unixTime);
    }

    /** As above, with a red envelope that made the customer pay that much less than receivable. */
    public synchronized String recordPayment(String phone, long cents, long redEnvelopeCents, String paymentType, long unixTime) {
        String des = Calls.PAYMENT_TYPES.get(paymentType);
        if (des == null) {
            throw new IllegalArgumentException("payment type " + paymentType);
        }
        return store(phone).add(new Store.Order("order", cents, redEnvelopeCents, paymentType, des, unixTime)).number;
    }

    public synchronized Store.Card addCard(String phone, String cardTitle, String cardNumber) {
        return calls.bind(store(phone), cardNumber, cardTitle);
    }

    /** A pending withdrawal to one of the store's cards; returns its order number. */
    public synchronized String withdraw(String phone, int cardId, long cents) {
        return calls.withdraw(store(phone), String.valueOf(cardId), cents).number;
    }

    /** The platform's review of a pending withdrawal: passed, or refused (the money goes back). */
    public synchronized void reviewWithdrawal(String orderNumber, boolean passed) {
        for (Store s : stores) {
            for (Store.Order o : s.orders) {
                if (o.number.equals(orderNumber) && o.type.equals("withdrawals")) {
                    o.state = passed ? "1" : "2";
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no withdrawal " + orderNumber);
    }

    public synchronized int addNotice(String title, String content, long unixTime) {
        Notice n = new Notice(notices.size() + 1, title, content, unixTime);
        notices.add(n);
        return n.id;
    }

    public synchronized boolean isRead(int noticeId) {
        return notices.get(noticeId - 1).read;
    }

    /**
     * The platform's dictionaries, in the order the app reads them: service phone, service address,
     * service picture (a solid one of this colour), an entry it skips, the receivables banner.
     */
    public synchronized void setDictionaries(String phone, String address, int pictureRgb, int bannerRgb) {
        dictionaries = new JsonArray();
        dictionaries.add(json("name", "service_phone", "title", "客服电话", "value", phone));
        dictionaries.add(json("name", "service_address", "title", "客服地址", "value", address));
        dictionaries.add(json("name", "service_picture", "title", "客服图片", "value", picture("service.png", pictureRgb)));
        dictionaries.add(json("name", "", "title", "", "value", ""));
        dictionaries.add(json("name", "receivables_banner", "title", "收款页横幅", "value", picture("banner.png", bannerRgb)));
    }

    /** A material shops may order, its cover a solid picture. */
    public synchronized void addMaterial(String title, long priceCents) {
        int id = materials.size() + 1;
        materials.add(json("id", id, "cover", picture("material-" + id + ".png", Color.HSBtoRGB(0.3f * id, 0.6f, 0.8f)),
                "title", title, "price", priceCents));
    }

    Store.Account account(String phone) {
        for (Store s : stores) {
            if (s.owner.phone.equals(phone)) {
                return s.owner;
            }
            for (Store.Account c : s.clerks) {
                if (c.phone.equals(phone)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Keeps an uploaded picture and gives the URL it is served at. */
    String keep(byte[] file) {
        String name = "upload-" + (++fileSeq) + ".png";
        files.put(name, file);
        return baseUrl() + "/files/" + name;
    }

    private String picture(String name, int rgb) {
        files.put(name, png(solid(rgb)));
        return baseUrl() + "/files/" + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("(.)/$", "$1");
        byte[] out;
        String type = "image/png";
        int status = 200;
        try {
            Map<String, String> fields = new HashMap<>();
            Map<String, byte[]> uploads = new HashMap<>();
            Multipart.read(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody(), fields, uploads);
            synchronized (this) {
                out = path.startsWith("/files/") ? file(path.substring(7)) : null;
                if (out == null) {
                    type = "application/json; charset=utf-8";
                    JsonObject answer;
                    if (path.startsWith("/files/")) {
                        status = 404;
                        answer = refusal("1004", "文件不存在");
                    } else if (!path.startsWith("/api/")) {
                        answer = refusal("1004", "接口不存在");
                    } else {
                        answer = answer(path.substring(5), fields, uploads, ex.getRequestHeaders().getFirst("Authorization"));
                    }
                    out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            type = "application/json; charset=utf-8";
            out = GSON.toJson(refusal("9999", "服务器错误")).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    private JsonObject answer(String route, Map<String, String> fields, Map<String, byte[]> uploads, String auth) {
        try {
            return calls.call(route, fields, uploads, auth);
        } catch (Refusal r) {
            return refusal(r.code, r.getMessage());
        }
    }

    private static JsonObject refusal(String code, String msg) {
        return json("code", code, "msg", msg, "data", null);
    }

    private byte[] file(String name) {
        if (name.matches("qrcode-\\d+\\.png")) {
            String id = name.replaceAll("\\D", "");
            for (Store s : stores) {
                if (String.valueOf(s.id()).equals(id)) {
                    return png(qr(baseUrl() + "/pay?mid=" + id));
                }
            }
        }
        return files.get(name);
    }

    /** A JSON object of key, value pairs; values other than JSON are written as strings, null as null. */
    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static BufferedImage qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return img;
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BufferedImage solid(int rgb) {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        return img;
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
