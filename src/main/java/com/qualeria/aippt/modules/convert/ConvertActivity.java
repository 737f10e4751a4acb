/*
 * Drives one file conversion tool screen whose kind is chosen by the routed title mTitle. A "PDF"
 * prefix and a "Word" or "Excel" suffix in mTitle pick the texts, the target icon, the output
 * extension, the analytics events and the page name. Three pickers feed chosen files into
 * handleSelectedUri, which starts a size-check task. startUpload runs a progress task on the IO
 * dispatcher, and startConversion switches the screen to the failed result. convertFiles and
 * convertFileAt download result files one at a time. onDestroy detaches the network observer,
 * cancels the presenter's uploads and stops its polling.
 */
package com.qualeria.aippt.modules.convert;

import androidx.appcompat.content.res.AppCompatResources;
import com.qualeria.aippt.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBinding;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.PickVisualMedia;

import app.callback.ServiceCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeria.aippt.App;
import com.qualeria.aippt.anew.listener.ISJOnClickListener;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.base.BaseModel;

import app.network.NetworkLiveData;

import app.convert.ActionLambda;
import app.convert.ConvertClickHandler;
import app.convert.ConvertPickerCallback;
import app.convert.ConvertProgressTask;
import app.convert.ConvertSizeCheckTask;
import app.convert.ConvertTaskCallback;
import app.convert.ConvertUrlsRunnable;

import app.convert2.ConvertService;

import databinding.ConvertBinding;
import app.databinding.VariantRoundImageBinding;

import app.net.download.NetworkClients;
import app.net.download.FileDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.livedata.BaseRequestLiveData;

import app.presenter.Presenter;

import app.view.binding.DeleteWorkListener;

import app.convert3.ConvertPresenter;

import androidx.activity.result.ActivityResultLauncher;

import app.dispatch.ServiceLocator;

import app.view.ViewExtensionsKt;

import net.zallario.FileUploader;

@Route(path = "/tools/convert")
public final class ConvertActivity extends BaseActivity<ConvertPresenter, ConvertBinding> {
    /**
     * Filled by the routing injector from the "title" extra. All checks on it are case-sensitive
     * prefix and suffix tests, so an empty title falls through to the image-to-PDF branches
     * everywhere.
     */
    @Autowired(name = "title")
    public String mTitle = "";

    /**
     * Base of every output file name, which convertFileAt extends with "_" and the current time in
     * milliseconds.
     */
    public String fileNamePrefix = "";

    public String sourceFileName = "";

    public String targetFileName = "";

    /** The stored address of the uploaded source file, sent with the conversion request. */
    public String fileUrl = "";

    public ArrayList selectedFiles = new ArrayList();

    /**
     * Starts true. startUpload sets it to true and the failure path in startConversion sets it to
     * false.
     */
    public final AtomicBoolean isConverting = new AtomicBoolean(true);

    /**
     * The three launchers are registered in the constructor because the Activity Result API needs
     * registration before the activity is started. They share ConvertPickerCallback and differ
     * only by the mode passed to it.
     */
    public final ActivityResultLauncher mediaPickerLauncher;

    public final ActivityResultLauncher imagePickerLauncher;

    public final ActivityResultLauncher documentPickerLauncher;

    /**
     * Observes NetworkLiveData from initData until onDestroy removes it.
     */
    public final DeleteWorkListener fileStateListener = new DeleteWorkListener(1, this);

