/*
 * Result callbacks for two red-packet requests. One receives a BaseResultListBean of strings, and
 * the other receives the receive records wrapped the same way.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.bean.RedReceiveListBean

interface ChatRedView:BaseView {
    /**
     * 红包接口
     * */
    fun receiveRedSuccess(loginBean: BaseResultListBean<String>)

    /**
     * 红包领取接口
     * */
    fun getRedReceiveListSuccess(redReceive: BaseResultListBean<RedReceiveListBean>)

}
