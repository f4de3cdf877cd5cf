// Stand-in for the marketing SDK's own servers (remote config, event upload, user server, recommendations, RMN ads) on 127.0.0.1.
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A tiny HTTP store: PUT keeps a body as the answer of its path; GET serves the kept answer
 * (404 when none); POST records the body under its path and serves the kept answer, or
 * {"success":true}, with an X-Request-Id header. Queries are ignored for the path.
 */
public final class SdkServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, List<String>> posted = new ConcurrentHashMap<>();

    public SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** http://127.0.0.1:port */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void put(String path, String body) {
        answers.put(path, body);
    }

    /** The bodies posted to the path, oldest first. */
    public List<String> posted(String path) {
        List<String> bodies = posted.get(path);
        return bodies == null ? new ArrayList<>() : new ArrayList<>(bodies);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer = answers.get(path);
        switch (exchange.getRequestMethod()) {
            case "PUT":
                answers.put(path, body);
                answer = "{}";
                break;
            case "POST":
                posted.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
                if (answer == null) answer = "{\"success\":true}";
                exchange.getResponseHeaders().add("X-Request-Id", UUID.randomUUID().toString());
                break;
            default:
                break;
        }
        byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
