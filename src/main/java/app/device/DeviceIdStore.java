package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.viewpager2.widget.ViewPager2;

import com.qualeria.aippt.ExtensionChinaKt;

import com.qualeria.aippt.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.io.ByteStreamsKt;

/**
 * Small helpers of the attachment rows and the home skills tabs: the icon of a file by its suffix,
 * reading a whole stream, and moving the skills pager to the "my skills" page.
 */
public final class DeviceIdStore {
    private DeviceIdStore() {
    }

    /** Icon of a file by its suffix (pdf, doc/docx, ppt/pptx, txt; any other a generic document). */
    public static int getFileIcon(String suffix) {
        String s = suffix == null ? "" : suffix.toLowerCase(Locale.ROOT);
        switch (s) {
            case "pdf":
                return R.drawable.ic_file_pdf;
            case "doc":
            case "docx":
                return R.drawable.ic_file_word;
            case "ppt":
            case "pptx":
                return R.drawable.ic_file_ppt;
            case "txt":
                return R.drawable.ic_file_txt;
            default:
                return R.drawable.ic_file_doc;
        }
    }

    public static int iconForSuffix(String suffix) {
        return getFileIcon(suffix);
    }

    /** FileModel.type holds the file's suffix. */
    public static int getFileTypeIcon(String type) {
        return getFileIcon(type);
    }

    /** The "my skills" tab: page 1 of the skills pager (its page listener asks for a login when needed). */
    public static void scrollPager(ViewPager2 pager) {
        pager.setCurrentItem(1);
    }

    /**
     * The "my skills" page needs a login: once the pager is back on page 0, the log-in screen is
     * asked for from the pager's activity.
     */
    public static void refresh(ViewPager2 pager) {
        Context context = pager.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ExtensionChinaKt.toLogin((Activity) context, null, null, "", "");
        }
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        return ByteStreamsKt.readBytes(input);
    }
}
