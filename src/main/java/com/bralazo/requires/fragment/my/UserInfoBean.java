/*
 * Holds the JSON user reply field for field and has no logic; each getter and setter only reads or
 * writes its field. The outer object carries the counts and the user list. The nested
 * ResultlistBean carries one profile, and it keeps flags and amounts as Strings too, so callers
 * compare them with equals or parse them before doing arithmetic.
 */
package com.bralazo.requires.fragment.my;

import java.util.List;

/**
 * Reply of /register/login, /register/getUserInfo and /register/aliLogin: the signed-in user is
 * resultlist[0].
 */
public class UserInfoBean {

    /**
     * Bound to the empty ResultMapBean, so no value inside it is kept.
     */
    private ResultMapBean resultMap;
    /**
     * totalrecord and count are ints and stay 0 if the reply never sets them; nothing here ties
     * them to the size of resultlist.
     */
    private int totalrecord;
    private int count;
    /**
     * Null if never set. The user is element 0, so check that the list is non-empty before calling
     * get(0).
     */
    private List<ResultlistBean> resultlist;
    /**
     * The element type is left open as List<?>, so reading an element needs a cast, and nothing
     * here gives it a shape.
     */
    private List<?> result;

    public ResultMapBean getResultMap() {
        return resultMap;
    }

    public void setResultMap(ResultMapBean resultMap) {
        this.resultMap = resultMap;
    }

    public int getTotalrecord() {
        return totalrecord;
    }

    public void setTotalrecord(int totalrecord) {
        this.totalrecord = totalrecord;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ResultlistBean> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<ResultlistBean> resultlist) {
        this.resultlist = resultlist;
    }

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }

    /**
     * Declares no fields: the reply's resultMap object is always empty.
     */
    public static class ResultMapBean {
    }

    /**
     * One user. Every value travels as text.
     */
    public static class ResultlistBean {
        /**
         * The id is text as well, so compare it with equals.
         */
        private String uid;
        private String token; // filled by the login replies only
        private String account;
        private String nickName;
        private String avatar;
        private String sex; // "0" 男, otherwise 女
        private String birthday;
        private String tag;
        private String bxId; // 必选号
        private String invitationCode; // 邀请码
        private String isReal; // "1" 已实名, "0" 未实名
        private String activity; // 活跃度
        private String candy; // 糖果, a decimal in text form such as "0.0"

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Null after a non-login reply such as getUserInfo, so the token from the login reply has
         * to be kept elsewhere.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns the raw text. Testing "0".equals(sex) also handles a null sex without throwing.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getBxId() {
            return bxId;
        }

        public void setBxId(String bxId) {
            this.bxId = bxId;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        /**
         * Raw text: test it with "1".equals(isReal) rather than parsing it to a number.
         */
        public String getIsReal() {
            return isReal;
        }

        public void setIsReal(String isReal) {
            this.isReal = isReal;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        /**
         * Text such as "0.0"; parse it before comparing or adding amounts.
         */
        public String getCandy() {
            return candy;
        }

        public void setCandy(String candy) {
            this.candy = candy;
        }
    }
}
