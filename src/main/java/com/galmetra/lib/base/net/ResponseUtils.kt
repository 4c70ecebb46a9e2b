package com.galmetra.lib.base.net

import com.galmetra.android.defaults.app.core.net.domain.ResponseModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ResponseUtils {

    /**
     * code 1001 with a result gives the result; anything else fails with the server's message.
     */
    fun <T> handleResult(): ObservableTransformer<ResponseModel<T>, T> = ObservableTransformer { upstream ->
        upstream.flatMap { response ->
            val result = response.result
            if (response.code == 1001 && result != null) Observable.just(result)
            else Observable.error<T>(Throwable(response.msg))
        }
    }
}
