package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.util.concurrent.DefaultThreadFactory;

import server.ControllerState.Gateway;
import server.ControllerState.Loop;
import server.ControllerState.Master;
import server.ControllerState.Message;
import server.ControllerState.Module;
import server.ControllerState.Node;
import server.ControllerState.Program;
import server.ControllerState.Scene;
import server.ControllerState.SceneTimer;
import server.ControllerState.Show;
import server.ControllerState.Strategy;
import server.ControllerState.Video;

/**
 * A stand-in for the controller server the app talks to over TCP (the real one commands media
 * players, power gateways and master controllers, and can't be had here). It listens on
 * 127.0.0.1 (port 19899, MyConstant.TCP_PORT, unless given another; 0 = any free port) and
 * answers the frames of shared/PROTOCOL.md from the in-memory {@link ControllerState} seeded from
 * server/controller-seed.json. Commands change that state for the run; tests read it through
 * {@link #getState()} and {@link #getRequests()}.
 * <p>
 * Request {@code 66 66 | cmd | len u16 | content | CRC u16 | BB}, reply
 * {@code 66 66 | cmd | code | len u16 | data | CRC u16 | BB}; CRC-16/MODBUS over cmd..content
 * (cmd..data), written big-endian. Codes: 0 data, 1 unknown command, 2 CRC error, 3 execution
 * failed, 4 head or tail error.
 */
public class ControllerStandIn {
    public static final int DEFAULT_PORT = 19899;
    private static final int REPLY_DELAY_MS = 50;

    /** One request received: its cmd, content and the code answered. */
    public static class Request {
        public final int cmd, code;
        public final byte[] content;

        Request(int cmd, byte[] content, int code) {
            this.cmd = cmd;
            this.content = content;
            this.code = code;
        }
    }

    private static boolean verbose;
    private int port;
    private final ControllerState state;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private EventLoopGroup group;
    private Channel channel;

    public ControllerStandIn() {
        this(DEFAULT_PORT);
    }

    public ControllerStandIn(int port) {
        this(port, ControllerState.load());
    }

    public ControllerStandIn(int port, ControllerState state) {
        this.port = port;
        this.state = state;
    }

    public static void main(String[] args) throws Exception {
        verbose = true;
        ControllerStandIn server = new ControllerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("controller stand-in listening on 127.0.0.1:" + server.getPort());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        server.channel.closeFuture().sync();
    }

    public ControllerStandIn start(int port) {
        this.port = port;
        return start();
    }

