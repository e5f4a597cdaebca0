/*
 * Tests the 节目管理 home tile: the source file list and its search, video upload, and the program
 * control tab. The upload is checked both in the FTP home folder and in the controller's state.
 * setUp starts a controller and an FtpStandIn over an emptied folder, and clears the picker's
 * click-time guard. tearDown destroys the activity, then stops the FTP server and the controller.
 * openShowManage and openProgramControl navigate and wait for their lists to fill. pick opens the
 * picker's gallery and calls its onResult by reflection, handing back a LocalMedia as if it were
 * chosen by hand.
 */
package com.evtenex.yk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.fragment.home.ShowControlFragment;
import com.evtenex.yk.fragment.home.SourceFileFragment;
import com.evtenex.yk.widget.LazyEasyIndicator;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.ControllerStandIn;
import server.ControllerState;
import server.FtpStandIn;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Random;

/**
 * Home tile 节目管理: the source files tab (list, search, upload over FTP) and the program control
 * tab (node videos, stop, send a video), against the controller and FTP stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowManageTest {

    private ControllerStandIn controller;
    private FtpStandIn ftp;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        controller = AppDriver.startController();
        File home = new File("target/ftp-test-home");
        // listFiles returns null when the folder does not exist yet; otherwise files left by an
        // earlier upload are deleted so names like clip.mp4 start out absent.
        for (File f : home.listFiles() == null ? new File[0] : home.listFiles()) f.delete();
        // SourceFileFragment names port 21; the tests run as root here, so the stand-in binds it.
        ftp = new FtpStandIn(FtpStandIn.DEFAULT_PORT, home).start();
        // The picker ignores a second forResult within 800 ms, through a static that outlives a test.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so the set goes through a null target; zero makes the next pick
        // count as the first.
        last.setLong(null, 0);
    }

    @After
    public void tearDown() {
        app.destroy(true);
        ftp.stop();
        controller.stop();
    }

    @Test
    public void sourceFilesListAndSearch() throws Exception {
        RecyclerView list = openShowManage();
        String first = AppDriver.texts(AppDriver.row(list, 0));
        // Row 0 shows the file's name, its width x height and its duration as hh:mm:ss.
        assertTrue(first, first.contains("welcome.mp4") && first.contains("1920 x 1080") && first.contains("00:02:00"));
        ((TextView) app.view(R.id.et_search)).setText("view");
        // The search filters as the text changes: "view" keeps one file, and clearing it shows all
        // four again.
        app.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppDriver.texts(AppDriver.row(list, 0)).contains("night_view.mp4"));
        ((TextView) app.view(R.id.et_search)).setText("");
        app.waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void uploadVideo() throws Exception {
        RecyclerView list = openShowManage();
        // A fixed seed gives the same 300 KB of content every run, so the byte comparison after
        // upload is repeatable.
        byte[] data = new byte[300 * 1024];
        new Random(7).nextBytes(data);
        File video = new File("target/clip.mp4");
        Files.write(video.toPath(), data);
        // Registers a frame count of 309 for this path, which the app reads back through
        // MediaMetadataRetriever.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT, "309");
        // A duration of 12345 ms is expected to register as 12 seconds, the remainder dropped.
        pick(video.getAbsolutePath(), "clip.mp4", 12345, 1280, 720);
        app.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(app.current.getString(R.string.tip_upload_success), ShadowToast.getTextOfLatestToast());
        // The uploaded file must match byte for byte, not only in size.
        assertArrayEquals(data, Files.readAllBytes(new File(ftp.getHome(), "clip.mp4").toPath()));
        ControllerState.Video v = controller.getState().file("clip.mp4");
        assertTrue(v.registered);
        assertEquals(12, v.seconds);
        assertEquals(1280, v.width);
        assertEquals(720, v.height);
        assertEquals(309, v.frames);
        assertTrue(AppDriver.texts(AppDriver.row(list, 4)).contains("clip.mp4"));
        // The upload progress dialog is left at 100 once the transfer completes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertEquals(100, ((ProgressDialog) progress).getProgress());
    }

    @Test
    public void uploadVideoWithoutFrameCount() throws Exception {
        RecyclerView list = openShowManage();
        File video = new File("target/noframes.mp4");
        Files.write(video.toPath(), new byte[1024]);
        // No frame count is registered for this path, so the controller records 0 frames.
        pick(video.getAbsolutePath(), "noframes.mp4", 5000, 640, 480);
        app.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(0, controller.getState().file("noframes.mp4").frames);
    }

    @Test
    public void uploadRefusesAListedName() throws Exception {
        openShowManage();
        File video = new File("target/welcome.mp4");
        Files.write(video.toPath(), new byte[1024]);
        pick(video.getAbsolutePath(), "welcome.mp4", 120000, 1920, 1080);
        // A name already in the list is refused before any transfer.
        assertEquals(app.current.getString(R.string.tip_file_already_exists), ShadowToast.getTextOfLatestToast());
        app.idle(500);
        assertFalse(new File(ftp.getHome(), "welcome.mp4").exists());
        // After the refusal, no file appears on the FTP side and no cmd 0x61 request reaches the
        // controller.
        for (ControllerStandIn.Request r : controller.getRequests()) assertTrue(r.cmd != 0x61);
    }

    @Test
    public void programControlStop() throws Exception {
        RecyclerView list = openProgramControl();
        String shown = AppDriver.texts((View) list.getParent());
        // The header above the list shows the node's id, name and address, with 3 as its video
        // count.
        assertTrue(shown, shown.contains("A0001") && shown.contains("大厅主屏") && shown.contains("192.168.10.11") && shown.contains("3\n"));
        assertTrue(AppDriver.texts(AppDriver.row(list, 2)).contains("promo_a.mp4"));
        ((View) list.getParent()).findViewById(R.id.tv_create).performClick();
        app.confirm();
        app.waitFor(() -> app.current.getString(R.string.tip_stop_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(controller.getState().node(1).playing);
    }

    @Test
    public void programControlSendVideo() throws Exception {
        RecyclerView list = openProgramControl();
        AppDriver.row(list, 1).findViewById(R.id.tv_xiafa).performClick();
        app.idle(0);
        String message = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The confirmation dialog names the video of the tapped row, here row 1.
        assertTrue(message, message.contains(app.current.getString(R.string.tip_will_send_video) + "night_view.mp4"));
        app.confirm();
        app.waitFor(() -> app.current.getString(R.string.tip_send_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("night_view.mp4", controller.getState().node(1).playingVideo);
    }

    /** Logs in, connects node 1 and opens 节目管理; returns the source files list once filled. */
    private RecyclerView openShowManage() throws Exception {
        app.loginToMain("123", "123");
        // Node index 0 is node 1, whose videos the program control tab lists.
        app.connectNode(0);
        app.click(R.id.bordy4);
        app.follow();
        RecyclerView list = app.page(SourceFileFragment.class).findViewById(R.id.recyclerView);
        app.waitFor(() -> list.getAdapter().getItemCount() == 4);
        return list;
    }

    /** The program control tab, its node's videos listed. */
    private RecyclerView openProgramControl() throws Exception {
        openShowManage();
        ((LazyEasyIndicator) app.view(R.id.easy_indicator2)).getTabView(1).performClick();
        app.idle(0);
        RecyclerView list = app.page(ShowControlFragment.class).findViewById(R.id.recyclerView);
        app.waitFor(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    /** The add button opens the picker's gallery; choosing a file there hands it back to the app. */
    private void pick(String path, String name, long durationMs, int width, int height) throws Exception {
        // Cleared so the null check below only covers toasts from this pick.
        ShadowToast.reset();
        app.click(R.id.iv_add_video);
        Activity gallery = app.follow();
        // No toast while opening the gallery means the picker accepted this forResult instead of
        // ignoring it.
        assertNull(ShadowToast.getTextOfLatestToast());
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        media.setFileName(name);
        media.setMimeType("video/mp4");
        media.setDuration(durationMs);
        media.setWidth(width);
        media.setHeight(height);
        // onResult is looked up on PictureBaseActivity and made accessible, then called on the
        // gallery with a single item.
        Method onResult = PictureBaseActivity.class.getDeclaredMethod("onResult", java.util.List.class);
        onResult.setAccessible(true);
        onResult.invoke(gallery, Collections.singletonList(media));
        app.idle(0);
    }
}
