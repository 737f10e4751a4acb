/*
 * Starts a photo or video capture, or a gallery pick, and returns a single Intent that carries the
 * media Uri under "output" and its extension under "type". createIntent chooses the file name,
 * collection and MIME type from the input action, creates the target Uri, and stores action, type,
 * uri, bundle and resolver in fields that parseResult reads later. For that reason createIntent
 * must run before parseResult, and one instance handles one launch at a time. When a capture is
 * cancelled, the MediaStore row created for it is deleted.
 */
package com.qualeria.aippt.modules.account.contract;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

public class TakeImageAndVideoUri extends ActivityResultContract<Intent, Intent> {

    public static final String AUTHORITY = "aippt.com.mm.fileProvider";
    public static final String TYPE = "type";
    public static final String IMAGE_TYPE = "image/jpeg";
    public static final String VIDEO_TYPE = "video/*";
    public static final String JPG_TYPE = "jpg";
    public static final String MP4_TYPE = "mp4";

    private String action;
    private String type;
    private Uri uri;
    private Bundle bundle;
    private ContentResolver resolver;


    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        String name = null;
        String miniType = null;
        Uri collection = null;
        String action = input.getAction();
        this.action = action;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)){
            name = System.currentTimeMillis()+"."+JPG_TYPE;
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            miniType = IMAGE_TYPE;
            type = JPG_TYPE;
        }else if (MediaStore.ACTION_VIDEO_CAPTURE.equals(action)){
            name = System.currentTimeMillis()+"."+MP4_TYPE;
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            miniType = VIDEO_TYPE;
            type = MP4_TYPE;
        }else if (Intent.ACTION_PICK.equals(action)){
            type=JPG_TYPE;
            bundle = input.getBundleExtra("bundle");
            return input;
        }
        // On API 29 and later, a row is inserted under DCIM in the shared MediaStore collection
        // and the camera writes to its content Uri. Older versions get a FileProvider Uri for a
        // file in the external cache, and resolver is left unset.
        if (Build.VERSION.SDK_INT >= 29){
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, miniType);
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            resolver = context.getApplicationContext().getContentResolver();
            uri = resolver.insert(collection, contentValues);
        }else {
            uri = FileProvider.getUriForFile(context, AUTHORITY , new File(context.getExternalCacheDir().getAbsolutePath(), name));
        }
        // EXTRA_OUTPUT makes the camera app write the full-size file to this Uri, so the result
        // Intent need not carry the media itself.
        input.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The caller's optional "bundle" extra is kept so it can be handed back with the capture
        // result.
        bundle = input.getBundleExtra("bundle");
        return input;
    }


    @Override
    public Intent parseResult(int resultCode, @Nullable Intent intent) {
        if (resultCode != Activity.RESULT_OK){
            // Only a capture inserts a row in advance, so only a capture deletes one. Below API 29
            // resolver is null and nothing is removed.
            if (!Intent.ACTION_PICK.equals(action) && resolver != null && uri != null){
                resolver.delete(uri, null, null);
            }
            return null;
        }
        if (Intent.ACTION_PICK.equals(action)){
            intent.putExtra("output", intent.getData());
            intent.putExtra(TYPE, type);
        }else {
            // A camera that honours EXTRA_OUTPUT may return no data, so a fresh Intent is built
            // from the stored uri, type and bundle.
            intent = new Intent();
            intent.putExtra("output", uri);
            intent.putExtra(TYPE, type);
            intent.putExtra("bundle", bundle);
        }
        return intent;
    }

}
