/*
 * Searches a product list by name. The name goes under key q into an encrypted map, which is sent
 * through queryTaobaoList, and the QueryMoreBean reply goes to the view's queryMoreListSuccess. A
 * failure only shows a toast, and the view gets no call for it.
 */
package com.bralazo.requires.activity.mall.model

import com.bralazo.requires.activity.mall.view.MoreProductsListView
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.QueryMoreBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil

class MoreProductsListModel : BaseModel<MoreProductsListView>() {

    fun searchQueryMore(searchName: String) {
        val map = HashMap<String, Any>()
        map["q"] = searchName
        requestData(
            observable().queryTaobaoList(encryptMap(map)),
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<QueryMoreBean> {
                    override fun onSuccess(result: QueryMoreBean) {
                        mView.queryMoreListSuccess(result)                    }

                    override fun onFault(errorMsg: String) {
                        ToastUtil.show(errorMsg)
                    }
                }, context
            )
        )
    }


}
