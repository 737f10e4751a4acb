/*
 * Observer for a share-info request made by WorksSharePresenter. On success it calls onRetry on
 * the share view, maps the dialog model's mode onto ShareMode, and copies the share info with that
 * mode name and the page name. It then shows a ShareFragment with the copy as its argument. A null
 * result or an error reports a message on the share view instead.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.works.ActionListener;

import app.livedata.ResultObserver;


import app.ui.dialog.ShareFragment;
import app.ui.dialog.ShareMode;

import com.qualeria.aippt.model.ClassicShareDialogModel;
import com.qualeria.aippt.model.ShareInfoModel;

public final class ShareInfoCallback extends ResultObserver {

  public final WorksSharePresenter presenter;
  public final ClassicShareDialogModel model;
  public final String pageName;
  public final FragmentManager fragmentManager;

  public ShareInfoCallback(WorksSharePresenter worksSharePresenter, ClassicShareDialogModel model,
    String pageName, FragmentManager fragmentManager) {
    super();
    this.presenter = worksSharePresenter;
    this.model = model;
    this.pageName = pageName;
    this.fragmentManager = fragmentManager;
  }

  @Override public final void onError(String error) {
    Intrinsics.checkNotNullParameter(error, "error");
    // Errors go straight to onItemAction, without the onRetry call that the success path makes.
    this.presenter.shareView.onItemAction(null, error);
  }

  @Override public final void onSuccess2(Object result) {
    ShareInfoModel shareInfoModel = (ShareInfoModel) result;
    ActionListener actionListener = this.presenter.shareView;
    // onRetry runs before the null check, so the view is reset on both the success path and the
    // null-result path.
    actionListener.onRetry();
    if (shareInfoModel != null) {
      ClassicShareDialogModel.Mode shareMode = this.model.getMode();

      ShareMode dialogShareMode;
      // Each of the three model modes maps to the ShareMode of the same name, and any other value
      // throws NoWhenBranchMatchedException. A null mode throws NullPointerException when the
      // switch runs.
      switch (shareMode) {
        case OLD_DRAWING:
          dialogShareMode = ShareMode.OLD_DRAWING;
          break;
        case CREATIVE:
          dialogShareMode = ShareMode.CREATIVE;
          break;
        case STANDARD:
          dialogShareMode = ShareMode.STANDARD;
          break;
        default:
          throw new kotlin.NoWhenBranchMatchedException();
      }

      ShareInfoModel shareInfoCopy =
        ShareInfoModel.copyWithModeAndSource(shareInfoModel, dialogShareMode.name(),
          this.pageName);
      ShareFragment shareFragment = new ShareFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("shareInfo", shareInfoCopy);
      shareFragment.setArguments(bundle);
      // The fixed tag lets the fragment manager find this dialog by name.
      shareFragment.showDialog(this.fragmentManager, "works_share_dialog");
    } else {
      actionListener.onItemAction(null, "Service error");
    }
  }
}
