/*
 * Stand-in for NetEase Yidun one-tap login (com.netease.nis.quicklogin, not served by any registry).
 * The look of the SDK's login page, built with Builder. The stand-in keeps every value (the page
 * itself is never shown) and answers the two getters the app reads back.
 */
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.listener.ActivityResultCallbacks;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnifyUiConfig {
    private final Map<String, Object> values;
    private final List<Object[]> customViews;
    private final LoginListener loginListener;
    private final boolean privacyDialogAuto;

    UnifyUiConfig(Builder builder) {
        this.values = Collections.unmodifiableMap(new HashMap<>(builder.values));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
        this.loginListener = builder.loginListener;
        this.privacyDialogAuto = builder.privacyDialogAuto;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    /** Whether the SDK shows its own privacy dialog; no builder call turns it on. */
    public boolean getPrivacyDialogAuto() {
        return privacyDialogAuto;
    }

    public static class Builder {
        final Map<String, Object> values = new HashMap<>();
        final List<Object[]> customViews = new ArrayList<>();
        LoginListener loginListener;
        boolean privacyDialogAuto;

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setStatusBarDarkColor(boolean dark) { return put("statusBarDarkColor", dark); }
        public Builder setHideNavigation(boolean hide) { return put("hideNavigation", hide); }
        public Builder setBackgroundImage(String imageName) { return put("backgroundImage", imageName); }
        public Builder setLogoIconDrawable(Drawable drawable) { return put("logoIconDrawable", drawable); }
        public Builder setLogoWidth(int width) { return put("logoWidth", width); }
        public Builder setLogoHeight(int height) { return put("logoHeight", height); }
        public Builder setLogoTopYOffset(int offset) { return put("logoTopYOffset", offset); }
        public Builder setMaskNumberColor(int color) { return put("maskNumberColor", color); }
        public Builder setMaskNumberSize(int size) { return put("maskNumberSize", size); }
        public Builder setMaskNumberTopYOffset(int offset) { return put("maskNumberTopYOffset", offset); }
        public Builder setSloganColor(int color) { return put("sloganColor", color); }
        public Builder setSloganSize(int size) { return put("sloganSize", size); }
        public Builder setSloganTopYOffset(int offset) { return put("sloganTopYOffset", offset); }
        public Builder setLoadingVisible(boolean visible) { return put("loadingVisible", visible); }
        public Builder setLoginBtnText(String text) { return put("loginBtnText", text); }
        public Builder setLoginBtnTextColor(int color) { return put("loginBtnTextColor", color); }
        public Builder setLoginBtnTextSize(int size) { return put("loginBtnTextSize", size); }
        public Builder setLoginBtnWidth(int width) { return put("loginBtnWidth", width); }
        public Builder setLoginBtnHeight(int height) { return put("loginBtnHeight", height); }
        public Builder setLoginBtnTopYOffset(int offset) { return put("loginBtnTopYOffset", offset); }
        public Builder setLoginBtnBackgroundRes(String resName) { return put("loginBtnBackgroundRes", resName); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setPrivacyTextStart(String text) { return put("privacyTextStart", text); }
        public Builder setPrivacyTextEnd(String text) { return put("privacyTextEnd", text); }
        public Builder setProtocolText(String text) { return put("protocolText", text); }
        public Builder setProtocolLink(String link) { return put("protocolLink", link); }
        public Builder setProtocol2Text(String text) { return put("protocol2Text", text); }
        public Builder setProtocol2Link(String link) { return put("protocol2Link", link); }
        public Builder setPrivacyTextColor(int color) { return put("privacyTextColor", color); }
        public Builder setPrivacyProtocolColor(int color) { return put("privacyProtocolColor", color); }
        public Builder setPrivacySize(int size) { return put("privacySize", size); }
        public Builder setPrivacyTopYOffset(int offset) { return put("privacyTopYOffset", offset); }
        public Builder setPrivacyMarginLeft(int margin) { return put("privacyMarginLeft", margin); }
        public Builder setPrivacyMarginRight(int margin) { return put("privacyMarginRight", margin); }
        public Builder setPrivacyTextMarginLeft(int margin) { return put("privacyTextMarginLeft", margin); }
        public Builder setPrivacyTextLayoutGravity(int gravity) { return put("privacyTextLayoutGravity", gravity); }
        public Builder setPrivacyTextGravityCenter(boolean center) { return put("privacyTextGravityCenter", center); }
        public Builder setPrivacyCheckBoxWidth(int width) { return put("privacyCheckBoxWidth", width); }
        public Builder setPrivacyCheckBoxHeight(int height) { return put("privacyCheckBoxHeight", height); }
        public Builder setCheckBoxGravity(int gravity) { return put("checkBoxGravity", gravity); }
        public Builder setCheckedImageName(String imageName) { return put("checkedImageName", imageName); }
        public Builder setUnCheckedImageName(String imageName) { return put("unCheckedImageName", imageName); }
        public Builder setHidePrivacySmh(boolean hide) { return put("hidePrivacySmh", hide); }
        public Builder setProtocolPageNavColor(int color) { return put("protocolPageNavColor", color); }

        public Builder setProtocolPageNavTitle(String cmTitle, String cuTitle, String ctTitle) {
            return put("protocolPageNavTitle", new String[]{cmTitle, cuTitle, ctTitle});
        }

        public Builder addCustomView(View view, String viewId, int positionType, LoginUiHelper.CustomViewListener listener) {
            customViews.add(new Object[]{view, viewId, positionType, listener});
            return this;
        }

        public Builder setLoginListener(LoginListener listener) {
            this.loginListener = listener;
            return this;
        }

        public Builder setActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
            return put("activityLifecycleCallbacks", callbacks);
        }

        public Builder setActivityResultCallbacks(ActivityResultCallbacks callbacks) {
            return put("activityResultCallbacks", callbacks);
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
