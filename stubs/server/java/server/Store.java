// Replacement backend: all state, in memory, seeded from the data files (users, friends, groups); tokens and one-time codes.
package server;

import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Group> groups = new ConcurrentHashMap<>();
    /** uid -> uids of friends (both directions are kept). */
    public final Map<String, Set<String>> friends = new ConcurrentHashMap<>();
    /** target uid -> uids that sent a friend request (type-3 frame) not yet answered. */
    public final Map<String, Set<String>> friendRequests = new ConcurrentHashMap<>();
    /** red envelope id -> uid of its sender (learnt from the chat frames that carry it). */
    public final Map<String, String> redSenders = new ConcurrentHashMap<>();
    /** token -> uid. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** "purpose:phone" -> {code, expiry ms}. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private long nextUid = 10001;

    Store() {
        List<User> seedUsers = Data.json("users.json", new TypeToken<List<User>>() { }.getType());
        for (User u : seedUsers) {
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, Long.parseLong(u.uid) + 1);
        }
        List<List<String>> pairs = Data.json("friends.json", new TypeToken<List<List<String>>>() { }.getType());
        for (List<String> p : pairs) {
            befriend(p.get(0), p.get(1));
        }
        List<Group> seedGroups = Data.json("groups.json", new TypeToken<List<Group>>() { }.getType());
        for (Group g : seedGroups) {
            g.members = new CopyOnWriteArrayList<>(g.members);
            groups.put(g.groupId, g);
        }
    }

    public User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    public User byAccount(String account) {
        for (User u : users.values()) {
            if (u.account.equals(account)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User register(String account, String password, String inviteCode) {
        if (byAccount(account) != null) {
            throw new ApiError("该手机号已注册");
        }
        User inviter = null;
        if (inviteCode != null) {
            for (User u : users.values()) {
                if (inviteCode.equalsIgnoreCase(u.invitationCode)) {
                    inviter = u;
                }
            }
            if (inviter == null) {
                throw new ApiError("邀请码不存在");
            }
        }
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.account = account;
        u.password = password;
        u.nickName = "用户" + account.substring(account.length() - 4);
        u.invitationCode = newInvitationCode();
        u.inviter = inviter == null ? null : inviter.uid;
        users.put(u.uid, u);
        return u;
    }

    private String newInvitationCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
            }
            boolean taken = false;
            for (User u : users.values()) {
                taken |= sb.toString().equals(u.invitationCode);
            }
            if (!taken) {
                return sb.toString();
            }
        }
    }

    /** A new session token for the user. */
    public String signIn(User u) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        tokens.put(sb.toString(), u.uid);
        return sb.toString();
    }

    public User session(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    /**
     * A new one-time code; where the real backend sends an SMS, it goes to the log (and to the system
     * property "stub.sms.&lt;phone&gt;", which tests in any class loader can read).
     */
    public String sendCode(String purpose, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(purpose + ":" + phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        System.out.println("SMS code for " + phone + ": " + code);
        System.setProperty("stub.sms." + phone, code);
        return code;
    }

    /** Accepts the code once; a wrong, missing or expired code is refused. */
    public void useCode(String purpose, String phone, String code) {
        String key = purpose + ":" + phone;
        String[] c = codes.get(key);
        if (c == null) {
            throw new ApiError("请先获取验证码");
        }
        if (System.currentTimeMillis() > Long.parseLong(c[1])) {
            codes.remove(key);
            throw new ApiError("验证码已过期");
        }
        if (!c[0].equals(code)) {
            throw new ApiError("验证码错误");
        }
        codes.remove(key);
    }

    public boolean areFriends(String a, String b) {
        return friends.getOrDefault(a, Collections.<String>emptySet()).contains(b);
    }

    public void befriend(String a, String b) {
        friends.computeIfAbsent(a, k -> ConcurrentHashMap.newKeySet()).add(b);
        friends.computeIfAbsent(b, k -> ConcurrentHashMap.newKeySet()).add(a);
    }

    public void unfriend(String a, String b) {
        friends.getOrDefault(a, Collections.<String>emptySet()).remove(b);
        friends.getOrDefault(b, Collections.<String>emptySet()).remove(a);
    }
}
