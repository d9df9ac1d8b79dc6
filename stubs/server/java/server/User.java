// Replacement backend: one account (seeded from data/users.json, or registered).
package server;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class User {
    public String uid;
    /** The phone number the user signs in with. */
    public String account;
    public String password;
    public String payPassword;
    public String nickName;
    public String avatar = "";
    /** "0" male, "1" female. */
    public String sex = "0";
    public String birthday = "";
    public String tag = "";
    /** "1" when the real-name check is done, else "0". */
    public String isReal = "0";
    /** Wallet balance (yuan); never below zero. */
    public BigDecimal balance = BigDecimal.ZERO;
    public BigDecimal gold = BigDecimal.ZERO;
    public BigDecimal candy = new BigDecimal("0.0");
    public String activity = "0";
    public String invitationCode;
    /** uid of the user whose invitation code was given at registration, or null. */
    public String inviter;

    /** The "必选号" shown on the profile: uid plus Constants.bix_number. */
    public String bxId() {
        try {
            return String.valueOf(Long.parseLong(uid) + 20200610L);
        } catch (NumberFormatException e) {
            return uid;
        }
    }

    /** UserInfoBean.ResultlistBean: what /register/getUserInfo and the logins answer (never the passwords). */
    public Map<String, Object> info() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("account", account);
        m.put("nickName", nickName);
        m.put("avatar", avatar);
        m.put("sex", sex);
        m.put("birthday", birthday);
        m.put("tag", tag);
        m.put("bxId", bxId());
        m.put("invitationCode", invitationCode);
        m.put("isReal", isReal);
        m.put("activity", activity);
        m.put("candy", candy.toPlainString());
        m.put("gold", gold.toPlainString());
        m.put("balance", balance.toPlainString());
        return m;
    }

    /** The sender card the chat frames carry as the JSON string "uidInfo". */
    public Map<String, Object> card() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("nickName", nickName);
        m.put("avatar", avatar);
        return m;
    }
}
