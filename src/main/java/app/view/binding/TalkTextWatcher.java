/*
 * One TextWatcher class serves several screens, with kind choosing both the target's type and what
 * each callback does. afterTextChanged carries most of the behaviour, refreshing buttons, hints,
 * counters and models from the new text. onTextChanged does real work only for kind 3, where it
 * toggles a clear button. beforeTextChanged only prints a trace line for kind 4. The remaining
 * branches call empty ignoreChange methods.
 */
package app.view.binding;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import app.action2.TemplateFragment;
import app.databinding.FreeTextBinding;
import app.databinding.TemplateBinding;
import app.databinding.WxMiniProgramBinding;
import app.home.HomeAgentFragment;
import app.ui.dialog.FreeTextFragment;
import app.ui.dialog.LinkAnalysisFragment;
import app.ui.dialog.WxMiniProgramFragment;
import app.ui.home.ClassicHomeFragment;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.OutlineModel;
import com.qualeria.aippt.modules.talk.TalkActivity;

import listener.WxClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/** Text watcher whose behaviour is picked by {@code kind}. */
public final class TalkTextWatcher implements TextWatcher {
    /**
     * kind fixes the type of target: 0 TalkActivity, 1 ClassicHomeFragment, 2 HomeAgentFragment, 3
     * TemplateFragment, 4 OutlineModel, 5 LinkAnalysisFragment, 6 FreeTextFragment, anything else
     * WxMiniProgramFragment. A mismatched target throws ClassCastException on the first callback
     * that casts it.
     */
    public final int kind;

    /**
     * Held as Object and cast to the type matching kind inside each callback. The field is final,
     * so a watcher keeps one target.
     */
    public final Object target;

    public TalkTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Declared outside the switch because the default branch assigns it inside its if
        // condition.
        CharSequence wxTrimmed;
        switch (kind) {
            case 0:
                ((TalkActivity) target).initData2();
                break;
            case 1:
                ClassicHomeFragment classicHomeFragment = (ClassicHomeFragment) target;
                // Every edit resets topicText to the same fixed string before the hint visibility
                // is refreshed.
                classicHomeFragment.topicText = "输入主题";
                classicHomeFragment.updateHintVisibility();
                break;
            case 2:
                ((HomeAgentFragment) target).updateSendButton();
                break;
            case 3:
                // After a change, kind 3 does nothing except throw if editable is null.
                Intrinsics.checkNotNullParameter(editable, "s");
                break;
            case 4:
                System.out.println("afterTextChanged");
                // A null editable becomes the string "null" through String.valueOf.
                String content = String.valueOf(editable);
                OutlineModel vm = (OutlineModel) target;
                vm.setContentPart(content);
                // The same text is also copied into the next model, one link only. Models further
                // along the chain are not updated.
                if (vm.getNext() != null) {
                    vm.getNext().setContentPart(String.valueOf(editable));
                    break;
                }
                break;
            case 5:
                ((LinkAnalysisFragment) target).updateSubmitState(editable);
                break;
            case 6:
                FreeTextBinding binding = (FreeTextBinding) ((FreeTextFragment) target).getBinding();
                // The button is enabled only for non-null, non-blank text. For example, "   "
                // leaves it disabled.
                boolean enabled = (editable == null || StringsKt.isBlank(editable)) ? false : true;
                binding.button.setEnabled(enabled);
                break;
            default:
                WxMiniProgramFragment wxFragment = (WxMiniProgramFragment) target;
                WxMiniProgramBinding binding2 = (WxMiniProgramBinding) wxFragment.getBinding();
                Object[] objArr = new Object[1];
                // The current length fills the n_char_count format, and a null editable passes
                // null instead of a number.
                objArr[0] = editable != null ? Integer.valueOf(editable.length()) : null;
                binding2.countText.setText(wxFragment.getString(R.string.n_char_count, objArr));
                // The colours, icon and clickability below are all driven by whether the result of
                // trim is empty. When it is null, none of them change.
                if (editable != null && (wxTrimmed = StringsKt.trim(editable)) != null) {
                    WxMiniProgramBinding binding3 = (WxMiniProgramBinding) wxFragment.getBinding();
                    int[] gradientColors = wxTrimmed.length() == 0
                        ? new int[]{Color.parseColor("#1A3B2AF9"), Color.parseColor("#1AF335EC")}
                        : new int[]{Color.parseColor("#3B2AF9"), Color.parseColor("#F335EC")};
                    binding3.gradientView.setGradientColors(gradientColors);

                    WxMiniProgramBinding binding4 = (WxMiniProgramBinding) wxFragment.getBinding();
                    // Empty trimmed text selects input_box_send1 and makes the icon unclickable.
                    // For example, "  ab " trims to "ab", so the icon becomes input_box_send and
                    // clickable.
                    int iconResId = wxTrimmed.length() == 0 ? R.drawable.input_box_send1 : R.drawable.input_box_send;
                    AppCompatImageView iconView = binding4.actionIcon;
                    iconView.setImageResource(iconResId);
                    iconView.setClickable(wxTrimmed.length() > 0);

                    WxMiniProgramBinding binding5 = (WxMiniProgramBinding) wxFragment.getBinding();
                    // A new WxClickListener replaces the previous one on every change, including
                    // when the icon is unclickable.
                    WxClickListener listener = new WxClickListener(3, wxFragment);
                    binding5.actionIcon.setOnClickListener(listener);
                    break;
                }
                break;
        }
    }

    /**
     * Empty body. beforeTextChanged sends every kind other than 0 to 4 here.
     */
    private final void ignoreChange13(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only kind 4 has an effect here, a trace print, and the other branches call empty
        // methods.
        switch (kind) {
            case 0:
                ignoreChange1(start, count, after, charSequence);
                break;
            case 1:
                ignoreChange2(start, count, after, charSequence);
                break;
            case 2:
                ignoreChange3(start, count, after, charSequence);
                break;
            case 3:
                ignoreChange4(start, count, after, charSequence);
                break;
            case 4:
                System.out.println("beforeTextChanged");
                break;
            default:
                ignoreChange13(start, count, after, charSequence);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only kind 3 does work here. Kind 4 prints a trace line, and the rest call empty methods.
        switch (kind) {
            case 0:
                ignoreChange5(start, before, count, charSequence);
                break;
            case 1:
                ignoreChange6(start, before, count, charSequence);
                break;
            case 2:
                ignoreChange7(start, before, count, charSequence);
                break;
            case 3:
                // ivClear is shown whenever the field still holds any text.
                TemplateBinding binding = (TemplateBinding) ((TemplateFragment) target).getBinding();
                AppCompatImageView it = binding.clearSearchButton;
                Intrinsics.checkNotNullExpressionValue(it, "ivClear");
                // charSequence is read without a null check. The button shows for any length above
                // zero, including whitespace only.
                ViewExtensionsKt.setVisibleFlag(it, charSequence.length() > 0);
                break;
            case 4:
                System.out.println("onTextChanged");
                break;
            default:
                ignoreChange12(start, before, count, charSequence);
                break;
        }
    }

    /**
     * These helpers have empty bodies, so calling any of them has no effect.
     */
    private final void ignoreChange12(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange11(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange10(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange9(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange8(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange7(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange6(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange5(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange4(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange3(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange2(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange1(int i, int i2, int i3, CharSequence charSequence) {
    }
}
