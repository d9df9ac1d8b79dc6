package com.bralazo.requires.fragment.book.quicksearch.sideUtil;

/**
 * One row of a letter-sorted contact list: a friend or group member from /im/getFriendList or
 * /im/getMemberList (uid, nickName, avatar), or one of the fixed entries at the top of the
 * address book (isDefault, with a local icon and a sortType that says what a tap opens).
 * letters is the section letter ("A".."Z" or "#"), filled by ImChatHelper.filledData.
 */
public class SortModel {
    private String uid;
    private String nickName;
    private String avatar;
    private String name;
    private String letters;
    private int defaultAvatar;
    private boolean isDefault;
    private boolean isOfficial;
    private boolean isSelected;
    private int sortType;

    public SortModel() {
    }

    /**
     * A fixed entry: it shows name with the icon defaultAvatar and keeps its letters.
     */
    public SortModel(String name, int defaultAvatar, boolean isOfficial, String letters, int sortType) {
        this.name = name;
        this.defaultAvatar = defaultAvatar;
        this.isOfficial = isOfficial;
        this.letters = letters;
        this.sortType = sortType;
        this.isDefault = true;
    }

    /**
     * The name shown: a server row carries only nickName, so that stands in for it.
     */
    public String getName() {
        return name != null ? name : nickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public int getDefaultAvatar() {
        return defaultAvatar;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSortType() {
        return sortType;
    }
}
