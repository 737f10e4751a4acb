/*
 * Epoxy model that fills a menu-row view binding from its public fields: the name text, the
 * selected state on the root, and beta and VIP icons whose visibility follows their flags. Epoxy
 * calls createBinding once per view, bindView on every bind and onUnbind before the view is
 * reused, and the click listener set in bindView is cleared in onUnbind. equals and hashCode cover
 * all six fields, the listener only by nullness, so Epoxy diffing and the pre- and post-bind
 * checks see any other field change.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.controller.UiActionSupplier;
import app.databinding.AdvancedConfigItemBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;

public final class AdvancedConfigItemModel extends BaseViewBindingItem implements GeneratedModel {
    public String name;
    public boolean selected;
    public boolean showVip;
    public boolean showBeta;
    public int vipIconRes;
    /**
     * Compared in equals and hashCode only by nullness, so swapping one non-null listener for
     * another does not count as a model change.
     */
    public UiActionSupplier listener;

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ((AdvancedConfigItemBinding) viewBinding).nameText.setOnClickListener(null);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        AdvancedConfigItemBinding binding = (AdvancedConfigItemBinding) viewBinding;
        binding.nameText.setText(name);
        binding.root.setSelected(selected);
        binding.betaIcon.setVisibility(showBeta ? View.VISIBLE : View.GONE);
        binding.vipIcon.setVisibility(showVip ? View.VISIBLE :  View.GONE);
        // A zero resource skips setImageResource, so the icon keeps whatever image the view
        // already shows.
        if (showVip && vipIconRes != 0) {
            binding.vipIcon.setImageResource(vipIconRes);
        }
        // The dispatcher holds this model and the code 6; onUnbind removes it so a recycled view
        // no longer refers to this model.
        binding.nameText.setOnClickListener(new ClickDispatcher(6, this));

    }

    @Override
    public final int getLayoutRes() {
        return R.layout.view_advanced_config_menu;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id always holds the ID being looked up, so when a lookup returns null the exception
        // names that first missing view; for example, a missing VIP icon gives a message naming
        // the iv_vip_tag_0250 resource.
        int id = R.id.beta_icon;
        ImageView betaIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.beta_icon);
        if (betaIcon != null) {
            id = R.id.iv_vip_tag_0250;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_vip_tag_0250);
            if (vipIcon != null) {
                id = R.id.text_051b;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.text_051b);
                if (nameText != null) {
                    // The root view is cast to FrameLayout, so a layout with another root type
                    // throws ClassCastException here.
                    return new AdvancedConfigItemBinding((FrameLayout) view, betaIcon, vipIcon, nameText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base addTo, addWithDebugValidation records the model's state so handlePreBind
        // and handlePostBind can detect later mutation.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(Object holder) {
        // A holder of any type other than EmptyItemHolder fails this cast.
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final String toString() {
        return "AdvancedConfigItem_{" +
                "name=" + name +
                ", selected=" + selected +
                ", showBeta=" + showBeta +
                ", showVip=" + showVip +
                ", vipIconRes=" + vipIconRes +
                "}" +
                super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdvancedConfigItemModel)) return false;
        if (!super.equals(o)) return false;
        AdvancedConfigItemModel that = (AdvancedConfigItemModel) o;
        // name is compared by value, with two nulls counting as equal.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (selected != that.selected) return false;
        if (showBeta != that.showBeta) return false;
        if (showVip != that.showVip) return false;
        if (vipIconRes != that.vipIconRes) return false;
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151;
        // name is added unscaled because the base hash was already multiplied; each of the five
        // 31-multiplications that follow gives one later field its own weight.
        result = result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (showBeta ? 1 : 0);
        result = 31 * result + (showVip ? 1 : 0);
        result = 31 * result + vipIconRes;
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }
}
