/*
 * Sends a heartbeat whenever the IdleStateHandler earlier in the pipeline reports that nothing was
 * written for its writer-idle period. The heartbeat is a Gson-encoded MsgDto of type 0 addressed
 * to "6", written as one CRLF-terminated line. Any other user event is passed on unchanged.
 */
package com.bralazo.requires.socket;

import com.bralazo.requires.base.BaseApp;
import com.google.gson.Gson;
import com.bralazo.requires.util.LogUtil;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * 心跳包处理
 */
@ChannelHandler.Sharable
public class HeartbeatKeeper extends ChannelInboundHandlerAdapter {

    private MsgDto mMsgDto;

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            if (event.state() == IdleState.WRITER_IDLE) {
                // Built once, on the first writer-idle event, and reused afterwards, so its uid is
                // whatever BaseApp.MyUid held at that moment.
                if (mMsgDto == null) {
                    mMsgDto = new MsgDto(BaseApp.MyUid, "6", 0, "心跳包链接\n");
                }
                // Writing through the channel rather than ctx starts at the pipeline tail, so this
                // String passes the StringEncoder added after this handler. The CRLF ends it as
                // one line.
                ctx.channel().writeAndFlush(new Gson().toJson(mMsgDto) + "\r\n");
                LogUtil.infoMsg("SimpleChatClient:心跳包链接:HeartbeatKeeper:::空闲时间-心跳包链接000000");
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

}
