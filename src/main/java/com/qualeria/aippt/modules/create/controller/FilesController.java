/*
 * Lists one input-file row per FileModel and sends delete clicks to a listener that must be set
 * before any click. updateFileModels replaces the list and schedules a rebuild, while
 * setFileModels only stores it, so its rows appear on a later build.
 */
package com.qualeria.aippt.modules.create.controller;

import app.di.ActionDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.epoxy.item.InputFileItem;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.FileModel;

import java.util.List;

import kotlin.Unit;

public final class FilesController extends EpoxyController {
    private List<FileModel> fileModels;
    public Function1 onDeleteClickListener;

    // Entry point used by the generated lambda class.
    public static Unit deleteClick(FilesController controller, FileModel file) {
        return handleDeleteClick(controller, file);
    }

    private static final Unit handleDeleteClick(FilesController this$0, FileModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This goes through the getter, so a click before setOnDeleteClickListener throws
        // UninitializedPropertyAccessException instead of being ignored.
        this$0.getOnDeleteClickListener().invoke(it);
        return Unit.INSTANCE;
    }

    @Override
    public void buildModels() {
        List<FileModel> fileModels = this.fileModels;
        // A null list, as before the first update, builds no rows.
        if (fileModels != null) {
            for (FileModel it : fileModels) {
                InputFileItem inputFileItem = new InputFileItem();
                // The row id comes from the file's creation time: a create time of 123 gives
                // "file_item123".
                inputFileItem.id("file_item" + it.getCreateTime());
                inputFileItem.fileModel = it;

                ActionDispatcher dispatcher = new ActionDispatcher(2, this);
                inputFileItem.clickListener = dispatcher;

                add(inputFileItem);
            }
        }
    }

    public final List<FileModel> getFileModels() {
        return this.fileModels;
    }

    public final Function1 getOnDeleteClickListener() {
        Function1 action1 = this.onDeleteClickListener;
        if (action1 != null) {
            return action1;
        }
        // Kotlin's uninitialized-property check throws here, so the return null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("onDeleteClickListener");
        return null;
    }

    public final void setFileModels(List<FileModel> list) {
        this.fileModels = list;
    }

    public final void setOnDeleteClickListener(Function1 action1) {
        Intrinsics.checkNotNullParameter(action1, "<set-?>");
        this.onDeleteClickListener = action1;
    }

    public final void updateFileModels(List<FileModel> fileModels) {
        // A null list throws NullPointerException with the name "fileModel".
        Intrinsics.checkNotNullParameter(fileModels, "fileModel");
        this.fileModels = fileModels;
        requestModelBuild();
    }

}
