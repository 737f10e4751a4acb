package app.di;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.qualeria.aippt.modules.account.activity.setting.SettingActivity;

public final class ImageSourceLauncher implements Runnable {
    /**
     * 0 selects the camera capture intent; any other value selects the gallery pick.
     */
    public final int sourceMode;
    public final SettingActivity activity;

    public ImageSourceLauncher(SettingActivity settingActivity, int i_2) {
        this.sourceMode = i_2;
        this.activity = settingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i3 = this.sourceMode;
        SettingActivity settingActivity = this.activity;
        switch(i3) {
            case 0:
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                return;
            default:
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intent intent2 = new Intent("android.intent.action.PICK");
                intent2.setType("image/*");
                return;
        }
    }
}
