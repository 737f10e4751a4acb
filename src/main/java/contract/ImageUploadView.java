package contract;

/**
 * The settings screen's name for ImageView (SettingActivity builds an ImagePresenter on itself).
 */
public interface ImageUploadView extends ImageView {
}
