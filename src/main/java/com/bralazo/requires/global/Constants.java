/*
 * Shared constants: package names for install checks, key names for account and user data, and
 * integer codes for IM types, sort entries, events, search and activity request/result pairs.
 * Because they are declared in an interface, every field is implicitly public static final.
 */
package com.bralazo.requires.global;

public interface Constants {

    /**
     * These package names can be passed to AppInfoUtils.checkHasInstalledApp or isInstallByread.
     */
    String PDD = "com.xunmeng.pinduoduo";
    String TAO_BAO = "com.taobao.taobao";
    int bix_number = 20200610;
    int EVENT_TAG_DELET_CHAT_MESSAGE = 2120;
    int SEARCH_TYPE_IM = 1112;

    int IM_TYPE_1 = 1;
    int IM_TYPE_2 = 2;
    int IM_TYPE_3 = 3;
    int IM_TYPE_4 = 4;
    int IM_TYPE_5 = 5;
    int IM_TYPE_6 = 6;
    int IM_TYPE_7 = 7;
    int IM_TYPE_8 = 8;

    String CITY_DATA = "china_city_data.json";

    String ACCOUNT = "account";
    String TOKEN = "token";

    String UID = "uid";
    String NICKNAME = "nickname";
    String AVATER="avatar";

    String mainDialogIsShow="mainDialogIsShow";

    int SORT_TYPE_NEW_FRIEND=11;
    int SORT_TYPE_INVITE_ALI_PAY_FRIEND=12;
    int SORT_TYPE_GROUP_CHAT=13;
    int SORT_TYPE_PROPLE_NEARBY=14;
    int SORT_TYPE_TRANSFER_ASSISTANT=15;
    int SORT_TYPE_BX_ASSISTANT=16;
    int SORT_TYPE_BX_ONLINE_SERVICE=17;

    /**
     * The request and result codes differ by one, so keep each value unique.
     */
    int REQUEST_GROUP_IMG_CODE=1144;
    int RESULT_GROUP_IMG_CODE=1145;

    String FRIEND_REQUESTE="Buddy";
    String GROUP_REQUESTE="group";

}
