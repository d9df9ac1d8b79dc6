/*
 * Sets up each new channel's pipeline in this order: an optional watchdog, a 10-second writer-idle
 * timer, the heartbeat sender, framing by line up to 1024 bytes, UTF-8 string decoding and
 * encoding, and finally the message handler. The same listener is shared by every channel this
 * initializer sets up.
 */
package com.bralazo.requires.socket;

import com.bralazo.requires.listener.IMessageListener;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.CharsetUtil;

import java.util.concurrent.TimeUnit;

public class SimpleChatClientInitializer extends ChannelInitializer<SocketChannel> {

    private final IMessageListener mListener1;
    /**
     * Set only by the two-argument constructor; while it is null, the watchdog step below is
     * skipped.
     */
    private ConnectionWatchDog mConnectionWatchDog1;

    public SimpleChatClientInitializer(IMessageListener listener1) {
        mListener1 = listener1;
    }

    public SimpleChatClientInitializer(IMessageListener listener1, ConnectionWatchDog connectionWatchDog) {
        mListener1 = listener1;
        mConnectionWatchDog1 = connectionWatchDog;
    }

    @Override
    protected void initChannel(SocketChannel socketChannel) throws Exception {
        //状态监听
        if (mConnectionWatchDog1 != null) {
            // Added first, so it sees channel events before any later handler does.
            socketChannel.pipeline().addLast(mConnectionWatchDog1);
        }
        //10秒内没有write事件就会调用handler的 userEventTriggered方法发送心跳包
        socketChannel.pipeline().addLast(new IdleStateHandler(0, 10,  0, TimeUnit.SECONDS));
        // A new instance per channel, so each connection caches its own heartbeat message.
        socketChannel.pipeline().addLast(new HeartbeatKeeper());
        // Splits input on LF or CRLF and strips the delimiter; a line longer than 1024 bytes
        // without a delimiter is rejected as too long.
        socketChannel.pipeline().addLast(new LineBasedFrameDecoder(1024));
        socketChannel.pipeline().addLast(new StringDecoder(CharsetUtil.UTF_8));
        socketChannel.pipeline().addLast(new StringEncoder(CharsetUtil.UTF_8));

        socketChannel.pipeline().addLast(new SimpleChatClientHandler(mListener1));
    }
}
