/*
 * Uploads chat attachments in the background: the service reads a list of ChatRecord objects from
 * the "date" extra and starts one coroutine per record, which sends the record's content path as a
 * multipart "file" part through the Retrofit HttpApi. On success the first returned string
 * replaces the record's content, the record is marked SENT, and a MsgDto copied from it goes to
 * the service held in BaseApp.mBinder. On failure the record is marked FAILED, a failure
 * MessageEvent is posted on EventBus, and ImChatHelper stores the record. Each subscriber passed
 * to the generic requestData is kept in a shared, lazily created CompositeDisposable that
 * onUnSubscribe disposes.
 */
package com.bralazo.requires.service

import android.app.IntentService
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import com.bralazo.requires.activity.im.ImChatHelper
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.base.BaseInfo
import com.bralazo.requires.base.HttpApi
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.db.bean.ChatRecord
import com.bralazo.requires.event.MessageEvent
import com.bralazo.requires.global.MsgStatusType
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.network.RequestBodyUtil
import com.bralazo.requires.network.RetrofitFactory
import com.bralazo.requires.socket.MsgDto
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.util.ZipUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UploadFileService : IntentService("UploadFileService") {

    override fun onDestroy() {
        super.onDestroy()
    }

    private var mCompositeDisposable: CompositeDisposable? = null

    override fun onHandleIntent(intent: Intent?) {
        // If the intent or the extra is null, casting null to the non-nullable list type throws,
        // so the service expects the list to always be present.
        val list = intent?.getSerializableExtra("date") as ArrayList<ChatRecord>
        for (file in list){
            // Each record gets its own coroutine, so onHandleIntent returns as soon as the uploads
            // are launched and does not wait for any of them.
            GlobalScope.launch{
                requestData(file)
            }
        }

    }
    /**
     * 创建压缩文件
     */
    private fun ZipFile( path:String):String{
        //创建压缩包存储路径
        //创建文件，判断，若路径不存在，递归建文件夹
        val zipFile = File(externalCacheDir.toString() + "/download/public")
        // mkdirs also creates missing parent folders, so the target directory exists before
        // ZipUtils writes into it.
        if (!zipFile.exists()) {
            zipFile.mkdirs()
        }
        //进行压缩，源文件：（path），压缩包：（zipCollectionFilePath）
        val zipCollectionFilePath = File(zipFile, getFileNameByUrl(path))
        ZipUtils.ZipFolder(path, zipCollectionFilePath.path)
        return zipCollectionFilePath.path
    }

    private fun requestData( item:ChatRecord?){
        LogUtil.infoMsg("uploadFile:::"+item?.content)
         // The record's content is a local file path here, and it is sent as the form part named
         // "file".
         val observable =  observable().uploadFile(RequestBodyUtil.getPartBody("file",item?.content))
        requestData(observable, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<BaseResultListBean<String>> {
            override fun onSuccess(result: BaseResultListBean<String>) {
                    // Only the first entry of the result list is used, and it becomes the record's
                    // new content before the DTO is built.
                    val content = result.resultlist[0]
                    if (content !=null){
                        if (item!=null){
                            item?.content = content
                            item?.sentStatus = MsgStatusType.SENT
                            val dto = MsgDto()
                            dto.uid = item?.uid
                            dto.targetId = item?.targetId
                            dto.content = item?.content
                            dto.dataBaseId = item.chatId
                            dto.fileName = item?.fileName
                            dto.fileSize = item?.fileSize
                            // groupMsgType defaults to 1, and only records whose type is 8 carry
                            // their own value.
                            dto.groupMsgType = 1
                            dto.type = item.type
                            if (item.type==8){
                                dto.groupMsgType = item.groupMsgType
                            }

                            BaseApp.mBinder.service?.sendMssage(dto)
                        }
                    }
            }

            override fun onFault(errorMsg: String) {
                if (item!=null){
                    item?.sentStatus = MsgStatusType.FAILED
                    // The last argument names the other party: targetId when the current user
                    // (BaseApp.MyUid) sent the record, otherwise the sender's uid.
                    EventBus.getDefault().post(MessageEvent("", MsgStatusType.EVENT_TAG_1_SEND_PIC_FAILED, item.chatId, if (TextUtils.equals(item.uid, BaseApp.MyUid)) item.targetId else item.uid))
                    ImChatHelper.instance.updateUser(item)
                }

            }

        }))
    }

    private fun requestData(imgPath:ArrayList<String>){
        // All paths go up in a single request; the result is ignored and only an error is shown,
        // as a toast.
        val observable =  observable().uploadFile(RequestBodyUtil.getPartBodys("file",imgPath))
        requestData(observable, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<BaseResultListBean<String>> {
            override fun onSuccess(result: BaseResultListBean<String>) {

            }

            override fun onFault(errorMsg: String) {
                ToastUtil.show(errorMsg)
            }

        }))
    }

    private fun getPath(): String {
        val path = Environment.getExternalStorageDirectory().toString() + "/Luban/image/"
        File(path).mkdirs()
        return path
    }

    private fun getFileNameByUrl(url: String): String{
        var url = url;
        var po = url.lastIndexOf("/") + 1
        url = url.substring(po)
        url = url.substring(0,
            if ((if (url.indexOf("?") == -1) url.length else url.indexOf("?")) ==
                -1) url.length else
            if (url.indexOf("?") == -1) url.length else url.indexOf("?")
        )

        return url

    }
    fun observable(): HttpApi {
        return RetrofitFactory.getInstance(this).getHttpApi()
    }

    fun <T> requestData(observable: Observable<BaseInfo<T>>, subscriber: DisposableObserver<BaseInfo<T>>) {
        // The subscriber is registered before the request is subscribed, so onUnSubscribe can
        // dispose it while the request is still in flight.
        addSubscription(subscriber)
        RetrofitFactory.getInstance(this).toSubscribe(observable, subscriber)
    }

    fun onUnSubscribe() {
        if (mCompositeDisposable != null) {
            // Per RxJava, a disposed CompositeDisposable immediately disposes anything added
            // later, and the field still points to it.
            mCompositeDisposable!!.dispose()
        }
    }

    /**
     * Coroutines started in onHandleIntent can run on several threads, so the lock keeps the lazy
     * creation and the add from racing.
     */
    @Synchronized
    private fun <T> addSubscription(observer: DisposableObserver<BaseInfo<T>>) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(observer)
    }

}
