package com.bralazo.requires.base;

/**
 * 全局变量
 */

public class BaseConstant {
    /**
     * These default to empty strings, not null. TOKEN is copied from BaseApp.token at startup.
     */
    public static String id = "";//唯一用户id//好友ID
    public static String uid = "";//唯一用户id //自己ID
    public static String TOKEN = "";//token值
}
