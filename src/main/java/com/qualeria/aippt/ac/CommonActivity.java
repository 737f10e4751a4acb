package com.qualeria.aippt.ac;

import android.os.Bundle;

import com.qualeria.aippt.api.ViewUpdateListener;
import com.qualeria.aippt.presenter.BaseAcPresenter;

/**
 * Legacy screen with a presenter: createPresenter() sets mPresenter before the views are built,
 * and the presenter reports back through updateView(action, data).
 */
public abstract class CommonActivity<P extends BaseAcPresenter> extends BaseActivity implements ViewUpdateListener {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        createPresenter();
        super.onCreate(savedInstanceState);
    }

    /** Sets mPresenter (directly or with setMPresenter). */
    public abstract void createPresenter();

    public P getMPresenter() {
        return mPresenter;
    }

    public void setMPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.setCallback(null);
        }
    }
}
