/*
 * Stands in for the web map service (the "Invisual" maps provider): GET /map answers a plain map
 * page, /map/places/by-vendor-id/{id} the same page focused on an exhibitor's place. The page talks
 * to the app the way the web map screen expects: it calls InvisualApp.pushEventsFromMap(json) (its
 * "initialized" message on load, a bookmark or unbookmark of an exhibitor from its buttons) and
 * takes the app's messages through window.pushEventsFromNativeApp(list). 127.0.0.1; port 0 in tests.
 * On its own (port 4200; another as the argument): java -cp stubs/target/classes com.dravono.apps.stubs.WebMapServer
 */
package com.dravono.apps.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class WebMapServer implements AutoCloseable {
    private static final String PREFIX = "/map/places/by-vendor-id/";
    private final HttpServer http;

    private WebMapServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/map", this::page);
        http.start();
    }

    public static WebMapServer start(int port) throws IOException {
        return new WebMapServer(port);
    }

    /** The map page's address, the setting invisual_map_url. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/map";
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void page(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String focus = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).replaceAll("[^A-Za-z0-9_-]", "") : "";
        String html = "<!doctype html><html><body><h1>Venue map</h1>"
                + "<p id=\"focus\">" + (focus.isEmpty() ? "" : "Focused on " + focus) + "</p>"
                + "<ul id=\"bookmarks\"></ul>"
                + "<button onclick=\"send('bookmark')\">Bookmark</button><button onclick=\"send('unbookmark')\">Remove bookmark</button>"
                + "<script>"
                + "var focus='" + focus + "';"
                + "function push(m){InvisualApp.pushEventsFromMap(JSON.stringify([m]));}"
                + "function send(a){push({action:a,subject:'exhibitor',vendorId:focus});}"
                + "window.pushEventsFromNativeApp=function(list){list.forEach(function(m){"
                + "var ul=document.getElementById('bookmarks');"
                + "if(m.action==='overrideBookmarks'){ul.innerHTML='';m.vendorIds.forEach(function(id){ul.innerHTML+='<li>'+id+'</li>';});}"
                + "else if(m.action==='bookmark'){ul.innerHTML+='<li>'+m.vendorId+'</li>';}"
                + "});};"
                + "push({action:'initialized',subject:'map'});"
                + "</script></body></html>";
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Web map stand-in on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 4200).url());
    }
}
