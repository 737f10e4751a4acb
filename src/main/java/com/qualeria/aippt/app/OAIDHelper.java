/*
 * Fetches the device's advertising identifiers (OAID, VAID, AAID) through MdidSdkHelper and hands
 * a text summary to an AppIdsUpdater. getDeviceIds loads the SDK certificate once per instance,
 * preferring a PEM cached in MMKV under "oaid_cert" and falling back to a bundled asset. It then
 * starts the SDK with this object as listener, and the SDK's return code decides whether onSupport
 * is left to the SDK or called at once with an empty IdSupplierImpl. onSupport stores the support,
 * limit and permission flags, caches a usable OAID and schedules activation reporting. It then
 * passes the summary on and, when the flags allow, requests OAID permission; a grant runs
 * getDeviceIds again. The timing fields are static, so every instance shares one pair of
 * timestamps.
 */
package com.qualeria.aippt.app;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.qualeria.aippt.App;
import com.qualeria.aippt.BuildConfig;
import com.qualeria.aippt.report.ReportHelper;
import com.qualeria.aippt.utils.DevicesInfo;
import com.qualeria.aippt.utils.GlobalHandler;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import com.qualeria.basemodule.log.Log;
import com.qualeria.basemodule.log.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

public class OAIDHelper implements IIdentifierListener {
    /**
     * Despite the parameter name, the argument is the whole multi-line summary built in onSupport
     * (support, limit, the three ids and elapsed time), not a bare identifier.
     */
    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    public Log log = new Log("OAIDHelper");
    /**
     * Asset name is the application id plus ".cert.pem"; it is read only when MMKV holds no cached
     * certificate.
     */
    public static final String ASSET_FILE_NAME_CERT = BuildConfig.APPLICATION_ID + ".cert.pem";
    /**
     * Both hold System.nanoTime() readings, not milliseconds, and are shared by all instances;
     * onSupport and getTimeConsume work from their difference.
     */
    public static long startTimeMillis, endTimeMillis;

    private final AppIdsUpdater callbackListener;

    public OAIDHelper(AppIdsUpdater appIdsUpdaterCallback) {
        this.callbackListener = appIdsUpdaterCallback;
    }

    /**
     * Becomes true only when InitCert succeeds; while false, every getDeviceIds call tries the
     * certificate again.
     */
    private boolean isCertInit = false;
    private boolean isSupported = false;
    private boolean isLimited = false;
    private boolean isSupportRequestOAIDPermission = false;
    /**
     * Passed to InitSdk as the SDK's own logging switch.
     */
    public boolean isSDKLogOn = App.DEBUG;

    public void getDeviceIds(){
        getDeviceIds(App.Companion.getContext(), true, false, false);
    }
    public void getDeviceIds(Context context, boolean useMdid, boolean useOAID, boolean useGAID) {
        // Opens the timing window that onSupport closes when the identifiers arrive.
        startTimeMillis = System.nanoTime();
        int errCode;
        if (!isCertInit) {
            try {
                startTimeMillis = System.nanoTime();
                // Only null triggers the asset fallback; a cached empty string would be handed to
                // InitCert as is.
                String cert = MMKVHelper.Companion.getInstance().getString("oaid_cert");
                if(cert == null){
                    LogUtils.d("oaid get from assets");
                    cert = loadPemFromAssetFile(context, ASSET_FILE_NAME_CERT);
                }else{
                    LogUtils.d("oaid get from server");
                }
                // Only Error is caught here, so the app survives SDK linkage failures; an
                // Exception from InitCert would still propagate.
                isCertInit = MdidSdkHelper.InitCert(context, cert);
            } catch (Error error) {
                log.e(error);
            }
            if (!isCertInit) {
                log.w("getDeviceIds: cert init failed");
            }
        }

        try {
            // Applied on every call, before InitSdk, so the 5000 ms limit covers this request.
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error error) {
            log.e(error);
        }
        try {
            errCode = MdidSdkHelper.InitSdk(context, isSDKLogOn, useMdid, useOAID, useGAID, this);
        } catch (Error error) {
            log.e(error);
            // With errCode 0 the chain below lands in the unknown-code branch, which reports the
            // failure but never calls onSupport, so the AppIdsUpdater is not invoked.
            errCode = 0;
        } finally {
            long timeConsume = endTimeMillis - startTimeMillis;
            log.d("Time Consume:" + timeConsume);
        }

        String msg;
        // Empty supplier passed to onSupport on failure codes so the caller's callback still fires
        // and the flags are refreshed.
        IdSupplier dummyOAID = new IdSupplierImpl();
        // Failure codes report through nonsupportOaidApp and call onSupport directly; the "async"
        // and "sync" codes only log, leaving delivery to the SDK, which holds this object as its
        // listener.
        if (errCode == 1008616) {
            msg = "cert not init or check not pass";
            log.w(msg);
            ReportHelper.Companion.nonsupportOaidApp(msg);
            onSupport(dummyOAID);
        } else if (errCode == 1008612) {
            msg = "device not supported";
            log.w(msg);
            ReportHelper.Companion.nonsupportOaidApp(msg);
            onSupport(dummyOAID);
        } else if (errCode == 1008613) {
            msg = "failed to load config file";
            log.w(msg);
            ReportHelper.Companion.nonsupportOaidApp(msg);
            onSupport(dummyOAID);
        } else if (errCode == 1008611) {
            msg = "manufacturer not supported";
            log.w(msg);
            ReportHelper.Companion.nonsupportOaidApp(msg);
            onSupport(dummyOAID);
        } else if (errCode == 1008614) {
            msg = "result delay (async)";
            log.i(msg);
        } else if (errCode == 1008610) {
            msg = "result ok (sync)";
            log.i(msg);
        } else if (errCode == 1008615) {
            msg = "sdk call error";
            log.w(msg);
            ReportHelper.Companion.nonsupportOaidApp(msg);
            onSupport(dummyOAID);
        } else {
            msg = "getDeviceIds: unknown code: " + errCode;
            log.w(msg);
            ReportHelper.Companion.nonsupportOaidApp(msg);
        }
    }

