/*
 * Handles user search and adding or removing friends. Each call builds a small map, runs it
 * through encryptMap, and hands it to requestData with a callback bound to PersonalView. Search
 * forwards the found users' resultlist to userInfo. Add and delete ignore the returned bean and
 * only signal success to the view, and delete also toasts a fixed message. Every failure toasts
 * the error text and leaves the view untouched.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.bean.SearchUserBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.PersonalView

class PersonalModel : BaseModel<PersonalView>(){

    fun searchUser(name:String){
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["account"] = name
        // The typed name is sent under the key "account", and isInfo is always sent as 1.
        requestMap["isInfo"] = 1
        requestData(observable().searchUser(encryptMap(requestMap)), OnSuccessAndFaultSub(object :
            OnSuccessAndFaultListener<BaseResultListBean<SearchUserBean>> {
            override fun onFault(errorMsg: String) {
                ToastUtil.show(errorMsg)
            }

            override fun onSuccess(result: BaseResultListBean<SearchUserBean>?) {
                mView.userInfo(result!!.resultlist)
            }

        }, context))
    }

    fun addImUser(uid:String){
        val requestMap:MutableMap<String, Any> = HashMap()
        // addImUser and delFriends send the same single key, targetUid. They differ only in the
        // endpoint and in the success handling.
        requestMap["targetUid"] = uid
        requestData(observable().addFriends(encryptMap(requestMap)), OnSuccessAndFaultSub(object :
            OnSuccessAndFaultListener<BaseResultListBean<SearchUserBean>> {
            override fun onFault(errorMsg: String) {
                ToastUtil.show(errorMsg)
            }

            override fun onSuccess(result: BaseResultListBean<SearchUserBean>) {
                mView.addFriendsSuccess()
            }

        }, context))
    }


    fun delFriends(uid:String){
        val requestMap:MutableMap<String, Any> = HashMap()
        requestMap["targetUid"] = uid
        requestData(observable().delFriends(encryptMap(requestMap)), OnSuccessAndFaultSub(object :
            OnSuccessAndFaultListener<BaseResultListBean<SearchUserBean>> {
            override fun onFault(errorMsg: String) {
                ToastUtil.show(errorMsg)
            }

            override fun onSuccess(result: BaseResultListBean<SearchUserBean>) {
                ToastUtil.show("删除成功")
                mView.delFriendsSuccess()
            }

        }, context))
    }
}
