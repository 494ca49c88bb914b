/*
 * Stands in for the event platform's core GraphQL backend. graphql-java serves the schema in
 * core-schema.graphqls (only what the app's operations use) over the seed data in core-seed.json,
 * held in memory so that mutations really change what the next query sees. HTTP on 127.0.0.1.
 * On its own: main(port), 4000 when no port is given; in tests: start(0) takes any free port.
 */
package com.dravono.apps.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CoreGraphqlServer implements AutoCloseable {
    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();

    private final Map<String, Object> self;
    private final List<String> events;
    private final List<Map<String, Object>> contacts;
    private final GraphQL graphql;
    private List<Map<String, Object>> products;
    private List<Map<String, Object>> productCategories;
    private List<Map<String, Object>> productBanners;
    private final HttpServer http;

    @SuppressWarnings("unchecked")
    private CoreGraphqlServer(int port) throws IOException {
        Map<String, Object> seed = GSON.fromJson(resource("core-seed.json"), MAP);
        self = (Map<String, Object>) seed.get("self");
        events = (List<String>) seed.get("events");
        contacts = new ArrayList<>((List<Map<String, Object>>) seed.get("contacts"));
        products = (List<Map<String, Object>>) seed.get("products");
        productCategories = (List<Map<String, Object>>) seed.get("productCategories");
        productBanners = (List<Map<String, Object>>) seed.get("productBanners");
        TypeResolver byTypename = env -> env.getSchema()
                .getObjectType((String) ((Map<String, Object>) env.getObject()).get("__typename"));
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", t -> t.dataFetcher("Core_listConnections", this::listConnections)
                        .dataFetcher("Core_selfUserV2", env -> self))
                .type("Mutation", t -> t.dataFetcher("Core_removeEventBookmarks", this::removeEventBookmarks))
                .type("Core_ContactUnion", t -> t.typeResolver(byTypename))
                .type("Core_AggregationValue", t -> t.typeResolver(byTypename))
                .type("Core_PublicPersonInterface", t -> t.typeResolver(byTypename))
                .type("Query", t -> t.dataFetcher("Core_eventProducts", this::eventProducts))
                .type("Mutation", t -> t.dataFetcher("Core_setProductBookmark", this::setProductBookmark))
                .build();
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(resource("core-schema.graphqls")), wiring)).build();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/graphql", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static CoreGraphqlServer start(int port) throws IOException {
        return new CoreGraphqlServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API address the app's setting points at. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/graphql";
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CoreGraphqlServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 4000);
        System.out.println("Core GraphQL stand-in on " + server.url());
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Map<String, Object> request = GSON.fromJson(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), MAP);
            Object variables = request.get("variables");
            ExecutionInput input = ExecutionInput.newExecutionInput()
                    .query((String) request.get("query"))
                    .operationName((String) request.get("operationName"))
                    .variables(variables == null ? Map.of() : (Map<String, Object>) variables)
                    .build();
            byte[] body;
            synchronized (this) {
                body = GSON.toJson(graphql.execute(input).toSpecification()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    /** One page of the contacts list, all of it or one event's; a cursor is the offset of the next node. */
    private Object listConnections(DataFetchingEnvironment env) {
        Map<String, Object> cursor = env.getArgument("cursor");
        Map<String, Object> filter = env.getArgument("filter");
        String eventId = filter == null ? null : (String) filter.get("eventId");
        if (eventId != null && !events.contains(eventId)) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("Unknown event: " + eventId).build())
                    .build();
        }
        List<Map<String, Object>> all = contacts.stream()
                .filter(c -> eventId == null || eventId.equals(c.get("eventId"))).toList();
        int start = cursor.get("after") == null ? 0 : Integer.parseInt((String) cursor.get("after"));
        Integer first = (Integer) cursor.get("first");
        int end = Math.min(all.size(), first == null ? all.size() : start + first);
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("startCursor", String.valueOf(start));
        pageInfo.put("endCursor", String.valueOf(end));
        pageInfo.put("hasNextPage", end < all.size());
        pageInfo.put("hasPreviousPage", start > 0);
        return Map.of("pageInfo", pageInfo, "nodes", all.subList(Math.min(start, end), end));
    }

    private Object removeEventBookmarks(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        return contacts.removeIf(c -> "Core_ConnectionContact".equals(c.get("__typename"))
                && eventId.equals(c.get("eventId")));
    }

    /**
     * One page of an event's products in seed order: those whose name or exhibitor holds the search
     * text (any case), in one of the category ids, or only the recommended ones; with the event's
     * categories and banners. A cursor is the offset of the next product.
     */
    @SuppressWarnings("unchecked")
    private Object eventProducts(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        if (!events.contains(eventId)) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("Unknown event: " + eventId).build())
                    .build();
        }
        Map<String, Object> cursor = env.getArgument("cursor");
        String search = env.getArgument("search");
        List<String> categoryIds = env.getArgument("categoryIds");
        boolean recommendedOnly = Boolean.TRUE.equals(env.getArgument("recommendedOnly"));
        String text = search == null ? null : search.toLowerCase();
        List<Map<String, Object>> all = products.stream()
                .filter(p -> eventId.equals(p.get("eventId")))
                .filter(p -> !recommendedOnly || Boolean.TRUE.equals(p.get("recommended")))
                .filter(p -> categoryIds == null || categoryIds.isEmpty() || categoryIds.contains(p.get("categoryId")))
                .filter(p -> text == null || ((String) p.get("name")).toLowerCase().contains(text)
                        || String.valueOf(p.get("exhibitorName")).toLowerCase().contains(text))
                .toList();
        int start = cursor.get("after") == null ? 0 : Integer.parseInt((String) cursor.get("after"));
        Integer first = (Integer) cursor.get("first");
        int end = Math.min(all.size(), first == null ? all.size() : start + first);
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("startCursor", String.valueOf(start));
        pageInfo.put("endCursor", String.valueOf(end));
        pageInfo.put("hasNextPage", end < all.size());
        pageInfo.put("hasPreviousPage", start > 0);
        return Map.of("totalCount", all.size(), "pageInfo", pageInfo,
                "nodes", all.subList(Math.min(start, end), end), "categories", productCategories,
                "banners", productBanners.stream().filter(b -> eventId.equals(b.get("eventId"))).toList());
    }

    /** Stores the product's bookmark, so the next products query shows it. */
    private Object setProductBookmark(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        String productId = env.getArgument("productId");
        for (Map<String, Object> product : products) {
            if (productId.equals(product.get("id")) && eventId.equals(product.get("eventId"))) {
                product.put("isBookmarked", env.getArgument("bookmarked"));
                return product;
            }
        }
        return DataFetcherResult.newResult()
                .error(GraphqlErrorBuilder.newError(env).message("Unknown product: " + productId).build())
                .build();
    }

    private static String resource(String name) {
        try (InputStream in = CoreGraphqlServer.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
