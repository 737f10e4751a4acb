/*
 * Turns a list of AccountNotice entries into Epoxy models. submitList replaces the held list and
 * requests a rebuild. buildModels then adds one AccountNoticeItemModel per entry, with an id built
 * from the entry's position.
 */
package com.qualeria.aippt.modules.account.activity.epoxy.controller;


import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

import notice.AccountNotice;
import notice.AccountNoticeItemModel;

public final class AccountLogoutNoticeController extends EpoxyController {

    private final List<AccountNotice> notices = new ArrayList<>();

    @Override
    public void buildModels() {
        int i = 0;
        for (Object item : this.notices) {
            int next = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AccountNotice notice = (AccountNotice) item;
            AccountNoticeItemModel model = new AccountNoticeItemModel();
            StringBuilder sb = new StringBuilder();
            // Ids come from the position, so the third notice gets "account_logout_notice_2", and
            // two rows never share an id in one build.
            sb.append("account_logout_notice_");
            sb.append(i);
            model.id(sb.toString());
            model.notice = notice;
            add(model);
            i = next;
        }
    }

    public final void submitList(List<AccountNotice> items) {
        // The entries are copied into the controller's own list, so later changes to the caller's
        // list don't show until submitList is called again.
        notices.clear();
        notices.addAll(items);
        requestModelBuild();
    }
}