    /** Binds 127.0.0.1 and returns once listening (daemon threads: a forgotten stop holds nothing). */
    public synchronized ControllerStandIn start() {
        if (channel != null) return this;
        group = new NioEventLoopGroup(1, new DefaultThreadFactory("controller-stand-in", true));
        channel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new FrameHandler());
                    }
                })
                .bind("127.0.0.1", port).syncUninterruptibly().channel();
        port = ((InetSocketAddress) channel.localAddress()).getPort();
        return this;
    }

    public synchronized void stop() {
        if (channel == null) return;
        channel.close().syncUninterruptibly();
        group.shutdownGracefully(0, 200, TimeUnit.MILLISECONDS).syncUninterruptibly();
        channel = null;
    }

    public int getPort() {
        return port;
    }

    /** The live state: nodes, strategies, files, gateways, scenes, timers, masters and the logs. */
    public ControllerState getState() {
        return state;
    }

    /** Every request received, in order. */
    public List<Request> getRequests() {
        return requests;
    }

    /** CRC-16/MODBUS: init 0xFFFF, reflected polynomial 0xA001, no final xor. */
    public static int crc16(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
        }
        return crc;
    }

    /** The reply frame for cmd with this code and data. */
    public static byte[] replyFrame(int cmd, int code, byte[] data) {
        byte[] f = new byte[data.length + 9];
        f[0] = 0x66;
        f[1] = 0x66;
        f[2] = (byte) cmd;
        f[3] = (byte) code;
        f[4] = (byte) (data.length >> 8);
        f[5] = (byte) data.length;
        System.arraycopy(data, 0, f, 6, data.length);
        int crc = crc16(f, 2, data.length + 4);
        f[data.length + 6] = (byte) (crc >> 8);
        f[data.length + 7] = (byte) crc;
        f[data.length + 8] = (byte) 0xBB;
        return f;
    }

    /** Takes request frames as they come (whole, in pieces or several at once), one reply each. */
    private class FrameHandler extends ByteToMessageDecoder {
        private boolean flushDue;

        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
            int s = in.readerIndex();
            if (in.readableBytes() < 5) return;
            int cmd = in.getUnsignedByte(s + 2);
            if (in.getUnsignedByte(s) != 0x66 || in.getUnsignedByte(s + 1) != 0x66) {
                in.skipBytes(in.readableBytes()); // no way to find the next frame: drop what came
                answer(ctx, cmd, new byte[0], 4, null);
                return;
            }
            int len = in.getUnsignedShort(s + 3);
            if (in.readableBytes() < len + 8) return;
            byte[] frame = new byte[len + 8];
            in.readBytes(frame);
            byte[] content = Arrays.copyOfRange(frame, 5, 5 + len);
            if ((frame[len + 7] & 0xFF) != 0xBB) {
                answer(ctx, cmd, content, 4, null);
            } else if (crc16(frame, 2, len + 3) != (((frame[len + 5] & 0xFF) << 8) | (frame[len + 6] & 0xFF))) {
                answer(ctx, cmd, content, 2, null);
            } else {
                byte[] data;
                int code = 0;
                synchronized (state) {
                    try {
                        data = handle(cmd, ByteBuffer.wrap(content));
                        if (data == null) code = 1;
                    } catch (RuntimeException e) { // unknown id, mac or strategy; short content
                        data = null;
                        code = 3;
                    }
                }
                answer(ctx, cmd, content, code, data);
            }
        }

        private void answer(ChannelHandlerContext ctx, int cmd, byte[] content, int code, byte[] data) {
            if (code != 0) data = new byte[0];
            requests.add(new Request(cmd, content, code));
            if (verbose) System.out.printf("cmd 0x%02X (%d bytes) -> code %d, %d bytes%n", cmd, content.length, code, data.length);
            // Like a device, it answers after a moment, with every reply due on this connection
            // in one write.
            ctx.write(Unpooled.wrappedBuffer(replyFrame(cmd, code, data)));
            if (!flushDue) {
                flushDue = true;
                ctx.executor().schedule(() -> {
                    flushDue = false;
                    ctx.flush();
                }, REPLY_DELAY_MS, TimeUnit.MILLISECONDS);
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    /** Execution failed: answered with code 3. */
    private static class Failed extends RuntimeException {
        Failed(String what) {
            super(what, null, false, false);
        }
    }

    private static <T> T need(T found, String what) {
        if (found == null) throw new Failed(what);
        return found;
    }

    /** The reply data for one request (empty for commands whose reply isn't read), null for an unknown cmd. */
    private byte[] handle(int cmd, ByteBuffer in) {
        Out out = new Out();
        switch (cmd) {
            case 0x01: { // action (1 stop, 0 play) | count | node ids
                int action = u8(in);
                for (Node n : nodes(in, u8(in))) n.playing = action == 0;
                break;
            }
            case 0x03: { // count | node ids | video count | names[50]
                List<Node> nodes = nodes(in, u8(in));
                int videos = u8(in);
                for (int i = 0; i < videos; i++) {
                    String name = str(in, 50);
                    for (Node n : nodes) {
                        boolean has = false;
                        for (Video v : n.videos) has |= v.name.equals(name);
                        if (!has) throw new Failed("video " + name);
                    }
                    for (Node n : nodes) {
                        n.playingVideo = name;
                        n.playing = true;
                    }
                }
                break;
            }
            case 0x06: { // count | node ids | fontSize R G B location speed direction upDown | offset u16 | msgLen | text
                List<Node> nodes = nodes(in, u8(in));
                Message m = new Message();
                m.fontSize = u8(in);
                m.r = u8(in);
                m.g = u8(in);
                m.b = u8(in);
                m.location = u8(in);
                m.speed = u8(in);
                m.direction = u8(in);
                m.upDown = u8(in);
                m.offset = u16(in);
                u8(in); // msgLen keeps only the low 8 bits of the length: the text is the rest
                m.text = str(in, in.remaining());
                for (Node n : nodes) n.message = m;
                break;
            }
            case 0x07: // count | node ids
                for (Node n : nodes(in, u8(in))) n.message = null;
                break;
            case 0x44: { // node id -> id | state
                Node n = need(state.node(u16(in)), "node");
                out.u16(n.id).u8(n.online ? 1 : 0);
                break;
            }
            case 0x45: { // count, 70 bytes a node
                int count = Math.min(state.nodes.size(), 255);
                out.u8(count);
                for (Node n : state.nodes.subList(0, count)) {
                    out.u16(n.id).str(n.no, 5).str(n.name, 50).str(n.partNo, 5).ip(n.ip).u16(n.width).u16(n.height);
                }
                break;
            }
            case 0x47: { // node id -> id | count | (name[50], seconds, width, height)
                Node n = need(state.node(u16(in)), "node");
                out.u16(n.id).u8(Math.min(n.videos.size(), 127));
                for (Video v : n.videos.subList(0, Math.min(n.videos.size(), 127))) {
                    out.str(v.name, 50).u16(v.seconds).u16(v.width).u16(v.height);
                }
                break;
            }
            case 0x50: { // type | node or part id | show count | shows
                int type = u8(in);
                int nodeId = u16(in);
                if (type == 1) need(state.node(nodeId), "node");
                int showCount = u8(in);
                Strategy st = new Strategy();
                for (int i = 0; i < showCount; i++) {
                    Show sh = new Show();
                    u16(in); // videosContentLen
                    int videos = u8(in);
                    sh.mode = u8(in);
                    for (int v = 0; v < videos; v++) sh.videos.add(str(in, 50));
                    sh.startDate = new int[]{u16(in), u8(in), u8(in)};
                    sh.endDate = new int[]{u16(in), u8(in), u8(in)};
                    sh.startTime = new int[]{u8(in), u8(in), u8(in)};
                    sh.endTime = new int[]{u8(in), u8(in), u8(in)};
                    sh.specifiedWeek = u8(in);
                    for (int d = 0; d < 7; d++) sh.week[d] = u8(in);
                    st.shows.add(sh);
                }
                for (Strategy other : state.strategies) st.id = Math.max(st.id, other.id);
                st.id++;
                st.name = "策略" + st.id; // 0x50 carries no name
                st.nodeId = nodeId;
                state.strategies.add(st);
                break;
            }
            case 0x51: // strategy id
                state.strategies.remove(need(state.strategy(u16(in)), "strategy"));
                break;
            case 0x53: // strategy id
                need(state.strategy(u16(in)), "strategy").issued = true;
                break;
            case 0x54: { // count | per strategy with a show: id, name[50], show count, shows as 0x50 writes them
                List<Strategy> listed = new ArrayList<>();
                for (Strategy st : state.strategies) if (!st.shows.isEmpty() && listed.size() < 127) listed.add(st);
                out.u8(listed.size());
                for (Strategy st : listed) {
                    out.u16(st.id).str(st.name, 50).u8(st.shows.size());
                    for (Show sh : st.shows) {
                        out.u16(24 + 50 * sh.videos.size()).u8(sh.videos.size()).u8(sh.mode);
                        for (String v : sh.videos) out.str(v, 50);
                        out.u16(sh.startDate[0]).u8(sh.startDate[1]).u8(sh.startDate[2]);
                        out.u16(sh.endDate[0]).u8(sh.endDate[1]).u8(sh.endDate[2]);
                        out.u8(sh.startTime[0]).u8(sh.startTime[1]).u8(sh.startTime[2]);
                        out.u8(sh.endTime[0]).u8(sh.endTime[1]).u8(sh.endTime[2]);
                        out.u8(sh.specifiedWeek);
                        for (int d : sh.week) out.u8(d);
                    }
                }
                break;
            }
            case 0x60: { // count | (name[50], seconds, width, height)
                int count = Math.min(state.files.size(), 127);
                out.u8(count);
                for (Video v : state.files.subList(0, count)) out.str(v.name, 50).u16(v.seconds).u16(v.width).u16(v.height);
                break;
            }
            case 0x61: { // name[50] | seconds | width | height | frames u32
                Video v = new Video();
                v.name = str(in, 50);
                v.seconds = u16(in);
                v.width = u16(in);
                v.height = u16(in);
                v.frames = in.getInt() & 0xFFFFFFFFL;
                v.registered = true;
                Video old = state.file(v.name);
                if (old != null) state.files.set(state.files.indexOf(old), v);
                else state.files.add(v);
                break;
            }
            case 0x70: // 62 bytes a gateway
                for (Gateway g : state.gateways) {
                    out.ip(g.ip).u16(g.port).bytes(hex(g.mac)).ascii(g.model, 20).str(g.name, 30);
                }
                break;
            case 0x71: // mac -> per module: address, class, model[20], name[30], status[2], loop names[30]
                for (Module m : gateway(in).modules) {
                    int count = ControllerState.loopCount(m.devClass);
                    int status = 0;
                    for (int i = 0; i < Math.min(16, count); i++) if (m.loops.get(i).on) status |= 0x8000 >>> i;
                    out.u8(m.address).u8(m.devClass).ascii(m.model, 20).str(m.name, 30).u16(status);
                    for (int i = 0; i < count; i++) out.str(m.loops.get(i).name, 30);
                }
                break;
            case 0x72: // per scene: len (31 + json) | id | name[30] | gateway JSON
                for (Scene sc : state.scenes) {
                    byte[] json = asciiJson(sc.gateways);
                    out.u16(31 + json.length).u8(sc.id).str(sc.name, 30).bytes(json);
                }
                break;
            case 0x73: { // state (1 on, 0 off) | mac
                boolean on = u8(in) == 1;
                for (Module m : gateway(in).modules) for (Loop l : m.loops) l.on = on;
                break;
            }
            case 0x74: { // mac | module address | 12 slots (1 on, 0 off, 3 leave)
                Gateway g = gateway(in);
                Module m = need(state.module(g, u8(in)), "module");
                for (int i = 0; i < 12; i++) {
                    int slot = u8(in);
                    if (i < m.loops.size() && (slot == 0 || slot == 1)) m.loops.get(i).on = slot == 1;
                }
                break;
            }
            case 0x75: { // scene, type, start y m d, end y m d, h m s, week Mon..Sun
                SceneTimer t = new SceneTimer();
                t.sceneId = need(state.scene(u8(in)), "scene").id;
                t.type = u8(in);
                t.start = new int[]{u8(in), u8(in), u8(in)};
                t.end = new int[]{u8(in), u8(in), u8(in)};
                t.time = new int[]{u8(in), u8(in), u8(in)};
                for (int d = 0; d < 7; d++) t.week[d] = u8(in);
                state.sceneTimers.add(t);
                break;
            }
            case 0x76: // scene id -> 18 bytes a timer, week Sun..Mon as SceneTimerListFragment reads
                for (SceneTimer t : state.timers(need(state.scene(u8(in)), "scene").id)) {
                    out.u8(t.sceneId).u8(t.type);
                    for (int b : t.start) out.u8(b);
                    for (int b : t.end) out.u8(b);
                    for (int b : t.time) out.u8(b);
                    for (int d = 6; d >= 0; d--) out.u8(t.week[d]);
                }
                break;
            case 0x77: // mac | online
                for (Gateway g : state.gateways) out.bytes(hex(g.mac)).u8(g.online ? 1 : 0);
                break;
            case 0x78: // empty: all scenes; else a scene id
                if (!in.hasRemaining()) {
                    for (Scene sc : state.scenes) sc.sent = true;
                    state.sentScenes.add(ControllerState.ALL_SCENES);
                } else {
                    Scene sc = need(state.scene(u8(in)), "scene");
                    sc.sent = true;
                    state.sentScenes.add(sc.id);
                }
                break;
            case 0x89: { // mac | module address | every loop's name[30]
                Gateway g = gateway(in);
                Module m = need(state.module(g, u8(in)), "module");
                for (int i = 0; i < m.loops.size() && in.remaining() >= 30; i++) m.loops.get(i).name = str(in, 30);
                break;
            }
            case 0x8C: // ip, mac[8], state, name[30]
                for (Master m : state.masters) out.ip(m.ip).bytes(hex(m.mac)).u8(m.online ? 1 : 0).str(m.name, 30);
                break;
            case 0x90: { // 1 all on, 2 all off, else run the scene with this id
                int b = u8(in);
                if (b == 1 || b == 2) {
                    for (Gateway g : state.gateways) for (Module m : g.modules) for (Loop l : m.loops) l.on = b == 1;
                } else {
                    apply(need(state.scene(b), "scene"));
                }
                state.ranScenes.add(b);
                break;
            }
            case 0xA1: // master mac -> id, name[30]
                for (Program p : master(in).programs) out.u8(p.id).str(p.name, 30);
                break;
            case 0xA2: { // master mac | program name[30]
                Master m = master(in);
                String name = str(in, 30);
                boolean known = false;
                for (Program p : m.programs) known |= p.name.equals(name);
                need(known ? name : null, "program");
                m.lastSentProgram = name;
                break;
            }
            case 0xA3: { // master mac (8 zero bytes = all) | program index 0-32
                byte[] mac = new byte[8];
                in.get(mac);
                int index = u8(in);
                if (index > 32) throw new Failed("program index");
                if (Arrays.equals(mac, new byte[8])) {
                    for (Master m : state.masters) m.currentProgram = index;
                } else {
                    need(state.master(hexString(mac)), "master").currentProgram = index;
                }
                break;
            }
            default:
                return null;
        }
        return out.toByteArray();
    }

    /** Runs a scene: each loop its JSON lists with 1 goes on, with 0 goes off (Top8Loops: loops 1-8, Last8Loops: 9-16). */
    private void apply(Scene sc) {
        for (JsonElement ge : sc.gateways) {
            JsonObject go = ge.getAsJsonObject();
            Gateway g = go.has("Mac") ? state.gateway(go.get("Mac").getAsString()) : null;
            if (g == null || !go.has("Modules")) continue;
            for (JsonElement me : go.getAsJsonArray("Modules")) {
                JsonObject mo = me.getAsJsonObject();
                Module m = mo.has("Address") ? state.module(g, mo.get("Address").getAsInt()) : null;
                if (m == null) continue;
                setLoops(m, mo.getAsJsonArray("Top8Loops"), 0);
                setLoops(m, mo.getAsJsonArray("Last8Loops"), 8);
            }
        }
    }

    private static void setLoops(Module m, JsonArray values, int first) {
        if (values == null) return;
        for (int i = 0; i < values.size() && first + i < m.loops.size(); i++) {
            int v = values.get(i).getAsInt();
            if (v == 0 || v == 1) m.loops.get(first + i).on = v == 1;
        }
    }

    private List<Node> nodes(ByteBuffer in, int count) {
        List<Node> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int id = u16(in);
            if (id == 0xFFFF) list.addAll(state.nodes); // FF FF: every node
            else list.add(need(state.node(id), "node " + id));
        }
        return list;
    }

    private Gateway gateway(ByteBuffer in) {
        byte[] mac = new byte[6];
        in.get(mac);
        return need(state.gateway(hexString(mac)), "gateway");
    }

    private Master master(ByteBuffer in) {
        byte[] mac = new byte[8];
        in.get(mac);
        return need(state.master(hexString(mac)), "master");
    }

    private static int u8(ByteBuffer in) {
        return in.get() & 0xFF;
    }

    private static int u16(ByteBuffer in) {
        return in.getShort() & 0xFFFF;
    }

    /** A fixed-width name: up to the first NUL, UTF-8, trimmed of its padding. */
    private static String str(ByteBuffer in, int width) {
        byte[] b = new byte[width];
        in.get(b);
        int end = 0;
        while (end < width && b[end] != 0) end++;
        return new String(b, 0, end, StandardCharsets.UTF_8).trim();
    }

    public static byte[] hex(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    public static String hexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.ROOT, "%02X", x & 0xFF));
        return sb.toString();
    }

    /** The scene JSON as ASCII: every other character as a JSON \\uXXXX escape. */
    private static byte[] asciiJson(JsonArray gateways) {
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(gateways);
        StringBuilder sb = new StringBuilder();
        for (char c : json.toCharArray()) {
            if (c < 0x80) sb.append(c);
            else sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
        }
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** Big-endian reply data, names fixed-width and space-padded. */
    private static class Out extends ByteArrayOutputStream {
        Out u8(int v) {
            write(v);
            return this;
        }

        Out u16(int v) {
            write(v >> 8);
            write(v);
            return this;
        }

        Out bytes(byte[] b) {
            write(b, 0, b.length);
            return this;
        }

        Out ip(String ip) {
            for (String part : ip.split("\\.")) write(Integer.parseInt(part));
            return this;
        }

        /** UTF-8, cut on a character boundary to fit, padded with spaces. */
        Out str(String s, int width) {
            byte[] field = new byte[width];
            Arrays.fill(field, (byte) ' ');
            String cut = s == null ? "" : s;
            byte[] b = cut.getBytes(StandardCharsets.UTF_8);
            while (b.length > width) {
                cut = cut.substring(0, cut.length() - 1);
                b = cut.getBytes(StandardCharsets.UTF_8);
            }
            System.arraycopy(b, 0, field, 0, b.length);
            return bytes(field);
        }

        Out ascii(String s, int width) {
            return str(s == null ? "" : s.replaceAll("[^\\x20-\\x7E]", "?"), width);
        }
    }
}
