/*
 * Tests the login screen, the server address and port dialogs, the Me tab, tab switching and the
 * double back press, with a ControllerStandIn started per test. The login pair lives in the static
 * MyConstant fields. setUp resets the pair to 123/123, so a pair changed in one test cannot carry
 * into the next. Small helpers open the login screen, fill and submit it, answer the latest input
 * dialog, read a dialog's text and tap a tab. Expected texts come from the app's string resources
 * rather than literals, except for saved values.
 */
package com.evtenex.yk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evtenex.yk.activity.MainActivity;
import com.evtenex.yk.utils.PreferencesUtil;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ControllerStandIn;

/**
 * The shell jobs: log in, server address and port, the Me tab, tabs and leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private ControllerStandIn controller;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        controller = AppDriver.startController();
        // Static fields outlive a single test in the same runtime, so they are set again before
        // each one.
        MyConstant.USER_NAME = "123";
        MyConstant.PWD = "123";
    }

    @After
    public void tearDown() {
        controller.stop();
    }

    private static String text(int id) {
        // Reads the app's own strings, so the asserts follow the resource text.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** From the launcher to the login screen. */
    private void toLogin() throws Exception {
        app.launch();
        // Advances the clock a second so the launcher has started the next activity before follow
        // switches to it.
        app.idle(1000);
        app.follow();
    }

    private void login(String user, String password) {
        ((TextView) app.view(R.id.et_account)).setText(user);
        ((TextView) app.view(R.id.et_pwd)).setText(password);
        app.click(R.id.btn_login);
    }

    /** Types into the shown input dialog and taps the given button. */
    private static void answer(String input, int button) {
        // The address, port, name and password prompts are all MaterialDialog input dialogs, and
        // the latest one is the one on screen.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(input);
        dialog.getActionButton(button).performClick();
    }

    private static String shownDialog() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private void tapTab(int index) {
        ((ViewGroup) app.view(R.id.tabbar)).getChildAt(index).performClick();
        // Gives the tab click half a second of clock to complete the page change.
        app.idle(500);
    }

    @Test
    public void rightPairOpensMainWithFourTabs() throws Exception {
        toLogin();
        Activity loginScreen = app.current;
        login("123", "123");
        // A successful login finishes the login screen, so going back does not return to it.
        assertTrue(loginScreen.isFinishing());
        assertTrue(app.follow() instanceof MainActivity);
        String tabs = AppDriver.texts(app.view(R.id.tabbar));
        // texts ends each label with a newline, so this pins all four tabs and their order.
        assertEquals(text(R.string.title_smart_light) + "\n" + text(R.string.title_strong_electricity) + "\n"
                + text(R.string.title_menu_control) + "\n" + text(R.string.title_menu_me) + "\n", tabs);
        // The accepted user name is saved under location_user_name_key, which is what refills the
        // form when the screen opens again.
        assertEquals("123", PreferencesUtil.getString(app.current, "location_user_name_key", ""));
        // the login screen shows the saved pair when opened again
        toLogin();
        assertEquals("123", ((TextView) app.view(R.id.et_account)).getText().toString());
        assertEquals("123", ((TextView) app.view(R.id.et_pwd)).getText().toString());
    }

    @Test
    public void wrongOrEmptyInputIsRefused() throws Exception {
        toLogin();
        login("123", "456");
        assertEquals(text(R.string.tip_account_password_error), ShadowToast.getTextOfLatestToast());
        login("", "123");
        // An empty account is reported as an error on the field itself rather than as a toast.
        assertEquals(text(R.string.tip_account_input), ((TextView) app.view(R.id.et_account)).getError().toString());
        login("123", "");
        assertEquals(text(R.string.tip_password_input), ((TextView) app.view(R.id.et_pwd)).getError().toString());
        // None of the three attempts started an activity.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void tripleTapSetsServerAddressAndPort() throws Exception {
        // Reset because an earlier test may have left another port in this static field.
        MyConstant.TCP_PORT = ControllerStandIn.DEFAULT_PORT; // as after a fresh start
        toLogin();
        // Three taps on the icon open the address dialog.
        for (int i = 0; i < 3; i++) {
            app.click(R.id.iv_set_service_address);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        answer("localhost", DialogInterface.BUTTON_POSITIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(text(R.string.tip_save_success), ShadowToast.getTextOfLatestToast());
        assertEquals(text(R.string.label_server_address) + "localhost", ((TextView) app.view(R.id.tv_cloud_ip)).getText().toString());

        for (int i = 0; i < 3; i++) {
            app.click(R.id.iv_set_service_port);
        }
        // The port dialog shows the port currently in use, here the default.
        assertTrue(shownDialog().contains(text(R.string.label_current_port) + ControllerStandIn.DEFAULT_PORT));
        // Saving the controller's real port makes the label show the address and port joined by a
        // colon.
        answer(String.valueOf(controller.getPort()), DialogInterface.BUTTON_POSITIVE);
        assertEquals(text(R.string.label_server_address) + "localhost:" + controller.getPort(),
                ((TextView) app.view(R.id.tv_cloud_ip)).getText().toString());
        assertEquals(controller.getPort(), PreferencesUtil.getInt(app.current, "service_port_sp_key", 0));
        // a port too long for an int or out of range is refused and the saved one stays
        for (String port : new String[] {"99999999999", "70000"}) {
            for (int i = 0; i < 3; i++) {
                app.click(R.id.iv_set_service_port);
            }
            answer(port, DialogInterface.BUTTON_POSITIVE);
            assertEquals(text(R.string.tip_port_invalid), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(controller.getPort(), PreferencesUtil.getInt(app.current, "service_port_sp_key", 0));

        // Cancel closes the dialog and keeps the address
        for (int i = 0; i < 3; i++) {
            app.click(R.id.iv_set_service_address);
        }
        // Cancel is pressed with new text typed, and the saved address must stay unchanged.
        answer("elsewhere", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("localhost", PreferencesUtil.getString(app.current, "service_ip_sp_key", ""));

        // the saved address and port are the ones the app connects to
        login("123", "123");
        app.follow();
        assertEquals("localhost", MyConstant.TCP_SERVICE_ADDRESS);
        // A request with cmd 0x45 reaching this controller shows the app used the saved address
        // and port.
        app.connectNode(0);
        assertTrue(controller.getRequests().stream().anyMatch(r -> r.cmd == 0x45));
    }

    @Test
    public void meTabShowsVersionAndChangesTheLoginPair() throws Exception {
        app.loginToMain("123", "123");
        tapTab(3);
        assertEquals(text(R.string.label_version) + "1.3.1", ((TextView) app.view(R.id.tv_version)).getText().toString());
        app.click(R.id.tv_user_name);
        assertTrue(shownDialog().contains(text(R.string.label_current_name) + "123"));
        // Changes the name, then the password; only the second save is checked by its toast.
        answer("456", DialogInterface.BUTTON_POSITIVE);
        app.click(R.id.tv_user_pwd);
        answer("abc", DialogInterface.BUTTON_POSITIVE);
        assertEquals(text(R.string.tip_save_success), ShadowToast.getTextOfLatestToast());

        toLogin();
        login("123", "123");
        // The old pair is refused after the change; only the new one reaches MainActivity.
        assertEquals(text(R.string.tip_account_password_error), ShadowToast.getTextOfLatestToast());
        login("456", "abc");
        assertTrue(app.follow() instanceof MainActivity);
    }

    @Test
    public void tabsShowTheirPagesAndBackTwiceLeaves() throws Exception {
        app.loginToMain("123", "123");
        ViewPager pager = app.view(R.id.view_pager);
        int[] titles = {R.string.title_landscape_lighting, R.string.title_smart_strong_electricity,
                R.string.title_smart_master, R.string.title_menu_me};
        // The tabs are visited out of order, so each current-item check cannot pass by staying on
        // the previous position.
        for (int i : new int[] {2, 1, 3, 0}) {
            tapTab(i);
            assertEquals(i, pager.getCurrentItem());
            // Each tab's fragment view must show its page title as a line of its own.
            String page = AppDriver.texts(((FragmentAdapter<?>) pager.getAdapter()).getItem(i).getView());
            assertTrue(page, page.contains(text(titles[i]) + "\n"));
        }

        app.idle(2500);
        MainActivity main = (MainActivity) app.current;
        // The first back press only shows a toast and leaves the task in front.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(text(R.string.tip_try_again_return), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        app.idle(1000);
        // A second press within the second after the first moves the task to the back instead of
        // finishing the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }
}
