package app.dorterix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import a2.f_2;

import E7.a_2;
import D7.d_2;
import V7.q_2;
import F7.h_2;
import app.dispatch.DownloaderProvider;
import app.net.download.FileDownloader;

import M7.p_2;

import N7.g;

import z7.k_2;

import com.qualeria.aippt.modules.mine.activity.DorteRixActivity;

public final class DorteRixImageCoroutine extends h_2 implements p_2 {
    public final DorteRixActivity activity;

    public DorteRixImageCoroutine(DorteRixActivity activity, d_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final d_2 a(d_2 completion, Object value) {
        return new DorteRixImageCoroutine(activity, completion);
    }

    @Override
    public final Object e(Object value, Object completion) {
        q_2 scope = (q_2) value;
        return ((DorteRixImageCoroutine) a((d_2) completion, scope)).i(k_2.a);
    }

    @Override
    public final Object i(Object result) {
        // The suspended marker is never returned, so this body runs to completion in one step
        // without suspending.
        a_2 state = a_2.COROUTINE_SUSPENDED;
        f_2.q(result);
        z7.h_2 defaultLazy = FileDownloader.defaultLazy;
        FileDownloader downloader = DownloaderProvider.get();
        // The bitmap is decoded from a resource id on every run, not cached between runs.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), 2131231181);
        g.e(bitmap, "decodeResource(...)");
        downloader.getClass();
        // The result of saveQrCodeBitmap is returned directly as the coroutine's result.
        return FileDownloader.saveQrCodeBitmap(bitmap);
    }
}
