// Stand-in for the app's REST server (the endpoints of interfaces/RESTApi.kt), for local runs and
// tests only: JDK HttpServer + Gson on 127.0.0.1, data from seed.json, state kept in memory.
// Alone: java -cp <classes>:gson.jar server.Server [port]   (default 8080, 0 = any free port)
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers each HTTP request through one synchronized handle, which trims slashes from the path,
 * reads a POST body as a JSON object (otherwise an empty one), and passes "METHOD path" to route,
 * where the first matching pattern picks a handler. Handlers read missions, groups, rewards and
 * notifications from the seed object and keep users, ended missions and purchases in lists that
 * live only as long as this instance. A thrown Reply becomes its status with {"message": …}, and
 * any other exception becomes 500. Coins are never stored: balance adds the amounts of the
 * missions a user ended and subtracts the coins of the user's purchases. Login and register tokens
 * are AES/CBC encrypted under a SHA-256 key, with the IV prefixed and the result Base64-encoded.
 */
public class Server {
    static class User {
        int id, groupId;
        String email, name, lastName, password, token;
        final Map<Integer, JsonObject> socialNetworks = new HashMap<>(); // social_networks_id -> registration
    }

    static class Ended { int userId, missionId, id; String date; }

    static class Purchase { int userId; JsonObject reward; String date; }

    /** A reply with an HTTP status, thrown to answer with {"message": …}. */
    static class Reply extends RuntimeException {
        final int status;
        Reply(int status, String message) { super(message); this.status = status; }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final List<Ended> ended = new ArrayList<>();
    private final List<Purchase> purchases = new ArrayList<>();

    Server(JsonObject seed) { this.seed = seed; }

