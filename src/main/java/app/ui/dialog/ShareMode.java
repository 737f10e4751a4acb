package app.ui.dialog;

/**
 * How ShareFragment shows a work: the classic dialog modes (ClassicShareDialogModel.Mode) plus the
 * agent works' share. Its name travels in ShareInfoModel.shareMode and is read back by valueOf;
 * label is the "mode" value of the share events ("standard", "marketing", "drawing", as the
 * download events name the classic kinds, and "agent").
 */
public enum ShareMode {
    STANDARD("standard"),
    CREATIVE("marketing"),
    OLD_DRAWING("drawing"),
    AGENT("agent");

    public final String label;

    ShareMode(String label) {
        this.label = label;
    }
}
