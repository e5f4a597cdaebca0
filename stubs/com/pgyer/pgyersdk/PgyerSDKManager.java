// Stand-in for the Pgyer SDK (an outside app-distribution service). It sends nothing to Pgyer or
// anywhere else: the update check only reads the latest build's record from the update-info URL
// given by a setting, the app's default SharedPreferences key "pgyer_update_url" or else the Java
// system property "pgyer.update.url". With neither set, the check fails.
package com.pgyer.pgyersdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.pgyer.pgyersdk.pgyerenum.Features;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.Set;

/**
 * The SDK's manager: set up from an {@link Init}, it checks for a newer build of the app.
 */
public class PgyerSDKManager {

    /** Default SharedPreferences key of the update-info URL. */
    public static final String PREF_UPDATE_URL = "pgyer_update_url";

    /** System property of the update-info URL, used when the preference is not set. */
    public static final String PROPERTY_UPDATE_URL = "pgyer.update.url";

    private static PgyerSDKManager sInstance;

    private final Init mInit;

    public PgyerSDKManager(Init init) {
        mInit = init;
        sInstance = this;
    }

    /**
     * Checks whether the update information names a newer build than the app's versionName, and
     * tells the callback on the main thread.
     */
    public static void checkVersionUpdate(Context context, CheckoutCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        Init init = sInstance == null ? null : sInstance.mInit;
        if (init == null || !init.mStarted || !init.mFeatures.contains(Features.CHECK_UPDATE)) {
            main.post(() -> callBack.onFail("update check is not enabled"));
            return;
        }
        Context base = context != null ? context : init.mContext;
        if (base == null) {
            main.post(() -> callBack.onFail("no context"));
            return;
        }
        Context appContext = base.getApplicationContext();
        String url = PreferenceManager.getDefaultSharedPreferences(appContext).getString(PREF_UPDATE_URL, null);
        if (url == null || url.isEmpty()) {
            url = System.getProperty(PROPERTY_UPDATE_URL);
        }
        if (url == null || url.isEmpty()) {
            main.post(() -> callBack.onFail("no update address is set"));
            return;
        }
        String currentVersion = versionName(appContext);
        String address = url;
        Thread thread = new Thread(() -> {
            try {
                CheckSoftModel model = new Gson().fromJson(fetch(address), CheckSoftModel.class);
                if (model == null || model.buildVersion == null) {
                    main.post(() -> callBack.onFail("no build record in the update information"));
                } else if (compareVersions(model.buildVersion, currentVersion) > 0) {
                    main.post(() -> callBack.onNewVersionExist(model));
                } else {
                    main.post(() -> callBack.onNonentityVersionExist(
                            "version " + currentVersion + " is the latest"));
                }
            } catch (Exception e) {
                main.post(() -> callBack.onFail(String.valueOf(e)));
            }
        }, "Pgyer-check");
        thread.setDaemon(true);
        thread.start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers (the leading digits of each part; none
     * counts as 0; a missing part counts as 0).
     */
    static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? leadingNumber(pa[i]) : 0;
            long y = i < pb.length ? leadingNumber(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    /**
     * The SDK's set-up: the context and the enabled features; {@link #start()} turns it on.
     */
    public static class Init {

        private Context mContext;
        private final Set<Features> mFeatures = EnumSet.noneOf(Features.class);
        private boolean mStarted;

        public Init setContext(Context context) {
            mContext = context;
            return this;
        }

        public Init enable(Features feature) {
            mFeatures.add(feature);
            return this;
        }

        /**
         * Turns the set-up on.
         */
        public void start() {
            mStarted = true;
        }
    }
}
