/*
 * Chat message model that travels two ways: as one JSON line over the socket, and as an Android
 * Parcelable between components. getItemType turns the message type, the group sub-type and
 * whether the sender is the local user into a list item type, and caches that result in itemType.
 * The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.bralazo.requires.socket;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.global.MsgStatusType;
import com.bralazo.requires.util.LogUtil;

/**
 * @功能描述 消息
 */
public class MsgDto extends MsgStatusType implements MultiItemEntity,Parcelable {
    private String uid;//发送者唯一标识
    private String serverId = "";//服务器返回的唯一标识
    private String targetId;//接收者唯一标识
    private int type;//消息类型 ，7：加好友 ，5:索要 ，4：发送 ，8 ：群聊
    private int redEnvelopesType;//红包消息类型 ，1：个人红包 ，3：群聊红包
    private String redEnvelopesId = "";//红包id
    private String content = "";//消息 url/json
    private String groupInfo = "";// 下线名单/群信息
    private String uidInfo = "";//用户信息
    /**
     * Boxed so it can hold null; it is written with writeValue so a null survives parceling.
     */
    private Long chatId=0l;
    /**
     * Read only by getItemType, and only when type is 8.
     */
    public int groupMsgType;  // （仅群消息）传递此次的消息类型：1:下线、2:: 更新群聊信息、3:管理员信息
    /**
     * Stays -1 until getItemType runs; after that it holds the last computed value, which is also
     * what gets parceled.
     */
    private int itemType = -1;

    private String fileName = "";
    private Long fileSize = 0L;


    public static final int IM_RED_TYPE_1 = 1;  // 个人红包
    public static final int IM_RED_TYPE_3 = 3;  // 群聊红包

    /**      *聊天数据库记录ID      */
    public long dataBaseId;
    /**    *发送时间    */
    public long time ;
    /**
     * Keeps every declared default, so a Gson parse that omits a field leaves that field at "" or
     * 0 rather than null.
     */
    public MsgDto() {
    }
    /**
     * Reads in exactly the order writeToParcel writes; any change to one must be mirrored in the
     * other. Fields not read here keep their declared defaults, e.g. groupInfo and uidInfo "".
     */
    protected MsgDto(Parcel in) {
        uid = in.readString();
        serverId = in.readString();
        targetId = in.readString();
        type = in.readInt();
        redEnvelopesType = in.readInt();
        redEnvelopesId = in.readString();
        content = in.readString();
        itemType = in.readInt();
        groupMsgType = in.readInt();
        // readValue returns null when writeValue wrote null, so chatId can come back as null.
        chatId = (Long) in.readValue(Long.class.getClassLoader());
        fileName = in.readString();
        fileSize = (Long) in.readValue(Long.class.getClassLoader());
        time = in.readLong();
        dataBaseId = in.readLong();

    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild MsgDto instances from a
     * Parcel.
     */
    public static final Creator<MsgDto> CREATOR = new Creator<MsgDto>() {
        @Override
        public MsgDto createFromParcel(Parcel in) {
            return new MsgDto(in);
        }

        @Override
        public MsgDto[] newArray(int size) {
            return new MsgDto[size];
        }
    };

    /**
     * Fields not set here, such as serverId, redEnvelopesId and time, keep their defaults of "" or
     * 0.
     */
    public MsgDto(String uid, String targetId, int type, String content) {
        this.uid = uid;
        this.targetId = targetId;
        this.type = type;
        this.content = content;
    }


    /**
     * Recomputes the item type on every call and stores it in itemType. Sender checks use
     * TextUtils.equals, which treats two nulls as equal, so a null uid counts as the local user
     * while MyUid is also null. For example, type 5 from another user gives 4, and type 0 from the
     * local user gives 1.
     */
    @Override
    public int getItemType() {

        switch (type) {
            case 0:
                if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                    itemType = 1;
                } else {
                    itemType = 2;
                }
                break;
            case 1:
                if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                    itemType = 5;
                } else {
                    itemType = 6;
                }
                break;
            case 2:
                if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                    itemType = 11;
                } else {
                    itemType = 12;
                }
                break;
            // Type 7 maps to 13 no matter who sent it.
            case 7:
                itemType = 13;
                break;
            case 5:
                if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                    itemType = 3;
                } else {
                    itemType = 4;
                }
                break;
            case 8:
                // Group sub-types reuse the one-to-one codes: 0, 1, 2 and 4 map like types 0, 1, 2
                // and 5, 3 maps like 9, and 5 maps like 7. For example, groupMsgType 3 from the
                // local user gives 9. Any other sub-type leaves itemType at its previous value, or
                // at -1.
                switch (groupMsgType) {
                    case 0:
                        if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                            itemType = 1;
                        } else {
                            itemType = 2;
                        }
                        break;
                    case 1:
                        if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                            itemType = 5;
                        } else {
                            itemType = 6;
                        }
                        break;

                    case 2:
                        if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                            itemType = 11;
                        } else {
                            itemType = 12;
                        }
                        break;
                    case 3:
                        if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                            itemType = 9;
                        } else {
                            itemType = 10;
                        }
                        break;
                    case 4:
                        if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                            itemType = 3;
                        } else {
                            itemType = 4;
                        }
                        break;
                    case 5:
                        itemType = 13;
                        break;
                }
                break;
            case 9:
                if (TextUtils.equals(getUid(), BaseApp.MyUid)) {
                    itemType = 9;
                } else {
                    itemType = 10;
                }
                break;
            // Any type not listed here, for example 4, gives 1 whoever sent it.
            default:
                itemType = 1;
                break;

        }

        // Logs on every call, so it runs each time the item type is requested.
        LogUtil.infoMsg("itemType::::" + itemType);

        return itemType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Long getChatId() {
        return chatId;
    }

    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    public int getGroupMsgType() {
        return groupMsgType;
    }

    public void setGroupMsgType(int groupMsgType) {
        this.groupMsgType = groupMsgType;
    }

    public String getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(String groupInfo) {
        this.groupInfo = groupInfo;
    }

    public String getUidInfo() {
        return uidInfo;
    }

    public void setUidInfo(String uidInfo) {
        this.uidInfo = uidInfo;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public int getRedEnvelopesType() {
        return redEnvelopesType;
    }

    public void setRedEnvelopesType(int redEnvelopesType) {
        this.redEnvelopesType = redEnvelopesType;
    }

    public String getRedEnvelopesId() {
        return redEnvelopesId;
    }

    public void setRedEnvelopesId(String redEnvelopesId) {
        this.redEnvelopesId = redEnvelopesId;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * groupInfo and uidInfo are not written; itemType holds the last computed value, or -1 if
     * getItemType was never called.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(serverId);
        dest.writeString(targetId);
        dest.writeInt(type);
        dest.writeInt(redEnvelopesType);
        dest.writeString(redEnvelopesId);
        dest.writeString(content);
        dest.writeInt(itemType);
        dest.writeInt(groupMsgType);
        // writeValue is used for the boxed Long fields so that null is allowed; writeLong would
        // unbox them.
        dest.writeValue(chatId);
        dest.writeString(fileName);
        dest.writeValue(fileSize);
        dest.writeLong(time);
        dest.writeLong(dataBaseId);
    }
}
