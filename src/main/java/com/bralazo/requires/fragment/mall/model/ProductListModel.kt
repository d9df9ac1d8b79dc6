/*
 * Pages through a product search by name for ProductListView and keeps the page number, page size
 * and has-next flag between calls. refreshData resets that state and fetches page one, and each
 * later searchQueryMore call fetches the next page. The first successful response after a refresh
 * goes to queryMoreListSuccess, and later ones go to loadMoreDataSuccess.
 */
package com.bralazo.requires.fragment.mall.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.QueryMoreBean
import com.bralazo.requires.fragment.mall.view.ProductListView
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil

class ProductListModel : BaseModel<ProductListView>() {

    var pageNo=0
    var isRefresh =true
    var pageSize=20
    var hasNext=true
    fun searchQueryMore(searchName: String) {
        if(!hasNext){
            mView.noHasNext()
            return
        }
        // Advanced before the request and undone in onFault, so a retry asks for the same page: 0
        // becomes 1, and a failure brings it back to 0.
        pageNo++
        requestData(observable().queryTaobaoList(
            encryptMap(hashMapOf<String,Any>().apply {
                put("q",searchName)
                put("pageNo",pageNo)
                put("pageSize",pageSize)
            })
        ),OnSuccessAndFaultSub(object :OnSuccessAndFaultListener<QueryMoreBean>{
            override fun onFault(errorMsg: String) {
                pageNo--
                ToastUtil.show(errorMsg)
                mView.onFault()
            }

            override fun onSuccess(result: QueryMoreBean) {
                pageNo=result.pageNo
                pageSize=result.pageSize
                hasNext=result.hasNext
                if(isRefresh){
                    mView.queryMoreListSuccess(result)
                }else{
                    mView.loadMoreDataSuccess(result)
                }
                isRefresh=false
            }

        },if (isRefresh) context else null))

    }

    fun refreshData(title:String?)  {
        isRefresh=true
        pageNo=0
        hasNext=true
        // title must not be null, since the !! throws otherwise.
        searchQueryMore(title!!)
    }
}
