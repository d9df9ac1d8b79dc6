/*
 * Per-screen model that holds its host activity and view, issues network requests through the
 * Retrofit factory, and tracks them so they can be cancelled together. Every requestData call adds
 * its observer to a lazily created CompositeDisposable before subscribing, and onUnSubscribe
 * disposes them all. encryptMap turns a parameter map into JSON, NTRU-encrypts it with a fixed
 * public key and returns the Base64 text URL-encoded for sending.
 */
package com.bralazo.requires.base;

import android.app.Activity;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.network.RetrofitFactory;
import com.bralazo.requires.util.LogUtil;
import com.bralazo.requires.util.NtruEncryptUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import net.sf.ntru.encrypt.EncryptionParameters;
import net.sf.ntru.encrypt.EncryptionPublicKey;
import net.sf.ntru.encrypt.NtruEncrypt;

public class BaseModel<V extends BaseView> {
    public Activity context;
    public V mView;

    public void onAttachedView( Activity context) {
        this.context = context;
    }

    public void onAttachedView(V mView , Activity context) {
        this.context = context;
        this.mView = mView;
    }

    /**
     * Only the view is cleared; context stays set.
     */
    public void onDetached() {
        if (mView != null) {
             mView = null;
        }
    }
    public HttpApi observable() {
        return RetrofitFactory.getInstance(context).getHttpApi();
    }
    public <T> void requestData(Observable<BaseInfo<T>> observable, DisposableObserver<BaseInfo<T>> subscriber) {
        addSubscription(subscriber);
        RetrofitFactory.getInstance(context).toSubscribe(observable, subscriber);
    }

    /**
     * Wraps the listener in OnSuccessAndFaultSub with this model's activity, then follows the same
     * path as the observer overload.
     */
    public <T> void requestData(Observable<BaseInfo<T>> observable, OnSuccessAndFaultListener<T> onSuccessAndFaultSub) {
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(onSuccessAndFaultSub, context);
        addSubscription(subscriber);
        RetrofitFactory.getInstance(context).toSubscribe(observable, subscriber);
    }

    private CompositeDisposable mCompositeDisposable;

    /**
     * 取消订阅
     */
    public void onUnSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * 添加订阅
     */
    private <T> void addSubscription(DisposableObserver<BaseInfo<T>> subscriber) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscriber);
    }
    /*
     * 公钥加密，返回Base64编码的密文
     */
    private String encrypt(String pass) {
        // Text bytes use the platform default charset; Base64 DEFAULT output can contain line
        // breaks, and encryptMap URL-encodes the result so those breaks and any '+', '/' or '='
        // survive transport.
        NtruEncrypt encrypt = new NtruEncrypt(EncryptionParameters.EES1499EP1);
        byte[] decodeStr = Base64.decode(NtruEncryptUtil.publicKey.getBytes(), Base64.DEFAULT);
        EncryptionPublicKey encryptionPublicKey = new EncryptionPublicKey(decodeStr);
        byte[] cipherText = encrypt.encrypt(pass.getBytes(), encryptionPublicKey);
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }
    /**
     * 加密map
     * @param map
     * @return
     */
    public String encryptMap(Map<String, Object> map) {
        String data = JSON.toJSONString(map);
        LogUtil.infoMsg("上传数据=data:::" + data);
        data = encrypt(data);
        try {
            data = URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            data = "";
        }
        return data;
    }
}
