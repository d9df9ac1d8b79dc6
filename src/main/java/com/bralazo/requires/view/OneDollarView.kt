/*
 * Single callback receiving the recorded user list as plain strings.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView

interface OneDollarView : BaseView {
    /**
     * 紀錄一塊錢拉人頭用戶列表
     * */
    fun recordAddSuccess(result: List<String>);

}
