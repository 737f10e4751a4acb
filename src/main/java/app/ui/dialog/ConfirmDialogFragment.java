/*
 * Shows a one-button confirmation dialog whose texts, colors, button background, confirm action
 * and outside-touch closing are all fixed when it is constructed. createViewBinding inflates the
 * layout and requires four views. initView copies the stored values onto those views. initData
 * sends taps on the close icon and the confirm text to onClick through ThrottledClickListener.
 * onClick dismisses for either view and, for the confirm text, then runs onConfirm.
 * applyWindowLayout sizes the window to 310 dp wide and as tall as its content.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.BaseDialogFragment;
import app.databinding.ConfirmDialogBinding;
import app.presenter.Presenter;
import app.view.ViewExtensionsKt;
import ui.ThrottledClickListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 确认弹窗
 */
public final class ConfirmDialogFragment extends BaseDialogFragment<Presenter, ConfirmDialogBinding> implements View.OnClickListener {
  public final String titleText;
  public final String messageText;
  public final String buttonText;
  /**
   * Text colors are color values handed to setTextColor, and null leaves the layout's own color in
   * place.
   */
  public final Integer titleColor;
  public final Integer messageColor;
  /**
   * Unlike the colors, this is a drawable resource id applied with setBackgroundResource, and null
   * keeps the layout background.
   */
  public final Integer buttonBackground;
  public final Integer buttonTextColor;
  public final Runnable onConfirm;
  public final boolean cancelable;
  public final int themeResId;

  @Override
  public int getDialogStyle() {
    return themeResId;
  }

  public ConfirmDialogFragment() {
    // All texts, colors and the callback are null and outside-touch closing is on. The dialog then
    // shows an empty title and message and the ok_01b6 string on its button, and confirming only
    // dismisses it.
    this(null, null, null, null, null, null, null, null, true);
  }

  public ConfirmDialogFragment(String titleText, String messageText, String buttonText, Integer titleColor, Integer messageColor, Integer buttonBackground, Integer buttonTextColor, Runnable onConfirm, boolean cancelable) {
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonText = buttonText;
    this.titleColor = titleColor;
    this.messageColor = messageColor;
    this.buttonBackground = buttonBackground;
    this.buttonTextColor = buttonTextColor;
    this.onConfirm = onConfirm;
    this.cancelable = cancelable;
    // Every instance gets this theme, and getDialogStyle returns it.
    this.themeResId = R.style.AppDialogTheme;
  }

  @Override
  public Presenter createPresenter() {
    return null;
  }

  @Override
  public ViewBinding createViewBinding() {
    View view = getLayoutInflater().inflate(R.layout.confirm_dialog_fragment, null, false);
    // 记录当前查找的 id,缺失时用于报错
    int missingId = R.id.iv_close;
    // missingId is advanced before each lookup, so the exception names the first absent view in
    // this order. The view copy_title_text is required and bound as titleView.
    AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
    if (closeButton != null) {
      missingId = R.id.second_text;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, R.id.second_text);
      if (confirmButton != null) {
        missingId = R.id.content_text;
        TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.content_text);
        if (messageView != null) {
          missingId = R.id.copy_title_text;
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.copy_title_text);
          if (titleView != null) {
            return new ConfirmDialogBinding((ConstraintLayout) view, closeButton, confirmButton, messageView, titleView);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void initView() {
    // 点击外部是否可以关闭
    setCancelableOnTouchOutside(cancelable);
    // 设置标题
    getViewBinding().titleView.setText(titleText);
    if (titleColor != null) {
      getViewBinding().titleView.setTextColor(titleColor);
    }
    // 设置消息内容
    getViewBinding().messageView.setText(messageText);
    if (messageColor != null) {
      getViewBinding().messageView.setTextColor(messageColor);
    }
    // 设置按钮文本
    getViewBinding().confirmButton.setText(buttonText == null ? getString(R.string.ok_01b6) : buttonText);
    if (buttonTextColor != null) {
      getViewBinding().confirmButton.setTextColor(buttonTextColor);
    }
    // 设置按钮背景
    if (buttonBackground != null) {
      getViewBinding().confirmButton.setBackgroundResource(buttonBackground);
    }
  }

  @Override
  public void initData() {
    // Both listeners wrap this same fragment, so onClick tells the two views apart by their ids.
    getViewBinding().closeButton.setOnClickListener(new ThrottledClickListener(this));
    getViewBinding().confirmButton.setOnClickListener(new ThrottledClickListener(this));
  }

  @Override
  public void applyWindowLayout() {
    Dialog dialog = this.getDialog();
    if (dialog == null) return;

    Window window = dialog.getWindow();
    if (window == null) return;

    WindowManager.LayoutParams attributes = window.getAttributes();
    if (attributes == null) return;

    // Width is dpToPx of 310 dp and height follows the content. The changed attributes take effect
    // only when written back with setAttributes below.
    attributes.width = ViewExtensionsKt.dpToPx(requireContext(), 310F);
    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

    Dialog dialog1 = this.getDialog();
    if (dialog1 != null) {
      Window window1 = dialog1.getWindow();
      if (window1 != null) {
        window1.setAttributes(attributes);
      }
    }
  }

  @Override
  public void onClick(final View v) {
    // A null view gives a null id, which matches neither branch, so only the tracking call runs.
    // Any other id is likewise only tracked.
    Integer viewId = v != null ? v.getId() : null;
    // R.id.iv_close: 关闭按钮, R.id.second_text: 确认按钮
    if (viewId != null && viewId == R.id.iv_close) {
      dismissDialog();
    } else if (viewId != null && viewId == R.id.second_text) {
      // The dialog is dismissed before onConfirm runs, so whatever the callback starts begins
      // after the dismiss request.
      dismissDialog();
      if (onConfirm != null) {
        onConfirm.run();
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
