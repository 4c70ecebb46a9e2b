/*
 * Base for presenter-backed screens. Subclasses supply the presenter through initPresenter during
 * onCreate, and they inherit a shared loading dialog and a toast for error messages. These methods
 * are public so that view interfaces such as TeacherView can declare them and let this class
 * implement them.
 */
package com.galmetra.android.defaults.app.business.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.galmetra.android.defaults.app.business.domain.AppErrorInfo;

/**
 * MVP页面基类：创建Presenter，并为所有MVP视图提供进度框和错误提示
 */
public abstract class BaseMVPActivity<P extends BaseMVPPresenter> extends BaseAppCompatActivity {

    protected P mPresenter;

    /**
     * Built on the first showProgress and reused after that.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the subclass's onCreate body, which may already call the presenter.
        mPresenter = initPresenter();
    }

    protected abstract P initPresenter();

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中…");
        }
        progressDialog.show();
    }

    public void hideProgress() {
        // Before any showProgress call there is no dialog, so this does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showErrorMessage(AppErrorInfo appErrorInfo) {
        Toast.makeText(this, appErrorInfo.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
