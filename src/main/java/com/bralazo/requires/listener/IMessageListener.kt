/*
 * Callback that receives a MsgDto on success; on failure it gets only the Netty
 * ChannelHandlerContext, with no exception or cause.
 */
package com.bralazo.requires.listener

import com.bralazo.requires.socket.MsgDto

import io.netty.channel.ChannelHandlerContext

/**
 * <p>获取到服务器返回的消息:[sendMessageSuccess]</p>
 * <p>获取到的服务器返回的错误信息:[sendFailure]</p>
 */
interface IMessageListener {
    fun sendMessageSuccess(msg: MsgDto)
    /**
     * @param ctx 请区分IO错误和异常错误
     */
    fun sendFailure(ctx: ChannelHandlerContext)
}
