/*
 * Uploads a new head image for the logged-in user and reacts to the results through
 * OpenUrlCallback. uploadImage reads the stream, Base64-encodes it into a PNG data URI and sends
 * it with uploadHeadImage. OpenUrlCallback type 1 takes the returned url, either to verifyRisk or
 * to a risk check whose passing result reaches verifyRisk through RiskCheckCallback. verifyRisk
 * sends that url to modifyHeadImage, and OpenUrlCallback type 0 opens the url that comes back. The
 * activity field is the same object as the ImageView, cast to BaseActivity, so the view must be a
 * BaseActivity.
 */
package account.presenter;

import android.net.Uri;
import android.util.Base64;

import app.account.UserInfo;
import app.api2.ProfileApi;
import app.dispatch.ServiceLocator;
import app.login2.AccountManager;
import app.net.download.NetworkClients;
import com.qualeria.aippt.base.BaseActivity;
import app.config.UrlConfig;
import contract.ImageView;
import app.presenter.Presenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import com.qualeria.aippt.R;

public final class ImagePresenter extends Presenter {
    public final BaseActivity activity;

    public ImagePresenter(ImageView imageView) {
        super(imageView);
        this.activity = (BaseActivity) imageView;
    }

    /**
     * Callbacks call this static entry point with the presenter they hold. Logged out, it returns
     * before any request; its result goes to OpenUrlCallback type 0.
     */
    public static final void verifyRisk(ImagePresenter imagePresenter, String str) {
        if (!AccountManager.isLoggedIn()) {
            return;
        }
        BaseActivity baseActivity = imagePresenter.activity;
        baseActivity.setPageIndex(null);
        ProfileApi profileApi = (ProfileApi) ServiceLocator.getService(ProfileApi.class);
        UserInfo user = AccountManager.getUser();
        // A null user or a base URL with no host is sent as the text "null", because
        // String.valueOf turns null into that text.
        profileApi.modifyHeadImage(String.valueOf(user != null ? user.getUuid() : null), String.valueOf(Uri.parse(UrlConfig.baseUrl).getHost()), str).observe(baseActivity, new OpenUrlCallback(imagePresenter, 0));
    }

    public final void uploadImage(InputStream inputStream) {
        if (!AccountManager.isLoggedIn()) {
            return;
        }
        Integer loadingText = Integer.valueOf(R.string.uploading_image);
        BaseActivity baseActivity = this.activity;
        ProfileApi profileApi = (ProfileApi) ServiceLocator.getService(ProfileApi.class);
        // If reading throws, nothing is uploaded.
        String str = "";
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The stream is read in 8192-byte chunks until read returns -1, so the whole image and
            // then its Base64 text are both held in memory.
            byte[] bArr = new byte[8192];
            int len;
            while ((len = inputStream.read(bArr)) != -1) {
                byteArrayOutputStream.write(bArr, 0, len);
            }
            str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 16);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The loading text is set only after a successful read, so a failed read never starts the
        // loading state.
        baseActivity.setPageIndex(loadingText);
        // The prefix always says image/png, whatever format the stream held.
        String dataUri = "data:image/png;base64," + str;
        UserInfo user = AccountManager.getUser();
        profileApi.uploadHeadImage(String.valueOf(user != null ? user.getUuid() : null), String.valueOf(Uri.parse(UrlConfig.baseUrl).getHost()), dataUri).observe(baseActivity, new OpenUrlCallback(this, 1));
    }
}
