/*
 * Home screen that attaches itself to its presenter in onCreate and starts two loads. It shows
 * whatever comes back through the contract callbacks as dialogs or popups.
 */
package com.galmetra.biz.index.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.galmetra.biz.index.mvp.contract.IndexTabContract
import com.galmetra.biz.index.mvp.model.bean.AppVersionBean
import com.galmetra.biz.index.mvp.model.bean.PopUpInfoBean
import com.galmetra.biz.index.mvp.presenter.IndexTabPresenter
import razerdp.basepopup.BasePopupWindow

/**
 * 首页：启动时加载首页开关和各类弹层
 */
class IndexTabActivity : AppCompatActivity(), IndexTabContract.View {

    /**
     * Created along with the activity instance, so a recreated activity gets a fresh presenter.
     */
    private val presenter = IndexTabPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching first gives the presenter a view before either load can report back.
        presenter.attachView(this)
        presenter.loadJudgeInfo()
        presenter.getAllPopUpInfo()
    }

    override fun showAppUpdateDialog(appVersionBean: AppVersionBean) {
        // With the default of false no dialog appears; a button with a null listener simply
        // dismisses the dialog.
        if (appVersionBean.hasNewVersion) {
            AlertDialog.Builder(this)
                    .setTitle("发现新版本 " + appVersionBean.versionName)
                    .setMessage(appVersionBean.updateInfo)
                    .setPositiveButton("知道了", null)
                    .show()
        }
    }

    override fun showAutoSignInPopup(popupWindow: BasePopupWindow) {
        // The popup is built elsewhere; this screen only shows it.
        popupWindow.showPopupWindow()
    }

    override fun showPopularizePopup(popUpInfoBean: PopUpInfoBean) {
        AlertDialog.Builder(this)
                .setTitle(popUpInfoBean.title)
                .setMessage(popUpInfoBean.content)
                .setPositiveButton("关闭", null)
                .show()
    }
}
