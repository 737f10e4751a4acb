package com.qualeria.aippt.modules.talk.write;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import app.player.PlaybackListener;

import app.list.ListPresenter;

import app.view.binding.DeleteWorkListener;

import app.presenter.Presenter;

import androidx.viewbinding.ViewBinding;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.ReadNotesModel;
import com.qualeria.aippt.model.TalkRemainCountModel;
import com.qualeria.aippt.modules.talk.write.controller.ContentLanguageController;
import com.qualeria.aippt.modules.talk.write.controller.ContentLengthController;
import com.qualeria.aippt.modules.talk.write.controller.ContentTypeController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.widget.GradientBorderView;

import app.view.ViewExtensionsKt;

import app.databinding.VariantRoundImageBinding;
import app.databinding.AiPreWriteBinding;

import app.login2.PaymentScenes;
import app.login2.AppRouter;
import app.login2.AccountManager;
import app.account.UserInfo;

import app.network.NetworkLiveData;

import app.keyboard.KeyboardUtils;

import app.write.InputTextWatcher;
import app.write.ActionClickListener;
import app.write.PresenterReadyCallback;

/**
 * 进入文档写作界面
 */
public final class AiPreWriteActivity extends BaseActivity<ListPresenter, AiPreWriteBinding> implements PlaybackListener {
    
    public EpoxyController epoxyController;
    public ContentTypeController typeController;
    public ContentLengthController lengthController;
    public ContentLanguageController languageController;
    public TextView focusedInput;
    
    public final DeleteWorkListener deleteWorkListener = new DeleteWorkListener(2, this);
    
