/*
 * Event asking to show the image-source picker with a FragmentManager, optional models, the list
 * of sources, the current choice and the confirm action. Equality and hashing cover all five
 * fields.
 */
package app.event;

import androidx.fragment.app.FragmentManager;
import app.convert.ActionLambda;
import app.event.ResultCreator;
import com.qualeria.aippt.model.ImageSourceModel;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShowImageSourceDialog extends ResultCreator {
    public final FragmentManager fragmentManager;
    public final List models;
    public final List imageSources;
    public final ImageSourceModel selectedImageSource;
    public final ActionLambda onConfirm;

    public ShowImageSourceDialog(FragmentManager fragmentManager, List models, List imageSources, ImageSourceModel selectedImageSource, ActionLambda onConfirm) {
        // Only imageSources is checked here; equals and hashCode treat models and
        // selectedImageSource as nullable.
        Intrinsics.checkNotNullParameter(imageSources, "imageSources");
        this.fragmentManager = fragmentManager;
        this.models = models;
        this.imageSources = imageSources;
        this.selectedImageSource = selectedImageSource;
        this.onConfirm = onConfirm;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowImageSourceDialog)) {
            return false;
        }
        ShowImageSourceDialog showImageSourceDialog = (ShowImageSourceDialog) other;
        return this.fragmentManager.equals(showImageSourceDialog.fragmentManager) && Intrinsics.areEqual(this.models, showImageSourceDialog.models) && Intrinsics.areEqual(this.imageSources, showImageSourceDialog.imageSources) && Intrinsics.areEqual(this.selectedImageSource, showImageSourceDialog.selectedImageSource) && this.onConfirm.equals(showImageSourceDialog.onConfirm);
    }

    public int hashCode() {
        // Folds fragmentManager, models, imageSources, selectedImageSource and onConfirm in that
        // order, multiplying by 31 before each addition and adding 0 for a null models or
        // selection. For example, with models null the first two steps give fragmentManager's hash
        // times 961.
        int iHashCode = this.fragmentManager.hashCode() * 31;
        List list = this.models;
        int iHashCode2 = (this.imageSources.hashCode() + ((iHashCode + (list == null ? 0 : list.hashCode())) * 31)) * 31;
        ImageSourceModel imageSourceModel = this.selectedImageSource;
        return this.onConfirm.hashCode() + ((iHashCode2 + (imageSourceModel != null ? imageSourceModel.hashCode() : 0)) * 31);
    }

    public String toString() {
        return "ShowImageSourceDialog(fragmentManager=" + this.fragmentManager + ", models=" + this.models + ", imageSources=" + this.imageSources + ", selectedImageSource=" + this.selectedImageSource + ", onConfirm=" + this.onConfirm + ")";
    }
}
