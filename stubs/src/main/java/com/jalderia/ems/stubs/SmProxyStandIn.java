/*
 * Stand-in for the setup-management (SM) proxy server, a whole host program that is not rebuilt
 * here; it holds no server logic. For a POST to any path it takes the path's last segment as the
 * transaction name, prints the name and the request body, keeps the last body per name, and
 * answers from its reply folder: <name>.json with 200, else <name>.error.json with 500, else 204.
 */
package com.jalderia.ems.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SmProxyStandIn {

    private final HttpServer server;
    private final File replyFolder;
    private final Map<String, String> lastBodies = new ConcurrentHashMap<>();

    /**
     * Starts serving on the loopback address; port 0 takes a free port.
     */
    public SmProxyStandIn(int port, File replyFolder) throws IOException {
        this.replyFolder = replyFolder;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String getUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /**
     * The body of the last request for the given transaction, or null if none came.
     */
    public String getLastBody(String name) {
        return lastBodies.get(name);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        System.out.println(name + " " + body);
        lastBodies.put(name, body);

        int status = 200;
        File reply = new File(replyFolder, name + ".json");
        if (!reply.isFile()) {
            status = 500;
            reply = new File(replyFolder, name + ".error.json");
        }
        if (!reply.isFile()) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        byte[] data = Files.readAllBytes(reply.toPath());
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            result.write(buffer, 0, n);
        }
        return result.toByteArray();
    }

    /**
     * Runs alone: arguments are the port and the reply folder.
     */
    public static void main(String[] args) throws IOException {
        SmProxyStandIn standIn = new SmProxyStandIn(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("SM proxy stand-in at " + standIn.getUrl() + ", replies from " + args[1]);
    }
}
