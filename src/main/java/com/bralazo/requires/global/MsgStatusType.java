/*
 * Groups plain int constants named for chat messages: send states, first-level protocol numbers 0
 * to 11, group types 0 to 5, list item types split into left and right variants, and event tags in
 * the 1000s. Because they are bare ints rather than an enum, nothing ties a value to its group,
 * and one number can belong to several groups. For example, 3 is SENT, CHAT_TYPE_3,
 * IM_GROUP_TYPE_3 and IM_ITEM_TYPE_5_RIGHT. So a value only means something beside the field or
 * switch it came from.
 */
package com.bralazo.requires.global;

/**
 * The send states are not numbered in their order of progress: SENDING is 1, FAILED is 2 and SENT
 * is 3. They should therefore be compared for equality, not with less-than or greater-than. Within
 * the item types every value is distinct: 1 to 6, 9 to 13, and 30. That matters wherever a type
 * number is mapped back to a layout, so a new item type must take an unused number. IM_NEW_AGREE
 * sits apart at 100. The event tags are 1001 to 1004 and 1010, with DOWNLOAD_SENT at 1114.
 */
public class MsgStatusType {
    /**
     * 默认值Message.Builder.sendStatus
     */
    public static final int DEFAULT = 0;
    /**
     * 正在发送
     */
    public static final int SENDING = 1;
    /**
     * 已发送
     */
    public static final int SENT = 3;
    /**
     * 发送失败
     */
    public static final int FAILED = 2;

    /**
     * 一级协议号CHAT_TYPE_1
     */
    public static final int CHAT_TYPE_1 = 1;
    /**
     * 一级协议号CHAT_TYPE_2
     */
    public static final int CHAT_TYPE_2 = 2;
    /**
     * 一级协议号CHAT_TYPE_3
     */
    public static final int CHAT_TYPE_3 = 3;
    /**
     * 一级协议号CHAT_TYPE_4
     */
    public static final int CHAT_TYPE_4 = 4;
    /**
     * 一级协议号CHAT_TYPE_5
     */
    public static final int CHAT_TYPE_5 = 5;
    /**
     * 一级协议号CHAT_TYPE_6
     */
    public static final int CHAT_TYPE_6 = 6;
    /**
     * 一级协议号CHAT_TYPE_7
     */
    public static final int CHAT_TYPE_7 = 7;
    /**
     * 一级协议号CHAT_TYPE_0
     */
    public static final int CHAT_TYPE_0 = 0;
    /**
     * 一级协议号CHAT_TYPE_8
     */
    public static final int CHAT_TYPE_8 = 8;
    /**
     * 一级协议号CHAT_TYPE_9
     */
    public static final int CHAT_TYPE_9 = 9;
    /**
     * 一级协议号CHAT_TYPE_11
     */
    public static final int CHAT_TYPE_11 = 11;
    /**
     * 一级协议号CHAT_TYPE_10
     */
    public static final int CHAT_TYPE_10 = 10;


    /**
     * 家庭消息群组会计类型IM_GROUP_TYPE_0
     */
    public static final int IM_GROUP_TYPE_0 = 0;
    /**
     * 家庭消息群组会计类型IM_GROUP_TYPE_1
     */
    public static final int IM_GROUP_TYPE_1 = 1;
    /**
     * 家庭消息群组会计类型IM_GROUP_TYPE_2
     */
    public static final int IM_GROUP_TYPE_2 = 2;
    /**
     * 家庭消息群组会计类型IM_GROUP_TYPE_3
     */
    public static final int IM_GROUP_TYPE_3 = 3;
    /**
     * 家庭消息群组会计类型IM_GROUP_TYPE_4
     */
    public static final int IM_GROUP_TYPE_4 = 4;
    /**
     * 家庭消息群组会计类型IM_GROUP_TYPE_5
     */
    public static final int IM_GROUP_TYPE_5 = 5;

    /**
     * IM_ITEM_TYPE_5_LEFT  session类型
     */
    public static final int IM_ITEM_TYPE_5_LEFT = 4;
    /**
     * IM_ITEM_TYPE_5_RIGHT
     */
    public static final int IM_ITEM_TYPE_5_RIGHT = 3;


    /**
     * IM_NEW_AGREE
     */
    public static final int IM_NEW_AGREE = 100;

    /**
     * IM_ITEM_MESSAGE_TYPE_0_LEFT   用户消息
     */
    public static final int IM_ITEM_MESSAGE_TYPE_0_LEFT = 2;
    /**
     * IM_ITEM_MESSAGE_TYPE_0_RIGHT
     */
    public static final int IM_ITEM_MESSAGE_TYPE_0_RIGHT = 1;

    /**
     * IM_ITEM_TYPE_1_RIGHT   图片消息
     */
    public static final int IM_ITEM_TYPE_1_RIGHT = 5;
    /**
     * IM_ITEM_TYPE_1_LEFT
     */
    public static final int IM_ITEM_TYPE_1_LEFT = 6;

    /**
     * IM_ITEM_TYPE_2_RIGHT   位置消息
     */
    public static final int IM_ITEM_TYPE_2_RIGHT = 11;
    /**
     * IM_ITEM_TYPE_2_LEFT
     */
    public static final int IM_ITEM_TYPE_2_LEFT = 12;

    /**
     * IM_ITEM_TYPE_7_RECEIVE_RED_LAYOUT   接受红包布局
     */
    public static final int IM_ITEM_TYPE_7_RECEIVE_RED_LAYOUT = 13;

    /**
     * IM_ITEM_TYPE_9_LEFT   文件类型
     */
    public static final int IM_ITEM_TYPE_9_LEFT = 10;
    /**
     * IM_ITEM_TYPE_9_RIGHT   文件类型
     */
    public static final int IM_ITEM_TYPE_9_RIGHT = 9;

    /**
     * IM_ITEM_TYPE_MESSAGE   会话记录基础类型
     */
    public static final int IM_ITEM_TYPE_MESSAGE = 30;


    /**
     * EVENT_TAG_1_SEND_PIC_SENT     聊天事件发送图片成功
     */
    public static final int EVENT_TAG_1_SEND_PIC_SENT = 1001;


    /**
     * EVENT_TAG_1_SEND_PIC_FAILED     聊天事件发送图片失败
     */
    public static final int EVENT_TAG_1_SEND_PIC_FAILED = 1002;

    /**
     * EVENT_TAG_1_SEND_RED_PACKGE     聊天事件发送红包成功
     */
    public static final int EVENT_TAG_1_SEND_RED_PACKGE = 1003;

    /**
     * EVENT_TAG_4     聊天事件发送文字
     */
    public static final int EVENT_TAG_4 = 1004;

    /**
     * EVENT_TAG_9_FILE_DOWNLOAD     聊天文件下载返回参数
     */
    public static final int EVENT_TAG_9_FILE_DOWNLOAD = 1010;

    /**
     * DOWNLOAD_SENT
     */
    public static final int DOWNLOAD_SENT = 1114;
}
