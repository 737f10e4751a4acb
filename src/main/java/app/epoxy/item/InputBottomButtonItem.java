/*
 * Epoxy model for a bottom row of three buttons (generate, import document, import outline). Each
 * button forwards its click through BottomButtonClickListener to one of the Function0 callbacks
 * held here. Like the other generated models, it checks that it is not changed after being added
 * to a controller. Its equality depends only on which callbacks are set, never on which function
 * objects they are.
 */
package app.epoxy.item;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function0;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.InputBottomButtonBinding;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;

public final class InputBottomButtonItem extends BaseViewBindingItem implements GeneratedModel {

    /**
     * All three must be set before their button is clicked; BottomButtonClickListener throws
     * UninitializedPropertyAccessException on a null one.
     */
    public Function0 onImportOutlineClickListener;

    public Function0 onImportDocClickListener;

    public Function0 onGenerateClickListener;

    @Override
    public final void handlePostBind(Object holder, int position) {
        // Throws if the model's state changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InputBottomButtonItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InputBottomButtonItem that = (InputBottomButtonItem) o;
        // 监听器只比较是否为空
        if ((onImportDocClickListener == null) != (that.onImportDocClickListener == null)) {
            return false;
        }
        if ((onImportOutlineClickListener == null) != (that.onImportOutlineClickListener == null)) {
            return false;
        }
        // For example, two models that both hold a non-null generate callback match here, even
        // when the callbacks are different objects.
        return (onGenerateClickListener == null) == (that.onGenerateClickListener == null);
    }

    @Override
    public final int hashCode() {
        // Combines the base hash with one 0-or-1 term per callback in a fixed order, matching
        // equals; with all three set, the result is ((h*28629151+1)*31+1)*31+1 for base hash h.
        return ((super.hashCode() * 28629151 + (onImportDocClickListener != null ? 1 : 0)) * 31
                + (onImportOutlineClickListener != null ? 1 : 0)) * 31
                + (onGenerateClickListener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final String toString() {
        // No fields appear in the text, since only the callbacks are held here.
        return "InputBottomButtonItem_{}" + super.toString();
    }

    /**
     * 绑定 ViewBinding
     *
     * @param view 绑定的视图
     * @return 视图绑定，缺少子视图时抛出异常
     */
    @Override
    public final ViewBinding createBinding(View view) {
        // The lookup order decides which ID the exception names: the first child missing in the
        // sequence from the generate button to the final view.
        int id = R.id.img_send;
        ConstraintLayout generateButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.img_send);
        if (generateButton != null) {
            id = R.id.import_doc_button;
            ConstraintLayout importDocButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.import_doc_button);
            if (importDocButton != null) {
                id = R.id.import_outline_button;
                ConstraintLayout importOutlineButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.import_outline_button);
                if (importOutlineButton != null) {
                    id = R.id.iv_bottom_icon_1;
                    // The three icons are required to exist but are not stored in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_bottom_icon_1) != null) {
                        id = R.id.iv_bottom_icon_2;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_bottom_icon_2) != null) {
                            id = R.id.iv_bottom_icon_3;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_bottom_icon_3) != null) {
                                id = R.id.generate_text;
                                TextView generateText = (TextView) ViewBindings.findChildViewById(view, R.id.generate_text);
                                if (generateText != null) {
                                    id = R.id.import_doc_text;
                                    TextView importDocText = (TextView) ViewBindings.findChildViewById(view, R.id.import_doc_text);
                                    if (importDocText != null) {
                                        id = R.id.import_outline_text;
                                        TextView importOutlineText = (TextView) ViewBindings.findChildViewById(view, R.id.import_outline_text);
                                        if (importOutlineText != null) {
                                            id = R.id.id_0561;
                                            // This last view is only checked for presence; it is
                                            // not part of the binding.
                                            if (ViewBindings.findChildViewById(view, R.id.id_0561) != null) {
                                                return new InputBottomButtonBinding((ConstraintLayout) view,
                                                        generateButton, importDocButton, importOutlineButton,
                                                        generateText, importDocText, importOutlineText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 获取布局资源
     *
     * @return 布局资源
     */
    @Override
    public final int getLayoutRes() {
        return R.layout.input_bottom_button_item;
    }

    /**
     * 将 item 转化为对应的 viewBinding，针对赋值，点击事件和其他的事件进行绑定
     *
     * @param binding 视图绑定
     */
    @Override
    public final void bindView(ViewBinding binding) {
        InputBottomButtonBinding viewBinding = (InputBottomButtonBinding) binding;
        // Listeners are set on every bind, so each rebind replaces them with ones that hold the
        // current model and binding; 0, 1 and 2 map to generate, import document and import
        // outline.
        viewBinding.generateButton.setOnClickListener(new BottomButtonClickListener(this, viewBinding, 0));
        viewBinding.importDocButton.setOnClickListener(new BottomButtonClickListener(this, viewBinding, 1));
        viewBinding.importOutlineButton.setOnClickListener(new BottomButtonClickListener(this, viewBinding, 2));
    }

}
