/*
 * Declares the HTTP endpoints the app calls on its backend, as a Retrofit service interface whose
 * implementation Retrofit generates at runtime. Each method returns an RxJava Observable of a
 * BaseInfo envelope wrapping an endpoint-specific bean, so callers subscribe to start the request
 * and read the result. Most calls are form-encoded POSTs carrying one string field named "data",
 * which the caller builds before calling. A few use GET with a path variable, and others send
 * multipart uploads. Several paths are declared more than once with different response types, so
 * the same server reply can be read into whichever bean the chosen method names.
 */
package com.bralazo.requires.base;

import com.bralazo.requires.activity.login.LoginBean;
import com.bralazo.requires.activity.login.forget.ForgerBean;
import com.bralazo.requires.activity.login.forget.LoginCodeBean;
import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.bean.AddressBookBean;
import com.bralazo.requires.bean.BaseResultListBean;
import com.bralazo.requires.bean.CreateGroupBean;
import com.bralazo.requires.bean.DetailDataBean;
import com.bralazo.requires.bean.FlockSettingBean;
import com.bralazo.requires.bean.FriendListBean;
import com.bralazo.requires.bean.ParticipationBean;
import com.bralazo.requires.bean.PayBean;
import com.bralazo.requires.bean.PayRedBean;
import com.bralazo.requires.bean.QueryMoreBean;
import com.bralazo.requires.bean.RedReceiveListBean;
import com.bralazo.requires.bean.SearchUserBean;
import com.bralazo.requires.bean.ShoppingBean;
import com.bralazo.requires.bean.TreasureBean;
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel;
import com.bralazo.requires.fragment.information.InformationBean;
import com.bralazo.requires.fragment.information.earnings.EarningBean;
import com.bralazo.requires.fragment.information.journalism.TypeBean;
import com.bralazo.requires.fragment.information.journalism.context.ContextBean;
import com.bralazo.requires.fragment.information.journalism.context.GoldBean;
import com.bralazo.requires.fragment.information.signin.DayDoubleBean;
import com.bralazo.requires.fragment.information.signin.DaySiginBean;
import com.bralazo.requires.fragment.information.signin.SignBean;
import com.bralazo.requires.fragment.mall.bean.ContentBean;
import com.bralazo.requires.fragment.mall.bean.MallHomeBean;
import com.bralazo.requires.fragment.mall.details.DetailsBean;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.autonym.AutonyBean;
import com.bralazo.requires.fragment.my.headportrait.DatumBean;
import com.bralazo.requires.fragment.my.headportrait.HeadImgBean;
import com.bralazo.requires.fragment.my.intelligent.InteliBean;
import com.bralazo.requires.fragment.my.intelligent.award.AwardBean;
import com.bralazo.requires.fragment.my.member.ForVipBean;
import com.bralazo.requires.fragment.my.member.MemberBean;
import com.bralazo.requires.fragment.my.member.VipOrderBean;
import com.bralazo.requires.fragment.my.orderform.OrderFromBean;
import com.bralazo.requires.fragment.my.qrcode.QrcodeBean;
import com.bralazo.requires.fragment.my.task.active.ActiveBean;
import com.bralazo.requires.fragment.my.task.active.actives.bean.ScrollBean;
import com.bralazo.requires.fragment.my.task.active.actives.bean.UnderwayBean;
import com.bralazo.requires.fragment.my.task.contribution.ContriBean;
import com.bralazo.requires.fragment.my.task.tasks.TaskBean;
import com.bralazo.requires.fragment.my.wallet.candies.CandiesBean;
import com.bralazo.requires.fragment.my.wallet.loosechange.LooseBaen;
import com.bralazo.requires.fragment.my.wallet.loosechange.TopLooseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Retrofit reads the annotations on each method to build the request, and the declared return type
 * picks the call adapter and converter that must be registered on the Retrofit instance. Paths
 * starting with "/" resolve from the host root of the base URL and drop any path the base URL has.
 * Paths without it, such as the free-shipping and hot-selling item paths, resolve relative to the
 * base URL's own path. Overloads such as the three addAddress methods are chosen by Java from the
 * argument types, and each builds a different request.
 */
