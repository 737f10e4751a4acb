package com.qualeria.aippt.modules.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.dialog2.DeferredTask;
import app.dialog2.MediaPickAction;
import app.dialog2.UploadCompleteAction;
import app.home.TaskRunnable;
import app.ui.ActionDispatcher;
import app.wrapper.MultiTypeHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Attachments of the agent H5 page: the native picker (camera, images, documents) that the page
 * opens through the JS bridge, the checks of each picked file, the image thumbnails and the
 * uploads. The page hears of each added attachment through attachmentListener; uploads run on
 * the FileUploadPresenter of uploadPresenter and are all cancelled when the host is destroyed.
 */
public final class AgentAttachmentBridge {
    /** How many times a thumbnail is tried before the image is added without one. */
    private static final int MAX_ATTEMPTS = 3;

    public final Fragment host;
    public final MultiTypeHolder attachmentListener;
    public final Lazy uploadPresenter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean released;
    /** Added to the clock for each file's local id, so two files of one millisecond differ. */
    public long sequence;

    public AgentAttachmentBridge(Fragment host, MultiTypeHolder attachmentListener) {
        this.host = host;
        this.attachmentListener = attachmentListener;
        this.uploadPresenter = LazyKt.lazy(new ActionDispatcher(13, this));
        host.getLifecycle().addObserver(new AgentAttachmentBridge$1(this));
    }

    /** Files are only taken while the host page is alive. */
    public final boolean isReady() {
        return !this.released && this.host.isAdded();
    }

    /**
     * Offers the three sources; position is the number of attachments the page already holds.
     */
    public final void openPicker(int position, String triggerPage) {
        if (!isReady()) {
            return;
        }
        MediaPickAction camera = new MediaPickAction(this, position, triggerPage, 0);
        MediaPickAction images = new MediaPickAction(this, position, triggerPage, 1);
        MediaPickAction files = new MediaPickAction(this, position, triggerPage, 2);
        new AlertDialog.Builder(this.host.requireContext())
                .setItems(new CharSequence[]{"拍照", "相册", "文件"}, (dialog, which) -> {
                    if (which == 0) {
                        camera.invoke();
                    } else if (which == 1) {
                        images.invoke();
                    } else {
                        files.invoke();
                    }
                })
                .show();
    }

    /** The picked files of one source ("image", "camera" or "file") are checked and added. */
    public final void handlePicked(List<Uri> uris, String source, String triggerPage, int position) {
        new TaskRunnable(uris, this, source, triggerPage, 5).run();
    }

    /**
     * Makes the image's thumbnail off the main thread and hands it (Base64 JPEG) to action. A
     * failed attempt is retried after half a second; after the last one the image is added
     * without a thumbnail.
     */
    public final void processImage(Uri uri, int attempt, UploadCompleteAction action) {
        Context context = this.host.getContext();
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            String thumbnail = makeThumbnail(appContext, uri);
            this.handler.post(() -> {
                if (!isReady()) {
                    return;
                }
                if (thumbnail == null && attempt < MAX_ATTEMPTS) {
                    this.handler.postDelayed(new DeferredTask(this, uri, attempt, action), 500L);
                } else {
                    action.invoke(thumbnail);
                }
            });
        }).start();
    }

    public final void retryUpload(Uri uri, int attempt, UploadCompleteAction action) {
        processImage(uri, attempt, action);
    }

    /** Reports the result of one picked file (reason is the failure cause, "" on success). */
    public static void trackImportResult(String triggerPage, String scene, String reason, boolean success) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("trigger_page", triggerPage);
        params.put("scene", scene);
        params.put("failed_cause", reason);
        params.put("is_success", success);
        AnalyticsTracker.track("agent_attachment_import_result", params);
    }

    private static String makeThumbnail(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 200) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            bitmap.recycle();
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
