/*
 * Supplies address data for SelectAddressView in two ways. queryDistrict sends a fixed province
 * keyword and the user id to the server. getAddRess loads the full city list from a bundled JSON
 * asset: it reads and parses the file on an RxJava io thread and hands the parsed list to the view
 * on the main thread. getJson is the helper that turns an asset file into one string.
 */
package com.bralazo.requires.model

import android.content.Context
import com.bralazo.requires.base.AddressBean
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.ChinaCityBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.GsonUtils
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.SelectAddressView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class SelectAddressModel : BaseModel<SelectAddressView>() {
    fun queryDistrict(){
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["userId"] = BaseApp.MyUid
        // The keyword is fixed, so every call queries the same province.
        requestMap["keywords"] = "四川省"
        requestData(observable().queryDistrict(encryptMap(requestMap)), OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<AddressBean> {
            override fun onFault(errorMsg: String) {
                LogUtil.infoMsg("onFault::ProductDetailsModel:::$errorMsg")
                ToastUtil.show(errorMsg)
            }

            override fun onSuccess(result: AddressBean) {
                ToastUtil.show("成功添加到购物车")
            }
        }, context))
    }

    fun getAddRess(){
        // Observable.create defers the asset read until subscription, so the file is read on the
        // io scheduler chosen below, not on the caller's thread.
        val observable = Observable.create<ArrayList<ChinaCityBean>> { emitter ->
            //获取到assets目录下的文本文件中的json
            val jsonData = getJson(
                context,
                "china_city_data.json"
            )
            val addressBean = GsonUtils.parseJsonArrayWithGson(jsonData, ChinaCityBean::class.java)
            emitter.onNext(addressBean)
            emitter.onComplete()
        }

        // subscribeOn moves reading and parsing to the io pool. observeOn makes onNext, and so the
        // view call, run on the main thread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<ChinaCityBean>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(addressBean: ArrayList<ChinaCityBean>) {
                    mView.getAddRess(addressBean)
                }


                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Reads the named asset line by line and joins the lines with no separator, so line breaks are
     * dropped. An IOException is printed, and whatever was read so far is returned. A null
     * fileName throws a NullPointerException at the !!, and the IOException handler does not catch
     * it.
     */
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
            var line: String?

            bf.use {
                while (it.readLine().also { l -> line = l } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

}
