/*
 * Observes a stream of BaseInfo responses, showing an optional loading dialog from subscription
 * until completion or error, and routes each outcome to the listener: payload data to onSuccess,
 * and server failures or transport and parse errors to onFault as text. The dialog exists only
 * when an Activity is passed at construction. Cancelling disposes the subscription.
 */
package com.bralazo.requires.network;

import android.app.Activity;

import com.google.gson.JsonSyntaxException;
import com.bralazo.requires.base.BaseInfo;
import com.bralazo.requires.dialog.AlertLoadingDialog;
import com.bralazo.requires.util.LogUtil;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class OnSuccessAndFaultSub<T> extends DisposableObserver<BaseInfo<T>> implements ProgressCancelListener {
    private OnSuccessAndFaultListener<T> mOnSuccessAndFaultListener;

    private AlertLoadingDialog progressDialog;

    private WeakReference<Activity> contextWeak;

    /**
     * Strong reference to the same Activity, passed to BaseInfo.isSuccess; it stays null with the
     * one-argument constructor.
     */
    private Activity context;

    /**
     * Only matters when a dialog exists, because no dialog is built without an Activity.
     */
    private boolean showProgress = true;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener<T> mOnSuccessAndFaultListener) {
        this.mOnSuccessAndFaultListener = mOnSuccessAndFaultListener;
    }

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener<T> mOnSuccessAndFaultListener,
                                Activity contextWeak) {
        this.mOnSuccessAndFaultListener = mOnSuccessAndFaultListener;
        initProgresDialog(contextWeak, true);
    }

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener<T> mOnSuccessAndFaultListener,
                                Activity contextWeak, boolean showProgress) {
        this.mOnSuccessAndFaultListener = mOnSuccessAndFaultListener;
        initProgresDialog(contextWeak, showProgress);
    }

    private void initProgresDialog(Activity contextWeak, boolean showProgress) {
        this.context = contextWeak;
        // The dialog is built only for a non-null Activity; progressDialog is always null here
        // because this runs from a constructor.
        if (contextWeak != null && progressDialog == null) {
            this.contextWeak = new WeakReference<Activity>(contextWeak);
            progressDialog = new AlertLoadingDialog(this.contextWeak.get());
        }
        this.showProgress = showProgress;
    }

    private void showProgressDialog() {
        if (showProgress && progressDialog != null) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (showProgress && progressDialog != null) {
            if (progressDialog.isShowing()) {
                // Skips dismissal once the Activity is destroyed; contextWeak is always set
                // whenever progressDialog is non-null.
                if (!contextWeak.get().isDestroyed() ) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * DisposableObserver calls this on subscription, before any item arrives.
     */
    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        // Clearing the field turns later show or dismiss calls into no-ops, so the dialog serves
        // one request.
        progressDialog = null;
    }

    @Override
    public void onError(Throwable e) {
        // Maps the error type to a fixed message; ConnectException and SocketTimeoutException
        // share one, and HttpException is split by status, with 504 and 404 getting their own
        // text.
        try {
            if (e instanceof ConnectException) {
                mOnSuccessAndFaultListener.onFault("网络连接超时");
            } else if (e instanceof SocketTimeoutException) {
                mOnSuccessAndFaultListener.onFault("网络连接超时");
            } else if (e instanceof SSLHandshakeException) {
                mOnSuccessAndFaultListener.onFault("安全证书异常");
            } else if (e instanceof HttpException) {
                int code = ((HttpException) e).code();
                if (code == 504) {
                    mOnSuccessAndFaultListener.onFault("网络异常，请检查您的网络状态");
                } else if (code == 404) {
                    mOnSuccessAndFaultListener.onFault("请求的地址不存在");
                } else {
                    mOnSuccessAndFaultListener.onFault("请求失败");
                }
            } else if (e instanceof UnknownHostException) {
                mOnSuccessAndFaultListener.onFault("域名解析失败");
            } else if (e instanceof JsonSyntaxException) {
                mOnSuccessAndFaultListener.onFault("网络解析错误");
            } else {
                mOnSuccessAndFaultListener.onFault("error:" + e.getMessage());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            LogUtil.errorMsg("OnSuccessAndFaultSub", "error:" + e.getMessage());
            dismissProgressDialog();
            progressDialog = null;
        }
    }

    @Override
    public void onNext(BaseInfo<T> result) {
        if (result.isSuccess(this.context)) {
            mOnSuccessAndFaultListener.onSuccess(result.getAddDatas());
        } else {
            // On failure, the payload's string form becomes the message when it contains "http"; a
            // null payload yields "null", which fails that test, so the server message is sent
            // instead.
            if (("" + result.getAddDatas()).contains("" + "http")) {
                mOnSuccessAndFaultListener.onFault("" + result.getAddDatas());
            } else {
                mOnSuccessAndFaultListener.onFault(result.getMessage());

            }
        }
    }

    /**
     * Disposes the subscription unless it is already disposed, ending delivery to this observer.
     */
    @Override
    public void onCancelProgress() {
        if (!this.isDisposed()) {
            this.dispose();
        }
    }
}
