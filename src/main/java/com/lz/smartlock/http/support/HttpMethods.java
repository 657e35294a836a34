/*
 * Serves as the single entry point for backend calls. A lazily built singleton configures one
 * OkHttpClient with a disk cache, an interceptor that reacts to being offline, and 20-second
 * timeouts, then has Retrofit generate ApiService from that client. Each public method takes the
 * form field map and calls the matching ApiService endpoint. It runs the request on the IO
 * scheduler and delivers on the Android main thread, then strips the BaseResult wrapper and
 * converts every failure to an ApiException through ExceptionEngine. Subscribers therefore receive
 * either the data payload or one ApiException.
 */
package com.lz.smartlock.http.support;

import android.support.annotation.NonNull;

import com.lz.smartlock.base.BaseApplication;
import com.lz.smartlock.common.AppConstants;
import com.lz.smartlock.domain.AppVersionBean;
import com.lz.smartlock.domain.DeviceListBean;
import com.lz.smartlock.domain.LogListBean;
import com.lz.smartlock.domain.MediaListBean;
import com.lz.smartlock.domain.PushBean;
import com.lz.smartlock.domain.RemoteNewsBean;
import com.lz.smartlock.domain.RemoteNewsListBean;
import com.lz.smartlock.domain.UserBean;
import com.lz.smartlock.domain.UserSpaceBean;
import com.lz.smartlock.http.common.HttpUrlConstant;
import com.lz.smartlock.http.domain.BaseResult;
import com.lz.smartlock.http.exception.ExceptionEngine;
import com.lz.smartlock.http.utils.NetWorkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMethods {
    /**
     * 超时时间 单位：秒
     */
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * Only the private constructor assigns these static fields, and it runs only when
     * SingletonHolder is first loaded, so they are null until getInstance is first called.
     */
    private static OkHttpClient mOkHttpClient;
    private static ApiService mApiService;
    //处理异常的transformer
    private static ErrorTransformer transformer = new ErrorTransformer();

    /**
     * Returns true for any Content-Encoding other than identity: "gzip" gives true, while a
     * missing header or "IDENTITY" gives false.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    private HttpMethods() {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
// 获取缓存目录
        File cacheFile = new File(AppConstants.NET_CACHE);
// 设置缓存路径和缓存最大值
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        // When offline, the request is rewritten to FORCE_CACHE, so OkHttp answers from the disk
        // cache. With no stored entry it answers with a synthetic 504, which Retrofit raises as an
        // HttpException and ExceptionEngine shows as a lost-connection message.
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();
                if (!NetWorkUtils.isNetworkConnected(BaseApplication.getInstance())) {
                    request = request.newBuilder()
// 无网络时强制使用缓存
                            .cacheControl(
                                    CacheControl.FORCE_CACHE)
                            .build();
                }
// 有网络时读取缓存有效期为0；无网络时，缓存有效期为4周
                Response response = chain.proceed(request);
                // Only the response's Cache-Control header is replaced; status and body pass
                // through unchanged.
                Response.Builder newBuilder = response.newBuilder();
                // Connectivity is checked again after the call, so the header follows the network
                // state when the response arrives, not when the request was sent.
                if (NetWorkUtils.isNetworkConnected(BaseApplication.getInstance())) {
// 缓存数据有效期为0，意为不缓存
                    int maxAge = 0;
// 有网络时 设置缓存超时时间0个小时（不缓存）
                    newBuilder.header("Cache-Control", "public, max-age=" + maxAge);
                } else {
// 无网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    // 28 days is 60*60*24*28 = 2,419,200 seconds of allowed staleness on the
                    // response handed back to Retrofit.
                    newBuilder.header("Cache-Control", "public, only-if-cached, " +
                            "max-stale=" + maxStale);
                }
                return newBuilder.build();
            }
        };
        // The cache of 1024*1024*50 = 52,428,800 bytes under AppConstants.NET_CACHE must be
        // attached for FORCE_CACHE to find anything offline. The interceptor is added as an
        // application interceptor, so it runs once per call, before OkHttp's own cache lookup.
        builder.cache(cache).addInterceptor(cacheInterceptor);

        //设置超时时间
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Connect, read and write each get 20 seconds, and a timeout surfaces as
        // SocketTimeoutException, which ExceptionEngine maps to code 1002.
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);
        // The built client does not follow later changes to the builder, so every option must be
        // set before this line.
        mOkHttpClient = builder.build();

        //创建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("smartlock.server", HttpUrlConstant.BASE_URL))
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Retrofit takes its base URL from the smartlock.server system property when that is set,
        // and otherwise from HttpUrlConstant.BASE_URL. Retrofit rejects a base URL that does not
        // end in '/'.
        mApiService = retrofit.create(ApiService.class);
    }

    private static class SingletonHolder {
        /**
         * Holder idiom: the JVM initializes this class, and so runs the constructor, exactly once
         * on the first getInstance call, which gives lazy creation without locking.
         */
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    //获取单例
    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Shared by every method below: schedulersTransformer is applied first, so unwrapping and
     * error conversion happen on the main thread after observeOn. Nothing runs until subscription,
     * because Retrofit's Observable is cold.
     */
    public Observable<AppVersionBean> getVersionInfo(Map<String, String> params) {
        return mApiService.getAppVersion(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<UserBean> userLogin(Map<String, String> params) {
        return mApiService.login(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> getVerCode(Map<String, String> params) {
        return mApiService.getMsgCode(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> register(Map<String, String> params) {
        return mApiService.register(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> forgetPwd(Map<String, String> params) {
        return mApiService.forrgetPwd(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> ModifyPwd(Map<String, String> params) {
        return mApiService.modifyPwd(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> logout(Map<String, String> params) {
        return mApiService.userLogout(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> getUserInfo(Map<String, String> params) {
        return mApiService.obtainUserInfo(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<DeviceListBean> getAllDevice(Map<String, String> params) {
        return mApiService.obtainAllDevice(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> updateLockInfo(Map<String, String> params) {
        return mApiService.updateDeviceInfo(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> unbindDoorLock(Map<String, String> params) {
        return mApiService.unbindDoorLock(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<RemoteNewsBean> requestRemoteMsg(Map<String, String> params) {
        return mApiService.requestRemoteNews(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }


    public Observable<RemoteNewsListBean> requestRemoteListMsg(Map<String, String> params) {
        return mApiService.requestRemoteListNews(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }


    public Observable<String> updateRemoteMsg(Map<String, String> params) {
        return mApiService.updateRemoteNews(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<MediaListBean> obtainMediaList(Map<String, String> params) {
        return mApiService.getMediaList(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> deleteMediaFile(Map<String, String> params) {
        return mApiService.deleteMediaFile(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<UserSpaceBean> getDeviceSpace(Map<String, String> params) {
        return mApiService.getLockSpace(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<LogListBean> getLockLogs(Map<String, String> params) {
        return mApiService.obtainLockLog(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    /**
     * Clearing replies with the same UserSpaceBean type that the space query methods emit.
     */
    public Observable<UserSpaceBean> clearLockLogs(Map<String, String> params) {
        return mApiService.clearLockLog(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<UserSpaceBean> getUserSpace(Map<String, String> params) {
        return mApiService.obtainUserSpace(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<UserSpaceBean> clearUserSpace(Map<String, String> params) {
        return mApiService.clearUserSpace(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<String> submitMaintanceInfo(Map<String, String> params) {
        return mApiService.uploadMaintanceInfo(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<PushBean> getPushStatus(Map<String, String> params) {
        return mApiService.getPushStatus(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }


    public Observable<PushBean> submitPushStatus(Map<String, String> params) {
        return mApiService.submitPushStatus(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    public Observable<PushBean> getSmsStatus(Map<String, String> params) {
        return mApiService.getSmsStatus(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }


    /**
     * Like the other three notification methods, emits the PushBean taken from the reply's data
     * field.
     */
    public Observable<PushBean> submitSmsStatus(Map<String, String> params) {
        return mApiService.submitSmsStatus(params)
                .compose(schedulersTransformer)
                .compose(transformer);
    }

    /**
     * 统一线程处理
     */
    private ObservableTransformer schedulersTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable observable) {
            // subscribeOn(io) runs the HTTP call on the IO pool, and unsubscribeOn(io) keeps
            // disposal, which cancels the call, off the main thread. observeOn(main) then delivers
            // results to UI code.
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };


    /**
     * 处理服务器返回的data
     *
     * @param <T>
     */

    private static class HandleFuc<T> implements Function<BaseResult<T>, T> {

        @Override
        public T apply(BaseResult<T> response) throws Exception {
            // A code of 0 is the only success; any other code becomes a RuntimeException with the
            // message "code@msg". For example, code 3 with msg "x" gives "3@x", which
            // ExceptionEngine splits back into code 3 and message "x". Data must be non-null,
            // because RxJava 2's map rejects a null result with a NullPointerException that ends
            // up as code 1003.
            if (response.getCode() != 0) {
                throw new RuntimeException(response.getCode() + "@" + response.getMsg());
            }
            return response.getData();
        }
    }

    /**
     * 处理异常 Throwable
     *
     * @param <T>
     */
    private static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(@NonNull Throwable throwable) throws Exception {
            // Replaces any upstream error, whether from Retrofit, Gson or HandleFuc, with an error
            // Observable carrying the converted ApiException, so the stream still ends in onError.
            return Observable.error(ExceptionEngine.handleException(throwable));
        }
    }


    /**
     * 用来统一处理Http的resultCode,并将HttpResult的Data部分剥离出来返回给subscriber
     *
     * @param <T> Subscriber真正需要的数据类型，也就是Data部分的数据类型
     */
    private static class ErrorTransformer<T> implements ObservableTransformer {

        @Override
        public ObservableSource apply(@NonNull Observable upstream) {
            // map must come before onErrorResumeNext so that failures thrown while unwrapping are
            // converted too. The class has no fields, which lets one static instance serve every
            // request.
            return upstream.map(new HandleFuc<T>())
                    .onErrorResumeNext(new HttpResponseFunc<T>());
        }
    }

}
