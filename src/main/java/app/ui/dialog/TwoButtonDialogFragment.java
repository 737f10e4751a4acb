/*
 * Builds a two-button dialog from a LinearLayout holding text1 and text2, and also requires
 * copy_title_text to be present. initView turns off both back-press cancelling and outside-touch
 * closing. initData attaches a DialogClickListener for each button inside ThrottledClickListener.
 * applyWindowLayout centers a transparent window that is slightly narrower than the screen.
 * Callers assign onCancelListener, which is read when the button is tapped.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.attach.BaseDialogFragment;
import app.controller.UiActionSupplier;
import app.databinding.LinearTextPairBinding2;
import app.presenter.Presenter;
import ui.ThrottledClickListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Centered dialog that cannot be cancelled. text1 runs onCancelListener and then dismiss(). text2 only
 * calls dismiss().
 */
public final class TwoButtonDialogFragment extends BaseDialogFragment<Presenter, LinearTextPairBinding2> {
  /**
   * getDialogGravity returns this, and applyWindowLayout also sets Gravity.CENTER on the window
   * directly.
   */
  public final int gravity = Gravity.CENTER;
  // 按钮点击回调
  public UiActionSupplier onCancelListener;

  @Override
  public int getDialogGravity() {
    return gravity;
  }

  @Override
  public Presenter createPresenter() {
    return null;
  }

  @Override
  public ViewBinding createViewBinding() {
    View view = getLayoutInflater().inflate(R.layout.two_button_dialog_fragment, null, false);
    // 记录当前查找的 id,缺失时用于报错
    int missingId = R.id.text1;
    TextView text1 = (TextView) ViewBindings.findChildViewById(view, R.id.text1);
    if (text1 != null) {
      missingId = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(view, R.id.text2);
      if (text2 != null) {
        missingId = R.id.copy_title_text;
        if (ViewBindings.findChildViewById(view, R.id.copy_title_text) != null) {
          return new LinearTextPairBinding2((LinearLayout) view, text1, text2);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void initView() {
    // 不可取消 点击外部不可关闭
    setCancelable(false);
    // getDialog can be null here, and then only setCancelable applies.
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(false);
    }
  }

  @Override
  public void initData() {
    // The action type chosen here decides each button's effect in DialogClickListener, so swapping
    // 0 and 1 swaps what the two buttons do.
    getViewBinding().text1.setOnClickListener(new ThrottledClickListener(new DialogClickListener(this, 0)));
    getViewBinding().text2.setOnClickListener(new ThrottledClickListener(new DialogClickListener(this, 1)));
  }

  @Override
  public void applyWindowLayout() {
    Dialog dialog = getDialog();
    if (dialog == null) return;

    Window window = dialog.getWindow();
    if (window == null) return;

    // 设置窗口属性
    window.setGravity(Gravity.CENTER);
    window.setBackgroundDrawableResource(android.R.color.transparent);

    // 计算窗口宽度和高度
    int width = getResources().getDisplayMetrics().widthPixels;
    // Width is the screen width minus 64 dp, truncated to int. For example, a 1080 px screen at
    // density 2.75 gives a padding of 176 and a 904 px window.
    int padding = (int) (64 * getResources().getDisplayMetrics().density); // 转换dp到px
    int windowWidth = width - padding;
    int windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    window.setLayout(windowWidth, windowHeight);
  }

}
