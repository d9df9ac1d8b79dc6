/*
 * A Netty handler that tracks the live channel and reconnects after it drops. channelActive stores
 * the channel and resets the attempt count. When reconnect is set, channelInactive schedules a
 * connect through schedule, with a delay from nextDelay that grows per attempt. A failed connect
 * schedules the next attempt the same way, so attempts chain until one succeeds or reconnect is
 * cleared. scheduleReconnect forces a cycle by closing an active channel, which then runs
 * channelInactive.
 */
package com.bralazo.requires.socket;

import com.bralazo.requires.util.LogUtil;

import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 链接监听: 记住当前的channel, 断开后(reconnect为true时)重新连接
 */
@ChannelHandler.Sharable
public class ConnectionWatchDog extends ChannelInboundHandlerAdapter {

    /**
     * 重连间隔上限(秒)
     */
    private static final int MAX_DELAY = 30;

    private final Bootstrap bootstrap;
    private final String host;
    private final int port;
    private volatile boolean reconnect;
    private volatile Channel channel;
    /**
     * Reconnect attempts since the last successful connect; nextDelay reads and bumps it, and
     * channelActive resets it.
     */
    private int attempts;

    public ConnectionWatchDog(Bootstrap bootstrap, String host, int port, boolean reconnect) {
        this.bootstrap = bootstrap;
        this.host = host;
        this.port = port;
        this.reconnect = reconnect;
    }

    public Channel getChannel() {
        return channel;
    }

    public boolean getReconnect() {
        return reconnect;
    }

    public void setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        channel = ctx.channel();
        attempts = 0;
        LogUtil.infoMsg("SimpleChatClient:socket连接成功");
        super.channelActive(ctx);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        LogUtil.infoMsg("SimpleChatClient:socket连接断开");
        if (reconnect) {
            schedule(nextDelay());
        }
        super.channelInactive(ctx);
    }

    /**
     * 重新连接: 当前连接还在就先关掉(断开后重连), 否则马上连接
     */
    public void scheduleReconnect() {
        Channel current = channel;
        // Closing lets channelInactive schedule the reconnect; if reconnect is false, nothing
        // follows the close.
        if (current != null && current.isActive()) {
            current.close();
        } else {
            schedule(0);
        }
    }

    /**
     * 第一次马上重连, 之后 2, 4, 8 ... 秒, 最多 MAX_DELAY 秒
     */
    private int nextDelay() {
        int n = attempts++;
        // Attempts 0 through 6 give delays of 0, 2, 4, 8, 16, 30 and 30 seconds. 1<<5 is 32, which
        // is capped to MAX_DELAY, and the inner min keeps the shift from growing without bound.
        return n == 0 ? 0 : Math.min(1 << Math.min(n, 5), MAX_DELAY);
    }

    private void schedule(int delaySeconds) {
        bootstrap.config().group().schedule(() -> {
            // Checked when the timer fires, not when it is scheduled, so clearing reconnect or a
            // connect that already came up cancels a pending attempt.
            if (!reconnect || (channel != null && channel.isActive())) {
                return;
            }
            LogUtil.infoMsg("SimpleChatClient:重新连接 " + host + ":" + port);
            // A successful connect needs no follow-up here, because channelActive resets attempts.
            bootstrap.connect(host, port).addListener((ChannelFutureListener) (ChannelFuture future) -> {
                if (!future.isSuccess() && reconnect) {
                    schedule(nextDelay());
                }
            });
        }, delaySeconds, TimeUnit.SECONDS);
    }
}
