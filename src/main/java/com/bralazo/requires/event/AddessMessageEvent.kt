package com.bralazo.requires.event

/**
Description: 添加地址回调
 */
class AddessMessageEvent(
    val province:String,
    val city:String,
    val districts:String,
    val zipCode:String
) {

}
