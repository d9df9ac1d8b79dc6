/*
 * Fetches the user's group list with an empty parameter map and routes the outcome to
 * GroupListView. On success the view gets the bean's resultlist of CreateGroupBean; on failure the
 * error text is toasted and the view's errorRequset is called.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.bean.CreateGroupBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.GroupListView

class GroupListModel  :BaseModel<GroupListView>() {
    fun getGroupList(){
        // The map is empty but still goes through encryptMap, as the other encrypted calls here
        // do.
        val requestMap: MutableMap<String, Any> = HashMap()
        requestData(
            observable().getGroupList(encryptMap(requestMap)),
            OnSuccessAndFaultSub(object :
                OnSuccessAndFaultListener<BaseResultListBean<CreateGroupBean>> {
                override fun onSuccess(result: BaseResultListBean<CreateGroupBean>) {
                    mView.getGroupListSuccess(result.resultlist)
                }

                override fun onFault(errorMsg: String) {
                    ToastUtil.show(errorMsg)
                    // Failure reaches the view with no payload; the message itself is only shown
                    // as a toast.
                    mView.errorRequset()
                }
            }, context)
        )
    }
}
