/*
 * Sends friend and group-invitation requests for an AddFriendRequestsView and reports the results
 * back to it. Each method puts its arguments in a map, passes it through encryptMap into a call
 * from observable(), and hands requestData an OnSuccessAndFaultSub bound to context. Success calls
 * the matching mView method; a fault only shows the error message as a toast, so the view gets no
 * failure callback.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.bean.CreateGroupBean
import com.bralazo.requires.bean.SearchUserBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.AddFriendRequestsView

class AddFriendRequestsModel : BaseModel<AddFriendRequestsView>() {
    /**
     * On success the view gets the uid that was passed in, not data from the response; the
     * SearchUserBean list is ignored.
     */
    fun addFriends(uid:String) {
        val map: MutableMap<String, Any> = HashMap()
        map["targetUid"] = uid
        requestData(
            observable().addFriends(
                encryptMap(
                    map
                )
            ),
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<BaseResultListBean<SearchUserBean>> {
                    override fun onSuccess(bean: BaseResultListBean<SearchUserBean>) {
                        mView.addFriendsSuccess(uid)
                    }

                    override fun onFault(errorMsg: String) {
                        ToastUtil.show(errorMsg)
                    }
                },
                context
            )
        )
    }


    /**
     * Sends both groupId and tid; the String result list is ignored, and the view is only told
     * that the request succeeded.
     */
    fun agreeGroup(groupId: String, tid: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["groupId"] = groupId
        map["tid"] = tid
        requestData(
            observable().agreeGroup(
                encryptMap(
                    map
                )
            ),
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<BaseResultListBean<String>> {
                    override fun onSuccess(bean: BaseResultListBean<String>) {
                        mView.agreeGroupSuccess()
                    }

                    override fun onFault(errorMsg: String) {
                        ToastUtil.show(errorMsg)
                    }
                },
                context
            )
        )
    }

    /**
     * Sends an empty parameter map; the view receives resultlist as is, with no check for an empty
     * list.
     */
    fun getApplyList() {
        val map = HashMap<String, Any>()
        requestData(
            observable().getApplyList(
                encryptMap(map)
            ),
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<BaseResultListBean<CreateGroupBean>> {
                override fun onSuccess(bean: BaseResultListBean<CreateGroupBean>) {
                    mView.getApplyListSuccess(bean.resultlist)
                }

                override fun onFault(errorMsg: String) {
                    ToastUtil.show(errorMsg)
                }
            }, context)
        )
    }

}
