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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvonix.tictokgame.ApiEncryption;

/**
 * A request whose query parameter or top-level body field f has the value v answers first with data/a/b/c/f=v.&lt;METHOD&gt;.json
 * or data/a/b/c/f=v.json (one answer per code, page or id), when there is one; once the app has sent a request for /x/y/z with
 * f=v too (a registration), with data/a/b/c/f=v.after-z.&lt;METHOD&gt;.json or .json when there is one (the answer as the server's
 * state is after that request).
 * A request for /a/b/c answers with data/a/b/c.&lt;METHOD&gt;.json when there is one, else data/a/b/c.json
 * (status 200); else data/a/b/c.&lt;status&gt;.json with that status (and the headers in
 * data/a/b/c.&lt;status&gt;.headers); with no file it answers 404. data/a/b/c.sse, when there is one, is sent as a
 * text/event-stream, each {{name}} in it replaced by the request's query parameter name (an id the
 * app chose for its connection); the stream then stays open, as a server's does, until the app closes it. In a .json
 * answer each {{baseUrl}} is this server's base URL (links to files it serves, such as asset zips), and each other
 * {{name}} is the request's query parameter or top-level body field name ({{name|value}}: value when the request has
 * none). The search (config_service/v3/globalSearch)
 * answers with the cards of its file whose titles hold the query, and the TV search (shorts/search) with the series
 * whose titles hold its query. A call that the app encrypts (a POST whose body is
 * the app's encrypted envelope, or a path listed in data/encrypted.txt) is answered in that envelope, encrypted with the
 * app's own cipher, as the platform's server does. Every request is kept, with its body, in {@link #received}.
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
    /** More {{name}} values for the .json answers, such as the game server stand-in's address ({{gameServer}}). */
    public final Map<String, String> values = new java.util.concurrent.ConcurrentHashMap<>();
    /** For each request field "f=v" the app has sent, the last path segments of the requests that sent it. */
    private final Map<String, Set<String>> sent = new java.util.concurrent.ConcurrentHashMap<>();
    private final HttpServer server;
    private final Path data;
    // Event streams stay open, so each request gets a thread of its own.
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private volatile boolean closed;
    /** The open event streams. */
    private final List<Stream> streams = new CopyOnWriteArrayList<>();

    /** An open event stream: its file, the request's fields that fill it, and its output. */
    private static final class Stream {
        final Path events;
        final Map<String, String> fields;
        final OutputStream out;

        Stream(Path events, Map<String, String> fields, OutputStream out) {
            this.events = events;
            this.fields = fields;
            this.out = out;
        }

        void send(byte[] bytes) throws IOException {
            synchronized (out) {
                out.write(bytes);
                out.flush();
            }
        }

        /** Sends the stream's file (as it is now) again: the events that the server has for it. */
        void sendEvents() throws IOException {
            send(fill(new String(Files.readAllBytes(events), StandardCharsets.UTF_8), fields).getBytes(StandardCharsets.UTF_8));
        }
    }

    private StubBackend(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(threads);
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
        Map<String, String> fields = queryFields(query);
        values.forEach(fields::putIfAbsent);
        boolean encrypted = false;
        if (body.startsWith("{\"DATA\"")) {
            // The app's encrypted envelope: the answer goes back in it too.
            body = ApiEncryption.INSTANCE.decryptResponse(body, null);
            encrypted = true;
        }
        Path listed = data.resolve("encrypted.txt");
        encrypted |= Files.isRegularFile(listed) && Files.readAllLines(listed).contains(path.replaceFirst("^/", ""));
        try {
            JsonElement json = body.isEmpty() ? null : JsonParser.parseString(body);
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) fields.putIfAbsent(e.getKey(), e.getValue().getAsString());
                }
            }
        } catch (RuntimeException notJson) {
            // a form or a file upload: no fields to fill from
        }
        Path events = data.resolve(path.replaceFirst("^/", "") + ".sse");
        if (Files.isRegularFile(events)) {
            // A server-sent-events endpoint: data/a/b/c.sse is sent as the stream, which stays open (a comment line
            // every few seconds) until the app closes it or the server stops.
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            Stream open = new Stream(events, fields, exchange.getResponseBody());
            try (OutputStream out = exchange.getResponseBody()) {
                open.sendEvents();
                streams.add(open);
                while (!closed) {
                    Thread.sleep(2000);
                    open.send(":\n\n".getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException | InterruptedException gone) {
                // the app closed the stream
            } finally {
                streams.remove(open);
            }
            return;
        }
        if (method.equals("PUT")) {
            // A topic update beside an open stream (central_sse/.../topics): the server sends the stream's events
            // again, so the topics just added get their data.
            for (Stream open : streams) {
                if (open.events.getParent().equals(data.resolve(path.replaceFirst("^/", "")).getParent())) resend(open);
            }
        }
        // A path that names its file (a string file, an image) is served as it is.
        Path file = data.resolve(path.replaceFirst("^/", ""));
        // An answer after an earlier request with the same field value: data/a/b/c/<field>=<value>.after-<its last segment>.<METHOD>.json or .json.
        for (Map.Entry<String, String> f : fields.entrySet()) {
            String key = f.getKey() + "=" + f.getValue();
            for (String earlier : f.getValue().matches("[\\w.-]+") ? sent.getOrDefault(key, Set.of()) : Set.<String>of()) {
                for (String suffix : new String[] {"." + method + ".json", ".json"}) {
                    Path after = file.resolve(key + ".after-" + earlier + suffix);
                    if (!Files.isRegularFile(file) && Files.isRegularFile(after)) file = after;
                }
            }
        }
        for (Map.Entry<String, String> f : fields.entrySet()) {
            sent.computeIfAbsent(f.getKey() + "=" + f.getValue(), k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(path.substring(path.lastIndexOf('/') + 1));
        }
        // An answer for one value of a request field (a code, a page, an id): data/a/b/c/<field>=<value>.<METHOD>.json or .json.
        for (Map.Entry<String, String> f : fields.entrySet()) {
            for (String suffix : new String[] {"." + method + ".json", ".json"}) {
                Path keyed = file.resolve(f.getKey() + "=" + f.getValue() + suffix);
                if (!Files.isRegularFile(file) && f.getValue().matches("[\\w.-]+") && Files.isRegularFile(keyed)) file = keyed;
            }
        }
        if (!Files.isRegularFile(file)) file = data.resolve(path.replaceFirst("^/", "") + "." + method + ".json");
        if (!Files.isRegularFile(file)) file = data.resolve(path.replaceFirst("^/", "") + ".json");
        int status = Files.isRegularFile(file) ? 200 : 404;
        if (status == 404) {
            // data/a/b/c.<status>.json answers with that status (the blockers' 360 and 460), with the
            // headers of data/a/b/c.<status>.headers, one "Name: value" a line, when there is one.
            Path named = data.resolve(path.replaceFirst("^/", ""));
            String prefix = named.getFileName() + ".";
            try (java.util.stream.Stream<Path> files = Files.isDirectory(named.getParent()) ? Files.list(named.getParent()) : java.util.stream.Stream.empty()) {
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
            fields.put("baseUrl", baseUrl());
            String text = fill(new String(answer, StandardCharsets.UTF_8), fields);
            if (path.equals("/config_service/v3/globalSearch")) text = search(text, fields.getOrDefault("search", ""));
            if (path.equals("/shorts/search")) text = seriesSearch(text, fields.getOrDefault("query", ""));
            if (encrypted && status != 403 && status != 503 && status != 531) text = ApiEncryption.INSTANCE.encryptRequest(text, null);
            answer = text.getBytes(StandardCharsets.UTF_8);
        }
        // A page (data/.../x.html, such as the team tournaments' terms) is served as HTML, so a web view shows it as a page.
        exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".html") ? "text/html; charset=utf-8" : "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** An event on the server's side: each open stream of the path (as "central_sse/zo-app/sse/connect") gets its file's events, as the file is now. */
    public void sendEvents(String path) {
        for (Stream open : streams) {
            if (open.events.equals(data.resolve(path + ".sse"))) resend(open);
        }
    }

    private void resend(Stream open) {
        try {
            open.sendEvents();
        } catch (IOException gone) {
            streams.remove(open);
        }
    }

    private static Map<String, String> queryFields(String query) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String fill(String text, Map<String, String> fields) {
        for (Map.Entry<String, String> e : fields.entrySet()) text = text.replace("{{" + e.getKey() + "}}", e.getValue());
        // {{name|value}}: the request's name, or value when the request leaves name out.
        return Pattern.compile("\\{\\{(\\w+)\\|([^}]*)}}").matcher(text).replaceAll(m -> java.util.regex.Matcher.quoteReplacement(fields.getOrDefault(m.group(1), m.group(2))));
    }

    /** The search's answer: the cards (and their data) of each list whose title holds the query, the lists left empty dropped. */
    private static String search(String text, String query) {
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        String wanted = query.trim().toLowerCase();
        Set<String> kept = new java.util.HashSet<>();
        JsonArray sections = new JsonArray();
        for (JsonElement section : answer.getAsJsonArray("sections")) {
            JsonArray lists = new JsonArray();
            for (JsonElement list : section.getAsJsonObject().getAsJsonArray("list")) {
                JsonArray cards = new JsonArray();
                for (JsonElement card : list.getAsJsonObject().getAsJsonArray("cards")) {
                    JsonObject ui = card.getAsJsonObject().getAsJsonObject("uiObject");
                    String title = ui != null && ui.has("title") ? ui.get("title").getAsString().toLowerCase() : "";
                    if (title.contains(wanted)) {
                        cards.add(card);
                        if (card.getAsJsonObject().has("dataId")) kept.add(card.getAsJsonObject().get("dataId").getAsString());
                    }
                }
                if (cards.size() > 0) {
                    list.getAsJsonObject().add("cards", cards);
                    lists.add(list);
                }
            }
            section.getAsJsonObject().add("list", lists);
            if (lists.size() > 0) sections.add(section);
        }
        answer.add("sections", sections);
        if (answer.has("dataList")) {
            JsonArray data = new JsonArray();
            for (JsonElement item : answer.getAsJsonArray("dataList")) {
                if (kept.contains(item.getAsJsonObject().get("id").getAsString())) data.add(item);
            }
            answer.add("dataList", data);
        }
        return answer.toString();
    }

    /** The TV search's answer: the series whose titles hold the query. */
    private static String seriesSearch(String text, String query) {
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        JsonArray series = new JsonArray();
        for (JsonElement one : answer.getAsJsonArray("seriesData")) {
            if (one.getAsJsonObject().get("title").getAsString().toLowerCase().contains(query.trim().toLowerCase())) series.add(one);
        }
        answer.add("seriesData", series);
        return answer.toString();
    }

    @Override
    public void close() {
        closed = true;
        server.stop(0);
        threads.shutdownNow();
    }
}
