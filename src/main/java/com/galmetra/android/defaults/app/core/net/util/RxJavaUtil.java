/*
 * RxJava 1 transformer, applied with compose, that runs subscription work on the IO scheduler and
 * delivers results on the Android main thread.
 */
package com.galmetra.android.defaults.app.core.net.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava线程调度工具
 */
public class RxJavaUtil {

    /**
     * 在IO线程请求，在主线程回调
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn places the upstream work, while observeOn affects only what follows
                // it.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
