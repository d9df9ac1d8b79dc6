/*
 * Backs the screen for starting a group chat. getFriendList loads the user's friends as SortModel
 * entries and passes the resultlist to StartAGroupChatView; on failure it toasts the error and
 * calls errorRequset. applyGroup sends one friend's tid with a group id and, on success, reports
 * that tid back to the view. Each request goes through encryptMap and requestData.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.AddressBookBean
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.StartAGroupChatView

class StartAGroupChatModel :BaseModel<StartAGroupChatView>(){
    fun getFriendList(){
        val requestMap: MutableMap<String, Any> = HashMap()
        // The friend list is read through AddressBookBean rather than BaseResultListBean, and the
        // request carries no parameters.
        requestData(
            observable().getFriendSortModelList(encryptMap(requestMap)),
            OnSuccessAndFaultSub(object :
                OnSuccessAndFaultListener<AddressBookBean<SortModel>> {
                override fun onSuccess(result: AddressBookBean<SortModel>) {
                    mView.getFriendListSuccess(result.resultlist)
                }

                override fun onFault(errorMsg: String) {
                    ToastUtil.show(errorMsg)
                    mView.errorRequset()
                }
            })
        )
    }

    /**
     * Puts one friend (tid) to the group: the owner's invitation lets them in, another member's
     * waits for the owner (/im/applyGroup).
     */
    fun applyGroup(groupId: String, tid: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["groupId"] = groupId
        map["tid"] = tid
        requestData(
            observable().applyGroup(encryptMap(map)),
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<BaseResultListBean<String>> {
                override fun onSuccess(result: BaseResultListBean<String>) {
                    // The response body is not read. The view receives the tid this call was made
                    // with, which tells apart several calls made in a row.
                    mView.applyGroupSuccess(tid)
                }

                override fun onFault(errorMsg: String) {
                    ToastUtil.show(errorMsg)
                }
            }, context)
        )
    }
}
