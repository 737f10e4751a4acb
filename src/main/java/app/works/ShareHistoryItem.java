/*
 * Shows one share-history row by copying the user name, creation time and rewards from a
 * ShareAgentHistoryModel into three text views. Those views come from a binding that createBinding
 * builds from the share_history_item layout. The class also fulfils the Epoxy GeneratedModel
 * contract, checking before and after each bind that the item was not changed after it was added
 * to a controller. equals and hashCode cover the parent's state plus the model, so a controller
 * sees the row as changed only when its model differs by equals.
 */
package app.works;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.ShareHistoryItemBinding;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.qualeria.aippt.model.ShareAgentHistoryModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
public final class ShareHistoryItem extends BaseViewBindingItem implements GeneratedModel {

    /**
     * Set by the caller before the item is added. Equality, hash and toString accept null here,
     * but binding does not.
     */
    public ShareAgentHistoryModel model;

    @Override
    public final void handlePostBind(Object object, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) object;
        // Runs after binding and fails if the item's state changed while the bind call ran at this
        // position. The cast holder is not otherwise used.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) object;
        // Runs before binding and detects a change made between adding the item to a controller
        // and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The debug validation is registered only after the parent has added the item, so later
        // changes to this item can be reported.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShareHistoryItem)) {
            return false;
        }
        // The parent's state must match first. Only then are the models compared, and two null
        // models count as equal.
        if (!super.equals(obj)) {
            return false;
        }
        ShareHistoryItem shareHistoryItem = (ShareHistoryItem) obj;
        // Calls getClass on the other item without using the result, so a null here would throw,
        // though the instanceof check above already excludes null.
        shareHistoryItem.getClass();
        ShareAgentHistoryModel shareAgentHistoryModel = this.model;
        ShareAgentHistoryModel shareAgentHistoryModel2 = shareHistoryItem.model;
        if (shareAgentHistoryModel != null ? shareAgentHistoryModel.equals(shareAgentHistoryModel2) : shareAgentHistoryModel2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the parent's hash times a fixed multiplier and adds the model's hash, or 0
        // for a null model. This keeps items that are equal by equals on the same hash.
        int iHashCode = super.hashCode() * 28629151;
        ShareAgentHistoryModel shareAgentHistoryModel = this.model;
        return iHashCode + (shareAgentHistoryModel != null ? shareAgentHistoryModel.hashCode() : 0);
    }

    @Override
    public final EpoxyModel id(long j10) {
        // Calls the parent to store the id but returns this item, so chained calls stay on the
        // same instance.
        super.id(j10);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) obj;
        // Casts the holder to EmptyItemHolder and hands it to the parent's unbind logic.
        super.unbindHolder(emptyItemHolder);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ShareHistoryItemBinding shareHistoryBinding = (ShareHistoryItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(shareHistoryBinding, "binding");
        ShareAgentHistoryModel shareAgentHistoryModel = this.model;
        // If model is missing, the first check throws before any text is set. Each later field
        // read repeats the same check.
        if (shareAgentHistoryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        String userName = shareAgentHistoryModel.getUserName();
        shareHistoryBinding.userNameText.setText(userName);
        ShareAgentHistoryModel shareAgentHistoryModel2 = this.model;
        if (shareAgentHistoryModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        String createAt = shareAgentHistoryModel2.getCreateAt();
        shareHistoryBinding.createTimeText.setText(createAt);
        ShareAgentHistoryModel shareAgentHistoryModel3 = this.model;
        if (shareAgentHistoryModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // String.valueOf turns the rewards value into its default text form before it is shown.
        String strValueOf = String.valueOf(shareAgentHistoryModel3.getShareRewards());
        shareHistoryBinding.rewardsText.setText(strValueOf);
    }

    @Override
    public final String toString() {
        // Prints the model first, then appends the parent's own string.
        return "ShareHistoryItem_{model=" + this.model + "}" + super.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // Required children are looked up in order, with missingId advanced before each lookup, so
        // the exception names the first absent id. For example, if both guidelines exist but
        // tv_share_user_name does not, the message names tv_share_user_name. The two guidelines
        // are only checked for presence and are not stored in the binding.
        int missingId = R.id.guideline;
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline)) != null) {
            missingId = R.id.guideline2;
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline2)) != null) {
                missingId = R.id.tv_share_user_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_share_user_name);
                if (textView != null) {
                    missingId = R.id.time_view;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.time_view);
                    if (textView2 != null) {
                        missingId = R.id.tv_share_rewards;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_share_rewards);
                        if (textView3 != null) {
                            return new ShareHistoryItemBinding((ConstraintLayout) view, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.share_history_item;
    }
}
