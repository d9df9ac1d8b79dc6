/*
 * Gathers static helpers that start the app's screens. Most helpers build an Intent for a fixed
 * Activity class and call context.startActivity directly. The others, including the chat helpers,
 * fill a Bundle with the keys the target reads and route through toActivity, which adds
 * FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity. toHeads can route through
 * toActivityForResult instead, and toChatSearchActivit goes through the toActivityAnimation
 * overloads, which all funnel into the five-argument version to start a shared-element transition.
 * The class holds no state, so calls are independent and may come in any order.
 */
package com.bralazo.requires.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.change.ChangeActivity;
import com.bralazo.requires.activity.im.AddFriendRequestsActivity;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.activity.im.ChatSearchActivity;
import com.bralazo.requires.activity.im.GroupMemberListActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.activity.login.forget.ForgetActivity;
import com.bralazo.requires.activity.register.ProtocolActivity;
import com.bralazo.requires.activity.register.RegisterActivity;
import com.bralazo.requires.activity.welcome.LauncherActivity;
import com.bralazo.requires.activity.welcome.WelcomeGuideActivity;
import com.bralazo.requires.db.bean.ChatInfo;
import com.bralazo.requires.db.bean.ChatRecord;
import com.bralazo.requires.fragment.book.nearby.NearbyPersonActivity;
import com.bralazo.requires.fragment.book.nearby.person.GreetActivity;
import com.bralazo.requires.fragment.book.nearby.person.NearbyActivity;
import com.bralazo.requires.fragment.information.earnings.EarningsActivity;
import com.bralazo.requires.fragment.information.journalism.context.ContextActivity;
import com.bralazo.requires.fragment.information.signin.SigninActivity;
import com.bralazo.requires.fragment.mall.details.DetailsActivity;
import com.bralazo.requires.fragment.mall.details.DetailsContext.ShopContextActivity;
import com.bralazo.requires.fragment.message.addfriend.AddfriendActivity;
import com.bralazo.requires.fragment.message.group.ChatMessageActivity;
import com.bralazo.requires.fragment.message.group.ChatRedActivity;
import com.bralazo.requires.fragment.message.group.FlockActivity;
import com.bralazo.requires.fragment.message.group.HeadActivity;
import com.bralazo.requires.fragment.message.group.ImgActivity;
import com.bralazo.requires.fragment.message.group.LookImgActivity;
import com.bralazo.requires.fragment.message.group.ManageActivity;
import com.bralazo.requires.fragment.message.group.NoActiveActivity;
import com.bralazo.requires.fragment.message.group.PersonalActivity;
import com.bralazo.requires.fragment.message.group.QrCodeActivity;
import com.bralazo.requires.fragment.message.group.QuitActivity;
import com.bralazo.requires.fragment.message.group.RedPacketActivity;
import com.bralazo.requires.fragment.message.group.SetGroupActivity;
import com.bralazo.requires.fragment.message.group.VerifyActivity;
import com.bralazo.requires.fragment.message.groupofhead.GroupHeadActivity;
import com.bralazo.requires.fragment.message.jurisdiction.JurisdictionActivity;
import com.bralazo.requires.fragment.my.autonym.AutonyActivity;
import com.bralazo.requires.fragment.my.bay.BayActivity;
import com.bralazo.requires.fragment.my.collect.CollectActivity;
import com.bralazo.requires.fragment.my.compile.CompileActivity;
import com.bralazo.requires.fragment.my.headportrait.HeadportraitActivity;
import com.bralazo.requires.fragment.my.headportrait.mark.HeagNameActivity;
import com.bralazo.requires.fragment.my.help.HelpActivity;
import com.bralazo.requires.fragment.my.intelligent.IntelligentActivity;
import com.bralazo.requires.fragment.my.intelligent.award.AwardActivity;
import com.bralazo.requires.fragment.my.member.MemberActivity;
import com.bralazo.requires.fragment.my.orderform.OrderformActivity;
import com.bralazo.requires.fragment.my.orderform.logistics.LogisticsActivity;
import com.bralazo.requires.fragment.my.qrcode.QrcodeActivity;
import com.bralazo.requires.fragment.my.set.SetActivity;
import com.bralazo.requires.fragment.my.set.message.MessageActivity;
import com.bralazo.requires.fragment.my.set.payment.PaymentActivity;
import com.bralazo.requires.fragment.my.set.safety.SafetyActivity;
import com.bralazo.requires.fragment.my.set.safety.SecurityActivity;
import com.bralazo.requires.fragment.my.set.take.TakeActivity;
import com.bralazo.requires.fragment.my.set.take.addtake.AddTakeActivity;
import com.bralazo.requires.fragment.my.shopping.ShoppingActivity;
import com.bralazo.requires.fragment.my.task.TaskActivity;
import com.bralazo.requires.fragment.my.task.active.actives.ActivesActivity;
import com.bralazo.requires.fragment.my.task.tasks.answer.AnswerActivity;
import com.bralazo.requires.fragment.my.wallet.WalletActivity;
import com.bralazo.requires.fragment.my.wallet.money.MoneyActivity;
import com.bralazo.requires.fragment.my.wallet.topop.TopopActivity;