public interface HttpApi {
    /**
     * The long id is turned into text with its toString form and put into the path. For example,
     * an id of 42 requests /mall-server/good/detail/42. The reply body is converted into a
     * BaseInfo holding a DetailDataBean.
     */
    @GET("/mall-server/good/detail/{id}")
    Observable<BaseInfo<DetailDataBean>> requestDetailData(@Path("id") long id);

    /**
     * The goodId string goes into the path URL-encoded, because the Path annotation does not set
     * encoded=true. A slash inside the id is therefore sent as %2F rather than adding a path
     * segment, so "a/b" becomes /pdd-server/good/detail/a%2Fb. A null goodId makes Retrofit throw
     * an IllegalArgumentException when the request is built, before anything is sent.
     */
    @GET("/pdd-server/good/detail/{goodId}")
    Observable<BaseInfo<ContentBean>> createPdd(@Path("goodId") String goodId);

    /**
     * 商品搜索查询
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("/mall-server/good/query")
    Observable<BaseInfo<QueryMoreBean>> queryBxList(@Field("data") String data);

    /**
     * 拼多多搜索查询
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("/pdd-server/good/query")
    Observable<BaseInfo<QueryMoreBean>> queryPddMoreList(@Field("data") String data);

    /**
     * 淘宝搜索查询
     */
    @FormUrlEncoded
    @POST("/taobao-server/item/query")
    Observable<BaseInfo<QueryMoreBean>> queryTaobaoMoreList(@Field("data") String data);

    /**
     * 淘宝搜索查询
     */
    @FormUrlEncoded
    @POST("/taobao-server/item/search")
    Observable<BaseInfo<QueryMoreBean>> queryTaobaoList(@Field("data") String data);

    /**
     * 根据长链接生成淘密令
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("/taobao-server/tpwd/create")
    Observable<BaseInfo<String>> requestTpwd(@Field("url") String url);
    /**
     * 根据长链接生成淘密令
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("/taobao-server/tpwd/create/lyg")
    Observable<BaseInfo<String>> requestLyg(@Field("url") String url);


    /**
     * 根据长链接生成淘密令
     *
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST("/taobao-server/tpwd/create")
    Observable<BaseInfo<String>> createTpwdTao(@Field("url") String url);

    //淘宝高佣转链sku
    @FormUrlEncoded
    @POST("/taobao-server/item/high_commission")
    Observable<BaseInfo<DetailsBean>> requestCommission(@Field("data") String data);
    //免运费商品
    @FormUrlEncoded
    @POST("taobao-server/item/free_shipping")
    Observable<BaseInfo<DetailsBean>> requestFreeShipping(@Field("data") String data);
    //热卖商品
    @FormUrlEncoded
    @POST("taobao-server/item/hot_selling")
    Observable<BaseInfo<DetailsBean>> requestHotSelling(@Field("data") String data);
    //9.9包邮商品
    @FormUrlEncoded
    @POST("/taobao-server/item/zero")
    Observable<BaseInfo<DetailsBean>> requestZero(@Field("data") String data);
    /**
     * @describe 登录积分界面
     * @param data
     * @return
     */
    @POST("/register/login")
    @FormUrlEncoded
    Observable<BaseInfo<UserInfoBean>> requestLogin(@Field("data") String data);


    /**
     * @describe 根据用户id获取用户信息
     * @param data
     * @return
     */
    @POST("/register/getUserInfo")
    @FormUrlEncoded
    Observable<BaseInfo<UserInfoBean>> requestuserid(@Field("data") String data);
    /**
     * @describe 注册
     * @param data
     * @return
     */
    @POST("/register/register")
    @FormUrlEncoded
    Observable<BaseInfo<RegisterBean>> requestRegister(@Field("data") String data);

    /**
     * @describe 获取验证码
     * @param data
     * @return
     */
    @POST("/register/getVerificationCode")
    @FormUrlEncoded
    Observable<BaseInfo<RegisterBean>> requestCode(@Field("data") String data);

    /**
     * @describe 登录验证码
     * @param data
     * @return
     */
    @POST("/register/getLoginCode")
    @FormUrlEncoded
    Observable<BaseInfo<LoginCodeBean>> requestLoginCode(@Field("data") String data);

    /**
     * @describe 登录
     * @param data
     * @return
     */
    @POST("/register/codeLogin")
    @FormUrlEncoded
    Observable<BaseInfo<LoginBean>> requestCodeLogin(@Field("data") String data);

