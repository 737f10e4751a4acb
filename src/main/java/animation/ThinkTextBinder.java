/*
 * Connects a GroupSwitchBinding to the controller's shared ThinkFeature and renders text into it.
 * The constructor gives the feature the binding's content EditText and footer ImageView, marks it
 * bound, applies any pending text, refreshes it and installs scrolling, touch and click handlers;
 * bind writes a String as markdown into the content field and refreshes the feature again.
 */
package animation;

import android.text.method.ScrollingMovementMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;

import app.databinding.GroupSwitchBinding;
import app.epoxy.ItemBinder;
import app.ui.RichTextBuilder;
import app.ui3.ClickHandler;
import app.ui3.ThinkFeature;
import touch.ViewTouchHandler;

public final class ThinkTextBinder extends ItemBinder {
    public final GroupSwitchBinding binding;
    public final GenerateV3Controller controller;

    public ThinkTextBinder(GenerateV3Controller generateV3Controller, GroupSwitchBinding groupSwitchBinding) {
        this.controller = generateV3Controller;
        this.binding = groupSwitchBinding;
        ThinkFeature thinkFeature = generateV3Controller.getThinkFeature();
        thinkFeature.getClass();
        EditText editText = (EditText) groupSwitchBinding.content;
        thinkFeature.editText = editText;
        ImageView imageView = (ImageView) groupSwitchBinding.footer;
        thinkFeature.arrowView = imageView;
        thinkFeature.bound = true;
        String str = thinkFeature.pendingText;
        // Pending text is applied only when it is non-null and non-empty.
        if (str != null && str.length() != 0) {
            thinkFeature.applyPendingText();
        }
        thinkFeature.refresh();
        // ScrollingMovementMethod lets the content field scroll its own text.
        editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        editText.setOnTouchListener(new ViewTouchHandler(6, thinkFeature));
        imageView.setOnClickListener(new ClickHandler(0, thinkFeature));
    }

    @Override // app.epoxy.ItemBinder
    public final void bind(Object obj) {
        ThinkFeature thinkFeature = this.controller.getThinkFeature();
        String str = obj instanceof String ? (String) obj : null;
        thinkFeature.getClass();
        GroupSwitchBinding groupSwitchBinding = this.binding;
        // A non-String value leaves the content unchanged but still refreshes the feature.
        if (str != null) {
            RichTextBuilder richTextBuilder = RichTextBuilder.instance;
            RichTextBuilder.getDefaultStyle().setMarkdown((EditText) groupSwitchBinding.content, str);
        }
        thinkFeature.refresh();
    }
}
