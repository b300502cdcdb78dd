// Stand-in for the platform's backend, which is not rebuilt: serves on 127.0.0.1 the REST endpoints
// that the app's jobs call from data files, and keeps what the app sends.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * A request for /a/b/c answers with data/a/b/c.&lt;METHOD&gt;.json when there is one, else data/a/b/c.json
 * (status 200); else data/a/b/c.&lt;status&gt;.json with that status (and the headers in
 * data/a/b/c.&lt;status&gt;.headers); with no file it answers 404. data/a/b/c.sse, when there is one, is sent as a
 * text/event-stream, each {{name}} in it replaced by the request's query parameter name (an id the
 * app chose for its connection). In a .json answer each {{baseUrl}} is this server's base URL (links to files it
 * serves, such as asset zips). Every request is kept, with its body, in {@link #received}.
 */
public final class StubBackend implements AutoCloseable {

    /** One request the app sent: "METHOD /path?query" and its body. */
    public static final class Request {
        public final String line;
        public final String body;

        Request(String line, String body) {
            this.line = line;
            this.body = body;
        }

        @Override
        public String toString() {
            return line + (body.isEmpty() ? "" : " " + body);
        }
    }

    public final List<Request> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final Path data;

    private StubBackend(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1 with the data files of stubs/backend/data (or the given folder). */
    public static StubBackend start() throws IOException {
        return start(Paths.get(System.getProperty("stub.backend.data", "stubs/backend/data")));
    }

    public static StubBackend start(Path data) throws IOException {
        return new StubBackend(data);
    }

    /** The base URL the app is pointed at, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Request(method + " " + path + (query == null ? "" : "?" + query), body));
        Path events = data.resolve(path.replaceFirst("^/", "") + ".sse");
        if (Files.isRegularFile(events)) {
            // A server-sent-events endpoint: data/a/b/c.sse is sent as the stream, which then ends.
            String text = new String(Files.readAllBytes(events), StandardCharsets.UTF_8);
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) text = text.replace("{{" + pair.substring(0, eq) + "}}",
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            byte[] stream = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, stream.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(stream);
            }
            return;
        }
        // A path that names its file (a string file, an image) is served as it is.
        Path file = data.resolve(path.replaceFirst("^/", ""));
        if (!Files.isRegularFile(file)) file = data.resolve(path.replaceFirst("^/", "") + "." + method + ".json");
        if (!Files.isRegularFile(file)) file = data.resolve(path.replaceFirst("^/", "") + ".json");
        int status = Files.isRegularFile(file) ? 200 : 404;
        if (status == 404) {
            // data/a/b/c.<status>.json answers with that status (the blockers' 360 and 460), with the
            // headers of data/a/b/c.<status>.headers, one "Name: value" a line, when there is one.
            Path named = data.resolve(path.replaceFirst("^/", ""));
            String prefix = named.getFileName() + ".";
            try (Stream<Path> files = Files.isDirectory(named.getParent()) ? Files.list(named.getParent()) : Stream.empty()) {
                file = files.filter(f -> f.getFileName().toString().matches(Pattern.quote(prefix) + "\\d{3}\\.json"))
                        .findFirst().orElse(file);
            }
            if (Files.isRegularFile(file)) {
                String name = file.getFileName().toString();
                status = Integer.parseInt(name.substring(prefix.length(), prefix.length() + 3));
                Path headers = file.resolveSibling(name.replaceFirst("json$", "headers"));
                for (String line : Files.isRegularFile(headers) ? Files.readAllLines(headers) : List.<String>of()) {
                    int colon = line.indexOf(':');
                    if (colon > 0) exchange.getResponseHeaders().set(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        }
        byte[] answer = Files.isRegularFile(file) ? Files.readAllBytes(file) : "{}".getBytes(StandardCharsets.UTF_8);
        if (file.toString().endsWith(".json")) {
            // Links the answer hands on (asset zips) name this server: {{baseUrl}} is its base URL.
            answer = new String(answer, StandardCharsets.UTF_8).replace("{{baseUrl}}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
