/*
 * An Epoxy list model that renders one notification message: an unread dot, an optional action
 * button, a title and a content line. createBinding resolves the required child views of
 * notification_item. bindView copies model fields into those views and wires the button to a
 * throttled ItemClickListener, and onUnbind clears that handler again. equals and hashCode cover
 * the model and whether a listener is set. The debug hooks check that the model was not changed
 * after being added to a controller.
 */
package app.message;

import com.airbnb.epoxy.EpoxyViewHolder;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.model.NotificationMessageModel;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.databinding.NotificationItemBinding;

import app.epoxy.item.ItemClickListener;

import app.view.ViewExtensionsKt;

import ui.ThrottledClickListener;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MessageNotificationItem extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Click callback. Only whether it is set, not which function it is, takes part in equals and
     * hashCode.
     */
    public Function1 listener;
    /**
     * Must be set before binding. It is read through getModel, which throws when it is null.
     */
    public NotificationMessageModel model;

    /**
     * Returns the model or throws an uninitialized-property exception, so every read in bindView
     * fails fast on an item built without a model.
     */
    public final NotificationMessageModel getModel() {
        NotificationMessageModel notificationMessageModel = this.model;
        if (notificationMessageModel != null) {
            return notificationMessageModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MessageNotificationItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        MessageNotificationItem messageNotificationItem = (MessageNotificationItem) object;
        messageNotificationItem.getClass();
        NotificationMessageModel notificationMessageModel = this.model;
        if (notificationMessageModel == null) {
            if (messageNotificationItem.model != null) {
                return false;
            }
        } else if (!notificationMessageModel.equals(messageNotificationItem.model)) {
            return false;
        }
        // Listeners are compared only by whether they are set.
        return (this.listener == null) == (messageNotificationItem.listener == null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.notification_item;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        NotificationMessageModel notificationMessageModel = this.model;
        // Follows the same order as equals: the base hash, then the model hash (0 for null), then
        // 1 or 0 for whether a listener is set. Each step is multiplied by 31.
        return (hashCode + (notificationMessageModel != null ? notificationMessageModel.hashCode() : 0)) * 31
                + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MessageNotificationItem_{model=" + this.model + "}" + super.toString();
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
        // missingId is advanced before each lookup, so when a lookup fails the exception names
        // exactly that view. Example: if group and icon are found but point_view is not, missingId
        // still holds R.id.point_view when the throw is reached.
        int missingId = R.id.group;
        Group group = (Group) ViewBindings.findChildViewById(view, R.id.group);
        if (group != null) {
            missingId = R.id.icon;
            // icon, tv_style_name and video_icon are only checked for presence and are not handed
            // to the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon)) != null) {
                missingId = R.id.point_view;
                ImageView pointView = (ImageView) ViewBindings.findChildViewById(view, R.id.point_view);
                if (pointView != null) {
                    missingId = R.id.icon_video;
                    Button iconVideo = (Button) ViewBindings.findChildViewById(view, R.id.icon_video);
                    if (iconVideo != null) {
                        missingId = R.id.iv_close;
                        TextView ivClose = (TextView) ViewBindings.findChildViewById(view, R.id.iv_close);
                        if (ivClose != null) {
                            missingId = R.id.tv_style_name;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_style_name)) != null) {
                                missingId = R.id.tv_time;
                                TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                if (tvTime != null) {
                                    missingId = R.id.video_icon;
                                    if (ViewBindings.findChildViewById(view, R.id.video_icon) != null) {
                                        // The binding keeps group, point_view, icon_video,
                                        // iv_close and tv_time. iv_close is cast to TextView, and
                                        // bindView later puts the content text into it.
                                        return new NotificationItemBinding((ConstraintLayout) view, group, pointView, iconVideo, ivClose, tvTime);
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
        NotificationItemBinding binding = (NotificationItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // A null button text becomes "" so that the blank check, setText and the click listener
        // all receive a non-null string.
        String buttonText = getModel().getButtonText();
        String str = "";
        if (buttonText == null) {
            buttonText = str;
        }
        // The unread dot is visible only while the model reports the message as unread.
        ViewExtensionsKt.setVisibleFlag(binding.pointView, !getModel().isRead());
        // The group's visibility follows isBlank on the button text, after null has already
        // been turned into an empty string.
        ViewExtensionsKt.setVisibleFlag(binding.group, !StringsKt.isBlank(buttonText));
        Button button = binding.iconVideo;
        button.setText(buttonText);
        String title = getModel().getTitle();
        if (title == null) {
            title = str;
        }
        // The title, or "" when null, goes into the tv_time view.
        binding.tvTime.setText(title);
        String content = getModel().getContent();
        if (content != null) {
            str = content;
        }
        // The content, or "" when null, goes into iv_close. str still holds "" here unless content
        // was non-null, because nothing earlier reassigns it.
        binding.ivClose.setText(str);
        // A fresh throttled listener is built on every bind with this item and the current button
        // text, so a rebound view does not keep an older item's text.
        button.setOnClickListener(new ThrottledClickListener(new ItemClickListener(this, 4, buttonText)));
    }

    /**
     * Removes the button's listener so a recycled view no longer calls back into this item.
     */
    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ((NotificationItemBinding) viewBinding).iconVideo.setOnClickListener(null);
    }
}
