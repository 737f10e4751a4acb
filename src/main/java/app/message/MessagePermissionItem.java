/*
 * An Epoxy list model that renders one permission message as a card. The card shows an avatar
 * image, nickname, name, remark, tips and an unread dot, plus either two action buttons or a
 * status text. createBinding resolves every required child view. bindView loads the image with
 * Glide, fills the texts from the model, picks buttons or status from the model's status, and
 * attaches throttled MessagePermissionClickListener instances to the card and both buttons;
 * onUnbind removes those three handlers. equals and hashCode cover the model and which of the
 * three listeners are set.
 */
package app.message;

import com.bumptech.glide.Glide;
import com.airbnb.epoxy.EpoxyViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.model.PermissionMessageModel;
import com.qualeria.aippt.widget.round.NewRoundImageView;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.databinding.PermissionItemBinding;

import app.view.ViewExtensionsKt;

import ui.ThrottledClickListener;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MessagePermissionItem extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Receives the whole model when the card is clicked.
     */
    public Function1 acceptListener;
    /**
     * Receives the design id, message id, sender id, and then 1 or 2 depending on which button was
     * clicked.
     */
    public Function4 actionListener;
    /**
     * Receives the message id when the card is clicked while the message is still unread.
     */
    public Function1 detailsListener;
    /**
     * Must be set before binding or clicking. getModel throws when it is null.
     */
    public PermissionMessageModel model;

    /**
     * Returns the model or throws an uninitialized-property exception, so bind and click code
     * fails fast on an item created without a model.
     */
    public final PermissionMessageModel getModel() {
        PermissionMessageModel permissionMessageModel = this.model;
        if (permissionMessageModel != null) {
            return permissionMessageModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MessagePermissionItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        MessagePermissionItem messagePermissionItem = (MessagePermissionItem) object;
        messagePermissionItem.getClass();
        PermissionMessageModel permissionMessageModel = this.model;
        if (permissionMessageModel == null) {
            if (messagePermissionItem.model != null) {
                return false;
            }
        } else if (!permissionMessageModel.equals(messagePermissionItem.model)) {
            return false;
        }
        // Listeners are compared only by whether they are set.
        if ((this.acceptListener == null) != (messagePermissionItem.acceptListener == null)) {
            return false;
        }
        if ((this.actionListener == null) != (messagePermissionItem.actionListener == null)) {
            return false;
        }
        return (this.detailsListener == null) == (messagePermissionItem.detailsListener == null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.permission_item;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        PermissionMessageModel permissionMessageModel = this.model;
        // Folds in the model hash (0 for null) and then one 0-or-1 term per listener, in the same
        // order as equals, multiplying by 31 at each step. Items that are equal therefore hash
        // equally.
        return (((hashCode + (permissionMessageModel != null ? permissionMessageModel.hashCode() : 0)) * 31
                + (this.acceptListener != null ? 1 : 0)) * 31
                + (this.actionListener != null ? 1 : 0)) * 31
                + (this.detailsListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MessagePermissionItem_{model=" + this.model + "}" + super.toString();
    }

    @Override
    public final void unbind(Object object) {
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // missingId is updated before each lookup, so the thrown exception names the first view
        // that was not found. Example: if avatar and bottom exist but bottomBarrier does not, the
        // message names bottomBarrier.
        int missingId = R.id.avatar;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.avatar);
        if (button != null) {
            missingId = R.id.bottom;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.bottom);
            if (button2 != null) {
                missingId = R.id.bottomBarrier;
                // bottomBarrier, centerBarrier, card_about, cardDesignPreviewBg, cardInfo, main
                // and tv_title are only checked for presence and are not kept in the binding.
                if (((Flow) ViewBindings.findChildViewById(view, R.id.bottomBarrier)) != null) {
                    missingId = R.id.centerBarrier;
                    if (((Flow) ViewBindings.findChildViewById(view, R.id.centerBarrier)) != null) {
                        missingId = R.id.card_about;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.card_about)) != null) {
                            missingId = R.id.icon;
                            NewRoundImageView newRoundImageView = (NewRoundImageView) ViewBindings.findChildViewById(view, R.id.icon);
                            if (newRoundImageView != null) {
                                missingId = R.id.cardDesignPreviewBg;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.cardDesignPreviewBg)) != null) {
                                    missingId = R.id.cardInfo;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.cardInfo)) != null) {
                                        // The root view itself is the CardView. It is passed in
                                        // two positions of the binding, and bindView reads it both
                                        // as root and as cardView.
                                        CardView cardView = (CardView) view;
                                        missingId = R.id.main;
                                        if (ViewBindings.findChildViewById(view, R.id.main) != null) {
                                            missingId = R.id.point_view;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.point_view);
                                            if (imageView != null) {
                                                missingId = R.id.tv_desc;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                                if (textView != null) {
                                                    missingId = R.id.tv_status;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                                                    if (textView2 != null) {
                                                        missingId = R.id.tv_tips;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tips);
                                                        if (textView3 != null) {
                                                            missingId = R.id.tv_name;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                            if (textView4 != null) {
                                                                missingId = R.id.tv_nick_name;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_nick_name);
                                                                if (textView5 != null) {
                                                                    missingId = R.id.tv_title;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                                                        return new PermissionItemBinding(cardView, button, button2, newRoundImageView, cardView, imageView, textView, textView2, textView3,
                                                                                textView4, textView5);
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
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        PermissionItemBinding binding = (PermissionItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        NewRoundImageView newRoundImageView = binding.icon;
        String imageUrl = getModel().getImageUrl();
        // A null image URL becomes "" so that Glide always receives a non-null string.
        String url = imageUrl != null ? imageUrl : "";
        Glide.with(newRoundImageView.getContext()).load(url).into(newRoundImageView);
        binding.tvNickName.setText(getModel().getNickName());
        // The tips text depends only on isAuthNone: the none string when true, the share string
        // otherwise.
        binding.tvTips.setText(getModel().isAuthNone() ? R.string.Permission_item_tips_none : R.string.Permission_item_tips_share);
        binding.tvName.setText(getModel().getName());
        View root = binding.root;
        // The remark is formatted into the Source_from_collection string, using the root view's
        // context.
        binding.tvDesc.setText(root.getContext().getString(R.string.Source_from_collection, getModel().getRemark()));
        ViewExtensionsKt.setVisibleFlag(binding.pointView, !getModel().isRead());
        int status = getModel().getStatus();
        Button button = binding.bottom;
        Button button2 = binding.avatar;
        TextView textView = binding.tvStatus;
        // Status 0 shows the action buttons, any other status shows the result text.
        if (status == 0) {
            ViewExtensionsKt.setVisible(button2);
            ViewExtensionsKt.setVisible(button);
            ViewExtensionsKt.setGone(textView);
        } else {
            ViewExtensionsKt.setVisible(textView);
            ViewExtensionsKt.setGone(button2);
            ViewExtensionsKt.setGone(button);
            // Among non-zero statuses, only 1 gets the apply text and the read-subject color.
            // Every other value, for example 2, gets the Rejected text and the subtitle color.
            textView.setText(getModel().getStatus() == 1 ? R.string.TypefaceFragment_apply : R.string.Rejected);
            textView.setTextColor(ContextCompat.getColor(root.getContext(), getModel().getStatus() == 1 ? R.color.email_row_read_subject : R.color.preference_row_subtitle));
        }
        // New listeners are built on each bind, and each is wrapped in a ThrottledClickListener.
        // Type 0 serves the card, 1 the avatar button and 2 the bottom button.
        ThrottledClickListener throttledClickListener = new ThrottledClickListener(new MessagePermissionClickListener(this, 0));
        binding.cardView.setOnClickListener(throttledClickListener);
        ThrottledClickListener throttledClickListener2 = new ThrottledClickListener(new MessagePermissionClickListener(this, 1));
        button2.setOnClickListener(throttledClickListener2);
        ThrottledClickListener throttledClickListener3 = new ThrottledClickListener(new MessagePermissionClickListener(this, 2));
        button.setOnClickListener(throttledClickListener3);
    }

    /**
     * Clears the three handlers set in bindView, so a recycled view stops calling into this item.
     */
    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        PermissionItemBinding binding = (PermissionItemBinding) viewBinding;
        binding.cardView.setOnClickListener(null);
        binding.avatar.setOnClickListener(null);
        binding.bottom.setOnClickListener(null);
    }
}
