package com.evtenex.yk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtenex.yk.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ControllerStandIn;

/**
 * The network path against the controller stand-in: connect a node.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private ControllerStandIn controller;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        controller = AppDriver.startController();
    }

    @After
    public void tearDown() {
        controller.stop();
    }

    @Test
    public void connectNodeFromHome() throws Exception {
        assertTrue(app.loginToMain("123", "123") instanceof MainActivity);
        app.connectNode(0);
        assertEquals(1, MyApp.currentNode.getId());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(MyApp.currentNode.getName()));
        assertTrue(app.screen().contains(MyApp.currentNode.getName()));
    }
}
