// Stand-in for the game server's room socket, which is not rebuilt: okhttp's MockWebServer serves a web socket on
// 127.0.0.1 that joins each connection to its room, acknowledges heartbeats and answers a leave, and keeps what the
// app sends.
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Packets both ways are MessagePack arrays led by a code: on each connection it sends [JOIN_ROOM, roomId, sessionId]
 * (the roomId and sessionId of the connection's query, else "room1" and "session1"), answers the app's [HEARTBEAT]
 * with [HEARTBEAT] and its [LEAVE_ROOM] by closing the socket. {@link #connections} keeps each connection's path and
 * query, {@link #received} each packet the app sent (integers as Long); {@link #send} sends a packet to every open
 * connection and {@link #drop} drops them.
 */
public final class StubGameServer implements AutoCloseable {

    public static final int JOIN_ROOM = 10, ERROR = 11, LEAVE_ROOM = 12, ROOM_DATA = 13, HEARTBEAT = 20;

    public final List<String> connections = new CopyOnWriteArrayList<>();
    public final List<List<Object>> received = new CopyOnWriteArrayList<>();
    private final List<WebSocket> open = new CopyOnWriteArrayList<>();
    private final MockWebServer server = new MockWebServer();

    private StubGameServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                connections.add(request.getPath());
                String room = request.getRequestUrl().queryParameter("roomId");
                String session = request.getRequestUrl().queryParameter("sessionId");
                return new MockResponse().withWebSocketUpgrade(room(room == null ? "room1" : room, session == null ? "session1" : session));
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** Starts on a free port of 127.0.0.1. */
    public static StubGameServer start() throws IOException {
        return new StubGameServer();
    }

    /** The socket URL the app is pointed at (the find-match answer's dns), ending with a slash. */
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    /** Sends one packet, the values as a MessagePack array (Integer and String values), to every open connection. */
    public void send(Object... values) {
        for (WebSocket socket : open) socket.send(ByteString.of(pack(values)));
    }

    /** Drops every open connection without a close, as a lost network does. */
    public void drop() {
        // A server-side socket has no call to cancel: failing it closes its streams.
        for (WebSocket socket : open) ((RealWebSocket) socket).failWebSocket(new IOException("dropped"), null);
    }

    private WebSocketListener room(String roomId, String sessionId) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                open.add(socket);
                socket.send(ByteString.of(pack(JOIN_ROOM, roomId, sessionId)));
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                List<Object> packet = unpack(ByteBuffer.wrap(bytes.toByteArray()));
                received.add(packet);
                long code = (Long) packet.get(0);
                if (code == HEARTBEAT) socket.send(ByteString.of(pack(HEARTBEAT)));
                if (code == LEAVE_ROOM) socket.close(1000, "left");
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
    }

    private static byte[] pack(Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x90 | values.length);
        for (Object value : values) {
            if (value instanceof Integer && (Integer) value >= 0 && (Integer) value < 128) {
                out.write((Integer) value);
            } else if (value instanceof Integer) {
                out.write(0xd2);
                out.writeBytes(ByteBuffer.allocate(4).putInt((Integer) value).array());
            } else {
                byte[] text = value.toString().getBytes(StandardCharsets.UTF_8);
                if (text.length < 32) {
                    out.write(0xa0 | text.length);
                } else {
                    out.write(0xdb);
                    out.writeBytes(ByteBuffer.allocate(4).putInt(text.length).array());
                }
                out.writeBytes(text);
            }
        }
        return out.toByteArray();
    }

    /** Reads the app's packets: arrays of integers and strings (the forms its MessagePack writer uses). */
    private static List<Object> unpack(ByteBuffer in) {
        int b = in.get() & 0xff;
        int size = b >= 0x90 && b <= 0x9f ? b & 0x0f : b == 0xdc ? in.getShort() & 0xffff : in.getInt();
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            int t = in.get() & 0xff;
            if (t <= 0x7f) values.add((long) t);
            else if (t >= 0xe0) values.add((long) (byte) t);
            else if (t == 0xd0) values.add((long) in.get());
            else if (t == 0xd1) values.add((long) in.getShort());
            else if (t == 0xd2) values.add((long) in.getInt());
            else if (t == 0xd3) values.add(in.getLong());
            else {
                int length = t >= 0xa0 && t <= 0xbf ? t & 0x1f : t == 0xd9 ? in.get() & 0xff : t == 0xda ? in.getShort() & 0xffff : in.getInt();
                byte[] text = new byte[length];
                in.get(text);
                values.add(new String(text, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
