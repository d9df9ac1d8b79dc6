// Replacement backend, red envelopes area (/im/...): sending (balance with pay password, or an Alipay order) and claiming.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A packet paid from the balance takes the amount off the sender's balance at once; one paid by Alipay waits
 * for the payment (which the stand-in never makes) and can't be claimed. A personal packet has one share that
 * anyone but its sender may claim; a group packet is split at random into num shares of at least 0.01, one
 * per claimer. A claim adds its share to the claimer's balance.
 */
public class RedApi implements StubServer.Area {
    private static final BigDecimal CENT = new BigDecimal("0.01");
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Claim {
        String uid;
        BigDecimal amount;
        long time;
    }

    private static final class Red {
        String id;
        String sender;
        boolean group;
        boolean paid;
        BigDecimal amount;
        int num;
        /** Shares not yet claimed. */
        List<BigDecimal> shares = new ArrayList<>();
        List<Claim> claims = new ArrayList<>();
    }

    /** red envelope id (the orderKey) -> packet. */
    private final Map<String, Red> reds = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());

    @Override
    public void register(StubServer s) {
        Store store = s.store;
        Router r = s.router;

        // {amount, payMethod (0 balance, 1 Alipay), payPassword} -> PayRedBean {orderKey, payMethod, aliKey}
        r.post("/im/sendOutRedEnvelopes", req -> send(store, req, false, 1));
        // {amount, payMethod, num, payPassword} -> PayRedBean
        r.post("/im/sendGroupRed", req -> send(store, req, true, req.num("num", 0)));
        // {redId} -> the amount claimed (a personal packet)
        r.post("/im/receiveRed", req -> claim(store, req.user(), req.need("redId"), false));
        // {redId} -> the amount claimed (a group packet)
        r.post("/im/receiveGroupRed", req -> claim(store, req.user(), req.need("redId"), true));
        // {redId} -> RedReceiveListBean: the sender, the count and total, who claimed what and when
        r.post("/im/getRedReceiveList", req -> {
            req.user();
            Red red = reds.get(req.need("redId"));
            if (red == null) {
                throw new ApiError("红包不存在");
            }
            User sender = store.user(red.sender);
            List<Object> subs = new ArrayList<>();
            for (Claim c : red.claims) {
                User u = store.user(c.uid);
                Map<String, Object> sub = new LinkedHashMap<>();
                sub.put("amount", c.amount.toPlainString());
                sub.put("avatar", u == null ? "" : u.avatar);
                sub.put("nickName", u == null ? "" : u.nickName);
                sub.put("time", c.time);
                subs.add(sub);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amountCount", red.amount.toPlainString());
            m.put("avatar", sender == null ? "" : sender.avatar);
            m.put("name", sender == null ? "" : sender.nickName);
            m.put("num", String.valueOf(red.num));
            m.put("subList", subs);
            m.put("tag", sender == null ? "" : sender.tag);
            return Reply.one(m);
        });
    }

    private Object send(Store store, Request req, boolean group, int num) {
        User me = req.user();
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.need("amount"));
        } catch (NumberFormatException e) {
            throw new ApiError("红包金额格式错误");
        }
        if (amount.stripTrailingZeros().scale() > 2) {
            throw new ApiError("红包金额最多两位小数");
        }
        amount = amount.setScale(2, RoundingMode.UNNECESSARY);
        if (num < 1) {
            throw new ApiError("请输入红包个数");
        }
        if (amount.compareTo(CENT.multiply(BigDecimal.valueOf(num))) < 0) {
            throw new ApiError("单个红包金额不能少于0.01元");
        }
        int payMethod = req.num("payMethod", -1);
        Red red = new Red();
        red.id = String.valueOf(nextId.incrementAndGet());
        red.sender = me.uid;
        red.group = group;
        red.amount = amount;
        red.num = num;
        red.shares = split(amount, num);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderKey", red.id);
        bean.put("payMethod", String.valueOf(payMethod));
        if (payMethod == 0) {
            String pwd = req.str("payPassword");
            if (pwd == null || pwd.isEmpty()) {
                throw new ApiError("请输入支付密码");
            }
            if (me.payPassword == null || me.payPassword.isEmpty()) {
                throw new ApiError("请先设置支付密码");
            }
            if (!me.payPassword.equals(pwd)) {
                throw new ApiError("支付密码错误");
            }
            if (me.balance.compareTo(amount) < 0) {
                throw new ApiError("余额不足");
            }
            me.balance = me.balance.subtract(amount);
            red.paid = true;
            bean.put("aliKey", "");
        } else if (payMethod == 1) {
            // the order the app hands to Alipay; the packet stays unpaid until Alipay reports payment
            bean.put("aliKey", "out_trade_no=" + red.id + "&total_amount=" + amount.toPlainString() + "&subject=红包");
        } else {
            throw new ApiError("不支持的支付方式");
        }
        reds.put(red.id, red);
        store.redSenders.put(red.id, me.uid);
        return Reply.one(bean);
    }

    private synchronized Object claim(Store store, User me, String redId, boolean group) {
        Red red = reds.get(redId);
        if (red == null || red.group != group) {
            throw new ApiError("红包不存在");
        }
        if (!red.paid) {
            throw new ApiError("红包未支付");
        }
        if (!group && me.uid.equals(red.sender)) {
            throw new ApiError("不能领取自己发出的红包");
        }
        for (Claim c : red.claims) {
            if (c.uid.equals(me.uid)) {
                throw new ApiError("您已领取过该红包");
            }
        }
        if (red.shares.isEmpty()) {
            throw new ApiError(group ? "红包已被领完" : "红包已被领取");
        }
        Claim c = new Claim();
        c.uid = me.uid;
        c.amount = red.shares.remove(0);
        c.time = System.currentTimeMillis() / 1000;
        red.claims.add(c);
        me.balance = me.balance.add(c.amount);
        return Reply.one(c.amount.toPlainString());
    }

    /** num random shares of amount, each at least 0.01 and at most twice the mean of what is left. */
    private static List<BigDecimal> split(BigDecimal amount, int num) {
        long cents = amount.movePointRight(2).longValueExact();
        List<BigDecimal> shares = new ArrayList<>();
        for (int left = num; left > 1; left--) {
            long max = Math.min(cents - (left - 1), Math.max(1, 2 * cents / left));
            long share = 1 + (long) (RANDOM.nextDouble() * max);
            share = Math.min(share, max);
            shares.add(BigDecimal.valueOf(share, 2));
            cents -= share;
        }
        shares.add(BigDecimal.valueOf(cents, 2));
        return shares;
    }
}
