// A small backend replacement written for this project: the shop's in-memory state and the work behind each
// endpoint (catalog, search and filters, drugstores, accounts with tokens and SMS codes, favourites, cart,
// orders, bonus cards, feedback). Every answer is computed from the state and the request.
package ru.syvivex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.Collator;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import ru.syvivex.backend.Backend.ApiException;
import ru.syvivex.backend.Backend.Request;
import ru.syvivex.backend.Seed.Article;
import ru.syvivex.backend.Seed.BonusCard;
import ru.syvivex.backend.Seed.CartLine;
import ru.syvivex.backend.Seed.Category;
import ru.syvivex.backend.Seed.Drug;
import ru.syvivex.backend.Seed.Drugstore;
import ru.syvivex.backend.Seed.Freeday;
import ru.syvivex.backend.Seed.Manufacturer;
import ru.syvivex.backend.Seed.Order;
import ru.syvivex.backend.Seed.OrderLine;
import ru.syvivex.backend.Seed.Promotion;
import ru.syvivex.backend.Seed.Selection;
import ru.syvivex.backend.Seed.User;

final class Shop {

    private static final Gson GSON = new Gson();
    private static final ZoneId ZONE = ZoneId.of("Europe/Moscow");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    private static final Locale RU = new Locale("ru", "RU");
    private static final Collator COLLATOR = Collator.getInstance(RU);
    private static final int TOKEN_SECONDS = 3600;
    private static final int IN_PROGRESS = 1, CANCELLED = 4;
    private static final String BAD_PHONE = "Введите номер телефона из 10 цифр";

    /** Scheme and host the current request came to; picture URLs start with it. */
    String base = "http://127.0.0.1";

    private final Seed seed;
    private final LocalDate today = LocalDate.now(ZONE);
    private final Map<Integer, Drug> drugs = new LinkedHashMap<>();
    private final Map<Integer, Drugstore> stores = new LinkedHashMap<>();
    private final Map<Integer, Manufacturer> manufacturers = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId;
    private int nextOrderId;

    private record Session(int userId, Instant expires) {
    }

    Shop(Seed seed) {
        this.seed = seed;
        seed.drugs.forEach(d -> drugs.put(d.id, d));
        seed.drugstores.forEach(s -> stores.put(s.id, s));
        seed.manufacturers.forEach(m -> manufacturers.put(m.id, m));
        for (Order o : seed.orders) {
            o.createdAt = today.plusDays(o.createdDays).atTime(10, 0);
            if (o.status == 5) o.payDatetime = o.createdAt.plusHours(1);
            o.drugs.forEach(l -> priceLine(l, stores.get(o.drugstoreId).cityId));
        }
        nextUserId = seed.users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
        nextOrderId = seed.orders.stream().mapToInt(o -> o.id).max().orElse(0) + 1;
    }

    // ---- catalog

    JsonElement cities() {
        return arr(seed.regions, reg -> obj("id", reg.id, "title", reg.title,
                "cities", arr(reg.cities, c -> obj("id", c.id, "title", c.title))));
    }

    JsonElement categories() {
        return arr(seed.categories, c -> obj("id", c.id, "title", c.title,
                "icon", c.parentId == 0 ? image("category", c.id) : null, "parentId", c.parentId));
    }

    /** Drugs of a category and its subcategories (0 = all), optionally only hits or only those on sale. */
    JsonElement categoryDrugs(int categoryId, Request r) {
        if (categoryId != 0 && seed.categories.stream().noneMatch(c -> c.id == categoryId)) {
            throw notFound("Категория не найдена");
        }
        Set<Integer> within = subtree(categoryId);
        boolean sales = "1".equals(r.q("sales"));
        boolean hits = "1".equals(r.q("hit"));
        return drugList(drugs.values().stream()
                .filter(d -> categoryId == 0 || within.contains(d.categoryId))
                .filter(d -> !sales || d.discount > 0)
                .filter(d -> !hits || d.hit), r, r.integer("city_id"));
    }

    JsonElement search(Request r) {
        String query = norm(r.q("q"));
        List<Drug> found = drugs.values().stream().filter(d -> matches(d, query)).collect(Collectors.toList());
        return obj("drugs", drugList(found.stream(), r, r.integer("city_id")),
                "suggest", found.isEmpty() ? suggest(query) : false);
    }

