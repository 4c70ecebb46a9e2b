/*
 * Base presenter that holds an attached view and a CompositeDisposable, which collects
 * subscriptions so they can be disposed together.
 */
package com.galmetra.lib.base.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Presenter基类
 */
open class BasePresenter<V> {

    var mRootView: V? = null
        private set

    private val compositeDisposable = CompositeDisposable()

    fun attachView(view: V) {
        mRootView = view
    }

    /**
     * Throws IllegalStateException while no view is attached.
     */
    fun checkViewAttached() {
        if (mRootView == null) throw IllegalStateException("Please call attachView before requesting data")
    }

    fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
