/*
 * Uploads a new picture for a group: the group id goes in a string map, the image at the given
 * path becomes a multipart part named "file", and both go to requestData. The callback passes the
 * result bean to GroupHeadView and toasts a fixed message on success, or toasts the error text on
 * failure.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.network.RequestBodyUtil
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.GroupHeadView

class GroupHeadModel :BaseModel<GroupHeadView>() {
    fun uploadGroupImg(url:String,groupId:String){
        // This map is typed String and is not passed through encryptMap, unlike the other requests
        // in these models; it is sent alongside the file part.
        val requestMap:MutableMap<String,String> = HashMap()
        requestMap["groupId"] = groupId
        requestData(observable().uploadGroupImg(requestMap,RequestBodyUtil.getPartBody("file",url)), OnSuccessAndFaultSub(object :
            OnSuccessAndFaultListener<BaseResultListBean<String>> {
            override fun onSuccess(bean: BaseResultListBean<String>) {
                mView.uploadGroupImgSuccess(bean)
                ToastUtil.show("修改群头像成功")
            }

            override fun onFault(errorMsg: String) {
                ToastUtil.show(errorMsg)
            }
        }, context))
    }
}
