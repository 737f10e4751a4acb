/*
 * Epoxy model for one advanced-configuration row: a pair of texts showing a configuration's name
 * and the name of its selected child, with the whole row clickable. The GeneratedModel hooks check
 * that the model is not changed after it is added to a controller. equals and hashCode decide when
 * two models count as the same, so they must stay consistent with each other.
 */
package app.epoxy.item;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.AdvancedConfigModel;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.convert.ActionLambda;
import app.databinding.LinearTextPairBinding;
import app.di.ActionDispatcher;
import app.ui3.ClickHandler;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.ThrottledClickListener;

import com.qualeria.aippt.R;

public final class InputAdvConfigItem extends BaseViewBindingItem implements GeneratedModel {

    /**
     * Must be set before binding; bindView throws UninitializedPropertyAccessException while it is
     * null.
     */
    public AdvancedConfigModel advancedConfig;

    public ActionDispatcher clickListener;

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
        if (!(o instanceof InputAdvConfigItem)) {
            return false;
        }
        // The base class comparison must pass before this class's own fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        InputAdvConfigItem that = (InputAdvConfigItem) o;
        AdvancedConfigModel config = this.advancedConfig;
        // The configuration is compared with its own equals, and null equals only null.
        if (config != null ? !config.equals(that.advancedConfig) : that.advancedConfig != null) {
            return false;
        }
        // 点击监听只比较是否为空
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the base hash is scaled, the config hash is added, and listener presence
        // adds 1 or 0. Two models that differ only in which non-null listener they hold therefore
        // hash alike and compare equal.
        int result = super.hashCode() * 28629151;
        AdvancedConfigModel config = this.advancedConfig;
        return (result + (config != null ? config.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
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
        return "InputAdvConfigItem_{advancedConfig=" + advancedConfig + "}" + super.toString();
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
        int id = R.id.first_text_0527;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_0527);
        if (firstText != null) {
            id = R.id.second_text_0528;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.second_text_0528);
            if (secondText != null) {
                return new LinearTextPairBinding((LinearLayout) view, firstText, secondText);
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
        return R.layout.input_adv_config_item;
    }

    /**
     * 对视图进行 ViewBinding
     *
     * @param binding 视图绑定
     * @note 将 item 转化为对应的 viewBinding，针对赋值，点击事件和其他的事件进行绑定
     */
    @Override
    public final void bindView(ViewBinding binding) {
        LinearTextPairBinding viewBinding = (LinearTextPairBinding) binding;
        AdvancedConfigModel config = advancedConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advancedConfig");
            throw null;
        }
        viewBinding.firstText.setText(config.getName());
        AdvancedConfigModel currentConfig = advancedConfig;
        if (currentConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advancedConfig");
            throw null;
        }
        AdvancedConfigModel selectedChild = currentConfig.getSelectedChild();
        // With no selected child the second text is set to null, which clears what a recycled view
        // showed.
        viewBinding.secondText.setText(selectedChild != null ? selectedChild.getName() : null);
    }

    /**
     * 绑定 ViewBinding 后的回调，可以在此方法中设置事件监听器或其他初始化操作
     *
     * @param binding 绑定的视图
     */
    @Override
    public final void onBindingReady(ViewBinding binding) {
        LinearTextPairBinding viewBinding = (LinearTextPairBinding) binding;
        View root = viewBinding.root;
        // The whole root view is clickable, and each click passes through ThrottledClickListener
        // before it reaches the action.
        ActionLambda action = new ActionLambda(viewBinding, 5, this);
        root.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, action)));
    }

}
