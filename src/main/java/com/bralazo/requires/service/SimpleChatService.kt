/*
 * Runs a background chat client over a Netty TCP connection to URLConstant.host on port 8083,
 * rebuilt on every start command while the service briefly enters the foreground. Incoming bytes
 * are cut into lines and decoded as UTF-8, and each line reaches serviceMessageData. That method
 * parses the line into a MsgDto and routes it by type to ImChatHelper, the chat record database,
 * EventBus and the registered IMessageListener. Bound callers reach the instance through
 * SimpleChatBinder to register a listener, send JSON lines, disconnect or reconnect. The live
 * channel is read through connectionWatchDog and the event loop through mGroup; both are replaced
 * on each start and released in onDestroy.
 */
package com.bralazo.requires.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.bralazo.requires.activity.im.ImChatHelper
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.base.URLConstant
import com.bralazo.requires.db.AppDatabase
import com.bralazo.requires.event.MessageEvent
import com.bralazo.requires.global.MsgStatusType
import com.bralazo.requires.listener.IMessageListener
import com.bralazo.requires.socket.ConnectionWatchDog
import com.bralazo.requires.socket.HeartbeatKeeper
import com.bralazo.requires.socket.MsgDto
import com.bralazo.requires.util.GsonUtils
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.NotificationUtlis
import com.bralazo.requires.util.ToastUtil

import io.netty.bootstrap.Bootstrap
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.LineBasedFrameDecoder
import io.netty.handler.codec.string.StringDecoder
import io.netty.handler.codec.string.StringEncoder
import io.netty.handler.timeout.IdleStateHandler
import io.netty.util.CharsetUtil
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.TimeUnit

class SimpleChatService : IntentService("SimpleChatService") {

    private val port = 8083
    private val host: String = URLConstant.host

    private val mBinder by lazy {
        SimpleChatBinder()
    }

    private val mGson by lazy {
        Gson()
    }

    /**
     * Null until the first onStartCommand, so connected() is false and sendMssage only shows a
     * toast until then; reassigned by every initChatClient.
     */
    var connectionWatchDog: ConnectionWatchDog? = null

    /**
     * Kept so the previous group can be shut down before a new one is created, and again in
     * onDestroy.
     */
    private var mGroup: NioEventLoopGroup? = null

    override fun onBind(intent: Intent?): IBinder? {
        return mBinder
    }

    override fun onHandleIntent(intent: Intent?) {
        LogUtil.infoMsg("SimpleChatClient::2222222222++++onHandleIntent")
    }

    override fun onCreate() {
        LogUtil.infoMsg("SimpleChatClient00000onCreate+++onCreate")
        super.onCreate()
    }

    /**
     * Every start command tears down and rebuilds the connection; START_STICKY asks the system to
     * recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.infoMsg("SimpleChatClient000000000000000000")
        initChatClient( host,port)
        // API 18 and 25 also land in the else branch, where the O check skips creating the channel
        // for them.
        if (Build.VERSION.SDK_INT < 18) {
            // 低于 API18 的，直接不显示 Notification
            startForeground( GRAY_SERVICE_ID,Notification())
            // Calling stopForeground(true) right after startForeground removes the notification at
            // once.
            stopForeground(true)
        } else if (Build.VERSION.SDK_INT in 19..24) {
            // API 19~24：另起 GrayInnerService 配合前台通知
            startService(Intent(this, GrayInnerService::class.java))
            startForeground( GRAY_SERVICE_ID,Notification())
            stopForeground(true)
        } else {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
           // 创建NotificationChannel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id "chat" must match the id given to NotificationCompat.Builder
                // below.
                val notificationChannel = NotificationChannel("chat", "运行中", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            // 添加Foreground Service运行提示
            startForeground( GRAY_SERVICE_ID,NotificationCompat.Builder(this, "chat")
                .build())
            stopForeground(true)
        }

        NotificationUtlis.setNotificationChannel(this)
        return START_STICKY
    }


    /**
     * Hands in-process bound clients the service instance itself, so they call its public methods
     * directly.
     */
    inner class SimpleChatBinder : Binder() {
        val service: SimpleChatService
            get() = this@SimpleChatService
    }


