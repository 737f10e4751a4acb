/*
 * A click listener for the views of a MessagePermissionItem, with the action chosen by type. Type
 * 0 hands the model to the item's accept listener and, for an unread message, hands the message id
 * to its details listener. Type 1 and every other type hand the design id, message id and sender
 * id to the action listener, with 1 or 2 as the last argument. Each branch ends by reporting the
 * click to the analytics helper.
 */
package app.message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MessagePermissionClickListener implements View.OnClickListener {
    /**
     * 0 for the card, 1 for the avatar button, and any other value (bindView passes 2) for the
     * bottom button.
     */
    public final int type;
    /**
     * The item whose listeners and model are read at click time rather than at construction.
     */
    public final MessagePermissionItem owner;

    public MessagePermissionClickListener(MessagePermissionItem messagePermissionItem, int type) {
        this.type = type;
        this.owner = messagePermissionItem;
    }

    @Override
    public final void onClick(View view) {
        // Arrow cases do not fall through, so exactly one branch runs per click.
        switch (this.type) {
            case 0 -> {
                MessagePermissionItem messagePermissionItem = this.owner;
                Intrinsics.checkNotNullParameter(messagePermissionItem, "this$0");
                Function1 acceptListener = messagePermissionItem.acceptListener;
                // Every listener is optional. A null one is skipped, but the click is still
                // tracked.
                if (acceptListener != null) {
                    acceptListener.invoke(messagePermissionItem.getModel());
                }
                // isRead is checked only after the accept listener has run, so any change that
                // listener makes to the model is seen here.
                if (!messagePermissionItem.getModel().isRead()) {
                    Function1 detailsListener = messagePermissionItem.detailsListener;
                    if (detailsListener != null) {
                        detailsListener.invoke(messagePermissionItem.getModel().getId());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            case 1 -> {
                MessagePermissionItem messagePermissionItem2 = this.owner;
                Intrinsics.checkNotNullParameter(messagePermissionItem2, "this$0");
                Function4 actionListener = messagePermissionItem2.actionListener;
                if (actionListener != null) {
                    actionListener.invoke(messagePermissionItem2.getModel().getDesignId(), messagePermissionItem2.getModel().getId(),
                            messagePermissionItem2.getModel().getSendUserId(), 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            default -> {
                MessagePermissionItem messagePermissionItem3 = this.owner;
                Intrinsics.checkNotNullParameter(messagePermissionItem3, "this$0");
                Function4 actionListener2 = messagePermissionItem3.actionListener;
                if (actionListener2 != null) {
                    actionListener2.invoke(messagePermissionItem3.getModel().getDesignId(), messagePermissionItem3.getModel().getId(),
                            messagePermissionItem3.getModel().getSendUserId(), 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
