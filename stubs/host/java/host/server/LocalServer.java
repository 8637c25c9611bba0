// Stand-in for the app's own backend (data/network/Api.kt, base URL https://api.service.example/api/v1/),
// which can't be had: an in-memory HTTP server on 127.0.0.1 that serves every Api endpoint (auth, devices,
// uploads, faxes, share groups, reports, trackings) and the catalogue shipped in stubs/host/resources/server/
// (brands, compatibles, printables, layouts, quiz, media files). Receipt verification always refuses.
// Tests start one per test: LocalServer.start(), point the app at apiUrl()/mediaUrl(), close().
package host.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class LocalServer implements AutoCloseable {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Object[] STAMP = {"createdAt", "2024-01-01T00:00:00.000Z", "updatedAt", "2024-01-01T00:00:00.000Z", "__v", 0};
    private static final int MEMBERS_PAGE_SIZE = 25;
    private static final String PENDING = "pending", ALLOWED = "allowed", DENIED = "denied";

    // Catalogue, read once from the class path and completed with the keys the app's models declare.
    private static final JsonArray BRANDS = load("brands.json").getAsJsonArray(), COMPATIBLES = load("compatibles.json").getAsJsonArray();
    private static final JsonArray COLLECTIONS = load("printables.json").getAsJsonArray(), LAYOUTS = load("layouts.json").getAsJsonArray();
    private static final JsonObject QUIZ = load("quiz.json").getAsJsonObject();
    private static final JsonArray ITEMS = new JsonArray();
    private static final TreeSet<String> MEDIA = new TreeSet<>(); // file names under /media/
    static {
        for (JsonElement e : COMPATIBLES) complete(complete(e.getAsJsonObject(), STAMP), "status", true);
        for (JsonElement c : COLLECTIONS) {
            JsonObject col = c.getAsJsonObject();
            complete(complete(col, STAMP), "isActive", true, "feature", false, "id", col.get("_id"));
            media(col.get("thumbnail"));
            for (JsonElement i : col.getAsJsonArray("items")) {
                complete(complete(i.getAsJsonObject(), STAMP), "isActive", true, "feature", false,
                        "printableCollection", col.get("_id"), "isLocked", false);
                media(i.getAsJsonObject().get("thumbnail"));
                media(i.getAsJsonObject().get("file"));
                ITEMS.add(i);
            }
        }
        for (JsonElement l : LAYOUTS) media(l.getAsJsonObject().get("layoutImage"));
        JsonArray topics = QUIZ.getAsJsonArray("topics");
        for (JsonElement t : topics) t.getAsJsonObject().addProperty("isSelected", false);
        for (JsonElement q : QUIZ.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            String topicId = question.get("topic").getAsString();
            for (JsonElement t : topics) if (t.getAsJsonObject().get("_id").getAsString().equals(topicId)) question.add("topic", t);
            JsonArray answers = question.getAsJsonArray("answers");
            for (int i = 0; i < answers.size(); i++)
                complete(answers.get(i).getAsJsonObject(), "_id", question.get("_id").getAsString() + "a" + (i + 1));
        }
    }

    private record Route(String method, Pattern path, Handler handler) {}
    private interface Handler { JsonElement handle(Call call) throws Exception; }
    private record File(String type, byte[] bytes) {}
    private record Account(JsonObject user, byte[] salt, byte[] hash) {}
    private record Fax(JsonObject json, String userId, String deviceId) {}
    private static final class Member { String id, groupId, deviceId, name, email; boolean showNotification; }

    private static final class Fail extends RuntimeException {
        final int status; final String code;
        Fail(int status, String message) {
            this(status, message, switch (status) {
                case 401 -> "UNAUTHORIZED"; case 403 -> "FORBIDDEN"; case 404 -> "NOT_FOUND";
                case 409 -> "CONFLICT"; default -> "BAD_REQUEST"; });
        }
        Fail(int status, String message, String code) { super(message); this.status = status; this.code = code; }
    }

    /** One request: path captures, decoded query, JSON body (empty when none) and the raw bytes. */
    private record Call(HttpExchange ex, String[] p, Map<String, String> query, JsonObject body, byte[] raw) {
        String str(String key) {
            JsonElement e = body.get(key);
            return e != null && !e.isJsonNull() ? e.getAsString() : query.get(key);
        }
        String need(String key) {
            String v = str(key);
            if (v == null || v.isBlank()) throw new Fail(400, key + " is required");
            return v;
        }
        int num(String key, int def) {
            try { return Integer.parseInt(str(key)); } catch (RuntimeException e) { return def; }
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "local-server"); t.setDaemon(true); return t; });
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // lower-case e-mail -> account
    private final Map<String, String> tokens = new HashMap<>(); // bearer token -> lower-case e-mail
    private final Map<String, String> devices = new LinkedHashMap<>(); // deviceId -> push token
    private final Map<String, File> uploads = new HashMap<>(); // server path -> file
    private final List<Fax> faxes = new ArrayList<>();
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final List<Member> members = new ArrayList<>();
    private final Map<String, JsonObject> requests = new LinkedHashMap<>();
    private final Map<String, String> requestGroup = new HashMap<>(); // request id -> group id
    private final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>(), trackings = new ArrayList<>();

    private LocalServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        on("POST", "auth/signup", this::signup);
        on("POST", "auth/login", this::login);
        on("POST", "auth/google", this::google);
        on("POST", "auth/logout", c -> { tokens.remove(c.str("token")); return obj("data", null); });
        on("POST", "auth/forgot-password", c -> {
            if (!accounts.containsKey(c.need("email").trim().toLowerCase())) throw new Fail(404, "No account with this e-mail");
            return new JsonObject(); });
        on("POST", "guestDevices", c -> { devices.put(c.need("deviceId"), c.need("token")); return new JsonObject(); });
        on("DELETE", "guestDevices/([^/]+)", c -> { devices.remove(c.p[0]); return new JsonObject(); });
        on("POST", "uploads/s3", this::upload);
        on("POST", "faxes/send", c -> sendFax(c, account(c), null));
        on("POST", "faxes/sendDeviceId", c -> sendFax(c, null, c.need("deviceId")));
        on("GET", "faxes", c -> { String id = id(account(c).user); return listFaxes(c, f -> id.equals(f.userId)); });
        on("GET", "faxes/device/([^/]+)", c -> listFaxes(c, f -> c.p[0].equals(f.deviceId)));
        on("POST", "shareGroups", this::createGroup);
        on("GET", "shareGroups", c -> { String d = c.need("deviceId");
            return obj("data", list(groups.values(), g -> d.equals(owner(g)))); });
        on("GET", "shareGroups/shared", this::sharedGroups);
        on("PUT", "shareGroups/([^/]+)", c -> { JsonObject g = ownedGroup(c.p[0], c.need("deviceId"));
            g.addProperty("name", c.need("name")); return obj("data", g); });
        on("POST", "shareGroups/join", this::join);
        on("GET", "shareGroups/([^/]+)/members", this::members);
        on("DELETE", "shareGroups/([^/]+)/remove/([^/]+)", c -> {
            ownedGroup(c.p[0], c.need("deviceId")); return removeMember(c.p[0], c.p[1]); });
        on("POST", "shareGroups/([^/]+)/leave", c -> { group(c.p[0]); return removeMember(c.p[0], c.need("deviceId")); });
        on("PUT", "shareGroups/([^/]+)/members/([^/]+)", this::showNotification);
        on("POST", "shareGroups/([^/]+)/requestedPrintings", this::requestPrinting);
        on("GET", "shareGroups/([^/]+)/requestedPrintings", c -> { group(c.p[0]);
            List<JsonObject> list = list(requests.values(), r -> c.p[0].equals(requestGroup.get(id(r))));
            Collections.reverse(list);
            return obj("status", "success", "data", list); });
        on("POST", "requestedPrintings/([^/]+)/permitting", this::permit);
        on("GET", "brands", c -> page(c, sorted(BRANDS, "position"), 25));
        on("GET", "compatibles", this::compatibles);
        on("GET", "printableCollections", this::collections);
        on("GET", "printableItems", c -> { String col = c.query.get("printableCollection");
            return page(c, sorted(list(ITEMS, i -> col == null || col.equals(i.get("printableCollection").getAsString())),
                    c.query.getOrDefault("sort", "position")), 25); });
        on("GET", "layouts", c -> obj("data", LAYOUTS));
        on("GET", "quizTopics", c -> obj("data", QUIZ.get("topics")));
        on("POST", "quizQuestions/random", this::questions);
        on("POST", "reportIssues", c -> {
            reports.add(complete(c.body.deepCopy(), "_id", newId(), "createdAt", now())); return obj("status", "success"); });
        on("POST", "trackings", c -> { String time = now();
            JsonObject t = obj("_id", newId(), "action", c.need("action"), "value", c.str("value"),
                    "createdAt", time, "updatedAt", time, "__v", 0);
            trackings.add(t); return obj("data", t); });
        // The store's licence check: this stand-in never accepts a receipt.
        on("POST", "iap/verify-receipt-android", c -> {
            throw new Fail(403, "The purchase could not be verified", "RECEIPT_REJECTED"); });
    }

    public static LocalServer start() {
        try {
            LocalServer server = new LocalServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String mediaUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public String apiUrl() { return mediaUrl() + "/api/v1/"; }

    @Override
    public void close() { http.stop(0); pool.shutdownNow(); }

    // Accessors for tests (copies).
    public synchronized List<JsonObject> faxes() { return copies(faxes.stream().map(Fax::json).toList()); }
    public synchronized List<JsonObject> reports() { return copies(reports); }
    public synchronized List<JsonObject> trackings() { return copies(trackings); }
    public synchronized List<JsonObject> groups() { return copies(groups.values()); }
    public synchronized List<JsonObject> shareRequests() { return copies(requests.values()); }
    public synchronized Map<String, String> devices() { return new LinkedHashMap<>(devices); }
    /** Push messages recorded for a device: maps with "title", "body" and "payload" ({"shareGroup":Group}). */
    public synchronized List<Map<String, String>> pushes(String deviceId) {
        return new ArrayList<>(pushes.getOrDefault(deviceId, List.of()));
    }

    // ---- dispatcher ----

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            try {
                byte[] raw = ex.getRequestBody().readAllBytes();
                Object result;
                synchronized (this) { result = dispatch(ex, raw); }
                if (result instanceof File f) { type = f.type; out = f.bytes; }
                else out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            } catch (Fail f) {
                status = f.status;
                out = GSON.toJson(obj("error", obj("message", f.getMessage(), "code", f.code))).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = 500;
                out = GSON.toJson(obj("error", obj("message", String.valueOf(e), "code", "SERVER_ERROR"))).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex, byte[] raw) throws Exception {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        if (method.equals("GET") && path.startsWith("/api/v1/uploads/resize/")) // any resize form: the original image
            return media(MEDIA.stream().filter((path + "?" + rawQuery)::contains).max(Comparator.comparingInt(String::length))
                    .orElseThrow(() -> new Fail(404, "Image not found")));
        if (method.equals("GET") && path.startsWith("/media/")) return media(path.substring(7));
        if (method.equals("GET") && uploads.containsKey(path)) return uploads.get(path);
        if (!path.startsWith("/api/v1/")) throw new Fail(404, "Not found");
        String relative = path.substring(8);
        for (Route route : routes) {
            Matcher m = route.path.matcher(relative);
            if (!route.method.equals(method) || !m.matches()) continue;
            String[] params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = m.group(i + 1);
            JsonObject body = new JsonObject();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (raw.length > 0 && !contentType.startsWith("multipart/")) {
                try { body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject(); }
                catch (RuntimeException e) { throw new Fail(400, "The body is not a JSON object"); }
            }
            return route.handler.handle(new Call(ex, params, query, body, raw));
        }
        throw new Fail(404, "No endpoint " + method + " " + relative);
    }

    // ---- auth ----

    private JsonElement signup(Call c) throws Exception {
        String email = c.need("email").trim(), password = c.need("password");
        if (!email.contains("@")) throw new Fail(400, "Invalid e-mail address");
        if (accounts.containsKey(email.toLowerCase())) throw new Fail(409, "This e-mail is already registered");
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return session(put(newUser(email, c.need("full_name"), true), salt, hash(password, salt)));
    }

    private JsonElement login(Call c) throws Exception {
        Account a = accounts.get(c.need("email").trim().toLowerCase());
        if (a == null || a.hash == null || !MessageDigest.isEqual(a.hash, hash(c.need("password"), a.salt)))
            throw new Fail(401, "Incorrect e-mail or password");
        return session(a);
    }

    /** Offline stand-in for Google's id_token check: only "test-google:<email>" names an account. */
    private JsonElement google(Call c) {
        String token = c.need("id_token");
        String email = token.startsWith("test-google:") ? token.substring(12).trim() : "";
        if (!email.contains("@")) throw new Fail(401, "Invalid Google sign-in token");
        Account a = accounts.get(email.toLowerCase());
        return session(a != null ? a : put(newUser(email, email.substring(0, email.indexOf('@')), false), null, null));
    }

    private JsonObject newUser(String email, String fullName, boolean hasPassword) {
        String id = newId(), time = now();
        return obj("role", "user", "credits", 0, "isPremium", false, "isActive", true, "_id", id, "email", email,
                "full_name", fullName, "createdAt", time, "updatedAt", time, "__v", 0, "id", id, "hasPassword", hasPassword);
    }

    private Account put(JsonObject user, byte[] salt, byte[] hash) {
        Account a = new Account(user, salt, hash);
        accounts.put(user.get("email").getAsString().toLowerCase(), a);
        return a;
    }

    private JsonElement session(Account a) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, a.user.get("email").getAsString().toLowerCase());
        return obj("data", obj("user", a.user, "token", token));
    }

    private static byte[] hash(String password, byte[] salt) throws Exception {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
    }

    private Account account(Call c) {
        String header = c.ex.getRequestHeaders().getFirst("Authorization");
        String email = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
        if (email == null) throw new Fail(401, "Please log in again");
        return accounts.get(email);
    }

    // ---- uploads and faxes ----

    private JsonElement upload(Call c) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(c.ex.getRequestHeaders().getFirst("Content-Type")));
        if (!b.find()) throw new Fail(400, "Expected multipart/form-data");
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = new byte[c.raw.length + 2]; // a leading CRLF lets the first boundary match like the others
        raw[0] = '\r'; raw[1] = '\n';
        System.arraycopy(c.raw, 0, raw, 2, c.raw.length);
        for (int at = indexOf(raw, delimiter, 0); at >= 0; ) {
            int headStart = at + delimiter.length + 2, headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(raw, delimiter, headEnd + 4);
            if (next < 0) break;
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)content-disposition:.*?[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (name.find() && name.group(1).equals("image")) {
                String title = file.find() ? file.group(1) : "upload";
                String path = "/uploads/" + newId() + "/" + title.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(path, new File(type.find() ? type.group(1).trim() : "application/octet-stream",
                        Arrays.copyOfRange(raw, headEnd + 4, next)));
                return obj("data", obj("url", mediaUrl() + path, "title", title));
            }
            at = next;
        }
        throw new Fail(400, "The form has no \"image\" part");
    }

    private JsonElement sendFax(Call c, Account sender, String deviceId) {
        String to = c.need("to"), mediaUrl = c.need("mediaUrl"), timer = c.str("timer"), time = now();
        JsonObject fax = obj("contact", null, "has_cover_page", c.body.get("has_cover_page"), "_id", newId(),
                "sender", sender != null ? sender.user.get("email").getAsString() : deviceId,
                "receiver", to, "media_url", mediaUrl, "status", timer != null ? "scheduled" : "processing",
                "fax_sid", "FX" + newId(), "date_created", time, "date_updated", time,
                "number_of_pages", c.num("number_of_pages", 1), "timer", timer, "thumbnail", null,
                "createdAt", time, "updatedAt", time, "__v", 0);
        faxes.add(new Fax(fax, sender != null ? id(sender.user) : null, deviceId));
        return obj("data", fax);
    }

    /** Lists newest first; a processing fax (or a scheduled one whose timer has passed) is delivered by now. */
    private JsonElement listFaxes(Call c, Predicate<Fax> whose) {
        List<JsonObject> list = new ArrayList<>();
        String time = now();
        for (Fax f : faxes) {
            if (!whose.test(f)) continue;
            String status = f.json.get("status").getAsString();
            JsonElement timer = f.json.get("timer");
            if (status.equals("processing") || status.equals("scheduled") && !timer.isJsonNull() && timer.getAsString().compareTo(time) <= 0) {
                f.json.addProperty("status", "delivered");
                f.json.addProperty("date_updated", time);
                f.json.addProperty("updatedAt", time);
            }
            list.add(0, f.json);
        }
        return page(c, list, 25);
    }

    // ---- share groups ----

    private JsonElement createGroup(Call c) {
        String deviceId = c.need("deviceId"), name = c.need("name");
        if (groups.values().stream().anyMatch(g -> deviceId.equals(owner(g)))) throw new Fail(409, "This device already has a group");
        String code;
        do {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 6; i++) s.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            code = s.toString();
        } while (groupByCode(code) != null);
        JsonObject g = obj("_id", newId(), "name", name, "deviceId", deviceId, "code", code,
                "totalMembers", 0, "pendingRequestedPrintings", 0);
        groups.put(id(g), g);
        return obj("data", g);
    }

    private JsonElement sharedGroups(Call c) {
        String deviceId = c.need("deviceId");
        JsonArray data = new JsonArray();
        for (Member m : members) if (m.deviceId.equals(deviceId))
            data.add(obj("_id", m.id, "shareGroup", groups.get(m.groupId), "showNotification", m.showNotification));
        return obj("data", data);
    }

    /** Code only: checks the code. With name or e-mail: joins, or updates the member's name and e-mail. */
    private JsonElement join(Call c) {
        String deviceId = c.need("deviceId"), name = c.str("name"), email = c.str("email");
        JsonObject g = groupByCode(c.need("code").trim().toUpperCase());
        if (g == null) throw new Fail(404, "Invalid code");
        if (deviceId.equals(owner(g))) throw new Fail(400, "You can't join your own group");
        if (name != null || email != null) {
            Member m = member(id(g), deviceId);
            if (m == null) {
                m = new Member();
                m.id = newId(); m.groupId = id(g); m.deviceId = deviceId;
                members.add(m);
                refresh(g);
                push(g, "New member", (name != null ? name : email) + " joined " + g.get("name").getAsString());
            }
            m.name = name; m.email = email;
        }
        return obj("status", "success", "data", g);
    }

    private JsonElement members(Call c) {
        group(c.p[0]);
        List<JsonObject> list = new ArrayList<>();
        for (Member m : members) if (m.groupId.equals(c.p[0])) list.add(obj("deviceId", m.deviceId, "name", m.name, "email", m.email));
        JsonObject page = page(c, list, MEMBERS_PAGE_SIZE);
        page.remove("total");
        page.remove("limit");
        return page;
    }

    private JsonElement removeMember(String groupId, String deviceId) {
        Member m = member(groupId, deviceId);
        if (m == null) throw new Fail(404, "Not a member of this group");
        members.remove(m);
        refresh(groups.get(groupId));
        return new JsonObject();
    }

    private JsonElement showNotification(Call c) {
        ownedGroup(c.p[0], c.query.get("deviceId"));
        Member m = member(c.p[0], c.p[1]);
        JsonElement flag = c.body.get("showNotification");
        if (m == null) throw new Fail(404, "Not a member of this group");
        if (flag == null || flag.isJsonNull()) throw new Fail(400, "showNotification is required");
        m.showNotification = flag.getAsBoolean();
        return new JsonObject();
    }

    private JsonElement requestPrinting(Call c) {
        JsonObject g = group(c.p[0]);
        Member m = member(c.p[0], c.need("deviceId"));
        if (m == null) throw new Fail(403, "Only members can ask this group to print");
        JsonObject r = obj("_id", newId(), "deviceId", m.deviceId, "memberName", m.name,
                "documentUrl", c.need("documentUrl"), "status", PENDING, "createdAt", now());
        requests.put(id(r), r);
        requestGroup.put(id(r), id(g));
        refresh(g);
        push(g, "New print request", (m.name != null ? m.name : "A member") + " asks you to print a document");
        return obj("status", "success", "data", r);
    }

    private JsonElement permit(Call c) {
        JsonObject r = requests.get(c.p[0]);
        if (r == null) throw new Fail(404, "Request not found");
        JsonObject g = ownedGroup(requestGroup.get(c.p[0]), c.need("deviceId"));
        String status = c.need("status");
        if (!status.equals(ALLOWED) && !status.equals(DENIED)) throw new Fail(400, "status must be allowed or denied");
        r.addProperty("status", status);
        refresh(g);
        return obj("status", "success", "data", r);
    }

    private JsonObject group(String id) {
        JsonObject g = id == null ? null : groups.get(id);
        if (g == null) throw new Fail(404, "Group not found");
        return g;
    }

    private JsonObject ownedGroup(String id, String deviceId) {
        JsonObject g = group(id);
        if (!owner(g).equals(deviceId)) throw new Fail(403, "Only the group owner can do this");
        return g;
    }

    private JsonObject groupByCode(String code) {
        return groups.values().stream().filter(g -> g.get("code").getAsString().equals(code)).findFirst().orElse(null);
    }

    private Member member(String groupId, String deviceId) {
        return members.stream().filter(m -> m.groupId.equals(groupId) && m.deviceId.equals(deviceId)).findFirst().orElse(null);
    }

    private void refresh(JsonObject g) {
        g.addProperty("totalMembers", members.stream().filter(m -> m.groupId.equals(id(g))).count());
        g.addProperty("pendingRequestedPrintings", requests.values().stream().filter(r ->
                id(g).equals(requestGroup.get(id(r))) && PENDING.equals(r.get("status").getAsString())).count());
    }

    /** Records the push a real server would send to the group owner's device. */
    private void push(JsonObject g, String title, String body) {
        pushes.computeIfAbsent(owner(g), k -> new ArrayList<>())
                .add(Map.of("title", title, "body", body, "payload", GSON.toJson(obj("shareGroup", g))));
    }

    private static String owner(JsonObject g) { return g.get("deviceId").getAsString(); }

    // ---- catalogue ----

    /** name is a regex literal such as "/HP/i" (flags after the last slash) or plain text; it is matched against the brand. */
    private JsonElement compatibles(Call c) {
        String name = c.query.getOrDefault("name", "");
        Pattern p;
        Matcher literal = Pattern.compile("^/(.*)/([a-z]*)$").matcher(name);
        try {
            p = literal.matches() ? Pattern.compile(literal.group(1), literal.group(2).contains("i") ? Pattern.CASE_INSENSITIVE : 0)
                    : Pattern.compile(Pattern.quote(name), Pattern.CASE_INSENSITIVE);
        } catch (RuntimeException e) {
            throw new Fail(400, "Invalid name pattern");
        }
        return page(c, list(COMPATIBLES, m -> p.matcher(m.get("brand").getAsString()).find()), 25);
    }

    private JsonElement collections(Call c) {
        boolean populate = "items".equals(c.query.get("populate"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject col : sorted(COLLECTIONS, c.query.getOrDefault("sort", "position"))) {
            JsonObject copy = col.deepCopy();
            copy.add("items", populate ? col.get("items") : JsonNull.INSTANCE);
            list.add(copy);
        }
        return page(c, list, 25);
    }

    private JsonElement questions(Call c) {
        JsonElement topics = c.body.get("topics");
        if (topics == null || !topics.isJsonArray() || topics.getAsJsonArray().isEmpty()) throw new Fail(400, "topics is required");
        List<JsonObject> list = list(QUIZ.getAsJsonArray("questions"),
                q -> topics.getAsJsonArray().contains(q.getAsJsonObject("topic").get("_id")));
        Collections.shuffle(list, random);
        return obj("data", list.subList(0, Math.max(0, Math.min(list.size(), c.num("numberOfQuestion", list.size())))));
    }

    private File media(String name) {
        if (!name.matches("[A-Za-z0-9._-]+")) throw new Fail(404, "Not found");
        try (InputStream in = LocalServer.class.getResourceAsStream("/server/media/" + name)) {
            if (in == null) throw new Fail(404, "Not found");
            return new File(name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg", in.readAllBytes());
        } catch (IOException e) {
            throw new Fail(404, "Not found");
        }
    }

    // ---- helpers ----

    /** {data,total,limit,page,pages}: limit from the query (1..100, else def), page from 1. */
    private static JsonObject page(Call c, List<JsonObject> all, int def) {
        int limit = c.num("limit", def), page = Math.max(1, c.num("page", 1));
        if (limit < 1 || limit > 100) limit = def;
        int from = Math.min(all.size(), (page - 1) * limit);
        return obj("data", all.subList(from, Math.min(all.size(), from + limit)), "total", all.size(), "limit", limit,
                "page", page, "pages", Math.max(1, (all.size() + limit - 1) / limit));
    }

    /** Sorted by a numeric key; "-key" sorts descending. */
    private static List<JsonObject> sorted(Iterable<? extends JsonElement> items, String sort) {
        String key = sort.startsWith("-") ? sort.substring(1) : sort;
        Comparator<JsonObject> by = Comparator.comparingDouble(o -> o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsDouble() : 0);
        List<JsonObject> list = list(items, o -> true);
        list.sort(sort.startsWith("-") ? by.reversed() : by);
        return list;
    }

    private static List<JsonObject> list(Iterable<? extends JsonElement> items, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) if (keep.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> copies(java.util.Collection<JsonObject> items) {
        return items.stream().map(JsonObject::deepCopy).toList();
    }

    /** A JSON object from key/value pairs; null becomes JSON null. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Adds the pairs whose keys are absent. */
    private static JsonObject complete(JsonObject o, Object... kv) {
        JsonObject extra = obj(kv);
        for (String key : extra.keySet()) if (!o.has(key)) o.add(key, extra.get(key));
        return o;
    }

    private static void media(JsonElement image) {
        String src = image.getAsJsonObject().get("src").getAsString();
        if (src.startsWith("/media/")) MEDIA.add(src.substring(7));
    }

    private static JsonElement load(String name) {
        try (InputStream in = LocalServer.class.getResourceAsStream("/server/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("server/" + name + " is missing from the class path", e);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String id(JsonObject o) { return o.get("_id").getAsString(); }

    private String newId() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static String now() { return TS.format(Instant.now()); }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
