/*
 * Application class that keeps process-wide state in static fields: the token and user id from
 * preferences, the binder to the chat service, and the application instance. onCreate runs in a
 * set order: OSET SDK setup, store the instance, load preferences, configure screen adaptation,
 * start the chat service, bind to it, then start crash reporting. Static accessors give the login
 * check, the instance and the database DAOs, each DAO taken from AppDatabase.getInstance with this
 * instance.
 */
package com.bralazo.requires.base;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.multidex.MultiDex;

import com.bralazo.requires.db.AppDatabase;
import com.bralazo.requires.db.dao.ChatInfoDao;
import com.bralazo.requires.db.dao.ChatRecordDao;
import com.bralazo.requires.db.dao.FriendRequestsDao;
import com.bralazo.requires.db.dao.SearchDao;
import com.bralazo.requires.global.AppManager;
import com.bralazo.requires.service.SimpleChatService;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.StringUtil;
import com.kc.openset.OSETSDK;
import com.tencent.bugly.crashreport.CrashReport;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class BaseApp extends Application {
    public static String token;
    public static String mServerId;
    public static String MyUid;


    public static boolean isConnected = false;//长连接

    private static BaseApp context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        OSETSDK.getInstance().setIsDebug(true);

        OSETSDK.getInstance().init(this, "YOUR_OSET_APP_KEY");
        // The instance is stored before initConfig and the service calls so getContext works for
        // anything they trigger; until this line it returns null.
        this.context = this;
        initConfig();

        //适配方案
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .getUnitsManager()
                .setSupportDP(true)//支持DP
                .setSupportSP(true)//支持SP
                .setSupportSubunits(Subunits.MM);//MM
        //初始化服务
        initStartService();
        initBindService();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);


    }

    /**
     * 初始化配置
     */
    private void initConfig() {
        SpUtil.initialize(this);
        // Token and user id are read once here. BaseConstant.TOKEN is a copy taken now, so later
        // reassigning token does not change it.
        token = StringUtil.buildString(SpUtil.get("token", ""));
        MyUid = StringUtil.buildString(SpUtil.get("uid", ""));
        BaseConstant.TOKEN = token;
        AppManager.getAppManager().init(this);
    }

    /**
     * Login is judged only from the static token loaded at startup or later reassigned; no server
     * check is made.
     */
    public static boolean isLogin() {
        return !StringUtil.isNullOrEmpty(token);
    }


    /**
     * 获取application
     */
    public static BaseApp getContext() {
        return context;
    }

    /**
     * 设置中间件链接的binder
     */
    public static SimpleChatService.SimpleChatBinder mBinder;


    /**
     * 服务连接
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder stays null until this callback runs, which happens asynchronously after
            // bindService returns.
            mBinder = (SimpleChatService.SimpleChatBinder) service;
        }

        // Nothing is reset here, so mBinder keeps the old binder after a disconnect.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * If the binder is still null, this only starts another bind and returns null. The binder
     * arrives later in onServiceConnected, so callers must handle a null result.
     */
    public SimpleChatService.SimpleChatBinder getBinder() {
        if (mBinder == null) {
            initBindService();
        }
        return mBinder;
    }

    /**
     * 启动服务
     */
    private void initStartService() {
        Intent chatIntentService = new Intent(this, SimpleChatService.class);
        // From Android O a background app cannot start a plain service, hence
        // startForegroundService; the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(chatIntentService);
        } else {
            this.startService(chatIntentService);
        }
    }

    /**
     * 绑定服务
     */
    private void initBindService() {
        // 绑定服务，绑定后当客户端与服务建立连接，服务就会调用onBind方法。
        Intent bindIntent = new Intent(this, SimpleChatService.class);
        // BIND_AUTO_CREATE creates the service when it is not already running.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }


    /**
     * 获得数据库里，聊天信息表中的dao
     */
    public static ChatInfoDao getChatInfoDao() {
        // Each DAO getter goes through getContext, so none may be called before onCreate has
        // stored the instance.
        return AppDatabase.getInstance(getContext()).getChatInfoDao();
    }

    /**
     * 获得数据库里，聊天记录表中的dao
     */
    public static ChatRecordDao getChatRecordDao() {
        return AppDatabase.getInstance(getContext()).getChatRecordDao();
    }


    //获取搜索的dao
    public static SearchDao getSearchDao() {
        return AppDatabase.getInstance(getContext()).getSearchDao();
    }

    /**
     * 获取朋友请求表的dao
     */
    public static FriendRequestsDao getFriendRequestsDao() {
        return AppDatabase.getInstance(getContext()).getFriendRequestsDao();
    }


}
