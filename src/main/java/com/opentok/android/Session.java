/*
 * Stand-in for the OpenTok video SDK's Session (com.opentok.android, served only as a native build):
 * an in-process room per session id. It lives in the app's sources, not in stubs/, because it is
 * Android-side (Context, main Looper, View). Sessions built with the same session id meet: connecting
 * announces the connections to each other, publishing announces the stream to the others, signals go
 * to the connection they are sent to. Every callback is posted on the main looper, as the SDK does.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Session {
    private static final Map<String, List<Session>> ROOMS = new HashMap<>();
    private static Handler main() { return new Handler(Looper.getMainLooper()); }
    private static int nextId = 1;

    private final String sessionId;
    private Connection connection;
    private PublisherKit published;
    private SessionListener sessionListener;
    private ConnectionListener connectionListener;
    private ReconnectionListener reconnectionListener;
    private SignalListener signalListener;

    private Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public interface SessionListener {
        void onConnected(Session session);
        void onDisconnected(Session session);
        void onStreamReceived(Session session, Stream stream);
        void onStreamDropped(Session session, Stream stream);
        void onError(Session session, OpentokError error);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);
        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);
        void onReconnected(Session session);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public static class Builder {
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(sessionId);
        }
    }

    public void setSessionListener(SessionListener listener) { sessionListener = listener; }
    public void setConnectionListener(ConnectionListener listener) { connectionListener = listener; }
    public void setReconnectionListener(ReconnectionListener listener) { reconnectionListener = listener; }
    public void setSignalListener(SignalListener listener) { signalListener = listener; }

    public Connection getConnection() { return connection; }

    private List<Session> others() {
        List<Session> others = new ArrayList<>(ROOMS.getOrDefault(sessionId, new ArrayList<>()));
        others.remove(this);
        return others;
    }

    /** Joins the room; the token is the connection's data (a stand-in token carries it as its text). */
    public void connect(String token) {
        connection = new Connection("connection-" + nextId++, token);
        List<Session> others = others();
        ROOMS.computeIfAbsent(sessionId, k -> new ArrayList<>()).add(this);
        main().post(() -> {
            if (sessionListener != null) sessionListener.onConnected(this);
            for (Session other : others) {
                if (connectionListener != null) connectionListener.onConnectionCreated(this, other.connection);
                if (other.published != null && sessionListener != null) sessionListener.onStreamReceived(this, other.published.stream);
            }
        });
        for (Session other : others) {
            main().post(() -> { if (other.connectionListener != null) other.connectionListener.onConnectionCreated(other, connection); });
        }
    }

    public void disconnect() {
        if (published != null) unpublish(published);
        List<Session> others = others();
        List<Session> room = ROOMS.get(sessionId);
        if (room != null) room.remove(this);
        Connection gone = connection;
        for (Session other : others) {
            main().post(() -> { if (other.connectionListener != null) other.connectionListener.onConnectionDestroyed(other, gone); });
        }
        main().post(() -> { if (sessionListener != null) sessionListener.onDisconnected(this); });
    }

    public void publish(PublisherKit publisher) {
        published = publisher;
        publisher.stream = new Stream("stream-" + nextId++, connection, publisher);
        main().post(() -> { if (publisher.listener != null) publisher.listener.onStreamCreated(publisher, publisher.stream); });
        for (Session other : others()) {
            main().post(() -> { if (other.sessionListener != null) other.sessionListener.onStreamReceived(other, publisher.stream); });
        }
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.stream;
        published = null;
        if (stream == null) return;
        main().post(() -> { if (publisher.listener != null) publisher.listener.onStreamDestroyed(publisher, stream); });
        for (Session other : others()) {
            main().post(() -> { if (other.sessionListener != null) other.sessionListener.onStreamDropped(other, stream); });
        }
    }

    public void subscribe(SubscriberKit subscriber) {}

    public void unsubscribe(SubscriberKit subscriber) {}

    public void onPause() {}

    /** Sends a signal to the session of [to] (as a moderator's mute or kick-out). */
    public void sendSignal(String type, String data, Connection to) {
        for (Session other : others()) {
            if (other.connection == to) {
                main().post(() -> { if (other.signalListener != null) other.signalListener.onSignalReceived(other, type, data, connection); });
            }
        }
    }
}
