/*
 * Builds app deep-link and web URLs for shop and product pages, then opens them, an installed
 * package's launcher, or its store listing, using the context returned by BaseApp.getContext().
 * Every intent started here carries FLAG_ACTIVITY_NEW_TASK, which Android requires when an
 * activity is started from a non-activity context. Install state is checked in two ways: one looks
 * for the package's data directory, the other asks PackageManager.
 */
package com.bralazo.requires.global;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.bralazo.requires.base.BaseApp;

import java.io.File;

public class AppInfoUtils {

    /**
     * The two ids are joined into the three goods URLs below once, when an instance is created, so
     * changing an id afterwards does not update those URLs.
     */
    private String TaoBaoGoodsId = "525249416835";
    private String JDGoodsId = "4099139";
    private String taobaoAppStr_goods = "taobao://item.taobao.com/item.htm?id="+TaoBaoGoodsId;
    private String taobaoWebStr_goods = "https://item.taobao.com/item.htm?id="+TaoBaoGoodsId;
    private String jdWebStr_goods = "https://item.m.jd.com/product/"+JDGoodsId+".html";


    /**
     * 打开APP
     *
     * @param pkName
     * @param appStr 跳转地址
     */
    public static void JumpApp(String pkName, String appStr) {
        // Both branches build the same ACTION_VIEW intent. Only the not-installed branch catches
        // ActivityNotFoundException, so there a URL that no activity handles does nothing instead
        // of throwing.
        if (isInstallByread(pkName)) {//app在手机安装过时
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appStr));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.getContext().startActivity(intent);
        } else {//手机未安装app时
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appStr));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                BaseApp.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * 淘宝已安装时的店铺跳转地址
     */
    public String JumpTaobaoAppShopUrl(String shopId) {
        return "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + shopId;
    }

    /**
     * 淘宝未安装时的店铺网页地址
     */
    public String JumpTaobaoWebShopUrl(String shopId) {
        return "https://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + shopId;
    }

    /**
     * 京东已安装时的店铺跳转地址
     */
    public String JumpJdAppShopUrl(String shopId) {
        // shopId is placed inside the JSON params without escaping or URL encoding, so it must not
        // contain quotes, braces or spaces.
        return "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"" + shopId + "\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}";
    }

    /**
     * 京东未安装时的店铺网页地址
     */
    public String JumpJdWebShopUrl(String shopId) {
        return "http://shop.m.jd.com/?shopId=" + shopId;
    }

    /**
     * 京东商品详情页跳转地址
     *
     * @param skuId 商品id
     */
    public String JumpJdDetailsUrl(String skuId) {
        // The same escaping rule as the shop link applies to skuId.
        return "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"productDetail\",\"skuId\":\"" + skuId + "\",\"sourceType\":\"JSHOP_SOURCE_TYPE\",\"sourceValue\":\"JSHOP_SOURCE_VALUE\"}";
    }

    /**
     * return true 手机安装过app应用 false 未安装过
     */
    public static boolean isInstallByread(String packageName) {
        // The result depends only on whether the directory /data/data/<packageName> exists;
        // PackageManager is not queried.
        return new File("/data/data/" + packageName).exists();
    }

    public void launchApp(String packageName) {
        PackageManager packageManager = BaseApp.getContext().getPackageManager();
        // The package must be installed and have a launcher activity, because
        // getLaunchIntentForPackage returns null otherwise and the next line dereferences the
        // result.
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.getContext().startActivity(launchIntentForPackage);
    }

    public void loadApp(String packageName) {
        // The market: scheme asks any installed store app to show this package's details page.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.getContext().startActivity(intent);
    }

    public static boolean checkHasInstalledApp(Context context, String pkg) {
        PackageManager manager = context.getPackageManager();
        boolean ret = false;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so ret becomes
            // true only when the call returns normally. Any RuntimeException also leaves it false.
            manager.getPackageInfo(pkg, PackageManager.GET_GIDS);
            ret = true;
        } catch (PackageManager.NameNotFoundException e) {

        } catch (RuntimeException e) {

        }
        return ret;
    }

}
