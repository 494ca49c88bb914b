/*
 * Stands in for the chat backend's GraphQL API (a separate endpoint from the core one). graphql-java
 * serves chat-schema.graphqls over chat-seed.json: createVideoCallRoom starts a room in one of the
 * user's channels and posts its call message there; each subscriber of videoCallRoomCreated among the
 * channel's other members gets it, streamed as HTTP multipart (the protocol Apollo's
 * HttpNetworkTransport speaks for subscriptions). A subscriber's token that names a chat user is that
 * user's (another device); any other token is the app's session, the users marked own. A room is
 * named after its caller (the call's id in the app's links), so a caller's room is their latest.
 * HTTP on 127.0.0.1.
 * On its own: main(port), 4200 when no port is given; in tests: start(0) takes any free port.
 */
package com.dravono.apps.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.Scalars;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ChatGraphqlServer implements AutoCloseable {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();

    private final List<Map<String, Object>> users;
    private final List<Map<String, Object>> channels;
    private final List<Map<String, Object>> rooms = new CopyOnWriteArrayList<>();
    private final Map<Subscriber<? super Object>, List<String>> roomSubscribers = new java.util.concurrent.ConcurrentHashMap<>();
    private final GraphQL graphql;
    private final HttpServer http;

    @SuppressWarnings("unchecked")
    private ChatGraphqlServer(int port) throws IOException {
        Map<String, Object> seed = GSON.fromJson(resource("chat-seed.json"), MAP);
        users = (List<Map<String, Object>>) seed.get("users");
        channels = (List<Map<String, Object>>) seed.get("channels");
        // the seed's calls still going belong to a room of their caller
        for (Map<String, Object> channel : channels) {
            for (Map<String, Object> m : (List<Map<String, Object>>) channel.get("messages")) {
                if ("CALL".equals(m.get("kind")) && !Boolean.TRUE.equals(m.get("ended"))) {
                    rooms.add(Map.of("id", m.get("authorId"), "channelId", channel.get("id"), "caller", byId(users, m.get("authorId"))));
                }
            }
        }
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", t -> t.dataFetcher("videoCallRoom", env -> room(env.getArgument("id")))
                        .dataFetcher("accounts", env -> accounts())
                        .dataFetcher("channelsUsers", this::channelsUsers)
                        .dataFetcher("messages", env -> messages(env.getArgument("channelId"))))
                .type("Mutation", t -> t.dataFetcher("createVideoCallRoom", this::createVideoCallRoom)
                        .dataFetcher("postMessage", this::postMessage)
                        .dataFetcher("voteOnMessage", this::voteOnMessage))
                .type("Subscription", t -> t.dataFetcher("videoCallRoomCreated", env -> roomsPublisher(env.getArgument("jwtToken"))))
                .type("VideoCallRoom", t -> t.dataFetcher("members", this::roomMembers))
                .type("Query", t -> t.dataFetcher("channel", env -> channel(env.getArgument("id"))))
                .scalar(GraphQLScalarType.newScalar().name("JWTToken")
                        .coercing(Scalars.GraphQLString.getCoercing()).build())
                .build();
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(resource("chat-schema.graphqls")), wiring)).build();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/graphql", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static ChatGraphqlServer start(int port) throws IOException {
        return new ChatGraphqlServer(port);
    }

    /** The API address the app's chat setting points at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/graphql";
    }

    /** How many subscriptions to new video-call rooms are open. */
    public int videoCallRoomSubscribers() {
        return roomSubscribers.size();
    }

    @Override
    public void close() {
        roomSubscribers.keySet().forEach(Subscriber::onComplete);
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ChatGraphqlServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 4200);
        System.out.println("Chat GraphQL stand-in on " + server.url());
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, Object> request = GSON.fromJson(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), MAP);
            Object variables = request.get("variables");
            // The request's operationName is not read, unlike GraphQL servers over HTTP, which run
            // the named operation from a document holding several; only a one-operation document
            // runs here.
            ExecutionResult result = graphql.execute(ExecutionInput.newExecutionInput()
                    .query((String) request.get("query"))
                    .variables(variables == null ? Map.of() : (Map<String, Object>) variables)
                    .build());
            if (result.getData() instanceof Publisher<?> events) {
                stream(exchange, (Publisher<ExecutionResult>) events);
                return;
            }
            byte[] body = GSON.toJson(result.toSpecification()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
    }

    /** Streams a subscription's events, one multipart part each, until the client goes or the server closes. */
    private void stream(HttpExchange exchange, Publisher<ExecutionResult> events) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "multipart/mixed; boundary=\"graphql\"; subscriptionSpec=1.0");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        out.write("--graphql\r\n".getBytes(StandardCharsets.UTF_8));
        out.flush();
        CountDownLatch done = new CountDownLatch(1);
        events.subscribe(new Subscriber<>() {
            private Subscription subscription;

            @Override
            public void onSubscribe(Subscription s) {
                subscription = s;
                s.request(1);
            }

            @Override
            public void onNext(ExecutionResult event) {
                String part = "content-type: application/json\r\n\r\n"
                        + GSON.toJson(Map.of("payload", event.toSpecification())) + "\r\n--graphql\r\n";
                try {
                    out.write(part.getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    subscription.request(1);
                } catch (IOException gone) {
                    subscription.cancel();
                    done.countDown();
                }
            }

            @Override
            public void onError(Throwable t) {
                done.countDown();
            }

            @Override
            public void onComplete() {
                done.countDown();
            }
        });
        // After the last event the exchange is closed without the closing --graphql-- delimiter
        // that ends a multipart/mixed body.
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Each subscriber gets the rooms created after it subscribed in the channels of its token's users. */
    private Publisher<Object> roomsPublisher(String token) {
        List<String> userIds = byId(users, token) != null ? List.of(token)
                : users.stream().filter(u -> Boolean.TRUE.equals(u.get("own"))).map(u -> (String) u.get("id")).toList();
        return subscriber -> {
            roomSubscribers.put(subscriber, userIds);
            subscriber.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                }

                @Override
                public void cancel() {
                    roomSubscribers.remove(subscriber);
                }
            });
        };
    }

    /** A room in a channel the caller (the session's member of it when none is named) is in; unknown channels or callers give an error. */
    @SuppressWarnings("unchecked")
    private Object createVideoCallRoom(DataFetchingEnvironment env) {
        Map<String, Object> channel = byId(channels, env.getArgument("channelId"));
        String named = env.getArgument("asUserId");
        String callerId = named == null && channel != null ? ownMember(channel) : named;
        if (channel == null || !((List<String>) channel.get("userIds")).contains(callerId)) {
            throw new IllegalArgumentException("No such channel of " + callerId);
        }
        Map<String, Object> room = Map.of("id", callerId,
                "channelId", channel.get("id"), "caller", byId(users, callerId));
        rooms.add(room);
        addMessage(channel, callerId, "CALL", "");
        List<String> others = ((List<String>) channel.get("userIds")).stream().filter(id -> !id.equals(callerId)).toList();
        roomSubscribers.forEach((s, userIds) -> {
            if (userIds.stream().anyMatch(others::contains)) s.onNext(room);
        });
        return room;
    }

    /** The latest room of that id (its caller's). */
    private Map<String, Object> room(String id) {
        return rooms.stream().filter(r -> r.get("id").equals(id)).reduce((older, newer) -> newer).orElse(null);
    }

    // Chat rooms and messages. The session's accounts are the seed's users marked "own";
    // each channel keeps its messages, unread counts per user and voters per message, changed by the mutations.

    private List<Map<String, Object>> accounts() {
        return users.stream().filter(u -> Boolean.TRUE.equals(u.get("own")))
                .map(u -> {
                    Map<String, Object> account = new java.util.HashMap<>(u);
                    account.put("unreadCount", channelsOf((String) u.get("id")).stream()
                            .mapToInt(c -> unread(c, (String) u.get("id"))).sum());
                    return account;
                }).toList();
    }

    /** The rooms of one account (the first when none is named), a page at a time: the cursor is the next index. */
    private Map<String, Object> channelsUsers(DataFetchingEnvironment env) {
        String userId = env.getArgument("asUserId") != null ? env.getArgument("asUserId") : (String) accounts().get(0).get("id");
        Map<String, Object> pagination = env.getArgument("pagination");
        List<Map<String, Object>> mine = channelsOf(userId);
        int from = pagination.get("after") == null ? 0 : Integer.parseInt((String) pagination.get("after"));
        int to = Math.min(mine.size(), from + ((Number) pagination.get("limit")).intValue());
        List<Map<String, Object>> nodes = new java.util.ArrayList<>();
        for (Map<String, Object> channel : mine.subList(from, to)) {
            Map<String, Object> other = byId(users, otherMember(channel, userId));
            Map<String, Object> node = new java.util.HashMap<>();
            node.put("id", channel.get("id"));
            node.put("name", channel.getOrDefault("name", other.get("name")));
            node.put("pictureUrl", other.get("pictureUrl"));
            node.put("unreadCount", unread(channel, userId));
            nodes.add(node);
        }
        Map<String, Object> page = new java.util.HashMap<>();
        page.put("nodes", nodes);
        page.put("nextCursor", to < mine.size() ? String.valueOf(to) : null);
        return page;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> messages(String channelId) {
        Map<String, Object> channel = byId(channels, channelId);
        if (channel == null) throw new IllegalArgumentException("No such channel " + channelId);
        String me = ownMember(channel);
        ((Map<String, Object>) channel.get("unread")).remove(me);
        return ((List<Map<String, Object>>) channel.get("messages")).stream().map(m -> messageView(m, me)).toList();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> postMessage(DataFetchingEnvironment env) {
        Map<String, Object> channel = byId(channels, env.getArgument("channelId"));
        if (channel == null) throw new IllegalArgumentException("No such channel " + env.getArgument("channelId"));
        String me = ownMember(channel);
        return messageView(addMessage(channel, me, "TEXT", env.getArgument("text")), me);
    }

    /** Adds a message by [authorId] to the channel, unread for every other member. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> addMessage(Map<String, Object> channel, String authorId, String kind, String text) {
        List<Map<String, Object>> messages = (List<Map<String, Object>>) channel.get("messages");
        Map<String, Object> message = new java.util.HashMap<>();
        message.put("id", channel.get("id") + "-m" + (messages.size() + 1));
        message.put("kind", kind);
        message.put("authorId", authorId);
        message.put("text", text);
        message.put("createdAt", java.time.Instant.now().toString());
        messages.add(message);
        Map<String, Object> unread = (Map<String, Object>) channel.get("unread");
        for (String other : (List<String>) channel.get("userIds")) {
            if (!other.equals(authorId)) unread.put(other, ((Number) unread.getOrDefault(other, 0)).intValue() + 1);
        }
        return message;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> voteOnMessage(DataFetchingEnvironment env) {
        for (Map<String, Object> channel : channels) {
            for (Map<String, Object> message : (List<Map<String, Object>>) channel.get("messages")) {
                if (!message.get("id").equals(env.getArgument("messageId"))) continue;
                String me = ownMember(channel);
                List<String> voters = new java.util.ArrayList<>((List<String>) message.getOrDefault("voterIds", List.of()));
                voters.remove(me);
                if (Boolean.TRUE.equals(env.getArgument("vote"))) voters.add(me);
                message.put("voterIds", voters);
                if ("VOTE".equals(message.get("kind"))) message.put("kind", "TEXT_VOTE");
                return messageView(message, me);
            }
        }
        throw new IllegalArgumentException("No such message " + env.getArgument("messageId"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> messageView(Map<String, Object> message, String me) {
        List<String> voters = (List<String>) message.getOrDefault("voterIds", List.of());
        Map<String, Object> view = new java.util.HashMap<>(message);
        view.put("authorName", byId(users, message.get("authorId")).get("name"));
        view.put("incoming", !me.equals(message.get("authorId")));
        view.put("voteCount", voters.size());
        view.put("hasVoted", voters.contains(me));
        view.put("ended", Boolean.TRUE.equals(message.get("ended")));
        view.putIfAbsent("mentions", List.of());
        return view;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> channelsOf(String userId) {
        return channels.stream().filter(c -> ((List<String>) c.get("userIds")).contains(userId)).toList();
    }

    @SuppressWarnings("unchecked")
    private String ownMember(Map<String, Object> channel) {
        return ((List<String>) channel.get("userIds")).stream()
                .filter(id -> Boolean.TRUE.equals(byId(users, id).get("own"))).findFirst().orElseThrow();
    }

    @SuppressWarnings("unchecked")
    private String otherMember(Map<String, Object> channel, String userId) {
        return ((List<String>) channel.get("userIds")).stream().filter(id -> !id.equals(userId)).findFirst().orElse(userId);
    }

    @SuppressWarnings("unchecked")
    private static int unread(Map<String, Object> channel, String userId) {
        return ((Number) ((Map<String, Object>) channel.get("unread")).getOrDefault(userId, 0)).intValue();
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, Object id) {
        return items.stream().filter(i -> i.get("id").equals(id)).findFirst().orElse(null);
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = ChatGraphqlServer.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The users of the room's channel (video calls). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> roomMembers(graphql.schema.DataFetchingEnvironment env) {
        Map<String, Object> room = env.getSource();
        Map<String, Object> channel = byId(channels, room.get("channelId"));
        return ((List<Object>) channel.get("userIds")).stream().map(id -> byId(users, id)).toList();
    }

    /** A chat room and its members (chat details); null for an unknown room. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> channel(String id) {
        Map<String, Object> channel = byId(channels, id);
        return channel == null ? null : Map.of("id", id, "name", channel.getOrDefault("name", byId(users, otherMember(channel, ownMember(channel))).get("name")),
                "members", ((List<Object>) channel.get("userIds")).stream().map(u -> byId(users, u)).toList());
    }
}
