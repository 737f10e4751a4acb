/*
 * Binds a text label or a template cover image, depending on kind. Kind 0 sets a String into a
 * ConstraintTextSwitchBinding's text; any other kind loads a TemplateModel's cover URL into a
 * rounded image view. Objects of the wrong type are ignored.
 */
package animation;

import kotlin.text.StringsKt;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.widget.round.NewRoundImageView;

import androidx.viewbinding.ViewBinding;
import app.databinding.ConstraintTextSwitchBinding;
import app.databinding.VariantRoundImageBinding;
import app.epoxy.ItemBinder;
import app.view.ViewExtensionsKt;

public final class TemplateCoverBinder extends ItemBinder {
    /**
     * 0 selects the text branch and any other value the image branch; holder must be the matching
     * binding class.
     */
    public final int kind;
    public final ViewBinding holder;

    public TemplateCoverBinder(ViewBinding viewBinding, int kind) {
        super();
        this.kind = kind;
        this.holder = viewBinding;
    }

    @Override // app.epoxy.ItemBinder
    public final void bind(Object obj) {
        int i = this.kind;
        ViewBinding viewBinding = this.holder;
        switch (i) {
            case 0:
                if (obj instanceof String) {
                    ((ConstraintTextSwitchBinding) viewBinding).text.setText((CharSequence) obj);
                }
                return;
            default:
                if (obj instanceof TemplateModel) {
                    NewRoundImageView imageView = (NewRoundImageView) ((VariantRoundImageBinding) viewBinding).imageView;
                    String coverImg = ((TemplateModel) obj).getCoverImg();
                    // A null cover becomes an empty string, and the load below still runs with it.
                    String url = coverImg == null ? "" : coverImg;
                    // protocol-relative cover URLs get an https scheme
                    if (StringsKt.startsWith(url, "//", false)) {
                        url = "https:".concat(url);
                    }
                    ViewExtensionsKt.loadImageUrl(imageView, url, R.drawable.ic_image_placeholder, 600);
                    return;
                }
                return;
        }
    }
}
