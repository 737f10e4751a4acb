/*
 * Builds an Epoxy list for picking a content type: a full-width header, one selectable row per
 * entry of the content_types string array, and a trailing full-width custom row.
 * mCurrentSelectedItem holds the choice as a list index, or -1 for custom text. Selecting,
 * resetting and selectCustom update it and then call requestModelBuild so the rendered check marks
 * follow. Static wrappers forward to private bodies with the controller passed in, giving outside
 * listener objects access to header binding, selection, custom clicks and reset.
 * onCustomItemClickListener must be set before the custom row is tapped, and getSelectedItemText
 * turns the current choice into a string.
 */
package com.qualeria.aippt.modules.talk.write.controller;

import com.qualeria.aippt.R;
import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import app.analytics.AppGlobalCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import actions.TypeAction;
import actions.TypeCustomAction;

import app.ui.aiwrite.CustomItemModel;
import app.ui.aiwrite.SettingItemModel;

import android.content.Context;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.ItemModel;

import app.attach.ClickableLayoutModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ContentTypeController extends EpoxyController {
    private final Context context;

    /**
     * Null until setOnCustomItemClickListener is called; the getter throws if it is read earlier.
     */
    public Function0 onCustomItemClickListener;
    private List<String> contentType;
    /**
     * Shown on the custom row; it holds the default custom string except after selectCustom, and
     * selection or reset restores the default.
     */
    private String mCustomText;
    /**
     * 0 selects the first type initially; -1 means the custom text is chosen.
     */
    private int mCurrentSelectedItem;

    public ContentTypeController(Context context) {
        super();
        this.context = context;
        String[] array = context.getResources().getStringArray(R.array.content_types);
        Intrinsics.checkNotNullExpressionValue(array, "getStringArray(...)");
        // Copied into an ArrayList so entries can be removed; a bare Arrays.asList list is
        // fixed-size and would throw UnsupportedOperationException on remove.
        this.contentType = new java.util.ArrayList<>(java.util.Arrays.asList(array));
        String string = context.getString(R.string.custom);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.mCustomText = string;
        if (StringsKt.startsWith("yingyongbao", "toutiao", false)) {
            this.contentType.remove("论文");
        }
    }

    public static Unit onItemSelected(ContentTypeController controller, ItemModel item) {
        return onItemSelectedBody(controller, item);
    }

    private static final Unit bindHeaderBody(ContentTypeController this$0, TextView it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        it.setTextSize(12.0F);
        it.setTextColor(this$0.context.getColor(R.color.text_accent));
        it.setText(this$0.context.getString(R.string.type));
        return Unit.INSTANCE;
    }

    private static final Unit onItemSelectedBody(ContentTypeController this$0, ItemModel item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The id is the row's list index from buildModels, so that row becomes the checked one,
        // and the custom label is cleared back to its default.
        this$0.mCurrentSelectedItem = item.getId();
        this$0.requestModelBuild();
        this$0.mCustomText = this$0.context.getString(R.string.custom);
        return Unit.INSTANCE;
    }

    // The custom item takes the whole row.
    private static final int returnFirstBody(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    private static final Unit onCustomClickedBody(ContentTypeController this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnCustomItemClickListener().invoke();
        return Unit.INSTANCE;
    }

    private static final Unit resetSelectionBody(ContentTypeController this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Returns to the first entry with the default custom label, undoing a custom choice.
        this$0.mCurrentSelectedItem = 0;
        this$0.mCustomText = this$0.context.getString(R.string.custom);
        this$0.requestModelBuild();
        return Unit.INSTANCE;
    }

    public static Unit onCustomClicked(ContentTypeController controller) {
        return onCustomClickedBody(controller);
    }

    public static Unit bindHeader(ContentTypeController controller, TextView textView) {
        return bindHeaderBody(controller, textView);
    }

    public static Unit resetSelection(ContentTypeController controller) {
        return resetSelectionBody(controller);
    }

    /**
     * Returns its first argument unchanged; the body treats that value as the total span count, so
     * the custom item fills the row.
     */
    public static int returnFirst(int view, int extraSpace, int totalSpanCount) {
        return returnFirstBody(view, extraSpace, totalSpanCount);
    }

    @Override
    public void buildModels() {
        ClickableLayoutModel header = new ClickableLayoutModel();
        header.id("content_type");
        // Spanning every column keeps the header alone on its row.
        header.spanCount = this.getSpanCount();
        header.clickListener = new TypeAction(this, 0);
        this.add(header);
        Iterator<String> iterator = this.contentType.iterator();
        int position = 0;

        while (iterator.hasNext()) {
            String type = iterator.next();
            int index = position++;
            // Catches position++ wrapping past Integer.MAX_VALUE before the index is used.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            SettingItemModel item = new SettingItemModel();
            // Ids such as content_type0 and content_type1 stay unique per position so Epoxy can
            // match rows across builds.
            item.id("content_type" + index);
            ItemModel model = new ItemModel(index, type, index == this.mCurrentSelectedItem);
            item.model = model;
            TypeAction settingClickListener = new TypeAction(this, 1);
            item.onSettingClickListener = settingClickListener;
            this.add(item);
        }

        CustomItemModel custom = new CustomItemModel();
        custom.id("custom_type");
        // Id -1 matches the custom marker, so this row is checked only after selectCustom stores
        // text.
        ItemModel customModel = new ItemModel(-1, this.mCustomText, this.mCurrentSelectedItem == -1);
        custom.model = customModel;
        custom.spanSizeOverride(new AppGlobalCallbacks(12));
        TypeCustomAction customItemClickListener = new TypeCustomAction(this, 0);
        custom.onCustomItemClickListener = customItemClickListener;
        TypeCustomAction clearClickListener = new TypeCustomAction(this, 1);
        custom.onClearClickListener = clearClickListener;
        this.add(custom);
    }

    public final Function0 getOnCustomItemClickListener() {
        Function0 listener = this.onCustomItemClickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onCustomItemClickListener");
            throw null;
        }

        return listener;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getSelectedItemText() {
        CharSequence text;
        // -1 returns the custom text; otherwise the list is indexed, e.g. index 1 gives the second
        // remaining entry, and an empty list makes the default index 0 throw.
        if (this.mCurrentSelectedItem == -1) {
            text = (CharSequence)this.mCustomText;
        } else {
            List items = this.contentType;
            int selected = this.mCurrentSelectedItem;
            text = (CharSequence)items.get(selected);
        }

        return text.toString();
    }

    public final void selectCustom(String customText) {
        Intrinsics.checkNotNullParameter(customText, "customText");
        // No list index equals -1, so every listed row is unchecked on the next build.
        this.mCurrentSelectedItem = -1;
        this.mCustomText = customText;
        this.requestModelBuild();
    }

    public final void setOnCustomItemClickListener(Function0 onCustomItemClickListener) {
        // Stores the callback that onCustomClicked later invokes; a null argument throws here.
        Intrinsics.checkNotNullParameter(onCustomItemClickListener, "<set-?>");
        this.onCustomItemClickListener = onCustomItemClickListener;
    }
}
