/*
 * Handles the integer count delivered after a points check for a skill submission. At zero or less
 * it unlocks input and reports exhausted credits with true. Above zero it dismisses the skill
 * preview and upload source sheets, nulls both references, and calls sendSkillRequest with the
 * stored theme, files, file types and mode, the true flag and no inline resources.
 */
package app.home;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.attach.BaseBottomSheetDialog;
import kotlin.Unit;

public final class SubmitCallback implements Function1 {
    public final ArrayList files;
    public final ArrayList fileTypes;
    public final String mode;
    public final HomeAgentFragment owner;
    public final String themeName;

    public SubmitCallback(HomeAgentFragment homeAgentFragment, String str, ArrayList arrayList, ArrayList arrayList2, String str2) {
        this.owner = homeAgentFragment;
        this.themeName = str;
        this.files = arrayList;
        this.fileTypes = arrayList2;
        this.mode = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A ClassCastException results if anything other than an Integer arrives.
        int intValue = ((Integer) obj).intValue();
        HomeAgentFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = this.themeName;
        ArrayList arrayList = this.files;
        ArrayList arrayList2 = this.fileTypes;
        String str2 = this.mode;
        // Zero and negative counts are treated alike; the true flag contrasts with the false that
        // GenerationCallback's home path passes.
        if (intValue <= 0) {
            this$0.resetInputState();
            HomeAgentFragment.onCreditsExhausted(true);
        } else {
            // Each sheet is dismissed only if present, and its field is nulled either way, so a
            // later callback cannot dismiss the same sheet twice.
            BaseBottomSheetDialog baseBottomSheetDialog = this$0.skillPreviewSheet;
            if (baseBottomSheetDialog != null) {
                baseBottomSheetDialog.dismissDialog();
            }
            this$0.skillPreviewSheet = null;
            BaseBottomSheetDialog baseBottomSheetDialog2 = this$0.uploadSourceSheet;
            if (baseBottomSheetDialog2 != null) {
                baseBottomSheetDialog2.dismissDialog();
            }
            this$0.uploadSourceSheet = null;
            // Unlike the home path in GenerationCallback, this request passes true and an empty
            // inline resource list.
            this$0.getBasePresenter().sendSkillRequest(this$0.getScope(), str, arrayList, arrayList2, str2, true, EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
