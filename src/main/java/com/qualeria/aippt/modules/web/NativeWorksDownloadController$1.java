/*
 * Lifecycle observer that, when the owner is destroyed, stops a DownloadController's work and
 * releases its UI and presenter references.
 */
package com.qualeria.aippt.modules.web;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScopeKt;

import app.export.ExportPresenter;

import app.dialog2.DownloadController;

/**
 * <b>Description:</b> 释放资源
 */
public final class NativeWorksDownloadController$1 implements DefaultLifecycleObserver {
    public final DownloadController task;

    public NativeWorksDownloadController$1(DownloadController task) {
        this.task = task;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        DownloadController controller = this.task;
        // lifecycleDestroyed stops teardown from running twice. The cancel flag and download come
        // first, then the dialog and fragment manager references are cleared, the presenter's
        // coroutine scope is cancelled, and its view is nulled so the presenter no longer holds
        // the screen.
        if (!controller.lifecycleDestroyed) {
            controller.lifecycleDestroyed = true;
            controller.cancelled = true;
            controller.cancelDownload2();
            controller.loadingDialog = null;
            controller.fragmentManager = null;
            ExportPresenter presenter = controller.requestManager;
            CoroutineScopeKt.cancel(presenter.scope, null);
            ((app.presenter.Presenter) presenter).view = null;
        }
    }
}
