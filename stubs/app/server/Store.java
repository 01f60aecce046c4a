// Stand-in of the app's HTTP server (its data side): an in-memory store of accounts, sessions, SMS
// codes and the lists the app shows, seeded from app/server/seed.json on the classpath.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    static final ObjectMapper JSON = new ObjectMapper();
    private static final long CODE_TTL_MS = 5 * 60 * 1000L;
    private static final int CODE_TRIES = 5;

    private final ObjectNode seed;
    private final Map<Long, ObjectNode> users = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, List<String>> inbox = new HashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 1;

    private static class Code {
        final String value;
        final long expires;
        int tries;

        Code(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    public Store(String seedResource) throws IOException {
        seed = read(seedResource);
        for (JsonNode u : seed.path("users")) {
            ObjectNode user = u.deepCopy();
            users.put(user.path("id").asLong(), user);
            nextUserId = Math.max(nextUserId, user.path("id").asLong() + 1);
        }
    }

    private static ObjectNode read(String resource) throws IOException {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("seed not on the classpath: " + resource);
            }
            return (ObjectNode) JSON.readTree(in);
        }
    }

    /** Adds a part's own seed file: its lists are appended to the store's lists of the same name, other values set. */
    public synchronized void merge(String resource) {
        try {
            read(resource).fields().forEachRemaining(e -> {
                if (e.getValue().isArray()) {
                    table(e.getKey()).addAll((ArrayNode) e.getValue());
                } else {
                    seed.set(e.getKey(), e.getValue());
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The list of that name, created empty when the seed has none; changes to it are kept. */
    public synchronized ArrayNode table(String name) {
        return seed.has(name) ? (ArrayNode) seed.get(name) : seed.putArray(name);
    }

    /** The item of the list whose field has that value, or null. */
    public synchronized ObjectNode find(String table, String field, Object value) {
        for (JsonNode n : table(table)) {
            if (n.path(field).asText().equals(String.valueOf(value))) {
                return (ObjectNode) n;
            }
        }
        return null;
    }

    /** Adds the item to the list, numbered in that field one past the largest number there unless it has one. */
    public synchronized ObjectNode add(String table, String field, ObjectNode item) {
        if (!item.hasNonNull(field)) {
            long max = 0;
            for (JsonNode n : table(table)) {
                max = Math.max(max, n.path(field).asLong());
            }
            item.put(field, max + 1);
        }
        table(table).add(item);
        return item;
    }

    /** Removes the items of the list whose field has that value; true if there was one. */
    public synchronized boolean remove(String table, String field, Object value) {
        boolean removed = false;
        ArrayNode list = table(table);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).path(field).asText().equals(String.valueOf(value))) {
                list.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        inbox.computeIfAbsent(phone, k -> new ArrayList<>()).add(code);
        return code;
    }

    /** The codes sent to a phone, oldest first: what its SMS inbox would hold. */
    public synchronized List<String> inbox(String phone) {
        return new ArrayList<>(inbox.getOrDefault(phone, new ArrayList<>()));
    }

    /** True when the code is the last one sent to the phone, unexpired; a used code is gone. */
    public synchronized boolean checkCode(String phone, String code, boolean use) {
        Code c = codes.get(phone);
        if (c == null || System.currentTimeMillis() > c.expires || c.tries >= CODE_TRIES) {
            return false;
        }
        if (!c.value.equals(code)) {
            c.tries++;
            return false;
        }
        if (use) {
            codes.remove(phone);
        }
        return true;
    }

    /** Keeps a usage report (event id, type, page) the app uploads. */
    public synchronized void report(Map<String, String> point) {
        reports.add(new HashMap<>(point));
    }

    public synchronized ObjectNode userByPhone(String phone) {
        for (ObjectNode u : users.values()) {
            if (phone.equals(u.path("phone").asText())) {
                return u;
            }
        }
        return null;
    }

    public synchronized ObjectNode register(String phone, String nationCode, String role) {
        ObjectNode u = JSON.createObjectNode();
        long id = nextUserId++;
        u.put("id", id);
        u.put("role", role);
        u.put("phone", phone);
        u.put("nation_code", nationCode == null || nationCode.isEmpty() ? "86" : nationCode);
        u.put("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("yx_account", "doctor".equals(role) ? String.valueOf(id) : role + "_" + id); // a doctor's IM account is his id (QuestionsScaleFragment compares them)
        u.putArray("doctors");
        users.put(id, u);
        return u;
    }

    public synchronized String openSession(ObjectNode user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.path("id").asLong());
        user.put("yx_token", UUID.randomUUID().toString().replace("-", ""));
        return token;
    }

    public synchronized ObjectNode session(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized ObjectNode user(long id) {
        return users.get(id);
    }

    public synchronized List<ObjectNode> doctorsOf(ObjectNode patient) {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode id : patient.path("doctors")) {
            ObjectNode d = users.get(id.asLong());
            if (d != null) {
                list.add(d);
            }
        }
        return list;
    }

    /** The number of the patient's records. */
    public synchronized int records(ObjectNode patient) {
        long id = patient.path("id").asLong();
        return list("records", n -> n.path("patient_id").asLong() == id).size();
    }

    /** Orders of the user (as patient or as doctor) that pass the filter, newest first. */
    public synchronized List<JsonNode> orders(ObjectNode user, Predicate<JsonNode> filter) {
        String key = "doctor".equals(user.path("role").asText()) ? "doctor_id" : "patient_id";
        long id = user.path("id").asLong();
        return select(table("orders"), o -> o.path(key).asLong() == id && filter.test(o),
                (a, b) -> b.path("business_time").asText().compareTo(a.path("business_time").asText()));
    }

    public int countOrders(ObjectNode user, String status) {
        return orders(user, o -> status.equals(o.path("status").asText())).size();
    }

    public synchronized List<JsonNode> list(String name, Predicate<JsonNode> filter) {
        return select(table(name), filter, null);
    }

    public synchronized JsonNode item(String name) {
        return seed.path(name);
    }

    private static List<JsonNode> select(JsonNode array, Predicate<JsonNode> filter, java.util.Comparator<JsonNode> order) {
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode n : array) {
            if (filter.test(n)) {
                list.add(n);
            }
        }
        if (order != null) {
            list.sort(order);
        }
        return list;
    }
}
