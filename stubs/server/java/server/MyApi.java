// Replacement backend, "my" area (profile, wallet, tasks, members: /task/..., profile parts of /register/..., /openApi/...).
package server;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class MyApi implements StubServer.Area {
    private static final long DAY = 24 * 60 * 60L;

    /** Seed of this area (data/my.json). */
    static final class Seed {
        List<Map<String, String>> vipPlans;
        List<Map<String, String>> scrolls;
        List<Map<String, String>> partnerLevels;
        Map<String, String> inviters;
        Map<String, List<Map<String, String>>> commissions;
    }

    private static final class VipOrder {
        String orderId;
        String uid;
        Map<String, String> plan;
        boolean paid;
        boolean finished;
    }

    private Seed seed;
    private final Map<String, VipOrder> vipOrders = new HashMap<>();
    /** uid -> VIP paid up to (ms). */
    private final Map<String, Long> vipUntil = new HashMap<>();
    /** uid -> scrolls held: UnderwayBean rows. */
    private final Map<String, List<Map<String, Object>>> scrollsHeld = new HashMap<>();
    /** uid -> partner level ids whose reward was claimed. */
    private final Map<String, Set<String>> claimed = new HashMap<>();
    /** uid -> the day (yyyy-MM-dd) the quiz task was last rewarded. */
    private final Map<String, String> quizDay = new HashMap<>();
    /** Alipay user id -> uid it verified. */
    private final Map<String, String> alipayIds = new HashMap<>();
    /** uid -> {day (yyyy-MM-dd), candies earned that day}. */
    private final Map<String, String[]> candyToday = new HashMap<>();

    @Override
    public void register(StubServer s) {
        Router r = s.router;
        Store store = s.store;
        seed = Data.json("my.json", new TypeToken<Seed>() { }.getType());
        for (Map.Entry<String, String> e : seed.inviters.entrySet()) {
            User u = store.user(e.getKey());
            if (u != null && u.inviter == null) {
                u.inviter = e.getValue();
            }
        }

        // HeadportraitModel.requestHead: part "file" -> HeadImgBean, resultlist[0] = the URL; it becomes the avatar
        r.post("/openApi/uploadFile", req -> {
            User u = req.user();
            u.avatar = s.files.put(req.part("file"));
            return Reply.one(u.avatar);
        });
        // HeadportraitModel.toDatum {nickName, birthday, tag, sex, site} -> DatumBean; a key left out keeps its value
        r.post("/register/updateUserInfo", req -> {
            User u = req.user();
            String nickName = req.str("nickName");
            if (nickName != null && nickName.trim().isEmpty()) {
                throw new ApiError("昵称不能为空");
            }
            String birthday = req.str("birthday");
            if (birthday != null && !birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new ApiError("生日格式不正确");
            }
            String sex = req.str("sex");
            if (sex != null && !sex.equals("0") && !sex.equals("1")) {
                throw new ApiError("性别不正确");
            }
            if (nickName != null) {
                u.nickName = nickName.trim();
            }
            if (birthday != null) {
                u.birthday = birthday;
            }
            if (sex != null) {
                u.sex = sex;
            }
            if (req.str("tag") != null) {
                u.tag = req.str("tag");
            }
            return Reply.empty();
        });
        // AutonyModel.toscodelogin {user_id}: the Alipay account that signed in verifies this user, once
        r.post("/task/realName", req -> {
            User u = req.user();
            String alipayId = req.need("user_id");
            if ("1".equals(u.isReal)) {
                throw new ApiError("您已完成实名认证");
            }
            if (alipayIds.containsKey(alipayId)) {
                throw new ApiError("该支付宝账号已认证其他账号");
            }
            alipayIds.put(alipayId, u.uid);
            u.isReal = "1";
            return Reply.empty();
        });
        // QrModel/CodeModel.toInvitationCode -> QrcodeBean, resultlist[0] = the QR image, protocol-relative
        r.post("/register/getInvitationCode", req -> Reply.one("//" + System.getProperty("url.host", "127.0.0.1") + ":"
                + Integer.getInteger("server.http.port", 9000) + "/openApi/invite/" + req.user().invitationCode + ".png"));
        r.get("/openApi/invite/*", req -> {
            String code = req.rest.replaceAll("\\.png$", "");
            for (User u : store.users.values()) {
                if (code.equals(u.invitationCode)) {
                    return new Reply.Raw(qrPng(code), "image/png");
                }
            }
            return Reply.Raw.notFound();
        });

        // IntelligentModel.toInteligent -> InteliBean: the team the user's invitation code brought in
        r.post("/register/getUserInfoByActive", req -> {
            User u = req.user();
            List<User> team = team(store, u);
            int active = 0;
            for (User m : team) {
                active += activity(m).signum() > 0 ? 1 : 0;
            }
            List<Map<String, Object>> real = new ArrayList<>();
            List<Map<String, Object>> noReal = new ArrayList<>();
            for (User m : direct(store, u)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("nickName", m.nickName);
                row.put("id", m.bxId());
                row.put("active", activity(m).toPlainString());
                row.put("teamActive", teamActive(store, m).toPlainString());
                row.put("directPushActive", directActive(store, m).toPlainString());
                row.put("avatar", m.avatar == null || m.avatar.isEmpty() ? null : m.avatar);
                ("1".equals(m.isReal) ? real : noReal).add(row);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("teamList", team.size());
            item.put("activeUserNum", active);
            item.put("teamActive", teamActive(store, u).toPlainString());
            item.put("noRealNameList", noReal);
            item.put("realNameList", real);
            return Reply.one(item);
        });
        // AwardModel.toAward -> AwardBean: the partner levels, status 0 claimable, 1 claimed, 2 not reached
        r.post("/register/getPromotionTask", req -> {
            User u = req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, String> level : seed.partnerLevels) {
                Map<String, Object> row = new LinkedHashMap<>(level);
                row.put("status", levelStatus(store, u, level));
                out.add(row);
            }
            return Reply.list(out);
        });
        // AwardModel.toGetAward {id} -> RegisterBean: a reached level's reward (its scroll), once
        r.post("/task/receiveTask", req -> {
            User u = req.user();
            Map<String, String> level = find(seed.partnerLevels, "id", req.need("id"));
            if (level == null) {
                throw new ApiError("奖励不存在");
            }
            int status = levelStatus(store, u, level);
            if (status == 1) {
                throw new ApiError("奖励已领取");
            }
            if (status == 2) {
                throw new ApiError("未达到领取条件");
            }
            claimed.computeIfAbsent(u.uid, k -> new HashSet<>()).add(level.get("id"));
            giveScroll(u, find(seed.scrolls, "tid", level.get("reward_tid")));
            return Reply.empty();
        });

        // MemberModel.getVipList -> MemberBean: month, season, year
        r.post("/task/getVipList", req -> {
            req.user();
            return Reply.list(seed.vipPlans);
        });
        // MemberModel.getForVip {vid, payMethod ("1" balance with payPassword, "2" Alipay)} -> ForVipBean {aliPayStr, orderId}
        r.post("/task/payForVip", req -> {
            User u = req.user();
            Map<String, String> plan = find(seed.vipPlans, "v_id", req.need("vid"));
            if (plan == null) {
                throw new ApiError("会员套餐不存在");
            }
            String payMethod = req.need("payMethod");
            BigDecimal price = new BigDecimal(plan.get("discount_price"));
            VipOrder order = new VipOrder();
            order.orderId = "VIP" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            order.uid = u.uid;
            order.plan = plan;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("orderId", order.orderId);
            if ("1".equals(payMethod)) {
                if (!req.need("payPassword").equals(u.payPassword)) {
                    throw new ApiError("支付密码错误");
                }
                if (u.balance.compareTo(price) < 0) {
                    throw new ApiError("余额不足");
                }
                u.balance = u.balance.subtract(price);
                order.paid = true;
                item.put("aliPayStr", "");
            } else if ("2".equals(payMethod)) {
                // Paid only when Alipay tells the backend so; nothing here does.
                item.put("aliPayStr", "app_id=&method=alipay.trade.app.pay&out_trade_no=" + order.orderId
                        + "&total_amount=" + price.toPlainString() + "&subject=" + plan.get("name"));
            } else {
                throw new ApiError("支付方式不正确");
            }
            vipOrders.put(order.orderId, order);
            return Reply.one(item);
        });
        // MemberModel.getVipOrder {orderId} -> VipOrderBean: a paid order opens (or extends) the membership, once
        r.post("/task/finishVipOrder", req -> {
            User u = req.user();
            VipOrder order = vipOrders.get(req.need("orderId"));
            if (order == null || !order.uid.equals(u.uid)) {
                throw new ApiError("订单不存在");
            }
            if (!order.paid) {
                throw new ApiError("订单未支付");
            }
            if (!order.finished) {
                order.finished = true;
                long from = Math.max(System.currentTimeMillis(), vipUntil.getOrDefault(u.uid, 0L));
                vipUntil.put(u.uid, from + Long.parseLong(order.plan.get("days")) * DAY * 1000);
            }
            return Reply.empty();
        });

        // CandiesModel.toTodayCandyCount -> CandiesBean, resultlist[0].todayGold = candies earned today
        r.post("/task/getTodayCandyCount", req -> {
            String[] earned = candyToday.get(req.user().uid);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("todayGold", earned != null && earned[0].equals(today()) ? earned[1] : "0");
            return Reply.one(item);
        });
        // LooseChangeModel.getTopLoose -> TopLooseBean {balance, cash, total, forecast}
        r.post("/mall-server/commission/query", req -> {
            User u = req.user();
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, String> c : seed.commissions.getOrDefault(u.uid, new ArrayList<>())) {
                total = total.add(new BigDecimal(c.get("amount")));
            }
            Map<String, Object> top = new LinkedHashMap<>();
            top.put("balance", u.balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
            top.put("cash", "0.00");
            top.put("total", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            top.put("forecast", "0.00");
            return top;
        });
        // LooseChangeModel.getLoose {pageNo (from 1), pageSize} -> LooseBaen {records, total, pageNo, pageSize, hasNext}
        r.post("/mall-server/commission/history", req -> {
            User u = req.user();
            List<Map<String, String>> all = new ArrayList<>();
            for (Map<String, String> c : seed.commissions.getOrDefault(u.uid, new ArrayList<>())) {
                all.add(0, c);
            }
            int pageNo = Math.max(1, req.num("pageNo", 1));
            int pageSize = Math.max(1, req.num("pageSize", 10));
            int from = Math.min(all.size(), (pageNo - 1) * pageSize);
            int to = Math.min(all.size(), from + pageSize);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("records", new ArrayList<>(all.subList(from, to)));
            page.put("total", all.size());
            page.put("pageNo", pageNo);
            page.put("pageSize", pageSize);
            page.put("hasNext", to < all.size());
            return page;
        });

        // ActiveModel.toScroll -> ScrollBean: the scrolls on offer, for real-named users only
        r.post("/task/getTaskList", req -> {
            User u = req.user();
            if (!"1".equals(u.isReal)) {
                throw new ApiError("请先完成实名认证");
            }
            return Reply.list(seed.scrolls);
        });
        // ActiveModel.toExTask {tid, payPassword} -> ActiveBean: candies for a scroll
        r.post("/task/exchangeTask", req -> {
            User u = req.user();
            if (!"1".equals(u.isReal)) {
                throw new ApiError("请先完成实名认证");
            }
            Map<String, String> scroll = find(seed.scrolls, "tid", req.need("tid"));
            if (scroll == null) {
                throw new ApiError("卷轴不存在");
            }
            String payPassword = req.str("payPassword");
            if (payPassword == null || payPassword.isEmpty()) {
                throw new ApiError("请输入支付密码");
            }
            if (!payPassword.equals(u.payPassword)) {
                throw new ApiError("支付密码错误");
            }
            int running = 0;
            for (Map<String, Object> t : scrollsHeld.getOrDefault(u.uid, new ArrayList<>())) {
                running += String.valueOf(t.get("tid")).equals(scroll.get("tid")) && running(t) ? 1 : 0;
            }
            if (running >= Integer.parseInt(scroll.get("exchange_num"))) {
                throw new ApiError("该卷轴持有数量已达上限");
            }
            BigDecimal cost = new BigDecimal(scroll.get("expend_candy"));
            if (u.candy.compareTo(cost) < 0) {
                throw new ApiError("糖果不足");
            }
            u.candy = u.candy.subtract(cost);
            NewsApi.log(u, NewsApi.LOG_CANDY, "兑换" + scroll.get("name"), cost.negate());
            u.activity = activity(u).add(new BigDecimal(scroll.get("get_activity"))).toPlainString();
            NewsApi.log(u, NewsApi.LOG_CONTRIBUTION, "兑换" + scroll.get("name"), new BigDecimal(scroll.get("contribution_value")));
            giveScroll(u, scroll);
            return Reply.empty();
        });
        // ActiveModel.toUnder {status: 0 running, 1 ended} -> UnderwayBean
        r.post("/task/getTasksByStatus", req -> {
            User u = req.user();
            boolean wantRunning = req.num("status", 0) == 0;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : scrollsHeld.getOrDefault(u.uid, new ArrayList<>())) {
                if (running(t) == wantRunning) {
                    out.add(0, t);
                }
            }
            return Reply.list(out);
        });
        // TasksModel.getFinishtask {} -> TaskBean: the daily quiz is rewarded once a day
        r.post("/task/finishTask", req -> {
            User u = req.user();
            if (today().equals(quizDay.get(u.uid))) {
                throw new ApiError("今日答题奖励已领取");
            }
            quizDay.put(u.uid, today());
            earnCandy(u, "答题任务", BigDecimal.ONE);
            return Reply.empty();
        });
    }

    private void earnCandy(User u, String name, BigDecimal value) {
        u.candy = u.candy.add(value);
        NewsApi.log(u, NewsApi.LOG_CANDY, name, value);
        String[] earned = candyToday.get(u.uid);
        if (earned == null || !earned[0].equals(today())) {
            earned = new String[]{today(), "0"};
        }
        earned[1] = new BigDecimal(earned[1]).add(value).toPlainString();
        candyToday.put(u.uid, earned);
    }

    private void giveScroll(User u, Map<String, String> scroll) {
        long now = System.currentTimeMillis() / 1000;
        int days = Integer.parseInt(scroll.get("num"));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("tid", Integer.parseInt(scroll.get("tid")));
        t.put("name", scroll.get("name"));
        t.put("createTime", now);
        t.put("dueTime", now + days * DAY);
        t.put("num", days);
        t.put("count", 1);
        t.put("useNum", 0);
        t.put("getOneCandy", Double.parseDouble(scroll.get("get_one_candy")));
        scrollsHeld.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(t);
    }

    private static boolean running(Map<String, Object> t) {
        return ((Number) t.get("dueTime")).longValue() > System.currentTimeMillis() / 1000;
    }

    private int levelStatus(Store store, User u, Map<String, String> level) {
        if (claimed.getOrDefault(u.uid, new HashSet<>()).contains(level.get("id"))) {
            return 1;
        }
        boolean reached = (!"1".equals(level.get("need_real")) || "1".equals(u.isReal))
                && teamActive(store, u).compareTo(new BigDecimal(level.get("team_active"))) >= 0
                && directActive(store, u).compareTo(new BigDecimal(level.get("direct_active"))) >= 0;
        return reached ? 0 : 2;
    }

    private static Map<String, String> find(List<Map<String, String>> rows, String key, String value) {
        for (Map<String, String> row : rows) {
            if (row.get(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static BigDecimal activity(User u) {
        try {
            return new BigDecimal(u.activity);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The users who signed up with this user's invitation code. */
    private static List<User> direct(Store store, User u) {
        List<User> out = new ArrayList<>();
        for (User m : store.users.values()) {
            if (u.uid.equals(m.inviter)) {
                out.add(m);
            }
        }
        return out;
    }

    /** Everyone below the user, at any depth. */
    private static List<User> team(Store store, User u) {
        List<User> out = new ArrayList<>();
        List<User> next = direct(store, u);
        while (!next.isEmpty()) {
            List<User> below = new ArrayList<>();
            for (User m : next) {
                if (!out.contains(m) && m != u) {
                    out.add(m);
                    below.addAll(direct(store, m));
                }
            }
            next = below;
        }
        return out;
    }

    private static BigDecimal teamActive(Store store, User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (User m : team(store, u)) {
            sum = sum.add(activity(m));
        }
        return sum;
    }

    private static BigDecimal directActive(Store store, User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (User m : direct(store, u)) {
            sum = sum.add(activity(m));
        }
        return sum;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The invitation code as a QR image (PNG), 8 pixels a module. */
    private static byte[] qrPng(String text) throws WriterException, IOException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        int scale = 8;
        BufferedImage img = new BufferedImage(m.getWidth() * scale, m.getHeight() * scale, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, m.get(x / scale, y / scale) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
