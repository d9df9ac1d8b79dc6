/*
 * Builds BASE_URL once at class load, from the url.host system property or a default host.
 */
package com.bralazo.requires.base;

/**
 * Description:接口入口路径
 */
public class URLConstant {

	public static String host = System.getProperty("url.host", "203.0.113.10");

	public static String BASE_URL = "http://" + host + ":9000";

}
