package com.qualeria.aippt.ac;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualeria.aippt.dialog.DialogHelper;
import com.qualeria.aippt.tools.ExtendsKt;
import com.qualeria.basemodule.tools.Utils;

/**
 * Base of the legacy screens (ac/): builds the content view from getRootView() (by default the
 * layout getRootViewId()), then runs initView, initListener and addFragment in that order.
 * Fragments are shown in getContainerId() with replaceFragment, which keeps the ones already added
 * and only hides them, so a tab keeps its state.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Made on first use by getDialogHelper(); subclasses may also set it themselves. */
    protected DialogHelper mDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (supportImmersionTheme()) {
            ExtendsKt.immersionTheme(this);
        }
        setContentView(getRootView());
        initView();
        initListener();
        addFragment();
    }

    /** Layout of the screen; not read when getRootView() is overridden. */
    public abstract int getRootViewId();

    public View getRootView() {
        return LayoutInflater.from(this).inflate(getRootViewId(), null);
    }

    /** Id of the view that holds the fragments of replaceFragment; 0 when the screen has none. */
    public int getContainerId() {
        return 0;
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void addFragment() {
    }

    /** Whether the status bar is drawn over the content (see setImmersiveStyle). */
    public boolean supportImmersionTheme() {
        return true;
    }

    /**
     * Shows fragment in the container: added the first time, then only shown; every other fragment
     * of the container is hidden.
     */
    public void replaceFragment(Fragment fragment, int containerId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment other : manager.getFragments()) {
            if (other != fragment && other.getId() == containerId) {
                transaction.hide(other);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /** With the status bar drawn over the content, view (the top bar) is moved below it. */
    public void setImmersiveStyle(View view) {
        if (view == null || !supportImmersionTheme()) {
            return;
        }
        int height = Utils.Companion.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = height;
            view.setLayoutParams(params);
        } else {
            view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public DialogHelper getDialogHelper() {
        if (mDialogHelper == null) {
            mDialogHelper = new DialogHelper();
        }
        return mDialogHelper;
    }

    public void showLoading(String content) {
        showLoading(content, Gravity.BOTTOM, DialogHelper.TYPE_LOADING);
    }

    public void showLoading(String content, int gravity, int type) {
        if (isFinishing()) {
            return;
        }
        getDialogHelper().showLoading(this, content, gravity, type);
    }

    public void hideLoading() {
        if (mDialogHelper != null) {
            mDialogHelper.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
