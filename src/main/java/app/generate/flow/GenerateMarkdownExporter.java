/*
 * Writes content.element as UTF-8 into a Markdown file named after the trimmed base name, inside a
 * coroutine lambda that runs straight through. On API 29 and above it inserts a MediaStore entry
 * under Documents/AiPPT and writes through the content resolver. Below that it writes a file
 * directly into the public Documents directory. The result is always a String: the location on
 * success, or the exception text on any caught failure.
 */
package app.generate.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.qualeria.aippt.App;

import app.net.download.FileDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class GenerateMarkdownExporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlin.jvm.internal.Ref.ObjectRef content;
    public final String baseName;

    public GenerateMarkdownExporter(kotlin.jvm.internal.Ref.ObjectRef content, String baseName, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.content = content;
        this.baseName = baseName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o1, kotlin.coroutines.Continuation completion) {
        return new GenerateMarkdownExporter(content, baseName, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        return ((GenerateMarkdownExporter) create(scope, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Writes the content as a Markdown file into the public Documents folder and returns
     * the target location, or the error text when writing fails.
     */
    @Override
    public final Object invokeSuspend(Object o1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o1);
        kotlin.Lazy lazy = FileDownloader.defaultLazy;
        FileDownloader downloader = FileDownloader.getInstance();
        String text = (String) this.content.element;
        // Surrounding whitespace is dropped before the extension is added, so "  Plan " becomes
        // "Plan.md".
        String s = kotlin.text.StringsKt.trim((CharSequence) baseName).toString() + ".md";
        String s1;
        OutputStream stream;
        Throwable e;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put("_display_name", s);
                values.put("mime_type", "text/markdown");
                // On this branch the returned location is the relative path; on the older branch
                // it is the absolute directory path, so callers get different forms depending on
                // the API level.
                s1 = Environment.DIRECTORY_DOCUMENTS + File.separator + "AiPPT";
                values.put("relative_path", s1);
                App app = App.instance;
                Uri uri = app.getContentResolver()
                        .insert(MediaStore.Files.getContentUri("external"), values);
                // insert can return null. The stream then stays null and the method returns the
                // location without writing anything.
                if (uri != null) {
                    stream = app.getContentResolver().openOutputStream(uri);
                } else {
                    stream = null;
                }
            } else {
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                s1 = externalStoragePublicDirectory.getAbsolutePath();
                // The result of mkdirs is not checked; if the directory cannot be created, the
                // FileOutputStream constructor throws and the catch returns the error text.
                if (!externalStoragePublicDirectory.exists()) {
                    externalStoragePublicDirectory.mkdirs();
                }
                File file = new File(externalStoragePublicDirectory, s);
                stream = new FileOutputStream(file);
            }
            if (stream == null) {
                return s1;
            }
        } catch (Exception e1) {
            e = e1;
            e.printStackTrace();
            String s2 = e.toString();
            return s2;
        }
        try {
            // If writing or flushing fails, closeFinally closes the stream with the original error
            // attached, and the failure is reported as its text.
            byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
            stream.write(bytes);
            stream.flush();
        } catch (Throwable e1) {
            try {
                throw e1;
            } catch (Throwable e2) {
                try {
                    kotlin.io.CloseableKt.closeFinally(stream, e1);
                    throw e2;
                } catch (Exception e3) {
                    e = e3;
                    e.printStackTrace();
                    String s2 = e.toString();
                    return s2;
                }
            }
        }
        // A failure while closing after a successful write is also turned into error text instead
        // of the location.
        try {
            kotlin.io.CloseableKt.closeFinally(stream, null);
            return s1;
        } catch (Exception e1) {
            e = e1;
        }
        e.printStackTrace();
        s1 = e.toString();
        return s1;
    }
}
