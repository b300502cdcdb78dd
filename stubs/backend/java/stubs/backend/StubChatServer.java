// Stand-in for the AI companion's chat socket, which is not rebuilt: okhttp's MockWebServer serves a web socket on
// 127.0.0.1 that answers each chat message the app sends with one agent message saying it is this stand-in, and
// keeps what the app sends.
package stubs.backend;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Packets both ways are JSON objects {packetType, timestamp, packetId, agentId, data}. It accepts connections at
 * /chat-socket-server (the app adds ?agentId=); the app's MESSAGE packet (102) is answered by a MESSAGE packet whose
 * data holds one agent message (owner 2, type 1) with the text {@link #REPLY}; other packets (INIT, RECONNECT, ACK)
 * are only kept. {@link #connections} keeps each connection's path and query, {@link #received} each packet the app
 * sent, as its JSON text; {@link #drop} drops the open connections.
 */
public final class StubChatServer implements AutoCloseable {

    public static final int MESSAGE = 102;
    public static final String REPLY = "This is the chat socket's stand-in; no companion answers here.";
    private static final Pattern PACKET_TYPE = Pattern.compile("\"packetType\":(\\d+)");
    private static final Pattern AGENT_ID = Pattern.compile("\"agentId\":\"([^\"]*)\"");

    public final List<String> connections = new CopyOnWriteArrayList<>();
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final List<WebSocket> open = new CopyOnWriteArrayList<>();
    private final AtomicInteger replies = new AtomicInteger();
    private final MockWebServer server = new MockWebServer();

    private StubChatServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"/chat-socket-server".equals(request.getRequestUrl().encodedPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                connections.add(request.getPath());
                return new MockResponse().withWebSocketUpgrade(chat);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** Starts on a free port of 127.0.0.1. */
    public static StubChatServer start() throws IOException {
        return new StubChatServer();
    }

    /** The socket URL the app is pointed at (PriviZaViewModel.chatSocketUrl). */
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/chat-socket-server";
    }

    /** Drops every open connection without a close, as a lost network does. */
    public void drop() throws IOException {
        // A server-side socket has no call to cancel, and failing it (as StubGameServer does) keeps the connection
        // open until the app writes again, which the chat does not do by itself: closing the connection's sink
        // closes the connection, and the server fails the socket when its read ends.
        for (WebSocket socket : open) {
            try {
                Field streams = RealWebSocket.class.getDeclaredField("streams");
                streams.setAccessible(true);
                ((RealWebSocket.Streams) streams.get(socket)).getSink().close();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private final WebSocketListener chat = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            open.add(socket);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            received.add(text);
            Matcher type = PACKET_TYPE.matcher(text);
            if (!type.find() || Integer.parseInt(type.group(1)) != MESSAGE) return;
            Matcher agent = AGENT_ID.matcher(text);
            String agentId = agent.find() ? agent.group(1) : "";
            long now = System.currentTimeMillis();
            String id = "stub-" + replies.incrementAndGet();
            socket.send("{\"packetType\":" + MESSAGE + ",\"timestamp\":" + now + ",\"packetId\":\"" + id
                + "\",\"agentId\":\"" + agentId + "\",\"data\":{\"messages\":[{\"text\":\"" + REPLY
                + "\",\"timestamp\":" + now + ",\"owner\":2,\"type\":1,\"messageId\":\"" + id + "\"}]}}");
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            open.remove(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            open.remove(socket);
        }
    };

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
