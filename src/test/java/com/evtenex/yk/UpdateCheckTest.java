/*
 * Checks the update prompt raised after login by pointing the app's update-URL preference at a
 * local update-info server, or at a port with nothing listening. openHome writes the preference,
 * logs in and waits for the first log line with the check's prefix, and returns it so a test can
 * tell "no new version" from a failed request. The dialog tests then work the NewVerDialog the
 * check raised, and the download test follows the OK button through the install intent to the
 * bytes written to disk.
 */
package com.evtenex.yk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evtenex.yk.activity.MainActivity;
import com.evtenex.yk.dialog.NewVerDialog;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import server.ControllerStandIn;
import server.UpdateInfoStandIn;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;

/**
 * The update check on opening Home, against the update-info stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private ControllerStandIn controller;
    /**
     * Set only by tests that serve update info, so tearDown stops it only when it is set.
     */
    private UpdateInfoStandIn updates;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        controller = AppDriver.startController();
    }

    @After
    public void tearDown() {
        controller.stop();
        if (updates != null) {
            updates.stop();
        }
    }

    /** Serves the build, points the app's update setting at it and logs in. */
    private String openHomeWith(String version, byte[] apk) throws Exception {
        // The server answers with this version, this note and these APK bytes.
        updates = new UpdateInfoStandIn(0, version, "修复若干问题", apk).start();
        return openHome(updates.getInfoUrl());
    }

    /** Logs in with the update setting given; returns what the check logged once it answered. */
    private String openHome(String url) throws Exception {
        // commit writes synchronously, so the URL is in place before login starts the check.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pgyer_update_url", url).commit();
        app.loginToMain("123", "123");
        // Nothing on screen marks the end of the check, so the test waits for its log line, whose
        // text begins with the outcome.
        app.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("检查更新：")));
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("检查更新：")).findFirst().get().msg;
    }

    @Test
    public void newerBuildShowsDialogDownloadsAndInstalls() throws Exception {
        // 300 KiB from a fixed seed gives a download with repeatable content to compare against
        // the installed file.
        byte[] apk = new byte[300 * 1024];
        new Random(7).nextBytes(apk);
        // 1.3.2 is newer than the app's own version, which sameVersionShowsNoDialog shows to be
        // 1.3.1.
        openHomeWith("1.3.2", apk);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewVerDialog && dialog.isShowing());
        assertEquals("发现新版本：v1.3.2", ((TextView) dialog.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());

        TextView ok = dialog.findViewById(R.id.tv_ok);
        ok.performClick();
        // The OK button's text turns to the install label when the download finishes, so the test
        // waits on it.
        app.waitFor(() -> "安装".contentEquals(ok.getText()));
        assertEquals(100, ((HorizontalProgressView) dialog.findViewById(R.id.pv)).getProgress());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's file holds exactly the bytes served.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void cancelClosesTheDialog() throws Exception {
        openHomeWith("2.0", new byte[16]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel starts no activity, so no install is begun.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateShowsTheDialogWithoutCancel() throws Exception {
        updates = new UpdateInfoStandIn(0, "2.0", "修复若干问题", new byte[16]);
        // Set before start so the served info marks the update as forced.
        updates.forceUpdate = true;
        openHome(updates.start().getInfoUrl());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewVerDialog && dialog.isShowing());
        assertFalse(dialog.findViewById(R.id.tv_cancel).isShown());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        // The same version as the app: the check logs no new version and raises no dialog.
        assertTrue(openHomeWith("1.3.1", new byte[16]).startsWith("检查更新：无新版本"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void nothingAnsweringShowsNoDialogAndTheAppGoesOn() throws Exception {
        int port;
        // Binding port 0 on loopback and then closing the socket leaves a port with nothing
        // listening, so the check's request fails.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        assertTrue(openHome("http://127.0.0.1:" + port + "/latest.json").startsWith("检查更新：请求异常"));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(app.current instanceof MainActivity);
        assertFalse(app.current.isFinishing());
        ((ViewGroup) app.view(R.id.tabbar)).getChildAt(3).performClick();
        // The app still works after the failed check: tab 3 moves the pager to page 3 and its
        // version text shows.
        app.idle(500);
        assertEquals(3, ((ViewPager) app.view(R.id.view_pager)).getCurrentItem());
        assertTrue(app.view(R.id.tv_version).isShown());
    }
}
