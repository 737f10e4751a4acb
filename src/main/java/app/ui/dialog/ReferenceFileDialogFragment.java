/*
 * Shows an action sheet for one WorksModel reference file: an icon, a name and a time taken from
 * the model, plus rename, delete, pending-hint and close views. createViewBinding requires all of
 * these views, initView fills them and decides which ones are visible, and initData sends taps on
 * four of them to onClick through ThrottledClickListener. onClick does nothing by itself. It hands
 * the tapped view to onItemClickListener, which must tell the actions apart by view id. With no
 * listener, taps are only tracked.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.model.WorksModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.BaseBottomSheetDialog;
import app.databinding.ReferenceFileDialogBinding;
import app.presenter.Presenter;
import app.skill.SkillClickListener;
import app.view.ViewExtensionsKt;
import ui.ThrottledClickListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 参考素材操作弹框
 */
public final class ReferenceFileDialogFragment extends BaseBottomSheetDialog<Presenter, ReferenceFileDialogBinding> implements View.OnClickListener {
  public final WorksModel referenceFile;
  /**
   * The caller sets this after construction. It is read on each click, so it can be assigned at
   * any time before a tap.
   */
  public SkillClickListener onItemClickListener;

  public ReferenceFileDialogFragment(WorksModel data) {
    this.referenceFile = data;
  }

  @Override
  public Presenter createPresenter() {
    return null;
  }

  @Override
  public ViewBinding createViewBinding() {
    View view = getLayoutInflater().inflate(R.layout.reference_file_dialog_fragment, null, false);
    // 记录当前查找的 id,缺失时用于报错
    int missingId = R.id.iv_close;
    // The view with id iv_close is held as moreButton. missingId is advanced before each lookup so
    // the exception names the first absent view. copy_title_text must exist but is not kept in the
    // binding.
    ImageView moreButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
    if (moreButton != null) {
      missingId = R.id.type_icon;
      AppCompatImageView typeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.type_icon);
      if (typeIcon != null) {
        missingId = R.id.rename_button;
        TextView renameButton = (TextView) ViewBindings.findChildViewById(view, R.id.rename_button);
        if (renameButton != null) {
          missingId = R.id.delete_button;
          TextView deleteButton = (TextView) ViewBindings.findChildViewById(view, R.id.delete_button);
          if (deleteButton != null) {
            missingId = R.id.time_text;
            AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.time_text);
            if (timeText != null) {
              missingId = R.id.name_text;
              AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name_text);
              if (nameText != null) {
                missingId = R.id.pending_hint;
                TextView pendingHint = (TextView) ViewBindings.findChildViewById(view, R.id.pending_hint);
                if (pendingHint != null) {
                  missingId = R.id.copy_title_text;
                  if (ViewBindings.findChildViewById(view, R.id.copy_title_text) != null) {
                    return new ReferenceFileDialogBinding((ConstraintLayout) view, moreButton, typeIcon, renameButton,
                            deleteButton, timeText, nameText, pendingHint);
                  }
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
    // 根据 workType 设置图标
    int iconResId;
    // For work type 1, isCreativeOrUpload is checked first, so it takes the pdf icon even when
    // isOldDrawing is also true. Type 3 gets the same doc icon as a plain type-1 file, and any
    // type outside 1 to 3 falls through to the mind icon.
    switch (referenceFile.getWorkType()) {
      case 1: {
        if (referenceFile.isCreativeOrUpload()) {
          iconResId = R.drawable.ic_file_pdf_ref;
        } else if (referenceFile.isOldDrawing()) {
          iconResId = R.drawable.ic_file_txt_ref;
        } else iconResId = R.drawable.ic_file_doc;
        break;
      }
      case 2:
        iconResId = R.drawable.ic_file_ppt;
        break;
      case 3:
        iconResId = R.drawable.ic_file_doc;
        break;
      default:
        iconResId = R.drawable.ic_file_mind;
        break;
    }
    getViewBinding().typeIcon.setImageResource(iconResId);
    // The pending hint shows exactly when isWorkTypeOneOrOldDrawing is false, and delete needs
    // that flag true, so the two are never visible together.
    ViewExtensionsKt.setVisibleFlag(getViewBinding().pendingHint, !referenceFile.isWorkTypeOneOrOldDrawing());
    // Delete shows only for a type-one-or-old-drawing file that is none of creative/upload, PPT
    // upload, old drawing or special design. An old drawing therefore has no delete even though it
    // passes the first flag.
    ViewExtensionsKt.setVisibleFlag(getViewBinding().deleteButton, !(referenceFile.isCreativeOrUpload()
            || referenceFile.isPptUpload()
            || referenceFile.isOldDrawing()
            || referenceFile.isSpecialDesignType()
            || !referenceFile.isWorkTypeOneOrOldDrawing()));
    String nameContent = referenceFile.isWorkTypeOneOrOldDrawing() ? referenceFile.getName() : referenceFile.getTitle();
    getViewBinding().nameText.setText(nameContent);
    String timeContent;
    if (referenceFile.isWorkTypeOneOrOldDrawing()) {
      // getDateTime is preferred, and getUpdatedTime is used only when it is null. Other files
      // show getCreatedAt instead.
      timeContent = referenceFile.getDateTime();
      if (timeContent == null) {
        timeContent = referenceFile.getUpdatedTime();
      }
    } else {
      timeContent = referenceFile.getCreatedAt();
    }
    getViewBinding().timeText.setText(timeContent);
  }

  @Override
  public void initData() {
    getViewBinding().deleteButton.setOnClickListener(new ThrottledClickListener(this));
    getViewBinding().renameButton.setOnClickListener(new ThrottledClickListener(this));
    getViewBinding().moreButton.setOnClickListener(new ThrottledClickListener(this));
    getViewBinding().pendingHint.setOnClickListener(new ThrottledClickListener(this));
  }

  @Override
  public void onClick(final View v) {
    if (onItemClickListener != null) {
      onItemClickListener.invoke(v);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public int getNavigationBarColor() {
    // This returns a color resource id, not a color value.
    return R.color.status_bar_dark;
  }
}