    /**
     * @describe 忘记密码验证码
     * @param data
     * @return
     */
    @POST("/register/getForgetCode")
    @FormUrlEncoded
    Observable<BaseInfo<ForgerBean>> requestForget(@Field("data") String data);

    /**
     * @describe 忘记密码修改用户信息
     * @param data
     * @return
     */
    @POST("/register/changePassword")
    @FormUrlEncoded
        Observable<BaseInfo<RegisterBean>> requestChangePassword(@Field("data") String data);
    /**
     * 添加地址
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("/mall-server/receiver/add")
    Observable<BaseInfo<String>> addAddress(@Field("data") String data);

    /**
     * 查询地址列表
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("/mall-server/receiver/list")
    Observable<BaseInfo<AddressBean>> queryAddressList(@Field("data") String data);
    /**
     * 地址删除
     * @param data
     * @return
     */
    @POST("/mall-server/receiver/delete")
    @FormUrlEncoded
    Observable<BaseInfo<String>>deleteAdddress(@Field("data") String data);
    /**
     * 地址删除设默认
     * @param data
     * @return
     */
    @POST("/mall-server/receiver/add/{address}")
    @FormUrlEncoded
    Observable<BaseInfo<String>>addAddress(@Path("address") String address, @Field("data") String data);
    /**
     * 根据区域查询地址
     * @param data
     * @return
     */
    @POST("/mall-server/receiver/district")
    @FormUrlEncoded
    Observable<BaseInfo<AddressBean>>queryDistrict(@Field("data") String data);

    /**
     * This uses the same path as the single-field addAddress, but also sends district, zipCode and
     * the int field under the name "defau1t" exactly as written. The server sees that spelling, so
     * it must match the key the server expects. The int is sent as its decimal text. For example,
     * addAddress(json, "X", "12345", 1) posts data=json&district=X&zipCode=12345&defau1t=1.
     * Retrofit leaves any String field whose value is null out of the form body.
     */
    @POST("/mall-server/receiver/add")
    @FormUrlEncoded
    Observable<BaseInfo<String>>addAddress(@Field("data") String data, @Field("district") String district, @Field("zipCode") String zipCode, @Field("defau1t") int defau1t);

    /**
     * 加入购物车
     */
    @POST("/mall-server/cart/add")
    @FormUrlEncoded
    Observable<BaseInfo<String>>cartAdd(@Field("data") String data);

    /**
     * 查看购物车
     */
    @POST("/mall-server/cart/query")
    @FormUrlEncoded
    Observable<BaseInfo<ShoppingBean>>cartQuery(@Field("data") String data);
    /**
     * 添加订单
     */
    @POST("/mall-server/order/create")
    @FormUrlEncoded
    Observable<BaseInfo<String>> orderCreate(@Field("data") String data, @Field("receiverState") String receiverState, @Field("receiverCity") String receiverCity,
                                             @Field("receiverDistrict") String receiverDistrict, @Field("zipCode") String zipCode, @Field("payMethod") String payMethod);
//投票记录
    @POST("/mall-server/indiana/record/add")
    @FormUrlEncoded
    Observable<BaseInfo<List<String>>>recordAdd(@Field("data") String data);
    /**
     * 订单查询
     * @param data
     * @return
     */
    @POST("/mall-server/order/query")
    @FormUrlEncoded
    Observable<BaseInfo<OrderFromBean>>getQueryList(@Field("data") String data);
    /**
     * 夺宝详情
     */
    @POST("/mall-server/indiana/detail")
    @FormUrlEncoded
    Observable<BaseInfo<TreasureBean>> detail(@Field("data") String data);

    /**
     * 夺宝历史记录
     */
    @POST("/mall-server/indiana/record/history")
    @FormUrlEncoded
    Observable<BaseInfo<ParticipationBean>> getHistory(@Field("data") String data);

    /**
     * 夺宝进行中记录
     */
    @POST("/mall-server/indiana/record/progress")
    @FormUrlEncoded
    Observable<BaseInfo<ParticipationBean>> getProgress(@Field("data") String data);

