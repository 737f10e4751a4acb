/*
 * Keeps an ordered preview of one optional cover image followed by attached reference files, and
 * turns that state into Epoxy rows. Callers change state through addFiles, submitCover,
 * removeFile, updateFileProgress, markUploadSuccess and clearAll, and each of these requests a
 * model rebuild when something changes. buildModels then emits a cover row, a divider when both a
 * cover and files exist, and one image or file row per file. Files are looked up by their
 * createTime value, which doubles as the row id. Close clicks are forwarded to the optional
 * onFileCloseClick and onCoverCloseClick callbacks.
 */
package com.qualeria.aippt.modules.create.epoxy.controller;

import kotlin.collections.CollectionsKt;

import app.ui.ActionDispatcher;

import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.composer.listener.FileClickListener;

import app.composer.items.InputPreviewCoverItemModel;
import app.composer.items.InputPreviewDividerItemModel;
import app.composer.items.InputPreviewFileItem;
import app.composer.items.InputPreviewImageItem;


import android.net.Uri;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.ReferenceFileModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

public final class InputPreviewController extends EpoxyController {


    /**
     * Lowercase extensions that make a file render as an image row; isImage lowercases the file's
     * suffix before matching.
     */
    private static final Set<String> IMAGE_SUFFIXES = SetsKt.setOf(new String[]{"jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"});

    /**
     * Null and empty are treated alike everywhere: either means no cover row and no divider.
     */
    private String coverUrl;

    /**
     * List order is display order; files are found by createTime, and for duplicates only the
     * first match is used.
     */
    private final List<ReferenceFileModel> fileModels = new ArrayList();

    /**
     * Optional; when it is null, file close clicks do nothing.
     */
    private Function1 onFileCloseClick;

    private Function0 onCoverCloseClick;

    /**
     * Passes the captured file to onFileCloseClick if one is set, so the receiver knows which file
     * to drop.
     */
    public static final Unit buildModels$lambda$14$lambda$11$lambda$10(InputPreviewController inputPreviewController, ReferenceFileModel referenceFileModel) {
        Intrinsics.checkNotNullParameter(inputPreviewController, "this$0");
        Intrinsics.checkNotNullParameter(referenceFileModel, "$model");
        Function1 action1 = inputPreviewController.onFileCloseClick;
        if (action1 != null) {
            action1.invoke(referenceFileModel);
        }
        return Unit.INSTANCE;
    }

    /**
     * Does the same as buildModels$lambda$14$lambda$11$lambda$10: it hands the captured file to
     * onFileCloseClick when set.
     */
    public static final Unit buildModels$lambda$14$lambda$13$lambda$12(InputPreviewController inputPreviewController, ReferenceFileModel referenceFileModel) {
        Intrinsics.checkNotNullParameter(inputPreviewController, "this$0");
        Intrinsics.checkNotNullParameter(referenceFileModel, "$model");
        Function1 action1 = inputPreviewController.onFileCloseClick;
        if (action1 != null) {
            action1.invoke(referenceFileModel);
        }
        return Unit.INSTANCE;
    }

