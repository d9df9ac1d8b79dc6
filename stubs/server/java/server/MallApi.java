// Replacement backend, mall area (/mall-server/..., /pdd-server/..., /taobao-server/...): catalogue, carts, orders, addresses, treasures.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogue comes from data/mall.json. Carts, orders, delivery addresses and treasure numbers are kept per user
 * in memory. The home shows each list's hot picks; the paged queries list the rest, so a tab's load-more goes on
 * after the picks. Pages hold at most {@link #MAX_PAGE} rows.
 */
public class MallApi implements StubServer.Area {
    private static final int MAX_PAGE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Order states as /mall-server/order/query filters them. */
    static final String UNPAID = "1";
    static final String PAID = "2";

    static class Seed {
        List<String> nav;
        List<String> banner;
        List<Map<String, Object>> icons;
        List<Map<String, Object>> categories;
        List<Good> goods;
        List<Good> taobao;
        List<Good> pdd;
        List<Treasure> indiana;
    }

    static class Sku {
        long id;
        String index;
        String price;
        int stock;
    }

    static class Good {
        long id;
        String title;
        String category;
        String shop;
        String originalPrice;
        String preferentialPrice;
        String coupon;
        String personalIncome;
        String volume;
        boolean hot;
        List<Sku> sku;
        String platform;
    }

    static class Treasure {
        long id;
        String title;
        String price;
        String startTime;
        String endTime;
        /** Numbers sold so far, in order, and the uid that bought each. */
        List<String> numbers = new ArrayList<>();
        List<String> buyers = new ArrayList<>();
        String winningNumber;

        int remain() {
            return Integer.parseInt(price) - numbers.size();
        }
    }

    /** One order line, as /mall-server/order/query lists it. */
    static class OrderLine {
        String id;
        String uid;
        String status;
        Good good;
        Sku sku;
        int num;
        String payMethod;
        Map<String, Object> receiver;
    }

    private Seed seed;
    private final Map<Long, Good> goodsById = new LinkedHashMap<>();
    private final Map<Long, Sku> skus = new LinkedHashMap<>();
    private final Map<Long, Good> goodOfSku = new LinkedHashMap<>();
    private final Map<Long, Treasure> treasures = new LinkedHashMap<>();
    /** uid -> skuId -> pieces in the cart. */
    private final Map<String, Map<Long, Integer>> carts = new LinkedHashMap<>();
    /** Newest first. */
    private final List<OrderLine> orders = new ArrayList<>();
    /** uid -> delivery addresses (AddressBeanItem shape). */
    private final Map<String, List<Map<String, Object>>> addresses = new LinkedHashMap<>();
    private int nextAddressId = 1;
    private long nextOrder = 1;

    @Override
    public void register(StubServer s) {
        seed = Data.json("mall.json", Seed.class);
        index(seed.goods, "bx");
        index(seed.taobao, "taobao");
        index(seed.pdd, "pdd");
        for (Treasure t : seed.indiana) {
            treasures.put(t.id, t);
        }
        Router r = s.router;

        // MallHomeModel (data "") -> MallHomeBean
        r.post("/mall-server/appearance/home", req -> home(req));
        // RecommendModel {pageNo, pageSize} -> QueryMoreBean, the lists after the home's picks
        r.post("/mall-server/good/query", req -> page(notHot(seed.goods), req));
        r.post("/taobao-server/item/query", req -> page(notHot(seed.taobao), req));
        r.post("/pdd-server/good/query", req -> page(notHot(seed.pdd), req));
        // ProductListModel {q, pageNo, pageSize} -> QueryMoreBean: Taobao items whose title or category holds q
        r.post("/taobao-server/item/search", req -> {
            String q = req.need("q");
            List<Good> found = new ArrayList<>();
            for (Good g : seed.taobao) {
                if (g.title.contains(q) || q.equals(g.category)) {
                    found.add(g);
                }
            }
            return page(found, req);
        });
        // ProductDetailsModel: the specifications of an own-shop good -> DetailDataBean
        r.get("/mall-server/good/detail/*", req -> {
            Good g = own(req.rest);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pic", "");
            List<Object> list = new ArrayList<>();
            for (Sku k : g.sku) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", k.id);
                row.put("index", k.index);
                row.put("price", k.price);
                row.put("stock", String.valueOf(k.stock));
                list.add(row);
            }
            m.put("sku", list);
            return m;
        });
        // ThirdPartyAppsDetailsModel: a Pinduoduo item -> ContentBean
        r.get("/pdd-server/good/detail/*", req -> {
            Good g = goodsById.get(parseId(req.rest));
            if (g == null || !"pdd".equals(g.platform)) {
                throw new ApiError("商品不存在");
            }
            return content(g, req);
        });
        // The product page a listing's url names (shown in the details' web view)
        r.get("/mall-server/good/page/*", req -> {
            Good g = goodsById.get(parseId(req.rest));
            if (g == null) {
                return Reply.Raw.notFound();
            }
            return Reply.Raw.html("<html><body><h3>" + g.title + "</h3><p>" + g.shop + "</p></body></html>");
        });
        // Taobao links (form field url) -> the 淘口令 of the item; /lyg -> the item's coupon link
        r.post("/taobao-server/tpwd/create", Router.Shape.TEXT, req -> "￥" + token(taobaoOf(req)) + "￥");
        r.post("/taobao-server/tpwd/create/lyg", Router.Shape.TEXT, req -> pageUrl(req, taobaoOf(req)) + "?coupon=1");
        // DetailsModel listings {pageNo ("0" is the first), pageSize ("" = default)} -> DetailsBean
        r.post("/taobao-server/item/zero", req -> {
            List<Good> list = new ArrayList<>();
            for (Good g : seed.taobao) {
                if (new BigDecimal(g.preferentialPrice).signum() == 0) {
                    list.add(g);
                }
            }
            return page(list, req);
        });
        r.post("/taobao-server/item/high_commission", req -> {
            List<Good> list = new ArrayList<>(seed.taobao);
            list.sort((a, b) -> new BigDecimal(b.personalIncome).compareTo(new BigDecimal(a.personalIncome)));
            return page(list, req);
        });
        r.post("/taobao-server/item/free_shipping", req -> {
            List<Good> list = new ArrayList<>();
            for (Good g : seed.taobao) {
                if (new BigDecimal(g.preferentialPrice).compareTo(new BigDecimal("9.90")) <= 0) {
                    list.add(g);
                }
            }
            return page(list, req);
        });
        r.post("/taobao-server/item/hot_selling", req -> {
            List<Good> list = new ArrayList<>(seed.taobao);
            list.sort((a, b) -> Integer.parseInt(b.volume) - Integer.parseInt(a.volume));
            return page(list, req);
        });

        // Cart: {skuId, num} adds num pieces (a negative num takes some out; none left removes the line) -> the pieces now
        r.post("/mall-server/cart/add", Router.Shape.TEXT, req -> {
            User u = req.user();
            Sku k = sku(req.need("skuId"));
            int num = req.num("num", 0);
            Map<Long, Integer> cart = carts.computeIfAbsent(u.uid, x -> new LinkedHashMap<>());
            int now = cart.getOrDefault(k.id, 0) + num;
            if (num == 0 || (num < 0 && !cart.containsKey(k.id))) {
                throw new ApiError("数量有误");
            }
            if (num > 0 && now > k.stock) {
                throw new ApiError("库存不足");
            }
            if (now <= 0) {
                cart.remove(k.id);
            } else {
                cart.put(k.id, now);
            }
            return String.valueOf(Math.max(now, 0));
        });
        // ShoppingModel -> ShoppingBean {records: RecordsBean, total}
        r.post("/mall-server/cart/query", req -> {
            User u = req.user();
            List<Object> records = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<Long, Integer> e : carts.getOrDefault(u.uid, new LinkedHashMap<>()).entrySet()) {
                Sku k = skus.get(e.getKey());
                Good g = goodOfSku.get(k.id);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("skuId", String.valueOf(k.id));
                row.put("title", g.title);
                row.put("picture", "");
                row.put("spec", k.index);
                row.put("price", k.price);
                row.put("num", e.getValue());
                records.add(row);
                total = total.add(new BigDecimal(k.price).multiply(BigDecimal.valueOf(e.getValue())));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("records", records);
            m.put("total", money(total));
            return m;
        });

        // SubmitOrdersModel: data {buyerMessage, orders: "[{skuId, num}]", receiverName/Phone/Address} and the plain
        // fields receiverState/City/District, zipCode, payMethod ("支付宝", "微信", "余额") -> for Alipay the order
        // string to pay, else the order number. 余额 pays at once from the wallet.
        r.post("/mall-server/order/create", Router.Shape.TEXT, req -> orderCreate(req));
        // OrderformModel {pageNo, pageSize, status ("" all)} -> OrderFromBean, newest first
        r.post("/mall-server/order/query", req -> {
            User u = req.user();
            String status = req.str("status");
            List<Object> rows = new ArrayList<>();
            for (OrderLine o : orders) {
                if (o.uid.equals(u.uid) && (status == null || status.isEmpty() || status.equals(o.status))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", o.id);
                    row.put("title", o.good.title);
                    row.put("picture", "");
                    row.put("spec", o.sku.index);
                    row.put("unitPrice", o.sku.price);
                    row.put("num", o.num);
                    row.put("totalPrice", money(new BigDecimal(o.sku.price).multiply(BigDecimal.valueOf(o.num))));
                    row.put("status", o.status);
                    rows.add(row);
                }
            }
            return pageOf(rows, req);
        });

        // Delivery addresses: add (data {name, phone, state, city, address}, plain district, zipCode, defau1t), list,
        // delete {id}, district {keywords}: the user's addresses in that region
        r.post("/mall-server/receiver/add", Router.Shape.TEXT, req -> {
            User u = req.user();
            String phone = req.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError("请输入正确的手机号");
            }
            String district = req.form("district");
            if (district == null || district.isEmpty()) {
                throw new ApiError("请选择收货地址省市区");
            }
            List<Map<String, Object>> list = addresses.computeIfAbsent(u.uid, x -> new ArrayList<>());
            int isDefault = "1".equals(req.form("defau1t")) || list.isEmpty() ? 1 : 0;
            if (isDefault == 1) {
                for (Map<String, Object> a : list) {
                    a.put("defau1t", 0);
                }
            }
            String now = now();
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", nextAddressId++);
            a.put("userId", Integer.parseInt(u.uid));
            a.put("name", req.need("name"));
            a.put("phone", phone);
            a.put("state", req.need("state"));
            a.put("city", req.need("city"));
            a.put("district", district);
            a.put("address", req.need("address"));
            a.put("zipCode", req.form("zipCode") == null ? "" : req.form("zipCode"));
            a.put("defau1t", isDefault);
            a.put("createTime", now);
            a.put("updateTime", now);
            list.add(a);
            return String.valueOf(a.get("id"));
        });
        r.post("/mall-server/receiver/list", Router.Shape.LIST, req -> {
            List<Map<String, Object>> out = new ArrayList<>(addresses.getOrDefault(req.user().uid, new ArrayList<>()));
            out.sort((a, b) -> (Integer) b.get("defau1t") - (Integer) a.get("defau1t"));
            return out;
        });
        r.post("/mall-server/receiver/delete", Router.Shape.TEXT, req -> {
            List<Map<String, Object>> list = addresses.getOrDefault(req.user().uid, new ArrayList<>());
            String id = req.need("id");
            for (Map<String, Object> a : list) {
                if (String.valueOf(a.get("id")).equals(id)) {
                    list.remove(a);
                    return "删除成功";
                }
            }
            throw new ApiError("地址不存在");
        });
        r.post("/mall-server/receiver/district", Router.Shape.LIST, req -> {
            String keywords = req.need("keywords");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : addresses.getOrDefault(req.user().uid, new ArrayList<>())) {
                if ((a.get("state") + " " + a.get("city") + " " + a.get("district")).contains(keywords)) {
                    out.add(a);
                }
            }
            return out;
        });

        // Treasures: detail {id} -> TreasureBean (with the asker's numbers); record/add {indianaId, amount}: one number
        // per yuan, paid from the wallet, no more than are left -> the new numbers; record/progress and
        // record/history {pageNo, pageSize} -> ParticipationBean of the asker's open and drawn treasures
        r.post("/mall-server/indiana/detail", req -> treasureBean(treasure(req.need("id")), req.user().uid));
        r.post("/mall-server/indiana/record/add", Router.Shape.LIST, req -> {
            User u = req.user();
            Treasure t = treasure(req.need("indianaId"));
            int amount = req.num("amount", 0);
            if (t.winningNumber != null) {
                throw new ApiError("本期已开奖");
            }
            if (amount < 1) {
                throw new ApiError("数量有误");
            }
            if (amount > t.remain()) {
                throw new ApiError("剩余份数不足,仅剩" + t.remain() + "份");
            }
            BigDecimal cost = BigDecimal.valueOf(amount);
            if (u.balance.compareTo(cost) < 0) {
                throw new ApiError("余额不足");
            }
            u.balance = u.balance.subtract(cost);
            List<String> bought = new ArrayList<>();
            for (int i = 0; i < amount; i++) {
                String n = String.valueOf(10000001 + t.numbers.size());
                t.numbers.add(n);
                t.buyers.add(u.uid);
                bought.add(n);
            }
            if (t.remain() == 0) {
                t.winningNumber = t.numbers.get(RANDOM.nextInt(t.numbers.size()));
            }
            return bought;
        });
        r.post("/mall-server/indiana/record/progress", req -> records(req, false));
        r.post("/mall-server/indiana/record/history", req -> records(req, true));
    }

    private void index(List<Good> list, String platform) {
        for (Good g : list) {
            g.platform = platform;
            goodsById.put(g.id, g);
            if (g.sku != null) {
                for (Sku k : g.sku) {
                    skus.put(k.id, k);
                    goodOfSku.put(k.id, g);
                }
            }
        }
    }

    private Map<String, Object> home(Request req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nav", new ArrayList<>(seed.nav));
        m.put("banner", new ArrayList<>(seed.banner));
        m.put("icons", new ArrayList<>(seed.icons));
        m.put("categories", new ArrayList<>(seed.categories));
        List<Object> spaces = new ArrayList<>();
        List<Object> indiana = new ArrayList<>();
        for (Treasure t : treasures.values()) {
            if (t.winningNumber == null) {
                indiana.add(treasureContent(t));
            }
        }
        spaces.add(space("夺宝", "一元夺宝", "一元也能中大奖", "indiana", indiana));
        spaces.add(space("拼多多", "拼团特惠", "百亿补贴", "pdd", contents(hot(seed.pdd), req)));
        spaces.add(space("淘宝", "淘宝好券", "领券再下单", "taobao", contents(hot(seed.taobao), req)));
        m.put("spaces", spaces);
        List<Object> tabs = new ArrayList<>();
        tabs.add(contents(hot(seed.goods), req));
        tabs.add(contents(hot(seed.taobao), req));
        tabs.add(contents(hot(seed.pdd), req));
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("content", tabs);
        m.put("tab", tab);
        return m;
    }

    private static Map<String, Object> space(String badge, String title, String subTitle, String mark, List<Object> content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("badge", badge);
        m.put("title", title);
        m.put("subTitle", subTitle);
        m.put("mark", mark);
        m.put("content", content);
        return m;
    }

    private static List<Good> hot(List<Good> list) {
        List<Good> out = new ArrayList<>();
        for (Good g : list) {
            if (g.hot) {
                out.add(g);
            }
        }
        return out;
    }

    private static List<Good> notHot(List<Good> list) {
        List<Good> out = new ArrayList<>();
        for (Good g : list) {
            if (!g.hot) {
                out.add(g);
            }
        }
        return out;
    }

    private List<Object> contents(List<Good> list, Request req) {
        List<Object> out = new ArrayList<>();
        for (Good g : list) {
            out.add(content(g, req));
        }
        return out;
    }

    /** ContentBean of a listing. */
    private Map<String, Object> content(Good g, Request req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("shopId", 0);
        m.put("title", g.title);
        m.put("shop", g.shop);
        m.put("originalPrice", g.originalPrice);
        m.put("preferentialPrice", g.preferentialPrice == null ? g.originalPrice : g.preferentialPrice);
        m.put("coupon", g.coupon == null ? "0" : g.coupon);
        m.put("personalIncome", g.personalIncome);
        m.put("volume", g.volume);
        m.put("url", pageUrl(req, g));
        m.put("picture", "");
        m.put("platform", g.platform);
        m.put("thumbnail", new ArrayList<String>());
        m.put("enable", "1");
        return m;
    }

    private Map<String, Object> treasureContent(Treasure t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("title", t.title);
        m.put("originalPrice", t.price);
        m.put("volume", String.valueOf(participants(t)));
        m.put("picture", "");
        m.put("platform", "indiana");
        m.put("thumbnail", new ArrayList<String>());
        m.put("enable", t.winningNumber == null ? "1" : "2");
        return m;
    }

    private static int participants(Treasure t) {
        return new java.util.HashSet<>(t.buyers).size();
    }

    /** TreasureBean: enable 1 open, 2 drawn; numbers are the asker's. */
    private Map<String, Object> treasureBean(Treasure t, String uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<String> mine = new ArrayList<>();
        for (int i = 0; i < t.numbers.size(); i++) {
            if (t.buyers.get(i).equals(uid)) {
                mine.add(t.numbers.get(i));
            }
        }
        m.put("enable", t.winningNumber == null ? 1 : 2);
        m.put("endTime", t.endTime);
        m.put("id", t.id);
        m.put("numbers", mine);
        m.put("participation", participants(t));
        m.put("picture", "");
        m.put("platform", "indiana");
        m.put("price", t.price);
        m.put("raise", String.valueOf(t.numbers.size()));
        m.put("remain", String.valueOf(t.remain()));
        m.put("startTime", t.startTime);
        m.put("thumbnail", new ArrayList<String>());
        m.put("title", t.title);
        return m;
    }

    /** ParticipationBean of the asker's treasures, drawn (history) or still open (progress). */
    private Map<String, Object> records(Request req, boolean drawn) {
        String uid = req.user().uid;
        List<Object> rows = new ArrayList<>();
        for (Treasure t : treasures.values()) {
            if (!t.buyers.contains(uid) || (t.winningNumber != null) != drawn) {
                continue;
            }
            Map<String, Object> row = treasureBean(t, uid);
            @SuppressWarnings("unchecked")
            List<String> mine = (List<String>) row.remove("numbers");
            row.put("number", String.join(",", mine));
            row.put("winningNumber", t.winningNumber == null ? "" : t.winningNumber);
            rows.add(row);
        }
        return pageOf(rows, req);
    }

    private String orderCreate(Request req) {
        User u = req.user();
        String name = req.str("receiverName");
        String phone = req.str("receiverPhone");
        String address = req.str("receiverAddress");
        String state = req.form("receiverState");
        String city = req.form("receiverCity");
        String district = req.form("receiverDistrict");
        if (blank(name) || blank(phone) || blank(address) || blank(state) || blank(city) || blank(district)) {
            throw new ApiError("请选择收货地址");
        }
        String payMethod = req.form("payMethod");
        if (!"支付宝".equals(payMethod) && !"微信".equals(payMethod) && !"余额".equals(payMethod)) {
            throw new ApiError("请选择支付方式");
        }
        JsonArray lines;
        try {
            JsonElement e = JsonParser.parseString(req.need("orders"));
            lines = e.getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError("请选择商品");
        }
        if (lines.size() == 0) {
            throw new ApiError("请选择商品");
        }
        // Checked as a whole first: nothing changes unless every line can be had.
        Map<Long, Integer> wanted = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : lines) {
            JsonElement skuId = e.isJsonObject() ? e.getAsJsonObject().get("skuId") : null;
            JsonElement n = e.isJsonObject() ? e.getAsJsonObject().get("num") : null;
            if (skuId == null || n == null) {
                throw new ApiError("请选择商品");
            }
            Sku k = sku(skuId.getAsString());
            int num = n.getAsInt();
            if (num < 1) {
                throw new ApiError("数量有误");
            }
            wanted.merge(k.id, num, Integer::sum);
            if (wanted.get(k.id) > k.stock) {
                throw new ApiError(goodOfSku.get(k.id).title + " 库存不足");
            }
            total = total.add(new BigDecimal(k.price).multiply(BigDecimal.valueOf(num)));
        }
        boolean paid = "余额".equals(payMethod);
        if (paid && u.balance.compareTo(total) < 0) {
            throw new ApiError("余额不足");
        }
        if (paid) {
            u.balance = u.balance.subtract(total);
        }
        String id = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", nextOrder++);
        Map<String, Object> receiver = new LinkedHashMap<>();
        receiver.put("name", name);
        receiver.put("phone", phone);
        receiver.put("address", state + city + district + address);
        receiver.put("zipCode", req.form("zipCode"));
        receiver.put("buyerMessage", req.str("buyerMessage"));
        Map<Long, Integer> cart = carts.getOrDefault(u.uid, new LinkedHashMap<>());
        for (Map.Entry<Long, Integer> e : wanted.entrySet()) {
            Sku k = skus.get(e.getKey());
            k.stock -= e.getValue();
            int left = cart.getOrDefault(k.id, 0) - e.getValue();
            if (left > 0) {
                cart.put(k.id, left);
            } else {
                cart.remove(k.id);
            }
            OrderLine o = new OrderLine();
            o.id = id;
            o.uid = u.uid;
            o.status = paid ? PAID : UNPAID;
            o.good = goodOfSku.get(k.id);
            o.sku = k;
            o.num = e.getValue();
            o.payMethod = payMethod;
            o.receiver = receiver;
            orders.add(0, o);
        }
        if ("支付宝".equals(payMethod)) {
            return "out_trade_no=" + id + "&total_amount=" + money(total) + "&subject=" + goodOfSku.get(wanted.keySet().iterator().next()).title;
        }
        return id;
    }

    private Map<String, Object> page(List<Good> list, Request req) {
        List<Object> rows = new ArrayList<>();
        for (Good g : list) {
            rows.add(content(g, req));
        }
        return pageOf(rows, req);
    }

    /** QueryMoreBean / DetailsBean / ParticipationBean / OrderFromBean: {hasNext, pageNo, pageSize, records, total}. */
    private static Map<String, Object> pageOf(List<Object> rows, Request req) {
        // DetailsActivity asks page "0" first and sends pageSize "" (the default).
        int pageNo = Math.max(1, blank(req.str("pageNo")) ? 1 : req.num("pageNo", 1));
        int pageSize = blank(req.str("pageSize")) ? MAX_PAGE : req.num("pageSize", MAX_PAGE);
        if (pageSize < 1 || pageSize > MAX_PAGE) {
            pageSize = MAX_PAGE;
        }
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hasNext", to < rows.size());
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("records", new ArrayList<>(rows.subList(from, to)));
        m.put("total", rows.size());
        return m;
    }

    private Good own(String id) {
        Good g = goodsById.get(parseId(id));
        if (g == null || g.sku == null) {
            throw new ApiError("商品不存在");
        }
        return g;
    }

    private Sku sku(String id) {
        Sku k = skus.get(parseId(id));
        if (k == null) {
            throw new ApiError("商品规格不存在");
        }
        return k;
    }

    private Treasure treasure(String id) {
        Treasure t = treasures.get(parseId(id));
        if (t == null) {
            throw new ApiError("夺宝不存在");
        }
        return t;
    }

    /** The Taobao listing whose link the form field url holds. */
    private Good taobaoOf(Request req) {
        String url = req.form("url");
        if (url != null) {
            for (Good g : seed.taobao) {
                if (url.equals(pageUrl(req, g)) || url.endsWith("/mall-server/good/page/" + g.id)) {
                    return g;
                }
            }
        }
        throw new ApiError("链接无效");
    }

    /** A 淘口令 for the item. */
    private static String token(Good g) {
        StringBuilder sb = new StringBuilder();
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
        for (int i = 0; i < 11; i++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    /** A listing's page on this server, under the host the app asked. */
    private static String pageUrl(Request req, Good g) {
        return "http://" + req.header("Host") + "/mall-server/good/page/" + g.id;
    }

    private static long parseId(String s) {
        try {
            return Long.parseLong(s.replace("/", "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
