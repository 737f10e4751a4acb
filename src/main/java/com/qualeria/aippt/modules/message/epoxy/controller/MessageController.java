/*
 * Turns a list of permission and notification messages into rows for a paged list, with a time row
 * above each message. The list is kept in `messages` together with a `showEmpty` flag.
 * `submitList`, `addMore`, `showEmpty()`, `markSingleMessageRead` and `updateAuthType` change that
 * state and then call `requestModelBuild`. The rebuild runs `buildContentModels`, which reads the
 * state again. The three callback fields are handed unchanged to the row models on each rebuild,
 * so set them before the first build.
 */
package com.qualeria.aippt.modules.message.epoxy.controller;

import kotlin.collections.CollectionsKt;

import app.ui.DateUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BasePaginationEpoxyController;
import com.qualeria.aippt.model.NotificationMessageModel;
import com.qualeria.aippt.model.PermissionMessageModel;

import app.attach.EmptyItemModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.model.EmptyModel;

import app.message.MessageDateTimeItem;
import app.message.MessageNotificationItem;
import app.message.MessagePermissionItem;
import app.message.MessageWillItem;

public final class MessageController extends BasePaginationEpoxyController {
    /**
     * Holds only non-null `PermissionMessageModel` or `NotificationMessageModel` items in display
     * order; items of any other type are kept but produce no rows.
     */
    private final List<Object> messages = new ArrayList<>();

    /**
     * When true, the build shows only the empty placeholder and ignores `messages`. Every method
     * that changes `messages` recomputes it.
     */
    private boolean showEmpty;

    private Function1 onDetailListener;

    /**
     * Four-argument callback passed to each permission row as its action listener.
     */
    private Function4 onProveListener;

    private Function1 onButtonClickListener;

    @Override
    public void buildContentModels() {
        // An empty list replaces every message row with one placeholder that has a fixed ID, so no
        // time or message rows are added.
        if (showEmpty) {
            EmptyItemModel empty = new EmptyItemModel();
            empty.id("message_empty");
            EmptyModel emptyModel = new EmptyModel(R.string.empty_message_tips);
            empty.emptyModel = emptyModel;
            add(empty);
            return;
        }

        int index = 0;
        for (Object item : messages) {
            int i = index + 1;
            // Stops with an index-overflow error if the position counter wraps past
            // `Integer.MAX_VALUE` to a negative value.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (item instanceof PermissionMessageModel) {
                MessageDateTimeItem timeItem = new MessageDateTimeItem();
                PermissionMessageModel permissionModel = (PermissionMessageModel) item;
                timeItem.id("permission_time_" + permissionModel.getId());
                // Permission time rows show the raw create time with no relative formatting.
                String time = String.valueOf(permissionModel.getCreateTime());
                timeItem.dateTime = time;
                add(timeItem);
                
                MessagePermissionItem permissionItem = new MessagePermissionItem();
                permissionItem.id("permission_" + permissionModel.getId());
                permissionItem.model = permissionModel;
                // The row's details slot receives the button-click callback and its accept slot
                // receives the detail callback, so swapping setters changes which handler fires.
                permissionItem.detailsListener = this.onButtonClickListener;
                permissionItem.actionListener = this.onProveListener;
                permissionItem.acceptListener = this.onDetailListener;
                add(permissionItem);
            } else if (item instanceof NotificationMessageModel) {
                MessageDateTimeItem timeItem = new MessageDateTimeItem();
                NotificationMessageModel notificationModel = (NotificationMessageModel) item;
                // The list position is appended so that each notification time row gets its own
                // ID.
                timeItem.id("notification_time_" + notificationModel.getId() + "_" + index);
                
                // format date string logic
                String createTime = notificationModel.getCreateTime();
                // Null times become empty strings, so a failed parse falls back to showing the
                // raw, possibly empty, create time.
                if (createTime == null) createTime = "";
                String nowTime = notificationModel.getNowTime();
                if (nowTime == null) nowTime = "";
                String dateTime = createTime;

                try {
                    Date date = DateUtils.parseDate(createTime);
                    if (date != null) {
                        Date nowDate = DateUtils.parseDate(nowTime);
                        if (nowDate != null) {
                            long diff = nowDate.getTime() - date.getTime();
                            // Integer division into whole minutes. For example, 90 seconds gives 1
                            // and the "minutes ago" label, 59 seconds gives 0 and the "just now"
                            // label, and 125 minutes gives 2 and the "hours ago" label. A create
                            // time later than now gives a negative count, which lands in the
                            // minutes branch.
                            long minutes = diff / (1000 * 60);
                            if (minutes == 0) {
                                dateTime = "刚刚";
                            } else if (minutes < 60) {
                                dateTime = minutes + "分钟前";
                            } else if (minutes < (60 * 24)) {
                                dateTime = (minutes / 60) + "小时前";
                            } else {
                                // At 1440 minutes or more, the label switches to a calendar date,
                                // formatted in the Shanghai time zone whatever the device zone is.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                sdf.setTimeZone(DateUtils.SHANGHAI_TIME_ZONE);
                                dateTime = sdf.format(date);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or format error is only logged, and `dateTime` keeps the raw
                    // create time.
                    e.printStackTrace();
                }
                
                timeItem.dateTime = dateTime;
                add(timeItem);

                // Types up to 2 get a full notification row with its model and click callback.
                // Higher types get a row without the model or a listener.
                if (notificationModel.getType() <= 2) {
                    MessageNotificationItem messageNotificationItem = new MessageNotificationItem();
                    messageNotificationItem.id("notification_" + notificationModel.getId());
                    messageNotificationItem.model = notificationModel;
                    messageNotificationItem.listener = this.onButtonClickListener;
                    add(messageNotificationItem);
                } else {
                    EpoxyModel willItem = new MessageWillItem();
                    willItem.id("notification_will_" + notificationModel.getId());
                    add(willItem);
                }
            }
            index = i;
        }
    }

    @Override
    public boolean hasPaginationContent() {
        // Returns true only when at least one message is held.
        return !messages.isEmpty();
    }

    public final boolean isEmpty() {
        return messages.isEmpty();
    }

    public final void markSingleMessageRead(int id, int statusType) {
        // Finds the position of the first message of either type whose ID matches, so two messages
        // of different types with the same ID resolve to the earlier one.
        int index = -1;
        Iterator<Object> it = messages.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                Object item = it.next();
                if (item instanceof NotificationMessageModel) {
                    if (((NotificationMessageModel) item).getId() == id) {
                        index = i;
                        break;
                    }
                } else if (item instanceof PermissionMessageModel) {
                    if (((PermissionMessageModel) item).getId() == id) {
                        index = i;
                        break;
                    }
                }
                // The position advances only for non-matching items, so `i` equals the matched
                // position at `break`.
                i++;
            } else {
                break;
            }
        }
        // An unknown ID changes nothing and requests no rebuild.
        if (index < 0) {
            return;
        }
        
        // Status 0 keeps the message and swaps in a read copy; any other status deletes it. The
        // permission copy reuses its current status.
        if (statusType == 0) {
            Object item = messages.get(index);
            if (item instanceof NotificationMessageModel) {
                messages.set(index, NotificationMessageModel.markAsRead((NotificationMessageModel) item));
            } else if (item instanceof PermissionMessageModel) {
                messages.set(index, ((PermissionMessageModel) item).copyWithStatus(((PermissionMessageModel) item).getStatus()));
            }
        } else {
            messages.remove(index);
        }
        
        showEmpty = messages.isEmpty();
        requestModelBuild();
    }

