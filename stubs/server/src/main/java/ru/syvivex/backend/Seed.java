// A small backend replacement written for this project: the records of its in-memory state, seeded at start
// from the resource backend-data.json. Dates there are day offsets from the day the server starts.
package ru.syvivex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Seed {
    List<Region> regions = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Manufacturer> manufacturers = new ArrayList<>();
    List<Drugstore> drugstores = new ArrayList<>();
    List<Drug> drugs = new ArrayList<>();
    List<Selection> actuals = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    List<Promotion> promotions = new ArrayList<>();
    List<BonusCard> bonusCards = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Order> orders = new ArrayList<>();

    static Seed load() {
        try (Reader in = new InputStreamReader(Seed.class.getResourceAsStream("/backend-data.json"), UTF_8)) {
            return new Gson().fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend-data.json", e);
        }
    }

    static final class Region {
        int id;
        String title;
        List<City> cities = new ArrayList<>();
    }

    static final class City {
        int id;
        String title;
    }

    static final class Category {
        int id;
        String title;
        int parentId;
    }

    static final class Manufacturer {
        int id;
        String title;
    }

    static final class Drugstore {
        int id;
        int cityId;
        String title;
        String address;
        double latitude;
        double longitude;
        String worktime;
        boolean is24h;
        Freeday freeday;
    }

    /** A closure of a drugstore from the start of one day to the end of another. */
    static final class Freeday {
        int id;
        String status;
        int startDays;
        int endDays;
    }

    static final class Drug {
        int id;
        int categoryId;
        String title;
        String text;
        String molecularComposition;
        int manufacturerId;
        /** 1 over the counter, 2 prescription, 3 strict prescription. */
        int type;
        double price;
        /** Prices that differ from {@link #price} in a city, by city id. */
        Map<Integer, Double> cityPrices = new HashMap<>();
        double discount;
        boolean discountIsPercent;
        boolean hit;
        /** Stock by drugstore id. */
        Map<Integer, Integer> stock = new HashMap<>();
        /** Description sections keyed as the app's titleDictionary. */
        LinkedHashMap<String, String> document;
        List<Integer> analogs = new ArrayList<>();
        List<Integer> tooBuy = new ArrayList<>();
    }

    /** An "actual" selection of drugs. */
    static final class Selection {
        int id;
        String title;
        List<Integer> drugs = new ArrayList<>();
    }

    static final class Article {
        int id;
        String title;
        String createdAt;
        String announce;
        String content;
        List<Integer> drugs = new ArrayList<>();
    }

    static final class Promotion {
        int id;
        String title;
        String text;
        int startDays;
        int endDays;
        List<Integer> drugs = new ArrayList<>();
    }

    static final class BonusCard {
        int id;
        String number;
        Integer userId;
    }

    static final class User {
        int id;
        String phone;
        String password;
        String firstname;
        String lastname;
        String surname;
        String email;
        boolean isNotify;
        Set<Integer> favourites = new LinkedHashSet<>();
        List<CartLine> cart = new ArrayList<>();
        Set<String> deviceTokens = new LinkedHashSet<>();
    }

    static final class CartLine {
        int drugId;
        int count;
        int drugstoreId;
    }

    static final class Order {
        int id;
        /** Null for a guest's order, which keeps the guest's phone and name. */
        Integer userId;
        String phone;
        String name;
        int drugstoreId;
        /** 1 in progress, 3 done, 4 cancelled, 5 paid. */
        int status;
        int createdDays;
        List<OrderLine> drugs = new ArrayList<>();
        transient LocalDateTime createdAt;
        transient LocalDateTime payDatetime;
    }

    static final class OrderLine {
        int drugId;
        int count;
        /** The drug's prices when the order was made. */
        transient JsonObject prices;
        transient double total;
    }
}
