package com.bralazo.requires.event

/**
Description: 事件回调实体
 */
class MessageEvent(var message: String, var tag: Int,var chatId:Long=0,var targetId:String?="") {

}
