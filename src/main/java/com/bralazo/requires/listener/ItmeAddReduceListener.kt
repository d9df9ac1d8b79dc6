/*
 * Reduce and add callbacks for a list row, given an untyped bean and its position.
 */
package com.bralazo.requires.listener

/**
 * @description:列表项加减监听
 */
interface ItmeAddReduceListener {

    fun onReduceListener(bean:Any,position:Int)

    fun onAdditionListener(bean:Any,position:Int)


}
