/*
 * Routes clicks from the quick-login screens. Types 0 and 1 pass a click on a configured custom
 * view to its CustomViewListener, along with the weakly held activity. Type 2 gates the log-in.
 * When X0 is checked, it marks the privacy state agreed and clicks the stored RelativeLayout.
 * Otherwise it marks the state disagreed and either lets the LoginListener handle the refusal or
 * shows a confirm dialog; that dialog's positive button, through DialogClickHandler, checks X0 and
 * calls this listener again.
 */
package app.webclient;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.ui.CmccLoginActivity;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public final class LoginViewClickListener implements View.OnClickListener {
    // 0: custom view on the CMCC page, 1: custom view on the YD page, 2: CMCC login button
    public final int type;
    /**
     * A WeakReference to the activity for types 0 and 1, or the RelativeLayout to click for type
     * 2.
     */
    public final Object value;
    /**
     * The ViewConfig for types 0 and 1, or the CmccLoginActivity for type 2.
     */
    public final Object data;

    public LoginViewClickListener(YDQuickLoginActivity yDQuickLoginActivity, loginui.ViewConfig viewConfig) {
        this.type = 1;
        // Held weakly so this listener does not keep the activity alive; get() returns null once
        // the activity is collected.
        this.value = new WeakReference(yDQuickLoginActivity);
        this.data = viewConfig;
    }

    public LoginViewClickListener(CmccLoginActivity cmccLoginActivity, loginui.ViewConfig viewConfig) {
        this.type = 0;
        this.value = new WeakReference(cmccLoginActivity);
        this.data = viewConfig;
    }

    public LoginViewClickListener(CmccLoginActivity cmccLoginActivity, RelativeLayout relativeLayout) {
        this.type = 2;
        // Unlike the other two constructors, this one holds the activity strongly.
        this.data = cmccLoginActivity;
        this.value = relativeLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                loginui.ViewConfig viewConfig = (loginui.ViewConfig) this.data;
                LoginUiHelper.CustomViewListener customViewListener = viewConfig.clickListener;
                if (customViewListener != null) {
                    WeakReference weakReference = (WeakReference) this.value;
                    // If the activity has been collected, get() returns null and calling
                    // getApplicationContext throws NullPointerException. This catch prints and
                    // drops that exception, as it does any exception from the listener itself.
                    try {
                        customViewListener.onClick(((CmccLoginActivity) weakReference.get()).getApplicationContext(), (Activity) weakReference.get(), viewConfig.view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                loginui.ViewConfig viewConfig2 = (loginui.ViewConfig) this.data;
                LoginUiHelper.CustomViewListener customViewListener2 = viewConfig2.clickListener;
                if (customViewListener2 != null) {
                    WeakReference weakReference2 = (WeakReference) this.value;
                    try {
                        customViewListener2.onClick(((YDQuickLoginActivity) weakReference2.get()).getApplicationContext(), (Activity) weakReference2.get(), viewConfig2.view);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                CmccLoginActivity cmccLoginActivity = (CmccLoginActivity) this.data;
                // Only the checked state decides the path. The dialog's confirm button checks it
                // and calls back here, so that second pass takes this branch.
                if (cmccLoginActivity.X0.isChecked()) {
                    // a0 is shown only when c1 asks for loading and a0 exists.
                    if (cmccLoginActivity.c1.getLoadingVisible() && cmccLoginActivity.a0 != null) {
                        cmccLoginActivity.a0.setVisibility(0);
                    }
                    CmccLoginActivity.p(cmccLoginActivity, 4, 1);
                    loginstate.PrivacyState privacyState = cmccLoginActivity.b0.a;
                    if (privacyState != null) {
                        privacyState.agreed = true;
                    }
                    ((RelativeLayout) this.value).performClick();
                } else {
                    cmccLoginActivity.a0.setVisibility(8);
                    loginstate.PrivacyState privacyState2 = cmccLoginActivity.b0.a;
                    if (privacyState2 != null) {
                        privacyState2.agreed = false;
                    }
                    CmccLoginActivity.p(cmccLoginActivity, 4, 0);
                    LoginListener loginListener = cmccLoginActivity.c1.getLoginListener();
                    LinearLayout linearLayout = (LinearLayout) cmccLoginActivity.findViewById(2131297687);
                    TextView textView = null;
                    if (linearLayout != null) {
                        textView = (TextView) linearLayout.findViewById(2131297696);
                    }
                    if (textView != null) {
                        try {
                            // A LoginListener that returns true from onDisagreePrivacy takes over,
                            // and no dialog is shown; a null listener or a false result leads to
                            // the built-in dialog.
                            if (loginListener == null || !loginListener.onDisagreePrivacy(textView, cmccLoginActivity.b0)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(cmccLoginActivity);
                                CharSequence privacyDialogText = cmccLoginActivity.c1.getPrivacyDialogText();
                                // When c1 supplies no dialog text, the message is built by
                                // PrivacyTextBuilder from c1 and two fixed strings.
                                if (TextUtils.isEmpty(privacyDialogText)) {
                                    privacyDialogText = loginui.PrivacyTextBuilder.build(0, cmccLoginActivity.c1, "\u8bf7\u60a8\u4ed4\u7ec6\u9605\u8bfb", "\uff0c\u70b9\u51fb\u201c\u786e\u8ba4\u201d\uff0c\u8868\u793a\u60a8\u5df2\u7ecf\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0a\u534f\u8bae", true);
                                }
                                builder.setMessage(privacyDialogText).setPositiveButton("\u786e\u8ba4", new DialogClickHandler(0, this)).setNegativeButton("\u53d6\u6d88", new DismissDialogListener(0));
                                AlertDialog create = builder.create();
                                // show() is skipped while the activity is finishing, but the
                                // window is still sized below.
                                if (!cmccLoginActivity.isFinishing()) {
                                    create.show();
                                }
                                Window window = create.getWindow();
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                WindowManager windowManager = (WindowManager) cmccLoginActivity.getSystemService("window");
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                                // Width is 95% of the screen width; for example, a 1080 px screen
                                // gives (int)(1080 × 0.95) = 1026 px.
                                attributes.width = (int) (displayMetrics.widthPixels * 0.95d);
                                attributes.gravity = 17;
                                // Once the attributes are applied, the message view gets
                                // LinkMovementMethod so links in it respond to taps. Its text size
                                // falls back to 13 sp when c1 reports 0.
                                window.setAttributes(attributes);
                                ((TextView) create.findViewById(16908299)).setMovementMethod(LinkMovementMethod.getInstance());
                                ((TextView) create.findViewById(16908299)).setTextSize(2, cmccLoginActivity.c1.getPrivacyDialogTextSize() == 0.0f ? 13.0f : cmccLoginActivity.c1.getPrivacyDialogTextSize());
                            }
                        } catch (Exception e3) {
                            // Any exception while building or showing the dialog is printed and
                            // dropped, so the click is still tracked.
                            e3.printStackTrace();
                        }
                    } else {
                        // When no TextView is found, a Toast with a fixed string resource is shown
                        // instead of the dialog.
                        Toast.makeText(cmccLoginActivity.getApplicationContext(), 2131887339, 1).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
