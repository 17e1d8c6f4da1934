// Stand-in for the ad-config server, which can't be had: the JDK's own HTTP server on this
// machine, on the port of the setting adconfig.port. POST addmob_admin/api.php answers the config
// stored for the posted "package name" form field in a JSON data file (stubs/adconfig.json), or
// 404 with no body for a package that the file does not hold. The README names it.
package com.application.n_smartwatch4.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdConfigServer implements AutoCloseable {
    private static final Pattern PACKAGE_NAME =
            Pattern.compile("name=\"package name\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL);
    private final HttpServer server;
    private final Path configs;

    public static int port() {
        return Integer.getInteger("adconfig.port", 18089);
    }

    /** Starts serving the configs of the given data file, read again for each request. */
    public AdConfigServer(Path configs) throws IOException {
        this.configs = configs;
        server = HttpServer.create(new InetSocketAddress("localhost", port()), 0);
        server.createContext("/addmob_admin/api.php", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher packageName = PACKAGE_NAME.matcher(body);
        JsonElement config = null;
        if (exchange.getRequestMethod().equals("POST") && packageName.find()) {
            config = JsonParser.parseString(Files.readString(configs)).getAsJsonObject().get(packageName.group(1));
        }
        exchange.getResponseHeaders().set("Connection", "close");
        if (config == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] answer = config.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
