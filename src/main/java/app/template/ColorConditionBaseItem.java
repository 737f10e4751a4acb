/*
 * Renders one color choice as a grid cell. A model with no id shows a fixed picker drawable, and
 * any other model shows a rounded swatch filled with its color code. The cell's inner frame shows
 * the selected flag and forwards clicks. createBinding builds the binding from the inflated
 * layout, bindView fills it from model and selected, and onUnbind detaches the click handler.
 * model must be assigned before the cell is bound.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.databinding.FrameImageFrameBinding;
import app.home.ConditionAction;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.model.TemplateElementModel;

import java.util.Locale;

import com.qualeria.aippt.R;

public abstract class ColorConditionBaseItem
extends BaseViewBindingItem {
    public ConditionAction listener;
    public TemplateElementModel.ColorModel model;
    public boolean selected;

    @Override
    public final int getSpanSize(int n, int position, int itemCount) {
        // Each swatch always takes a single span, whatever the span count or position passed in.
        return 1;
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FrameImageFrameBinding binding = (FrameImageFrameBinding) viewBinding;
        TemplateElementModel.ColorModel model = this.model;
        // Binding before model is assigned throws Kotlin's UninitializedPropertyAccessException
        // naming the property, so the throw null after it is never reached.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        View image = binding.image;
        View root = binding.root;
        // A null id selects the fixed picker drawable instead of a colored swatch, and the color
        // code is then ignored.
        if (model.getId() == null) {
            image.setBackground(ContextCompat.getDrawable(root.getContext(), R.drawable.bg_color_picker));
        } else {
            // Falls back to white when the code is missing, blank or not a valid color
            String color;
            try {
                // The first parse only checks validity, so color always ends up holding a string
                // that parses on the second call. Example: "#12ab34" is kept, while a code
                // parseColor rejects makes it throw and the catch substitutes white.
                String code = model.getCode();
                if (code == null) {
                    code = "";
                }
                if (kotlin.text.StringsKt.isBlank(code)) {
                    code = "#ffffff";
                }
                Color.parseColor(code);
                color = code;
            } catch (Throwable e) {
                color = "#ffffff";
            }
            int parsedColor = Color.parseColor(color);
            GradientDrawable drawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corner radius below. A new
            // drawable is built on every bind, so swatches do not share drawable state.
            drawable.setShape(0);
            drawable.setColor(parsedColor);
            Context context = root.getContext();
            drawable.setCornerRadius(ViewExtensionsKt.dpToPx(context, 4.0F));
            // The comparison is made on the lowercased string, so "#FFFFFF" also gets the outline.
            String lowerColor = color.toLowerCase(Locale.getDefault());
            // White swatches get a thin outline so they stay visible
            if (lowerColor.equals("#ffffff")) {
                // The stroke width of 1 is in pixels, as GradientDrawable.setStroke takes it.
                drawable.setStroke(1, ContextCompat.getColor(root.getContext(), R.color.stroke_light));
            } else {
                drawable.setStroke(0, 0);
            }
            image.setBackground(drawable);
        }
        View innerFrame = binding.innerFrame;
        // innerFrame is the same FrameLayout as the root (see createBinding), so selection and
        // clicks apply to the whole cell.
        innerFrame.setSelected(this.selected);
        innerFrame.setOnClickListener(new ClickDispatcher(22, this));
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // Only the image child is looked up. A layout without it fails at once, with the resource
        // name in the message.
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image_01fe);
        if (image == null) {
            String resourceName = view.getResources().getResourceName(R.id.image_01fe);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout layout = (FrameLayout) view;
        // The root FrameLayout is passed twice and serves as both root and innerFrame.
        return new FrameImageFrameBinding(layout, image, layout);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.color_condition_base_item;
    }

    /**
     * Clearing the listener on unbind keeps a recycled view from calling back into this item.
     */
    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ((FrameImageFrameBinding) viewBinding).innerFrame.setOnClickListener(null);
    }
}
