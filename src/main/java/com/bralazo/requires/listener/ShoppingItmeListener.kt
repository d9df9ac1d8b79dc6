/*
 * Cart row callbacks for reduce, add and item click, each given the RecordsBean and its position.
 */
package com.bralazo.requires.listener

import com.bralazo.requires.bean.RecordsBean

/**
 * @description:购物车
 */
interface ShoppingItmeListener {
    fun onReduceListener(bean:RecordsBean,position:Int)

    fun onAdditionListener(bean:RecordsBean,position:Int)

    fun onItemListener(bean:RecordsBean,position:Int)

}
