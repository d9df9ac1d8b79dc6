/*
 * Holds the JSON team reply field for field and has no logic; each accessor only reads or writes
 * its field. The outer object is the common reply envelope. Its one ResultlistBean carries the
 * team totals as text and the members in two lists. The two member classes declare the same six
 * fields but are separate types, so a list of one cannot be used where the other is expected
 * without converting each element.
 */
package com.bralazo.requires.fragment.my.intelligent;

import java.util.List;

/**
 * Reply of /register/getUserInfoByActive: the partner team of the signed-in user in resultlist[0].
 */
public class InteliBean {

    /**
     * Bound to the empty ResultMapBean.
     */
    private ResultMapBean resultMap;
    /**
     * Stays 0 when the reply omits it.
     */
    private int totalrecord;
    private int count;
    /**
     * Null if never set. The team data is element 0, so check that the list is non-empty first.
     */
    private List<ResultlistBean> resultlist;
    /**
     * Untyped: reading an element needs a cast.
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
     * The team totals and its members, split by real-name state.
     */
    public static class ResultlistBean {
        /**
         * A String, not a list or an int; parse it before any comparison. For example, the text
         * "12" must become 12 first.
         */
        private String teamList; // 团队人数
        /**
         * Text as well; no code here checks it against the size of either member list.
         */
        private String activeUserNum; // 活跃人数
        private String teamActive; // 团队活跃度
        /**
         * Null if the reply leaves it out, so guard before iterating. The same holds for
         * realNameList.
         */
        private List<NoRealNameListBean> noRealNameList;
        private List<RealNameListBean> realNameList;

        /**
         * A team member who has not passed the real-name check.
         */
        public static class NoRealNameListBean {
            /**
             * The member id is text, so compare it with equals.
             */
            private String id;
            private String nickName;
            private String avatar; // null shows the app logo
            private String active; // a decimal in text form, shown to one place
            /**
             * Kept as raw text like active; nothing here parses it.
             */
            private String teamActive;
            /**
             * Raw text, stored and returned unchanged.
             */
            private String directPushActive;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getActive() {
                return active;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public String getTeamActive() {
                return teamActive;
            }

            public void setTeamActive(String teamActive) {
                this.teamActive = teamActive;
            }

            public String getDirectPushActive() {
                return directPushActive;
            }

            public void setDirectPushActive(String directPushActive) {
                this.directPushActive = directPushActive;
            }
        }

        /**
         * A team member who has passed the real-name check.
         */
        public static class RealNameListBean {
            /**
             * Same fields as NoRealNameListBean. A field added or renamed in one should be matched
             * in the other, so both lists stay readable by the same code.
             */
            private String id;
            private String nickName;
            private String avatar; // null shows the app logo
            private String active; // a decimal in text form, shown to one place
            private String teamActive;
            private String directPushActive;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getActive() {
                return active;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public String getTeamActive() {
                return teamActive;
            }

            public void setTeamActive(String teamActive) {
                this.teamActive = teamActive;
            }

            public String getDirectPushActive() {
                return directPushActive;
            }

            public void setDirectPushActive(String directPushActive) {
                this.directPushActive = directPushActive;
            }
        }
        /**
         * Returns the raw text of the member count.
         */
        public String getTeamList() {
            return teamList;
        }

        public void setTeamList(String teamList) {
            this.teamList = teamList;
        }

        public String getActiveUserNum() {
            return activeUserNum;
        }

        public void setActiveUserNum(String activeUserNum) {
            this.activeUserNum = activeUserNum;
        }

        public String getTeamActive() {
            return teamActive;
        }

        public void setTeamActive(String teamActive) {
            this.teamActive = teamActive;
        }

        /**
         * Returns the stored list itself, so changes made through it also change this bean.
         */
        public List<NoRealNameListBean> getNoRealNameList() {
            return noRealNameList;
        }

        public void setNoRealNameList(List<NoRealNameListBean> noRealNameList) {
            this.noRealNameList = noRealNameList;
        }

        public List<RealNameListBean> getRealNameList() {
            return realNameList;
        }

        /**
         * Stores the list as given, without copying it.
         */
        public void setRealNameList(List<RealNameListBean> realNameList) {
            this.realNameList = realNameList;
        }
    }
}
