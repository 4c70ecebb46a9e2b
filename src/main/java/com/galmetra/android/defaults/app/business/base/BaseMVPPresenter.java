/*
 * Base presenter: initModel builds the model during construction, and attachView sets the view
 * later.
 */
package com.galmetra.android.defaults.app.business.base;

/**
 * MVP Presenter基类，构造时通过initModel创建模型层
 */
public abstract class BaseMVPPresenter<V, M extends BaseMVPModel> {

    protected V mView;

    protected M mModel;

    public BaseMVPPresenter() {
        // This runs before subclass field initialisers, so initModel must not depend on subclass
        // fields.
        mModel = initModel();
    }

    protected abstract M initModel();

    public void attachView(V view) {
        mView = view;
    }
}