    /**
     * 资讯分类
     */
    @POST("/news/getType")
    @FormUrlEncoded
    Observable<BaseInfo<InformationBean>> requestJournalism(@Field("data") String data);
    /**
     * 资讯列表类型
     */
    @POST("/news/newsList")
    @FormUrlEncoded
    Observable<BaseInfo<TypeBean>> requestJournaLiType(@Field("data") String data);

    /**
     * 资讯详情
     */
    @POST("/news/getContent")
    @FormUrlEncoded
    Observable<BaseInfo<ContextBean>> requestContent(@Field("data") String data);
    /**
     * 积分界面赏金明细
     */
    @POST("/register/getUserGold")
    @FormUrlEncoded
    Observable<BaseInfo<EarningBean>> requestGold(@Field("data") String data);

    /**
     * 实名认证
     */
    @POST("/task/realName")
    @FormUrlEncoded
    Observable<BaseInfo<AutonyBean>> requestAutony(@Field("data") String data);
    /**
     * 用户头像上传api方法
     */
    @POST("/openApi/uploadFile")
    @Multipart
    Observable<BaseInfo<HeadImgBean>>requestHead(@Part MultipartBody.Part file);
    /**
     * 修改用户信息（参数：用户ID   头像地址）
     */
    @POST("/register/updateUserInfo")
    @FormUrlEncoded
    Observable<BaseInfo<DatumBean>>requestDatum(@Field("data") String data);
    /**
     * 用户提现账户设置
     */
    @POST("/register/goldCash")
    @FormUrlEncoded
    Observable<BaseInfo<DatumBean>>requestGoldCash(@Field("data") String data);
    /**
     * 获取会员列表
     */
    @POST("/task/getVipList")
    @FormUrlEncoded
    Observable<BaseInfo<MemberBean>>requestGetVipList(@Field("data") String data);
    /**
     * 创建购买vip订单获取支付宝订单信息
     */
    @POST("/task/payForVip")
    @FormUrlEncoded
    Observable<BaseInfo<ForVipBean>>requestForVip(@Field("data") String data);
    /**
     * vip积分购买
     */
    @POST("/task/payForVip")
    @FormUrlEncoded
    Observable<BaseInfo<PayBean>>payForVip(@Field("data") String data);
    /**
     * vip积分支付通用
     */
    @POST("/task/finishVipOrder")
    @FormUrlEncoded
    Observable<BaseInfo<VipOrderBean>>requestVipOrder(@Field("data") String data);
    /**
     * 赏金明细
     */
    @POST("/register/getUserLogByType")
    @FormUrlEncoded
    Observable<BaseInfo<ContriBean>>requestlogbytype(@Field("data") String data);
    /**
     * 智能赚钱
     */
    @POST("/register/getUserInfoByActive")
    @FormUrlEncoded
    Observable<BaseInfo<InteliBean>>requestInteligent(@Field("data") String data);
    /**
     * 根据活动id修改积分交换接口?
     */
    @POST("/task/exchangeTask")
    @FormUrlEncoded
    Observable<BaseInfo<ActiveBean>>requestExTask(@Field("data") String data);
    /**
     * 完成新任务完成接口（任务id  用户id）
     */
    @POST("/task/finishTask")
    @FormUrlEncoded
    Observable<BaseInfo<TaskBean>>requestFinishTask(@Field("data") String data);
    /**
     * 智能升级
     */
    @POST("/register/getPromotionTask")
    @FormUrlEncoded
    Observable<BaseInfo<AwardBean>>requestAward(@Field("data") String data);
    /**
     * 邀请好友二维码
     */
    @POST("/register/getInvitationCode")
    @FormUrlEncoded
    Observable<BaseInfo<QrcodeBean>>requestInvitationCode(@Field("data") String data);
    /**
     * 按状态获取任务列表api方法
     */
    @POST("/task/getTasksByStatus")
    @FormUrlEncoded
    Observable<BaseInfo<UnderwayBean>>requestbystatus(@Field("data") String data);
    /** 获取新任务列表api方法
     * （type - 0:新任务，1:进行中，2:累计，4:失效
     */
    @POST("/task/getTaskList")
    @FormUrlEncoded
    Observable<BaseInfo<ScrollBean>>requestTasklist(@Field("data") String data);
    /**接收任务接口**/
    @POST("/task/receiveTask")
    @FormUrlEncoded
    Observable<BaseInfo<RegisterBean>>requestReceiveTask(@Field("data") String data);
    /** 获取当日和累积签到信息api方法**/
    @POST("/task/getUserSignInInfo")
    @FormUrlEncoded
    Observable<BaseInfo<CandiesBean>>requestSignInfo(@Field("data") String data);
    /** 获取当日和累积签到信息api方法**/
    @POST("/task/getUserSignInInfo")
    @FormUrlEncoded
    Observable<BaseInfo<SignBean>>requestSignin(@Field("data") String data);
    /** 当日签到api(类型(当日签到 - 0) - 0; 阶段签到 - 1)**/
    @POST("/task/signIn")
    @FormUrlEncoded
    Observable<BaseInfo<DaySiginBean>>requestDaySignin(@Field("data") String data);
    /** 当日加倍黄金api方法**/
    @POST("/task/extraGold")
    @FormUrlEncoded
    Observable<BaseInfo<DayDoubleBean>>requestDoubleTask(@Field("data") String data);
    /**在线观看资讯视频收益api方法**/
    @POST("/task/finishWatchTask")
    @FormUrlEncoded
    Observable<BaseInfo<GoldBean>>requestGoldTask(@Field("data") String data);
    /**在线观看资讯视频收益api方法**/
    @POST("/task/finishWatchTask")
    @FormUrlEncoded
    Observable<BaseInfo<ContriBean>>requestTask(@Field("data") String data);
    /*** 获取支付宝用户信息-登陆*/
    @POST("/register/aliLogin")
    @FormUrlEncoded
    Observable<BaseInfo<UserInfoBean>>requestAliLogin(@Field("data") String data);
    /** 获取今日糖果数量api方法*/
    @POST("/task/getTodayCandyCount")
    @FormUrlEncoded
    Observable<BaseInfo<CandiesBean>>requestTodayCandyCount(@Field("data") String data);
    /** 主页赏金明细值*/
    @POST("/mall-server/commission/query")
    @FormUrlEncoded
    Observable<BaseInfo<TopLooseBean>>requestTopChange(@Field("data") String data);
    /** 零钱记录*/
    @POST("/mall-server/commission/history")
    @FormUrlEncoded
    Observable<BaseInfo<LooseBaen>>requestChange(@Field("data") String data);
    /** malls 热门推荐**/
    @POST("/mall-server/appearance/home")
    @FormUrlEncoded
    Observable<BaseInfo<MallHomeBean>>requestMallHome(@Field("data") String data);

