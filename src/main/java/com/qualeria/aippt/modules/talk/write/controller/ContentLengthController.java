/*
 * Builds an Epoxy list for picking a content length: a full-width header followed by one
 * selectable row per entry of the content_lengths string array. The tapped row's id is passed to
 * onItemSelected, which stores it in mCurrentSelectedItem and requests a rebuild so the checked
 * mark moves. There is no custom row and no -1 marker, so getSelectedItemText reads the stored
 * index straight from the list.
 */
package com.qualeria.aippt.modules.talk.write.controller;

import com.qualeria.aippt.R;
import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import actions.LengthAction;

import android.content.Context;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.ItemModel;

import app.attach.ClickableLayoutModel;

import app.ui.aiwrite.SettingItemModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ContentLengthController extends EpoxyController {
    private final Context context;
    private List<String> contentLength;
    /**
     * Defaults to 0, so the first length counts as selected until a row is tapped.
     */
    private int mCurrentSelectedItem;

    public ContentLengthController(Context context) {
        super();
        this.context = context;
        String[] array = context.getResources().getStringArray(R.array.content_lengths);
        Intrinsics.checkNotNullExpressionValue(array, "getStringArray(...)");
        this.contentLength = ArraysKt.toList(array);
    }

    private static final Unit bindHeaderBody(ContentLengthController this$0, TextView it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        it.setTextSize(12.0F);
        it.setTextColor(this$0.context.getColor(R.color.text_accent));
        it.setText(this$0.context.getString(R.string.length));
        return Unit.INSTANCE;
    }

    private static final Unit onItemSelectedBody(ContentLengthController this$0, ItemModel item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Row ids equal list indexes (see buildModels), so this stores the tapped position.
        this$0.mCurrentSelectedItem = item.getId();
        this$0.requestModelBuild();
        return Unit.INSTANCE;
    }

    public static Unit onItemSelected(ContentLengthController controller, ItemModel item) {
        return onItemSelectedBody(controller, item);
    }

    public static Unit bindHeader(ContentLengthController controller, TextView textView) {
        return bindHeaderBody(controller, textView);
    }

    @Override
    public void buildModels() {
        ClickableLayoutModel header = new ClickableLayoutModel();
        header.id("length_type");
        // The header takes every span of the grid, keeping it on its own row.
        header.spanCount = this.getSpanCount();
        header.clickListener = new LengthAction(this, 0);
        this.add(header);
        Iterator<String> iterator = this.contentLength.iterator();
        int position = 0;

        while (iterator.hasNext()) {
            String type = iterator.next();
            int index = position++;
            // Turns an int wrap-around of position into an exception rather than a negative index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            SettingItemModel item = new SettingItemModel();
            // For example, the first entry gets content_length0; ids are unique per position, so
            // Epoxy can match rows between builds.
            item.id("content_length" + index);
            // Only the row whose index matches the stored selection is marked checked.
            ItemModel model = new ItemModel(index, type, index == this.mCurrentSelectedItem);
            item.model = model;
            LengthAction settingClickListener = new LengthAction(this, 1);
            item.onSettingClickListener = settingClickListener;
            this.add(item);
        }

    }

    public final Context getContext() {
        return this.context;
    }

    public final String getSelectedItemText() {
        // Indexes the list directly; with an empty array, the default index 0 throws
        // IndexOutOfBoundsException.
        return ((String)this.contentLength.get(this.mCurrentSelectedItem)).toString();
    }
}
