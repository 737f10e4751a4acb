/*
 * Builds intents for photo capture, video capture or gallery pick, and turns the activity result
 * back into an intent with the output URI under MediaStore.EXTRA_OUTPUT and a "type" tag.
 * createIntent must run before parseResult, because it stores the action, type tag, output URI and
 * caller bundle in fields that parseResult reads later. For capture actions it first creates the
 * output location: a new MediaStore row in DCIM on Android Q and above, or a FileProvider URI for
 * a file in the external cache directory below Q.
 */
package app.capture;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.result.ResultContract;

import java.io.File;

public final class CaptureContract extends ResultContract {
    /**
     * Type tag, "jpg" or "mp4", copied into the result intent under "type".
     */
    public String mType;
    /**
     * Output location given to the camera; parseResult returns it because capture results carry no
     * URI of their own.
     */
    public Uri mCaptureUri;
    /**
     * Action of the last intent passed to createIntent; parseResult uses it to tell a pick from a
     * capture.
     */
    public String mAction;
    public Bundle mBundle;
    @Override
    public Intent createIntent(FragmentActivity context, Object input) {
        Intent intent = (Intent) input;
        String fileName = null;
        Uri uri = null;
        ContentValues values;
        mAction = intent.getAction();
        String mime = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(mAction)) {
            // The current time in milliseconds serves as a file name that differs between
            // captures, e.g. 1700000000000.jpg.
            fileName = System.currentTimeMillis() + ".jpg";
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            mType = "jpg";
            mime = "image/jpeg";
        }else if(MediaStore.ACTION_VIDEO_CAPTURE.equals(mAction)){
            fileName = System.currentTimeMillis() + ".mp4";
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            mType = "mp4";
            mime = "video/*";
        }else if (Intent.ACTION_PICK.equals(mAction)){
            // A pick needs no output location, so the caller's intent is returned as is, after the
            // bundle is saved for the result.
            mType = "jpg";
            mBundle = intent.getBundleExtra("bundle");
            return intent;
        }
        // From Q on, the camera writes into a MediaStore row whose name, MIME type and DCIM folder
        // are set here, so no file path is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values = new ContentValues();
            // 设置文件名
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // 设置文件类型
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            // 保存地址
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            mCaptureUri = context.getContentResolver().insert(uri, values);
        }else {
            // Below Q the camera gets a content URI for a cache file through the FileProvider
            // authority, instead of a raw file path.
            mCaptureUri = FileProvider.getUriForFile(context, "aippt.com.mm.fileProvider", new File(context.getExternalCacheDir().getAbsolutePath(), fileName));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
        // The caller's extra bundle is kept so parseResult can pass it back with a capture result.
        mBundle = intent.getBundleExtra("bundle");
        return intent;

    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {

        // Any result other than RESULT_OK yields null, which callers receive as a cancelled or
        // failed action.
        if (resultCode != Activity.RESULT_OK) {
            intent = null;
        } else if (Intent.ACTION_PICK.equals(mAction)){
            // The picked item's URI arrives as the intent data; copying it into EXTRA_OUTPUT lets
            // callers read pick and capture results by the same key.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, intent.getData());
            intent.putExtra("type", mType);
        } else {
            // Capture results may have no data intent, so a new one is built from the URI stored
            // in createIntent.
            intent = new Intent();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
            intent.putExtra("type", mType);
            intent.putExtra("bundle", mBundle);
        }
        return intent;
    }
}
