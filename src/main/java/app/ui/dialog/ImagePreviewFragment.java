/*
 * Bottom sheet that previews one image named by the "url" argument and offers close and download
 * buttons. initView stores the URL and loads it into the preview with Glide. The download button
 * saves the image: on devices older than Android 10 it first asks for the write storage
 * permission, and on newer ones it calls downloadImage directly. downloadImage runs a blocking
 * Glide bitmap request, and ImageSaveListener reports its result back on the UI thread.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.attach.BaseBottomSheetDialog;
import app.analytics.DispatchRunnable;
import kotlin.collections.CollectionsKt;
import app.databinding.ImagePreviewBinding;
import android.app.Activity;
import android.net.Uri;
import app.presenter.Presenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import app.view.ViewExtensionsKt;
import ui.ThrottledClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ImagePreviewFragment extends BaseBottomSheetDialog<Presenter, ImagePreviewBinding> implements View.OnClickListener {
    /**
     * Null when there are no arguments or no "url" key; the download button then does nothing
     * apart from tracking.
     */
    public String url;

    @Override // app.attach.BaseBottomSheetDialog
    public final Presenter createPresenter() {
        return null;
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final void initView() {
        BaseBundle arguments = getArguments();
        this.url = arguments != null ? arguments.getString("url") : null;
        ImageView imageView = ((ImagePreviewBinding) getBinding()).imageView;
        String url = this.url;
        // The placeholder drawable shows while Glide loads the URL.
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.img_placeholder).into(imageView);
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final void initData() {
        ((ImagePreviewBinding) getBinding()).closeButton.setOnClickListener(this);
        ((ImagePreviewBinding) getBinding()).downloadButton.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final ViewBinding createViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.image_preview_fragment, null, false);
        // id tracks the view being checked, so the exception names the first missing one; the
        // title view is only checked for presence.
        int id = R.id.confirm_button_00a2;
        Button downloadButton = (Button) ViewBindings.findChildViewById(root, R.id.confirm_button_00a2);
        if (downloadButton != null) {
            id = R.id.iv_close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
            if (closeButton != null) {
                id = R.id.round_image_021c;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.round_image_021c);
                if (imageView != null) {
                    id = R.id.copy_title_text;
                    if (ViewBindings.findChildViewById(root, R.id.copy_title_text) != null) {
                        return new ImagePreviewBinding((ConstraintLayout) root, downloadButton, closeButton, imageView);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Unlike the other dialogs here, a null view throws instead of falling through.
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismissDialog();
        } else if (id == R.id.confirm_button_00a2) {
            String url = this.url;
            if (url != null) {
                // Below API 29 (Q), writing to shared storage needs WRITE_EXTERNAL_STORAGE. The
                // request goes through runWithPermission, together with the rationale string and a
                // DispatchRunnable that carries the URL. From Q onward no permission is requested.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ArrayList list = CollectionsKt.arrayListOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    String string = getString(R.string.storage_permission_is_needed_034b);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BaseBottomSheetDialog.runWithPermission(this, list, string, new DispatchRunnable(this, 18, url));
                } else {
                    downloadImage(url);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * str is the image URL; it is parsed as a Uri before Glide loads it.
     */
    public final void downloadImage(String str) {
        // The loading dialog appears before the request is built or submitted.
        BaseBottomSheetDialog.showLoadingDialog(this, getString(R.string.saving), 2);
        Context context = requireContext();
        ImageSaveListener imageSaveListener = new ImageSaveListener(this);
        // Glide refuses to start loads for a destroyed Activity, so in that case no request is
        // made.
        if (!(context instanceof Activity && ((Activity) context).isDestroyed())) {
            try {
                RequestManager requestManager = Glide.with(context);
                // load the url as a bitmap and wait for the result on this thread
                RequestBuilder options = requestManager.asBitmap()
                        .load(Uri.parse(str));
                // asBitmap earlier makes the listener receive a Bitmap, and centerCrop is applied
                // before it is delivered.
                RequestBuilder request = ((RequestBuilder) options.centerCrop()).listener(imageSaveListener);
                FutureTarget target = request.submit();
                // get() blocks the calling thread until the request succeeds or fails. A failure
                // shows up as an exception caught below, while the user-facing result comes from
                // ImageSaveListener.
                target.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
