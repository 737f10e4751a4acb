/*
 * Downloads a URL with OkHttp and stores files or images in shared storage, using MediaStore on
 * Android 10 (API 29) and above and direct file writes below it. downloadFile builds the request
 * on a lazily created OkHttpClient, posts a start notice to the main thread and hands the response
 * to DownloadResponseCallback together with this downloader. writeStreamToFile copies a stream
 * into Documents/AiPPT, checking for cancellation and posting progress through mainHandler.
 * saveImageToGallery and saveQrCodeBitmap put images into Pictures/AiPPT. Failures during writing
 * remove the partly written file or MediaStore row, and most errors end as a null or false result
 * rather than an exception.
 */
package app.net.download;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import app.export.ResultPoster;

import com.qualeria.aippt.App;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import ui.NavigationAction;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * HTTP file downloader class, responsible for downloading files from network and saving them to local device.
 * Supports progress display.
 */
public final class FileDownloader {
    /**
     * Built once, on the first getValue, from NavigationAction(8); getInstance casts its value to
     * FileDownloader, and lazyInstance and INSTANCE_LAZY refer to this same object.
     */
    public static final Lazy defaultLazy;
    /** The same Lazy, under the names the download screens read it by. */
    public static final Lazy lazyInstance;
    public static final Lazy INSTANCE_LAZY;

    /**
     * Bound to the main Looper, so anything posted here runs on the UI thread whichever OkHttp or
     * I/O thread posts it. That covers both the start notice and the progress values.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Resolves to the OkHttpClient that downloadFile uses; it is created on the first download,
     * not when the downloader is constructed.
     */
    public final Lazy clientLazy;

    static {
        NavigationAction navigationAction = new NavigationAction(8);
        defaultLazy = LazyKt.lazy((Function0) navigationAction);
        lazyInstance = defaultLazy;
        INSTANCE_LAZY = defaultLazy;
    }

    /**
     * The shared downloader that defaultLazy builds on first use.
     */
    public static FileDownloader getInstance() {
        return (FileDownloader) defaultLazy.getValue();
    }

    public FileDownloader() {
        NavigationAction navigationAction = new NavigationAction(9);
        clientLazy = LazyKt.lazy((Function0) navigationAction);
    }

    /**
     * Download file to specified filename, supports progress callback
     * @param fileUrl File URL address
     * @param filename Target filename
     * @param callback Progress and result callback interface
     * @return Returns download Call object, can be used to cancel download
     */
    public final Call downloadFile(String fileUrl, String filename, DownloadCallback callback) {
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(filename, "filename");

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(fileUrl);
        Request request = requestBuilder.build();
        Call call = ((OkHttpClient) clientLazy.getValue()).newCall(request);

        // Notify download start on main thread
        mainHandler.post(new CallbackRunnable(callback, 0));

        // enqueue returns at once and the response is handled on an OkHttp worker thread by
        // DownloadResponseCallback. That callback receives this downloader, the caller's callback
        // and the target filename.
        call.enqueue(new DownloadResponseCallback(this, callback, filename));

        return call;
    }

