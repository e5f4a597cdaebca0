/*
 * Launches the app the way the launcher does and checks that the splash screen hands over to the
 * login screen, with its account, password and login controls shown.
 */
package com.evtenex.yk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtenex.yk.activity.LoginActivity;
import com.evtenex.yk.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

/**
 * The start: launched as Android launches it, the app reaches the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesLoginScreen() throws Exception {
        // Robolectric must have built the app's own application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        AppDriver app = new AppDriver();
        assertEquals(SplashActivity.class, app.launch().getClass());
        // One second of idle time lets the splash screen's delayed move to login run.
        app.idle(1000);
        assertEquals(LoginActivity.class, app.follow().getClass());
        assertTrue(app.view(R.id.btn_login).isShown());
        assertTrue(app.view(R.id.et_account).isShown());
        assertTrue(app.view(R.id.et_pwd).isShown());
    }
}
