/*
 * Callback receiving a group image upload result as a BaseResultListBean of strings.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.BaseResultListBean

interface GroupHeadView:BaseView {
    fun uploadGroupImgSuccess(bean: BaseResultListBean<String>)
}