    //////////////////////////////////////// 通 讯 列 表 功 能 接 口 //////////////////////////////////////////////////////////
    /**
     * 根据用户搜索结果获取用户信息
     */
    @FormUrlEncoded
    @POST("/im/searchUser")
    Observable<BaseInfo<BaseResultListBean<SearchUserBean>>> searchUser(@Field("data") String queryBean);


    /**
     * 添加好友或者群
     */
    @FormUrlEncoded
    @POST("/im/addFriends")
    Observable<BaseInfo<BaseResultListBean<SearchUserBean>>> addFriends(@Field("data") String queryBean);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("/im/delFriends")
    Observable<BaseInfo<BaseResultListBean<SearchUserBean>>> delFriends(@Field("data") String queryBean);


    /**
     * 获取当前的新的好友信息  + 群信息
     */
    @FormUrlEncoded
    @POST("/im/getApplyList")
    Observable<BaseInfo<BaseResultListBean<CreateGroupBean>>> getApplyList(@Field("data") String queryBean);

    /**
     * 通讯录列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/im/getFriendList")
    Observable<BaseInfo<AddressBookBean<SortModel>>> getFriendSortModelList(@Field("data") String data);

    /**
     * 获取好友列表
     */
    @FormUrlEncoded
    @POST("/im/getFriendList")
    Observable<BaseInfo<FriendListBean>> getFriendList(@Field("data") String queryBean);

    /**
     * 群成员
     */
    @FormUrlEncoded
    @POST("/im/getMemberList")
    Observable<BaseInfo<BaseResultListBean<SortModel>>> getMemberList(@Field("data") String queryBean);


    /**
     * 群列表
     */
    @FormUrlEncoded
    @POST("/im/getGroupList")
    Observable<BaseInfo<BaseResultListBean<CreateGroupBean>>> getGroupList(@Field("data") String queryBean);

