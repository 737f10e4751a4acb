/*
 * Keeps the list of files being uploaded and renders one Epoxy item per file. A file's creation
 * time identifies it everywhere: it is the item id, the duplicate check in addFile, and the key
 * that delete, progress, failure and id updates search for. Stored FileModel values are never
 * edited in place; they are replaced by copies. Changes meant to appear on screen are followed by
 * requestModelBuild, which makes Epoxy call buildModels again. A delete tap removes the file here
 * and then reports its creation time to the registered listener.
 */
package com.qualeria.aippt.modules.talk.read.controller;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.FileModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.aimodel.AiUploadFileItemModel_;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 上传文件列表控制器
 */
public final class MiroRaUploadFileController extends EpoxyController {
    
    private final Context context;
    /**
     * Copy-on-write list, so buildModels iterates a snapshot while add, remove or set calls
     * replace the backing array. getAllFiles hands out this same live list, and changes made
     * through it skip the duplicate check and request no rebuild.
     */
    private List<FileModel> mModels = new CopyOnWriteArrayList<>();
    private Function1<Long, Unit> onDeleteFileClickListener;
    
    public MiroRaUploadFileController(Context context) {
        this.context = context;
    }
    
    @Override
    public void buildModels() {
        for (FileModel model : mModels) {
            add(new AiUploadFileItemModel_()
                    .id(model.getCreateTime())
                    .uploadModel(model)
                    .uploadListener(() -> handleDeleteClick(model)));
        }
    }
    
    /**
     * Removes the file and requests a rebuild first, then passes the creation time to the outside
     * listener if one is set. It returns Unit so it can serve as the value of the item's listener
     * lambda.
     */
    private Unit handleDeleteClick(FileModel model) {
        deleteFile(model.getCreateTime());
        if (onDeleteFileClickListener != null) {
            onDeleteFileClickListener.invoke(model.getCreateTime());
        }
        return Unit.INSTANCE;
    }
    
    /**
     * 添加文件（去重）
     */
    public void addFile(FileModel fileModel) {
        // 检查是否已存在
        boolean exists = false;
        for (FileModel file : mModels) {
            // Files are compared on creation time alone, so a second file with an equal creation
            // time counts as already present and is dropped.
            if (file.getCreateTime() == fileModel.getCreateTime()) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            mModels.add(fileModel);
            requestModelBuild();
        }
    }
    
    /**
     * 删除文件
     */
    public void deleteFile(long id) {
        // Removes every entry with this creation time and requests a rebuild even when nothing
        // matched.
        mModels.removeIf(file -> file.getCreateTime() == id);
        requestModelBuild();
    }
    
    /**
     * 获取所有文件
     */
    public List<FileModel> getAllFiles() {
        return mModels;
    }
    
    /**
     * 更新文件ID
     */
    public void updateIds(long createTime, int realId) {
        int index = -1;
        for (int i = 0; i < mModels.size(); i++) {
            if (mModels.get(i).getCreateTime() == createTime) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // Mask 3063 makes the copy take realId as its id and 0 as its status while keeping its
            // progress. No rebuild is requested here, so the new values reach the screen only when
            // another call triggers a build.
            FileModel copy = copy(mModels.get(index), realId, 0, 0, 3063);
            mModels.set(index, copy);
        }
    }
    
    /**
     * 清空所有文件
     */
    public void clearFiles() {
        mModels.clear();
        requestModelBuild();
    }
    
    /**
     * 更新进度
     */
    public void updateProgress(long id, int progress) {
        int index = -1;
        for (int i = 0; i < mModels.size(); i++) {
            if (mModels.get(i).getCreateTime() == id) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            FileModel model = mModels.get(index);
            // Equal progress causes no rebuild; for example, with 35 stored, updates of 40, 40 and
            // 41 cause two rebuilds.
            if (model.getProgress() != progress) {
                // Mask 3967 keeps id and status and takes the new progress.
                FileModel copy = copy(model, 0, progress, 0, 3967);
                mModels.set(index, copy);
                requestModelBuild();
            }
        }
    }
    
    /**
     * 上传失败
     */
    public void uploadFailed(long id) {
        int index = -1;
        for (int i = 0; i < mModels.size(); i++) {
            if (mModels.get(i).getCreateTime() == id) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            FileModel model = mModels.get(index);
            // Mask 3071 keeps id and progress and sets status to 2.
            FileModel copy = copy(model, 0, 0, 2, 3071);
            mModels.set(index, copy);
            requestModelBuild();
        }
    }
    
    /**
     * 获取文件数量
     */
    public int getFileCount() {
        return mModels.size();
    }
    
    public void setOnDeleteFileClickListener(Function1<Long, Unit> listener) {
        this.onDeleteFileClickListener = listener;
    }
    
    public Function1<Long, Unit> getOnDeleteFileClickListener() {
        return onDeleteFileClickListener;
    }
    
    public Context getContext() {
        return context;
    }

    /**
     * The data class copy with defaults: a set bit in mask keeps the file's own value of that
     * property (3 id, 7 progress, 10 status); a clear bit takes the argument.
     */
    private static FileModel copy(FileModel m, int id, int progress, int status, int mask) {
        // Every property other than id, progress and status is carried over from the source
        // unchanged.
        return m.copy(m.getContentUrl(), m.getCoverUrl(), m.getFileUrl(), (mask & 0x8) != 0 ? m.getId() : id,
                m.getName(), m.getSize(), m.getType(), (mask & 0x80) != 0 ? m.getProgress() : progress,
                m.getCreateTime(), m.getFormatSize(), (mask & 0x400) != 0 ? m.getStatus() : status, m.getContent());
    }
}
