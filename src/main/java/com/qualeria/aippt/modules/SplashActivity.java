/*
 * Launch screen that shows the splash layout, records an app_launch event, and starts a coroutine
 * on the activity's scope that runs SplashAgreementCheck. When the user agrees, onAgreementConfirm
 * stores the consent flag, notifies CashierHelper, opens the main activity through ARouter and
 * closes the splash. The screen uses no presenter.
 */
package com.qualeria.aippt.modules;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;

import app.presenter.Presenter;

import app.databinding.ConstraintPairBinding;
import app.view.ViewExtensionsKt;
import app.splash2.SplashAgreementCheck;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.core.splashscreen.SplashScreen;

import kotlin.coroutines.EmptyCoroutineContext;

import app.dispatch.CashierHelper;
import app.storage.KeyValueStore;

import com.alibaba.android.arouter.launcher.ARouter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<Presenter, ConstraintPairBinding> {
   @Override
   public final ConstraintPairBinding createViewBinding() {
      // The view is inflated with no parent. The cast below requires the layout's root to be a
      // ConstraintLayout, and that same view fills both binding slots.
      View view = this.getLayoutInflater().inflate(R.layout.splash_activity, null, false);
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      ConstraintLayout layout = (ConstraintLayout)view;
      return new ConstraintPairBinding(layout, layout);
   }

   @Override
   public final Presenter createPresenter() {
      // Returning null means BaseActivity gets no presenter for this screen.
      return null;
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initView() {
      ViewExtensionsKt.trackEvent(((ConstraintPairBinding)this.getBinding()).innerLayout, "app_launch", null);
      BuildersKt.launch(this.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashAgreementCheck(this, null));
   }

   /**
    * The user agreed in the privacy dialog: the consent is saved, the SDKs that need it start, and
    * the main screen opens as it does for a user who agreed before.
    */
   public final void onAgreementConfirm() {
      // The flag is written first, so the consent is already stored if CashierHelper or navigation
      // then fails.
      KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
      CashierHelper.onPrivacyAgreed();
      ARouter.getInstance().build("/main/activity").withString("source_page", "splash").navigation();
      // Finishing removes the splash from the back stack, so pressing Back on the main screen does
      // not return here.
      this.finish();
   }

   @Override
   public final int getStatusBarColor() {
      return R.color.status_bar_dark;
   }

   @Override
   public final String getTitleName() {
      return "splash";
   }

   // Installs the system splash screen on Android 12 and newer.
   @Override
   public final void onCreate(Bundle bundle) {
      if (Build.VERSION.SDK_INT >= 31) {
         SplashScreen.installSplashScreen(this);
      }

      // super.onCreate runs after installSplashScreen, the order the SplashScreen API requires.
      super.onCreate(bundle);
   }
}