    @Override
    public void onSupport(IdSupplier _supplier) {
        StringBuilder ret = new StringBuilder();
        // Both null checks return before the flags or the end timestamp change, and the caller's
        // callback is not run.
        if (_supplier == null) {
            log.w("onSupport: supplier is null");
            ReportHelper.Companion.trackEvent(
                    "NonsupportOaid",
                    Map.of("failed_cause", "onSupport: supplier is null")
            );
            return;
        }
        if (callbackListener == null) {
            log.w("onSupport: callbackListener is null");
            ReportHelper.Companion.trackEvent(
                    "NonsupportOaid",
                    Map.of("failed_cause", "onSupport: callbackListener is null")
            );
            return;
        }
        endTimeMillis = System.nanoTime();
        boolean isSupport = _supplier.isSupported();
        boolean isLimited = _supplier.isLimited();
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();
        // Nanoseconds to milliseconds: a start of 1,000,000,000 and an end of 1,250,000,000 give
        // 250000000 / 1E06 = 250.0 ms.
        float timeConsumeMs = (endTimeMillis - startTimeMillis) / 1E06F;

        ret.append("support: ").append(isSupport ? "true" : "false").append("\n");
        ret.append("limit: ").append(isLimited ? "true" : "false").append("\n");
        ret.append("OAID: ").append(oaid).append("\n");
        ret.append("VAID: ").append(vaid).append("\n");
        ret.append("AAID: ").append(aaid).append("\n");
        ret.append("Time Consume: ").append(timeConsumeMs).append("ms\n");
        log.d("onSupport: ids: \n" + ret);
        setSupported(isSupport);
        setLimited(isLimited);
        setSupportRequestOAIDPermission(_supplier.isSupportRequestOAIDPermission());
        // Only a supported, non-empty OAID is saved under "key_oaid" and copied into DevicesInfo;
        // everything else is reported as unsupported.
        if (isSupport && !oaid.isEmpty()) {
            MMKVHelper.Companion.getInstance().save("key_oaid", oaid);
            DevicesInfo.INSTANCE.setOAID(oaid);

            //激活上报：发生在OAID拿到之后
            GlobalHandler.INSTANCE.postDelayed(ReportHelper.Companion::uploadActivate, 2000);
        }else{
            ReportHelper.Companion.nonsupportOaidApp("device not supported");
        }
        // Runs whether or not the device is supported, so callers must read "support:" in the text
        // themselves.
        callbackListener.onIdsValid(ret.toString());

        // Called after the callback, so a grant leads to a second getDeviceIds run and a second
        // onIdsValid call.
        requestOaidPermission();
    }

    /**
     * Rejoins the asset line by line with "\n", so even the last line ends in a newline; on
     * IOException, such as a missing asset, it returns "" and that empty PEM goes to InitCert.
     */
    public String loadPemFromAssetFile(Context ctx, String assetFileName) {
        try (InputStream is = ctx.getAssets().open(assetFileName);
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder builder = new StringBuilder();
            for (String line = null; (line = in.readLine()) != null; ) {
                builder.append(line).append("\n");
            }
            return builder.toString();
        } catch (IOException e) {
            log.e("loadPemFromAssetFile failed");
        }
        return "";
    }

    /**
     * Result is in nanoseconds; before onSupport has run, endTimeMillis may still be 0 and the
     * value negative.
     */
    public long getTimeConsume() {
        return endTimeMillis - startTimeMillis;
    }

    public void requestOAIDPermission(Context context, IPermissionCallbackListener calllback) {
        MdidSdkHelper.requestOAIDPermission(context, calllback);
    }

    public boolean getSupported() {
        return this.isSupported;
    }

    public void setSupported(boolean supported) {
        this.isSupported = supported;
    }

    public boolean getLimited() {
        return this.isLimited;
    }

    public void setLimited(boolean limited) {
        this.isLimited = limited;
    }

    public boolean getSupportRequestOAIDPermission() {
        return this.isSupportRequestOAIDPermission;
    }

    public void setSupportRequestOAIDPermission(boolean supported) {
        this.isSupportRequestOAIDPermission = supported;
    }

    private void requestOaidPermission(){
        // Requests permission only when the device is supported but limited and the supplier says
        // a request is possible.
        if(isSupported && isLimited && isSupportRequestOAIDPermission){
            requestOAIDPermission(
                App.Companion.getContext(),
                new IPermissionCallbackListener() {
                    @Override
                    public void onGranted(String[] strings) {
                        // The no-argument overload reruns with the app context and only the Mdid
                        // flag set; ask-again and denial leave the stored flags as they were.
                        getDeviceIds();
                    }

                    @Override
                    public void onAskAgain(List<String> list) {
                    }

                    @Override
                    public void onDenied(List<String> list) {
                    }
                }
            );
        }
    }
}
