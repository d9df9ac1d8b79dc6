package com.bralazo.requires.activity.mall.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.ParticipationBean

/**
 * Every callback carries the mType code of the list its request was made for.
 */
interface ParticipationView : BaseView {

    fun successGetParticipationProgressData(result: ParticipationBean, type: Int)

    fun successRefreshData(result: ParticipationBean, type: Int)

    fun onRequsetFault(mType: Int)

    fun noNextPage(mType: Int)
}
