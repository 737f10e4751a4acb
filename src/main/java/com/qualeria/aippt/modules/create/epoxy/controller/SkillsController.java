/*
 * Shows a paginated list of skill cards, optionally headed by a "create skill" card, and tracks at
 * most one selected card. submitList replaces the items, addMore appends a page, and both pass an
 * ended flag to the pagination base class before rebuilding. Each card's key is the skill's
 * hashCode joined with its position, and selectedId stores that key. A card click toggles the
 * selection, tells onSelect, and on selection also calls onApply.
 */
package com.qualeria.aippt.modules.create.epoxy.controller;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.skill.SkillClickListener;

import app.composer.items.SkillCardItem;
import app.composer.items.SkillCreateItem;

import com.qualeria.aippt.base.BasePaginationEpoxyController;
import com.qualeria.aippt.model.SkillModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SkillsController extends BasePaginationEpoxyController {
    /**
     * When true, buildContentModels puts the create card before any skill.
     */
    private final boolean showCreateItem;
    private final int placeholderRes;
    private final Function1 onApply;
    private final Function1 onSelect;
    private final Function0 onCreateClick;

    private final List<SkillModel> items = new ArrayList();

    /**
     * Key of the selected card, or null; submitList, addMore and showCreateOnly leave it
     * unchanged, so it only marks a card again if an item with the same hashCode lands at the same
     * position.
     */
    private String selectedId;

    /**
     * Toggles selection on the clicked key: onSelect receives the skill, or null on deselect,
     * while onApply runs only when a card becomes selected; the rebuild then redraws the selected
     * state.
     */
    public static final Unit buildContentModels$lambda$3$lambda$2$lambda$1(SkillsController skillsController, String str, SkillModel skillModel, SkillModel skillModel2) {
        Intrinsics.checkNotNullParameter(skillsController, "this$0");
        Intrinsics.checkNotNullParameter(str, "$itemId");
        Intrinsics.checkNotNullParameter(skillModel, "$skill");
        // Tapping the selected item again clears the selection
        skillsController.selectedId = Intrinsics.areEqual(skillsController.selectedId, str) ? null : str;
        Function1 action1 = skillsController.onSelect;
        if (action1 != null) {
            action1.invoke(skillsController.selectedId != null ? skillModel : null);
        }
        if (skillsController.selectedId != null) {
            skillsController.onApply.invoke(skillModel);
        }
        skillsController.requestModelBuild();
        return Unit.INSTANCE;
    }

    /**
     * Only onApply is required; onSelect and onCreateClick may be null.
     */
    public SkillsController(boolean showCreateItem, int placeholderRes, Function1 onApply, Function1 onSelect, Function0 onCreateClick) {
        Intrinsics.checkNotNullParameter(onApply, "onApply");
        this.showCreateItem = showCreateItem;
        this.placeholderRes = placeholderRes;
        this.onApply = onApply;
        this.onSelect = onSelect;
        this.onCreateClick = onCreateClick;
    }

    public final void clearSelection() {
        this.selectedId = null;
        requestModelBuild();
    }

    @Override
    public boolean hasPaginationContent() {
        return !this.items.isEmpty();
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * Marks the list as fully loaded and rebuilds so the change is shown.
     */
    public final void markPaginationEnded() {
        updatePaginationEnded(true);
        requestModelBuild();
    }

    /**
     * Empties the skills and resets the ended flag to false, leaving only the create card when
     * showCreateItem is set.
     */
    public final void showCreateOnly() {
        this.items.clear();
        updatePaginationEnded(false);
        requestModelBuild();
    }

    @Override
    public void buildContentModels() {
        if (this.showCreateItem) {
            SkillCreateItem skillCreateItem = new SkillCreateItem();
            skillCreateItem.id("create_skill");
            Function0 provider = this.onCreateClick;
            skillCreateItem.listener = provider;
            add(skillCreateItem);
        }
        int i = 0;
        for (Object item : this.items) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final SkillModel skillModel = (SkillModel) item;
            // A skill with hashCode 42 at index 3 gets the key "42_3"; the position suffix keeps
            // keys distinct when two skills hash alike.
            final String str = skillModel.hashCode() + "_" + i;
            SkillCardItem skillCardItem = new SkillCardItem();
            skillCardItem.id(str);
            skillCardItem.model = skillModel;
            boolean isSelected = Intrinsics.areEqual(str, this.selectedId);
            skillCardItem.selected = isSelected;
            skillCardItem.placeholderRes = this.placeholderRes;
            SkillClickListener skillClickListener = new SkillClickListener(this, str, skillModel, 0);
            skillCardItem.listener = skillClickListener;
            add(skillCardItem);
            i = next;
        }
    }

    /**
     * Appends one page, and z tells the base class whether this was the last page.
     */
    public final void addMore(List<SkillModel> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.addAll(list);
        updatePaginationEnded(z);
        requestModelBuild();
    }

    /**
     * Replaces all items and resets pagination to not ended, as for a fresh first page.
     */
    public final void submitList(List<SkillModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        updatePaginationEnded(false);
        requestModelBuild();
    }
}
