/*
 * A bottom sheet with one text field, a live character counter and a send icon that is enabled
 * only while the text has non-blank content. Callers may set inputText before the sheet shows to
 * prefill the field, textListener to get every edit, and confirmListener to run after send.
 * initView draws the starting state from inputText, and afterTextChanged keeps the counter and
 * send state current and notifies textListener. onClick dismisses on send or close. onViewCreated
 * and onStart set up the sheet and keyboard, and onDestroy removes the layout listener that
 * initData registered through keyboardListener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseBottomSheetDialog;
import app.home.OwnerAction;
import app.home.OwnerCallback;
import mirora.MiroRaFunction;
import app.ui.ActionDispatcher;
import app.ui.LayoutChangeListener;
import app.ui.PermissionResultCallback;
import ui.ThrottledClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.NoScrollEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.databinding.TitleInputSheetBinding;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.presenter.Presenter;
import kotlin.jvm.internal.Intrinsics;

public final class TitleInputSheet extends BaseBottomSheetDialog<Presenter, TitleInputSheetBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Built in initData and read in onDestroy, so onDestroy depends on initData having run.
     */
    public PermissionResultCallback keyboardListener;
    /**
     * Prefill text, read once in initView. Later edits do not write back here.
     */
    public String inputText = "";
    /**
     * Receives the whole text as a String after each change, if set.
     */
    public OwnerCallback textListener;
    /**
     * Not called for the close button.
     */
    public OwnerAction confirmListener;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.title_input_sheet, null, false);
        // id tracks which view is being checked, so the error names the first one missing.
        // tv_title_sheet_header must exist but is not bound.
        int id = R.id.img_send;
        AppCompatImageView sendView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_send);
        if (sendView != null) {
            id = R.id.input_layout;
            ConstraintLayout inputLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.input_layout);
            if (inputLayout != null) {
                id = R.id.et_input_0155;
                NoScrollEditText editText = (NoScrollEditText) ViewBindings.findChildViewById(view, R.id.et_input_0155);
                if (editText != null) {
                    id = R.id.iv_close;
                    AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                    if (closeView != null) {
                        id = R.id.tv_title_sheet_header;
                        if (ViewBindings.findChildViewById(view, R.id.tv_title_sheet_header) != null) {
                            id = R.id.count_view;
                            TextView countView = (TextView) ViewBindings.findChildViewById(view, R.id.count_view);
                            if (countView != null) {
                                return new TitleInputSheetBinding((ConstraintLayout) view, sendView, inputLayout, editText, closeView, countView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        ((TitleInputSheetBinding) getBinding()).etTitle.setText(inputText);
        ((TitleInputSheetBinding) getBinding()).etTitle.setHint(getString(R.string.enter_title));
        // text_num takes one integer argument, and the counter starts at the prefilled length.
        // Later counts come from afterTextChanged.
        String countFormat = getString(R.string.text_num);
        Intrinsics.checkNotNullExpressionValue(countFormat, "getString(...)");
        ((TitleInputSheetBinding) getBinding()).tvCount.setText(String.format(countFormat, Arrays.copyOf(new Object[]{Integer.valueOf(inputText.length())}, 1)));

        // This prefill check uses the untrimmed length, while afterTextChanged trims. A prefill of
        // three spaces enables send here, yet an edit that leaves only spaces disables it.
        if (inputText.length() > 0) {
            ((TitleInputSheetBinding) getBinding()).layoutInput.setBackgroundResource(R.drawable.bg_r12_black);
            ((TitleInputSheetBinding) getBinding()).imgSend.setImageResource(R.drawable.icon_ai_send);
            ((TitleInputSheetBinding) getBinding()).imgSend.setClickable(true);
        }
    }

    @Override
    public void initData() {
        ConstraintLayout root = ((TitleInputSheetBinding) getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        addLayoutListener(root);
        ((TitleInputSheetBinding) getBinding()).etTitle.addTextChangedListener(this);
        ((TitleInputSheetBinding) getBinding()).imgSend.setOnClickListener(new ThrottledClickListener(this));
        ((TitleInputSheetBinding) getBinding()).ivClose.setOnClickListener(new ThrottledClickListener(this));

        // Holds the root together with two callbacks. onDestroy later removes its layout listener
        // from the root's tree observer.
        keyboardListener = new PermissionResultCallback(((TitleInputSheetBinding) getBinding()).root, new ActionDispatcher(17, this), new MiroRaFunction(8));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter uses the raw length of s. Send is enabled from the length of kotlin.text.StringsKt.trim((CharSequence) s)
        // instead, so the two need not match.
        if (s != null) {
            // Example: typing " a " shows a count of 3, and its trimmed length of 1 enables send.
            // Typing "   " also shows 3 but disables send.
            String countFormat = getString(R.string.text_num);
            Intrinsics.checkNotNullExpressionValue(countFormat, "getString(...)");
            ((TitleInputSheetBinding) getBinding()).tvCount.setText(String.format(countFormat, Arrays.copyOf(new Object[]{Integer.valueOf(s.length())}, 1)));

            if (this.textListener != null) {
                // Called before the send state updates, with the untrimmed text.
                textListener.invoke(s.toString());
            }

            if (kotlin.text.StringsKt.trim((CharSequence) s).length() > 0) {
                ((TitleInputSheetBinding) getBinding()).layoutInput.setBackgroundResource(R.drawable.bg_r12_black);
                ((TitleInputSheetBinding) getBinding()).imgSend.setImageResource(R.drawable.icon_ai_send);
                ((TitleInputSheetBinding) getBinding()).imgSend.setClickable(true);
                return;
            }

            ((TitleInputSheetBinding) getBinding()).layoutInput.setBackgroundResource(R.drawable.bg_r12_black_opa50);
            ((TitleInputSheetBinding) getBinding()).imgSend.setImageResource(R.drawable.icon_ai_send_no);
            ((TitleInputSheetBinding) getBinding()).imgSend.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.img_send) {
            dismiss();
            // The confirm listener is optional and runs after the dismiss.
            OwnerAction owner = this.confirmListener;
            if (owner != null) {
                owner.invoke();
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.iv_close) {
            dismiss();
        }
        // Tracking runs for every click, including ids other than send and close, and a null view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = this.getDialog();
        // The Material bottom sheet dialog hosts the content in design_bottom_sheet. checkNotNull
        // throws if there is no dialog or that view is missing.
        View sheetView = dialog != null ? dialog.findViewById(R.id.design_bottom_sheet) : null;
        Intrinsics.checkNotNull(sheetView);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(sheetView);
        Intrinsics.checkNotNullExpressionValue(sheetBehavior, "from(...)");
        // The callback gets both this sheet and the behavior, and the behavior reports sheet state
        // changes to it.
        KeyboardShowCallback bottomSheetCallback = new KeyboardShowCallback(this, sheetBehavior);
        sheetBehavior.addBottomSheetCallback(bottomSheetCallback);
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = this.getDialog();
        // The window exists only once the dialog is set up, so this runs in onStart and repeats on
        // every start.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Clearing FLAG_NOT_FOCUSABLE lets the field take focus.
            window.setGravity(Gravity.BOTTOM);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // ALWAYS_VISIBLE opens the keyboard when the window gets focus, and ADJUST_RESIZE
            // shrinks the window so the sheet sits above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PermissionResultCallback listener = keyboardListener;
        // The host is cast to ConstraintLayout and the stored listener to OnGlobalLayoutListener,
        // so keyboardListener must have been built with the binding root, as initData does.
        ViewTreeObserver viewTreeObserver = ((ConstraintLayout) listener.host).getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive throws on removal, so the listener is removed
        // only while the observer is alive.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener.fragment);
        }
    }
}