    /**
     * Save QR code Bitmap to gallery
     * @param bitmap Bitmap bitmap
     * @return Whether saved successfully
     */
    public static boolean saveQrCodeBitmap(Bitmap bitmap) {
        // The millisecond clock keeps names apart between saves: a reading of 123 ms gives
        // qrcode_123.jpg. Two saves in the same millisecond would share a name.
        String fileName = "qrcode_" + System.currentTimeMillis() + ".jpg";

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            // The whole image is compressed to JPEG at quality 100 in memory first. It is then
            // handed over as a byte stream, which saveImageToGallery reads fully and closes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            String savedPath = saveImageToGallery(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), fileName);
            // A null path means the gallery insert or write did not complete; on Android 10 and
            // above this includes a MediaStore insert that returned null.
            return savedPath != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Save image to system gallery
     * @param inputStream Image input stream
     * @param fileName File name
     * @return Saved path or null (failed)
     */
    public static String saveImageToGallery(InputStream inputStream, String fileName) throws IOException {
        // Stays null unless a branch finishes its write, so a MediaStore insert that returns null
        // yields null without an exception.
        String savedPath = null;
        OutputStream outputStream = null;

        try {
            // Below API 29 the file is written straight into the public Pictures folder; from API
            // 29 it goes through MediaStore instead.
            if (Build.VERSION.SDK_INT < 29) {
                // Android 9及以下使用传统方式
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AiPPT");
                if (!file.exists()) {
                    file.mkdirs();
                }

                File file2 = new File(file, fileName);

                // 写入文件
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                outputStream = fileOutputStream;
                try {
                    // readBytes loads the entire input into memory before the single write.
                    fileOutputStream.write(ByteStreamsKt.readBytes(inputStream));
                } catch (Throwable th) {
                    // closeFinally closes the stream and attaches any close failure to th as
                    // suppressed. The partial file is then deleted so no broken image is left
                    // behind.
                    CloseableKt.closeFinally(outputStream, th);
                    file2.delete();
                    throw th;
                }
                CloseableKt.closeFinally(outputStream, null);
                savedPath = file2.getAbsolutePath();

                // 触发媒体扫描
                App app = App.instance;
                // The scan registers the new file with MediaStore so gallery apps can list it;
                // MediaScanCompletedListener is told when the scan ends.
                MediaScannerConnection.scanFile(app, new String[]{savedPath}, new String[]{"image/*"}, new MediaScanCompletedListener());
            } else {
                // Android 10及以上使用MediaStore API
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName);

                // 根据文件扩展名确定MIME类型
                String contentTypeFromName = URLConnection.guessContentTypeFromName(fileName);
                String str3 = "image/*";
                if (contentTypeFromName == null) {
                    // guessContentTypeFromName gives image/jpeg for a .jpg name and null for an
                    // unknown extension; null falls back to the generic image type.
                    contentTypeFromName = str3;
                }
                contentValues.put("mime_type", contentTypeFromName);
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "AiPPT");
                // The row is created as not pending, so other apps can see it while its bytes are
                // still being written; writeStreamToFile instead keeps its row pending until the
                // copy is done.
                contentValues.put("is_pending", Integer.valueOf(0));

                // 插入到MediaStore
                App app = App.instance;
                // insert returns null when the row cannot be created, which leaves savedPath null.
                Uri uriInsert = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (uriInsert != null) {
                    // 写入内容
                    outputStream = app.getContentResolver().openOutputStream(uriInsert);
                    if (outputStream != null) {
                        try {
                            outputStream.write(ByteStreamsKt.readBytes(inputStream));
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(outputStream, th);
                            // The inserted row is removed so a failed write leaves no empty
                            // gallery entry.
                            app.getContentResolver().delete(uriInsert, null, null);
                            throw th;
                        }
                        CloseableKt.closeFinally(outputStream, null);
                    } else {
                        // No stream means nothing was written, so the empty row is removed; the
                        // finally block still closes inputStream.
                        app.getContentResolver().delete(uriInsert, null, null);
                        return null;
                    }

                    // The path is assembled from the public Pictures folder and the file name, not
                    // read back from the Uri.
                    savedPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/AiPPT/" + fileName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early return. inputStream is always closed here,
            // so the caller must not reuse it.
            if (outputStream != null) {
                outputStream.close();
            }
            inputStream.close();
        }
        return savedPath;
    }

    /**
     * 将输入流中的内容写入到文件
     * @param inputStream 输入流
     * @param filename 目标文件名
     * @param isCancelled 取消检查回调，用于支持下载取消
     * @param totalLength 总长度，用于计算进度
     * @param onProgress 进度回调
     * @return 保存的路径或者null（失败）
     */
    public final String writeStreamToFile(InputStream inputStream, String filename, Function0 isCancelled, long totalLength, Function1 onProgress) {
        // inputStream is read to its end but never closed here; the caller keeps ownership of it.
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(isCancelled, "isCancelled");
        Intrinsics.checkNotNullParameter(onProgress, "onProgress");
        // Declared outside the try so both catch blocks can delete the MediaStore row. It stays
        // null below API 29, where the catches have no row to delete.
        Uri uri = null;

        try {
            if (Build.VERSION.SDK_INT >= 29) {
                // Android 10及以上使用MediaStore API保存到文档目录
                String filePath = Environment.DIRECTORY_DOCUMENTS + File.separator + "AiPPT";

                // 创建 ContentValues
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", filename);
                // For an unknown extension the guessed type is null and is stored as null.
                contentValues.put("mime_type", URLConnection.guessContentTypeFromName(filename));
                contentValues.put("relative_path", filePath);
                // A pending row is hidden from other apps until the update after the copy clears
                // the flag.
                contentValues.put("is_pending", Integer.valueOf(1));

                // 插入到 MediaStore
                App app = App.instance;
                uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);

                // 获取输出流并写入文件
                OutputStream outputStream = uri != null ? app.getContentResolver().openOutputStream(uri) : null;
                // Covers both a failed insert (uri null) and a provider that yields no stream; the
                // IOException reaches the generic catch and becomes null.
                if (outputStream == null) {
                    throw new IOException("Unable to create download file");
                }
                try {
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    long totalRead = 0;
                    // -1 is never a real percentage, so the first chunk always posts a value, even
                    // 0.
                    int currentProgress = -1;

                    while (true) {
                        // Cancellation is polled before every read, so it takes effect between 8
                        // KB chunks; a read that is blocked waiting for data delays it.
                        if (((Boolean) isCancelled.invoke()).booleanValue()) {
                            throw new DownloadCancelledException();
                        }

                        bytesRead = inputStream.read(buffer);
                        // read returns -1 only at end of stream; with a non-empty buffer it
                        // returns at least one byte otherwise.
                        if (bytesRead < 0) {
                            break;
                        }

                        outputStream.write(buffer, 0, bytesRead);
                        totalRead += bytesRead;

                        // 进度：当前总读取量 / 总大小 * 100
                        if (totalLength > 0) {
                            // Example: with totalLength 1000000, three full chunks give totalRead
                            // 24576, and 2457600 / 1000000 = 2%. The long multiplication avoids
                            // int overflow. The cap holds the value at 100 if more bytes arrive
                            // than totalLength announced. A totalLength of 0 or less posts no
                            // progress at all.
                            int newProgress = RangesKt.coerceAtMost((int) ((totalRead * 100) / totalLength), 100);
                            // Progress only grows, so posting on change limits main-thread
                            // messages to at most 101 per download.
                            if (newProgress != currentProgress) {
                                // ResultPoster carries onProgress and the new value to the main
                                // thread through mainHandler.
                                mainHandler.post(new ResultPoster(onProgress, newProgress, 1));
                                currentProgress = newProgress;
                            }
                        }
                    }

                    outputStream.flush();
                } catch (Throwable th) {
                    // The stream is closed with any close error kept as suppressed on th; after
                    // the rethrow, the outer catch deletes the MediaStore row.
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(outputStream, null);

                // 更新文件状态为非处理中
                ContentValues finalValues = new ContentValues();
                finalValues.put("is_pending", Integer.valueOf(0));
                app = App.instance;
                // Clearing is_pending publishes the finished file to other apps; if this update
                // throws, the generic catch deletes the row.
                app.getContentResolver().update(uri, finalValues, null, null);

                // On this branch the result is the MediaStore relative folder, Documents/AiPPT,
                // not a file-system path with the file name.
                return filePath;
            } else {
                // Android 9及以下使用传统文件访问方式，保存到文档目录
                File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AiPPT");
                if (!dirFile.exists()) {
                    // A folder that cannot be created fails the call; the IOException ends as null
                    // in the generic catch.
                    if (!dirFile.mkdirs()) {
                        throw new IOException("Unable to create download directory");
                    }
                }

                File targetFile = new File(dirFile, filename);
                String absolutePath = targetFile.getAbsolutePath();

                // The stream opens in overwrite mode, so an existing file with the same name is
                // replaced.
                FileOutputStream outputStream = new FileOutputStream(targetFile);
                try {
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    long totalRead = 0;
                    int currentProgress = -1;

                    while (true) {
                        if (((Boolean) isCancelled.invoke()).booleanValue()) {
                            throw new DownloadCancelledException();
                        }

                        bytesRead = inputStream.read(buffer);
                        if (bytesRead < 0) {
                            break;
                        }

                        outputStream.write(buffer, 0, bytesRead);
                        totalRead += bytesRead;

                        // 进度：当前总读取量 / 总大小 * 100
                        if (totalLength > 0) {
                            int newProgress = RangesKt.coerceAtMost((int) ((totalRead * 100) / totalLength), 100);
                            if (newProgress != currentProgress) {
                                mainHandler.post(new ResultPoster(onProgress, newProgress, 1));
                                currentProgress = newProgress;
                            }
                        }
                    }

                    outputStream.flush();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(outputStream, th);
                    // This also covers cancellation: the partial file is deleted before
                    // DownloadCancelledException is rethrown to the outer catch.
                    targetFile.delete();
                    throw th;
                }
                CloseableKt.closeFinally(outputStream, null);

                // Below API 29 the result is the absolute path of the written file.
                return absolutePath;
            }
        } catch (DownloadCancelledException e) {
            // 下载被取消，删除 MediaStore 记录
            if (uri != null) {
                App app = App.instance;
                app.getContentResolver().delete(uri, null, null);
            }
            // Cancellation returns the same null as an error but prints nothing.
            return null;
        } catch (Exception e) {
            // 错误时从 MediaStore 删除记录
            if (uri != null) {
                App app = App.instance;
                app.getContentResolver().delete(uri, null, null);
            }
            e.printStackTrace();
            return null;
        }
    }
}