    public static void main(String[] args) throws Exception {
        HttpServer http = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in on http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    /** Starts on 127.0.0.1:port (0 = any free port; read it from getAddress().getPort()). */
    public static HttpServer start(int port) throws Exception {
        Server server = new Server(loadSeed());
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", server::handle);
        http.start();
        return http;
    }

    static JsonObject loadSeed() throws Exception {
        InputStream in = Server.class.getClassLoader().getResourceAsStream("server/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/seed.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private synchronized void handle(HttpExchange ex) {
        int status = 200;
        JsonObject out;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            JsonObject body = new JsonObject();
            if ("POST".equals(ex.getRequestMethod())) {
                JsonElement parsed = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
            out = route(ex.getRequestMethod() + " " + path, path.split("/"), body, ex.getRequestHeaders().getFirst("Authorization"));
        } catch (Reply r) {
            status = r.status;
            out = message(r.getMessage());
        } catch (Exception e) {
            status = 500;
            out = message("Error del servidor: " + e);
        }
        try (OutputStream os = ex.getResponseBody()) {
            byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            os.write(bytes);
        } catch (Exception ignored) {
        }
    }

    private JsonObject route(String call, String[] p, JsonObject b, String auth) throws Exception {
        String last = p[p.length - 1];
        if (call.equals("POST alpha/register")) return register(b);
        if (call.equals("POST alpha/validate")) return validate(b);
        if (call.equals("POST alpha/login")) return login(b);
        if (call.equals("POST login/check")) return loginCheck(b);
        if (call.equals("POST login/app")) return loginApp(b, auth);
        if (call.equals("POST groups/check_group")) return checkGroup(b);
        if (call.equals("POST app_users/change_group")) return changeGroup(b);
        if (call.matches("GET app_users/\\d+/group")) return userGroup(user(num(p[1])));
        if (call.matches("GET app_users/\\d+/notifications")) return notifications(user(num(p[1])));
        if (call.matches("GET app_users/saldo/\\d+")) return ok("saldo", balance(user(num(last))));
        if (call.matches("GET missions/app_user/\\d+")) return userMissions(user(num(last)));
        if (call.matches("GET missions/questions/\\d+")) return questions(mission(num(last)));
        if (call.equals("POST check_missions/unificado")) return checkMission(b);
        if (call.equals("POST app_users_missions")) return endMission(b);
        if (call.matches("GET rewards/user/\\d+")) return ok("rewards", digitalRewards());
        if (call.equals("POST rewards/buy")) return buy(b);
        if (call.matches("GET rewards/history/user/\\d+")) return history(user(num(last)));
        if (call.matches("GET rewards/app_user/\\d+")) return missionRewards(user(num(last)));
        if (call.equals("POST app_users_social_network")) return registerSocialNetwork(b);
        if (call.equals("POST app_users_social_network/check_register")) return checkRegister(b);
        throw new Reply(404, "Ruta no encontrada: " + call);
    }

    // region accounts
    private JsonObject register(JsonObject b) throws Exception {
        String email = str(b, "email");
        User u = findByEmail(email);
        if (u != null && u.password != null) throw new Reply(409, "Ya existe una cuenta con este correo");
        if (u == null) {
            u = new User();
            u.id = users.size() + 1;
            u.email = email;
            users.add(u);
        }
        u.name = str(b, "name");
        u.lastName = str(b, "lastName");
        u.password = str(b, "password");
        u.token = UUID.randomUUID().toString();
        JsonObject plain = new JsonObject();
        plain.addProperty("token", u.token);
        plain.addProperty("id", u.id);
        return ok("token", encrypt(seed.get("registerKey").getAsString(), plain.toString()));
    }

    private JsonObject validate(JsonObject b) {
        User u = findByEmail(str(b, "email"));
        String status = u == null ? "user_not_found" : u.password == null ? "user_founded_without_password" : "user_founded";
        JsonObject out = message(status);
        out.addProperty("status", status);
        return out;
    }

    private JsonObject login(JsonObject b) throws Exception {
        User u = findByEmail(str(b, "email"));
        if (u == null || u.password == null || !u.password.equals(str(b, "password")))
            throw new Reply(401, "Correo o contraseña incorrectos");
        u.token = UUID.randomUUID().toString();
        JsonObject plain = new JsonObject();
        plain.addProperty("token", u.token);
        JsonObject out = new JsonObject();
        out.addProperty("id", u.id);
        out.addProperty("name", u.name + " " + u.lastName);
        out.addProperty("group_id", u.groupId);
        out.addProperty("token", encrypt(seed.get("loginKey").getAsString(), plain.toString()));
        return out;
    }

    private JsonObject loginCheck(JsonObject b) {
        User u = findByEmail(str(b, "email"));
        JsonObject out = message(u == null ? "Usuario no registrado" : "Usuario registrado");
        out.addProperty("success", u != null);
        return out;
    }

    private JsonObject loginApp(JsonObject b, String auth) {
        JsonObject data;
        try {
            data = JsonParser.parseString(decrypt(seed.get("dataPassword").getAsString(), str(b, "data"))).getAsJsonObject();
        } catch (Exception e) {
            return fail("No se pudieron leer los datos de inicio de sesión");
        }
        String token = auth == null ? "" : auth.replaceFirst("^Bearer ", "");
        User u = findByEmail(str(data, "email"));
        for (User x : users) if (u == null && token.equals(x.token)) u = x;
        if (u == null) return fail("Usuario no encontrado");
        u.groupId = group(data.get("groups_id").getAsInt()).get("id").getAsInt();
        JsonObject out = ok("groupsId", u.groupId);
        out.addProperty("message", "Sesión iniciada");
        return out;
    }
    // endregion

    // region groups
    private JsonObject checkGroup(JsonObject b) {
        JsonObject out = ok("isValidGroup", false);
        for (JsonElement g : seed.getAsJsonArray("groups")) {
            if (g.getAsJsonObject().get("secret_code").getAsString().equals(str(b, "secretCode"))) {
                out.addProperty("isValidGroup", true);
                out.addProperty("groupsId", g.getAsJsonObject().get("id").getAsInt());
            }
        }
        out.addProperty("message", out.get("isValidGroup").getAsBoolean() ? "Código válido" : "Código no válido");
        return out;
    }

    private JsonObject changeGroup(JsonObject b) {
        User u = user(b.get("app_users_id").getAsInt());
        u.groupId = group(b.get("groups_id").getAsInt()).get("id").getAsInt();
        return ok("message", "Grupo actualizado");
    }

    private JsonObject userGroup(User u) {
        JsonObject out = ok("group_id", u.groupId);
        out.addProperty("message", "");
        return out;
    }

    private JsonObject notifications(User u) {
        JsonArray list = new JsonArray();
        for (JsonElement n : seed.getAsJsonArray("notifications"))
            if (n.getAsJsonObject().get("groups_id").getAsInt() == u.groupId) list.add(n);
        JsonObject out = ok("notificaciones", list);
        out.addProperty("message", "");
        return out;
    }
    // endregion

    // region missions
    private JsonObject userMissions(User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("missions")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("groups_id").getAsInt() == u.groupId && endedBy(u, m.get("id").getAsInt()) == null) {
                JsonObject copy = m.deepCopy();
                copy.remove("questions");
                list.add(copy);
            }
        }
        return ok("missions", list);
    }

