/*
 * Screen where the user picks a content type, length and language from three four-column Epoxy
 * grids and enters a title or content before generating a document. createViewBinding inflates the
 * layout and resolves each required view. initView builds the grids and wires the type and
 * language custom items to switchToInputMode, which moves focus to the title input, swaps the hint
 * and prompt groups and re-anchors the content area under the title. initData attaches text
 * watchers, click handlers and a network observer that onDestroy removes again. The remaining-use
 * counter starts as a placeholder; onLoad fills it in and, when no uses are left for an attempted
 * action, shows a toast or payment dialog.
 */
package com.qualeria.aippt.modules.talk.write;

import com.qualeria.aippt.R;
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
    /**
     * The view treated as the current input target: the send button after initView, and the title
     * input once switchToInputMode has run.
     */
    public TextView focusedInput;
    
    /**
     * Kept in a field so that observe in initData and removeObserver in onDestroy receive the same
     * instance.
     */
    public final DeleteWorkListener deleteWorkListener = new DeleteWorkListener(2, this);
    
    @Override
    public final AiPreWriteBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.ai_pre_write_activity, null, false);
        // missingId is moved to each ID just before its lookup, so when a lookup returns null the
        // exception below names that view. The gradient border must be present even though the
        // binding does not keep it.
        int missingId = R.id.gradient_border;
        if ((GradientBorderView) ViewBindings.findChildViewById(rootView, R.id.gradient_border) != null) {
            missingId = R.id.img_send;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.img_send);
            if (button != null) {
                missingId = R.id.content_area;
                View contentArea = ViewBindings.findChildViewById(rootView, R.id.content_area);
                if (contentArea != null) {
                    missingId = R.id.title_input;
                    AppCompatEditText titleInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.title_input);
                    if (titleInput != null) {
                        missingId = R.id.et_input_0155;
                        AppCompatEditText contentInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_input_0155);
                        if (contentInput != null) {
                            missingId = R.id.hint_group;
                            Group hintGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.hint_group);
                            if (hintGroup != null) {
                                missingId = R.id.prompt_group;
                                Group promptGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.prompt_group);
                                if (promptGroup != null) {
                                    missingId = R.id.clear_icon;
                                    AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.clear_icon);
                                    if (clearIcon != null) {
                                        missingId = R.id.constraint_root;
                                        ConstraintLayout constraintRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_root);
                                        if (constraintRoot != null) {
                                            // The inflated root itself becomes the binding's root
                                            // and must be a ConstraintLayout, or this cast fails.
                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                            missingId = R.id.language_list;
                                            BaseEpoxyRecyclerView languageList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView,
                                                    R.id.language_list);
                                            if (languageList != null) {
                                                missingId = R.id.length_list;
                                                BaseEpoxyRecyclerView lengthList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView,
                                                        R.id.length_list);
                                                if (lengthList != null) {
                                                    missingId = R.id.type_list;
                                                    BaseEpoxyRecyclerView typeList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView,
                                                            R.id.type_list);
                                                    if (typeList != null) {
                                                        missingId = R.id.scroll_view_039d;
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView,
                                                                R.id.scroll_view_039d);
                                                        if (scrollView != null) {
                                                            missingId = R.id.include_view_0424;
                                                            View tipView = ViewBindings.findChildViewById(rootView, R.id.include_view_0424);
                                                            if (tipView != null) {
                                                                // The included tip layout gets its own nested
                                                                // binding, whose layout view is used as the
                                                                // remaining-count text.
                                                                VariantRoundImageBinding tipBinding = VariantRoundImageBinding.bind(tipView);
                                                                missingId = R.id.generate_text;
                                                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                                                        R.id.generate_text);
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
        // Reached only when one of the lookups above returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void initView() {
        getWindow().setBackgroundDrawableResource(R.drawable.bg_window_light);
        ((AppCompatTextView) getBinding().tipBinding.layout).setText(getString(R.string.member_uses_left, "--"));
        
        // 设置标题
        setTitleRes(R.string.ai_write);
        
        // The send button is the first focus target; switchToInputMode later replaces it with the
        // title input.
        focusedInput = getBinding().button;
        
        // 初始化类型控制器
        typeController = new ContentTypeController(this);
        // Each grid gets four columns before its controller is attached and built.
        typeController.setSpanCount(4);
        // A click on the controller's custom item calls switchToInputMode, the same as in the
        // language grid below.
        typeController.setOnCustomItemClickListener(() -> {
            // 切换到输入模式
            switchToInputMode();
            return kotlin.Unit.INSTANCE;
        });
        getBinding().typeList.setControllerAndBuildModels(typeController);
        
        // 初始化长度控制器
        lengthController = new ContentLengthController(this);
        lengthController.setSpanCount(4);
        // The length grid gets no custom-item handler, so only the type and language grids switch
        // to input mode.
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
        // The content input is cleared and unfocused before the title input requests focus, so the
        // title is the focused field when showKeyboard runs.
        focusedInput = getBinding().titleInput;
        getBinding().contentInput.setText("");
        getBinding().contentInput.clearFocus();
        
        ViewExtensionsKt.setGone(getBinding().promptGroup);
        getBinding().titleInput.requestFocus();
        ViewExtensionsKt.setVisible(getBinding().hintGroup);
        
        // 更新约束
        ConstraintSet constraintEditor = new ConstraintSet();
        // The constraint set is cloned from the current layout, so only the content area's top
        // link changes. Applying it places the content area directly below the title input.
        constraintEditor.clone(getBinding().constraintRoot);
        constraintEditor.connect(getBinding().contentArea.getId(), ConstraintSet.TOP, getBinding().titleInput.getId(), ConstraintSet.BOTTOM);
        constraintEditor.applyTo(getBinding().constraintRoot);
        
        // 检测键盘是否显示
        View decorView = getWindow().getDecorView();
        Rect rect = new Rect();
        // The visible frame leaves out the area covered by the soft keyboard, so the height
        // difference estimates the keyboard. For example, a 2000-pixel decor view with a
        // 1200-pixel visible frame gives 800, which is above the 500 threshold, so insets are
        // requested again.
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getHeight();
        int keypadHeight = screenHeight - rect.height();
        
        if ((float) keypadHeight > screenHeight * 0.25) {
            ViewCompat.requestApplyInsets(getBinding().root);
        }
        
        // 显示键盘
        KeyboardUtils.showKeyboard(this, getBinding().titleInput);
    }
    
    @Override
    public final void initData() {
        // Replaces the root's own inset handling with a pass-through that returns the insets
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, (view, insets) -> insets);
        
        // Observed with this activity as lifecycle owner, and removed explicitly in onDestroy.
        NetworkLiveData.getInstance(this).observe(this, deleteWorkListener);
        
        // 设置输入框监听
        getBinding().titleInput.addTextChangedListener(new InputTextWatcher(this, 0));
        // Both inputs use the same watcher class and are told apart by the index argument: 0 for
        // the title, 1 for the content.
        getBinding().contentInput.addTextChangedListener(new InputTextWatcher(this, 1));
        
        // 设置按钮点击
        getBinding().button.setOnClickListener(new ActionClickListener(this, 0));
        // One click listener class likewise serves the send button (0), the clear icon (1) and the
        // remaining-count text (2).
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
            // Loads templates with a ready callback once the presenter is prepared; onResume
            // repeats the load without a callback each time the screen resumes.
            getPresenter().loadTemplates(new PresenterReadyCallback(this, 1));
        }
    }
    
    public final void resetRemainCount() {
        // Resets the counter to the "--" placeholder. The member or free wording is chosen by the
        // current user's VIP flag, and a null user gets the free wording.
        TextView countView = (AppCompatTextView) getBinding().tipBinding.layout;
        UserInfo user = AccountManager.getUser();
        String text = (user != null && user.isVip())
                ? getString(R.string.member_uses_left, "--")
                : getString(R.string.free_uses_left, "--");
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
     * Like onBuffer, onProgress, onSeek, onError and onTaskCreated, this callback does nothing on
     * this screen.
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
        // A positive count shows the number with the wording for the user's tier and then runs the
        // pending action. For example, a VIP with 3 uses left sees the member string filled with
        // "3".
        if (model.getRemainCount() > 0) {
            TextView countView = (AppCompatTextView) getBinding().tipBinding.layout;
            UserInfo user = AccountManager.getUser();
            int textRes = (user != null && user.isVip()) ? R.string.member_uses_left : R.string.free_uses_left;
            countView.setText(getString(textRes, String.valueOf(model.getRemainCount())));
            
            if (runnable != null) {
                runnable.run();
            }
        } else {
            // With no uses left, VIPs still see the member string with the count, while other
            // users see the upgrade text instead of a number.
            TextView countView = (AppCompatTextView) getBinding().tipBinding.layout;
            UserInfo user = AccountManager.getUser();
            String text = (user != null && user.isVip()) 
                    ? getString(R.string.member_uses_left, String.valueOf(model.getRemainCount())) 
                    : getString(R.string.upgrade_to_get_more_uses);
            countView.setText(text);
            
            // A non-null runnable marks an attempted action. It is not run here; instead VIPs get
            // the no-uses toast and other users get the payment dialog for the writing scene.
            if (runnable != null) {
                UserInfo user2 = AccountManager.getUser();
                if (user2 != null && user2.isVip()) {
                    showToast(R.string.no_uses_left_today);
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
        return R.color.page_background;
    }
    
    @Override
    public final int getToolbarColor() {
        return R.color.page_background;
    }
    
    @Override
    public final String getTitleName() {
        return "tool_writing";
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the observe call in initData and removes the same listener instance.
        NetworkLiveData.getInstance(this).removeObserver(deleteWorkListener);
    }
}