    /**
     * Fires onCoverCloseClick when set; the controller itself does not clear coverUrl here.
     */
    public static final Unit initView$lambda$7(InputPreviewController inputPreviewController) {
        Intrinsics.checkNotNullParameter(inputPreviewController, "this$0");
        Function0 provider = inputPreviewController.onCoverCloseClick;
        if (provider != null) {
            provider.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Locale.ROOT keeps lowercasing stable across device locales, so "PNG" becomes "png" and
     * matches; a null suffix is never in the set, so such files show as file rows.
     */
    private final boolean isImage(ReferenceFileModel file) {
        String str;
        Set<String> set = IMAGE_SUFFIXES;
        String suffix = file.getSuffix();
        if (suffix != null) {
            str = suffix.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
        } else {
            str = null;
        }
        return CollectionsKt.contains(set, str);
    }

    /**
     * Appends in the given order without checking for files already present, then schedules a
     * rebuild.
     */
    public final void addFiles(List<ReferenceFileModel> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        this.fileModels.addAll(files);
        requestModelBuild();
    }

    @Override
    public void buildModels() {
        String str = this.coverUrl;
        if (str != null) {
            // An empty URL is dropped here so that no cover row is built for "".
            if (str.length() <= 0) {
                str = null;
            }
            if (str != null) {
                InputPreviewCoverItemModel inputPreviewCoverItemModel = new InputPreviewCoverItemModel();
                inputPreviewCoverItemModel.id("input_preview_cover");
                inputPreviewCoverItemModel.coverUrl = str;
                inputPreviewCoverItemModel.clickListener = new ActionDispatcher(5, this);
                add(inputPreviewCoverItemModel);
            }
        }
        String str2 = this.coverUrl;
        // The divider only separates a cover from files, so it needs both to be present.
        if (str2 != null && str2.length() != 0 && !this.fileModels.isEmpty()) {
            InputPreviewDividerItemModel inputPreviewDividerItemModel = new InputPreviewDividerItemModel();
            inputPreviewDividerItemModel.id("input_preview_divider");
            add(inputPreviewDividerItemModel);
        }
        int i = 0;
        for (Object item : this.fileModels) {
            int next = i + 1;
            // Guards the running index against int overflow before it is used in fallback ids.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ReferenceFileModel referenceFileModel = (ReferenceFileModel) item;
            // A createTime of 0 counts as missing, so such files use the fallback key; a
            // createTime of 1700 gives the id "input_preview_file_1700".
            Long l = referenceFileModel.getCreateTime() != 0 ? Long.valueOf(referenceFileModel.getCreateTime()) : null;
            // Files without an id fall back to a key built from uri, name and position
            String format = l != null ? "input_preview_file_" + l.longValue() : null;
            if (format == null) {
                format = "input_preview_file_" + referenceFileModel.getUri() + "_" + referenceFileModel.getName() + "_" + i;
            }
            // Image suffixes get a thumbnail row driven by the URI; all other files get a row
            // showing name, suffix and size.
            if (isImage(referenceFileModel)) {
                InputPreviewImageItem inputPreviewImageItem = new InputPreviewImageItem();
                inputPreviewImageItem.uploadStatus = 1;
                inputPreviewImageItem.progress = 100;
                inputPreviewImageItem.id(format);
                Uri uri = referenceFileModel.getUri();
                inputPreviewImageItem.imageUri = uri;
                int status = referenceFileModel.getStatus();
                inputPreviewImageItem.uploadStatus = status;
                int progress = referenceFileModel.getProgress();
                inputPreviewImageItem.progress = progress;
                FileClickListener fileClickListener = new FileClickListener(this, referenceFileModel, 0);
                inputPreviewImageItem.listener = fileClickListener;
                add(inputPreviewImageItem);
            } else {
                InputPreviewFileItem inputPreviewFileItem = new InputPreviewFileItem();
                inputPreviewFileItem.uploadStatus = 1;
                inputPreviewFileItem.progress = 100;
                inputPreviewFileItem.id(format);
                String name = referenceFileModel.getName();
                // Null name, suffix or size fields are shown as empty strings instead of being
                // passed through.
                if (name == null) {
                    name = "";
                }
                inputPreviewFileItem.fileName = name;
                String suffix = referenceFileModel.getSuffix();
                if (suffix == null) {
                    suffix = "";
                }
                inputPreviewFileItem.suffix = suffix;
                String size = referenceFileModel.getSize();
                if (size == null) {
                    size = "";
                }
                inputPreviewFileItem.fileSize = size;
                int status2 = referenceFileModel.getStatus();
                inputPreviewFileItem.uploadStatus = status2;
                int progress2 = referenceFileModel.getProgress();
                inputPreviewFileItem.progress = progress2;
                FileClickListener fileClickListener2 = new FileClickListener(this, referenceFileModel, 1);
                inputPreviewFileItem.listener = fileClickListener2;
                add(inputPreviewFileItem);
            }
            i = next;
        }
    }

    public final void clearAll() {
        // Skips a needless rebuild when there is neither a cover nor any file.
        if (isEmpty()) {
            return;
        }
        this.coverUrl = null;
        this.fileModels.clear();
        requestModelBuild();
    }

    public final List<ReferenceFileModel> getFiles() {
        // Returns a new list, so callers cannot change fileModels through it.
        return CollectionsKt.toList(this.fileModels);
    }

    public final int getItemCount() {
        int size = this.fileModels.size();
        CharSequence charSequence = this.coverUrl;
        // Counts the rows buildModels emits: with a cover and 3 files it gives 3 + 2 = 5 (cover
        // and divider); with a cover and no files it gives 1; with no cover it gives only the file
        // count.
        return size + ((charSequence == null || charSequence.length() == 0) ? 0 : this.fileModels.isEmpty() ? 1 : 2);
    }

    public final Function0 getOnCoverCloseClick() {
        return this.onCoverCloseClick;
    }

    public final Function1 getOnFileCloseClick() {
        return this.onFileCloseClick;
    }

    public final boolean isEmpty() {
        CharSequence charSequence = this.coverUrl;
        return (charSequence == null || charSequence.length() == 0) && this.fileModels.isEmpty();
    }

    /**
     * Finds the first file whose createTime equals id, then sets progress to 100, status to 1 and
     * stores the attachment uid.
     */
    public final void markUploadSuccess(long id, String attachmentUid) {
        ReferenceFileModel found;
        Intrinsics.checkNotNullParameter(attachmentUid, "attachmentUid");
        Iterator<ReferenceFileModel> it = this.fileModels.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            } else {
                found = (ReferenceFileModel) it.next();
                if (found.getCreateTime() == id) {
                    break;
                }
            }
        }
        ReferenceFileModel referenceFileModel = found;
        // Unknown ids are ignored without a rebuild, for example when the file was removed before
        // its upload finished.
        if (referenceFileModel == null) {
            return;
        }
        referenceFileModel.setProgress(100);
        referenceFileModel.setStatus(1);
        referenceFileModel.setAttachmentUid(attachmentUid);
        requestModelBuild();
    }

