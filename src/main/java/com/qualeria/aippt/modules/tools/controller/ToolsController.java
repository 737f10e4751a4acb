/*
 * Builds an Epoxy list of tool entries from the ToolsModel list the controller holds. setData
 * replaces that list and asks Epoxy for a rebuild. buildModels then walks the entries in order and
 * emits an optional header model plus one item model per entry, with IDs taken from the entry's
 * position. The static helpers style a header TextView and return the full span count for a model.
 */
package com.qualeria.aippt.modules.tools.controller;

import actions.HeaderStyleAction;

import app.analytics.AppGlobalCallbacks;

import android.content.Context;
import android.widget.TextView;

import app.attach.ClickableLayoutModel;

import com.airbnb.epoxy.EpoxyController;

import com.qualeria.aippt.R;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import com.qualeria.aippt.modules.tools.ToolsFragment.ToolsModel;

import kotlin.text.StringsKt;

import app.tools.ToolsAssistantItem;
import app.tools.ToolsConvertItem;

import app.view.ViewExtensionsKt;

public final class ToolsController extends EpoxyController {
    private final Context context;

    /**
     * Backing list read by buildModels; the controller keeps its own list of the same model
     * objects and only replaces it as a whole through setData.
     */
    private final List<ToolsModel> mToolsAssistantModels = new ArrayList<>();

    public ToolsController(Context context) {
        super();
        this.context = context;
    }

    // Styles the group header text; the first header gets smaller top and bottom padding
    public static Unit applyHeaderStyle(ToolsController controller, ToolsModel model, int position,
            TextView view) {
        // Style 1 is Typeface.BOLD, and a null typeface keeps the default family.
        view.setTypeface(null, 1);
        view.setTextSize(16.0F);
        view.setTextColor(controller.context.getColor(R.color.text_accent));
        view.setText(model.getType());
        // Position 0 gets 10dp above and below; every later header gets 20dp above and 4dp below,
        // e.g. position 2 gets top dpToPx(20) and bottom dpToPx(4).
        view.setPadding(0,
                position == 0 ? ViewExtensionsKt.dpToPx(controller.context, 10.0F)
                        : ViewExtensionsKt.dpToPx(controller.context, 20.0F),
                0,
                position == 0 ? ViewExtensionsKt.dpToPx(controller.context, 10.0F)
                        : ViewExtensionsKt.dpToPx(controller.context, 4.0F));
        return Unit.INSTANCE;
    }

    // Span size callback: the model takes the whole row
    public static int fullSpanSize(int totalSpanCount, int position, int itemCount) {
        // Position and itemCount are ignored, so the span never depends on where the model sits.
        return totalSpanCount;
    }

    @Override
    public void buildModels() {
        // index counts every entry, not only those with headers, so IDs stay unique and tied to
        // list position: the third entry yields "type2" and "item2".
        int index = 0;
        for (ToolsModel model : mToolsAssistantModels) {
            // Blank or whitespace-only types produce no header, but the entry's item is still
            // added.
            if (!StringsKt.isBlank(model.getType())) {
                ClickableLayoutModel header = new ClickableLayoutModel();
                header.id("type" + index);
                header.spanCount = getSpanCount();
                header.clickListener = new HeaderStyleAction(this, model, index);
                add(header);
            }
            // A non-null background selects the assistant card with a span-size override; entries
            // without one get the convert item with its default span.
            if (model.getBackground() != null) {
                ToolsAssistantItem item = new ToolsAssistantItem();
                item.id("item" + index);
                item.model = model;
                item.spanSizeOverride(new AppGlobalCallbacks(27));
                add(item);
            } else {
                ToolsConvertItem item = new ToolsConvertItem();
                item.id("item" + index);
                item.model = model;
                add(item);
            }
            index++;
        }
    }

    public final Context getContext() {
        return context;
    }

    /**
     * 设置数据
     */
    public final void setData(List<ToolsModel> models) {
        // Clear then addAll, so later changes to the caller's list are not seen until the next
        // setData.
        mToolsAssistantModels.clear();
        mToolsAssistantModels.addAll(models);
        // Makes Epoxy run buildModels against the new contents.
        requestModelBuild();
    }
}
