/*
 * Shows chosen reference items in a bottom sheet, as a list or a grid depending on isGridLayout,
 * with close, add and confirm controls. initView shows the matching recycler and builds a
 * SkillPreviewController for it: at once for the list, or through a posted UiTask for the grid.
 * setupPreviewController wires the controller's delete, add and count callbacks and hands over any
 * items waiting in pendingItems. Clicks go through PreviewDialogClickListener, and onDismiss
 * reports confirmation and dismissal through the caller's callbacks.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.modules.create.epoxy.controller.SkillPreviewController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.ArrayList;

import app.attach.BaseBottomSheetDialog;
import app.controller.UiActionSupplier;
import app.databinding.SkillPreviewDialogBinding;
import app.home.AgentActionHandler;
import app.home.MainSkillsAction;
import app.presenter.Presenter;
import app.ui.ActionDispatcher;
import app.ui3.UiTask;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillPreviewDialogFragment extends BaseBottomSheetDialog<Presenter, SkillPreviewDialogBinding> {
  /**
   * This stays null until setupPreviewController runs. SkillPreviewCallback reads it for deletions
   * and dismisses the sheet once it is empty.
   */
  public SkillPreviewController previewController;
  /**
   * Holds items supplied before the controller exists. setupPreviewController adds a copy of them
   * and then empties this list.
   */
  public final ArrayList pendingItems = new ArrayList();
  // 是否是网格布局
  public boolean isGridLayout = false;
  /**
   * PreviewDialogClickListener sets this for addButton before dismissing, and onDismiss reads it.
   */
  public boolean confirmed;

  @Override
  public Presenter createPresenter() {
    return null;
  }

  @Override
  public ViewBinding createViewBinding() {
    View view = getLayoutInflater().inflate(R.layout.skill_preview_dialog_fragment, null, false);
    // 记录当前查找的 id,缺失时用于报错
    int missingId = R.id.confirm_text;
    // The view with id iv_close is bound as addButton, and close_button_01f3 is bound as
    // closeButton. attachments_layout and copy_title_text must exist but are not stored.
    TextView confirmText = (TextView) ViewBindings.findChildViewById(view, R.id.confirm_text);
    if (confirmText != null) {
      missingId = R.id.close_button_01f3;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.close_button_01f3);
      if (closeButton != null) {
        missingId = R.id.iv_close;
        ImageView addButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (addButton != null) {
          missingId = R.id.attachments_layout;
          if (ViewBindings.findChildViewById(view, R.id.attachments_layout) != null) {
            missingId = R.id.list_recycler;
            BaseEpoxyRecyclerView listRecycler = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.list_recycler);
            if (listRecycler != null) {
              missingId = R.id.grid_recycler;
              BaseEpoxyRecyclerView gridRecycler = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.grid_recycler);
              if (gridRecycler != null) {
                missingId = R.id.copy_title_text;
                if (ViewBindings.findChildViewById(view, R.id.copy_title_text) != null) {
                  return new SkillPreviewDialogBinding((ConstraintLayout) view, confirmText, closeButton, addButton,
                          listRecycler, gridRecycler);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void initView() {
    // 禁用默认动画
    getViewBinding().listRecycler.setItemAnimator(null);
    getViewBinding().gridRecycler.setItemAnimator(null);
    if (isGridLayout) {
      getViewBinding().gridRecycler.setVisibility(View.VISIBLE);
      // The grid controller is set up from a UiTask posted to gridRecycler, so it runs later on
      // the UI thread rather than inside initView.
      getViewBinding().gridRecycler.post(new UiTask(8, this));
    } else {
      getViewBinding().listRecycler.setVisibility(View.VISIBLE);
      // List mode builds the controller immediately with a span count of 0.
      setupPreviewController(0);
    }
  }

  @Override
  public void initData() {
    // 关闭
    getViewBinding().closeButton.setOnClickListener(new PreviewDialogClickListener(this, 0));
    // 确认并关闭
    getViewBinding().addButton.setOnClickListener(new PreviewDialogClickListener(this, 1));
    getViewBinding().confirmText.setOnClickListener(new PreviewDialogClickListener(this, 2));
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    // super.onDismiss runs first. onCloseCallback then fires only after a confirm through
    // addButton, and onDismissCallback fires after it on every dismissal.
    if (confirmed) {
      MainSkillsAction runnable = this.onCloseCallback;
      if (runnable != null) {
        runnable.invoke();
      }
    }

    MainSkillsAction onDismissCallback = this.onDismissCallback;
    if (onDismissCallback != null) {
      onDismissCallback.invoke();
    }
  }

  public void setupPreviewController(int gridSpanCount) {
    this.previewController = new SkillPreviewController(
            isGridLayout,
            gridSpanCount,
            5
    );
    // The delete and item-count callbacks are SkillPreviewCallback types 0 and 1, and the add
    // callback goes to ActionDispatcher.
    this.previewController.setOnDeleteClick(new SkillPreviewCallback(this, 0));
    this.previewController.setOnAddClick(new ActionDispatcher(16, this));
    previewController.setOnItemsChanged(new SkillPreviewCallback(this, 1));

    // 设置给最终的列表
    if (isGridLayout) {
      getViewBinding().gridRecycler.setController(previewController);
    } else {
      getViewBinding().listRecycler.setController(previewController);
    }
    if (!pendingItems.isEmpty()) {
      // toList gives the controller a separate list, so the clear that follows does not empty the
      // list the controller received.
      previewController.addItems(kotlin.collections.CollectionsKt.toList(pendingItems));
      pendingItems.clear();
    }
  }

  public MainSkillsAction onAddCallback;
  // 确认后关闭时执行的回调
  public MainSkillsAction onCloseCallback;
  public MainSkillsAction onDismissCallback;

  public UiActionSupplier onSelectionCallback;
  // 引用移除的回调
  public AgentActionHandler onItemRemovedListener;
}
