// A small backend replacement written for this project: a REST server on a loopback address that serves the
// endpoints the app's Retrofit *Api interfaces call, answering {"data": ...} or an error {"message", "errors"}.
// Its state lives in memory (Shop), seeded at start from backend-data.json.
package ru.syvivex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Starts and stops the server. Settings: system properties {@code backend.host} (default 127.0.0.1) and
 * {@code backend.port} (default 8080); {@link #main} also takes the port as its first argument. Tokens live
 * {@code backend.tokenSeconds} seconds (default 3600).
 */
public final class Backend {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern IMAGE = Pattern.compile("/images/([\\w-]+)\\.png");

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile Shop shop;

    private Backend() {
    }

    /** Starts a server with freshly seeded state on the host setting and the given port (0 = any free port); returns the bound port. */
    public static int start(int port) {
        return start(System.getProperty("backend.host", "127.0.0.1"), port);
    }

    public static synchronized int start(String host, int port) {
        stop();
        shop = new Shop(Seed.load());
        try {
            server = HttpServer.create(new InetSocketAddress(host, port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + host + ":" + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", Backend::handle);
        server.start();
        log("listening on " + baseUrl());
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The base URL of the running server, e.g. http://127.0.0.1:8080/ */
    public static synchronized String baseUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getHostString() + ":" + a.getPort() + "/";
    }

    /** The last SMS code sent to a phone (in any written form), or null. */
    public static String lastSmsCode(String phone) {
        return shop.lastSmsCode(phone);
    }

    /** The feedback messages received so far, each as JSON {"phone","name","text","date"}. */
    public static List<String> feedback() {
        return shop.feedbackMessages();
    }

    /** The device tokens the user with this phone (in any written form) has sent. */
    public static java.util.Set<String> deviceTokens(String phone) {
        return shop.deviceTokens(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        Thread.currentThread().join();
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }

    // ---- routing

    private interface Handler {
        JsonElement handle(Request r);
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    private static final List<Route> ROUTES = new ArrayList<>();

    private static void route(String method, String path, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(path), handler));
    }

    static {
        route("GET", "/api/cities", r -> shop.cities());
        route("GET", "/api/catalog", r -> shop.categories());
        route("GET", "/api/catalog/search", r -> shop.search(r));
        route("GET", "/api/catalog/(\\d+)", r -> shop.categoryDrugs(r.id(1), r));
        route("GET", "/api/actuals", r -> shop.actuals());
        route("GET", "/api/actuals/(\\d+)", r -> shop.actualDrugs(r.id(1), r));
        route("GET", "/api/articles", r -> shop.articles(r));
        route("GET", "/api/articles/(\\d+)", r -> shop.article(r.id(1), r));
        route("GET", "/api/promotions", r -> shop.promotions(r));
        route("GET", "/api/promotions/(\\d+)", r -> shop.promotion(r.id(1), r));
        route("GET", "/api/drugs/(\\d+)", r -> shop.drug(r.id(1), r));
        route("GET", "/api/drugstores", r -> shop.drugstores(r));
        route("GET", "/api/filters", r -> shop.filters(r));
        route("POST", "/api/feedback", r -> shop.feedback(r));
        route("POST", "/api/auth/login", r -> shop.login(r));
        route("POST", "/api/auth/logout", r -> shop.logout(r));
        route("POST", "/api/auth/refresh-token", r -> shop.refreshToken(r));
        route("POST", "/sms/send-code", r -> shop.sendRecoveryCode(r));
        route("POST", "/api/user/validate", r -> shop.validateSignUp(r));
        route("POST", "/api/user", r -> shop.signUp(r));
        route("GET", "/api/user", r -> shop.user(r));
        route("PATCH", "/api/user", r -> shop.editUser(r));
        route("POST", "/api/user/restore-password", r -> shop.restorePassword(r));
        route("POST", "/api/device-token", r -> shop.deviceToken(r));
        route("GET", "/api/user/favourites", r -> shop.favourites(r));
        route("POST", "/api/user/favourites/(\\d+)", r -> shop.addFavourite(r.id(1), r));
        route("DELETE", "/api/user/favourites/(\\d+)", r -> shop.deleteFavourite(r.id(1), r));
        route("GET", "/api/user/bonus-card", r -> shop.bonusCard(r));
        route("POST", "/api/user/bonus-card/([^/]+)", r -> shop.activateBonusCard(r.match.group(1), r));
        route("GET", "/api/cart", r -> shop.cart(r));
        route("POST", "/api/cart", r -> shop.addToCart(r));
        route("DELETE", "/api/cart", r -> shop.deleteFromCart(r));
        route("POST", "/api/orders", r -> shop.orderFromCart(r));
        route("GET", "/api/orders", r -> shop.orders(r));
        route("POST", "/api/orders/unauthorized-user", r -> shop.guestOrder(r));
        route("GET", "/api/orders/(\\d+)", r -> shop.order(r.id(1), r));
        route("POST", "/api/orders/(\\d+)", r -> shop.cancelOrder(r.id(1), r));
        route("POST", "/api/orders/(\\d+)/unauthorized-cancel", r -> shop.cancelGuestOrder(r.id(1)));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            Matcher image = IMAGE.matcher(path);
            if (image.matches()) {
                send(ex, 200, "image/png", png(image.group(1)));
                ex.close();
                return;
            }
            Request r = new Request(ex, method, path);
            Route found = null;
            boolean pathKnown = false;
            for (Route route : ROUTES) {
                Matcher m = route.path.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (route.method.equals(method)) {
                        found = route;
                        r.match = m;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new ApiException(pathKnown ? 405 : 404, pathKnown ? "Метод не поддерживается" : "Не найдено", null);
            }
            Shop current = shop;
            synchronized (current) {
                current.base = "http://" + r.host;
                answer.add("data", found.handler.handle(r));
            }
        } catch (ApiException e) {
            status = e.status;
            answer = e.body();
        } catch (RuntimeException e) {
            status = 500;
            answer = new ApiException(500, "Внутренняя ошибка сервера", Shop.errors("server", "Внутренняя ошибка сервера")).body();
            e.printStackTrace();
        }
        try {
            log(method + " " + path + " -> " + status);
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain placeholder picture: one solid colour chosen by the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One request: query and form parameters (repeated names kept), body, host and bearer token. */
    static final class Request {
        final String method;
        final String path;
        final String host;
        final String token;
        final String body;
        final Map<String, List<String>> query = new HashMap<>();
        Matcher match;

        Request(HttpExchange ex, String method, String path) throws IOException {
            this.method = method;
            this.path = path;
            String h = ex.getRequestHeaders().getFirst("Host");
            InetSocketAddress local = ex.getLocalAddress();
            this.host = h != null ? h : local.getHostString() + ":" + local.getPort();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            this.token = auth == null ? null : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
            this.body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            addParameters(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) addParameters(body);
        }

        /** Adds the pairs of a query string or a form-encoded body. */
        private void addParameters(String raw) {
            if (raw == null) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> all(String name) {
            return query.getOrDefault(name, List.of());
        }

        Integer integer(String name) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? null : Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiException(422, "Неверный параметр " + name, Shop.errors(name, "Должно быть целым числом"));
            }
        }

        Double number(String name) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? null : Double.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiException(422, "Неверный параметр " + name, Shop.errors(name, "Должно быть числом"));
            }
        }

        int id(int group) {
            return Integer.parseInt(match.group(group));
        }
    }

    /** An error answer: HTTP status with {"message": ..., "errors": {...}}. */
    static final class ApiException extends RuntimeException {
        final int status;
        final JsonObject errors;

        ApiException(int status, String message, JsonObject errors) {
            super(message);
            this.status = status;
            this.errors = errors;
        }

        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("message", getMessage());
            if (errors != null) o.add("errors", errors);
            return o;
        }
    }
}