    @Override
    public final AiPreWriteBinding createViewBinding() {
        // The layout is inflated with no parent and not attached. The binding's root is this
        // inflated view itself.
        View rootView = getLayoutInflater().inflate(2131492900, null, false);
        // missingId always holds the id about to be looked up. When any lookup returns null, the
        // chain falls through and the exception below names that id. Each assignment must stay
        // directly before its lookup.
        int missingId = 2131296377;
        if ((GradientBorderView) ViewBindings.findChildViewById(rootView, 2131296377) != null) {
            missingId = 2131296400;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131296400);
            if (button != null) {
                missingId = 2131296576;
                View contentArea = ViewBindings.findChildViewById(rootView, 2131296576);
                if (contentArea != null) {
                    missingId = 2131296595;
                    AppCompatEditText titleInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, 2131296595);
                    if (titleInput != null) {
                        missingId = 2131296597;
                        AppCompatEditText contentInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, 2131296597);
                        if (contentInput != null) {
                            missingId = 2131296654;
                            Group hintGroup = (Group) ViewBindings.findChildViewById(rootView, 2131296654);
                            if (hintGroup != null) {
                                missingId = 2131296656;
                                Group promptGroup = (Group) ViewBindings.findChildViewById(rootView, 2131296656);
                                if (promptGroup != null) {
                                    missingId = 2131296773;
                                    AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296773);
                                    if (clearIcon != null) {
                                        missingId = 2131296911;
                                        ConstraintLayout constraintRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296911);
                                        if (constraintRoot != null) {
                                            // The root is the inflated view cast directly, not a
                                            // lookup result, so it has no null check.
                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                            missingId = 2131297137;
                                            BaseEpoxyRecyclerView languageList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView,
                                                    2131297137);
                                            if (languageList != null) {
                                                missingId = 2131297138;
                                                BaseEpoxyRecyclerView lengthList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView,
                                                        2131297138);
                                                if (lengthList != null) {
                                                    missingId = 2131297139;
                                                    BaseEpoxyRecyclerView typeList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView,
                                                            2131297139);
                                                    if (typeList != null) {
                                                        missingId = 2131297181;
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView,
                                                                2131297181);
                                                        if (scrollView != null) {
                                                            missingId = 2131297316;
                                                            View tipView = ViewBindings.findChildViewById(rootView, 2131297316);
                                                            if (tipView != null) {
                                                                // The tip area is an included layout, so it gets its
                                                                // own nested binding.
                                                                VariantRoundImageBinding tipBinding = VariantRoundImageBinding.bind(tipView);
                                                                missingId = 2131297453;
                                                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                                                        2131297453);
                                                                if (titleText != null) {
                                                                    return new AiPreWriteBinding(root, button, contentArea, titleInput,
                                                                            contentInput, hintGroup, promptGroup, clearIcon,
                                                                            constraintRoot, languageList, lengthList, typeList,
                                                                            scrollView, tipBinding, titleText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id missing from the resources,
        // which would replace this message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void initView() {
        // "--" fills the count placeholder until onLoad supplies the real remaining count.
        getWindow().setBackgroundDrawableResource(2131231058);
        ((AppCompatTextView) getBinding().tipBinding.layout).setText(getString(2131887284, "--"));
        
        // 设置标题
        setTitleRes(2131886360);
        
        // Until switchToInputMode runs, focusedInput points at the button. That works because
        // AppCompatButton is a TextView.
        focusedInput = getBinding().button;
        
        // 初始化类型控制器
        typeController = new ContentTypeController(this);
        // All three option lists use the same span count of 4.
        typeController.setSpanCount(4);
        typeController.setOnCustomItemClickListener(() -> {
            // 切换到输入模式
            switchToInputMode();
            return kotlin.Unit.INSTANCE;
        });
        getBinding().typeList.setControllerAndBuildModels(typeController);
        
        // 初始化长度控制器
        lengthController = new ContentLengthController(this);
        lengthController.setSpanCount(4);
        getBinding().lengthList.setControllerAndBuildModels(lengthController);
        
        // 初始化语言控制器
        languageController = new ContentLanguageController(this);
        languageController.setSpanCount(4);
        languageController.setOnCustomItemClickListener(() -> {
            // 切换到输入模式
            switchToInputMode();
            return kotlin.Unit.INSTANCE;
        });
        getBinding().languageList.setControllerAndBuildModels(languageController);
        
        // 设置输入框触摸事件
        getBinding().contentInput.setOnTouchListener((v, event) -> false);
    }
    
    /**
     * 切换到输入模式
     */
    public final void switchToInputMode() {
        // Focus moves from the content field to the title field. The content is cleared so only
        // one input mode holds text.
        focusedInput = getBinding().titleInput;
        getBinding().contentInput.setText("");
        getBinding().contentInput.clearFocus();
        
        ViewExtensionsKt.setGone(getBinding().promptGroup);
        getBinding().titleInput.requestFocus();
        ViewExtensionsKt.setVisible(getBinding().hintGroup);
        
        // 更新约束
        ConstraintSet constraintEditor = new ConstraintSet();
        constraintEditor.clone(getBinding().constraintRoot);
        constraintEditor.connect(getBinding().contentArea.getId(), ConstraintSet.TOP, getBinding().titleInput.getId(), ConstraintSet.BOTTOM);
        constraintEditor.applyTo(getBinding().constraintRoot);
        
        // 检测键盘是否显示
        View decorView = getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getHeight();
        // This is the decor height minus the visible frame height. With a 2000 px decor and a 1200
        // px visible frame, it is 800 px, above the 500 px (25%) threshold, so the keyboard is
        // treated as open and insets are requested again.
        int keypadHeight = screenHeight - rect.height();
        
        if ((float) keypadHeight > screenHeight * 0.25) {
            ViewCompat.requestApplyInsets(getBinding().root);
        }
        
        // 显示键盘
        KeyboardUtils.showKeyboard(this, getBinding().titleInput);
    }
    
    @Override
    public final void initData() {
        // The listener returns the insets unchanged and consumes nothing, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, (view, insets) -> insets);
        
        // The observer is tied to this activity's lifecycle and is also removed explicitly in
        // onDestroy.
        NetworkLiveData.getInstance(this).observe(this, deleteWorkListener);
        
        // 设置输入框监听
        getBinding().titleInput.addTextChangedListener(new InputTextWatcher(this, 0));
        getBinding().contentInput.addTextChangedListener(new InputTextWatcher(this, 1));
        
        // 设置按钮点击
        getBinding().button.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().clearIcon.setOnClickListener(new ActionClickListener(this, 1));
        ((AppCompatTextView) getBinding().tipBinding.layout).setOnClickListener(new ActionClickListener(this, 2));
    }
    
    @Override
    public final ListPresenter createPresenter() {
        return new ListPresenter(this);
    }
    
    @Override
    public final void onPrepared() {
        if (getPresenter() != null) {
            // Only this call passes a ready callback. onResume reloads with null.
            getPresenter().loadTemplates(new PresenterReadyCallback(this, 1));
        }
    }
    
    public final void resetRemainCount() {
        TextView countView = (AppCompatTextView) getBinding().tipBinding.layout;
        UserInfo user = AccountManager.getUser();
        // VIP and non-VIP users get different format strings, both showing "--" until a count
        // arrives.
        String text = (user != null && user.isVip())
                ? getString(2131887284, "--")
                : getString(2131886604, "--");
        countView.setText(text);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().loadTemplates(null);
        }
    }
    
    /**
     * Of the playback callbacks, only onLoad does anything here.
     */
    @Override
    public final void onStateChanged(int state) {
    }
    
    @Override
    public final void onBuffer(int percent, long bytesTransferred) {
    }
    
    @Override
    public final void onProgress(long currentTime) {
    }
    
    @Override
    public final void onSeek(long targetTime) {
    }
    
    @Override
    public final void onError(ReadNotesModel message) {
    }
    
    @Override
    public final void onLoad(TalkRemainCountModel model, Runnable runnable) {
        // A positive count is shown and the runnable is run. Otherwise the runnable is never run:
        // its presence only triggers the VIP toast or the payment-scene routing.
        if (model.getRemainCount() > 0) {
            TextView countView = (AppCompatTextView) getBinding().tipBinding.layout;
            UserInfo user = AccountManager.getUser();
            int textRes = (user != null && user.isVip()) ? 2131887284 : 2131886604;
            countView.setText(getString(textRes, String.valueOf(model.getRemainCount())));
            
            if (runnable != null) {
                runnable.run();
            }
        } else {
            TextView countView = (AppCompatTextView) getBinding().tipBinding.layout;
            UserInfo user = AccountManager.getUser();
            // Non-VIP users with no remaining count get a fixed string with no count argument.
            String text = (user != null && user.isVip()) 
                    ? getString(2131887284, String.valueOf(model.getRemainCount())) 
                    : getString(2131886347);
            countView.setText(text);
            
            if (runnable != null) {
                UserInfo user2 = AccountManager.getUser();
                if (user2 != null && user2.isVip()) {
                    showToast(2131886346);
                } else {
                    AppRouter.showPaymentDialog(PaymentScenes.GENERATE_WRITING, 0, null, null, 62);
                }
            }
        }
    }
    
    @Override
    public final void onTaskCreated(long taskId, String response) {
    }
    
    @Override
    public final int getStatusBarColor() {
        return 2131100551;
    }
    
    @Override
    public final int getToolbarColor() {
        return 2131100551;
    }
    
    @Override
    public final String getTitleName() {
        // This is the same title name as AiWriteActivity.
        return "tool_writing";
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This matches the observe call in initData.
        NetworkLiveData.getInstance(this).removeObserver(deleteWorkListener);
    }
}
