/*
 * RxJava 2 transformer, applied with compose, that subscribes on the IO scheduler and delivers
 * results on the Android main thread.
 */
package com.galmetra.lib.base.rx.scheduler

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerUtils {

    /**
     * 在IO线程请求，在主线程回调
     */
    fun <T> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