    private JsonObject questions(JsonObject mission) {
        JsonArray list = new JsonArray();
        for (JsonElement q : questionsOf(mission)) {
            JsonObject copy = q.getAsJsonObject().deepCopy();
            for (JsonElement a : copy.getAsJsonArray("answers")) a.getAsJsonObject().remove("right");
            list.add(copy);
        }
        return ok("questions", list);
    }

    private JsonObject checkMission(JsonObject b) {
        User u = user(b.get("app_user_id").getAsInt());
        JsonObject m = mission(b.get("missionId").getAsInt());
        JsonArray questions = questionsOf(m);
        String failure = null;
        if (questions.size() > 0) {
            for (JsonElement q : questions)
                if (!answeredRight(q.getAsJsonObject(), b.getAsJsonArray("answers")))
                    failure = "El usuario no ha contestado todas las preguntas correctamente.";
        } else {
            int type = m.get("mission_types_id").getAsInt();
            if (type >= 4 && type <= 6 && !u.socialNetworks.containsKey(2))
                failure = "El usuario no ha registrado su cuenta de Twitter.";
            if ((type == 7 || type == 8) && !u.socialNetworks.containsKey(3))
                failure = "El usuario no ha registrado su cuenta de Spotify.";
        }
        JsonObject out = message(failure == null ? "Misión cumplida" : failure);
        out.addProperty("userFinishedMission", failure == null);
        return out;
    }

