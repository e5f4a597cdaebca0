package com.evtenex.yk;

import android.widget.TextView;

import com.evtenex.yk.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ControllerStandIn;

/**
 * The README's start command: starts the stand-in servers on 127.0.0.1, boots the app in
 * Robolectric from its launcher entry as Android does, follows the activities it starts and
 * prints what each screen shows. Given -Duser and -Dpassword, it logs in and prints the main
 * screen. Its name keeps it out of surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The no-argument constructor, unlike startController's, leaves the port and MyConstant
        // untouched.
        ControllerStandIn controller = new ControllerStandIn().start();
        System.out.println("controller stand-in on 127.0.0.1:" + controller.getPort());
        server.FtpStandIn ftp = new server.FtpStandIn(server.FtpStandIn.DEFAULT_PORT, new java.io.File("target/ftp-home")).start();
        System.out.println("FTP stand-in on 127.0.0.1:" + server.FtpStandIn.DEFAULT_PORT + ", home " + ftp.getHome());
        server.UpdateInfoStandIn update = new server.UpdateInfoStandIn(0, "1.3.2", "新版本说明", new byte[64 * 1024]).start();
        System.out.println("update-info stand-in at " + update.getInfoUrl());
        System.setProperty("pgyer.update.url", update.getInfoUrl());
        // Must come before launch so that the app's first connections already go to this machine.
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "service_ip_sp_key", "127.0.0.1");
        AppDriver app = new AppDriver();
        print(app.launch());
        // Runs a second of the looper clock so that the first screen's delayed work can ask for
        // the next activity before follow looks for it.
        app.idle(1000);
        print(app.follow());
        String user = System.getProperty("user");
        String password = System.getProperty("password");
        if (user != null && password != null) {
            ((TextView) app.view(R.id.et_account)).setText(user);
            ((TextView) app.view(R.id.et_pwd)).setText(password);
            app.click(R.id.btn_login);
            // idle inside click drops finishing activities, so a null current means the login
            // screen finished: the login went through and an activity is waiting.
            if (app.current == null) {
                print(app.follow());
                app.waitFor(() -> ShadowDialog.getLatestDialog() != null);
                System.out.println("==== dialog ====");
                System.out.print(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            } else {
                TextView account = app.view(R.id.et_account);
                TextView pwd = app.view(R.id.et_pwd);
                // Shows the first reason found: the account field's error, then the password
                // field's error, then the latest toast.
                System.out.println("refused: " + (account.getError() != null ? account.getError()
                        : pwd.getError() != null ? pwd.getError() : ShadowToast.getTextOfLatestToast()));
            }
        }
        update.stop();
        ftp.stop();
        controller.stop();
    }

    /**
     * A heading with the activity's class name, then its shown texts one per line.
     */
    private static void print(android.app.Activity activity) {
        System.out.println("==== " + activity.getClass().getSimpleName() + " ====");
        System.out.print(AppDriver.texts(activity.getWindow().getDecorView()));
    }
}
