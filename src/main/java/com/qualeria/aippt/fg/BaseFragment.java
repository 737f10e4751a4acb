package com.qualeria.aippt.fg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qualeria.aippt.ac.BaseActivity;
import com.qualeria.aippt.presenter.FragmentPresenter;

/**
 * Base of the legacy tabs and login pages (fg/). F is the fragment itself and P its presenter:
 * createPresenter() runs once, on attach, and the presenter follows the fragment's lifecycle
 * through the FragmentPresenter hooks. Subclasses inflate getLayoutId() in onCreateView and bind
 * their views in initView / initListener.
 */
public abstract class BaseFragment<F, P extends FragmentPresenter<F>> extends Fragment {

    protected P mPresenter;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public P getMPresenter() {
        return mPresenter;
    }

    /** A main page is one of the bottom tabs of its host (MainActivity or MainV2Activity). */
    public boolean isMainPage() {
        return false;
    }

    public void initView(View view) {
    }

    public void initListener() {
    }

    /** Closes the loading dialog of the host screen, if it has one. */
    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoading();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        mPresenter.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPresenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isMainPage()) {
            // The tabs bind their views here; the log-in pages bind theirs as they inflate them.
            initView(view);
        }
        mPresenter.onViewCreated(view, savedInstanceState);
    }

    /** After the subclass's onViewCreated, so every view is bound before its listeners are set. */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroyView();
    }

    /** May also be called by the host on a fragment that was never attached (ac.MainActivity). */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }
}