/**
 * intent跳转的帮助类
 */

public class IntentHelp {


    /**
     * 跳转到主页
     *
     * @param context
     */
    public static void toMain(Context context) {
        // Delegates to the two-argument toActivity, which passes a null Bundle, so no indexPage
        // extra reaches MainActivity, unlike the overload below.
        toActivity(context, MainActivity.class);
    }

    /**
     * 跳转到主页
     *
     * @param context
     * @param indexPage
     */
    public static void toMain(Context context, int indexPage) {
        Bundle bundle = new Bundle();
        // Stores the tab under the key indexPage, which toWallet(Context,int) also uses, so each
        // receiver must read it under this exact name.
        bundle.putInt("indexPage", indexPage);
        // Going through toActivity rather than calling startActivity directly means a non-Activity
        // context, such as a Service or the Application, gets FLAG_ACTIVITY_NEW_TASK added.
        toActivity(context, bundle, MainActivity.class);
    }

    /**
     * 跳转签到钱包
     *
     * @param context
     */
    public static void toSignin(Context context) {
        // Like most helpers here, this starts the Intent directly on the given context without
        // FLAG_ACTIVITY_NEW_TASK, so the caller should be an Activity; the platform expects that
        // flag when an activity is started from any other Context.
        Intent intent = new Intent(context, SigninActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转注册
     *
     * @param context
     */
    public static void toRegister(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转登录
     *
     * @param context
     */
    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转答题
     *
     * @param context
     */
    public static void toAnswer(Context context) {
        Intent intent = new Intent(context, AnswerActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转忘记密码
     *
     * @param context
     */
    public static void toForget(Context context) {
        Intent intent = new Intent(context, ForgetActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转综合资讯
     *
     * @param context
     */
    public static void toInformationFragment(Context context) {
        // InformationFragment is tab 3 of MainActivity.
        toMain(context, 3);
    }

    /**
     * 跳转换号转让
     *
     * @param context
     */
    public static void toChange(Context context) {
        Intent intent = new Intent(context, ChangeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转收款记录
     *
     * @param context
     */
    public static void toEarnings(Context context) {
        Intent intent = new Intent(context, EarningsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转添加好友
     *
     * @param context
     */
    public static void toAddfriend(Context context) {
        // Routes through toActivity instead of startActivity, so unlike its neighbours this helper
        // gets the NEW_TASK flag when called from a non-Activity context.
        toActivity(context, AddfriendActivity.class);
    }

    /**
     * 领取奖励
     *
     * @param context
     */
    public static void toAward(Context context) {
        Intent intent = new Intent(context, AwardActivity.class);
        context.startActivity(intent);
    }

    /**
     * 头像
     *
     * @param context
     */
    public static void toHead(Context context) {
        Intent intent = new Intent(context, HeadportraitActivity.class);
        context.startActivity(intent);
    }

    /**
     * 二维码
     *
     * @param context
     */
    public static void toQRcode(Context context) {
        Intent intent = new Intent(context, QrcodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 任务
     *
     * @param context
     */
    public static void toActives(Context context) {
        Intent intent = new Intent(context, ActivesActivity.class);
        context.startActivity(intent);
    }

    /**
     * 商城详情
     *
     * @param context
     */
    public static void toDetails(Context context, int tag) {
        Intent intent = new Intent(context, DetailsActivity.class);
        // The tag goes in as an int extra, so DetailsActivity must read it with getIntExtra;
        // toProtocol sends a String under the same key name.
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * 商城详情内容
     *
     * @param context
     */
    public static void toShopContext(Context context) {
        Intent intent = new Intent(context, ShopContextActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的实名
     *
     * @param context
     */
    public static void toAutony(Context context) {
        Intent intent = new Intent(context, AutonyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 编辑昵称
     *
     * @param context
     */
    public static void toCompile(Context context) {
        Intent intent = new Intent(context, CompileActivity.class);
        context.startActivity(intent);
    }

    /**
     * 设置备注
     *
     * @param context
     */
    public static void toHeagName(Context context) {
        Intent intent = new Intent(context, HeagNameActivity.class);
        context.startActivity(intent);
    }

    /**
     * 开通会员
     *
     * @param context
     */
    public static void toMember(Context context) {
        Intent intent = new Intent(context, MemberActivity.class);
        context.startActivity(intent);
    }

    /**
     * 一键智能
     *
     * @param context
     */
    public static void toIntelligent(Context context) {
        Intent intent = new Intent(context, IntelligentActivity.class);
        context.startActivity(intent);
    }

    /**
     * 个人收藏
     *
     * @param context
     */
    public static void toCollect(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的钱包
     *
     * @param context
     */
    public static void toWallet(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转我的钱包
     */
    public static void toWallet(Context context, int indexPage) {
        Intent intent = new Intent(context, WalletActivity.class);
        // Reuses the indexPage key from toMain(Context,int), but sets it as a plain int extra on
        // the Intent rather than through a Bundle; both end up in the same extras, so
        // WalletActivity reads the key the same way either way.
        intent.putExtra("indexPage", indexPage);
        context.startActivity(intent);
    }

    /**
     * 任务中心
     *
     * @param context
     */
    public static void toTask(Context context) {
        Intent intent = new Intent(context, TaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * 钱包管理
     *
     * @param context
     */
    public static void toMoney(Context context) {
        Intent intent = new Intent(context, MoneyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的T号T
     *
     * @param context
     */
    public static void toTopop(Context context) {
        Intent intent = new Intent(context, TopopActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的订单
     *
     * @param context
     */
    public static void toOrderform(Context context) {
        Intent intent = new Intent(context, OrderformActivity.class);
        context.startActivity(intent);
    }

    /**
     * 帮助与中心
     *
     * @param context
     */
    public static void toHelp(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    /**
     * 设置
     *
     * @param context
     */
    public static void toSet(Context context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }

    /**
     * 安全密码
     *
     * @param context
     */
    public static void toSecurity(Context context) {
        Intent intent = new Intent(context, SecurityActivity.class);
        context.startActivity(intent);
    }

    /**
     * 支付安全
     *
     * @param context
     */
    public static void toSafety(Context context) {
        Intent intent = new Intent(context, SafetyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 付款设置
     *
     * @param context
     */
    public static void toPayment(Context context) {
        Intent intent = new Intent(context, PaymentActivity.class);
        context.startActivity(intent);
    }


    /**
     * 品牌馆
     *
     * @param context
     */
    public static void toGroupHead(Context context) {
        Intent intent = new Intent(context, GroupHeadActivity.class);
        context.startActivity(intent);
    }

    /**
     * 群权限
     *
     * @param context
     */
    public static void toJurisdiction(Context context) {
        Intent intent = new Intent(context, JurisdictionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 信息提示
     *
     * @param context
     */
    public static void toMessage(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 标星备注
     *
     * @param context
     */
    public static void toTake(Context context) {
        Intent intent = new Intent(context, TakeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 建群页
     *
     * @param context
     */
    public static void toBay(Context context) {
        Intent intent = new Intent(context, BayActivity.class);
        context.startActivity(intent);
    }


    /**
     * 添加标星
     *
     * @param context
     */
    public static void toAddTake(Context context) {
        Intent intent = new Intent(context, AddTakeActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转欢迎页面
     *
     * @param context
     */
    public static void toWelcomeGuide(Context context) {
        Intent intent = new Intent(context, WelcomeGuideActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转HeadActivity，is为0时普通跳转，否则以is为请求码带返回值跳转
     *
     * @param context
     */
    public static void toHeads(Activity context, String id, int is) {
        Bundle bundle = new Bundle();
        // The id travels under the key uid, the same key several helpers below use for their id
        // argument.
        bundle.putString("uid", id);
        // is is both a switch and the request code: 0 means start without a result, and any other
        // value is passed on as the request code, e.g. toHeads(a, "7", 5) lets the caller's
        // onActivityResult see requestCode 5; a negative is also takes this second branch, but the
        // platform treats a negative request code as no result expected.
        if (is == 0) {
            toActivity(context, bundle, HeadActivity.class);
        } else {
            toActivityForResult(context, bundle, HeadActivity.class, is);
        }
    }

    /**
     * 查看大图
     *
     * @param context
     */
    public static void toImg(Context context) {
        Intent intent = new Intent(context, ImgActivity.class);
        context.startActivity(intent);
    }

    /**
     * 群管理
     *
     * @param context
     */
    public static void toManage(Context context) {
        Intent intent = new Intent(context, ManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 二维码
     *
     * @param context
     */
    public static void toQrCode(Context context) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 查看群成员大图
     *
     * @param context
     */
    public static void toLookImg(Context context) {
        Intent intent = new Intent(context, LookImgActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动页
     *
     * @param context
     */
    public static void toLauncher(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        context.startActivity(intent);
    }

    /**
     * 协议页
     *
     * @param context
     */
    public static void toProtocol(Context context, int tag) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        // Prefixes the number with the text tag, so toProtocol(ctx, 2) sends the String "tag2";
        // ProtocolActivity must read it with getStringExtra, not with getIntExtra as for
        // DetailsActivity.
        intent.putExtra("tag", "tag" + tag);
        context.startActivity(intent);
    }

    /**
     * 物流信息
     *
     * @param context
     */
    public static void toLogistics(Context context) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 退出登录
     *
     * @param context
     */
    public static void toQuit(Context context) {
        Intent intent = new Intent(context, QuitActivity.class);
        context.startActivity(intent);
    }

    /**
     * 封装的红包界面
     *
     * @param context
     */
    public static void toChatRed(Context context) {
        // Starts ChatRedActivity with no extras, while toReceiveChatRed starts the same screen
        // with a ChatRecord under data, so that screen is reached both with and without that
        // extra.
        Intent intent = new Intent(context, ChatRedActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打招呼
     *
     * @param context
     */
    public static void toGreet(Context context) {
        Intent intent = new Intent(context, GreetActivity.class);
        context.startActivity(intent);
    }

    /**
     * 高德地图的附件地点高德
     *
     * @param context
     */
    public static void toNearbyPerson(Context context) {
        // Uses toActivity, so it also gets FLAG_ACTIVITY_NEW_TASK from a non-Activity context,
        // whereas toNearby below calls startActivity directly.
        toActivity(context, NearbyPersonActivity.class);
    }

    /**
     * 腾讯地图的附件地点腾讯
     *
     * @param context
     */
    public static void toNearby(Context context) {
        Intent intent = new Intent(context, NearbyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 请求验证
     *
     * @param context
     */
    public static void toVerify(Context context) {
        Intent intent = new Intent(context, VerifyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 建群
     *
     * @param context
     */
    public static void toSetGroup(Context context) {
        Intent intent = new Intent(context, SetGroupActivity.class);
        context.startActivity(intent);
    }

    public static void toNoActive(Context context) {
        Intent intent = new Intent(context, NoActiveActivity.class);
        context.startActivity(intent);
    }

    /**
     * 购物
     *
     * @param context
     */
    public static void toShopping(Context context) {
        Intent intent = new Intent(context, ShoppingActivity.class);
        context.startActivity(intent);
    }

/********************************IM模块*********************************************/

    /**
     * 聊天扫描添加好友
     *
     * @param context
     * @param data
     */
    public static void toAddFriendRequests(Context context, ChatInfo data) {
        Bundle bundle = new Bundle();
        // ChatInfo is stored with putSerializable under content, so the receiving screen reads it
        // back with getSerializable and a cast to ChatInfo; the type must stay Serializable or
        // this line stops compiling.
        bundle.putSerializable("content", data);
        toActivity(context, bundle, AddFriendRequestsActivity.class);
    }

    /**
     * 聊天个人设置
     *
     * @param context
     * @param nickName
     * @param avatar
     * @param id
     */
    public static void toPersonalSetting(Context context, String nickName, String avatar, String id) {
        // Sends the same three keys as toChatInterface, nickName, avatar and uid, but to
        // ChatMessageActivity; a null String is stored as is, and getString then returns null.
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickName);
        bundle.putString("avatar", avatar);
        bundle.putString("uid", id);
        toActivity(context, bundle, ChatMessageActivity.class);
    }

    /**
     * 聊天群设置
     *
     * @param context
     * @param id
     */
    public static void toGroupSetting(Context context, String id) {
        // Only the id is sent, under uid, to FlockActivity.
        Bundle bundle = new Bundle();
        bundle.putString("uid", id);
        toActivity(context, bundle, FlockActivity.class);
    }

    /**
     * 进入聊天消息页
     *
     * @param context
     * @param nickName
     * @param avatar
     * @param id
     */
    public static void toChatInterface(Context context, String nickName, String avatar, String id) {
        // These keys must match what ChatInterfaceActivity reads; this overload sends no type
        // extra, so getInt("type") on the receiving side yields 0 here.
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickName);
        bundle.putString("avatar", avatar);
        bundle.putString("uid", id);
        toActivity(context, bundle, ChatInterfaceActivity.class);
    }


    /**
     * 进入聊天消息页
     *
     * @param context
     * @param nickName
     * @param avatar
     * @param id
     */
    public static void toChatInterface(Context context, String nickName, String avatar, String id, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickName);
        bundle.putString("avatar", avatar);
        bundle.putString("uid", id);
        // Adds the int type on top of the three String keys used by the overload above.
        bundle.putInt("type", type);
        toActivity(context, bundle, ChatInterfaceActivity.class);
    }

    /**
     * 红包
     *
     * @param context
     * @param id
     * @param type
     */
    public static void toRedPacket(Context context, String id, int type) {
        Bundle bundle = new Bundle();
        // RedPacketActivity gets the id under uid and the int type, both passed through unchanged.
        bundle.putString("uid", id);
        bundle.putInt("type", type);
        toActivity(context, bundle, RedPacketActivity.class);
    }


    /**
     * 领取聊天红包
     *
     * @param context
     */
    public static void toReceiveChatRed(Context context, ChatRecord chatInfo) {
        Bundle bundle = new Bundle();
        // The ChatRecord travels under the key data as a Serializable; toChatRed opens the same
        // activity without it.
        bundle.putSerializable("data", chatInfo);
        toActivity(context, bundle, ChatRedActivity.class);
    }

    /**
     * 群成员列表
     *
     * @param context
     * @param id
     */
    public static void toGroupMemberList(Activity context, String id) {
        Bundle bundle = new Bundle();
        // The String id is stored with putSerializable rather than putString; a String is
        // Serializable, and Bundle.getString returns any stored String whichever put method stored
        // it.
        bundle.putSerializable("uid", id);
        toActivity(context, bundle, GroupMemberListActivity.class);
    }

    /**
     * im跳转个人主页
     *
     * @param context
     * @param account
     */
    public static void toPersonalInfo(Context context, String account, int type) {
        Bundle bundle = new Bundle();
        // Parses account as a decimal int and adds the fixed offset 20200610 before sending it as
        // a String, e.g. "15" becomes "20200625"; a non-numeric or empty account makes
        // Integer.valueOf throw NumberFormatException, and a sum above Integer.MAX_VALUE wraps to
        // a negative number.
        int accountId = Integer.valueOf(account) + 20200610;
        bundle.putString("account", String.valueOf(accountId));
        // type is sent as an int and does not depend on the account arithmetic above.
        bundle.putInt("type", type);
        toActivity(context, bundle, PersonalActivity.class);
    }

    /**
     * 跳转资讯详情
     *
     * @param context
     * @param id
     * @param classChat
     * @param title
     */
    public static void toContextActivity(Context context, String id, String classChat, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The key names differ from the parameter names: classChat goes under type and title under
        // name, so ContextActivity must read these keys.
        bundle.putString("type", classChat);
        bundle.putString("name", title);
        toActivity(context, bundle, ContextActivity.class);
    }





    /**
     * 普通跳转 无需bunle传值
     *
     * @param context
     * @param targetActivity
     */
    public static void toActivity(Context context, Class<?> targetActivity) {
        // Passes a null Bundle, which the three-argument overload skips, so the started Intent
        // carries no extras.
        toActivity(context, null, targetActivity);
    }

    /**
     * Central launcher for the Bundle-based helpers: it attaches the extras, adds
     * FLAG_ACTIVITY_NEW_TASK for non-Activity callers, then starts the target.
     */
    public static void toActivity(Context context, Bundle bundle, Class<?> targetActivity) {
        // Intent(Context, Class) takes only the package name from the context, so the application
        // context yields the same component as the caller's own context.
        Intent intent = new Intent(context.getApplicationContext(), targetActivity);
        // A null bundle is skipped; putExtras merges the bundle's mappings into the Intent's
        // extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a Service, a BroadcastReceiver or the Application requires a
        // new task, so the flag is set only when the caller is not an Activity; setFlags replaces
        // all flags, which changes nothing on this fresh Intent.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // startActivity runs on the caller's own context, not on the application context used
        // above, so an Activity caller keeps the new screen in its own task.
        context.startActivity(intent);
    }

    /**
     * 带返回值的Activity跳转
     *
     * @param context
     * @param bundle
     * @param targetActivity
     * @param RequestCode
     */
    public static void toActivityForResult(Activity context, Bundle bundle, Class<?> targetActivity, int RequestCode) {
        Intent intent = new Intent(context.getApplicationContext(), targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The result comes back to this Activity's onActivityResult with RequestCode; the caller
        // must be an Activity because startActivityForResult exists only there.
        context.startActivityForResult(intent, RequestCode);
    }

    /**
     * 跳转聊天搜索界面
     *
     */
    public static void toChatSearchActivit(Activity context, View view) {
        // Passes no transition name and no bundle, so the given view is matched in
        // ChatSearchActivity under the default name from R.string.shared_element.
        toActivityAnimation(context, view, ChatSearchActivity.class);
    }


    /**
     * 跳转带动画跳转,无需bundle传参
     *
     * @param context
     * @param targetActivity
     */
    public static void toActivityAnimation(Activity context, View view, Class<?> targetActivity) {
        // Both the transition name and the bundle are null here, so the five-argument version
        // falls back to the default name and sends no extras.
        toActivityAnimation(context, view, null, null, targetActivity);
    }


    /**
     * Overload with a caller-chosen transition name and no extras.
     */
    public static void toActivityAnimation(Activity context, View view, String transitionName, Class<?> targetActivity) {
        toActivityAnimation(context, view, transitionName, null, targetActivity);
    }

    /**
     * Overload with extras and the default transition name.
     */
    public static void toActivityAnimation(Activity context, View view, Bundle bundle, Class<?> targetActivity) {
        toActivityAnimation(context, view, null, bundle, targetActivity);
    }

    /**
     * 共享元素的界面跳转
     *
     * @param context  上下文
     * @param bundle
     * @param transitionName 过渡动画名称，传空会自动赋值一个
     * @param view           共享view
     * @param targetActivity 下个界面
     */
    public static void toActivityAnimation(Activity context, View view, String transitionName, Bundle bundle, Class<?> targetActivity) {
        // Built from the application context for the same reason as in toActivity: only the
        // package name is taken from it.
        Intent intent = new Intent(context.getApplicationContext(), targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        String transitionName_ = transitionName;
        // TextUtils.isEmpty covers both null and "", so either falls back to the shared_element
        // string resource; the shared view in the target layout must use the same transition name
        // for the element to be matched.
        if (TextUtils.isEmpty(transitionName)) {
            transitionName_ = context.getResources().getString(R.string.shared_element);
        }
        // Scene transition options exist only from Lollipop on; on older versions null options
        // make this a plain start with no shared-element animation, and
        // makeSceneTransitionAnimation needs the calling Activity and the live view to capture the
        // element.
        context.startActivity(
                intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                        ActivityOptions.makeSceneTransitionAnimation(context, view, transitionName_).toBundle()
                        : null);
    }
}
