package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-memory state of the controller stand-in (a stand-in for the controller server the app
 * talks to, see ControllerStandIn): seeded from server/controller-seed.json, changed by the
 * commands for the run. Public fields, so that tests can read what the stand-in received.
 */
public class ControllerState {
    /** Recorded in {@link #sentScenes} when 0x78 sends all scenes. */
    public static final int ALL_SCENES = -1;

    public List<Node> nodes = new ArrayList<>();
    /** Source video files (0x60); 0x61 adds to them. */
    public List<Video> files = new ArrayList<>();
    public List<Strategy> strategies = new ArrayList<>();
    public List<Gateway> gateways = new ArrayList<>();
    public List<Scene> scenes = new ArrayList<>();
    public List<SceneTimer> sceneTimers = new ArrayList<>();
    public List<Master> masters = new ArrayList<>();
    /** Scene ids sent with 0x78, in order; ALL_SCENES for "all". */
    public List<Integer> sentScenes = new CopyOnWriteArrayList<>();
    /** Bytes received with 0x90, in order (1 all on, 2 all off, else a scene id). */
    public List<Integer> ranScenes = new CopyOnWriteArrayList<>();

    public static class Node {
        public int id, width, height;
        public String no, name, partNo, ip;
        public boolean online, playing;
        public String playingVideo;
        public List<Video> videos = new ArrayList<>();
        /** The emergency message shown (0x06), null when none (0x07). */
        public Message message;
    }

    public static class Video {
        public String name;
        public int seconds, width, height;
        public long frames;
        /** True once registered with 0x61. */
        public boolean registered;
    }

    public static class Message {
        public int fontSize, r, g, b, location, speed, direction, upDown, offset;
        public String text;
    }

    public static class Strategy {
        public int id, nodeId;
        public String name;
        public List<Show> shows = new ArrayList<>();
        public boolean issued;
    }

    public static class Show {
        public int mode, specifiedWeek;
        public List<String> videos = new ArrayList<>();
        /** [year, month, day] and [hour, minute, second]. */
        public int[] startDate, endDate, startTime, endTime;
        /** Monday..Sunday, 1 = chosen. */
        public int[] week = new int[7];
    }

    public static class Gateway {
        public String ip, mac, model, name;
        public int port;
        public boolean online;
        public List<Module> modules = new ArrayList<>();
    }

    public static class Module {
        public int address, devClass;
        public String model, name;
        public List<Loop> loops = new ArrayList<>();
    }

    public static class Loop {
        public String name;
        public boolean on;
    }

    public static class Scene {
        public int id;
        public String name;
        /** The gateway JSON the app reads (bean/EleSceneGatewayListInfo, Gson names). */
        public JsonArray gateways = new JsonArray();
        /** Set by 0x78. */
        public boolean sent;
    }

    /** One 18-byte scene timer, as 0x75 sends it. */
    public static class SceneTimer {
        public int sceneId, type;
        /** [year (2 digits), month, day], 255 = any. */
        public int[] start, end;
        /** [hour, minute, second]; types 2-5: [0, 0, offset minutes]. */
        public int[] time;
        /** Monday..Sunday. */
        public int[] week = new int[7];
    }

    public static class Master {
        public String ip, mac, name;
        public boolean online;
        public List<Program> programs = new ArrayList<>();
        /** Program index set with 0xA3 (0 loop playback, 1-32), -1 before any. */
        public int currentProgram = -1;
        /** Name of the program last sent with 0xA2, null before any. */
        public String lastSentProgram;
    }

    public static class Program {
        public int id;
        public String name;
    }

    /** Loops a module of this class has (NodeLoopControlFragment's table); 0 for unknown ones. */
    public static int loopCount(int devClass) {
        switch (devClass) {
            case 1: case 5: return 4;
            case 2: case 6: case 8: case 0x0D: return 8;
            case 3: case 4: case 7: case 0x0B: case 0x0C: return 12;
            case 9: return 24;
            case 0x0A: return 6;
            default: return 0;
        }
    }

    /** The seed: the class-path resource server/controller-seed.json, else the file under stubs/. */
    public static ControllerState load() {
        try (InputStream in = ControllerState.class.getResourceAsStream("/server/controller-seed.json")) {
            if (in != null) return load(new InputStreamReader(in, StandardCharsets.UTF_8));
            Path file = Paths.get("stubs/server/controller-seed.json");
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return load(r);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("controller-seed.json not found", e);
        }
    }

    public static ControllerState load(Reader json) {
        ControllerState s = new Gson().fromJson(json, ControllerState.class);
        for (Gateway g : s.gateways) {
            g.mac = g.mac.toUpperCase(Locale.ROOT);
            for (Module m : g.modules) {
                // every loop of the class, the ones the seed leaves out named "回路N"
                for (int i = m.loops.size(); i < loopCount(m.devClass); i++) {
                    Loop l = new Loop();
                    l.name = "回路" + (i + 1);
                    m.loops.add(l);
                }
            }
        }
        for (Master m : s.masters) m.mac = m.mac.toUpperCase(Locale.ROOT);
        s.files = new CopyOnWriteArrayList<>(s.files);
        s.strategies = new CopyOnWriteArrayList<>(s.strategies);
        s.sceneTimers = new CopyOnWriteArrayList<>(s.sceneTimers);
        s.sentScenes = new CopyOnWriteArrayList<>();
        s.ranScenes = new CopyOnWriteArrayList<>();
        return s;
    }

    public Node node(int id) {
        for (Node n : nodes) if (n.id == id) return n;
        return null;
    }

    public Strategy strategy(int id) {
        for (Strategy st : strategies) if (st.id == id) return st;
        return null;
    }

    public Video file(String name) {
        for (Video v : files) if (v.name.equals(name)) return v;
        return null;
    }

    /** By 12 hex digits, any case. */
    public Gateway gateway(String mac) {
        for (Gateway g : gateways) if (g.mac.equalsIgnoreCase(mac)) return g;
        return null;
    }

    public Module module(Gateway g, int address) {
        for (Module m : g.modules) if (m.address == address) return m;
        return null;
    }

    public Scene scene(int id) {
        for (Scene sc : scenes) if (sc.id == id) return sc;
        return null;
    }

    public Scene scene(String name) {
        for (Scene sc : scenes) if (sc.name.equals(name)) return sc;
        return null;
    }

    public List<SceneTimer> timers(int sceneId) {
        List<SceneTimer> list = new ArrayList<>();
        for (SceneTimer t : sceneTimers) if (t.sceneId == sceneId) list.add(t);
        return list;
    }

    /** By 16 hex digits, any case. */
    public Master master(String mac) {
        for (Master m : masters) if (m.mac.equalsIgnoreCase(mac)) return m;
        return null;
    }
}
