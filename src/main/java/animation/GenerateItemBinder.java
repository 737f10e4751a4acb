/*
 * Fills outline rows from OutlineModel items. bind picks the binding class by kind, sets the row
 * background and padding, and hands the text field to bindText. bindText strips markers from the
 * content, sets the touch listener for type-5 items and installs a new OutlineFocusListener tied
 * to the controller. Values that are not OutlineModel leave the row untouched.
 */
package animation;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.OutlineModel;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.GroupSwitchBinding;
import app.databinding.GuidedFormBinding;
import app.databinding.LinearEditSwitchBinding;
import app.epoxy.ItemBinder;
import app.view.ViewExtensionsKt;
import touch.ViewTouchHandler;

/**
 * Binds an OutlineModel into the layout chosen by kind. Kinds 0, 3 and default expect
 * LinearEditSwitchBinding, kind 1 GuidedFormBinding and kind 2 GroupSwitchBinding. Any object that
 * is not an OutlineModel is ignored.
 */
public final class GenerateItemBinder extends ItemBinder {
    /**
     * Passed to every OutlineFocusListener that bindText creates.
     */
    public final GenerateV3Controller controller;
    /**
     * Cast in bind to the binding class that kind requires; a mismatched pair throws
     * ClassCastException on the first OutlineModel.
     */
    public final ViewBinding holder;
    /**
     * Selects a branch in bind; any value other than 0 to 3 takes the default branch, which strips
     * "-" instead of "#".
     */
    public final int kind;

    public GenerateItemBinder(GenerateV3Controller generateV3Controller, ViewBinding viewBinding, int kind) {
        super();
        this.kind = kind;
        this.controller = generateV3Controller;
        this.holder = viewBinding;
    }

    @Override // app.epoxy.ItemBinder
    public final void bind(Object obj) {
        int i = this.kind;
        ViewBinding viewBinding = this.holder;
        // Branches 0 and 3 run identical code; the default branch differs from them only in
        // passing "-" as the marker.
        switch (i) {
            case 0:
                if (obj instanceof OutlineModel) {
                    LinearEditSwitchBinding linearEditSwitchBinding = (LinearEditSwitchBinding) viewBinding;
                    OutlineModel createBean = (OutlineModel) obj;
                    // The background comes from the model on each bind, so a recycled row does not
                    // keep an earlier item's background.
                    linearEditSwitchBinding.rootView.setBackgroundResource(createBean.bgResId);
                    bindText(linearEditSwitchBinding.editText, "#", createBean);
                    return;
                }
                return;
            case 1:
                if (obj instanceof OutlineModel) {
                    OutlineModel createBean2 = (OutlineModel) obj;
                    GuidedFormBinding guidedFormBinding = (GuidedFormBinding) viewBinding;
                    View view = guidedFormBinding.thirdView;
                    View rootView = guidedFormBinding.rootView;
                    // A non-zero background resource shows the extra view and sets top padding to
                    // 6 dp; zero hides it and uses 4 dp. Left, right and bottom padding keep their
                    // current values.
                    if (createBean2.bgResId != 0) {
                        ViewExtensionsKt.setVisible(view);
                        int paddingLeft = rootView.getPaddingLeft();
                        Context context = rootView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        rootView.setPadding(paddingLeft, ViewExtensionsKt.dpToPx(6, context), rootView.getPaddingRight(), rootView.getPaddingBottom());
                    } else {
                        int paddingLeft2 = rootView.getPaddingLeft();
                        Context context2 = rootView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        rootView.setPadding(paddingLeft2, ViewExtensionsKt.dpToPx(4, context2), rootView.getPaddingRight(), rootView.getPaddingBottom());
                        ViewExtensionsKt.setGone(view);
                    }
                    // With bgResId 0 this call removes the background.
                    rootView.setBackgroundResource(createBean2.bgResId);
                    String content = createBean2.getContent();
                    TextView textView = guidedFormBinding.firstText;
                    EditText editText = (EditText) guidedFormBinding.secondText;
                    // With null content the title gets the contents string, and the field shows a
                    // fixed string resource and is disabled. bindText is not called, so the field
                    // keeps whatever touch and focus listeners it last had.
                    if (content == null) {
                        textView.setText(textView.getContext().getString(R.string.contents));
                        editText.setText(StringsKt.startsWith("yingyongbao", "google", false) ? R.string.contents_google : R.string.contents);
                        editText.setEnabled(false);
                        return;
                    } else {
                        // Editing is re-enabled here because a recycled row may have been disabled
                        // by the null-content branch.
                        textView.setText(textView.getContext().getString(R.string.chapter));
                        bindText(editText, "#", createBean2);
                        editText.setEnabled(true);
                        return;
                    }
                }
                return;
            case 2:
                if (obj instanceof OutlineModel) {
                    GroupSwitchBinding groupSwitchBinding = (GroupSwitchBinding) viewBinding;
                    OutlineModel createBean3 = (OutlineModel) obj;
                    LinearLayout linearLayout = (LinearLayout) groupSwitchBinding.rootView;
                    // Only the rounded bottom white background gets 10 dp bottom padding; any
                    // other resource, including 0, gets 6 dp.
                    if (createBean3.bgResId == R.drawable.bg_catalog_edittext_bottom_white_round14) {
                        int paddingLeft3 = linearLayout.getPaddingLeft();
                        int paddingTop = linearLayout.getPaddingTop();
                        int paddingRight = linearLayout.getPaddingRight();
                        Context context3 = linearLayout.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                        linearLayout.setPadding(paddingLeft3, paddingTop, paddingRight, ViewExtensionsKt.dpToPx(10, context3));
                    } else {
                        int paddingLeft4 = linearLayout.getPaddingLeft();
                        int paddingTop2 = linearLayout.getPaddingTop();
                        int paddingRight2 = linearLayout.getPaddingRight();
                        Context context4 = linearLayout.getContext();
                        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                        linearLayout.setPadding(paddingLeft4, paddingTop2, paddingRight2, ViewExtensionsKt.dpToPx(6, context4));
                    }
                    // Catalog items hide the footer and all others show it, so a recycled row's
                    // footer visibility is reset on each bind.
                    if (createBean3.isCatalog()) {
                        ViewExtensionsKt.setGone(groupSwitchBinding.footer);
                    } else {
                        ViewExtensionsKt.setVisible(groupSwitchBinding.footer);
                    }
                    linearLayout.setBackgroundResource(createBean3.bgResId);
                    bindText((EditText) groupSwitchBinding.content, "#", createBean3);
                    return;
                }
                return;
            case 3:
                if (obj instanceof OutlineModel) {
                    LinearEditSwitchBinding linearEditSwitchBinding2 = (LinearEditSwitchBinding) viewBinding;
                    OutlineModel createBean4 = (OutlineModel) obj;
                    linearEditSwitchBinding2.rootView.setBackgroundResource(createBean4.bgResId);
                    bindText(linearEditSwitchBinding2.editText, "#", createBean4);
                    return;
                }
                return;
            default:
                if (obj instanceof OutlineModel) {
                    OutlineModel createBean5 = (OutlineModel) obj;
                    LinearEditSwitchBinding linearEditSwitchBinding3 = (LinearEditSwitchBinding) viewBinding;
                    linearEditSwitchBinding3.rootView.setBackgroundResource(createBean5.bgResId);
                    // Only here is "-" the marker, so bindText removes just its first occurrence.
                    bindText(linearEditSwitchBinding3.editText, "-", createBean5);
                    return;
                }
                return;
        }
    }

