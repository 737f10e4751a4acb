package app.ui.dialog;

/**
 * How ShareFragment shows a work: the classic dialog modes (ClassicShareDialogModel.Mode) plus the
 * agent works' share. Its name travels in ShareInfoModel.shareMode and is read back by valueOf.
 */
public enum ShareMode {
    STANDARD,
    CREATIVE,
    OLD_DRAWING,
    AGENT
}
