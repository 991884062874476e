/*
 * Stand-in for the app's server: keeps in memory each UUID POSTed to /uuid and each statement
 * POSTed to /statement, prints each as it arrives, and lists them on GET, one a line.
 * Run: java stubs/server/AppServer.java [port]   (default 8080)
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        for (String path : new String[] {"/uuid", "/statement"}) {
            List<String> kept = new CopyOnWriteArrayList<>();
            server.createContext(path, exchange -> {
                StringBuilder reply = new StringBuilder();
                if ("POST".equals(exchange.getRequestMethod())) {
                    String value = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                    kept.add(value);
                    System.out.println(path + ": " + value);
                } else {
                    kept.forEach(value -> reply.append(value).append('\n'));
                }
                byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
        }
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("AppServer listening on http://localhost:" + port);
    }
}
