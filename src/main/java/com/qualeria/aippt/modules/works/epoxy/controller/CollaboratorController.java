/*
 * Lists collaborators as Epoxy rows keyed by user id, rebuilding from an internal copy whenever
 * submitList or removeUser changes it. A row's delete button passes that user's id to the
 * constructor callback. The row itself is removed from the list only through removeUser.
 */
package com.qualeria.aippt.modules.works.epoxy.controller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.CollaboratorItem;

import kotlin.Unit;

/**
 * 协作人员列表 Controller。
 * <p>
 * 对删除按钮提供回调。
 */
public final class CollaboratorController extends EpoxyController {

    private final List<UserViewModel> items = new ArrayList<>();
    private final Function1<Integer, Unit> onDeleteClick;

    public CollaboratorController(@NonNull Function1<Integer, Unit> onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public void buildModels() {
        for (UserViewModel user : items) {
            CollaboratorItem item = new CollaboratorItem();
            item.id(user.getUserId());
            item.user = user;
            item.callback = () -> {
                onDeleteClick.invoke(user.getUserId());
                return Unit.INSTANCE;
            };
            item.addTo(this);
        }
    }

    /**
     * A null list clears all rows.
     */
    public void submitList(@Nullable List<UserViewModel> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        requestModelBuild();
    }

    public void removeUser(int userId) {
        // Rebuilds only when at least one user with that id was actually removed.
        if (items.removeIf(user -> user.getUserId() == userId)) {
            requestModelBuild();
        }
    }
}