    /**
     * Order matters: the old connection is shut down before a new group and watchdog are created,
     * then connect is started.
     */
    private fun initChatClient(host: String, port: Int) {
        // Clears the old watchdog's reconnect flag and closes its channel before that watchdog is
        // replaced.
        disconnect()
        mGroup?.shutdownGracefully()
        val group = NioEventLoopGroup()
        mGroup = group
        val bootstrap = Bootstrap()
            .group(group)
            .channel(NioSocketChannel::class.java)
            .option(ChannelOption.TCP_NODELAY, true)
            .option(ChannelOption.SO_KEEPALIVE, true)
            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
        // This one instance is added to the pipeline of every channel the bootstrap creates.
        connectionWatchDog =
            ConnectionWatchDog(bootstrap, host, port, true)

        bootstrap.handler(object : ChannelInitializer<SocketChannel>() {

            override fun initChannel(ch: SocketChannel) {
                ch.pipeline().addLast(connectionWatchDog)
                // The zeros turn off the reader-idle and all-idle checks; the writer-idle event
                // travels to HeartbeatKeeper, added next.
                ch.pipeline().addLast(IdleStateHandler(0, 10, 0, TimeUnit.SECONDS))
                //writer idle event after 10 seconds without writing
                ch.pipeline().addLast(HeartbeatKeeper())
                // 拆包解码
                ch.pipeline().addLast(LineBasedFrameDecoder(1024))
                // The line decoder must sit before the string decoder so each String is one whole
                // line with its delimiter stripped; a line over 1024 bytes raises
                // TooLongFrameException, which reaches exceptionCaught.
                ch.pipeline().addLast(StringDecoder(CharsetUtil.UTF_8))
                // Outbound only; sendMssage appends "\r\n" itself so the peer can split frames.
                ch.pipeline().addLast(StringEncoder(CharsetUtil.UTF_8))

                ch.pipeline().addLast(object : SimpleChannelInboundHandler<String>() {

                    // Runs on a Netty event loop thread, so all of serviceMessageData, including
                    // its database calls, runs there.
                    override fun channelRead0(ctx: ChannelHandlerContext, msg: String) {
                        serviceMessageData(msg)
                    }

                    // super forwards the event along the pipeline before the listener is told.
                    override fun channelInactive(ctx: ChannelHandlerContext) {
                        super.channelInactive(ctx)
                        LogUtil.infoMsg("SimpleChatClientHandler::1111:链接失败::$ctx")
                        (mListener1)?.sendFailure(ctx)
                    }

                    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
                        super.exceptionCaught(ctx, cause)
                        LogUtil.infoMsg("SimpleChatClientHandler::222:异常捕获::${cause.message}")
                        (mListener1)?.sendFailure(ctx)
                        cause.printStackTrace()
                    }
                })
            }
        })
        // Asynchronous; the returned future is not observed, so initChatClient returns before the
        // connection exists.
        bootstrap.connect(host, port)
    }



    /**
     * Lines that do not parse into a MsgDto are dropped without notice.
     */
    internal fun serviceMessageData(msg: String) {
        LogUtil.infoMsg("SimpleChatClientHandler 00000::mServerId::接收的数据消息::::$msg")
        val bean = GsonUtils.parseJsonWithGson(msg,MsgDto::class.java)

        if (bean != null) {
            when(bean.getType()){
                3->{
                    ImChatHelper.getInstance().buddyForMessageNotice(bean)
                    LogUtil.infoMsg("SimpleChatClientHandler::bean.type:::${bean.getType()}")
                }
                4->{
                    // Type 4 only stores the server id and posts an EventBus event; no record is
                    // written.
                    BaseApp.mServerId = bean.getServerId()
                    EventBus.getDefault().post(MessageEvent("重新连接",MsgStatusType.EVENT_TAG_4))
                    LogUtil.infoMsg("SimpleChatClientHandler::mServerId::接收的数据消息:${BaseApp.mServerId}")
                }
                10->{
                    ImChatHelper.getInstance().groupMessageNotice(bean)
                }
                // If the uid is another user's, the message is stored as a new record and gets its
                // chat id. If it is our own uid, the local record with dataBaseId is marked SENT
                // and reinserted, or stored as new when no such record exists.
                8->{
                    if (!TextUtils.equals(bean.getUid(),BaseApp.MyUid)){
                        bean.setChatId(ImChatHelper.getInstance().setChatRecord(bean))
                    }else{
                        val chatUserRecordById = AppDatabase.getInstance(BaseApp.getContext()).chatRecordDao.getChatUserRecordById(bean.dataBaseId)
                        if (chatUserRecordById != null) {
                            LogUtil.infoMsg("SimpleChatClientHandler:::::222222222222222")
                            chatUserRecordById.sentStatus = MsgStatusType.SENT
                            ImChatHelper.getInstance().insertChat(chatUserRecordById)
                        }else{
                            bean.setChatId(ImChatHelper.getInstance().setChatRecord(bean))
                            LogUtil.infoMsg("SimpleChatClientHandler:::::33333333333333")
                        }
                    }
                    (mListener1)?.sendMessageSuccess(bean)
                    // Runs for type 8 whichever storage branch was taken, after the listener is
                    // notified.
                    ImChatHelper.getInstance().setConversationMessageNotice(bean)
                }
                else->{
                    // Same storage rule as type 8, for every type other than 3, 4, 8 and 10.
                    if (!TextUtils.equals(bean.getUid(),BaseApp.MyUid)){
                        bean.setChatId(ImChatHelper.getInstance().setChatRecord(bean))
                    }else{
                        val chatUserRecordById = BaseApp.getChatRecordDao().getChatUserRecordById(bean.dataBaseId)
                        if (chatUserRecordById != null){
                            chatUserRecordById.sentStatus = MsgStatusType.SENT
                            ImChatHelper.getInstance().insertChat(chatUserRecordById)
                        }else{
                            bean.setChatId(ImChatHelper.getInstance().setChatRecord(bean))
                        }
                    }
                    (mListener1)?.sendMessageSuccess(bean)
                    // Type 7 also updates the status of the item named by getRedEnvelopesId.
                    if (bean.getType() == 7){
                        ImChatHelper.getInstance().changeRedStatus(bean.getRedEnvelopesId())
                    }
                    ImChatHelper.getInstance().setConversationMessageNotice(bean)
                }
            }
        }
    }


    /**
     * Holds a single listener; a later messageListener call replaces it and nothing here clears
     * it.
     */
    private var mListener1: IMessageListener? = null

    fun messageListener(listener: IMessageListener) {
        mListener1 = listener
    }

    /**
     * Serializes msg with Gson and writes it followed by "\r\n", e.g. {"type":8,...}\r\n; the
     * listener only logs once the write completes.
     */
    fun sendMssage(msg: MsgDto) {
        if (connected()) {
            val json = mGson.toJson(msg)
            LogUtil.infoMsg("SimpleChatClient::::json::$json")
            if (connectionWatchDog?.getChannel() != null)
                connectionWatchDog?.getChannel()?.writeAndFlush("$json\r\n")
                    ?.addListener(GenericFutureListener<Future< in Void >> { LogUtil.infoMsg("SimpleChatClient:发送完成") })
        } else {
            LogUtil.infoMsg("SimpleChatClient:发送消息失败:::连接出错")
            ToastUtil.show("连接出错,请检查网络!")
        }
    }

    /**
     * True only when a channel exists and is active; a channel that was closed still fails.
     */
    fun connected(): Boolean {
        return connectionWatchDog?.getChannel() != null && connectionWatchDog?.getChannel()!!.isActive
    }

    /**
     * Clearing reconnect first keeps the flag off even when there is no active channel to close.
     */
    fun disconnect() {
        connectionWatchDog?.reconnect = false
        if (connectionWatchDog?.getChannel() != null && connectionWatchDog?.getChannel()!!.isActive)
            connectionWatchDog?.getChannel()!!.close()
    }

    /**
     * Does nothing before the first start command, while connectionWatchDog is still null.
     */
    fun reconnect() {
        connectionWatchDog?.reconnect = true
        connectionWatchDog?.scheduleReconnect()
    }


    /**
     * Shuts down the event loop after closing the channel, then drops the reference.
     */
    override fun onDestroy() {
        disconnect()
        mGroup?.shutdownGracefully()
        mGroup = null
        super.onDestroy()
    }

    companion object {
         /**
          * Shared by the outer service and GrayInnerService, which use the same notification id.
          */
         const val GRAY_SERVICE_ID = 1001
    }


    /**
     * 进入前台后立即停止自身的辅助服务
     */
    class GrayInnerService : Service() {

        /**
         * Enters the foreground with the shared id, drops the notification at once and stops
         * itself within the same call.
         */
        override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
            startForeground( GRAY_SERVICE_ID,Notification())
            stopForeground(true)
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }

        override fun onBind(intent: Intent): IBinder? {
            return null
        }
    }

}
