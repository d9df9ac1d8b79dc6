package com.bralazo.requires.activity.mall.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.ParticipationBean

/**
 * The success callbacks carry a refresh flag, and the fault and no-next-page callbacks carry an
 * mType code.
 */
interface ParticipationView : BaseView {

    fun successGetParticipationProgressData(result: ParticipationBean, refresh: Boolean)

    fun successRefreshData(result: ParticipationBean, refresh: Boolean)

    fun onRequsetFault(mType: Int)

    fun noNextPage(mType: Int)
}
