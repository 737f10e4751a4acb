/*
 * Epoxy model for one attached-file row. It shows the file's name, type text, type icon and
 * formatted size, and it hands clicks on the action icon to a ClickDispatcher. getFileModel is the
 * checked accessor that the bind code uses. The GeneratedModel hooks check that the model is
 * unchanged between being added to a controller and being bound.
 */
package app.epoxy.item;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.FileModel;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.InputFileBinding;
import app.di.ActionDispatcher;
import app.device.DeviceIdStore;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.R;

public final class InputFileItem extends BaseViewBindingItem implements GeneratedModel {

    public FileModel fileModel;

    public ActionDispatcher clickListener;

    /**
     * Returns fileModel or throws UninitializedPropertyAccessException naming the property, so
     * binding before the model is assigned fails at once.
     */
    public final FileModel getFileModel() {
        FileModel model = this.fileModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileModel");
            throw null;
        }
        return model;
    }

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
        if (!(o instanceof InputFileItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InputFileItem that = (InputFileItem) o;
        FileModel model = this.fileModel;
        // The file model is compared with its own equals, and null equals only null.
        if (model != null ? !model.equals(that.fileModel) : that.fileModel != null) {
            return false;
        }
        // 点击监听只比较是否为空
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        FileModel model = this.fileModel;
        // Mirrors equals; for example, base hash 2, file model hash 5 and a set listener give
        // (2*28629151+5)*31+1 = 1775007518, and larger inputs wrap as int arithmetic.
        return (result + (model != null ? model.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        // The holder must be an EmptyItemHolder; any other type fails the cast.
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final String toString() {
        // The click listener is not included in the text.
        return "InputFileItem_{fileModel=" + fileModel + "}" + super.toString();
    }

    /**
     * 绑定 ViewBinding
     *
     * @param view 绑定的视图
     * @return 视图绑定，缺少子视图时抛出异常
     */
    @Override
    public final ViewBinding createBinding(View view) {
        // Tracks the ID being looked up so that the exception names the first missing child view.
        int id = R.id.action_icon;
        ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.action_icon);
        if (actionIcon != null) {
            id = R.id.iv_icon_021b;
            ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon_021b);
            if (typeIcon != null) {
                id = R.id.tv_name_04cd;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name_04cd);
                if (nameText != null) {
                    id = R.id.size_text;
                    TextView sizeText = (TextView) ViewBindings.findChildViewById(view, R.id.size_text);
                    if (sizeText != null) {
                        id = R.id.type_text_0526;
                        TextView typeText = (TextView) ViewBindings.findChildViewById(view, R.id.type_text_0526);
                        if (typeText != null) {
                            // The root must be a FrameLayout, otherwise the cast throws.
                            return new InputFileBinding((FrameLayout) view, actionIcon, typeIcon, nameText,
                                    sizeText, typeText);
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
        return R.layout.input_file_item;
    }

    /**
     * 对视图进行 ViewBinding
     *
     * @param binding 视图绑定
     * @note 将 item 转化为对应的 viewBinding，针对赋值，点击事件和其他的事件进行绑定
     */
    @Override
    public final void bindView(ViewBinding binding) {
        InputFileBinding viewBinding = (InputFileBinding) binding;
        // Every read goes through getFileModel, so each one repeats the unset check.
        viewBinding.nameText.setText(getFileModel().getName());
        viewBinding.typeText.setText(getFileModel().getType());
        // The icon resource is chosen from the file's type string.
        viewBinding.typeIcon.setImageResource(DeviceIdStore.getFileTypeIcon(getFileModel().getType()));
        viewBinding.sizeText.setText(getFileModel().getFormatSize());

    }

    /**
     * 绑定 ViewBinding 后的回调，可以在此方法中设置事件监听器或其他初始化操作
     *
     * @param binding 绑定的视图
     */
    @Override
    public final void onBindingReady(ViewBinding binding) {
        InputFileBinding viewBinding = (InputFileBinding) binding;
        // Set when the binding is ready rather than in bindView; the dispatcher receives this
        // model.
        viewBinding.actionIcon.setOnClickListener(new ClickDispatcher(19, this));
    }

}
