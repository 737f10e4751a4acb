/*
 * Runs one of three actions on the host home fragment: starting the speech engine, opening the
 * document picker for the reference-document payment scene, or refreshing data. The mode and host
 * are fixed at construction, so a given instance repeats the same action every time it is posted
 * or run.
 */
package app.ui.home;

import com.qualeria.aippt.manager.PaymentSceneConfig;

import app.attach.BaseFragment;
import app.attach.BasePickerFragment;
import app.login2.SpeechEngineController;
import app.login2.PaymentScenes;
import app.wrapper.MultiTypeHolder;

// The mode selects which of the host's deferred actions runs.
public final class ActionRunnable implements Runnable {
    public final int mode;
    public final ClassicHomeFragment host;

    public ActionRunnable(ClassicHomeFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ClassicHomeFragment fragment = this.host;
                // The host is wrapped in a holder built with the value 9 before being handed to
                // the speech engine start call.
                SpeechEngineController.startSpeechEngine(new MultiTypeHolder(9, fragment));
            }
            break;
            case 1: {
                BasePickerFragment pickerFragment = this.host;
                PaymentSceneConfig SCENE_REFERENCE_DOCUMENT = PaymentScenes.REFERENCE_DOCUMENT;
                // The picker is launched through the host's own list launcher, with the flag set
                // and an empty trailing string.
                pickerFragment.launchDocumentPicker(pickerFragment.listPickerLauncher, true, SCENE_REFERENCE_DOCUMENT, "");
            }
            break;
            // Every mode other than 0 and 1, including negative values, lands here and only
            // refreshes data.
            default: {
                BaseFragment baseFragment = this.host;
                baseFragment.refreshData();
            }
                break;
        }
    }
}
