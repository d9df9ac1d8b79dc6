/*
 * Pages through three recommendation lists for RecommendView and keeps a separate page number,
 * page size and has-next flag for each list type. queryMore picks the list by type and stops with
 * noNextPage once that list has reported no further page. Otherwise it requests the next page,
 * with the user id from BaseApp.MyUid in encrypted params. Every view callback carries the same
 * type, so the view can tell the lists apart.
 */
package com.bralazo.requires.fragment.mall.model

import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.base.BaseInfo
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.QueryMoreBean
import com.bralazo.requires.fragment.mall.view.RecommendView
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub

import io.reactivex.Observable

// type: 1 bx, 2 taobao, 3 pdd
class RecommendModel : BaseModel<RecommendView>() {
    var bxPageNo =0
    var pddPageNo=0
    var taobaoPageNo=0
    var taobaoPageSize=20
    var pddPageSize=20
    var bxPageSize=20
    var taobaoHasNext =true
    var pddHasNext=true
    var bxHasNext=true

    fun queryMore(type:Int){
        val paramMap= hashMapOf<String,Any>()
        val uid= BaseApp.MyUid
        paramMap["userId"]=uid
        var observable:Observable<BaseInfo<QueryMoreBean>>?=null
        when(type){
            1 -> {
                if(!bxHasNext){
                    mView.noNextPage(type)
                    return
                }
                // Pre-increment: with bxPageNo at 0 the request asks for page 1. onFault brings
                // the counter back to 0, and onSuccess overwrites it with the page number the
                // server returns.
                paramMap["pageNo"]=++bxPageNo
                paramMap["pageSize"]=bxPageSize
                observable=observable().queryBxList(encryptMap(paramMap))
            }
            2 -> {
                if(!taobaoHasNext){
                    mView.noNextPage(type)
                    return
                }
                // Only this list sends a fixed favoritesId in addition to the paging fields.
                paramMap["favoritesId"]=2012090982
                paramMap["pageNo"]=++taobaoPageNo
                paramMap["pageSize"]=taobaoPageSize
                observable=observable().queryTaobaoMoreList(encryptMap(paramMap))
            }
            3 -> {
                if(!pddHasNext){
                    mView.noNextPage(type)
                    return
                }
                paramMap["pageNo"]=++pddPageNo
                paramMap["pageSize"]=pddPageSize
                observable=observable().queryPddMoreList(encryptMap(paramMap))
            }
        }
        // One listener serves all three types, and the captured type makes onFault and onSuccess
        // touch only that list's fields.
        requestData(observable,OnSuccessAndFaultSub(object :OnSuccessAndFaultListener<QueryMoreBean>{
            override fun onFault(errorMsg: String) {
                when(type){
                    1 -> bxPageNo--
                    2 -> taobaoPageNo--
                    3 -> pddPageNo--
                }
                mView.onRequsetFault(type)
            }

            override fun onSuccess(result: QueryMoreBean) {
                // The view is notified before this type's page size and hasNext flag are replaced
                // with the server's values.
                mView.queryMoreListSuccess(result, type)
                when(type){
                    1 -> {
                        bxPageNo=result.pageNo
                        bxPageSize=result.pageSize
                        bxHasNext=result.hasNext
                    }
                    2 -> {
                        taobaoPageNo=result.pageNo
                        taobaoPageSize=result.pageSize
                        taobaoHasNext=result.hasNext
                    }
                    3 -> {
                        pddPageNo=result.pageNo
                        pddPageSize=result.pageSize
                        pddHasNext=result.hasNext
                    }
                }

            }
        }))
    }

}
