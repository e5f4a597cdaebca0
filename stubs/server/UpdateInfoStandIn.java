// Stand-in for the update information of the Pgyer app-distribution service: a small HTTP server on
// 127.0.0.1 that serves the latest build's record as JSON (GET /latest.json: buildVersion,
// buildUpdateDescription, downloadURL, needForceUpdate, the fields of Pgyer's CheckSoftModel) and
// that build's apk file (GET /app.apk). The Pgyer stand-in (stubs/com/pgyer/pgyersdk) reads the
// record from the URL in the app's preference "pgyer_update_url" or the system property
// "pgyer.update.url". Nothing here talks to Pgyer.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Serves one build: its record and its apk file.
 */
public class UpdateInfoStandIn {

    private final HttpServer server;
    private final String version;
    private final String description;
    private final byte[] apk;
    /** Whether the record flags the build as a forced update. */
    public boolean forceUpdate;

    /**
     * @param port        the port on 127.0.0.1, 0 for a free one
     * @param version     the build's version name
     * @param description what the build changes
     * @param apk         the apk file's bytes
     */
    public UpdateInfoStandIn(int port, String version, String description, byte[] apk) throws IOException {
        this.version = version;
        this.description = description;
        this.apk = apk;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/latest.json", exchange -> send(exchange, "application/json", record()));
        server.createContext("/app.apk", exchange -> send(exchange, "application/vnd.android.package-archive", this.apk));
    }

    private byte[] record() {
        JsonObject json = new JsonObject();
        json.addProperty("buildVersion", version);
        json.addProperty("buildUpdateDescription", description);
        json.addProperty("downloadURL", getApkUrl());
        json.addProperty("needForceUpdate", forceUpdate);
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public UpdateInfoStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The URL of the build's record, for "pgyer_update_url" / "pgyer.update.url". */
    public String getInfoUrl() {
        return "http://127.0.0.1:" + getPort() + "/latest.json";
    }

    public String getApkUrl() {
        return "http://127.0.0.1:" + getPort() + "/app.apk";
    }

    /**
     * Arguments: [port (0 = free)] [version] [description] [apk file]. Defaults: 0, 1.3.2, a short
     * description, 64 KiB of filler standing for the apk. Prints the record's URL and serves until
     * stopped.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String version = args.length > 1 ? args[1] : "1.3.2";
        String description = args.length > 2 ? args[2] : "stand-in build " + version;
        byte[] apk = args.length > 3 ? Files.readAllBytes(Paths.get(args[3])) : new byte[64 * 1024];
        UpdateInfoStandIn standIn = new UpdateInfoStandIn(port, version, description, apk).start();
        System.out.println("update info: " + standIn.getInfoUrl());
    }
}
