package com.evtenex.yk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.activity.MainActivity;
import com.evtenex.yk.bean.StopMessageBean;
import com.evtenex.yk.netty.tcp.NettyTcpClientHandler;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.netty.udp.NettyUdpClientHandler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.channel.socket.DatagramPacket;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ControllerState;
import server.ControllerStandIn;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The network path against the controller stand-in: connect a node, an offline node, all power
 * on/off, no controller listening, and the handlers' release of what they receive.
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
        app.destroy(true);
        controller.stop();
    }

    @Test
    public void connectNodeFromHome() throws Exception {
        // The subscriber is removed in finally so that a failed login or connect does not leave it
        // registered for later tests.
        AppDriver.Replies replies = new AppDriver.Replies();
        EventBus.getDefault().register(replies);
        try {
            assertTrue(app.loginToMain("123", "123") instanceof MainActivity);
            app.connectNode(0);
        } finally {
            EventBus.getDefault().unregister(replies);
        }
        // The connected node is the seed's node 1, whose name appears both in the toast and on the
        // home screen.
        assertEquals(1, MyApp.currentNode.getId());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(MyApp.currentNode.getName()));
        assertTrue(app.screen().contains(MyApp.currentNode.getName()));
        // the replies are heap buffers whose array() is exactly the data, as the app reads them
        assertEquals(List.of("69:true", "68:true"), replies.seen);
    }

    @Test
    public void offlineNodeIsRefused() throws Exception {
        app.loginToMain("123", "123");
        app.click(R.id.bordy1);
        app.follow();
        RecyclerView list = app.view(R.id.rv);
        // The seed has three nodes. The third is offline, so tapping its state leaves no current
        // node.
        app.waitFor(() -> list.getAdapter().getItemCount() == 3);
        AppDriver.row(list, 2).findViewById(R.id.tv_state).performClick();
        String offline = RuntimeEnvironment.getApplication().getString(R.string.tip_node_not_online);
        app.waitFor(() -> offline.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MyApp.currentNode);
        assertTrue(app.screen().contains("西门侧屏"));
    }

    @Test
    public void moreThan127NodesAreAllListed() throws Exception {
        List<ControllerState.Node> nodes = controller.getState().nodes;
        // Pads the seed up to 130 nodes, giving ids 4 to 130, each id being the list size plus
        // one. 130 is past 127, the largest signed Java byte.
        while (nodes.size() < 130) {
            ControllerState.Node n = new ControllerState.Node();
            n.id = nodes.size() + 1;
            n.no = n.partNo = "N" + n.id;
            n.name = "屏" + n.id;
            n.ip = "10.0.0." + n.id;
            nodes.add(n);
        }
        app.loginToMain("123", "123");
        app.click(R.id.bordy1);
        app.follow();
        RecyclerView list = app.view(R.id.rv);
        app.waitFor(() -> list.getAdapter().getItemCount() == 130);
    }

    @Test
    public void allPowerOnAndOff() throws Exception {
        app.loginToMain("123", "123");
        ((ViewGroup) app.view(R.id.tabbar)).getChildAt(1).performClick();
        app.idle(0);
        app.click(R.id.tv_onoff_on);
        app.waitFor(() -> controller.getState().ranScenes.size() == 1 && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(true), loopStates());
        // The reset clears the first success toast, so the next wait can only pass on a new one.
        ShadowToast.reset();
        app.click(R.id.tv_onoff_off);
        app.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(false), loopStates());
        // On, then off, ran scene 1 and then scene 2.
        assertEquals(List.of(1, 2), controller.getState().ranScenes);
    }

    @Test
    public void noControllerGivesConnectErrorAndPageStaysUsable() throws Exception {
        int port = controller.getPort();
        controller.stop();
        app.loginToMain("123", "123");
        ((ViewGroup) app.view(R.id.tabbar)).getChildAt(1).performClick();
        app.idle(0);
        app.click(R.id.tv_onoff_on);
        // showedToast looks at every toast shown, not only the latest, so the assertion below also
        // covers toasts that came earlier.
        app.waitFor(() -> ShadowToast.showedToast("网络连接错误！"));
        assertFalse(ShadowToast.showedToast("发送成功"));
        // the controller comes back: the same button now works
        controller = new ControllerStandIn(port).start();
        app.click(R.id.tv_onoff_on);
        app.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(true), loopStates());
    }

    @Test
    public void replyFramesAndDatagramsAreHandledAndReleased() {
        // a reply with data (code 0) is released once its content is copied out
        ByteBuf frame = Unpooled.copiedBuffer(new byte[] {0x66, 0x66, 0x45, 0, 0, 1, 7, 0, 0, (byte) 0xBB});
        // writeInbound hands the buffer to the handler, and a reference count of 0 afterwards
        // shows that the handler released it.
        new EmbeddedChannel(new NettyTcpClientHandler(NettyTcpManager.getInstance())).writeInbound(frame);
        assertEquals(0, frame.refCnt());

        // a datagram from another host reaches receive(); this device's own comes back and is dropped
        List<String> received = new ArrayList<>();
        // Overriding receive captures what the handler passes on instead of acting on it.
        NettyUdpClientHandler udp = new NettyUdpClientHandler() {
            @Override
            public void receive(String msg) {
                received.add(msg);
            }
        };
        udp.setIp("127.0.0.2");
        InetSocketAddress local = new InetSocketAddress("127.0.0.2", 8092);
        DatagramPacket own = new DatagramPacket(Unpooled.copiedBuffer("own", MyConstant.CHAR_SET), local, local);
        DatagramPacket other = new DatagramPacket(Unpooled.copiedBuffer("{}", MyConstant.CHAR_SET), local,
                new InetSocketAddress("127.0.0.3", 8092));
        new EmbeddedChannel(udp).writeInbound(own, other);
        assertEquals(List.of("{}"), received);
        // Both packets are released, the dropped one included.
        assertEquals(0, own.refCnt());
        assertEquals(0, other.refCnt());

        // a struct bound at an offset past a short array's end gets a padded copy
        StopMessageBean stop = new StopMessageBean();
        // An array exactly size() long, bound at offset 2, runs two bytes past its end. The call
        // must not throw, and start reads 0x6666 afterwards.
        stop.putData(new byte[stop.size()], 2);
        assertEquals(0x6666, stop.start.get());
    }

    /** The distinct on/off states of all the stand-in's loops. */
    private List<Boolean> loopStates() {
        List<Boolean> states = new ArrayList<>();
        for (ControllerState.Gateway g : controller.getState().gateways) {
            for (ControllerState.Module m : g.modules) {
                for (ControllerState.Loop l : m.loops) {
                    if (!states.contains(l.on)) states.add(l.on);
                }
            }
        }
        return states;
    }
}