    public final boolean removeFile(ReferenceFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Removal uses the model's equals, and only the first equal entry is removed; a rebuild
        // happens only when something was removed.
        boolean removed = this.fileModels.remove(file);
        if (removed) {
            requestModelBuild();
        }
        return removed;
    }

    public final void setOnCoverCloseClick(Function0 provider) {
        this.onCoverCloseClick = provider;
    }

    public final void setOnFileCloseClick(Function1 action1) {
        this.onFileCloseClick = action1;
    }

    /**
     * Passing null or "" removes the cover row; a rebuild is requested every time.
     */
    public final void submitCover(String coverUrl) {
        this.coverUrl = coverUrl;
        requestModelBuild();
    }

    /**
     * Updates progress and status in place on the first file with a matching createTime; no match
     * means no change and no rebuild.
     */
    public final void updateFileProgress(long id, int progress, int status) {
        ReferenceFileModel found;
        Iterator<ReferenceFileModel> it = this.fileModels.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            } else {
                found = (ReferenceFileModel) it.next();
                if (found.getCreateTime() == id) {
                    break;
                }
            }
        }
        ReferenceFileModel referenceFileModel = found;
        if (referenceFileModel == null) {
            return;
        }
        referenceFileModel.setProgress(progress);
        referenceFileModel.setStatus(status);
        requestModelBuild();
    }

    /**
     * Resolves the id to the first file with that createTime and reuses
     * removeFile(ReferenceFileModel), so the rebuild rule is the same.
     */
    public final boolean removeFile(long id) {
        Object next;
        Iterator it = this.fileModels.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ReferenceFileModel) next).getCreateTime() == id) {
                break;
            }
        }
        ReferenceFileModel referenceFileModel = (ReferenceFileModel) next;
        if (referenceFileModel != null) {
            return removeFile(referenceFileModel);
        }
        return false;
    }
}
