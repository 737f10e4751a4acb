/*
 * Epoxy list model for a collaborator row. createBinding finds the avatar, nickname and container
 * views in the collaborator_item layout. bindView loads the user's image and nickname and puts a
 * throttled click on the container, which onUnbind removes. user must be set before binding.
 * equals and hashCode decide when Epoxy rebinds: they compare the user by value but the callback
 * only by whether it is set.
 */
package app.ui.items;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeria.aippt.R;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import app.databinding.CollaboratorItemBinding;
import app.di.ActionDispatcher;
import androidx.viewbinding.ViewBindings;
import app.ui3.ClickHandler;
import app.view.ViewExtensionsKt;
import ui.ThrottledClickListener;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.UserViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CollaboratorItem extends BaseViewBindingItem implements GeneratedModel {

    public UserViewModel user;
    public Function0 callback;

    @Override
    public final void handlePostBind(Object obj, int position) {
        EmptyItemHolder bindingHolder = (EmptyItemHolder) obj;
        // Runs Epoxy's check, after binding, that this model's state still matches its state when
        // it was added to the controller; handlePreBind runs the same check before binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        EmptyItemHolder bindingHolder = (EmptyItemHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base addTo, so the debug validation works on an item already added to the
        // controller.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CollaboratorItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CollaboratorItem that = (CollaboratorItem) obj;
        UserViewModel currentUser = this.user;
        if (currentUser == null ? that.user != null : !currentUser.equals(that.user)) {
            return false;
        }
        // Only the presence of a callback counts, so two items with different non-null callbacks
        // are equal and swapping just the callback does not make Epoxy rebind.
        return (this.callback == null) == (that.callback == null);
    }

    @Override
    public final int hashCode() {
        // Matches equals: the user adds its own hash and the callback adds only 1 or 0, so equal
        // items hash alike.
        int result = super.hashCode() * 28629151;
        UserViewModel currentUser = this.user;
        return (result + (currentUser != null ? currentUser.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        // Returns this so the override keeps chained calls on the same item.
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object data) {
        EmptyItemHolder helper = (EmptyItemHolder) data;
        super.unbindHolder(helper);
    }

    @Override
    public final void bindView(ViewBinding binding) {
        CollaboratorItemBinding castedBinding = (CollaboratorItemBinding) binding;
        Intrinsics.checkNotNullParameter(castedBinding, "binding");
        ImageView imageView = castedBinding.avatar;
        UserViewModel user = this.user;
        // A missing user throws Kotlin's UninitializedPropertyAccessException instead of binding a
        // half-filled row.
        if (user == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }
        String imageUrl = user.getImageUrl();
        // A null image URL becomes an empty string, so loadImage always receives a non-null value.
        if (imageUrl == null) {
            imageUrl = "";
        }
        AtomicBoolean offlineFlag = ViewExtensionsKt.forcedOfflineShowing;
        ViewExtensionsKt.loadImage(imageView, imageUrl);
        UserViewModel user2 = this.user;
        if (user2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }
        String nickName = user2.getNickName();
        castedBinding.nickname.setText(nickName);
        View view = castedBinding.container;
        ActionDispatcher action = new ActionDispatcher(20, this);
        // The tap goes through a ThrottledClickListener that wraps a ClickHandler and an
        // ActionDispatcher built with this item.
        view.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, action)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollaboratorItem_{user=");
        sb.append(this.user);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // Tracks the id reported if a required child view is missing
        int missingId = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (imageView != null) {
            // missingId is set before each lookup, so the exception names the first view that is
            // absent: if the avatar is found but the nickname is not, the message gives the
            // nickname id.
            missingId = R.id.nickname;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
            if (textView != null) {
                missingId = R.id.container;
                TextView containerView = (TextView) ViewBindings.findChildViewById(view, R.id.container);
                if (containerView != null) {
                    // The root must be a LinearLayout and the container a TextView, or the casts
                    // throw ClassCastException.
                    return new CollaboratorItemBinding((LinearLayout) view, imageView, textView, containerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.collaborator_item;
    }

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        CollaboratorItemBinding bindingHolder = (CollaboratorItemBinding) viewBinding;
        // Clearing the listener drops the view's reference to this item, so a recycled view does
        // not fire clicks for a row it no longer shows.
        bindingHolder.container.setOnClickListener(null);
    }
}
