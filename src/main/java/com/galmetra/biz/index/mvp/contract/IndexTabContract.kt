/*
 * Pairs the home screen's view callbacks with the presenter's two loading calls.
 */
package com.galmetra.biz.index.mvp.contract

import com.galmetra.biz.index.mvp.model.bean.AppVersionBean
import com.galmetra.biz.index.mvp.model.bean.PopUpInfoBean
import razerdp.basepopup.BasePopupWindow

interface IndexTabContract {

    /**
     * IndexTabActivity implements these callbacks and turns each one into a dialog or a popup.
     */
    interface View {
        fun showAppUpdateDialog(appVersionBean: AppVersionBean)

        fun showAutoSignInPopup(popupWindow: BasePopupWindow)

        fun showPopularizePopup(popUpInfoBean: PopUpInfoBean)
    }

    interface Presenter {
        fun loadJudgeInfo()

        fun getAllPopUpInfo()
    }
}