    public ConvertActivity() {
        // Mode 1 handles the photo picker, mode 2 the GetContent picker and mode 0 the
        // OpenDocument picker.
        this.mediaPickerLauncher = registerForActivityResult(new PickVisualMedia(), new ConvertPickerCallback(this, 1));
        this.imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ConvertPickerCallback(this, 2));
        this.documentPickerLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ConvertPickerCallback(this, 0));
    }

    @Override
    public final ConvertBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.convert_activity, null, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception names that view.
        int missingId = R.id.btn_remove;
        AppCompatTextView btnRemove = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_remove);
        if (btnRemove != null) {
            missingId = R.id.btn_share;
            AppCompatTextView btnShare = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_share);
            if (btnShare != null) {
                missingId = R.id.btn_add_file;
                AppCompatTextView btnAddFile = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_add_file);
                if (btnAddFile != null) {
                    missingId = R.id.btn_convert_re_upload_008a;
                    AppCompatTextView btnConvertReUpload = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_convert_re_upload_008a);
                    if (btnConvertReUpload != null) {
                        missingId = R.id.btn_upload_file;
                        AppCompatTextView btnUploadFile = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_upload_file);
                        if (btnUploadFile != null) {
                            missingId = R.id.cl_convert_00d2;
                            ConstraintLayout clConvert = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_convert_00d2);
                            if (clConvert != null) {
                                missingId = R.id.g_upload_back_0192;
                                Group gUploadBack = (Group) ViewBindings.findChildViewById(view, R.id.g_upload_back_0192);
                                if (gUploadBack != null) {
                                    missingId = R.id.g_upload_detail_0193;
                                    Group gUploadDetail = (Group) ViewBindings.findChildViewById(view, R.id.g_upload_detail_0193);
                                    if (gUploadDetail != null) {
                                        missingId = R.id.g_upload_success_0194;
                                        Group gUploadSuccess = (Group) ViewBindings.findChildViewById(view, R.id.g_upload_success_0194);
                                        if (gUploadSuccess != null) {
                                            missingId = R.id.iv_back_01ff;
                                            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_back_01ff);
                                            if (ivBack != null) {
                                                missingId = R.id.iv_convert_file_icon;
                                                // The file icon, the choose-file text and id_0556
                                                // are only checked for presence and are not stored
                                                // in the binding.
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_convert_file_icon)) != null) {
                                                    // The root is cast only after the earlier checks,
                                                    // and it must be a ConstraintLayout for the layout
                                                    // to be accepted.
                                                    ConstraintLayout clRoot = (ConstraintLayout) view;
                                                    missingId = R.id.progress_bar_033c;
                                                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_033c);
                                                    if (progressBar != null) {
                                                        missingId = R.id.include_view_0424;
                                                        View includeView = ViewBindings.findChildViewById(view, R.id.include_view_0424);
                                                        if (includeView != null) {
                                                            // The included layout is bound as
                                                            // VariantRoundImageBinding; its layout view later
                                                            // serves as the remaining-uses text.
                                                            VariantRoundImageBinding variantImage = VariantRoundImageBinding.bind(includeView);
                                                            missingId = R.id.tv_page_count;
                                                            AppCompatTextView tvPageCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_page_count);
                                                            if (tvPageCount != null) {
                                                                missingId = R.id.tv_status_0470;
                                                                AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_status_0470);
                                                                if (tvStatus != null) {
                                                                    missingId = R.id.tv_progress;
                                                                    AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_progress);
                                                                    if (tvProgress != null) {
                                                                        missingId = R.id.tv_convert_result_0472;
                                                                        AppCompatTextView tvConvertResult = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_convert_result_0472);
                                                                        if (tvConvertResult != null) {
                                                                            missingId = R.id.tv_title_049b;
                                                                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title_049b);
                                                                            if (tvTitle != null) {
                                                                                missingId = R.id.tv_type_name_049c;
                                                                                AppCompatTextView tvTypeName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_type_name_049c);
                                                                                if (tvTypeName != null) {
                                                                                    missingId = R.id.iv_target_icon;
                                                                                    AppCompatImageView ivTargetIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_target_icon);
                                                                                    if (ivTargetIcon != null) {
                                                                                        missingId = R.id.name_view;
                                                                                        AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name_view);
                                                                                        if (tvHint != null) {
                                                                                            missingId = R.id.tv_sub_description;
                                                                                            AppCompatTextView tvSubDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_description);
                                                                                            if (tvSubDescription != null) {
                                                                                                missingId = R.id.tv_choose_file;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_choose_file)) != null) {
                                                                                                    missingId = R.id.tv_description;
                                                                                                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                                                                                                    if (tvDescription != null) {
                                                                                                        missingId = R.id.id_0556;
                                                                                                        if (ViewBindings.findChildViewById(view, R.id.id_0556) != null) {
                                                                                                            missingId = R.id.btn_convert;
                                                                                                            View btnConvert = ViewBindings.findChildViewById(view, R.id.btn_convert);
                                                                                                            if (btnConvert != null) {
                                                                                                                // The binding receives the views in constructor
                                                                                                                // order; reordering these arguments would attach the
                                                                                                                // wrong views to fields of the same type.
                                                                                                                return new ConvertBinding(clRoot, btnRemove, btnShare, btnAddFile, btnConvertReUpload, btnUploadFile, clConvert, gUploadBack, gUploadDetail, gUploadSuccess, ivBack, progressBar, variantImage, tvPageCount, tvStatus, tvProgress, tvConvertResult, tvTitle, tvTypeName, ivTargetIcon, tvHint, tvSubDescription, tvDescription, btnConvert);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, so the message identifies the exact view
        // that is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void initData() {
        // Observed with the activity as lifecycle owner and also removed explicitly in onDestroy.
        NetworkLiveData.getInstance(this).observe(this, this.fileStateListener);
        // Each button gets a single-click listener from the same ConvertClickHandler. The indexes
        // 0 to 5 select convert, upload, add file, remove, share and re-upload.
        ISJOnClickListener.Companion.setOnSingleClickListener(((ConvertBinding) this.getBinding()).btnConvert, new ConvertClickHandler(this, 0));
        ISJOnClickListener.Companion.setOnSingleClickListener(((ConvertBinding) this.getBinding()).btnUploadFile, new ConvertClickHandler(this, 1));
        ISJOnClickListener.Companion.setOnSingleClickListener(((ConvertBinding) this.getBinding()).btnAddFile, new ConvertClickHandler(this, 2));
        ISJOnClickListener.Companion.setOnSingleClickListener(((ConvertBinding) this.getBinding()).btnRemove, new ConvertClickHandler(this, 3));
        ISJOnClickListener.Companion.setOnSingleClickListener(((ConvertBinding) this.getBinding()).btnShare, new ConvertClickHandler(this, 4));
        ISJOnClickListener.Companion.setOnSingleClickListener(((ConvertBinding) this.getBinding()).btnConvertReUpload, new ConvertClickHandler(this, 5));
        // The variant include's layout view is treated as an AppCompatTextView, the same view that
        // shows the remaining-uses text.
        AppCompatTextView tvResult = (AppCompatTextView) ((ConvertBinding) this.getBinding()).variantImage.layout;
        ISJOnClickListener.Companion.setOnSingleClickListener(tvResult, new ActionLambda(tvResult, 0, this));
    }

    @Override
    public final void initView() {
        // The title bar and the in-page title both show mTitle as routed.
        this.setTitleText(this.mTitle);
        // Sets the window's background drawable.
        this.getWindow().setBackgroundDrawableResource(R.drawable.bg_window_light);
        ((AppCompatTextView) ((ConvertBinding) this.getBinding()).variantImage.layout).setText(this.getString(R.string.member_uses_left, new Object[]{"--"}));
        ((ConvertBinding) this.getBinding()).tvTitle.setText(this.mTitle);
        TextView typeNameView = ((ConvertBinding) this.getBinding()).tvTypeName;
        // A title starting with "PDF" selects the PDF texts; because the match is case-sensitive,
        // "pdf to Word" takes the image branch.
        String s = StringsKt.startsWith(this.mTitle, "PDF", false) ? this.getString(R.string.pdf) : this.getString(R.string.image);
        typeNameView.setText(s);
        TextView descriptionView = ((ConvertBinding) this.getBinding()).tvDescription;
        String description = StringsKt.startsWith(this.mTitle, "PDF", false) ? this.getString(R.string.select_pdf_to_convert) : this.getString(R.string.select_images_to_convert);
        descriptionView.setText(description);
        TextView subDescriptionView = ((ConvertBinding) this.getBinding()).tvSubDescription;
        String subDescription = StringsKt.startsWith(this.mTitle, "PDF", false) ? this.getString(R.string.only_pdf_files_supported) : this.getString(R.string.jpg_png_images_supported);
        subDescriptionView.setText(subDescription);
        AppCompatImageView targetIconView = ((ConvertBinding) this.getBinding()).ivTargetIcon;
        // Every PDF-prefixed title shows the large Word icon, including the Excel and Image
        // targets, and every other title shows the large PDF icon.
        Drawable drawable = StringsKt.startsWith(this.mTitle, "PDF", false) ? AppCompatResources.getDrawable(this, R.drawable.ic_word_big) : AppCompatResources.getDrawable(this, R.drawable.ic_pdf_big);
        targetIconView.setBackground(drawable);
        ((ConvertBinding) this.getBinding()).tvProgress.setText(this.getString(R.string.converting, new Object[]{"0%"}));
        // The screen opens with the back and detail groups visible and the convert button enabled.
        ViewExtensionsKt.setVisible(((ConvertBinding) this.getBinding()).gUploadBack);
        ViewExtensionsKt.setVisible(((ConvertBinding) this.getBinding()).gUploadDetail);
        ((ConvertBinding) this.getBinding()).btnConvert.setEnabled(true);
    }

    @Override
    public final int getStatusBarColor() {
        // The status bar and the toolbar share the page background colour.
        return R.color.page_background;
    }

    @Override
    public final int getToolbarColor() {
        return R.color.page_background;
    }

    /**
     * Switches the screen to the conversion-failed state. It logs the failure event matching
     * mTitle, clears isConverting, asks the server for the remaining use count, hides the progress
     * views and the remove button, and shows the failure text and the re-upload button.
     */
    public final void startConversion() {
        // The event is chosen with the same prefix and suffix tests as getTitleName: for example,
        // "PDF to Excel" logs pdf_to_Excel_transformation_failure and an empty title logs
        // Image_to_pdf_transformation_failure.
        if (StringsKt.startsWith(this.mTitle, "PDF", false)) {
            if (StringsKt.endsWith(this.mTitle, "Word", false)) {
                AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_word_transformation_failure");
            }
            else if (StringsKt.endsWith(this.mTitle, "Excel", false)) {
                AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Excel_transformation_failure");
            }
            else {
                AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Image_transformation_failure");
            }
        }
        else if (StringsKt.endsWith(this.mTitle, "Word", false)) {
            AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_Word_transformation_failure");
        }
        else if (StringsKt.endsWith(this.mTitle, "Excel", false)) {
            AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_EXCEL_transformation_failure");
        }
        else {
            AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_pdf_transformation_failure");
        }
        this.isConverting.set(false);
        ConvertPresenter convertPresenter = (ConvertPresenter) this.getPresenter();
        // Without a presenter the count refresh is skipped, but the failed state is still shown.
        if (convertPresenter != null) {
            Object serializer = NetworkClients.serializerLazy;
            // The remaining-count request is observed with the presenter's activity as owner, and
            // ServiceCallback is built with the presenter and the value 5.
            BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> request = ((ConvertService) ServiceLocator.create(ConvertService.class)).getRemainCount();
            ServiceCallback serviceCallback = new ServiceCallback(convertPresenter, 5, null);
            request.observe(convertPresenter.activity, serviceCallback);
        }
        ViewExtensionsKt.setInvisible(((ConvertBinding) this.getBinding()).tvProgress);
        ViewExtensionsKt.setInvisible(((ConvertBinding) this.getBinding()).progressBar);
        ViewExtensionsKt.setInvisible(((ConvertBinding) this.getBinding()).btnRemove);
        AppCompatTextView tvConvertResult = ((ConvertBinding) this.getBinding()).tvConvertResult;
        // The drawable goes at the start edge; the zeros mean no drawable on the other three
        // sides.
        tvConvertResult.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_convert_success, 0, 0, 0);
        tvConvertResult.setText(this.getString(R.string.conversion_failed_result));
        // Resources.getColor with a null theme resolves the error colour without theme attributes.
        tvConvertResult.setTextColor(tvConvertResult.getResources().getColor(R.color.text_error, null));
        ViewExtensionsKt.setVisible(tvConvertResult);
        ViewExtensionsKt.setVisible(((ConvertBinding) this.getBinding()).btnConvertReUpload);
    }

    /**
     * An empty list only dismisses the dialog. Otherwise a progress message is shown, choosing
     * processing when converting is true and exporting when it is false, and files are handled
     * from index 0 with a retry count of 3.
     */
    public final void convertFiles(ArrayList files, boolean converting) {
        if (files.isEmpty()) {
            this.dismissDialog();
            return;
        }
        this.showMessage((converting ? this.getString(R.string.processing) : this.getString(R.string.exporting)));
        this.convertFileAt(files, 0, converting, 3);
    }

    /**
     * Handles the file at index. Past the end it dismisses the dialog and, only when mTitle equals
     * the pdf-to-image title string exactly, shows the saved-to-album toast.
     */
    public final void convertFileAt(ArrayList files, int index, boolean converting, int retryCount) {
        if (index >= files.size()) {
            this.dismissDialog();
            if (Intrinsics.areEqual(this.mTitle, this.getString(R.string.pdf_to_image_title))) {
                App app = App.instance;
                String string = App.getContext().getString(R.string.image_saved_to_album);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                showToast(string, ContextCompat.getDrawable(App.getContext(), R.drawable.ic_toast_done), 0);
            }
            return;
        }
        // Entries must be String paths; any other type fails the cast.
        Object item = files.get(index);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        String path = (String) item;
        long currentTimeMillis = System.currentTimeMillis();
        // The output name joins the prefix, an underscore and the time in milliseconds: prefix
        // "report", time 12345 and a Word title give "report_12345.docx".
        String outputName = this.buildOutputName(this.fileNamePrefix + "_" + currentTimeMillis);
        // FileDownloader is a lazily created shared instance. Its callback receives the list, the
        // current index, the retry count, the mode flag and the output name.
        kotlin.Lazy uploadClient = FileDownloader.defaultLazy;
        ((FileDownloader) uploadClient.getValue()).downloadFile(path, outputName, new ConvertTaskCallback(this, converting, outputName, files, index, retryCount));
    }

    // Appends the target file extension for the selected conversion.
    public final String buildOutputName(String name) {
        // The suffix checks run in order Word, Excel, PDF, so "PDF to Word" gives ".docx", "Image
        // to PDF" gives ".pdf", and "PDF to Image" or an empty title gives ".png".
        return name + (
                StringsKt.endsWith(this.mTitle, "Word", false) ? ".docx"
                : StringsKt.endsWith(this.mTitle, "Excel", false) ? ".xlsx" : StringsKt.endsWith(this.mTitle, "PDF", false) ? ".pdf" : ".png");
    }

    /**
     * The size check runs as a coroutine in the activity's scope without a dispatcher change,
     * carrying the URI and the mode flag.
     */
    public final void handleSelectedUri(Uri uri, boolean converting) {
        BuildersKt.launch(this.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConvertSizeCheckTask(converting, this, uri, null));
    }

    /**
     * Resets the screen to the file-chosen state: the back and detail groups are shown, the
     * success group, convert area, re-upload button and result text are hidden, upload is disabled
     * and convert is enabled.
     */
    public final void updateUploadViews() {
        Group gUploadBack = ((ConvertBinding) this.getBinding()).gUploadBack;
        Intrinsics.checkNotNullExpressionValue(gUploadBack, "gUploadBack");
        ViewExtensionsKt.setVisible(gUploadBack);
        Group gUploadDetail = ((ConvertBinding) this.getBinding()).gUploadDetail;
        Intrinsics.checkNotNullExpressionValue(gUploadDetail, "gUploadDetail");
        ViewExtensionsKt.setVisible(gUploadDetail);
        Group gUploadSuccess = ((ConvertBinding) this.getBinding()).gUploadSuccess;
        Intrinsics.checkNotNullExpressionValue(gUploadSuccess, "gUploadSuccess");
        ViewExtensionsKt.setInvisible(gUploadSuccess);
        ConstraintLayout clConvert = ((ConvertBinding) this.getBinding()).clConvert;
        Intrinsics.checkNotNullExpressionValue(clConvert, "clConvert");
        ViewExtensionsKt.setInvisible(clConvert);
        AppCompatTextView btnConvertReUpload = ((ConvertBinding) this.getBinding()).btnConvertReUpload;
        Intrinsics.checkNotNullExpressionValue(btnConvertReUpload, "btnConvertReUpload");
        ViewExtensionsKt.setInvisible(btnConvertReUpload);
        AppCompatTextView tvConvertResult = ((ConvertBinding) this.getBinding()).tvConvertResult;
        Intrinsics.checkNotNullExpressionValue(tvConvertResult, "tvConvertResult");
        ViewExtensionsKt.setInvisible(tvConvertResult);
        ((ConvertBinding) this.getBinding()).btnUploadFile.setEnabled(false);
        ((ConvertBinding) this.getBinding()).btnConvert.setEnabled(true);
    }

    public final void checkStoragePermission(ArrayList files, boolean converting) {
        // Below API 29 writing results needs WRITE_EXTERNAL_STORAGE, so the request is shown with
        // an explanation and ConvertUrlsRunnable is passed as its follow-up action. From API 29
        // the request is skipped and conversion starts at once.
        if (Build.VERSION.SDK_INT < 29) {
            ArrayList permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            String explanation = this.getString(R.string.storage_permission_is_needed_0348);
            Intrinsics.checkNotNullExpressionValue(explanation, "getString(...)");
            this.requestPermissionsWithDialog(permissions, explanation, new ConvertUrlsRunnable(this, files, converting), null);
            return;
        }
        this.convertFiles(files, converting);
    }

    public final void startUpload() {
        // Marks a conversion as running before the progress task starts.
        this.isConverting.set(true);
        // The IntRef starts at 0 and is shared with the progress task, so the task can keep a
        // running value across its steps.
        Ref.IntRef progressRef = new Ref.IntRef();
        long currentTimeMillis = System.currentTimeMillis();
        // The task runs on the IO dispatcher and receives the start time taken just before launch.
        BuildersKt.launch(this.getScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConvertProgressTask(this, currentTimeMillis, progressRef, null));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then the network observer is removed, pending uploads are
        // cancelled and polling is stopped; each presenter step is skipped when the presenter is
        // null.
        super.onDestroy();
        NetworkLiveData.getInstance(this).removeObserver(this.fileStateListener);
        ConvertPresenter convertPresenter = (ConvertPresenter) this.getPresenter();
        if (convertPresenter != null) {
            ((FileUploader) convertPresenter.uploader.getValue()).cancelAll();
        }
        ConvertPresenter convertPresenter2 = (ConvertPresenter) this.getPresenter();
        if (convertPresenter2 != null) {
            convertPresenter2.stopPolling();
        }
    }

    @Override
    public final ConvertPresenter createPresenter() {
        // The presenter keeps this activity, whose activity field startConversion uses as the
        // observer owner.
        return new ConvertPresenter(this);
    }

    @Override
    public final String getTitleName() {
        // Uses the same order of tests as the failure events: "PDF to Word" gives
        // tool_pdf_to_word, "Image to Excel" gives tool_Image_to_excel, and an empty title gives
        // tool_Image_to_pdf.
        return StringsKt.startsWith(this.mTitle, "PDF", false) ? (StringsKt.endsWith(this.mTitle, "Word", false) ? "tool_pdf_to_word" : (StringsKt.endsWith(this.mTitle, "Excel", false) ? "tool_pdf_to_excel" : "tool_pdf_to_Image")) : (StringsKt.endsWith(this.mTitle, "Word", false) ? "tool_Image_to_word" : (StringsKt.endsWith(this.mTitle, "Excel", false) ? "tool_Image_to_excel" : "tool_Image_to_pdf"));
    }
}