    /** Closed questions need the id of a right answer, open ones any non-empty text. */
    private boolean answeredRight(JsonObject q, JsonArray answers) {
        if (answers == null) return false;
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("question").getAsInt() != q.get("id").getAsInt()) continue;
            String given = str(a, "answer").trim();
            if (!"cerrada".equals(str(q, "type"))) return !given.isEmpty();
            for (JsonElement r : q.getAsJsonArray("answers")) {
                JsonObject option = r.getAsJsonObject();
                if (option.get("right").getAsBoolean() && option.get("id").getAsString().equals(given)) return true;
            }
        }
        return false;
    }

    private JsonObject endMission(JsonObject b) {
        User u = user(b.get("app_users_id").getAsInt());
        JsonObject m = mission(b.get("missionId").getAsInt());
        if (endedBy(u, m.get("id").getAsInt()) != null) throw new Reply(400, "La misión ya fue terminada");
        Ended e = new Ended();
        e.userId = u.id;
        e.missionId = m.get("id").getAsInt();
        e.id = ended.size() + 1;
        e.date = Instant.now().toString();
        ended.add(e);
        JsonObject out = ok("message", "Misión terminada");
        out.addProperty("amount", m.get("amount").getAsInt());
        return out;
    }
    // endregion

    // region coins and rewards
    private int balance(User u) {
        int coins = 0;
        for (Ended e : ended) if (e.userId == u.id) coins += mission(e.missionId).get("amount").getAsInt();
        for (Purchase p : purchases) if (p.userId == u.id) coins -= p.reward.get("coins").getAsInt();
        return coins;
    }

    private JsonArray digitalRewards() {
        JsonArray list = new JsonArray();
        for (JsonElement r : seed.getAsJsonArray("rewards")) {
            JsonObject copy = r.getAsJsonObject().deepCopy();
            copy.remove("code");
            copy.remove("url");
            list.add(copy);
        }
        return list;
    }

    private JsonObject buy(JsonObject b) {
        User u = user(b.get("app_user_id").getAsInt());
        JsonObject reward = null;
        for (JsonElement r : seed.getAsJsonArray("rewards"))
            if (r.getAsJsonObject().get("id").getAsInt() == b.get("reward_id").getAsInt()) reward = r.getAsJsonObject();
        if (reward == null) throw new Reply(404, "Recompensa no encontrada");
        if (balance(u) < reward.get("coins").getAsInt()) return fail("No tienes coins suficientes para esta recompensa");
        Purchase p = new Purchase();
        p.userId = u.id;
        p.reward = reward;
        p.date = Instant.now().toString();
        purchases.add(p);
        JsonObject out = ok("message", "Recompensa comprada");
        out.addProperty("reward", reward.get("code").getAsString());
        out.addProperty("url", reward.get("url").getAsString());
        out.addProperty("transaction_id", purchases.size());
        out.addProperty("date_operation", p.date);
        return out;
    }

    private JsonObject history(User u) {
        JsonArray list = new JsonArray();
        for (Purchase p : purchases) {
            if (p.userId != u.id) continue;
            JsonObject item = new JsonObject();
            // Day first, as the formatDate binding adapter parses it.
            item.addProperty("createdAt", DateTimeFormatter.ofPattern("dd-MM-yyyy'T'HH:mm:ss.SSS'Z'")
                    .withZone(ZoneOffset.UTC).format(Instant.parse(p.date)));
            // What the purchase gave: the code, or the link of a type-3 reward.
            item.add("reward", p.reward.get(p.reward.get("rewards_types").getAsInt() == 3 ? "url" : "code"));
            item.add("coins", p.reward.get("coins"));
            item.add("description", p.reward.get("description"));
            item.add("rewards_types", p.reward.get("rewards_types"));
            list.add(item);
        }
        return ok("rewards", list);
    }

    private JsonObject missionRewards(User u) {
        JsonArray rows = new JsonArray();
        for (Ended e : ended) {
            if (e.userId != u.id) continue;
            JsonObject m = mission(e.missionId), row = new JsonObject();
            for (String key : Arrays.asList("reward", "description", "social_network_id", "mission_type_name", "title",
                    "url_image", "social_network_name", "trademark", "deadline")) row.add(key, m.get(key));
            row.add("mission_type_id", m.get("mission_types_id"));
            row.addProperty("app_users_missions_id", e.id);
            row.addProperty("dateReward", e.date);
            row.addProperty("statusId", 5);
            row.addProperty("status_name", "Terminada");
            rows.add(row);
        }
        return ok("rows", rows);
    }
    // endregion

    // region social networks
    private JsonObject registerSocialNetwork(JsonObject b) {
        User u = user(b.get("app_users_id").getAsInt());
        boolean spotify = b.has("spotify_code");
        if (spotify ? str(b, "spotify_code").isEmpty() : str(b, "twitter_username").isEmpty())
            return fail(spotify ? "Falta el código de Spotify" : "Falta la cuenta de Twitter");
        u.socialNetworks.put(spotify ? 3 : 2, b);
        return ok("message", spotify ? "Cuenta de Spotify registrada" : "Cuenta de Twitter registrada");
    }

    private JsonObject checkRegister(JsonObject b) {
        boolean registered = user(b.get("app_users_id").getAsInt()).socialNetworks.containsKey(b.get("social_networks_id").getAsInt());
        JsonObject out = message(registered ? "Red social registrada" : "Red social no registrada");
        out.addProperty("success", registered);
        return out;
    }
    // endregion

    // region helpers
    private User findByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User user(int id) {
        for (User u : users) if (u.id == id) return u;
        throw new Reply(404, "Usuario no encontrado");
    }

    private JsonObject group(int id) {
        for (JsonElement g : seed.getAsJsonArray("groups")) if (g.getAsJsonObject().get("id").getAsInt() == id) return g.getAsJsonObject();
        throw new Reply(404, "Grupo no encontrado");
    }

    private JsonObject mission(int id) {
        for (JsonElement m : seed.getAsJsonArray("missions")) if (m.getAsJsonObject().get("id").getAsInt() == id) return m.getAsJsonObject();
        throw new Reply(404, "Misión no encontrada");
    }

    private static JsonArray questionsOf(JsonObject mission) {
        return mission.has("questions") ? mission.getAsJsonArray("questions") : new JsonArray();
    }

    private Ended endedBy(User u, int missionId) {
        for (Ended e : ended) if (e.userId == u.id && e.missionId == missionId) return e;
        return null;
    }

    private static int num(String s) { return Integer.parseInt(s); }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject fail(String text) {
        JsonObject o = message(text);
        o.addProperty("success", false);
        return o;
    }

    private static JsonObject ok(String key, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    /** AES token scheme shared with utils.AESHelper: key SHA-256(password), AES/CBC/PKCS5, Base64(IV + ciphertext). */
    static String encrypt(String password, String text) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] ct = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = Arrays.copyOf(iv, 16 + ct.length);
        System.arraycopy(ct, 0, all, 16, ct.length);
        return Base64.getEncoder().encodeToString(all);
    }

    static String decrypt(String password, String text) throws Exception {
        byte[] all = Base64.getDecoder().decode(text);
        byte[] plain = cipher(Cipher.DECRYPT_MODE, password, Arrays.copyOf(all, 16)).doFinal(all, 16, all.length - 16);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String password, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }
    // endregion
}
