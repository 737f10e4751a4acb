/*
 * Builds an Epoxy list for picking a content language: a full-width header, one selectable row per
 * entry of the content_languages string array, and a trailing full-width custom row. The shared
 * state is mCurrentSelectedItem, which is a list index or -1 when custom text is chosen. The
 * methods that change it also call requestModelBuild so the checked row is redrawn. The static
 * wrappers take the controller as an argument and forward to private bodies, so outside listener
 * objects can reach selection, header binding, custom clicks and reset. Callers must set
 * onCustomItemClickListener before the custom row is tapped, and they read the result through
 * getSelectedItemText.
 */
package com.qualeria.aippt.modules.talk.write.controller;

import com.qualeria.aippt.R;
import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import app.analytics.AppGlobalCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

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

import actions.LanguageAction;
import actions.LanguageCustomAction;

public final class ContentLanguageController extends EpoxyController {
    private final Context context;

    /**
     * Stays null until setOnCustomItemClickListener runs, and reading it through the getter before
     * then throws.
     */
    public Function0 onCustomItemClickListener;
    private List<String> contentLanguage;
    /**
     * Label of the custom row: the default custom string until selectCustom stores user text, and
     * set back to the default by item selection or reset.
     */
    private String mCustomText;
    /**
     * Starts at 0, so the first language counts as selected before any tap; -1 marks the custom
     * row.
     */
    private int mCurrentSelectedItem;

    public ContentLanguageController(Context context) {
        super();
        this.context = context;
        String[] array = context.getResources().getStringArray(R.array.content_languages);
        Intrinsics.checkNotNullExpressionValue(array, "getStringArray(...)");
        this.contentLanguage = ArraysKt.toList(array);
        String string = context.getString(R.string.custom);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.mCustomText = string;
    }

    /**
     * Has the span-size callback shape (total spans, position, item count), but the result ignores
     * the last two arguments.
     */
    public static int returnFirst(int totalSpanCount, int position, int itemCount) {
        return returnFirstBody(totalSpanCount, position, itemCount);
    }

    private static final Unit bindHeaderBody(ContentLanguageController this$0, TextView it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        it.setTextSize(12.0F);
        it.setTextColor(this$0.context.getColor(R.color.text_accent));
        it.setText(this$0.context.getString(R.string.language_label));
        return Unit.INSTANCE;
    }

    private static final Unit onItemSelectedBody(ContentLanguageController this$0, ItemModel item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Row ids equal list indexes as assigned in buildModels, so this checks the tapped row;
        // choosing a listed entry also drops any custom text so the custom row shows its default
        // label again.
        this$0.mCurrentSelectedItem = item.getId();
        this$0.requestModelBuild();
        this$0.mCustomText = this$0.context.getString(R.string.custom);
        return Unit.INSTANCE;
    }

    // The custom item takes the whole row.
    private static final int returnFirstBody(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    private static final Unit onCustomClickedBody(ContentLanguageController this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnCustomItemClickListener().invoke();
        return Unit.INSTANCE;
    }

    private static final Unit resetSelectionBody(ContentLanguageController this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Falls back to the first entry and the default custom label, which undoes a custom
        // choice.
        this$0.mCurrentSelectedItem = 0;
        this$0.mCustomText = this$0.context.getString(R.string.custom);
        this$0.requestModelBuild();
        return Unit.INSTANCE;
    }

    public static Unit onItemSelected(ContentLanguageController controller, ItemModel item) {
        return onItemSelectedBody(controller, item);
    }

    public static Unit onCustomClicked(ContentLanguageController controller) {
        return onCustomClickedBody(controller);
    }

    public static Unit bindHeader(ContentLanguageController controller, TextView textView) {
        return bindHeaderBody(controller, textView);
    }

    public static Unit resetSelection(ContentLanguageController controller) {
        return resetSelectionBody(controller);
    }

    @Override
    public void buildModels() {
        ClickableLayoutModel header = new ClickableLayoutModel();
        header.id("length_language");
        // Gives the header every span of the grid so it sits on its own row.
        header.spanCount = this.getSpanCount();
        header.clickListener = new LanguageAction(this, 0);
        this.add(header);
        Iterator<String> iterator = this.contentLanguage.iterator();
        int position = 0;

        while (iterator.hasNext()) {
            String type = iterator.next();
            int index = position++;
            // position++ wraps negative past Integer.MAX_VALUE; this turns that into an exception
            // instead of a negative index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            SettingItemModel item = new SettingItemModel();
            // Ids are unique and stable per position, e.g. the third entry gets content_language2,
            // which lets Epoxy match rows between builds.
            item.id("content_language" + index);
            // At most one listed row is checked, and none when mCurrentSelectedItem is -1.
            ItemModel model = new ItemModel(index, type, index == this.mCurrentSelectedItem);
            item.model = model;
            LanguageAction settingClickListener = new LanguageAction(this, 1);
            item.onSettingClickListener = settingClickListener;
            this.add(item);
        }

        CustomItemModel custom = new CustomItemModel();
        custom.id("custom_language");
        // Uses id -1 to match the custom marker, so this row is checked only after selectCustom.
        ItemModel customModel = new ItemModel(-1, this.mCustomText, this.mCurrentSelectedItem == -1);
        custom.model = customModel;
        custom.spanSizeOverride(new AppGlobalCallbacks(11));
        LanguageCustomAction customItemClickListener = new LanguageCustomAction(this, 0);
        custom.onCustomItemClickListener = customItemClickListener;
        LanguageCustomAction clearClickListener = new LanguageCustomAction(this, 1);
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
        // With -1 the custom text is returned; otherwise the index reads the list, e.g. index 2
        // gives the third array entry, and an empty array makes the default index 0 throw
        // IndexOutOfBoundsException.
        if (this.mCurrentSelectedItem == -1) {
            text = (CharSequence)this.mCustomText;
        } else {
            List items = this.contentLanguage;
            int selected = this.mCurrentSelectedItem;
            text = (CharSequence)items.get(selected);
        }

        return text.toString();
    }

    public final void selectCustom(String customText) {
        Intrinsics.checkNotNullParameter(customText, "customText");
        // On the next build no list index equals -1, so every listed row is unchecked.
        this.mCurrentSelectedItem = -1;
        this.mCustomText = customText;
        this.requestModelBuild();
    }

    public final void setOnCustomItemClickListener(Function0 onCustomItemClickListener) {
        Intrinsics.checkNotNullParameter(onCustomItemClickListener, "<set-?>");
        this.onCustomItemClickListener = onCustomItemClickListener;
    }
}