    /**
     * Clears the data and marks pagination as ended, so no further page load follows the
     * placeholder.
     */
    public final void showEmpty() {
        messages.clear();
        showEmpty = true;
        updatePaginationEnded(true);
        requestModelBuild();
    }

    /**
     * Replaces all messages, dropping null entries. `hasMore` false marks pagination as ended.
     */
    public final void submitList(List<?> items, boolean hasMore) {
        messages.clear();
        messages.addAll(CollectionsKt.filterNotNull((Iterable) items));
        showEmpty = messages.isEmpty();
        updatePaginationEnded(!hasMore);
        requestModelBuild();
    }

    /**
     * Appends a page without removing duplicates, so an item sent again produces a second pair of
     * rows.
     */
    public final void addMore(List<?> items, boolean hasMore) {
        messages.addAll(CollectionsKt.filterNotNull((Iterable) items));
        showEmpty = messages.isEmpty();
        updatePaginationEnded(!hasMore);
        requestModelBuild();
    }

    /**
     * Updates every permission message that matches both design ID and sender, not only the first
     * one. Mode 0 replaces the status with `type`, and any other mode removes the message.
     */
    public final void updateAuthType(int designId, int userId, int type, int mode) {
        boolean updated = false;
        ListIterator<Object> iterator = messages.listIterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof PermissionMessageModel) {
                PermissionMessageModel model = (PermissionMessageModel) item;
                if (model.getDesignId() == designId && model.getSendUserId() == userId) {
                    if (mode == 0) {
                        iterator.set(model.copyWithStatus(type));
                    } else {
                        iterator.remove();
                    }
                    updated = true;
                }
            }
        }

        // A rebuild is requested only when at least one message matched.
        if (!updated) {
            return;
        }
        showEmpty = messages.isEmpty();
        requestModelBuild();
    }

    public final void setOnDetailListener(Function1 onDetailListener) {
        this.onDetailListener = onDetailListener;
    }

    public final Function1 getOnDetailListener() {
        return this.onDetailListener;
    }

    public final void setOnProveListener(Function4 onProveListener) {
        this.onProveListener = onProveListener;
    }

    public final Function4 getOnProveListener() {
        return this.onProveListener;
    }

    public final void setOnButtonClickListener(Function1 onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public final Function1 getOnButtonClickListener() {
        return this.onButtonClickListener;
    }
}
