/*
 * Presenter for the index tab. loadJudgeInfo sends three flag requests and ignores their results.
 * getAllPopUpInfo joins the version check, an optional auto sign-in popup and the popup list with
 * zip, so one pass can show up to three dialogs. Each subscription goes through addSubscription,
 * and both entry points need an attached view.
 */
package com.galmetra.biz.index.mvp.presenter

import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.AppUtils
import com.galmetra.biz.index.mvp.contract.IndexTabContract
import com.galmetra.biz.index.mvp.model.IndexTabModel
import com.galmetra.biz.index.mvp.model.bean.AppVersionBean
import com.galmetra.biz.index.mvp.model.bean.PopUpInfoBean
import com.galmetra.biz.index.ui.IndexTabActivity
import com.galmetra.lib.base.GlobalData
import com.galmetra.lib.base.base.BasePresenter
import com.galmetra.lib.base.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import razerdp.basepopup.BasePopupWindow
import java.util.concurrent.TimeUnit

class IndexTabPresenter : BasePresenter<IndexTabContract.View>(), IndexTabContract.Presenter {
    /**
     * 模型层
     */
    private val model = IndexTabModel()

    /**
     * 自动签到Observable
     */
    private val autoSignInObservable: Observable<BasePopupWindow> by lazy {
        // Calls the mine_auto_sign_in action of the biz_mine component and passes mRootView as the
        // context, so the attached view must be an IndexTabActivity or the cast throws. A
        // successful result that carries a window is emitted. A failure or a missing window
        // becomes an error, and the onComplete after it has no effect. Only the Observable object
        // is lazy: each subscription makes a new component call. If no result arrives within 10
        // seconds, the timeout emits an error.
        Observable.create<BasePopupWindow> { emitter ->
            CC.obtainBuilder("biz_mine")
                    .setActionName("mine_auto_sign_in")
                    .setContext(mRootView as IndexTabActivity)
                    .build().callAsyncCallbackOnMainThread { _, result ->
                        if (!emitter.isDisposed) {
                            if (result.isSuccess) {
                                val window: BasePopupWindow? = result.getDataItemWithNoKey<BasePopupWindow>()
                                if (window != null) {
                                    emitter.onNext(window)
                                } else {
                                    emitter.onError(Throwable(result.errorMessage))
                                }
                            } else {
                                emitter.onError(Throwable(result.errorMessage))
                            }
                            emitter.onComplete()
                        }
                    }
        }.timeout(10, TimeUnit.SECONDS, Observable.error(Throwable("超时")))
    }


    /**
     * The emitted values and errors are discarded here; each subscription is only registered
     * through addSubscription.
     */
    override fun loadJudgeInfo() {
        // Checks the view before any request is subscribed.
        checkViewAttached()
        ///////////////////////////////////是否显示垂直视频////////////////////////////////////////////
        this.model.isShowEndless()
                .subscribe({ }, { })
                .let(this@IndexTabPresenter::addSubscription)

        //////////////////////////////////是否ZoDZ企业///////////////////////////////////////
        this.model.checkIsZoDZCorp()
                .subscribe({ }, { })
                .let(this@IndexTabPresenter::addSubscription)

        ///////////////////////////////////是否显示水印////////////////////////////////////////////////
        this.model.getEnableWaterMark()
                .subscribe({ }, { })
                .let(this@IndexTabPresenter::addSubscription)
    }

    /**
     * Shows the update, sign-in and promotion dialogs only after every source has emitted once.
     * zip needs one item from each source, so a failure or timeout in any source fails the whole
     * batch. The error handler below ignores that failure, and then no dialog is shown.
     */
    override fun getAllPopUpInfo() {
        checkViewAttached()

        val observables = mutableListOf<Observable<*>>()

        ///////////////////////////////////app版本更新////////////////////////////////////////////////
        observables.add(this.model.getLatestAppVersion("gaosi","Android",AppUtils.getAppVersionName()))
        ///////////////////////////////////自动签到////////////////////////////////////////////////////
        if(GlobalData.getInstance().cloudSetting.sign && GlobalData.getInstance().cloudSetting.autoSign){
            // Added only when both cloud settings sign and autoSign are true. With either one
            // false, zip gets two sources instead of three.
            observables.add(this.autoSignInObservable)
        }
        ///////////////////////////////////全民推广////////////////////////////////////////////////////
        observables.add(this.model.getPopUpInfo())

        // Results are matched by type, not by position, because the sign-in source may be missing.
        // For example, with two sources, result[1] is the popup list.
        Observable.zip(observables){ result ->
            var appVersionBean: AppVersionBean? = null
            var autoSignInPopup: BasePopupWindow? = null
            var promotionPopup: PopUpInfoBean? = null
            for(i in result.indices){
                when{
                    result[i] is AppVersionBean -> {
                        appVersionBean = result[i] as AppVersionBean?
                    }
                    result[i] is BasePopupWindow -> {
                        autoSignInPopup = result[i] as BasePopupWindow?
                    }
                    // An empty list is skipped, and from a non-empty list only the first element
                    // is used, if it is a PopUpInfoBean.
                    result[i] is List<*> && (result[i] as List<*>).isNotEmpty() -> {
                        if((result[i] as List<*>)[0] is PopUpInfoBean){
                            promotionPopup = (result[i] as List<*>)[0] as PopUpInfoBean?
                        }
                    }
                }
            }
            // These view calls run inside the zip function, on the thread that delivers the last
            // source's item, not after the scheduler compose below. A view that has been detached
            // by then is skipped through the safe call.
            if(appVersionBean != null){
                mRootView?.showAppUpdateDialog(appVersionBean)
            }
            if(autoSignInPopup != null){
                mRootView?.showAutoSignInPopup(autoSignInPopup)
            }
            if(promotionPopup != null){
                mRootView?.showPopularizePopup(promotionPopup)
            }
            // This value only completes the zip; the subscriber below ignores it.
            true
        }.compose(SchedulerUtils.ioToMain())
                .subscribe({ }, { })
                .let(this@IndexTabPresenter::addSubscription)
    }

}