    /**
     * 上传图像
     *
     * @param groupName
     * @param file
     * @return
     */
    @Multipart
    @POST("/imOpenApi/uploadGroupImg")
    Observable<BaseInfo<BaseResultListBean<String>>> uploadGroupImg(@PartMap Map<String, String> groupName,
                                                                    @Part MultipartBody.Part file);

    /**
     * 创建群
     *
     * @param queryBean
     * @return
     */
    @FormUrlEncoded
    @POST("/im/addGroup")
    Observable<BaseInfo<BaseResultListBean<CreateGroupBean>>> addGroup(@Field("data") String queryBean);


    /**
     * 搜索群
     */
    @FormUrlEncoded
    @POST("/im/searchGroup")
    Observable<BaseInfo<BaseResultListBean<CreateGroupBean>>> searchGroup(@Field("data") String queryBean);

    /**
     * 同意加群
     */
    @FormUrlEncoded
    @POST("/im/agreeGroup")
    Observable<BaseInfo<BaseResultListBean<String>>> agreeGroup(@Field("data") String queryBean);

    /**
     * 群主踢人
     */
    @FormUrlEncoded
    @POST("/im/kickOut")
    Observable<BaseInfo<BaseResultListBean<String>>> kickOut(@Field("data") String queryBean);


    /**
     * 申请加群
     */
    @FormUrlEncoded
    @POST("/im/applyGroup")
    Observable<BaseInfo<BaseResultListBean<String>>> applyGroup(@Field("data") String queryBean);

    ////////////////////////////////////  红 包 接 口  //////////////////////////////////////////////////

    /**
     * 接收群红包
     * 接收单个红包
     *
     * @return
     */
    @POST("/im/receiveRed")
    @FormUrlEncoded
    Observable<BaseInfo<BaseResultListBean<String>>> getRedEnvelopes(@Field("data") String sId);


    /**
     * 发群摇红包
     */
    @POST("/im/sendGroupRed")
    @FormUrlEncoded
    Observable<BaseInfo<BaseResultListBean<PayRedBean>>> sendGroupRed(@Field("data") String sId);

    /**
     * 接收红包
     */
    @FormUrlEncoded
    @POST("/im/receiveGroupRed")
    Observable<BaseInfo<BaseResultListBean<String>>> receiveGroupRed(@Field("data") String queryBean);

    /**
     * 支付下发单聊红包
     */
    @POST("/im/sendOutRedEnvelopes")
    @FormUrlEncoded
    Observable<BaseInfo<BaseResultListBean<PayRedBean>>> sendOutRedEnvelopes(@Field("data") String sId);

    /**
     * 已领取红包列表
     */
    @POST("/im/getRedReceiveList")
    @FormUrlEncoded
    Observable<BaseInfo<BaseResultListBean<RedReceiveListBean>>> getRedReceiveList(@Field("data") String sId);

    // ############################ 通讯模块 群相关设置管理 #########################################

    /**
     * 获取群的基本信息 + 权限等
     */
    @POST("/im/getGroupInfoByPower")
    @FormUrlEncoded
    Observable<BaseInfo<BaseResultListBean<FlockSettingBean>>> getGroupInfoByPower(@Field("data") String sId);

    /**
     * 创建群聊的频道
     */
    @POST("/im//addChannelGroup")
    @FormUrlEncoded
    Observable<BaseInfo<LoginBean>> addChannelGroup(@Field("data") String sId);


    /**
     * 退出群
     */
    @POST("/im/signOutGroup")
    @FormUrlEncoded
    Observable<BaseInfo<BaseResultListBean<FlockSettingBean>>> signOutGroup(@Field("data") String sId);

    ////////////////////////////////////////// 文件上传接口 ///////////////////////////////////////////////////////

    /**
     * 文件上传
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("/imOpenApi/uploadFile")
    Observable<BaseInfo<BaseResultListBean<String>>> uploadFile(@Part MultipartBody.Part file);
    // 批量上传处理
    @Multipart
    @POST("/imOpenApi/uploadFile")
    Observable<BaseInfo<BaseResultListBean<String>>> uploadFile(@Part MultipartBody.Part[] file);
}
