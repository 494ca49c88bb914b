/*
 * Stands in for the event platform's sign-in web service, the page the app's login screen shows in
 * its web view. GET /login?redirect_uri=... answers a sign-in form; its POST checks the email and
 * password against the one stand-in account (ACCOUNT_EMAIL / ACCOUNT_PASSWORD) and sends the
 * browser to redirect_uri with a new session token (?token=...), or, for an empty or wrong sign-in,
 * with ?error=access_denied. POST /support takes a support request (the setting support_url) and
 * records it. HTTP on 127.0.0.1. On its own: main(port), 4100 when no port is given;
 * in tests: start(0) takes any free port.
 */
package com.dravono.apps.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SignInServer implements AutoCloseable {
    public static final String ACCOUNT_EMAIL = "visitor@example.com";
    public static final String ACCOUNT_PASSWORD = "visitor";

    private final HttpServer http;
    /** The session tokens this service has handed out. */
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    /** The support requests received (POST /support), each its query: the event, and the topic when given. */
    private final List<String> supportRequests = new CopyOnWriteArrayList<>();

    private SignInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/login", this::handle);
        http.createContext("/support", this::handleSupport);
        http.start();
    }

    public static SignInServer start(int port) throws IOException {
        return new SignInServer(port);
    }

    /** The sign-in page's address. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/login";
    }

    public boolean isSession(String token) {
        return sessions.contains(token);
    }

    public List<String> supportRequests() {
        return supportRequests;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SignInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 4100);
        System.out.println("Sign-in stand-in on " + server.url() + " (" + ACCOUNT_EMAIL + " / " + ACCOUNT_PASSWORD + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String redirect = form.getOrDefault("redirect_uri", "");
                String target;
                if (ACCOUNT_EMAIL.equalsIgnoreCase(form.getOrDefault("email", "").trim())
                        && ACCOUNT_PASSWORD.equals(form.getOrDefault("password", ""))) {
                    String token = UUID.randomUUID().toString();
                    sessions.add(token);
                    target = redirect + "?token=" + token;
                } else {
                    target = redirect + "?error=access_denied";
                }
                exchange.getResponseHeaders().set("Location", target);
                exchange.sendResponseHeaders(302, -1);
            } else {
                String redirect = parse(exchange.getRequestURI().getRawQuery()).getOrDefault("redirect_uri", "");
                byte[] page = ("<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>Sign in</title></head><body><h1>Sign in</h1>"
                        + "<form method=\"post\" action=\"/login\">"
                        + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + escape(redirect) + "\">"
                        + "<p><input type=\"email\" name=\"email\" placeholder=\"Email\"></p>"
                        + "<p><input type=\"password\" name=\"password\" placeholder=\"Password\"></p>"
                        + "<p><button type=\"submit\">Sign in</button></p></form></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        if (query == null || query.isEmpty()) return values;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    /** The support page (the setting support_url, with the event and the topic): it takes a support request (POST) and shows the page. */
    private void handleSupport(HttpExchange exchange) throws IOException {
        try {
            if ("POST".equals(exchange.getRequestMethod())) supportRequests.add(exchange.getRequestURI().getRawQuery());
            byte[] page = ("<!doctype html><html><head><title>Support</title></head><body><h1>Support</h1>"
                    + "<p>Tell us how we can help.</p></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
        } finally {
            exchange.close();
        }
    }
}
