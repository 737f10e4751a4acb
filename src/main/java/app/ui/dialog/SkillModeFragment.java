/*
 * Bottom sheet whose look depends on mode. Only CREATE_SKILL shows the description and uses the
 * skill-mode title at the large size; every other mode shows the standard-mode title at the medium
 * size. Taps on the close icon and the three option rows are all routed through
 * DialogButtonClickListener with codes 0 to 3. mode is read only in initView, so it must be set
 * before the view is built; changing it later does not restyle the sheet.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseBottomSheetDialog;
import app.databinding.SkillModeBinding;
import app.presenter.Presenter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet that offers three content options plus a close button. The title and description
 * depend on mode, and the three kotlin.jvm.functions.Function0 fields are left for the caller to set.
 */
public final class SkillModeFragment extends BaseBottomSheetDialog<Presenter, SkillModeBinding> {
    public kotlin.jvm.functions.Function0 onAttachmentSelected;
    public kotlin.jvm.functions.Function0 onCreateSkillSelected;
    /**
     * Defaults to ATTACHMENT, which takes the standard-mode branch in initView.
     */
    public ContentType mode = ContentType.ATTACHMENT;
    public kotlin.jvm.functions.Function0 onSkillSelected;

    @Override
    public final Presenter createPresenter() {
        // No presenter is used; every action is handled by the click listeners.
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.skill_mode_fragment, null, false);
        // i tracks the view being looked up, so the exception below names the first missing one.
        // The barrier and layout_skill_options only have to exist and are not kept in the binding.
        int i = R.id.barrier_01ae;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier_01ae);
        if (barrier != null) {
            i = R.id.iv_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
            if (imageView != null) {
                i = R.id.layout_skill_camera;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_skill_camera);
                if (linearLayout != null) {
                    i = R.id.layout_skill_file;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_skill_file);
                    if (linearLayout2 != null) {
                        i = R.id.layout_skill_album;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_skill_album);
                        if (linearLayout3 != null) {
                            i = R.id.layout_skill_options;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_skill_options);
                            if (linearLayout4 != null) {
                                i = R.id.tv_mode_description;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_mode_description);
                                if (textView != null) {
                                    i = R.id.copy_title_text;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.copy_title_text);
                                    if (tvTitle != null) {
                                        // The binding receives the close icon, then the camera,
                                        // file and album rows in that order, followed by the
                                        // description and the title.
                                        return new SkillModeBinding((ConstraintLayout) inflate, imageView, linearLayout, linearLayout2, linearLayout3, textView, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        boolean isCreateSkill = this.mode == ContentType.CREATE_SKILL;
        TextView textView = ((SkillModeBinding) getBinding()).tvDescription;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDescription");
        // GONE rather than INVISIBLE, so in the standard mode the description leaves no gap.
        textView.setVisibility(isCreateSkill ? View.VISIBLE : View.GONE);
        SkillModeBinding skillModeBinding = (SkillModeBinding) getBinding();
        int titleId = R.string.skill_mode;
        if (!isCreateSkill) {
            titleId = R.string.standard_mode;
        }
        TextView textView2 = skillModeBinding.tvTitle;
        textView2.setText(titleId);
        // getDimension already returns pixels, so the size is applied in PX units. Using SP here
        // would scale the size a second time.
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView2.getResources().getDimension(isCreateSkill ? R.dimen.text_size_large : R.dimen.text_size_medium));
        textView2.setTypeface(Typeface.DEFAULT_BOLD);
        // The typeface is set to bold and fake bold is also enabled, so the title is drawn with a
        // synthetic stroke even if the font has no bold face.
        textView2.getPaint().setFakeBoldText(true);
    }

    @Override
    public final void initData() {
        SkillModeBinding skillModeBinding = (SkillModeBinding) getBinding();
        // Each listener gets this fragment and a code: 0 for the close icon, and 1 to 3 for the
        // three option rows in the order their binding fields are named.
        skillModeBinding.ivClose.setOnClickListener(new DialogButtonClickListener(this, 0));
        SkillModeBinding skillModeBinding2 = (SkillModeBinding) getBinding();
        skillModeBinding2.layoutType1.setOnClickListener(new DialogButtonClickListener(this, 1));
        SkillModeBinding skillModeBinding3 = (SkillModeBinding) getBinding();
        skillModeBinding3.layoutType2.setOnClickListener(new DialogButtonClickListener(this, 2));
        SkillModeBinding skillModeBinding4 = (SkillModeBinding) getBinding();
        skillModeBinding4.layoutType3.setOnClickListener(new DialogButtonClickListener(this, 3));
    }
}
