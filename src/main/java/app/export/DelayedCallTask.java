/*
 * Runnable that forwards an export id, a second string and a code to ExportPresenter2 when it
 * runs. Modes 0 and 1 call fetchPngUrls, and any other mode calls fetchPptUrls. All values are
 * captured at construction, so the task can be posted and run later with exactly those values.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedCallTask implements Runnable {
  public final int mode;

  public final ExportPresenter2 owner;
  public final String data;
  public final String format;
  public final int code;

  /**
   * Argument order differs from field order: the code comes first and the presenter last.
   */
  public DelayedCallTask(int code, int mode, String data, String format, ExportPresenter2 host) {
    this.mode = mode;
    this.owner = host;
    this.data = data;
    this.format = format;
    this.code = code;
  }

  @Override public final void run() {
    ExportPresenter2 owner = this.owner;
    String exportId = this.data;
    String analyticsParams = this.format;
    int code = this.code;

    // Modes 0 and 1 run identical code, and so do mode 2 and the default branch. Between the PNG
    // and PPT branches only the null-check label for the second string differs.
    switch (this.mode) {
      case 0:
      {
        // Each checkNotNullParameter throws if its value is null, so a missing value stops the
        // task before any fetch starts.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(exportId, "$data");
        Intrinsics.checkNotNullParameter(analyticsParams, "$ext");
        ExportPresenter2.fetchPngUrls(owner, exportId, analyticsParams, code);
      }
      return;
      case 1:
      {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(exportId, "$data");
        Intrinsics.checkNotNullParameter(analyticsParams, "$ext");
        ExportPresenter2.fetchPngUrls(owner, exportId, analyticsParams, code);
      }
      return;
      case 2:
      {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(exportId, "$data");
        Intrinsics.checkNotNullParameter(analyticsParams, "$format");
        ExportPresenter2.fetchPptUrls(owner, exportId, analyticsParams, code);
      }
      return;
      default:
      {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(exportId, "$data");
        Intrinsics.checkNotNullParameter(analyticsParams, "$format");
        ExportPresenter2.fetchPptUrls(owner, exportId, analyticsParams, code);
      }
    }
  }
}
