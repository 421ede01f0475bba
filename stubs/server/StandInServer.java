// Stand-in for the OAuth sign-in server and the app's own server (tokens, accounts, ride requests).
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * A small HTTP server on 127.0.0.1 at a free port. Every code, token and id it hands out is fresh
 * and random; accounts are kept by their session token.
 */
public final class StandInServer {
    /** A ride request as recorded: the session token, the coordinates and the id answered. */
    public record Ride(String token, double lat, double lng, String id) { }

    private record Answer(int status, String body, String header, String value) { }

    /** The ride requests taken, in order. */
    public final List<Ride> rides = new CopyOnWriteArrayList<>();
    private final Set<String> accessTokens = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, String> accounts = Collections.synchronizedMap(new HashMap<>());
    private final HttpServer http;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A plain sign-in: the page at once redirects back with a fresh code.
        route("GET", "/oauth/v2/authorize", q -> {
            String uri = q.get("redirect_uri");
            if (uri == null) return text(400, "redirect_uri missing");
            // Redirects at once whatever client_id, response_type or scope arrive, and drops any
            // state parameter, which an OAuth server sends back with the code.
            return new Answer(302, "", "Location", uri + (uri.contains("?") ? "&" : "?") + "code=" + fresh());
        });
        route("POST", "/oauth/v2/token", q -> {
            // Any non-empty code is accepted, even one never issued or already used, and
            // grant_type and client credentials go unchecked, unlike OAuth.
            if (q.getOrDefault("code", "").isEmpty()) return text(400, "code missing");
            String accessToken = fresh();
            accessTokens.add(accessToken);
            // The access token never expires here, and the refresh token is not kept; a refresh
            // grant sends no code and gets 400.
            return new Answer(200, "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"Bearer\","
                    + "\"expires_in\":2592000,\"refresh_token\":\"" + fresh() + "\",\"scope\":\"profile request\"}",
                    "Content-Type", "application/json");
        });
        route("POST", "/register", q -> {
            if (!accessTokens.contains(q.get("password"))) return text(401, "unknown access token");
            String session = fresh();
            accounts.put(session, q.getOrDefault("name", ""));
            return text(200, session);
        });
        route("POST", "/user", q -> {
            String name = accounts.get(q.get("token"));
            return name == null ? text(401, "unknown token") : text(200, name);
        });
        route("POST", "/ride", q -> {
            if (!accounts.containsKey(q.get("token"))) return text(401, "unknown token");
            Ride ride = new Ride(q.get("token"), Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng")), fresh());
            rides.add(ride);
            return text(200, ride.id());
        });
    }

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http.start();
        return server;
    }

    /** The base address, "http://127.0.0.1:PORT". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void route(String method, String path, Function<Map<String, String>, Answer> handler) {
        http.createContext(path, exchange -> {
            Answer answer;
            try {
                answer = !exchange.getRequestMethod().equals(method) ? text(405, "method not allowed")
                        : handler.apply(form(method.equals("GET") ? exchange.getRequestURI().getRawQuery()
                                : new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
            } catch (RuntimeException e) {
                answer = text(400, "bad request: " + e);
            }
            byte[] body = answer.body().getBytes(UTF_8);
            exchange.getResponseHeaders().set(answer.header(), answer.value());
            exchange.sendResponseHeaders(answer.status(), body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return values;
    }

    private static Answer text(int status, String body) {
        return new Answer(status, body, "Content-Type", "text/plain; charset=utf-8");
    }

    private static String fresh() {
        return UUID.randomUUID().toString();
    }
}
