/*
 * Observes network state and asks VersionPopupManager to show the version popup whenever a
 * connected state arrives. This happens only if the stored "is_agree_pro" flag is true.
 */
package app.splash2;

import androidx.lifecycle.Observer;

import app.login2.VersionPopupManager;
import app.network.NetworkState;
import app.storage.KeyValueStore;

import com.qualeria.aippt.modules.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProAgreementObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        NetworkState state = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // The flag is read from MMKV on each change, with false as the default when it was never
        // stored.
        if (state.isConnected() && KeyValueStore.INSTANCE.mmkv.getBoolean("is_agree_pro", false)) {
            VersionPopupManager.instance.showVersionPopup();
        }
    }
}
