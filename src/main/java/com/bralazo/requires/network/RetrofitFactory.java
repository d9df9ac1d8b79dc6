package com.bralazo.requires.network;

import android.content.Context;

import com.bralazo.requires.base.BaseConstant;
import com.bralazo.requires.base.HttpApi;
import com.bralazo.requires.base.URLConstant;
import com.bralazo.requires.global.Constants;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client for HttpApi, on URLConstant.BASE_URL. Every request carries the session
 * token (BaseConstant.TOKEN, read when the request is made) in the "token" header.
 */
public class RetrofitFactory {
    private static volatile RetrofitFactory instance;

    private final HttpApi httpApi;

    private RetrofitFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = BaseConstant.TOKEN;
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header(Constants.TOKEN, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        httpApi = new Retrofit.Builder()
                .baseUrl(URLConstant.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    /**
     * The client does not depend on the context it is asked from.
     */
    public static RetrofitFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    /**
     * The request runs on an io thread; the observer hears of it on the main thread.
     */
    public <T> void toSubscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