    JsonElement actuals() {
        return arr(seed.actuals, a -> obj("id", a.id, "title", a.title));
    }

    JsonElement actualDrugs(int id, Request r) {
        Selection selection = seed.actuals.stream().filter(a -> a.id == id).findFirst()
                .orElseThrow(() -> notFound("Подборка не найдена"));
        return drugList(selection.drugs.stream().map(drugs::get).filter(Objects::nonNull), r, r.integer("city_id"));
    }

    JsonElement drug(int id, Request r) {
        Drug d = drugs.get(id);
        if (d == null) throw notFound("Товар не найден");
        return drugJson(d, r.integer("city_id"), true);
    }

    JsonElement filters(Request r) {
        Integer city = r.integer("city_id");
        DoubleSummaryStatistics prices = drugs.values().stream().mapToDouble(d -> finalPrice(d, city)).summaryStatistics();
        List<Manufacturer> used = manufacturers.values().stream()
                .filter(m -> drugs.values().stream().anyMatch(d -> d.manufacturerId == m.id))
                .sorted(Comparator.comparing(m -> m.title, COLLATOR)).collect(Collectors.toList());
        return obj("price", obj("min", Math.floor(prices.getMin()), "max", Math.ceil(prices.getMax())),
                "manufacturers", arr(used, m -> obj("id", m.id, "title", m.title)));
    }

    JsonElement articles(Request r) {
        Integer city = r.integer("city_id");
        List<Article> list = new ArrayList<>(seed.articles);
        list.sort(Comparator.comparing((Article a) -> a.createdAt).reversed());
        return page(list, r, a -> articleJson(a, city));
    }

