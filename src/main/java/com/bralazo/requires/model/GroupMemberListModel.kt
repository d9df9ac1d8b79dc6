/*
 * Serves group-member data through LiveData instead of view callbacks. Each method starts a
 * request keyed by groupId and returns a LiveData at once, before any result arrives; the success
 * callback fills it later with postValue. getMemberList always hands back the same lazily made
 * holder, while kickOut makes a new one for each call. Failures only toast the message and post
 * nothing, so observers see no change.
 */
package com.bralazo.requires.model

import androidx.lifecycle.MutableLiveData
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil

class GroupMemberListModel :BaseModel<BaseView>(){

    /**
     * The member-list LiveData is created once per model and reused, so every call returns the same
     * object and earlier observers also get later results. Each kick gets a LiveData of its own.
     */
    private val _mutableLiveData: MutableLiveData<List<SortModel>> by lazy { MutableLiveData<List<SortModel>>() }
    /**
     * The holder is shared, so after a second call a newly attached observer first receives the
     * list posted earlier, then the fresh one.
     */
    fun getMemberList(groupId: String): MutableLiveData<List<SortModel>> {
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["groupId"] = groupId
        requestData(observable().getMemberList(encryptMap(requestMap)), OnSuccessAndFaultSub(object :
            OnSuccessAndFaultListener<BaseResultListBean<SortModel>> {
            override fun onSuccess(result: BaseResultListBean<SortModel>) {
                val resultlist = result.resultlist
                // postValue may be called from any thread and delivers on the main thread. A null
                // resultlist posts nothing, so the previous list stays.
                resultlist?.run {_mutableLiveData.postValue(resultlist)  }
            }
            override fun onFault(errorMsg: String) {
                ToastUtil.show(errorMsg)
            }
        }, context))
        return _mutableLiveData
    }

    /**
     * The tid names the member to remove. The returned holder receives the server's string list
     * only when resultlist is non-null.
     */
    fun kickOut(groupId: String, tid: String): MutableLiveData<List<String>> {
        val kickOutLiveData = MutableLiveData<List<String>>()
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["groupId"] = groupId
        requestMap["tid"] = tid
        requestData(observable().kickOut(encryptMap(requestMap)),OnSuccessAndFaultSub(object :
            OnSuccessAndFaultListener<BaseResultListBean<String>> {
            override fun onSuccess(result: BaseResultListBean<String>) {
                val resultlist = result.resultlist
                resultlist?.run { kickOutLiveData.postValue(resultlist) }
            }
            override fun onFault(errorMsg: String) {
                ToastUtil.show(errorMsg)
            }
        }, context))
        return kickOutLiveData
    }
}
