/*
 * Pages through two server lists for the participation screen: type 1 through getProgress and type
 * 2 through getHistory. Each list keeps its own page number, page size and has-next flag.
 * refreshData resets one list's cursor and marks the next load as a refresh;
 * getParticipationProgress then sends the next page number, and on success copies the server's
 * paging values back into that list's fields. The isRefresh flag is read and cleared when a
 * request is sent, and it decides which view callback gets the reply. A failure rolls the page
 * number back and tells the view through onRequsetFault.
 */
package com.bralazo.requires.activity.mall.model

import com.bralazo.requires.activity.mall.view.ParticipationView
import com.bralazo.requires.base.BaseInfo
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.ParticipationBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.ToastUtil
import io.reactivex.Observable

/**
 * 商城参与 model
 **/
class ParticipationModel : BaseModel<ParticipationView>() {
    /**
     * Paging state for type 1. pageNoOne holds the last page requested or confirmed by the server,
     * and 0 means no page has been loaded yet.
     */
    var pageNoOne = 0
    var hasNextOne = true
    var pageSizeOne = 20

    /**
     * The same paging state for type 2, kept separate so the two lists page independently.
     */
    var pageNoTwo = 0
    var hasNextTwo = true
    var pageSizeTwo = 20

    /**
     * True only between a refreshData call and the sending of the request it starts.
     */
    var isRefresh = true

    /**
     * 获取商城参与进度数据
     * @param mType 商城参与 类型 1 进行中  2 已揭晓
     */
    fun getParticipationProgress(mType: Int) {
        val map = HashMap<String, Any>()
        var observable: Observable<BaseInfo<ParticipationBean>>? = null
        when (mType) {
            1 -> {
                // Once a reply has said hasNext is false, no request is sent; only refreshData
                // reopens the list.
                if (!hasNextOne) {
                    mView.noNextPage(mType)
                    ToastUtil.show("暂无跟多数据")
                    return
                }
                // Advanced before the reply arrives. A failed request steps it back; a
                // successful reply overwrites it with the server's pageNo.
                map["pageNo"] = ++pageNoOne
                map["pageSize"] = pageSizeOne
                observable = observable().getProgress(encryptMap(map))
            }
            2 -> {
                if (!hasNextTwo) {
                    mView.noNextPage(mType)
                    ToastUtil.show("暂无跟多数据")
                    return
                }
                map["pageNo"] = ++pageNoTwo
                map["pageSize"] = pageSizeTwo
                observable = observable().getHistory(encryptMap(map))
            }
        }
        // Captured before it is cleared, so this reply's callback still knows it came from a
        // refresh. For example, refreshData(1) sends pageNo 1 and routes the reply to
        // successRefreshData; the next call sends 2 and the reply goes to
        // successGetParticipationProgressData.
        val refresh = isRefresh
        isRefresh = false
        requestData(
            observable,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<ParticipationBean> {
                override fun onSuccess(result: ParticipationBean) {
                    //成功时记录状态
                    when (mType) {
                        1 -> {
                            hasNextOne = result.hasNext
                            pageNoOne = result.pageNo
                            pageSizeOne = result.pageSize
                        }
                        else -> {
                            hasNextTwo = result.hasNext
                            pageNoTwo = result.pageNo
                            pageSizeTwo = result.pageSize
                        }
                    }
                    //成功时回调
                    if (!refresh) {
                        mView.successGetParticipationProgressData(result, mType)
                    } else {
                        mView.successRefreshData(result, mType)
                    }
                    isRefresh = false
                }

                override fun onFault(errorMsg: String) {
                    LogUtil.infoMsg("onFault::storeHomeData:::$errorMsg")
                    ToastUtil.show(errorMsg)
                    // Undoes the pre-increment so the same page is requested again next time. If
                    // page 3 fails, pageNoOne goes back to 2.
                    when (mType) {
                        1 -> pageNoOne--
                        2 -> pageNoTwo--
                    }
                    mView.onRequsetFault(mType)
                }
                // first page of the requested list passes the context, later pages pass none
            }, if ((if (mType == 1) pageNoOne else pageNoTwo) == 1) context else null)
        )
    }

    /**
     * 刷新数据
     * @param mType 商城参与 类型 1 进行中  2 已揭晓
     */
    fun refreshData(mType: Int) {
        // Any type other than 1 resets the type 2 list.
        when (mType) {
            1 -> {
                hasNextOne = true
                pageNoOne = 0
            }
            else -> {
                hasNextTwo = true
                pageNoTwo = 0
            }
        }
        isRefresh = true
        getParticipationProgress(mType)
    }


}