    JsonElement article(int id, Request r) {
        Article a = seed.articles.stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> notFound("Статья не найдена"));
        return articleJson(a, r.integer("city_id"));
    }

    /** Promotions that have not ended yet. */
    JsonElement promotions(Request r) {
        Integer city = r.integer("city_id");
        List<Promotion> list = seed.promotions.stream()
                .filter(p -> !today.plusDays(p.endDays).isBefore(today)).collect(Collectors.toList());
        return page(list, r, p -> promotionJson(p, city));
    }

    JsonElement promotion(int id, Request r) {
        Promotion p = seed.promotions.stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> notFound("Акция не найдена"));
        return promotionJson(p, r.integer("city_id"));
    }

    JsonElement drugstores(Request r) {
        Integer id = r.integer("id");
        if (id != null) {
            Drugstore s = stores.get(id);
            if (s == null) throw notFound("Аптека не найдена");
            return storeJson(s);
        }
        Integer city = r.integer("city_id");
        return arr(stores.values().stream().filter(s -> city == null || s.cityId == city)
                .collect(Collectors.toList()), this::storeJson);
    }

    JsonElement feedback(Request r) {
        String phone = phone10(r.q("phone"));
        String text = r.q("text");
        JsonObject errs = new JsonObject();
        if (phone == null) errs.addProperty("phone", BAD_PHONE);
        if (text == null || text.isBlank()) errs.addProperty("text", "Напишите текст сообщения");
        check(errs);
        JsonObject message = obj("phone", phone, "name", r.q("name"), "text", text.trim(), "date", DATE.format(now()));
        feedback.add(message);
        Backend.log("feedback #" + feedback.size() + ": " + message);
        return new JsonPrimitive("Сообщение отправлено");
    }

    // ---- accounts

    JsonElement login(Request r) {
        String phone = phone10(r.q("phone"));
        if (phone == null) throw invalid(errors("phone", BAD_PHONE));
        User u = userByPhone(phone);
        if (u == null || !u.password.equals(r.q("password"))) {
            throw new ApiException(422, "Authentication failed",
                    errors("Authentication failed", "Неверный номер телефона или пароль"));
        }
        return issueToken(u);
    }

    JsonElement logout(Request r) {
        auth(r);
        sessions.remove(r.token);
        return new JsonPrimitive("Вы вышли из аккаунта");
    }

    /** Trades a known token, even an expired one, for a new token. */
    JsonElement refreshToken(Request r) {
        Session s = r.token == null ? null : sessions.remove(r.token);
        if (s == null) throw unauthenticated();
        return issueToken(userById(s.userId));
    }

    JsonElement validateSignUp(Request r) {
        String phone = phone10(r.q("phone"));
        check(signUpErrors(r, phone));
        return new JsonPrimitive(sendCode(phone));
    }

    JsonElement signUp(Request r) {
        String phone = phone10(r.q("phone"));
        JsonObject errs = signUpErrors(r, phone);
        if (errs.size() == 0 && !codeMatches(phone, r.q("sms_code"))) errs.addProperty("sms_code", "Неверный код из СМС");
        check(errs);
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.password = r.q("password");
        seed.users.add(u);
        smsCodes.remove(phone);
        Backend.log("user #" + u.id + " signed up with phone " + phone);
        return issueToken(u);
    }

    JsonElement sendRecoveryCode(Request r) {
        String phone = phone10(r.q("phone"));
        if (phone == null) throw invalid(errors("phone", BAD_PHONE));
        if (userByPhone(phone) == null) throw invalid(errors("phone", "Пользователь с таким номером не зарегистрирован"));
        return new JsonPrimitive(sendCode(phone));
    }

    JsonElement restorePassword(Request r) {
        String phone = phone10(r.q("phone"));
        User u = phone == null ? null : userByPhone(phone);
        JsonObject errs = new JsonObject();
        if (u == null) errs.addProperty("phone", phone == null ? BAD_PHONE : "Пользователь с таким номером не зарегистрирован");
        passwordErrors(errs, r.q("password"), r.q("password_confirmation"));
        if (errs.size() == 0 && !codeMatches(phone, r.q("sms_code"))) errs.addProperty("sms_code", "Неверный код из СМС");
        check(errs);
        u.password = r.q("password");
        smsCodes.remove(phone);
        return new JsonPrimitive("Пароль изменён");
    }

    JsonElement user(Request r) {
        return userJson(auth(r));
    }

    /** Changes the fields sent; a new password needs the old one. */
    JsonElement editUser(Request r) {
        User u = auth(r);
        String password = r.q("password");
        JsonObject errs = new JsonObject();
        if (password != null) {
            if (!u.password.equals(r.q("old_password"))) errs.addProperty("old_password", "Неверный текущий пароль");
            passwordErrors(errs, password, r.q("password_confirmation"));
        }
        check(errs);
        if (r.q("firstname") != null) u.firstname = r.q("firstname");
        if (r.q("lastname") != null) u.lastname = r.q("lastname");
        if (r.q("surname") != null) u.surname = r.q("surname");
        if (r.q("email") != null) u.email = r.q("email");
        if (r.q("is_notify") != null) u.isNotify = "1".equals(r.q("is_notify"));
        if (password != null) u.password = password;
        return userJson(u);
    }

    JsonElement deviceToken(Request r) {
        User u = auth(r);
        String value = r.q("value");
        if (value == null || value.isBlank()) throw invalid(errors("value", "Нет токена устройства"));
        u.deviceTokens.add(value);
        return new JsonPrimitive("Токен устройства сохранён");
    }

    // ---- favourites and bonus card

    JsonElement favourites(Request r) {
        User u = auth(r);
        Integer city = r.integer("city_id");
        List<Drug> list = u.favourites.stream().map(drugs::get).filter(Objects::nonNull).collect(Collectors.toList());
        return page(list, r, d -> drugJson(d, city, false));
    }

    JsonElement addFavourite(int drugId, Request r) {
        User u = auth(r);
        if (!drugs.containsKey(drugId)) throw notFound("Товар не найден");
        u.favourites.add(drugId);
        return new JsonPrimitive("Товар добавлен в избранное");
    }

    JsonElement deleteFavourite(int drugId, Request r) {
        auth(r).favourites.remove(drugId);
        return new JsonPrimitive("Товар удалён из избранного");
    }

    JsonElement bonusCard(Request r) {
        User u = auth(r);
        BonusCard card = seed.bonusCards.stream().filter(c -> Objects.equals(c.userId, u.id)).findFirst()
                .orElseThrow(() -> notFound("Бонусная карта не найдена"));
        return obj("id", card.id, "number", card.number, "isActive", true);
    }

    /** Ties a free card, found by its number, to the user. */
    JsonElement activateBonusCard(String number, Request r) {
        User u = auth(r);
        String digits = number.replaceAll("\\s", "");
        BonusCard card = seed.bonusCards.stream().filter(c -> c.number.equals(digits)).findFirst().orElse(null);
        String error = null;
        if (card == null) error = "Карта с таким номером не найдена";
        else if (Objects.equals(card.userId, u.id)) error = "Эта карта уже привязана к вашему аккаунту";
        else if (card.userId != null) error = "Карта уже привязана к другому аккаунту";
        else if (seed.bonusCards.stream().anyMatch(c -> Objects.equals(c.userId, u.id))) {
            error = "К вашему аккаунту уже привязана другая карта";
        }
        if (error != null) throw invalid(errors("card", error));
        card.userId = u.id;
        return obj("message", "Бонусная карта " + card.number + " активирована");
    }

    // ---- cart and orders

    /** The user's cart, each line priced in the city of its drugstore. */
    JsonElement cart(Request r) {
        User u = auth(r);
        Integer fallbackCity = r.integer("city_id");
        JsonArray items = new JsonArray();
        double total = 0;
        for (CartLine l : u.cart) {
            Drug d = drugs.get(l.drugId);
            Drugstore s = stores.get(l.drugstoreId);
            Integer city = s != null ? Integer.valueOf(s.cityId) : fallbackCity;
            total += round(finalPrice(d, city) * l.count);
            items.add(obj("drug", drugJson(d, city, false), "count", l.count, "drugstoreId", l.drugstoreId,
                    "prices", prices(d, city, l.count)));
        }
        total = round(total);
        return obj("items", items, "orderPrice", total, "orderPriceWithPromocode", total);
    }

    /** Sets count and drugstore of each drug sent. */
    JsonElement addToCart(Request r) {
        User u = auth(r);
        List<CartLine> lines = cartLines(body(r).get("cart"));
        JsonObject drugErrs = new JsonObject();
        JsonObject storeErrs = new JsonObject();
        for (CartLine l : lines) {
            if (!drugs.containsKey(l.drugId)) drugErrs.addProperty(String.valueOf(l.drugId), "Товар не найден");
            else if (l.count < 1) drugErrs.addProperty(String.valueOf(l.drugId), "Неверное количество");
            if (!stores.containsKey(l.drugstoreId)) storeErrs.addProperty(String.valueOf(l.drugstoreId), "Аптека не найдена");
        }
        checkCart(drugErrs, storeErrs);
        for (CartLine l : lines) {
            u.cart.removeIf(x -> x.drugId == l.drugId);
            u.cart.add(l);
        }
        return new JsonPrimitive("Корзина обновлена");
    }

    /** Removes the drugs named (drugs=1&drugs=2), or everything when none is named. */
    JsonElement deleteFromCart(Request r) {
        User u = auth(r);
        Set<Integer> ids = new HashSet<>();
        for (String v : r.all("drugs")) {
            for (String id : v.split(",")) {
                if (!id.isBlank()) ids.add(Integer.valueOf(id.trim()));
            }
        }
        if (ids.isEmpty()) u.cart.clear();
        else u.cart.removeIf(l -> ids.contains(l.drugId));
        return new JsonPrimitive("Корзина обновлена");
    }

    JsonElement orderFromCart(Request r) {
        User u = auth(r);
        JsonArray orders = placeOrders(u.cart, u.id, u.phone, u.firstname);
        u.cart.clear();
        return orders;
    }

    /** A guest's order from the cart sent in the body, with the guest's phone and name. */
    JsonElement guestOrder(Request r) {
        JsonObject body = body(r);
        JsonElement rawPhone = body.get("phone");
        String phone = rawPhone == null || rawPhone.isJsonNull() ? null : phone10(rawPhone.getAsString());
        if (phone == null) throw invalid(errors("phone", BAD_PHONE));
        JsonElement name = body.get("name");
        return placeOrders(cartLines(body.get("cart")), null, phone, name == null || name.isJsonNull() ? null : name.getAsString());
    }

    JsonElement orders(Request r) {
        User u = auth(r);
        Integer status = r.integer("status");
        return arr(seed.orders.stream().filter(o -> Objects.equals(o.userId, u.id))
                .filter(o -> status == null || o.status == status)
                .sorted(Comparator.comparingInt((Order o) -> o.id).reversed())
                .collect(Collectors.toList()), this::orderJson);
    }

    JsonElement order(int id, Request r) {
        return orderJson(ownOrder(id, auth(r)));
    }

    JsonElement cancelOrder(int id, Request r) {
        return cancel(ownOrder(id, auth(r)));
    }

    JsonElement cancelGuestOrder(int id) {
        return cancel(seed.orders.stream().filter(o -> o.id == id && o.userId == null).findFirst()
                .orElseThrow(() -> notFound("Заказ не найден")));
    }

    /**
     * Checks every line (the drugstore works now and has the drug in stock), then makes one order per drugstore
     * and takes the goods from its stock.
     */
    private JsonArray placeOrders(List<CartLine> lines, Integer userId, String phone, String name) {
        if (lines.isEmpty()) throw invalid(errors("server", "Корзина пуста"));
        JsonObject drugErrs = new JsonObject();
        JsonObject storeErrs = new JsonObject();
        for (CartLine l : lines) {
            Drug d = drugs.get(l.drugId);
            Drugstore s = stores.get(l.drugstoreId);
            String storeId = String.valueOf(l.drugstoreId);
            if (s == null) storeErrs.addProperty(storeId, "Аптека не найдена");
            else if (closedNow(s)) storeErrs.addProperty(storeId, "— аптека сейчас не работает: " + s.freeday.status);
            if (d == null) drugErrs.addProperty(String.valueOf(l.drugId), "Товар не найден");
            else if (l.count < 1) drugErrs.addProperty(String.valueOf(l.drugId), "Неверное количество");
            else if (s != null && d.stock.getOrDefault(s.id, 0) < l.count) {
                drugErrs.addProperty(String.valueOf(l.drugId), "В выбранной аптеке в наличии " + d.stock.getOrDefault(s.id, 0) + " шт.");
            }
        }
        checkCart(drugErrs, storeErrs);
        Map<Integer, List<CartLine>> byStore = lines.stream()
                .collect(Collectors.groupingBy(l -> l.drugstoreId, LinkedHashMap::new, Collectors.toList()));
        JsonArray made = new JsonArray();
        byStore.forEach((storeId, storeLines) -> {
            Order o = new Order();
            o.id = nextOrderId++;
            o.userId = userId;
            o.phone = phone;
            o.name = name;
            o.drugstoreId = storeId;
            o.status = IN_PROGRESS;
            o.createdAt = now();
            for (CartLine l : storeLines) {
                OrderLine line = new OrderLine();
                line.drugId = l.drugId;
                line.count = l.count;
                priceLine(line, stores.get(storeId).cityId);
                o.drugs.add(line);
                drugs.get(l.drugId).stock.merge(storeId, -l.count, Integer::sum);
            }
            seed.orders.add(o);
            Backend.log("order #" + o.id + " made at drugstore " + storeId + (userId == null ? " by guest " + phone : " by user #" + userId));
            made.add(orderJson(o));
        });
        return made;
    }

    private JsonElement cancel(Order o) {
        if (o.status != IN_PROGRESS) throw invalid(errors("server", "Отменить можно только заказ, который ещё в работе"));
        o.status = CANCELLED;
        o.drugs.forEach(l -> drugs.get(l.drugId).stock.merge(o.drugstoreId, l.count, Integer::sum));
        return new JsonPrimitive("Заказ отменён");
    }

    private Order ownOrder(int id, User u) {
        return seed.orders.stream().filter(o -> o.id == id && Objects.equals(o.userId, u.id)).findFirst()
                .orElseThrow(() -> notFound("Заказ не найден"));
    }

    // ---- SMS codes, tokens, users

    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone10(phone));
    }

    synchronized List<String> feedbackMessages() {
        return feedback.stream().map(JsonObject::toString).collect(Collectors.toList());
    }

    synchronized Set<String> deviceTokens(String phone) {
        User u = userByPhone(phone10(phone));
        return u == null ? Set.of() : new HashSet<>(u.deviceTokens);
    }

    private String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        Backend.log("SMS to +7" + phone + ": код подтверждения " + code);
        return "Код отправлен на номер +7" + phone;
    }

    private boolean codeMatches(String phone, String code) {
        return code != null && code.trim().equals(smsCodes.get(phone));
    }

    private JsonObject signUpErrors(Request r, String phone) {
        JsonObject errs = new JsonObject();
        if (phone == null) errs.addProperty("phone", BAD_PHONE);
        else if (userByPhone(phone) != null) errs.addProperty("phone", "Пользователь с таким номером уже зарегистрирован");
        passwordErrors(errs, r.q("password"), r.q("password_confirmation"));
        return errs;
    }

    private static void passwordErrors(JsonObject errs, String password, String confirmation) {
        if (password == null || password.length() < 6) errs.addProperty("password", "Пароль должен быть не короче 6 символов");
        else if (!password.equals(confirmation)) errs.addProperty("password", "Пароли не совпадают");
    }

    private JsonObject issueToken(User u) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        int seconds = Integer.getInteger("backend.tokenSeconds", TOKEN_SECONDS);
        sessions.put(token, new Session(u.id, Instant.now().plusSeconds(seconds)));
        return obj("accessToken", token, "tokenType", "Bearer", "expiresIn", seconds);
    }

    /** The user of a valid bearer token, else 401. */
    private User auth(Request r) {
        Session s = r.token == null ? null : sessions.get(r.token);
        if (s == null || s.expires.isBefore(Instant.now())) throw unauthenticated();
        return userById(s.userId);
    }

    private User userById(int id) {
        return seed.users.stream().filter(u -> u.id == id).findFirst().orElseThrow(Shop::unauthenticated);
    }

    private User userByPhone(String phone) {
        return seed.users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The 10 digits after +7 / 8 of a phone written in any form, or null. */
    static String phone10(String raw) {
        if (raw == null) return null;
        String digits = raw.replaceAll("\\D", "");
        if (digits.length() == 11 && (digits.charAt(0) == '7' || digits.charAt(0) == '8')) digits = digits.substring(1);
        return digits.length() == 10 ? digits : null;
    }

    // ---- prices, lists and search

    private static double priceIn(Drug d, Integer city) {
        return city == null ? d.price : d.cityPrices.getOrDefault(city, d.price);
    }

    private static double finalPrice(Drug d, Integer city) {
        double price = priceIn(d, city);
        return round(d.discountIsPercent ? price * (1 - d.discount / 100) : price - d.discount);
    }

    private static JsonObject prices(Drug d, Integer city, Integer count) {
        return obj("price", priceIn(d, city), "discount", d.discount, "discountIsPercent", d.discountIsPercent,
                "priceWithDiscount", finalPrice(d, city),
                "totalPriceWithDiscount", count == null ? null : round(finalPrice(d, city) * count));
    }

    private void priceLine(OrderLine line, int city) {
        Drug d = drugs.get(line.drugId);
        line.prices = prices(d, city, line.count);
        line.total = round(finalPrice(d, city) * line.count);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Price and manufacturer filters, sort and order, then offset/limit paging. */
    private JsonArray drugList(Stream<Drug> found, Request r, Integer city) {
        Double min = r.number("price_min");
        Double max = r.number("price_max");
        Set<Integer> makers = new HashSet<>();
        String m = r.q("manufacturers");
        if (m != null) {
            for (String id : m.split(",")) {
                if (!id.isBlank()) makers.add(Integer.valueOf(id.trim()));
            }
        }
        List<Drug> list = found
                .filter(d -> min == null || finalPrice(d, city) >= min)
                .filter(d -> max == null || finalPrice(d, city) <= max)
                .filter(d -> makers.isEmpty() || makers.contains(d.manufacturerId))
                .collect(Collectors.toList());
        String sort = r.q("sort");
        if (sort != null) {
            Comparator<Drug> by = "title".equals(sort)
                    ? Comparator.comparing(d -> d.title, COLLATOR)
                    : Comparator.comparingDouble(d -> finalPrice(d, city));
            list.sort("desc".equals(r.q("order")) ? by.reversed() : by);
        }
        return page(list, r, d -> drugJson(d, city, false));
    }

    private static <T> JsonArray page(List<T> list, Request r, Function<T, JsonElement> render) {
        Integer offset = r.integer("offset");
        Integer limit = r.integer("limit");
        int from = Math.min(Math.max(offset == null ? 0 : offset, 0), list.size());
        int to = limit == null ? list.size() : Math.min(list.size(), from + Math.max(limit, 0));
        return arr(list.subList(from, to), render);
    }

    private Set<Integer> subtree(int categoryId) {
        Set<Integer> ids = new HashSet<>(Set.of(categoryId));
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Category c : seed.categories) {
                if (ids.contains(c.parentId) && ids.add(c.id)) grew = true;
            }
        }
        return ids;
    }

    private static String norm(String s) {
        return s == null ? "" : s.toLowerCase(RU).replace('ё', 'е').trim();
    }

    /** Every word of the query is in the title. */
    private static boolean matches(Drug d, String query) {
        String title = norm(d.title);
        return Arrays.stream(query.split("\\s+")).allMatch(title::contains);
    }

    private static final String LATIN = "qwertyuiop[]asdfghjkl;'zxcvbnm,.`";
    private static final String CYRILLIC = "йцукенгшщзхъфывапролджэячсмитьбюе";

    /** For a query that finds nothing: the query typed in the other keyboard layout, or the closest title word; else false. */
    private Object suggest(String query) {
        if (query.isEmpty()) return false;
        StringBuilder switched = new StringBuilder();
        for (char c : query.toCharArray()) {
            int i = LATIN.indexOf(c);
            switched.append(i < 0 ? c : CYRILLIC.charAt(i));
        }
        String other = switched.toString();
        if (!other.equals(query) && drugs.values().stream().anyMatch(d -> matches(d, other))) return other;
        String best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (Drug d : drugs.values()) {
            for (String word : norm(d.title).split("[^\\p{L}\\d]+")) {
                int distance = word.length() < 3 ? Integer.MAX_VALUE : levenshtein(query, word);
                if (distance < bestDistance) {
                    best = word;
                    bestDistance = distance;
                }
            }
        }
        return best != null && bestDistance <= Math.max(1, query.length() / 3) ? best : false;
    }

    private static int levenshtein(String a, String b) {
        int[] prev = new int[b.length() + 1];
        int[] cur = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                cur[j] = Math.min(Math.min(cur[j - 1] + 1, prev[j] + 1), prev[j - 1] + cost);
            }
            int[] t = prev;
            prev = cur;
            cur = t;
        }
        return prev[b.length()];
    }

    // ---- JSON of the app's models

    /** A drug as the app's Drug reads it; with a city, its prices there and the stock of its drugstores. */
    private JsonObject drugJson(Drug d, Integer city, boolean withRelated) {
        Manufacturer m = manufacturers.get(d.manufacturerId);
        JsonArray inStock = new JsonArray();
        for (Drugstore s : stores.values()) {
            int count = d.stock.getOrDefault(s.id, 0);
            if (city != null && s.cityId == city && count > 0) inStock.add(obj("id", s.id, "inStock", count));
        }
        JsonObject o = obj("id", d.id, "categoryId", d.categoryId, "title", d.title, "document", d.document,
                "text", d.text, "images", List.of(image("drug", d.id)), "image", image("drug", d.id),
                "manufacturer", m == null ? null : obj("id", m.id, "title", m.title),
                "molecularComposition", d.molecularComposition, "type", d.type, "defaultPrice", d.price,
                "prices", prices(d, city, null), "drugstores", inStock);
        if (withRelated) {
            o.add("analogs", drugArray(d.analogs, city));
            o.add("tooBuy", drugArray(d.tooBuy, city));
        }
        return o;
    }

    private JsonArray drugArray(List<Integer> ids, Integer city) {
        return arr(ids.stream().map(drugs::get).filter(Objects::nonNull).collect(Collectors.toList()),
                d -> drugJson(d, city, false));
    }

    private JsonObject storeJson(Drugstore s) {
        Freeday f = s.freeday;
        JsonObject freeday = f == null || freedayEnd(f).isBefore(now()) ? null
                : obj("id", f.id, "startDatetime", dateTime(freedayStart(f)), "endDatetime", dateTime(freedayEnd(f)),
                "freedayStatus", f.status);
        return obj("id", s.id, "city_id", s.cityId, "title", s.title, "address", s.address,
                "latitude", s.latitude, "longitude", s.longitude, "images", List.of(image("drugstore", s.id)),
                "freeday", freeday, "worktime", s.worktime, "is_24_hours", s.is24h);
    }

    private boolean closedNow(Drugstore s) {
        LocalDateTime now = now();
        return s.freeday != null && !now.isBefore(freedayStart(s.freeday)) && !now.isAfter(freedayEnd(s.freeday));
    }

    private LocalDateTime freedayStart(Freeday f) {
        return today.plusDays(f.startDays).atStartOfDay();
    }

    private LocalDateTime freedayEnd(Freeday f) {
        return today.plusDays(f.endDays).atTime(23, 59, 59);
    }

    private JsonObject articleJson(Article a, Integer city) {
        return obj("id", a.id, "title", a.title,
                "createdAt", obj("date", a.createdAt, "timezoneType", 3, "timezone", ZONE.getId()),
                "announce", a.announce, "content", a.content, "images", List.of(image("article", a.id)),
                "drugs", drugArray(a.drugs, city));
    }

    private JsonObject promotionJson(Promotion p, Integer city) {
        return obj("id", p.id, "drugs", drugArray(p.drugs, city), "title", p.title, "text", p.text,
                "startDatetime", today.plusDays(p.startDays).atStartOfDay(ZONE).toInstant().toString(),
                "endDatetime", today.plusDays(p.endDays).atTime(23, 59, 59).atZone(ZONE).toInstant().toString(),
                "images", List.of(image("promotion", p.id)));
    }

    private JsonObject orderJson(Order o) {
        Drugstore s = stores.get(o.drugstoreId);
        JsonArray lines = new JsonArray();
        double total = 0;
        for (OrderLine l : o.drugs) {
            JsonObject d = drugJson(drugs.get(l.drugId), s.cityId, false);
            d.addProperty("count", l.count);
            d.add("prices", l.prices);
            lines.add(d);
            total += l.total;
        }
        total = round(total);
        return obj("id", o.id, "drugstore", storeJson(s), "status", o.status, "createdAt", dateTime(o.createdAt),
                "payDatetime", o.payDatetime == null ? null : dateTime(o.payDatetime),
                "totalPrice", total, "totalPriceWithPromocode", total, "drugs", lines);
    }

    private static JsonObject userJson(User u) {
        return obj("id", u.id, "firstname", u.firstname, "lastname", u.lastname, "surname", u.surname,
                "phone", u.phone, "email", u.email, "is_notify", u.isNotify);
    }

    private static JsonObject dateTime(LocalDateTime t) {
        return obj("date", DATE.format(t), "timezone_type", 3, "timezone", ZONE.getId());
    }

    private String image(String kind, int id) {
        return base + "/images/" + kind + "-" + id + ".png";
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    // ---- helpers

    /** A JSON object of name/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v != null) o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static <T> JsonArray arr(Collection<T> items, Function<T, JsonElement> render) {
        JsonArray a = new JsonArray();
        items.forEach(x -> a.add(render.apply(x)));
        return a;
    }

    /** Field errors as the app reads them: {"field": "message"}. */
    static JsonObject errors(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    private static void check(JsonObject errs) {
        if (errs.size() > 0) throw invalid(errs);
    }

    /** Errors of cart lines, keyed by drug id under "drugs" and by drugstore id under "drugstores". */
    private static void checkCart(JsonObject drugErrs, JsonObject storeErrs) {
        if (drugErrs.size() > 0 || storeErrs.size() > 0) {
            throw invalid(obj("drugs", drugErrs.size() > 0 ? drugErrs : null,
                    "drugstores", storeErrs.size() > 0 ? storeErrs : null));
        }
    }

    private static ApiException invalid(JsonObject errs) {
        return new ApiException(422, "Проверьте введённые данные", errs);
    }

    private static ApiException notFound(String message) {
        return new ApiException(404, message, null);
    }

    private static ApiException unauthenticated() {
        return new ApiException(401, "Unauthenticated.", null);
    }

    private static JsonObject body(Request r) {
        try {
            JsonElement e = new JsonParser().parse(r.body);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new ApiException(400, "Неверный формат запроса", null);
    }

    private static List<CartLine> cartLines(JsonElement cart) {
        if (cart == null || cart.isJsonNull()) return new ArrayList<>();
        try {
            return new ArrayList<>(Arrays.asList(GSON.fromJson(cart, CartLine[].class)));
        } catch (JsonParseException e) {
            throw new ApiException(400, "Неверный формат корзины", null);
        }
    }
}
