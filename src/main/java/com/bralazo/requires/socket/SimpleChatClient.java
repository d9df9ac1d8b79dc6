/*
 * Netty TCP client. The constructor builds an NIO event loop and bootstrap, starts a connection
 * and blocks until the connect finishes. It keeps BaseApp.isConnected up to date: the connect
 * result sets it, and a channel close clears it. sendDataToServer and sendMessage write to that
 * connection only while it is active. run and main drive a second, console-based connection that
 * reads from stdin.
 */
package com.bralazo.requires.socket;

import android.util.Log;

import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.util.LogUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Implements the listener interface so the instance can register itself on its own connect future.
 */
public class SimpleChatClient implements GenericFutureListener<Future<? super Void>> {

    private final String host;
    private final int port;
    /**
     * Assigned only by run; the constructor's connection is reached through mChannelFuture
     * instead.
     */
    private Channel mChannel;


    /**
     * Milliseconds; passed as CONNECT_TIMEOUT_MILLIS.
     */
    private static final Integer SLEEP_TIME=30000;

    private ChannelFuture mChannelFuture;



    public SimpleChatClient(String host, int port) {
        this.host = host;
        this.port = port;
        EventLoopGroup mNioEventLoopGroup = new NioEventLoopGroup();

        Bootstrap bootstrap = new Bootstrap();
        bootstrap.channel(NioSocketChannel.class)
                .group(mNioEventLoopGroup);

        // TCP_NODELAY sends small writes such as heartbeats at once instead of batching them, and
        // SO_KEEPALIVE turns on OS-level keepalive probes.
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, SLEEP_TIME);
        // No listener and no watchdog are given, so messages received on this connection are
        // logged and may update BaseApp.mServerId, but they reach no callback.
        bootstrap.handler(new SimpleChatClientInitializer(null));
        try {
            // connect returns at once; the outcome arrives through the listeners registered below.
            mChannelFuture = bootstrap.connect(host, port);

            // The listener is added before sync(), so it also sees a failed connect.
            mChannelFuture.addListener(this);
            // Runs when the channel closes for any reason: it clears the connected flag and ends
            // this constructor's event loop group.
            mChannelFuture.channel().closeFuture().addListener(new GenericFutureListener<Future<? super Void>>() {
                @Override
                public void operationComplete(Future<? super Void> future) {
                    BaseApp.isConnected = false;
                    // A failed connect closes the channel too, so the group's threads end either way.
                    mNioEventLoopGroup.shutdownGracefully();
                }
            });

            // Blocks the calling thread until the connect completes, for at most the 30-second
            // connect timeout. If the connect fails, sync rethrows its cause, and only
            // InterruptedException is caught here.
            mChannelFuture.sync();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    public void getChannelFuture(){
    }


    /**
     * Null or empty arrays are ignored, and the data is also dropped without notice when the
     * channel is not active. wrappedBuffer wraps the array without copying it, and the
     * StringEncoder lets the resulting ByteBuf pass through as raw bytes.
     */
    public void sendDataToServer(byte[] sendData) {
        if (sendData == null || sendData.length <= 0)
            return;
        if (mChannelFuture != null && mChannelFuture.channel().isActive()) {

            mChannelFuture.channel().writeAndFlush(Unpooled.wrappedBuffer(sendData));
        }


    }


    /**
     * Writes a fixed text line and logs whether the write succeeded; it does nothing when the
     * channel is not active.
     */
    public void sendMessage() {
        if (mChannelFuture != null && mChannelFuture.channel().isActive())
            mChannelFuture.channel().writeAndFlush("1234测试测试vs选项哦\r\n").addListener( new GenericFutureListener(){
            @Override
            public void operationComplete(Future future) throws Exception {
                Log.i("tag", "SimpleChatClient:::" + future.isSuccess());
            }
        });

    }


    public void sendMessageToServer(String msg) {

    }


    /**
     * Called when the constructor's connect completes, with success or failure.
     */
    @Override
    public void operationComplete(Future<? super Void> future) throws Exception {
        BaseApp.isConnected = future.isSuccess();
        if (future.isSuccess()) {
            LogUtil.infoMsg("SimpleChatClient:socket连接成功");
         } else {
            LogUtil.infoMsg("SimpleChatClient:socket连接失败");
        }

    }


    /**
     * Uses its own event loop group and bootstrap, separate from the constructor's. It reads two
     * lines from stdin: the first is sent, the second is only logged. At the end it also closes
     * the constructor's connection, which ends that group.
     */
    public void run() throws Exception {
        NioEventLoopGroup group = new NioEventLoopGroup();

        try {
            Bootstrap bootstrap = new Bootstrap();
            bootstrap.group(group)
                    // 指定channel为（使用NioSocketChannel可以创建客户端Channel。）
                    .channel(NioSocketChannel.class)
                    // 指定处理程序（事件处理类）
                    .handler(new SimpleChatClientInitializer(null));
            // 连接到远程endpoint
            ChannelFuture channelFuture = bootstrap.connect(host, port).sync();
            mChannel = channelFuture.channel();
            // 读取用户输入
            BufferedReader mBufferedReader = new BufferedReader(new InputStreamReader(System.in));
            System.out.print("请输入一系列文字，");
            // 写入并发送消息
            mChannel.writeAndFlush(mBufferedReader.readLine() + "\r\n");
            LogUtil.infoMsg("SimpleChatClientHandler::" + mBufferedReader.readLine());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 执行全部清理任务，关闭channel，关闭eventLoop，释放所有resources
            if (mChannelFuture != null)
                mChannelFuture.channel().close();
            // Ends only this method's own group; the constructor's group ends through its close
            // listener.
            group.shutdownGracefully();
            System.out.println("执行完毕");
        }
    }

    public static void main(String[] args) throws Exception {

        // The host comes from the url.host system property, with a fixed default, and the port is
        // always 8083. The constructor connects once and run connects again, so two connections
        // are open while run waits for input.
        new SimpleChatClient(System.getProperty("url.host", "192.168.3.5"), 8083).run();
    }
}