    /**
     * Writes the item's text into editText, then resets its touch and focus listeners. A non-empty
     * content part, or any content part when the item is modified, wins over content; otherwise
     * the marker is removed from content. Each result is trimmed.
     */
    public final void bindText(EditText editText, String marker, OutlineModel createBean) {
        Intrinsics.checkNotNullParameter(createBean, "bean");
        // Null content returns before anything is set, leaving the field's text and listeners as
        // they were.
        if (createBean.getContent() == null) {
            return;
        }
        // When isModify is true the content part may be empty but must not be null, because the
        // null check below throws on null.
        if (!TextUtils.isEmpty(createBean.getContentPart()) || createBean.isModify()) {
            String contentPart = createBean.getContentPart();
            Intrinsics.checkNotNullExpressionValue(contentPart, "getContentPart(...)");
            editText.setText(StringsKt.trim(contentPart).toString());
        } else if ("-".equals(marker)) {
            // drop only the first "-" marker
            String content = createBean.getContent();
            Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
            // markerIndex is the marker position, negative when there is none. Example: "x-y-z" gives markerIndex =
            // 1 and markerEnd = 2, and the two slices join into "xy-z".
            int markerIndex = StringsKt.indexOf(content, "-", 0, false);
            if (markerIndex >= 0) {
                int markerEnd = 1 + markerIndex;
                if (markerEnd < markerIndex) {
                    throw new IndexOutOfBoundsException("End index (" + markerEnd + ") is less than start index (" + markerIndex + ").");
                }
                StringBuilder sb = new StringBuilder();
                sb.append((CharSequence) content, 0, markerIndex);
                sb.append((CharSequence) "");
                sb.append((CharSequence) content, markerEnd, content.length());
                content = sb.toString();
            }
            editText.setText(StringsKt.trim(content).toString());
        } else {
            String content2 = createBean.getContent();
            Intrinsics.checkNotNullExpressionValue(content2, "getContent(...)");
            // Every occurrence of the marker is removed, case-sensitively, before trimming.
            // Example: "## Intro #2" with "#" becomes " Intro 2" and then "Intro 2".
            editText.setText(StringsKt.trim(StringsKt.replace(content2, marker, "", false)).toString());
        }
        // Type-5 items get a ViewTouchHandler bound to this field; others have the listener
        // cleared, so a recycled field drops one set for an earlier item.
        if (createBean.type() == 5) {
            editText.setOnTouchListener(new ViewTouchHandler(5, editText));
        } else {
            editText.setOnTouchListener(null);
        }
        // A new listener replaces the previous one on each bind, so focus events refer to the item
        // bound last.
        editText.setOnFocusChangeListener(new OutlineFocusListener(this.controller, createBean, editText));
    }
}
