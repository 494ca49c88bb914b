/*
 * Stands in for the event platform's core GraphQL backend. graphql-java serves the schema in
 * core-schema.graphqls (only what the app's operations use) over the seed data in core-seed.json,
 * held in memory so that mutations really change what the next query sees. It also serves an
 * event's registration page, GET /events/{slug}/registration, whose form (POST) registers the
 * viewer to the event. HTTP on 127.0.0.1.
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
    private List<Map<String, Object>> meetingRequests;
    private final List<Map<String, Object>> connectionRequests;
    private List<Map<String, Object>> meetings;
    private Map<String, Object> meetingSeed;
    private List<Map<String, Object>> locations;
    private Map<String, Object> mapsProviders;
    private List<Map<String, Object>> profiles;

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
        meetingRequests = (List<Map<String, Object>>) seed.get("meetingRequests");
        revokedSessions.addAll((List<String>) seed.get("revokedSessions"));
        userTerms.putAll((Map<String, List<Map<String, Object>>>) seed.get("userTerms"));
        connectionRequests = new ArrayList<>((List<Map<String, Object>>) seed.get("connectionRequests"));
        meetings = new ArrayList<>((List<Map<String, Object>>) seed.get("agendaMeetings"));
        meetingSeed = seed;
        linkedExhibitors = (List<Map<String, Object>>) seed.get("linkedExhibitors");
        locations = (List<Map<String, Object>>) seed.get("locations");
        mapsProviders = (Map<String, Object>) seed.get("mapsProviders");
        profiles = (List<Map<String, Object>>) seed.get("profiles");
        ((List<Map<String, Object>>) seed.get("eventDetails")).stream()
                .filter(e -> Boolean.TRUE.equals(e.get("isRegistered"))).forEach(e -> registered.add(e.get("_id")));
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
                .type("Query", t -> t.dataFetcher("Core_bookmarkedExhibitors", env -> bookmarked(exhibitors))
                        .dataFetcher("Core_bookmarkedProducts", env -> bookmarked(products))
                        .dataFetcher("Core_myAgenda", this::myAgenda))
                .type("Core_AgendaItem", t -> t.typeResolver(byTypename))
                .type("Query", t -> t.dataFetcher("Core_receivedMeetingRequests", env -> meetingRequests))
                .type("Mutation", t -> t.dataFetcher("Core_answerMeetingRequest", this::answerMeetingRequest))
                .type("Mutation", t -> t.dataFetcher("Core_createOCRContact", this::createOcrContact)
                        .dataFetcher("Core_createContact", this::createContact))
                .type("Query", t -> t.dataFetcher("Core_registrationBadgePdf", env -> registrationBadge(env, true))
                        .dataFetcher("Core_registrationBadgePng", env -> registrationBadge(env, false)))
                .type("Core_Event", t -> t.dataFetcher("userTerms", this::eventUserTerms))
                .type("Core_EventPerson", t -> t.dataFetcher("userTerms", this::eventPersonUserTerms))
                .type("Mutation", t -> t.dataFetcher("Core_acceptUserTerms", this::acceptUserTerms))
                .type("Mutation", t -> t.dataFetcher("Core_setPassword", env -> {
                    self.put("password", env.getArgument("password"));
                    return true;
                }))
                .type("Query", t -> t.dataFetcher("Core_eventPerson", this::eventPerson)
                        .dataFetcher("Core_receivedConnectionRequests", this::receivedConnectionRequests))
                .type("Mutation", t -> t.dataFetcher("Core_sendConnectionRequest", this::sendConnectionRequest)
                        .dataFetcher("Core_acceptConnectionRequest", env -> answerConnectionRequest(env, "ACCEPTED"))
                        .dataFetcher("Core_declineConnectionRequest", env -> answerConnectionRequest(env, "DECLINED")))
                .type("Query", t -> t.dataFetcher("Core_userMeetings", this::userMeetings)
                        .dataFetcher("Core_meetingBookingOptions", this::meetingBookingOptions))
                .type("Mutation", t -> t.dataFetcher("Core_createMeeting", this::createMeeting))
                .type("Query", t -> t.dataFetcher("Core_itemLinkedExhibitors", this::itemLinkedExhibitors))
                .type("Core_EventViewInterface", t -> t.typeResolver(env -> env.getSchema().getObjectType(
                        (String) ((Map<String, Object>) env.getObject()).getOrDefault("__typename", "Core_EventViewInfo"))))
                .type("Core_Event", t -> t.dataFetcher("locations", this::eventLocations)
                        .dataFetcher("mapsProvider", env -> mapsProviders.get(((Map<String, Object>) env.getSource()).get("_id"))))
                .type("Core_EventMapsProviderUnion", t -> t.typeResolver(byTypename))
                .type("Query", t -> t.dataFetcher("Core_notifications", env -> meetingSeed.get("notifications")))
                .type("Core_Notification", t -> t.typeResolver(byTypename))
                .type("Core_ActivityInterface", t -> t.typeResolver(byTypename))
                .type("Core_EventPerson", t -> t.dataFetcher("connectionInfo", this::connectionInfo))
                .type("Query", t -> t.dataFetcher("Core_exhibitorProducts", this::exhibitorProducts))
                .type("Query", t -> t.dataFetcher("Core_eventProfile", env -> byId(profiles, env.getArgument("eventId"), "eventId")))
                .type("Mutation", t -> t.dataFetcher("Core_updateEventPerson", this::updateEventPerson))
                .type("Query", t -> t.dataFetcher("Core_eventExhibitorDetails", this::eventExhibitorDetails))
                .type("Core_Event", t -> t.dataFetcher("floorPlan", env -> ((Map<String, Object>) meetingSeed.get("floorPlans"))
                        .get(((Map<String, Object>) env.getSource()).get("_id"))))
                .type("Core_FloorPlan", t -> t.dataFetcher("route", this::floorPlanRoute))
                .type("Query", t -> t.dataFetcher("Core_exhibitorPlannings", this::exhibitorPlannings))
                .type("Mutation", t -> t.dataFetcher("Core_setPlanningBookmark", this::setPlanningBookmark))
                .type("Core_Event", t -> t.dataFetcher("isRegistered", env -> registered.contains(((Map<String, Object>) env.getSource()).get("_id")))
                        .dataFetcher("isAdmin", env -> Boolean.TRUE.equals(((Map<String, Object>) env.getSource()).get("isAdmin"))))
                .build();
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(resource("core-schema.graphqls")), wiring)).build();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/graphql", this::handle);
        http.createContext("/events/", this::handleRegistration);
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

    /** The address of an event's registration page, with {slug} for the event's slug (the app's setting event_registration_url). */
    public String registrationUrl() {
        return "http://127.0.0.1:" + port() + "/events/{slug}/registration";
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
                    .graphQLContext(Map.of("viewer", viewer(exchange)))
                    .variables(variables == null ? Map.of() : (Map<String, Object>) variables)
                    .build();
            byte[] body;
            synchronized (this) {
                body = GSON.toJson(revoked(exchange) ? REVOKED : graphql.execute(input).toSpecification()).getBytes(StandardCharsets.UTF_8);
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

    /** The bookmarked ones of the list, as they are held now. */
    private static List<Map<String, Object>> bookmarked(List<Map<String, Object>> items) {
        return items.stream().filter(i -> Boolean.TRUE.equals(i.get("isBookmarked"))).toList();
    }

    /**
     * The user's agenda: the bookmarked sessions of the seed's "agendaPlannings" and the meetings of
     * "agendaMeetings", of the event eventId, else of the events of the community communityId, else
     * all; by start time.
     */
    @SuppressWarnings("unchecked")
    private Object myAgenda(DataFetchingEnvironment env) {
        Map<String, Object> seed = GSON.fromJson(resource("core-seed.json"), MAP);
        String eventId = env.getArgument("eventId");
        String communityId = env.getArgument("communityId");
        List<Object> eventIds = null;
        if (eventId != null) {
            eventIds = List.of(eventId);
        } else if (communityId != null) {
            eventIds = ((List<Map<String, Object>>) seed.get("communities")).stream()
                    .filter(c -> communityId.equals(c.get("id")))
                    .flatMap(c -> ((List<Object>) c.get("eventIds")).stream()).toList();
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> planning : plannings()) {
            if (Boolean.TRUE.equals(planning.get("isBookmarked"))) items.add(withTypename(planning, "Core_Planning"));
        }
        for (Map<String, Object> meeting : meetings) {
            items.add(withTypename(meeting, "Core_Meeting"));
        }
        List<Object> wanted = eventIds;
        return items.stream()
                .filter(i -> wanted == null || wanted.contains(i.get("eventId")))
                .sorted(java.util.Comparator.comparing(i -> java.time.OffsetDateTime.parse((String) i.get("beginsAt")).toInstant()))
                .toList();
    }

    private static Map<String, Object> withTypename(Map<String, Object> item, String typename) {
        Map<String, Object> result = new HashMap<>(item);
        result.put("__typename", typename);
        return result;
    }

    /** Accepts or declines a pending meeting request; an unknown or already answered one gives an error. */
    private Object answerMeetingRequest(DataFetchingEnvironment env) {
        Map<String, Object> request = byId(meetingRequests, env.getArgument("requestId"), "id");
        if (request == null || !"PENDING".equals(request.get("status"))) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("No pending meeting request: " + env.getArgument("requestId")).build())
                    .build();
        }
        request.put("status", Boolean.TRUE.equals(env.getArgument("accept")) ? "ACCEPTED" : "DECLINED");
        return request;
    }

    /**
     * A business card read by the stand-in OCR (CardOcr): the first line is the name (first word the
     * first name), a line with '@' the email, a line of digits the phone, the others the job title,
     * then the organization.
     */
    private Object createOcrContact(DataFetchingEnvironment env) throws IOException {
        String url = env.getArgument("imageUrl");
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                java.util.Base64.getDecoder().decode(url.substring(url.indexOf(',') + 1))));
        List<String> lines = new ArrayList<>(CardOcr.readLines(image));
        Map<String, Object> contact = new HashMap<>();
        if (!lines.isEmpty()) {
            String name = lines.remove(0);
            contact.put("firstName", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
            contact.put("lastName", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "");
        }
        for (String line : lines) {
            String field = line.contains("@") ? "email" : line.matches("[+0-9 -]+") ? "phone"
                    : contact.containsKey("jobTitle") ? "organization" : "jobTitle";
            contact.putIfAbsent(field, line);
        }
        return contact;
    }

    /** A contact saved by the user: a Core_ConnectionContact of the contacts list, at its event if given. */
    private Object createContact(DataFetchingEnvironment env) {
        Map<String, Object> contact = new HashMap<>(env.<Map<String, Object>>getArgument("person"));
        contact.put("__typename", "Core_ConnectionContact");
        contact.put("_id", "cc-" + (contacts.size() + 1) + "-" + System.nanoTime());
        contact.put("eventId", env.getArgument("eventId"));
        contact.put("cardImageUrl", env.getArgument("imageUrl"));
        contact.put("photoUrl", null);
        contact.put("userInfo", null);
        contact.put("createdAt", java.time.Instant.now().toString());
        contacts.add(contact);
        return contact;
    }

    /**
     * The signed-in user's badge at one of the seed's events, made on request: the name in capitals
     * as a one-page PDF (Helvetica), or as a PNG printed in CardOcr's dot-matrix typeface. Another
     * event answers the error.
     */
    private Object registrationBadge(DataFetchingEnvironment env, boolean pdf) throws IOException {
        String eventId = env.getArgument("eventId");
        if (!events.contains(eventId)) {
            return Map.of("error", "No badge: you are not registered to the event " + eventId);
        }
        String name = (self.get("firstName") + " " + self.get("lastName")).toUpperCase();
        if (pdf) {
            String text = "BT /F1 24 Tf 30 100 Td (" + name + ") Tj ET";
            String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 298 210] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder file = new StringBuilder("%PDF-1.4\n");
            StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
            for (int i = 0; i < objects.length; i++) {
                xref.append(String.format("%010d 00000 n \n", file.length()));
                file.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int start = file.length();
            file.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
            return Map.of("url", "data:application/pdf;base64," + java.util.Base64.getEncoder()
                    .encodeToString(file.toString().getBytes(StandardCharsets.ISO_8859_1)));
        }
        int dot = 4;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(
                40 + name.length() * 6 * dot, 40 + 7 * dot, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int[] glyph = CardOcr.glyph(name.charAt(Math.max(0, Math.min(name.length() - 1, (x - 20) / (6 * dot)))));
                int column = (x - 20) / dot % 6;
                int row = (y - 20) / dot;
                boolean ink = x >= 20 && y >= 20 && row < 7 && column < 5 && (x - 20) / (6 * dot) < name.length()
                        && glyph != null && (glyph[row] >> (4 - column) & 1) == 1;
                image.setRGB(x, y, ink ? 0 : 0xFFFFFF);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return Map.of("url", "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    /** The sessions the backend revoked (seed: revokedSessions): a request with one's token gets only an UNAUTHENTICATED error. */
    private final java.util.Set<String> revokedSessions = new java.util.HashSet<>();
    private static final Map<String, Object> REVOKED = Map.of("errors",
            List.of(Map.of("message", "The session was revoked", "extensions", Map.of("code", "UNAUTHENTICATED"))));

    private boolean revoked(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization != null && revokedSessions.contains(authorization.replaceFirst("^Bearer ", ""));
    }

    /** The user terms of each event (seed: userTerms), and each event person's answers to them, kept in memory. */
    private final Map<String, List<Map<String, Object>>> userTerms = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> userTermAnswers = new HashMap<>();

    /** An event's user terms asked where promptLocation says (all of them without one). */
    private Object eventUserTerms(DataFetchingEnvironment env) {
        String location = env.getArgument("promptLocation");
        return userTerms.getOrDefault(((Map<?, ?>) env.getSource()).get("_id"), List.of()).stream()
                .filter(term -> location == null || location.equals(term.get("promptLocation"))).toList();
    }

    private Object eventPersonUserTerms(DataFetchingEnvironment env) {
        return userTermAnswers.getOrDefault(((Map<?, ?>) env.getSource()).get("id"), List.of());
    }

    /** Stores an event person's answers (a new answer to a term replaces the old one); returns all of them. */
    private Object acceptUserTerms(DataFetchingEnvironment env) {
        List<Map<String, Object>> answers = userTermAnswers.computeIfAbsent(env.getArgument("eventPersonId"), id -> new ArrayList<>());
        for (Map<String, Object> input : env.<List<Map<String, Object>>>getArgument("input")) {
            answers.removeIf(answer -> answer.get("userTermId").equals(input.get("userTermId")));
            answers.add(Map.of("userTermId", input.get("userTermId"), "accepted", Boolean.TRUE.equals(input.get("accepted"))));
        }
        return Map.of("userTerms", answers);
    }

    // People carousel and connection requests

    /** The viewer: ?viewer=USER_ID on the address, else the seed's self. */
    private String viewer(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        return query != null && query.startsWith("viewer=") ? query.substring(7) : (String) self.get("id");
    }

    private Map<String, Object> request(String from, Object to, String status) {
        return connectionRequests.stream().filter(r -> r.get("fromUserId").equals(from) && r.get("toUserId").equals(to)
                && status.equals(r.get("status"))).findFirst().orElse(null);
    }

    /** A person of the event's people view, with the viewer's open requests and connection with them. */
    @SuppressWarnings("unchecked")
    private Object eventPerson(DataFetchingEnvironment env) {
        Map<String, Object> view = byId(peopleViews, env.getArgument("eventId"), "viewId");
        Map<String, Object> person = view == null ? null : byId((List<Map<String, Object>>) view.get("people"), env.getArgument("personId"));
        if (person == null) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("Unknown person: " + env.getArgument("personId")).build())
                    .build();
        }
        String viewer = env.getGraphQlContext().get("viewer");
        Object userId = person.get("userId");
        Map<String, Object> result = new HashMap<>(person);
        Map<String, Object> userInfo = new HashMap<>((Map<String, Object>) person.get("userInfo"));
        userInfo.put("hasSentRequest", request(viewer, userId, "PENDING") != null);
        userInfo.put("hasReceivedRequest", request((String) userId, viewer, "PENDING") != null);
        if (request(viewer, userId, "ACCEPTED") != null || request((String) userId, viewer, "ACCEPTED") != null) {
            userInfo.put("connectionStatus", "CONNECTED_TWO_WAY");
        }
        result.put("userInfo", userInfo);
        return result;
    }

    /** The open requests sent to the viewer, each with its sender's name. */
    @SuppressWarnings("unchecked")
    private Object receivedConnectionRequests(DataFetchingEnvironment env) {
        String viewer = env.getGraphQlContext().get("viewer");
        return connectionRequests.stream().filter(r -> viewer.equals(r.get("toUserId")) && "PENDING".equals(r.get("status")))
                .map(r -> {
                    Map<String, Object> sender = self.get("id").equals(r.get("fromUserId")) ? self : peopleViews.stream()
                            .flatMap(v -> ((List<Map<String, Object>>) v.get("people")).stream())
                            .filter(p -> r.get("fromUserId").equals(p.get("userId"))).findFirst().orElseThrow();
                    Map<String, Object> result = new HashMap<>(r);
                    result.put("sender", Map.of("userId", r.get("fromUserId"), "firstName", sender.get("firstName"), "lastName", sender.get("lastName")));
                    return result;
                }).toList();
    }

    /** The user's meetings at the event (those they booked), by start time, as Core_UserMeeting. */
    private Object userMeetings(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        return meetings.stream().filter(m -> eventId.equals(m.get("eventId")))
                .sorted(java.util.Comparator.comparing(m -> java.time.OffsetDateTime.parse((String) m.get("beginsAt")).toInstant()))
                .map(m -> {
                    Map<String, Object> result = new HashMap<>(m);
                    result.put("starts", m.get("beginsAt"));
                    result.put("ends", m.get("endsAt"));
                    result.putIfAbsent("participantNames", List.of());
                    return result;
                }).toList();
    }

    /** Stores an open request from the viewer to the user, unless one is open already. */
    private Object sendConnectionRequest(DataFetchingEnvironment env) {
        Map<String, Object> input = env.getArgument("input");
        String viewer = env.getGraphQlContext().get("viewer");
        if (request(viewer, input.get("userId"), "PENDING") != null) {
            return false;
        }
        Map<String, Object> request = new HashMap<>();
        request.put("id", "req-" + (connectionRequests.size() + 1));
        request.put("fromUserId", viewer);
        request.put("toUserId", input.get("userId"));
        request.put("eventId", input.get("eventId"));
        request.put("message", input.get("message"));
        request.put("sentAt", java.time.Instant.now().toString());
        request.put("status", "PENDING");
        connectionRequests.add(request);
        return true;
    }

    /** Accepts or declines an open request sent to the viewer; an unknown one gives an error. */
    private Object answerConnectionRequest(DataFetchingEnvironment env, String status) {
        String viewer = env.getGraphQlContext().get("viewer");
        Map<String, Object> request = byId(connectionRequests, env.getArgument("requestId"));
        if (request == null || !viewer.equals(request.get("toUserId")) || !"PENDING".equals(request.get("status"))) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("No open request: " + env.getArgument("requestId")).build())
                    .build();
        }
        request.put("status", status);
        return true;
    }

    /** The event's meeting slots (a slot is available while no meeting starts in it), places and invitable people. */
    @SuppressWarnings("unchecked")
    private Object meetingBookingOptions(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        List<Map<String, Object>> slots = new ArrayList<>();
        for (Map<String, Object> slot : (List<Map<String, Object>>) meetingSeed.get("meetingSlots")) {
            if (!eventId.equals(slot.get("eventId"))) continue;
            Map<String, Object> result = new HashMap<>(slot);
            result.put("isAvailable", slotTaken(eventId, slot) == null);
            slots.add(result);
        }
        return Map.of("slots", slots,
                "places", ofEvent((List<Map<String, Object>>) meetingSeed.get("meetingPlaces"), eventId),
                "people", ofEvent((List<Map<String, Object>>) meetingSeed.get("invitablePeople"), eventId),
                "timezone", details(eventId).getOrDefault("timezone", "UTC"));
    }

    private static List<Map<String, Object>> ofEvent(List<Map<String, Object>> items, String eventId) {
        return items.stream().filter(i -> eventId.equals(i.get("eventId"))).toList();
    }

    private Map<String, Object> slotTaken(String eventId, Map<String, Object> slot) {
        java.time.Instant starts = java.time.OffsetDateTime.parse((String) slot.get("starts")).toInstant();
        java.time.Instant ends = java.time.OffsetDateTime.parse((String) slot.get("ends")).toInstant();
        return meetings.stream().filter(m -> eventId.equals(m.get("eventId"))
                && java.time.OffsetDateTime.parse((String) m.get("beginsAt")).toInstant().isBefore(ends)
                && java.time.OffsetDateTime.parse((String) m.get("endsAt")).toInstant().isAfter(starts)).findFirst().orElse(null);
    }

    /** Books a meeting in a free slot at a place with the invited people; a taken slot gives SLOT_UNAVAILABLE_FOR_USER. */
    @SuppressWarnings("unchecked")
    private Object createMeeting(DataFetchingEnvironment env) {
        Map<String, Object> input = env.getArgument("input");
        String eventId = (String) input.get("eventId");
        Map<String, Object> slot = byId((List<Map<String, Object>>) meetingSeed.get("meetingSlots"), input.get("slotId"), "id");
        Map<String, Object> place = byId((List<Map<String, Object>>) meetingSeed.get("meetingPlaces"), input.get("placeId"), "id");
        if (slot == null || place == null) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("No such slot or place").build()).build();
        }
        Map<String, Object> payload = new HashMap<>();
        if (slotTaken(eventId, slot) != null) {
            payload.put("notBookableReason", "SLOT_UNAVAILABLE_FOR_USER");
            return payload;
        }
        List<String> names = new ArrayList<>();
        for (Map<String, Object> participant : (List<Map<String, Object>>) input.get("participants")) {
            names.add((String) byId((List<Map<String, Object>>) meetingSeed.get("invitablePeople"), participant.get("id"), "id").get("name"));
        }
        Map<String, Object> meeting = new HashMap<>();
        meeting.put("id", "mt-" + (meetings.size() + 1));
        meeting.put("eventId", eventId);
        meeting.put("title", input.get("title"));
        meeting.put("beginsAt", slot.get("starts"));
        meeting.put("endsAt", slot.get("ends"));
        meeting.put("starts", slot.get("starts"));
        meeting.put("ends", slot.get("ends"));
        meeting.put("placeName", place.get("name"));
        meeting.put("description", input.get("description"));
        meeting.put("participantNames", names);
        meetings.add(meeting);
        payload.put("meeting", meeting);
        return payload;
    }

    /**
     * The exhibitors linked to an item, in the seed's order: those of one contingent (with its name),
     * or of all the item's contingents (the name of the last one).
     */
    private List<Map<String, Object>> linkedExhibitors;

    @SuppressWarnings("unchecked")
    private Object itemLinkedExhibitors(DataFetchingEnvironment env) {
        String itemId = env.getArgument("itemId");
        String contingentId = env.getArgument("contingentId");
        List<Map<String, Object>> links = linkedExhibitors.stream()
                .filter(l -> itemId.equals(l.get("itemId")) && (contingentId == null || contingentId.equals(l.get("contingentId"))))
                .toList();
        if (links.isEmpty()) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("Unknown item: " + itemId).build()).build();
        }
        Map<String, Object> last = links.get(links.size() - 1);
        List<Map<String, Object>> linked = new java.util.ArrayList<>();
        for (Map<String, Object> link : links) {
            for (String id : (List<String>) link.get("exhibitorIds")) {
                exhibitors.stream().filter(e -> id.equals(e.get("id")) && link.get("eventId").equals(e.get("eventId")))
                        .findFirst().ifPresent(linked::add);
            }
        }
        Map<String, Object> result = new java.util.HashMap<>();
        result.put("eventId", last.get("eventId"));
        result.put("contingentName", last.get("contingentName"));
        result.put("exhibitors", linked);
        return result;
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

    /**
     * A person's connection info with, as commonConnectionsV2, the event people both the viewer and the person are
     * connected with (seed "connections" pairs, or an accepted connection request either way).
     */
    @SuppressWarnings("unchecked")
    private Object connectionInfo(DataFetchingEnvironment env) {
        Map<String, Object> person = env.getSource();
        String viewer = env.getGraphQlContext().get("viewer");
        Object userId = person.get("userId");
        List<Map<String, Object>> common = peopleViews.stream()
                .flatMap(v -> ((List<Map<String, Object>>) v.get("people")).stream())
                .filter(p -> connected(viewer, p.get("userId")) && connected(userId, p.get("userId")))
                .toList();
        Map<String, Object> info = (Map<String, Object>) person.get("connectionInfo");
        if (info == null && common.isEmpty()) return null;
        Map<String, Object> result = info == null ? new HashMap<>() : new HashMap<>(info);
        result.put("commonConnectionsV2", common);
        result.put("commonConnectionsV2Count", common.size());
        return result;
    }

    @SuppressWarnings("unchecked")
    private boolean connected(Object a, Object b) {
        return ((List<List<String>>) meetingSeed.get("connections")).stream()
                .anyMatch(c -> c.get(0).equals(a) && c.get(1).equals(b) || c.get(0).equals(b) && c.get(1).equals(a))
                || a instanceof String && b instanceof String
                && (request((String) a, b, "ACCEPTED") != null || request((String) b, a, "ACCEPTED") != null);
    }

    /** One page of an exhibitor's products at an event (the seed's exhibitorProducts), with their stored bookmarks. */
    @SuppressWarnings("unchecked")
    private Object exhibitorProducts(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        List<String> ids = ((Map<String, List<String>>) meetingSeed.get("exhibitorProducts"))
                .getOrDefault(env.<String>getArgument("exhibitorId"), List.of());
        List<Map<String, Object>> all = products.stream()
                .filter(p -> eventId.equals(p.get("eventId")) && ids.contains(p.get("id"))).toList();
        Map<String, Object> cursor = env.getArgument("cursor");
        int start = cursor.get("after") == null ? 0 : Integer.parseInt((String) cursor.get("after"));
        int end = Math.min(all.size(), start + (Integer) cursor.get("first"));
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("endCursor", String.valueOf(end));
        pageInfo.put("hasNextPage", end < all.size());
        return Map.of("pageInfo", pageInfo, "nodes", all.subList(Math.min(start, end), end));
    }

    // Edit profile

    /** Sets the job title and organization sent, the parts the profile shows (display* flags) and each custom field's value (a text, or a choice's key; a null text clears it); answers the person. */
    @SuppressWarnings("unchecked")
    private Object updateEventPerson(DataFetchingEnvironment env) {
        Map<String, Object> input = env.getArgument("input");
        Map<String, Object> profile = byId(profiles, input.get("eventPersonId"), "eventPersonId");
        for (String key : List.of("jobTitle", "organization")) {
            if (input.containsKey(key)) profile.put(key, input.get(key));
        }
        List<String> display = (List<String>) profile.get("display");
        for (String part : List.of("FirstNameAndLastName", "Organization", "Photo", "Biography", "JobTitle", "Phone")) {
            if (Boolean.TRUE.equals(input.get("display" + part)) && !display.contains(part)) display.add(part);
            if (Boolean.FALSE.equals(input.get("display" + part))) display.remove(part);
        }
        for (Map<String, Object> change : (List<Map<String, Object>>) input.getOrDefault("customFields", List.of())) {
            Map<String, Object> field = byId((List<Map<String, Object>>) profile.get("fields"), change.get("definitionId"), "definitionId");
            Map<String, Object> text = (Map<String, Object>) change.get("text");
            Map<String, Object> choices = (Map<String, Object>) change.get("choices");
            field.put("value", choices != null ? ((List<String>) choices.get("keys")).get(0) : text.get("value"));
        }
        return Map.of("id", profile.get("eventPersonId"), "firstName", profile.get("firstName"), "lastName", profile.get("lastName"));
    }

    /**
     * An exhibitor's page at an event: the exhibitor (with the user's stored bookmark) and its seeded
     * details in the event's timezone; its meetings are the seeded meeting requests as they stand now
     * (a declined one is gone).
     */
    @SuppressWarnings("unchecked")
    private Object eventExhibitorDetails(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        String exhibitorId = env.getArgument("exhibitorId");
        Map<String, Object> exhibitor = exhibitors.stream()
                .filter(e -> eventId.equals(e.get("eventId")) && exhibitorId.equals(e.get("id")))
                .findFirst().orElse(null);
        Map<String, Object> details = ((Map<String, Map<String, Object>>) meetingSeed.get("exhibitorDetails")).get(exhibitorId);
        if (exhibitor == null || details == null) {
            return DataFetcherResult.newResult()
                    .error(GraphqlErrorBuilder.newError(env).message("Unknown exhibitor: " + exhibitorId).build())
                    .build();
        }
        Map<String, Object> result = new HashMap<>(details);
        result.putAll(exhibitor);
        result.put("timezone", details(eventId).getOrDefault("timezone", "UTC"));
        result.put("meetings", ((List<Map<String, Object>>) details.get("meetings")).stream().map(m -> {
            Map<String, Object> request = byId(meetingRequests, m.get("requestId"), "id");
            // or one of the user's booked meetings
            Map<String, Object> booked = byId(meetings, m.get("meetingId"), "id");
            if (booked != null) request = Map.of("id", booked.get("id"), "meetingTitle", booked.get("title"), "status", "BOOKED",
                    "senderName", ((List<String>) booked.get("participantNames")).get(0));
            Map<String, Object> meeting = new HashMap<>();
            meeting.put("id", request.get("id"));
            meeting.put("title", request.get("meetingTitle"));
            meeting.put("status", request.get("status"));
            meeting.put("participantId", m.get("participantId"));
            meeting.put("participantName", request.get("senderName"));
            return meeting;
        }).filter(m -> !"DECLINED".equals(m.get("status"))).toList());
        result.put("linkedExhibitors", ((List<String>) details.get("linkedExhibitorIds")).stream()
                .map(id -> exhibitors.stream().filter(e -> eventId.equals(e.get("eventId")) && id.equals(e.get("id"))).findFirst().orElseThrow())
                .toList());
        return result;
    }

    /**
     * The shortest walk over a floor plan's walkways (Dijkstra, walkway length = the straight distance
     * between its booths) from the booth nearest (fromX, fromY) to the booth nearest (toX, toY): each
     * booth passed with the distance walked from the one before; empty when no walkway joins them.
     */
    @SuppressWarnings("unchecked")
    private Object floorPlanRoute(DataFetchingEnvironment env) {
        Map<String, Object> plan = env.getSource();
        Map<Integer, Map<String, Object>> booths = new HashMap<>();
        for (Map<String, Object> b : (List<Map<String, Object>>) plan.get("booths")) booths.put(((Number) b.get("id")).intValue(), b);
        java.util.function.BiFunction<Double, Double, Integer> nearest = (x, y) -> booths.keySet().stream()
                .min(java.util.Comparator.comparingDouble(id -> Math.hypot(num(booths.get(id), "x") - x, num(booths.get(id), "y") - y))).orElseThrow();
        int from = nearest.apply(env.getArgument("fromX"), env.getArgument("fromY"));
        int to = nearest.apply(env.getArgument("toX"), env.getArgument("toY"));
        Map<Integer, Double> dist = new HashMap<>(Map.of(from, 0.0));
        Map<Integer, Integer> previous = new HashMap<>();
        java.util.Set<Integer> done = new java.util.HashSet<>();
        while (true) {
            Integer here = dist.keySet().stream().filter(id -> !done.contains(id)).min(java.util.Comparator.comparingDouble(dist::get)).orElse(null);
            if (here == null || here == to) break;
            done.add(here);
            for (List<Number> w : (List<List<Number>>) plan.get("walkways")) {
                int a = w.get(0).intValue(), b = w.get(1).intValue();
                int next = a == here ? b : b == here ? a : -1;
                if (next < 0) continue;
                double d = dist.get(here) + Math.hypot(num(booths.get(a), "x") - num(booths.get(b), "x"), num(booths.get(a), "y") - num(booths.get(b), "y"));
                if (d < dist.getOrDefault(next, Double.MAX_VALUE)) { dist.put(next, d); previous.put(next, here); }
            }
        }
        List<Map<String, Object>> steps = new ArrayList<>();
        if (!dist.containsKey(to)) return steps;
        for (Integer at = to; at != null; at = previous.get(at)) {
            Integer before = previous.get(at);
            steps.add(0, Map.of("boothName", booths.get(at).get("name"), "distance", before == null ? 0.0 : dist.get(at) - dist.get(before)));
        }
        return steps;
    }

    private static double num(Map<String, Object> booth, String key) {
        return ((Number) booth.get(key)).doubleValue();
    }

    /** The sessions (the seed's agendaPlannings and exhibitorPlannings) with their bookmarks, kept in memory. */
    private List<Map<String, Object>> plannings;

    @SuppressWarnings("unchecked")
    private synchronized List<Map<String, Object>> plannings() {
        if (plannings == null) {
            plannings = new ArrayList<>((List<Map<String, Object>>) meetingSeed.get("agendaPlannings"));
            plannings.addAll((List<Map<String, Object>>) meetingSeed.get("exhibitorPlannings"));
        }
        return plannings;
    }

    /** One page of an exhibitor's sessions at an event, of the given formats, by start time. */
    private Object exhibitorPlannings(DataFetchingEnvironment env) {
        String eventId = env.getArgument("eventId");
        String exhibitorId = env.getArgument("exhibitorId");
        List<String> formats = env.getArgument("formats");
        List<Map<String, Object>> all = plannings().stream()
                .filter(p -> eventId.equals(p.get("eventId")) && exhibitorId.equals(p.get("exhibitorId")) && formats.contains(p.get("format")))
                .sorted(java.util.Comparator.comparing(p -> java.time.OffsetDateTime.parse((String) p.get("beginsAt")).toInstant()))
                .toList();
        Map<String, Object> cursor = env.getArgument("cursor");
        int start = cursor.get("after") == null ? 0 : Integer.parseInt((String) cursor.get("after"));
        int end = Math.min(all.size(), start + (Integer) cursor.get("first"));
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("endCursor", String.valueOf(end));
        pageInfo.put("hasNextPage", end < all.size());
        return Map.of("pageInfo", pageInfo, "nodes", all.subList(Math.min(start, end), end));
    }

    /** Bookmarks a session (it joins the user's agenda) or removes the bookmark. */
    private synchronized Object setPlanningBookmark(DataFetchingEnvironment env) {
        Map<String, Object> planning = plannings().stream()
                .filter(p -> env.getArgument("eventId").equals(p.get("eventId")) && env.getArgument("planningId").equals(p.get("id")))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("No such session"));
        planning.put("isBookmarked", env.<Boolean>getArgument("bookmarked"));
        return planning;
    }

    // Registering to an event

    /** The ids of the events the viewer is registered to (seed: eventDetails' isRegistered); the registration page adds one. */
    private final java.util.Set<Object> registered = new java.util.HashSet<>();

    /** An event's registration page, by the event's slug; its form (POST) registers the viewer. An unknown slug is not found. */
    @SuppressWarnings("unchecked")
    private void handleRegistration(HttpExchange exchange) throws IOException {
        try {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            Map<String, Object> seed = GSON.fromJson(resource("core-seed.json"), MAP);
            Map<String, Object> event = parts.length != 4 || !"registration".equals(parts[3]) ? null
                    : ((List<Map<String, Object>>) seed.get("eventDetails")).stream()
                            .filter(e -> parts[2].equals(e.get("slug"))).findFirst().orElse(null);
            if (event == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String body;
            if ("POST".equals(exchange.getRequestMethod())) {
                synchronized (this) {
                    registered.add(event.get("_id"));
                }
                body = "<h1>You are registered</h1><p>See you at " + event.get("name") + ".</p>";
            } else {
                body = "<h1>Register</h1><form method=\"post\"><p>" + event.get("name")
                        + "</p><p><button type=\"submit\">Register</button></p></form>";
            }
            byte[] page = ("<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>Registration</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
        } finally {
            exchange.close();
        }
    }
}
