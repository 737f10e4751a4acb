/*
 * Sets up a shared StoragePaths object at class load, holding the app cache directory path and the
 * public Documents path. The static block runs once, on first use of the class, picks internal or
 * app-specific external storage, hands a leftover tempFiles folder to the config object's
 * clearDir, and publishes the result in config only after all fields are filled.
 */
package app.ui;

import android.content.Context;
import android.os.Environment;

import app.logging.AppLogger;
import app.text.StringUtils;

import com.qualeria.aippt.App;

import java.io.File;

/**
 * 存储目录配置：在类加载时确定缓存目录与公共文档目录。
 */
public abstract class StorageConfig {

    /** 存储路径配置对象。 */
    public static final StoragePaths config;

    /**
     * 在类加载时初始化存储路径：
     * - 按外部存储状态选择应用内部或应用级外部的缓存/文件目录
     * - 缓存目录下已存在 tempFiles 目录时交由配置对象处理
     * - 记录公共 Documents 目录的绝对路径
     */
    static {
        // 构造配置容器
        StoragePaths file = new StoragePaths();
        file.logger = new AppLogger();
        // 初始关键路径置空
        file.cacheDir = null;
        file.documentsDir = null;
        App app = App.instance;
        // 全局上下文
        Context context = App.getContext();
        // 应用内部外部(或内部)目录引用
        File cacheDir;
        File fileDir;
        // 外部存储状态判断（是否已挂载/可移除等）
        String state = Environment.getExternalStorageState();
        // 若外部卷未挂载且被标记为可移除，则使用应用内部目录，否则使用应用级外部目录
        if (!state.equals(Environment.MEDIA_MOUNTED)
                && Environment.isExternalStorageRemovable()) {
            // 应用级缓存目录（内部）
            cacheDir = context.getCacheDir();
            // 应用私有文件目录（内部）
            fileDir = context.getFilesDir();
        } else {
            // 应用级缓存目录（外部）
            cacheDir = context.getExternalCacheDir();
            // 应用级文件目录（外部）
            fileDir = context.getExternalFilesDir(null);
        }
        // 缓存目录存在时记录其绝对路径
        if (cacheDir != null && cacheDir.exists()) {
            // Stays null when the chosen directory is missing, for example when
            // getExternalCacheDir returns null; the tempFiles step checks for that.
            file.cacheDir = cacheDir.getAbsolutePath();
        }
        if (fileDir != null && fileDir.exists()) {
            fileDir.getAbsolutePath();
        }
        // 已存在 tempFiles 目录时交由配置对象处理
        if (file.cacheDir != null) {
            // Builds cacheDir + separator + "tempFiles"; skipped entirely when no cache path was
            // recorded.
            File old_dir = new File(new StringBuilder().append(file.cacheDir).append(File.separator).append("tempFiles").toString());
            if (old_dir.exists()) {
                file.clearDir(old_dir.getAbsolutePath(), false);
            }
        }
        // 公共“文档”目录绝对路径
        String public_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
        // Set whatever the storage state, so documentsDir is not null once config is published.
        file.documentsDir = public_dir;
        // 发布单例
        config = file;
    }
}
