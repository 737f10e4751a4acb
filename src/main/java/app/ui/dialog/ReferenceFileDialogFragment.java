package app.ui.dialog;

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
  /**
   * Must not be null, because initView reads it without a check.
   */
  public final WorksModel referenceFile;
  /**
   * May be null. Clicks are then only tracked.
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
    View view = getLayoutInflater().inflate(2131492987, null, false);
    // 记录当前查找的 id,缺失时用于报错
    int missingId = 2131296763;
    ImageView moreButton = (ImageView) ViewBindings.findChildViewById(view, 2131296763);
    if (moreButton != null) {
      missingId = 2131296780;
      AppCompatImageView typeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296780);
      if (typeIcon != null) {
        missingId = 2131297409;
        TextView renameButton = (TextView) ViewBindings.findChildViewById(view, 2131297409);
        if (renameButton != null) {
          missingId = 2131297422;
          TextView deleteButton = (TextView) ViewBindings.findChildViewById(view, 2131297422);
          if (deleteButton != null) {
            missingId = 2131297443;
            AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297443);
            if (timeText != null) {
              missingId = 2131297444;
              AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297444);
              if (nameText != null) {
                missingId = 2131297523;
                TextView pendingHint = (TextView) ViewBindings.findChildViewById(view, 2131297523);
                if (pendingHint != null) {
                  missingId = 2131297567;
                  if ((TextView) ViewBindings.findChildViewById(view, 2131297567) != null) {
                    // The view at the last id is only checked. The root must be a
                    // ConstraintLayout.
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
    // For workType 1, isCreativeOrUpload takes priority over isOldDrawing. Type 3 shares type 1's
    // fallback icon. Any other value, including 0, gets the default icon.
    switch (referenceFile.getWorkType()) {
      case 1: {
        if (referenceFile.isCreativeOrUpload()) {
          iconResId = 2131231170;
        } else if (referenceFile.isOldDrawing()) {
          iconResId = 2131231114;
        } else iconResId = 2131231059;
        break;
      }
      case 2:
        iconResId = 2131231063;
        break;
      case 3:
        iconResId = 2131231059;
        break;
      default:
        iconResId = 2131231075;
        break;
    }
    getViewBinding().typeIcon.setImageResource(iconResId);
    // pendingHint shows only when isWorkTypeOneOrOldDrawing is false.
    ViewExtensionsKt.setVisibleFlag(getViewBinding().pendingHint, !referenceFile.isWorkTypeOneOrOldDrawing());
    // Delete shows only when all four restriction flags are false and isWorkTypeOneOrOldDrawing is
    // true. So delete and pendingHint are never visible together.
    ViewExtensionsKt.setVisibleFlag(getViewBinding().deleteButton, !(referenceFile.isCreativeOrUpload()
            || referenceFile.isPptUpload()
            || referenceFile.isOldDrawing()
            || referenceFile.isSpecialDesignType()
            || !referenceFile.isWorkTypeOneOrOldDrawing()));
    // Items that pass isWorkTypeOneOrOldDrawing show their name. Others show their title.
    String nameContent = referenceFile.isWorkTypeOneOrOldDrawing() ? referenceFile.getName() : referenceFile.getTitle();
    getViewBinding().nameText.setText(nameContent);
    String timeContent;
    // For these items a null dateTime falls back to updatedTime. Other items use createdAt with no
    // fallback. A null result leaves the text empty.
    if (referenceFile.isWorkTypeOneOrOldDrawing()) {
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
    // All four views share onClick, which passes the clicked view on, so the receiver must tell
    // them apart by id.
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
    return 2131100553;
  }
}
