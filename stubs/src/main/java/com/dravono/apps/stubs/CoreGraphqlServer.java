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
    private final List<Map<String, Object>> exhibitors;
    private final Map<String, Object> eventNames;
    private final List<Map<String, Object>> exhibitorRecommendations;
    private final List<Map<String, Object>> peopleViews;
    private final List<Map<String, Object>> eventConfigs;
    private final List<Map<String, Object>> communityConfigs;
    private final List<Map<String, Object>> badges;
    private final List<Map<String, Object>> connectionForms;
    private final GraphQL graphql;
    private List<Map<String, Object>> products;
    private List<Map<String, Object>> productCategories;
    private List<Map<String, Object>> productBanners;
    private final HttpServer http;
    private List<Map<String, Object>> locations;
    private Map<String, Object> mapsProviders;

    @SuppressWarnings("unchecked")
    private CoreGraphqlServer(int port) throws IOException {
        Map<String, Object> seed = GSON.fromJson(resource("core-seed.json"), MAP);
        self = (Map<String, Object>) seed.get("self");
        events = (List<String>) seed.get("events");
        contacts = new ArrayList<>((List<Map<String, Object>>) seed.get("contacts"));
        exhibitors = new ArrayList<>((List<Map<String, Object>>) seed.get("exhibitors"));
        eventNames = (Map<String, Object>) seed.get("eventNames");
        exhibitorRecommendations = (List<Map<String, Object>>) seed.get("exhibitorRecommendations");
        peopleViews = (List<Map<String, Object>>) seed.get("peopleViews");
        eventConfigs = (List<Map<String, Object>>) seed.get("eventConfigs");
        communityConfigs = (List<Map<String, Object>>) seed.get("communityConfigs");
        badges = (List<Map<String, Object>>) seed.get("badges");
        connectionForms = (List<Map<String, Object>>) seed.get("connectionForms");
        products = (List<Map<String, Object>>) seed.get("products");
        productCategories = (List<Map<String, Object>>) seed.get("productCategories");
        productBanners = (List<Map<String, Object>>) seed.get("productBanners");
        locations = (List<Map<String, Object>>) seed.get("locations");
        mapsProviders = (Map<String, Object>) seed.get("mapsProviders");
        TypeResolver byTypename = env -> env.getSchema()
                .getObjectType((String) ((Map<String, Object>) env.getObject()).get("__typename"));
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", t -> t.dataFetcher("Core_listConnections", this::listConnections)
                        .dataFetcher("Core_selfUserV2", env -> self)
                        .dataFetcher("Core_eventExhibitorList", this::eventExhibitorList)
                        .dataFetcher("Core_eventExhibitorRecommendations", this::eventExhibitorRecommendations))
                .type("Mutation", t -> t.dataFetcher("Core_removeEventBookmarks", this::removeEventBookmarks)
                        .dataFetcher("Core_setEventExhibitorBookmark", this::setEventExhibitorBookmark))
                .type("Core_ContactUnion", t -> t.typeResolver(byTypename))
                .type("Core_AggregationValue", t -> t.typeResolver(byTypename))
                .type("Core_PublicPersonInterface", t -> t.typeResolver(byTypename))
                .type("Query", t -> t.dataFetcher("Core_eventPeopleListView", this::eventPeopleListView)
                        .dataFetcher("Core_event", this::event)
                        .dataFetcher("Core_community", this::community))
                .type("Core_EventPeopleListView", t -> t.dataFetcher("peopleViewFeaturedCards", this::peopleViewFeaturedCards)
                        .dataFetcher("onlinePeople", this::onlinePeople))
                .type("Mutation", t -> t.dataFetcher("Core_setEventVisibility", env -> setVisibility(env, eventConfigs, "eventId"))
                        .dataFetcher("Core_setCommunityVisibility", env -> setVisibility(env, communityConfigs, "communityId")))
                .type("Mutation", t -> t.dataFetcher("Core_scanBadge", this::scanBadge))
                .type("Query", t -> t.dataFetcher("Core_eventConnectionForms", this::eventConnectionForms))
                .type("Query", t -> t.dataFetcher("Core_eventProducts", this::eventProducts))
                .type("Mutation", t -> t.dataFetcher("Core_setProductBookmark", this::setProductBookmark))
                .type("Core_Event", t -> t.dataFetcher("locations", this::eventLocations)
                        .dataFetcher("mapsProvider", env -> mapsProviders.get(((Map<String, Object>) env.getSource()).get("_id"))))
                .type("Core_EventMapsProviderUnion", t -> t.typeResolver(byTypename))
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

    /** A people view (its people, online people, filters and ads); unknown ids give an error. */
    @SuppressWarnings("unchecked")
    private Object eventPeopleListView(DataFetchingEnvironment env) {
        String viewId = env.getArgument("viewId");
        Map<String, Object> view = byId(peopleViews, viewId, "viewId");
        if (view == null) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("Unknown people view: " + viewId).build())
                    .build();
        }
        Map<String, Object> result = new HashMap<>(view);
        result.put("recommendations", null);
        return result;
    }

    /**
     * One page of a view's people: the viewer only with includeSelf; search in name, job and
     * organization (any case); each filter keeps people with one of its values; sort by last name
     * or newest first; a cursor is the offset of the next node.
     */
    @SuppressWarnings("unchecked")
    private Object peopleViewFeaturedCards(DataFetchingEnvironment env) {
        Map<String, Object> view = env.getSource();
        String search = env.getArgument("search");
        Map<String, Object> filters = env.getArgument("filters");
        Map<String, Object> sort = env.getArgument("sort");
        boolean includeSelf = Boolean.TRUE.equals(env.getArgument("includeSelf"));
        List<Map<String, Object>> filterIn = filters == null ? null
                : (List<Map<String, Object>>) filters.get("mustEventFiltersIn");
        String needle = search == null ? "" : search.trim().toLowerCase();
        List<Map<String, Object>> all = new ArrayList<>(((List<Map<String, Object>>) view.get("people")).stream()
                .filter(p -> includeSelf || !Boolean.TRUE.equals(((Map<String, Object>) p.get("userInfo")).get("isSelf")))
                .filter(p -> needle.isEmpty() || (p.get("firstName") + " " + p.get("lastName") + " " + p.get("jobTitle")
                        + " " + p.get("organization")).toLowerCase().contains(needle))
                .filter(p -> filterIn == null || filterIn.stream().allMatch(f -> {
                    List<String> have = ((Map<String, List<String>>) p.get("filterValues")).get((String) f.get("key"));
                    return have != null && have.stream().anyMatch(((List<String>) f.get("values"))::contains);
                }))
                .toList());
        if (sort != null && "LAST_NAME".equals(sort.get("field"))) {
            all.sort(java.util.Comparator.comparing(p -> (String) p.get("lastName")));
        } else if (sort != null && "CREATED_AT".equals(sort.get("field"))) {
            all.sort(java.util.Comparator.comparing((Map<String, Object> p) -> (String) p.get("createdAt")).reversed());
        }
        return page(all, env.getArgument("cursor"));
    }

    /** One page of a view's online people. */
    @SuppressWarnings("unchecked")
    private Object onlinePeople(DataFetchingEnvironment env) {
        Map<String, Object> view = env.getSource();
        List<Map<String, Object>> online = ((List<Map<String, Object>>) view.get("people")).stream()
                .filter(p -> "ONLINE".equals(((Map<String, Object>) p.get("userInfo")).get("presenceStatus"))).toList();
        return page(online, env.getArgument("cursor"));
    }

    /** Nodes from the cursor's offset (0 without one), first of them (all without it). */
    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, Object> cursor) {
        int start = cursor == null || cursor.get("after") == null ? 0 : Integer.parseInt((String) cursor.get("after"));
        Integer first = cursor == null ? null : (Integer) cursor.get("first");
        int end = Math.min(all.size(), first == null ? all.size() : start + first);
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("startCursor", String.valueOf(start));
        pageInfo.put("endCursor", String.valueOf(end));
        pageInfo.put("hasNextPage", end < all.size());
        pageInfo.put("hasPreviousPage", start > 0);
        return Map.of("nodes", all.subList(Math.min(start, end), end), "pageInfo", pageInfo, "totalCount", all.size());
    }

    /** Sets the viewer's visibility in an event or a community; the next people list reads it. */
    private Object setVisibility(DataFetchingEnvironment env, List<Map<String, Object>> configs, String idArgument) {
        String id = env.getArgument(idArgument);
        Map<String, Object> config = byId(configs, id);
        if (config == null) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("Unknown " + idArgument + ": " + id).build())
                    .build();
        }
        config.put("isVisibleAsAttendee", env.getArgument("isVisible"));
        return config.get("isVisibleAsAttendee");
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, Object id) {
        return byId(items, id, "id");
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, Object id, String key) {
        return id == null ? null : items.stream().filter(i -> id.equals(i.get(key))).findFirst().orElse(null);
    }

    /**
     * A badge scanned at an event: the badge's person becomes a contact of the user at that event
     * (once); an unknown code, or a badge of another event, answers the scan error instead.
     */
    @SuppressWarnings("unchecked")
    private Object scanBadge(DataFetchingEnvironment env) {
        Map<String, Object> input = env.getArgument("input");
        String code = (String) input.get("code");
        String eventId = (String) input.get("eventId");
        Map<String, Object> badge = badges.stream().filter(b -> code.equals(b.get("code"))).findFirst().orElse(null);
        Map<String, Object> payload = new HashMap<>();
        if (badge == null) {
            payload.put("error", "CODE_NOT_FOUND");
        } else if (!eventId.equals(badge.get("eventId"))) {
            payload.put("error", "USER_NOT_IN_EVENT");
        } else {
            Map<String, Object> person = new HashMap<>((Map<String, Object>) badge.get("person"));
            person.put("__typename", "Core_EventPerson");
            person.put("eventId", eventId);
            if (contacts.stream().noneMatch(c -> person.get("id").equals(c.get("id")) && eventId.equals(c.get("eventId")))) {
                contacts.add(person);
            }
            payload.put("person", person);
        }
        return payload;
    }

    /** The lead-qualification forms of the user's exhibitor teams at an event (none: no groups). */
    private Object eventConnectionForms(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        return connectionForms.stream().filter(f -> eventId.equals(f.get("eventId"))).findFirst()
                .orElse(Map.of("eventId", eventId, "exhibitorGroups", List.of()));
    }

    /**
     * One page of an event's products in seed order: those whose name or exhibitor holds the search
     * text (any case), in one of the category ids, or only the recommended (or bookmarked) ones; with the event's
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
        boolean bookmarkedOnly = Boolean.TRUE.equals(env.getArgument("bookmarkedOnly"));
        String text = search == null ? null : search.toLowerCase();
        List<Map<String, Object>> all = products.stream()
                .filter(p -> eventId.equals(p.get("eventId")))
                .filter(p -> !recommendedOnly || Boolean.TRUE.equals(p.get("recommended")))
                .filter(p -> !bookmarkedOnly || Boolean.TRUE.equals(p.get("isBookmarked")))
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

    private DataFetcherResult<Object> unknownEvent(DataFetchingEnvironment env, String eventId) {
        return DataFetcherResult.newResult()
                .error(GraphqlErrorBuilder.newError(env).message("Unknown event: " + eventId).build())
                .build();
    }

    /** An event's exhibitors by name; a search keeps those whose name or description holds it, in any case. */
    private Object eventExhibitorList(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        if (!events.contains(eventId)) {
            return unknownEvent(env, eventId);
        }
        String search = env.getArgument("search");
        String needle = search == null ? "" : search.trim().toLowerCase(java.util.Locale.ROOT);
        List<Map<String, Object>> nodes = exhibitors.stream()
                .filter(e -> eventId.equals(e.get("eventId")))
                .filter(e -> needle.isEmpty() || contains(e.get("name"), needle) || contains(e.get("shortDescription"), needle))
                .sorted(java.util.Comparator.comparing(e -> ((String) e.get("name")).toLowerCase(java.util.Locale.ROOT)))
                .toList();
        return Map.of("nodes", nodes);
    }

    private static boolean contains(Object text, String needle) {
        return text != null && ((String) text).toLowerCase(java.util.Locale.ROOT).contains(needle);
    }

    /** Stores the user's bookmark of one exhibitor of an event; the next list shows it. */
    private Object setEventExhibitorBookmark(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        String exhibitorId = env.getArgument("exhibitorId");
        boolean bookmarked = env.getArgument("bookmarked");
        Map<String, Object> exhibitor = exhibitors.stream()
                .filter(e -> eventId.equals(e.get("eventId")) && exhibitorId.equals(e.get("id")))
                .findFirst().orElse(null);
        if (exhibitor == null) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("Unknown exhibitor: " + exhibitorId).build())
                    .build();
        }
        exhibitor.put("isBookmarked", bookmarked);
        return bookmarked;
    }

    /** One event: its id and name. */
    private Object event(DataFetchingEnvironment env) {
        String eventId = env.getArgument("id");
        if (!events.contains(eventId) && details(eventId).isEmpty()) {
            return unknownEvent(env, eventId);
        }
        Map<String, Object> config = byId(eventConfigs, eventId);
        Map<String, Object> event = new HashMap<>(details(eventId));
        event.putIfAbsent("viewsLayout", "LIST");
        event.putIfAbsent("views", List.of());
        if (config != null) event.putAll(config);
        event.put("_id", eventId);
        if (eventNames.containsKey(eventId)) event.put("name", eventNames.get(eventId));
        return event;
    }

    /** The exhibitors recommended at an event, in seed order, each with its current state and score. */
    private Object eventExhibitorRecommendations(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        if (!events.contains(eventId)) {
            return unknownEvent(env, eventId);
        }
        return exhibitorRecommendations.stream()
                .filter(r -> eventId.equals(r.get("eventId")))
                .flatMap(r -> exhibitors.stream()
                        .filter(e -> eventId.equals(e.get("eventId")) && r.get("exhibitorId").equals(e.get("id")))
                        .map(e -> Map.of("exhibitor", e, "stats", java.util.Collections.singletonMap("score", r.get("score")))))
                .toList();
    }

    /**
     * A community of the seed's "communities" with its events and the events suggested to the
     * user, taken from the seed's "eventDetails"; null for an unknown community.
     */
    @SuppressWarnings("unchecked")
    private Object community(DataFetchingEnvironment env) {
        Map<String, Object> seed = GSON.fromJson(resource("core-seed.json"), MAP);
        Map<String, Map<String, Object>> details = new HashMap<>();
        for (Map<String, Object> event : (List<Map<String, Object>>) seed.get("eventDetails")) {
            details.put((String) event.get("_id"), event);
        }
        for (Map<String, Object> community : (List<Map<String, Object>>) seed.get("communities")) {
            if (!community.get("id").equals(env.getArgument("id"))) continue;
            Map<String, Object> result = new HashMap<>(community);
            Map<String, Object> config = byId(communityConfigs, env.getArgument("id"));
            if (config != null) result.putAll(config);
            result.put("events", Map.of("nodes", ((List<String>) community.get("eventIds")).stream().map(details::get).toList()));
            result.put("suggestedEvents", Map.of("nodes", ((List<String>) community.get("suggestedEventIds")).stream().map(details::get).toList()));
            return result;
        }
        return byId(communityConfigs, env.getArgument("id"));
    }

    /** An event of the seed's "eventDetails"; empty for an event it does not detail. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> details(String eventId) {
        Map<String, Object> seed = GSON.fromJson(resource("core-seed.json"), MAP);
        for (Map<String, Object> event : (List<Map<String, Object>>) seed.get("eventDetails")) {
            if (event.get("_id").equals(eventId)) {
                return event;
            }
        }
        return Map.of();
    }

    /** An event's locations: the one with the id asked for, or those whose name contains the search text (any case), in seed order. */
    @SuppressWarnings("unchecked")
    private Object eventLocations(DataFetchingEnvironment env) {
        String eventId = (String) ((Map<String, Object>) env.getSource()).get("_id");
        String id = env.getArgument("id");
        String search = env.getArgument("search");
        return Map.of("nodes", locations.stream()
                .filter(l -> eventId.equals(l.get("eventId")))
                .filter(l -> id == null || id.equals(l.get("id")))
                .filter(l -> search == null || ((String) l.get("name")).toLowerCase().contains(search.toLowerCase()))
                .map(l -> { Map<String, Object> node = new HashMap<>(l); node.put("__typename", "Core_Location"); return node; })
                .toList());
    }
}
