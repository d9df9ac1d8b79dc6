/*
 * Final inbound handler. Each decoded line is parsed as MsgDto JSON, the server id from a type-4
 * message is stored in BaseApp.mServerId, and the message is passed to the optional listener. Both
 * a channel close and a caught exception report sendFailure to that listener.
 */
package com.bralazo.requires.socket;

import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.listener.IMessageListener;
import com.bralazo.requires.util.GsonUtils;
import com.bralazo.requires.util.LogUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class SimpleChatClientHandler extends SimpleChannelInboundHandler<String> {

    private final IMessageListener mListener1;

    public SimpleChatClientHandler(IMessageListener listener1) {
        mListener1 = listener1;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, String o) throws Exception {

        LogUtil.infoMsg("SimpleChatClientHandler::000::接收的数据消息:" + o);
        MsgDto modelBack = GsonUtils.parseJsonWithGson(o, MsgDto.class);
        // Only type-4 messages update the shared server id; all other types leave it unchanged.
        if (modelBack.getType() == 4) {
            BaseApp.mServerId = modelBack.getServerId();
        }
        if (mListener1 != null) {
            mListener1.sendMessageSuccess(modelBack);
        }

    }


    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // super forwards the event on along the pipeline before the listener is told about it.
        super.channelInactive(ctx);
        LogUtil.infoMsg("SimpleChatClientHandler::1111:链接失败::" + ctx.toString());
        if (mListener1 != null)
            mListener1.sendFailure(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        super.exceptionCaught(ctx, cause);
        LogUtil.infoMsg("SimpleChatClientHandler::222:异常捕获::" + cause.getMessage());
        if (mListener1 != null)
            mListener1.sendFailure(ctx);
        cause.printStackTrace();
    }
}
