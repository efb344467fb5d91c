// Stands in for the shop's backend (the app's main host: /mapp/v2, /mapp/v3, /zoombox, /apicrm,
// the OAuth token path), the recommendation service's view-event collector (/v7/events/views) and
// pages (/v0/pages/recommendations), and for
// the public CEP lookup (viacep.com.br), which cannot be had here. Answers are computed from the
// in-memory state that data.json seeds.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's backend calls from state seeded by one
 * JSON data file.
 */
public final class BackendServer {

    private static final Gson GSON = new Gson();
    private static final Gson GSON_NULLS = new GsonBuilder().serializeNulls().create();

    private final JsonObject data;

    /** Issued access tokens and refresh tokens, each mapped to whom it was issued for. */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    private HttpServer server;
    /** The chats' sockets, on a port of their own. */
    private final ChatSockets chatSockets = new ChatSockets(id -> find(chats(), id), this);

    /** The payment gateway's stand-in, on the same state. */
    private final PaymentGateway gateway;

    /** An answer: HTTP status and the JSON body. */
    /** An answer; with keepNulls its null members are sent as null rather than left out. */
    private record Answer(int status, JsonElement body, boolean keepNulls) {
        Answer(int status, JsonElement body) {
            this(status, body, false);
        }
    }

    public BackendServer(Path dataFile) {
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        gateway = new PaymentGateway(data);
    }

    /** Seeds the state from stubs/server/backend/data.json under the project root. */
    public BackendServer() {
        this(Path.of("stubs/server/backend/data.json"));
    }

    /** Listens on 127.0.0.1 at the port, or at any free port for 0. */
    public void start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.createContext("/apicrm/v1/items/images", this::itemImage);
        server.start();
        chatSockets.start();
    }

    /** The port of the chats' sockets (`/websockets/chats/{chatId}`). */
    public int socketPort() {
        return chatSockets.port();
    }

    /** The store adds a message to the chat of that id, which its open sockets are sent. */
    public synchronized void storeMessage(String chatId, String text) {
        JsonObject chat = find(chats(), chatId);
        chat.getAsJsonArray("messages").add(message(chat, text, true));
        chatSockets.changed(chatId);
    }

    /** A message of the chat with the time it comes in, in the market's zone. */
    private JsonObject message(JsonObject chat, String text, boolean fromMarket) {
        JsonObject market = find(data.getAsJsonArray("markets"), str(chat, "market_id"));
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(market == null ? "America/Sao_Paulo" : str(market, "time_zone")));
        JsonObject message = new JsonObject();
        message.addProperty("text", text);
        message.addProperty("created_at_time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
        message.addProperty("created_at_date", now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        message.addProperty("from_market", fromMarket);
        return message;
    }

    /** The page view events the recommendation service's collector received so far. */
    public JsonArray viewEvents() {
        return data.has("view_events") ? data.getAsJsonArray("view_events") : new JsonArray();
    }

    /** The product suggestions received so far. */
    public JsonArray productSuggestions() {
        return data.has("product_suggestions") ? data.getAsJsonArray("product_suggestions") : new JsonArray();
    }

    /** The addresses the customers' data was sent to so far. */
    public JsonArray dataMails() {
        return data.has("data_mails") ? data.getAsJsonArray("data_mails") : new JsonArray();
    }

    /** The chats opened so far, with their messages. */
    public JsonArray chats() {
        return data.has("chats") ? data.getAsJsonArray("chats") : new JsonArray();
    }

    /** The shopping list of that id, as kept (null if none). */
    public JsonObject marketList(String id) {
        return find(data.getAsJsonArray("market_lists"), id);
    }

    /** The customer of that document (digits only), as kept (null if none). */
    public JsonObject customer(String document) {
        for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
            if (digits(str(customer, "document")).equals(document)) {
                return customer;
            }
        }
        return null;
    }

    /** The loyalty club's member of that document (digits only), as kept (null if none). */
    public JsonObject clubMember(String document) {
        for (JsonObject member : objects(data.getAsJsonArray("club_members"))) {
            if (digits(str(member, "cpfcnpj")).equals(document)) {
                return member;
            }
        }
        return null;
    }

    /** The brand's infos (its privacy policy among them), as kept. */
    public JsonArray appInfos() {
        return data.getAsJsonArray("app_infos");
    }

    /** The order of that number, as kept (null if none). */
    public JsonObject order(String number) {
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            if (str(order, "order_number").equals(number)) {
                return order;
            }
        }
        return null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The payment gateway's stand-in, for a test to set how it answers. */
    public PaymentGateway gateway() {
        return gateway;
    }

    public void stop() {
        server.stop(0);
        chatSockets.stop();
    }

    /** Starts on the port of the first argument (0 if none), with an optional data file second. */
    public static void main(String[] args) {
        BackendServer backend = args.length > 1 ? new BackendServer(Path.of(args[1])) : new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.port());
    }

    /** Who the bearer token of the request being answered was given to ("customer:" and the document). */
    private String subject;

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            subject = accessTokens.get(authorization.replaceFirst("^Bearer ", ""));
            // Fuel sends PATCH as a POST that names the method in this header.
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            String method = override != null ? override : exchange.getRequestMethod();
            answer = route(method, path, params(exchange.getRequestURI().getRawQuery()), body);
        } catch (RuntimeException e) {
            answer = error(500, String.valueOf(e));
        }
        byte[] bytes = (answer.keepNulls() ? GSON_NULLS : GSON).toJson(answer.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The club's image of an item (apicrm): for an item of the market with that barcode, a PNG of
     * one solid colour (data keeps no photos), made from the barcode; 404 for any other barcode.
     */
    private synchronized void itemImage(HttpExchange exchange) throws IOException {
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        byte[] bytes = new byte[0];
        for (JsonObject product : objects(data.getAsJsonArray("products"))) {
            if (str(product, "bar_code").equals(param(query, "bar_code")) && str(product, "market_id").equals(param(query, "market_id"))) {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(new Color(str(product, "bar_code").hashCode() & 0x7F7F7F));
                graphics.fillRect(0, 0, 64, 64);
                graphics.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                bytes = png.toByteArray();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(bytes.length > 0 ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Answer route(String method, String path, Map<String, String> query, String body) {
        Matcher m;
        fillOrderItemUnits();
        if (path.startsWith(PaymentGateway.PATH)) {
            PaymentGateway.Reply reply = gateway.answer(method, path, JsonParser.parseString(body).getAsJsonObject());
            return new Answer(reply.status(), reply.body());
        }
        if (method.equals("POST") && path.equals("/oauth/token")) {
            return token(body.trim().startsWith("{") ? jsonParams(body) : params(body));
        }
        if (method.equals("DELETE") && (m = match("/mapp/v2/cards/([^/]+)", path)) != null) {
            JsonArray cards = data.getAsJsonArray("cards");
            for (JsonObject card : objects(cards)) {
                if (str(card, "id").equals(m.group(1)) && ownedByCaller(card)) {
                    cards.remove(card);
                    return new Answer(200, new JsonObject());
                }
            }
            return error(404, "Cartão não encontrado.");
        }
        if (method.equals("POST") && (m = match("/v7/events/views/([a-z]+)", path)) != null) {
            // The recommendation service's collector: each page view event is kept as it came.
            JsonObject event = JsonParser.parseString(body).getAsJsonObject();
            event.addProperty("page", m.group(1));
            if (!data.has("view_events")) {
                data.add("view_events", new JsonArray());
            }
            data.getAsJsonArray("view_events").add(event);
            return new Answer(200, new JsonObject());
        }
        if (method.equals("PUT") && path.equals("/mapp/v3/customers")) {
            for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
                if (ownedByCaller(customerEntry(customer))) {
                    JsonObject sent = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("customer");
                    for (String field : new String[] {"name", "email", "phone_number", "birth_date"}) {
                        if (sent != null && sent.has(field) && !sent.get(field).isJsonNull()) {
                            customer.add(field, sent.get(field));
                        }
                    }
                    return new Answer(200, customerView(customer));
                }
            }
            return error(401, "Faça login para alterar seus dados.");
        }
        if (method.equals("PUT") && path.equals("/mapp/v2/brand_customers")) {
            // The token's customer, as a customer of that brand, has seen the notification center's
            // warning (the only field this call sets).
            for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
                JsonObject brandCustomer = customer.getAsJsonObject("brand_customer");
                if (str(customer, "id").equals(param(query, "customer_id")) && ownedByCaller(customerEntry(customer))
                        && brandCustomer != null && str(brandCustomer, "id").equals(param(query, "brand_id"))) {
                    JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
                    brandCustomer.add("notification_central_warning_seen", sent.get("notification_central_warning_seen"));
                    JsonObject answer = new JsonObject();
                    answer.add("brand_customer", brandCustomer);
                    return new Answer(200, answer);
                }
            }
            return error(404, "Cliente da marca não encontrado.");
        }
        if (method.equals("POST") && path.equals("/mapp/v3/customers")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            return signUp(request.getAsJsonObject("customer"), str(request, "brand_id"));
        }
        if (method.equals("POST") && path.equals("/mapp/v2/product_suggestions")) {
            JsonObject suggestion = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("product_suggestion");
            if (suggestion == null || str(suggestion, "message").isBlank()) {
                return error(422, "Descreva o produto.");
            }
            if (!data.has("product_suggestions")) {
                data.add("product_suggestions", new JsonArray());
            }
            data.getAsJsonArray("product_suggestions").add(suggestion);
            return new Answer(200, new JsonObject());
        }
        if (method.equals("POST") && (m = match("/mapp/v2/brands/(\\d+)/last_carts", path)) != null) {
            return lastCart(m.group(1), JsonParser.parseString(body).getAsJsonObject());
        }
        if (method.equals("POST") && path.equals("/mapp/v3/discount_manager/discounts")) {
            return discounts(JsonParser.parseString(body).getAsJsonObject());
        }
        if (method.equals("POST") && (m = match("/mapp/v3/markets/(\\d+)/orders/check", path)) != null) {
            JsonObject market = find(data.getAsJsonArray("markets"), m.group(1));
            return market == null ? error(404, "Mercado não encontrado.") : checkOrder(market, JsonParser.parseString(body).getAsJsonObject());
        }
        if (method.equals("POST") && (m = match("/mapp/v3/markets/(\\d+)/orders/create", path)) != null) {
            JsonObject market = find(data.getAsJsonArray("markets"), m.group(1));
            return market == null ? error(404, "Mercado não encontrado.") : createOrder(market, JsonParser.parseString(body).getAsJsonObject());
        }
        if (method.equals("POST") && (m = match("/mapp/v2/markets/(\\d+)/custom_review_answer_sets", path)) != null) {
            JsonObject market = find(data.getAsJsonArray("markets"), m.group(1));
            return market == null ? error(404, "Mercado não encontrado.")
                    : answerReview(market, JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("custom_review_answer_set"));
        }
        if (method.equals("POST") && path.equals("/zoombox/login")) {
            return clubLogin(JsonParser.parseString(body).getAsJsonObject());
        }
        if (method.equals("POST") && path.startsWith("/mapp/v2/chats")) {
            return chat(path, JsonParser.parseString(body).getAsJsonObject());
        }
        if (method.equals("POST") && (m = match("/mapp/v3/orders/(\\d+)/cancel", path)) != null) {
            // The token's customer asks to cancel one of its orders that still allows it, giving
            // a reason; the order is then cancelled.
            String reason = str(JsonParser.parseString(body).getAsJsonObject(), "cancellation_reason");
            for (JsonElement element : customerOrders()) {
                JsonObject order = element.getAsJsonObject();
                if (str(order, "id").equals(m.group(1)) && str(order, "can_request_cancellation").equals("true") && !reason.isBlank()) {
                    order.addProperty("cancellation_reason", reason);
                    order.addProperty("can_request_cancellation", false);
                    order.add("status", status("canceled", "#C62828", "Cancelado"));
                    return new Answer(200, new JsonObject());
                }
            }
            return error(422, "Este pedido não pode ser cancelado.");
        }
        if (method.equals("POST") && (m = match("/mapp/v3/orders/(\\d+)/update_delivery_schedule_time", path)) != null) {
            return reschedule(m.group(1), JsonParser.parseString(body).getAsJsonObject());
        }
        if (method.equals("POST") && (m = match("/mapp/v2/caltanor_market_lists/(\\d+)/market_list_reminders/save", path)) != null) {
            // A shopping list's reminder: a weekday or an interval in days, and the time to send it.
            JsonObject list = find(data.getAsJsonArray("market_lists"), m.group(1));
            if (list == null || !ownedByCaller(list)) {
                return error(404, "Lista não encontrada.");
            }
            list.add("reminder", JsonParser.parseString(body).getAsJsonObject());
            return new Answer(200, new JsonObject());
        }
        if (method.equals("POST") && path.equals("/mapp/v2/caltanor_market_lists/save")) {
            return saveList(JsonParser.parseString(body).getAsJsonObject());
        }
        if (method.equals("POST") && (m = match("/mapp/v3/orders/(\\d+)/notify_that_customer_arrived_at_market", path)) != null) {
            // The customer of a drive-thru order is at the store: the store is told (kept on the order).
            for (JsonElement element : customerOrders()) {
                JsonObject order = element.getAsJsonObject();
                if (str(order, "id").equals(m.group(1)) && str(order, "drivethru").equals("true")) {
                    order.addProperty("customer_arrived", true);
                    return new Answer(200, new JsonObject());
                }
            }
            return error(422, "Este pedido não é de retirada no drive-thru.");
        }
        if (method.equals("PATCH") && (m = match("/mapp/v2/caltanor_market_lists/(\\d+)", path)) != null) {
            // A shopping list of the token's customer gets a new name.
            JsonObject list = find(data.getAsJsonArray("market_lists"), m.group(1));
            String name = str(JsonParser.parseString(body).getAsJsonObject(), "name");
            if (list == null || !ownedByCaller(list)) {
                return error(404, "Lista não encontrada.");
            }
            if (name.isBlank()) {
                return error(422, "Dê um nome à lista.");
            }
            list.addProperty("name", name);
            return new Answer(200, new JsonObject());
        }
        if (method.equals("PATCH") && (m = match("/mapp/v2/orders/(\\d+)/customer_extra_value_requests/(\\d+)", path)) != null) {
            // The customer answers the store's request to charge more (accepted or denied); an
            // accepted one becomes the order's total.
            String status = str(JsonParser.parseString(body).getAsJsonObject(), "status");
            for (JsonElement element : customerOrders()) {
                JsonObject order = element.getAsJsonObject();
                JsonObject request = order.has("extra_value_request") ? order.getAsJsonObject("extra_value_request") : null;
                if (str(order, "id").equals(m.group(1)) && request != null && str(request, "id").equals(m.group(2))
                        && str(request, "status").equals("pending") && (status.equals("accepted") || status.equals("denied"))) {
                    request.addProperty("status", status);
                    request.addProperty("has_pending_requests", false);
                    if (status.equals("accepted")) {
                        order.add("total_price", request.get("order_value"));
                    }
                    return new Answer(200, new JsonObject());
                }
            }
            return error(422, "Não há pedido de valor a responder.");
        }
        if (method.equals("POST") && (m = match("/mapp/v3/orders/(\\d+)/update_order_items", path)) != null) {
            return updateOrderItems(m.group(1), JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("order"));
        }
        Answer other = otherPaths(method, path, query, body);
        if (other != null) {
            return other;
        }
        if (!method.equals("GET")) {
            return error(404, "Caminho desconhecido: " + method + " " + path);
        }
        if ((m = match("/mapp/v3/customers/(\\d+)/send_data_mail", path)) != null) {
            // The customer's data goes by e-mail: the request is kept with the address it goes to.
            for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
                if (str(customer, "id").equals(m.group(1)) && ownedByCaller(customerEntry(customer))) {
                    if (!data.has("data_mails")) {
                        data.add("data_mails", new JsonArray());
                    }
                    data.getAsJsonArray("data_mails").add(customer.get("email"));
                    return new Answer(200, new JsonObject());
                }
            }
            return error(401, "Faça login para solicitar seus dados.");
        }
        if (path.equals("/mapp/v3/customers/me")) {
            for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
                if (ownedByCaller(customerEntry(customer))) {
                    return new Answer(200, customerView(customer));
                }
            }
            return error(404, "Cliente não encontrado.");
        }
        if (path.equals("/mapp/v3/orders")) {
            return new Answer(200, customerOrders());
        }
        if ((m = match("/mapp/v2/orders/(\\d+)/customer_extra_value_requests", path)) != null) {
            // The store's latest request to charge more for one of the customer's orders.
            for (JsonElement element : customerOrders()) {
                JsonObject order = element.getAsJsonObject();
                if (str(order, "id").equals(m.group(1))) {
                    JsonObject none = new JsonObject();
                    none.addProperty("has_pending_requests", false);
                    none.addProperty("status", "none");
                    return new Answer(200, order.has("extra_value_request") ? order.get("extra_value_request") : none);
                }
            }
            return error(404, "Pedido não encontrado.");
        }
        if ((m = match("/mapp/v3/orders/(\\d+)/status", path)) != null) {
            // The status the checkout polls after a card's authorization: the order as it stands,
            // with the antifraud status the gateway gave it.
            for (JsonElement order : customerOrders()) {
                if (str(order.getAsJsonObject(), "id").equals(m.group(1))) {
                    JsonObject answer = new JsonObject();
                    answer.add("order", order);
                    return new Answer(200, answer);
                }
            }
            return error(404, "Pedido não encontrado.");
        }
        if ((m = match("/mapp/v3/orders/(\\d+)/order_items", path)) != null) {
            for (JsonElement order : customerOrders()) {
                if (str(order.getAsJsonObject(), "id").equals(m.group(1))) {
                    return new Answer(200, order.getAsJsonObject().getAsJsonArray("items"));
                }
            }
            return error(404, "Pedido não encontrado.");
        }
        if (path.equals("/mapp/v2/caltanor_market_lists")) {
            JsonArray lists = new JsonArray();
            for (JsonObject list : objects(data.getAsJsonArray("market_lists"))) {
                if (str(list, "market_id").equals(param(query, "market_id")) && ownedByCaller(list)) {
                    lists.add(list);
                }
            }
            return list("market_lists", lists);
        }
        if ((m = match("/mapp/v2/caltanor_market_lists/(\\d+)/get_reminder", path)) != null) {
            JsonObject list = find(data.getAsJsonArray("market_lists"), m.group(1));
            if (list == null || !ownedByCaller(list)) {
                return error(404, "Lista não encontrada.");
            }
            JsonObject reminder = new JsonObject();
            for (String field : new String[] {"weekday", "time_interval", "send_time"}) {
                JsonElement value = list.has("reminder") ? list.getAsJsonObject("reminder").get(field) : null;
                reminder.add(field, value == null ? JsonNull.INSTANCE : value);
            }
            // The app reads each of the three keys, so one not set is sent as null.
            return new Answer(200, reminder, true);
        }
        if ((m = match("/mapp/v2/caltanor_market_lists/(\\d+)", path)) != null) {
            JsonObject list = find(data.getAsJsonArray("market_lists"), m.group(1));
            return list == null || !ownedByCaller(list) ? error(404, "Lista não encontrada.") : listDetail(list);
        }
        if (path.equals("/mapp/v2/cards")) {
            JsonArray cards = new JsonArray();
            for (JsonObject card : objects(data.getAsJsonArray("cards"))) {
                if (ownedByCaller(card)) {
                    cards.add(card);
                }
            }
            return list("cards", cards);
        }
        if (path.equals("/mapp/v3/app_notices/active")) {
            JsonArray notices = new JsonArray();
            for (JsonObject notice : objects(data.getAsJsonArray("app_notices"))) {
                boolean anyMarket = !notice.has("market_id") || notice.get("market_id").isJsonNull();
                if (str(notice, "brand_id").equals(param(query, "brand_id"))
                        && str(notice, "app_screen").equals(param(query, "app_screen"))
                        && (anyMarket || str(notice, "market_id").equals(param(query, "market_id")))) {
                    notices.add(notice);
                }
            }
            return list("app_notices", notices);
        }
        if (path.equals("/mapp/v2/app_infos")) {
            return list("app_infos", data.getAsJsonArray("app_infos"));
        }
        if (path.equals("/mapp/v2/discount_coupons/automatic")) {
            // The market's automatic discounts: applied with no code, once the cart reaches them.
            return list("discount_coupons", automaticCoupons(param(query, "market_id")));
        }
        if (path.equals("/mapp/v2/discount_coupons")) {
            return list("discount_coupons", coupons(param(query, "market_id")));
        }
        if ((m = match("/ws/([^/]*)/json/?", path)) != null) {
            return cepLookup(m.group(1));
        }
        if (path.equals("/mapp/v2/app_version/get")) {
            return appVersion(param(query, "app"), param(query, "plataform"));
        }
        if ((m = match("/mapp/v2/brands/(\\d+)", path)) != null) {
            JsonObject brand = find(data.getAsJsonArray("brands"), m.group(1));
            return brand != null ? new Answer(200, brand) : error(404, "Marca não encontrada.");
        }
        if (path.equals("/mapp/v2/markets/by_neighborhood")) {
            return marketsByNeighborhood(query);
        }
        if (path.equals("/mapp/v2/markets/drivethru_markets")) {
            return drivethruMarkets(param(query, "brand_id"));
        }
        if (path.equals("/mapp/v2/markets")) {
            JsonArray markets = new JsonArray();
            for (JsonObject market : objects(data.getAsJsonArray("markets"))) {
                if (str(market, "brand_id").equals(param(query, "brand_id"))) {
                    JsonObject simplified = new JsonObject();
                    simplified.add("id", market.get("id"));
                    simplified.add("name", market.get("name"));
                    simplified.add("address", market.get("address"));
                    markets.add(simplified);
                }
            }
            return new Answer(200, markets);
        }
        if ((m = match("/mapp/v2/markets/(\\d+)(/.*)?", path)) != null) {
            JsonObject market = find(data.getAsJsonArray("markets"), m.group(1));
            if (market == null) {
                return error(404, "Mercado não encontrado.");
            }
            String rest = m.group(2) == null ? "" : m.group(2);
            if (rest.isEmpty()) {
                return new Answer(200, marketView(market));
            }
            if (rest.equals("/delivery_methods")) {
                return deliveryMethods(market, query);
            }
            if ((m = match("/delivery_methods/(\\d+)/full_address_tax", rest)) != null) {
                return fullAddressTax(market, m.group(1), query);
            }
            if (rest.equals("/custom_reviews")) {
                return market.has("custom_review") ? new Answer(200, market.get("custom_review")) : error(404, "Sem pesquisa.");
            }
            if (rest.equals("/brand_categories")) {
                return list("categories", categories(null));
            }
            if ((m = match("/brand_categories/(\\d+)/subcategories", rest)) != null) {
                return list("subcategories", categories(m.group(1)));
            }
            if (rest.equals("/items/offers")) {
                return list("mixes", mixes(market, null));
            }
            if (rest.equals("/items/club_offers")) {
                // One page holds every club offer of the market; later pages are empty.
                JsonArray offers = new JsonArray();
                for (JsonObject product : objects(data.getAsJsonArray("products"))) {
                    if (str(product, "market_id").equals(str(market, "id")) && str(product, "club_offer").equals("true")) {
                        offers.add(mixOf(product));
                    }
                }
                String page = param(query, "page");
                return list("mixes", page == null || page.equals("1") ? offers : new JsonArray());
            }
            if (rest.equals("/items/by_barcode")) {
                for (JsonObject product : objects(data.getAsJsonArray("products"))) {
                    if (str(product, "market_id").equals(str(market, "id")) && str(product, "bar_code").equals(param(query, "barcode"))) {
                        return new Answer(200, product);
                    }
                }
                return error(404, "Produto não encontrado.");
            }
            if (rest.equals("/items/search")) {
                // One page holds every match; later pages are empty.
                String page = param(query, "page");
                return list("mixes", page == null || page.equals("1") ? search(market, param(query, "query")) : new JsonArray());
            }
            if (rest.equals("/items") && param(query, "items_ids") != null) {
                // The market's items of those ids, each as a mix.
                List<String> ids = List.of(param(query, "items_ids").split(","));
                JsonArray found = new JsonArray();
                for (JsonObject product : objects(data.getAsJsonArray("products"))) {
                    if (str(product, "market_id").equals(str(market, "id")) && ids.contains(str(product, "id"))) {
                        found.add(mixOf(product));
                    }
                }
                return list("mixes", found);
            }
            if (rest.equals("/items")) {
                return list("mixes", mixes(market, param(query, "category_id")));
            }
            if (rest.equals("/custom_bags") || rest.equals("/missing_items_options")) {
                String name = rest.substring(1);
                return list(name, data.getAsJsonObject("checkout_options").getAsJsonArray(name));
            }
            if (rest.equals("/times")) {
                ZoneId zone = ZoneId.of(market.has("time_zone") ? str(market, "time_zone") : "America/Sao_Paulo");
                JsonObject answer = list("operating_times", operatingTimes(ZonedDateTime.now(zone))).body().getAsJsonObject();
                answer.add("message", null);
                return new Answer(200, answer);
            }
            if (rest.equals("/payment_types")) {
                JsonArray types = new JsonArray();
                for (String kind : new String[] {"online", "presential"}) {
                    for (JsonObject group : objects(data.getAsJsonObject("payment_type_groups").getAsJsonArray(kind))) {
                        types.addAll(group.getAsJsonArray("payment_types"));
                    }
                }
                return list("payment_types", types);
            }
            if (rest.equals("/ratings/visible")) {
                return list("visible_ratings", market.has("ratings") ? market.getAsJsonArray("ratings") : new JsonArray());
            }
            if (rest.equals("/payment_type_groups")) {
                return new Answer(200, data.getAsJsonObject("payment_type_groups"));
            }
            if (rest.equals("/market_app_infos")) {
                return list("market_app_infos", market.has("app_infos") ? market.getAsJsonArray("app_infos") : new JsonArray());
            }
            if (rest.equals("/banners/") || rest.equals("/banners")) {
                return list("banners", market.has("banners") ? market.getAsJsonArray("banners") : new JsonArray());
            }
            if (rest.equals("/flipbooks")) {
                return list("flipbooks", market.has("flipbooks") ? market.getAsJsonArray("flipbooks") : new JsonArray());
            }
            if ((m = match("/flipbooks/(\\d+)", rest)) != null) {
                JsonObject flipbook = market.has("flipbooks") ? find(market.getAsJsonArray("flipbooks"), m.group(1)) : null;
                return flipbook != null ? new Answer(200, flipbook) : error(404, "Encarte não encontrado.");
            }
        }
        return error(404, "Caminho desconhecido: " + method + " " + path);
    }

    private static Answer list(String name, JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add(name, items);
        return new Answer(200, answer);
    }

    /** The brand's categories without their subcategories, or the subcategories of one. */
    private JsonArray categories(String parentId) {
        JsonArray answer = new JsonArray();
        for (JsonObject category : objects(data.getAsJsonArray("categories"))) {
            if (parentId == null) {
                JsonObject item = category.deepCopy();
                item.remove("subcategories");
                answer.add(item);
            } else if (str(category, "id").equals(parentId) && category.has("subcategories")) {
                answer.addAll(category.getAsJsonArray("subcategories"));
            }
        }
        return answer;
    }

    /**
     * The market's products as mixes of one item each: those of a category (or of its
     * subcategories), or, with no category, those on promotion.
     */
    private JsonArray mixes(JsonObject market, String categoryId) {
        List<String> wanted = new ArrayList<>();
        if (categoryId != null) {
            wanted.add(categoryId);
            for (JsonElement sub : categories(categoryId)) {
                wanted.add(str(sub.getAsJsonObject(), "id"));
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject product : objects(data.getAsJsonArray("products"))) {
            boolean inMarket = str(product, "market_id").equals(str(market, "id"));
            boolean chosen = categoryId != null ? wanted.contains(str(product, "category_id"))
                    : !str(product, "promotion_kind").isEmpty();
            if (inMarket && chosen) {
                answer.add(mixOf(product));
            }
        }
        return answer;
    }

    /** The orders of the customer the token was given to, newest first; none for the app's own token. */
    private JsonArray customerOrders() {
        JsonArray answer = new JsonArray();
        String document = subject != null && subject.startsWith("customer:") ? subject.substring(9) : null;
        for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
            if (digits(str(customer, "document")).equals(document)) {
                for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
                    if (str(order, "customer_id").equals(str(customer, "id"))) {
                        answer.add(order);
                    }
                }
            }
        }
        return answer;
    }

    /** The market's products whose description holds the query, ignoring case and accents, as mixes. */
    private JsonArray search(JsonObject market, String text) {
        JsonArray answer = new JsonArray();
        String wanted = plain(text == null ? "" : text);
        for (JsonObject product : objects(data.getAsJsonArray("products"))) {
            if (str(product, "market_id").equals(str(market, "id")) && !wanted.isBlank()
                    && plain(str(product, "description")).contains(wanted.trim())) {
                answer.add(mixOf(product));
            }
        }
        return answer;
    }

    /** A mix of one item: the product under its product id. */
    private static JsonObject mixOf(JsonObject product) {
        JsonObject mix = new JsonObject();
        mix.add("id", product.get("product_id"));
        JsonArray items = new JsonArray();
        items.add(product);
        mix.add("items", items);
        return mix;
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /**
     * The cart checked against the market: an item the market does not sell is to be removed, an
     * item asked beyond its stock is to be replaced by the item with the stock as its amount. With
     * problems the answer is 406 and lists them; without, 200.
     */
    private Answer checkOrder(JsonObject market, JsonObject request) {
        JsonArray problems = new JsonArray();
        JsonObject order = request.has("order") ? request.getAsJsonObject("order") : new JsonObject();
        JsonArray items = order.has("order_items_attributes") ? order.getAsJsonArray("order_items_attributes") : new JsonArray();
        for (JsonObject item : objects(items)) {
            JsonObject product = null;
            for (JsonObject candidate : objects(data.getAsJsonArray("products"))) {
                if (str(candidate, "id").equals(str(item, "item_id")) && str(candidate, "market_id").equals(str(market, "id"))) {
                    product = candidate;
                }
            }
            JsonObject problem = new JsonObject();
            if (product == null) {
                problem.addProperty("error_message", str(item, "product_description") + " não está disponível neste mercado.");
                problem.addProperty("action", "REMOVE");
                problem.add("item_id_to_remove", item.get("item_id"));
            } else if (item.get("amount").getAsDouble() > product.get("stock").getAsDouble()) {
                problem.addProperty("error_message", "Temos só " + str(product, "stock") + " de " + str(product, "description") + ".");
                problem.addProperty("action", "REPLACE");
                problem.add("fixed_item", product);
            } else {
                continue;
            }
            problems.add(problem);
        }
        return problems.isEmpty() ? new Answer(200, new JsonObject()) : new Answer(406, list("problems", problems).body());
    }

    /**
     * The answers to the market's review about one of the token's customer's orders: each question
     * of the review is to be answered once. They are kept with the order, which is then rated.
     */
    private Answer answerReview(JsonObject market, JsonObject set) {
        JsonObject order = null;
        for (JsonElement candidate : customerOrders()) {
            if (str(candidate.getAsJsonObject(), "id").equals(str(set, "order_id"))) {
                order = candidate.getAsJsonObject();
            }
        }
        JsonObject review = market.getAsJsonObject("custom_review");
        if (order == null || review == null || !str(review, "id").equals(str(set, "custom_review_id"))) {
            return error(422, "Pedido ou pesquisa não encontrados.");
        }
        JsonArray answers = set.getAsJsonArray("custom_review_answers_attributes");
        for (JsonObject question : objects(review.getAsJsonArray("questions"))) {
            int times = 0;
            for (JsonObject answer : objects(answers)) {
                times += str(answer, "custom_review_question_id").equals(str(question, "id")) && !str(answer, "answer").isBlank() ? 1 : 0;
            }
            if (times != 1 || answers.size() != review.getAsJsonArray("questions").size()) {
                return error(422, "Responda a pergunta: " + str(question, "question"));
            }
        }
        order.add("review_answers", answers);
        order.addProperty("can_rate", false);
        return new Answer(200, new JsonObject());
    }

    /**
     * The checked cart becomes an order of the token's customer: the items at the market's prices,
     * the delivery tax sent, the bags at the market's value, less the coupon's discount. It is
     * kept among the orders, awaiting the store, and its totals are answered under "order".
     */
    private Answer createOrder(JsonObject market, JsonObject request) {
        JsonObject customer = null;
        for (JsonObject candidate : objects(data.getAsJsonArray("customers"))) {
            if (ownedByCaller(customerEntry(candidate))) {
                customer = candidate;
            }
        }
        if (customer == null) {
            return error(401, "Faça login para concluir o pedido.");
        }
        Answer checked = checkOrder(market, request);
        if (checked.status() != 200) {
            return checked;
        }
        JsonObject sent = request.getAsJsonObject("order");
        JsonArray items = new JsonArray();
        double subtotal = 0;
        for (JsonObject item : objects(sent.getAsJsonArray("order_items_attributes"))) {
            for (JsonObject product : objects(data.getAsJsonArray("products"))) {
                if (str(product, "id").equals(str(item, "item_id")) && str(product, "market_id").equals(str(market, "id"))) {
                    double price = Math.round(product.get("price").getAsDouble() * item.get("amount").getAsDouble() * 100) / 100.0;
                    JsonObject line = new JsonObject();
                    line.add("item_id", product.get("id"));
                    line.add("description", product.get("description"));
                    line.add("amount", item.get("amount"));
                    line.add("original_amount", item.get("amount"));
                    line.addProperty("total_price", price);
                    line.add("stock", product.get("stock"));
                    items.add(line);
                    subtotal += price;
                }
            }
        }
        double deliveryTax = str(sent, "delivery_tax").isEmpty() ? 0 : sent.get("delivery_tax").getAsDouble();
        int bags = str(sent, "custom_bag_amount").isEmpty() ? 0 : sent.get("custom_bag_amount").getAsInt();
        JsonObject bag = find(data.getAsJsonObject("checkout_options").getAsJsonArray("custom_bags"), str(sent, "custom_bag_id"));
        double bagValue = bag == null ? 0 : bags * bag.get("value").getAsDouble();
        JsonObject discountRequest = new JsonObject();
        discountRequest.add("coupon_code", sent.get("coupon_code"));
        discountRequest.add("market_id", market.get("id"));
        discountRequest.addProperty("order_subtotal", subtotal);
        discountRequest.addProperty("delivery_tax_that_the_customer_will_pay", deliveryTax);
        double discount = discounts(discountRequest).body().getAsJsonObject().get("total_discount").getAsDouble();
        String paymentName = "";
        for (Map.Entry<String, JsonElement> kind : data.getAsJsonObject("payment_type_groups").entrySet()) {
            for (JsonObject group : objects(kind.getValue().getAsJsonArray())) {
                JsonObject type = find(group.getAsJsonArray("payment_types"), str(sent, "payment_type_id"));
                paymentName = type == null ? paymentName : str(type, "name");
            }
        }
        int id = 0;
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            id = Math.max(id, order.get("id").getAsInt());
        }
        JsonObject method = find(market.getAsJsonArray("delivery_methods"), str(sent, "delivery_method_id"));
        JsonObject order = new JsonObject();
        order.addProperty("id", id + 1);
        order.add("customer_id", customer.get("id"));
        order.addProperty("order_number", "DC-" + (id + 1));
        order.add("market_id", market.get("id"));
        order.add("market_name", market.get("name"));
        order.add("deliver_start_time", sent.get("deliver_start_time"));
        order.add("deliver_end_time", sent.get("deliver_end_time"));
        order.addProperty("subtotal_with_additions", Math.round(subtotal * 100) / 100.0);
        order.addProperty("delivery_tax", deliveryTax);
        order.addProperty("service_tax", 0.0);
        order.addProperty("total_discounts", discount);
        order.addProperty("custom_bag_value", bagValue);
        order.addProperty("custom_bag_amount", bags);
        order.add("missing_items_option", sent.get("missing_items_option"));
        order.addProperty("total_price", Math.round((subtotal + deliveryTax + bagValue - discount) * 100) / 100.0);
        order.addProperty("drivethru", method != null && str(method, "mode").equals("DRIVETHRU"));
        if (method != null && str(method, "mode").equals("DRIVETHRU")) {
            order.add("drivethru_customer_orientation", market.get("drivethru_customer_orientation"));
        }
        order.add("delivery_method_id", sent.get("delivery_method_id"));
        order.addProperty("payment_type_name", paymentName);
        order.addProperty("can_request_cancellation", true);
        order.addProperty("can_chat", true);
        order.addProperty("can_rate", false);
        order.addProperty("can_edit", false);
        order.add("items", items);
        order.add("status", status("pending", "#F9A825", "Aguardando confirmação"));
        data.getAsJsonArray("orders").add(order);
        JsonObject answer = new JsonObject();
        answer.add("order", order);
        return new Answer(200, answer);
    }

    /**
     * The token's customer's last cart with the brand (its items, each with its market), kept in
     * place of the one before.
     */
    private Answer lastCart(String brandId, JsonObject request) {
        if (!ownedByCaller(request)) {
            return error(401, "Faça login para guardar o carrinho.");
        }
        if (!data.has("last_carts")) {
            data.add("last_carts", new JsonArray());
        }
        JsonArray carts = data.getAsJsonArray("last_carts");
        for (JsonObject cart : objects(carts)) {
            if (str(cart, "brand_id").equals(brandId) && str(cart, "customer_id").equals(str(request, "customer_id"))) {
                carts.remove(cart);
            }
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("brand_id", brandId);
        cart.add("customer_id", request.get("customer_id"));
        cart.add("items", request.get("last_cart_items_attributes"));
        carts.add(cart);
        return new Answer(200, new JsonObject());
    }

    /**
     * The delivery windows of the next three days from now, in the market's time: two-hour windows
     * from 8h to 20h; a window that has begun is not offered, and each may be chosen until it begins.
     */
    private static JsonArray operatingTimes(ZonedDateTime now) {
        DateTimeFormatter instant = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
        JsonArray days = new JsonArray();
        for (int day = 0; day < 3; day++) {
            LocalDate date = now.toLocalDate().plusDays(day);
            JsonArray options = new JsonArray();
            for (int hour = 8; hour < 20; hour += 2) {
                ZonedDateTime start = date.atTime(hour, 0).atZone(now.getZone());
                if (start.isAfter(now)) {
                    JsonObject option = new JsonObject();
                    option.addProperty("start_time", start.format(instant));
                    option.addProperty("end_time", start.plusHours(2).format(instant));
                    option.addProperty("schedule_until", start.format(instant));
                    option.addProperty("enabled", true);
                    options.add(option);
                }
            }
            if (!options.isEmpty()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("header", date.format(DateTimeFormatter.ofPattern("dd/MM")));
                entry.add("options", options);
                days.add(entry);
            }
        }
        return days;
    }

    /**
     * The discounts of an order: the coupon of the market whose code was given, when the subtotal
     * reaches its minimum, and each automatic discount of the market in date whose minimum the
     * subtotal reaches, with or without a code; total_discount is their sum.
     */
    private Answer discounts(JsonObject request) {
        JsonObject answer = new JsonObject();
        JsonArray discounts = new JsonArray();
        double total = 0;
        double subtotal = request.get("order_subtotal").getAsDouble();
        String code = str(request, "coupon_code");
        if (!code.isEmpty()) {
            JsonObject coupon = null;
            for (JsonElement candidate : coupons(str(request, "market_id"))) {
                if (str(candidate.getAsJsonObject(), "code").equals(code)) {
                    coupon = candidate.getAsJsonObject();
                }
            }
            if (coupon == null) {
                answer.addProperty("error_message", "Cupom " + code + " não encontrado.");
            } else if (subtotal < coupon.get("min_purchase_value").getAsDouble()) {
                answer.addProperty("error_message", "O cupom " + code + " vale para compras a partir de R$ "
                        + String.format(Locale.ROOT, "%.2f", coupon.get("min_purchase_value").getAsDouble()).replace('.', ',') + ".");
            } else {
                total += discount(coupon, request, discounts);
            }
        }
        String now = LocalDateTime.now().toString();
        for (JsonObject coupon : objects(automaticCoupons(str(request, "market_id")))) {
            if (str(coupon, "start_date").compareTo(now) <= 0 && str(coupon, "end_date").compareTo(now) >= 0
                    && subtotal >= coupon.get("min_purchase_value").getAsDouble()) {
                total += discount(coupon, request, discounts);
            }
        }
        answer.add("discounts", discounts);
        answer.addProperty("total_discount", Math.round(total * 100) / 100.0);
        return new Answer(200, answer);
    }

    /**
     * The coupon's row (title and value) added to the discounts, its value answered: a percentage
     * of the subtotal, an absolute value (at most the subtotal) or the delivery tax for free delivery.
     */
    private double discount(JsonObject coupon, JsonObject request, JsonArray discounts) {
        // Percentages are in percent.
        double subtotal = request.get("order_subtotal").getAsDouble();
        String type = str(coupon, "discount_type");
        double value = coupon.get("discount_value").getAsDouble();
        double delivery = type.startsWith("FREE_DELIVERY") ? request.get("delivery_tax_that_the_customer_will_pay").getAsDouble() : 0;
        double off = type.endsWith("PERCENTAGE") ? subtotal * value / 100 : type.equals("ABSOLUTE") ? Math.min(value, subtotal) : 0;
        double total = Math.round((delivery + off) * 100) / 100.0;
        JsonObject discount = new JsonObject();
        discount.add("title", coupon.get("title"));
        discount.addProperty("value", total);
        discounts.add(discount);
        return total;
    }

    /**
     * The chats of the token's customer with a market: one per market (`chats`, found or opened)
     * or per order (`chats/create_order_chat`), each answered with its id; `chats/{id}/send_message`
     * keeps the customer's message in its chat, with the time it came in the market's zone, and
     * sends the chat to its open sockets.
     */
    private Answer chat(String path, JsonObject request) {
        if (!data.has("chats")) {
            data.add("chats", new JsonArray());
        }
        JsonArray chats = data.getAsJsonArray("chats");
        Matcher m = match("/mapp/v2/chats/(\\d+)/send_message", path);
        if (m != null) {
            JsonObject chat = find(chats, m.group(1));
            if (chat == null || !ownedByCaller(chat)) {
                return error(404, "Conversa não encontrada.");
            }
            if (str(request, "text").isBlank()) {
                return error(422, "Escreva a mensagem.");
            }
            chat.getAsJsonArray("messages").add(message(chat, str(request, "text"), false));
            chatSockets.changed(m.group(1));
            return new Answer(200, new JsonObject());
        }
        JsonObject wanted = new JsonObject();
        if (path.equals("/mapp/v2/chats/create_order_chat")) {
            for (JsonElement order : customerOrders()) {
                if (str(order.getAsJsonObject(), "id").equals(str(request, "order_id"))) {
                    wanted.add("customer_id", order.getAsJsonObject().get("customer_id"));
                    wanted.add("market_id", order.getAsJsonObject().get("market_id"));
                    wanted.add("order_id", request.get("order_id"));
                }
            }
        } else if (path.equals("/mapp/v2/chats") && ownedByCaller(request)) {
            wanted.add("customer_id", request.get("customer_id"));
            wanted.add("market_id", request.get("market_id"));
        }
        if (wanted.size() == 0) {
            return error(404, "Conversa não encontrada.");
        }
        JsonObject found = null;
        int id = 0;
        for (JsonObject chat : objects(chats)) {
            id = Math.max(id, chat.get("id").getAsInt());
            if (str(chat, "customer_id").equals(str(wanted, "customer_id")) && str(chat, "market_id").equals(str(wanted, "market_id"))
                    && str(chat, "order_id").equals(str(wanted, "order_id"))) {
                found = chat;
            }
        }
        if (found == null) {
            found = wanted;
            found.addProperty("id", id + 1);
            found.add("messages", new JsonArray());
            chats.add(found);
        }
        JsonObject answer = new JsonObject();
        answer.add("chat_id", found.get("id"));
        return new Answer(200, answer);
    }

    /**
     * The loyalty club's login (the Zoombox vendor's, on the shop's host): a member of the brand
     * with that document and password gets its club data; a wrong password is 400, a document
     * that is no member 451.
     */
    private Answer clubLogin(JsonObject request) {
        for (JsonObject member : objects(data.getAsJsonArray("club_members"))) {
            if (digits(str(member, "cpfcnpj")).equals(digits(str(request, "login")))
                    && str(member, "brand_id").equals(str(request, "brand_id"))) {
                if (!str(member, "senha").equals(str(request, "senha"))) {
                    return error(400, "Senha incorreta.");
                }
                JsonObject answer = member.deepCopy();
                answer.remove("senha");
                return new Answer(200, answer);
            }
        }
        return error(451, "CPF não cadastrado no clube.");
    }

    /**
     * The paths of the shop's host that the app calls besides the ones route() answers itself:
     * the loyalty club's sign-up, the brand's notice, an item with its related items, promotion and
     * ad items, a banner's items, an order as shown alone, order logs and ratings, a customer by
     * phone, shared shopping lists, the friend campaign's credit, the brand's CRM and notification
     * acceptances, and the recommendation service's pages. Null when the path is none of them.
     */
    private Answer otherPaths(String method, String path, Map<String, String> query, String body) {
        Matcher m;
        String call = method + " " + path;
        if (call.equals("GET /zoombox/form_options")) {
            return clubFormOptions(param(query, "brand_id"));
        }
        if (call.equals("POST /zoombox/register")) {
            return clubSignUp(param(query, "brand_id"), JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("cliente"));
        }
        if (call.equals("GET /mapp/v2/app_notices")) {
            return brandNotice(param(query, "brand_id"), param(query, "market_id"));
        }
        if ((m = match("(GET|POST) /mapp/v2/markets/(\\d+)/(items/\\d+|items/promotion_items|items/ads_products|banners/\\d+|ratings)", call)) != null) {
            JsonObject market = find(data.getAsJsonArray("markets"), m.group(2));
            return market == null ? error(404, "Mercado não encontrado.") : marketPaths(market, m.group(1) + " /" + m.group(3), query, body);
        }
        if ((m = match("GET /mapp/v3/orders/(\\d+)", call)) != null) {
            return orderShown(m.group(1));
        }
        if (call.equals("POST /mapp/v2/order_logs")) {
            // A payment error of an order, as the checkout reports it: kept with the order's id.
            JsonObject log = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("order_log");
            return log == null || str(log, "message").isBlank() ? error(422, "Informe a mensagem.") : kept("order_logs", log);
        }
        if (call.equals("GET /mapp/v2/customers/by_phone")) {
            for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
                if (!digits(param(query, "q")).isEmpty() && digits(str(customer, "phone_number")).equals(digits(param(query, "q")))) {
                    return new Answer(200, customerView(customer));
                }
            }
            return error(404, "Nenhum cliente com este telefone.");
        }
        if ((m = match("(POST /mapp/v2/caltanor_market_lists/(invite|leave)|GET /mapp/v2/caltanor_market_lists/(\\d+)/users|DELETE /mapp/v2/caltanor_market_lists/(\\d+))", call)) != null) {
            return sharedList(m.group(2) != null ? m.group(2) : m.group(3) != null ? "users" : "delete",
                    m.group(2) != null ? JsonParser.parseString(body).getAsJsonObject() : null, m.group(3) != null ? m.group(3) : m.group(4), query);
        }
        if (call.equals("GET /mapp/v2/friend_campaigns/credit")) {
            return friendCredit(query);
        }
        if ((m = match("GET /mapp/v2/brands/(\\d+)/brand_crm", call)) != null) {
            // Only a brand CRM record that data holds for the brand; a club module (crm_module) is
            // other data, reached through the CEP screen's offers tab.
            JsonObject brand = find(data.getAsJsonArray("brands"), m.group(1));
            JsonObject crm = brand == null ? null : brand.getAsJsonObject("brand_crm");
            if (crm == null) {
                return error(404, "A marca não tem CRM.");
            }
            JsonObject answer = new JsonObject();
            answer.add("brand_crm", crm);
            return new Answer(200, answer);
        }
        if ((m = match("PUT /mapp/v2/brands/(\\d+)/brand_notification_acceptances/save", call)) != null) {
            // The token's customer's choices of the brand's notifications, kept on its brand customer.
            JsonObject customer = find(data.getAsJsonArray("customers"), param(query, "customer_id"));
            JsonObject brandCustomer = customer == null || !ownedByCaller(customerEntry(customer)) ? null : customer.getAsJsonObject("brand_customer");
            if (brandCustomer == null || !str(brandCustomer, "id").equals(m.group(1))) {
                return error(404, "Cliente da marca não encontrado.");
            }
            brandCustomer.add("notification_acceptances", JsonParser.parseString(body));
            return new Answer(200, new JsonObject());
        }
        if (call.equals("GET /v0/pages/recommendations")) {
            return recommendations(query);
        }
        if (call.equals("GET /v0/impressions")) {
            // A recommendation widget was shown: the impression is kept as it came.
            return kept("impressions", GSON.toJsonTree(query));
        }
        return null;
    }

    /** The entry kept at the end of the data's list of that name (made when missing); an empty answer. */
    private Answer kept(String name, JsonElement entry) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        data.getAsJsonArray(name).add(entry);
        return new Answer(200, new JsonObject());
    }

    /**
     * The options of the club's sign-up form (data's club_form_options): genders, marital
     * statuses, family groups, professions, person types, classifications and the form's fields,
     * with the brand's markets as the stores a member picks.
     */
    private Answer clubFormOptions(String brandId) {
        JsonObject brand = find(data.getAsJsonArray("brands"), brandId);
        JsonObject module = brand == null ? null : brand.getAsJsonObject("crm_module");
        if (module == null || !str(module, "company").equals("ZOOMBOX") || str(module, "enable_registering").equals("false")) {
            return error(404, "O clube desta marca não aceita cadastros.");
        }
        JsonObject options = data.getAsJsonObject("club_form_options").deepCopy();
        JsonArray stores = new JsonArray();
        for (JsonObject market : objects(data.getAsJsonArray("markets"))) {
            if (str(market, "brand_id").equals(brandId)) {
                JsonObject store = new JsonObject();
                store.addProperty("id", str(market, "id"));
                store.add("nome", market.get("name"));
                stores.add(store);
            }
        }
        options.add("lojas", stores);
        return new Answer(200, options);
    }

    /**
     * A new member of the brand's club from the sign-up form: the document (CPF), name, e-mail and
     * password are required and the document may not be a member yet (400 otherwise). The member
     * is kept with every field sent and answered without the password.
     */
    private Answer clubSignUp(String brandId, JsonObject sent) {
        if (clubFormOptions(brandId).status() != 200 || sent == null) {
            return error(404, "O clube desta marca não aceita cadastros.");
        }
        String document = digits(str(sent, "cpfcnpj"));
        int id = 0;
        for (JsonObject member : objects(data.getAsJsonArray("club_members"))) {
            if (digits(str(member, "cpfcnpj")).equals(document) && str(member, "brand_id").equals(brandId)) {
                return error(400, "Este CPF já é do clube.");
            }
            id = Math.max(id, Integer.parseInt(digits(str(member, "id"))));
        }
        for (String field : new String[] {"nome", "email", "senha"}) {
            if (str(sent, field).isBlank()) {
                return error(400, "Preencha o campo " + field + ".");
            }
        }
        if (document.length() != 11) {
            return error(400, "CPF inválido.");
        }
        JsonObject member = sent.deepCopy();
        member.addProperty("id", "zb-" + (id + 1));
        member.addProperty("brand_id", Integer.parseInt(brandId));
        member.addProperty("cpfcnpj", document);
        data.getAsJsonArray("club_members").add(member);
        JsonObject answer = member.deepCopy();
        answer.remove("senha");
        return new Answer(200, answer);
    }

    /**
     * The brand's notice (v2): the newest of its app notices for the market, or for any market
     * when none is given; 404 when it has none.
     */
    private Answer brandNotice(String brandId, String marketId) {
        JsonObject newest = null;
        for (JsonObject notice : objects(data.getAsJsonArray("app_notices"))) {
            if (str(notice, "brand_id").equals(brandId) && (str(notice, "market_id").isEmpty() || str(notice, "market_id").equals(marketId))
                    && (newest == null || notice.get("id").getAsInt() > newest.get("id").getAsInt())) {
                newest = notice;
            }
        }
        return newest == null ? error(404, "Sem aviso.") : new Answer(200, newest);
    }

    /**
     * A market's paths: an item by its id with up to related_items_quantity related items (the
     * market's other items in stock of the given product ids, else of its section); the items of a promotion but one; the items
     * of given product ids as mixes (the ads and recommendations); a banner's items; and a rating
     * of one of the token's customer's orders there, kept on the order.
     */
    private Answer marketPaths(JsonObject market, String call, Map<String, String> query, String body) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : objects(data.getAsJsonArray("products"))) {
            if (str(product, "market_id").equals(str(market, "id"))) {
                products.add(product);
            }
        }
        Matcher m;
        if ((m = match("GET /items/(\\d+)", call)) != null) {
            JsonObject item = find(jsonArray(products), m.group(1));
            if (item == null) {
                return error(404, "Produto não encontrado.");
            }
            int wanted = param(query, "related_items_quantity") == null ? 0 : Integer.parseInt(param(query, "related_items_quantity"));
            // The products the recommendation service picked (product_ids), else the item's section.
            List<String> picked = param(query, "product_ids") == null ? null : List.of(param(query, "product_ids").split(","));
            JsonArray related = new JsonArray();
            for (JsonObject product : products) {
                boolean relates = picked != null ? picked.contains(str(product, "product_id")) : str(product, "section_id").equals(str(item, "section_id"));
                if (related.size() < wanted && product != item && relates && product.get("stock").getAsDouble() > 0) {
                    related.add(product);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("item", item);
            answer.add("related", related);
            return new Answer(200, answer);
        }
        JsonArray found = new JsonArray();
        if (call.equals("GET /items/promotion_items")) {
            for (JsonObject product : products) {
                if (!str(product, "promotion_id").isEmpty() && str(product, "promotion_id").equals(param(query, "promotion_id"))
                        && !str(product, "id").equals(param(query, "except_item_id"))) {
                    found.add(product);
                }
            }
            return list("items", found);
        }
        if (call.equals("GET /items/ads_products")) {
            List<String> ids = List.of(String.valueOf(param(query, "product_ids")).split(","));
            for (JsonObject product : products) {
                if (ids.contains(str(product, "product_id"))) {
                    found.add(mixOf(product));
                }
            }
            return list("mixes", found);
        }
        if ((m = match("GET /banners/(\\d+)", call)) != null) {
            JsonObject banner = market.has("banners") ? find(market.getAsJsonArray("banners"), m.group(1)) : null;
            if (banner == null) {
                return error(404, "Banner não encontrado.");
            }
            for (JsonObject product : products) {
                if (banner.has("items_ids") && banner.getAsJsonArray("items_ids").contains(product.get("id"))) {
                    found.add(mixOf(product));
                }
            }
            return list("mixes", found);
        }
        JsonObject rating = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("rating");
        for (JsonElement element : customerOrders()) {
            JsonObject order = element.getAsJsonObject();
            if (rating != null && str(order, "order_number").equals(str(rating, "order_number")) && str(order, "market_id").equals(str(market, "id"))) {
                for (String field : new String[] {"r_delivery_time", "r_items_quality", "r_items_variety"}) {
                    int stars = str(rating, field).isEmpty() ? 0 : rating.get(field).getAsInt();
                    if (stars < 1 || stars > 5) {
                        return error(422, "Dê de 1 a 5 estrelas.");
                    }
                }
                order.add("rating", rating);
                order.addProperty("can_rate", false);
                return new Answer(200, new JsonObject());
            }
        }
        return error(422, "Pedido não encontrado neste mercado.");
    }

    /** One of the token's customer's orders as shown alone: number, status code, payment and total. */
    private Answer orderShown(String orderId) {
        for (JsonElement element : customerOrders()) {
            JsonObject order = element.getAsJsonObject();
            if (str(order, "id").equals(orderId)) {
                JsonObject shown = new JsonObject();
                shown.add("id", order.get("id"));
                shown.add("order_number", order.get("order_number"));
                shown.add("status", order.getAsJsonObject("status").get("status"));
                JsonObject payment = new JsonObject();
                payment.add("name", order.get("payment_type_name"));
                shown.add("payment_type", payment);
                shown.add("total_price", order.get("total_price"));
                return new Answer(200, shown);
            }
        }
        return error(404, "Pedido não encontrado.");
    }

    /**
     * A shopping list shared by its owner (the token's customer) with another customer, by phone:
     * invite adds the customer of that phone to its members, leave takes it out, users lists the
     * names of the owner and members, and the owner deletes the list.
     */
    private Answer sharedList(String action, JsonObject sent, String listId, Map<String, String> query) {
        JsonObject list = find(data.getAsJsonArray("market_lists"), sent != null ? str(sent, "id") : listId);
        if (list == null) {
            return error(404, "Lista não encontrada.");
        }
        if (!list.has("members")) {
            list.add("members", new JsonArray());
        }
        JsonArray members = list.getAsJsonArray("members");
        String phone = digits(sent != null ? str(sent, "phone_number") : param(query, "phone_number"));
        JsonObject invited = null;
        for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
            invited = !phone.isEmpty() && digits(str(customer, "phone_number")).equals(phone) ? customer : invited;
        }
        switch (action) {
            case "invite" -> {
                if (!ownedByCaller(list) || invited == null) {
                    return error(404, "Nenhum cliente com este telefone.");
                }
                if (!members.contains(invited.get("id")) && !str(invited, "id").equals(str(list, "customer_id"))) {
                    members.add(invited.get("id"));
                }
                return new Answer(200, new JsonObject());
            }
            case "leave" -> {
                return invited != null && members.remove(invited.get("id")) ? new Answer(200, new JsonObject()) : error(404, "Você não está nesta lista.");
            }
            case "users" -> {
                JsonArray users = new JsonArray();
                for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
                    if (str(customer, "id").equals(str(list, "customer_id")) || members.contains(customer.get("id"))) {
                        JsonObject user = new JsonObject();
                        user.add("name", customer.get("name"));
                        users.add(user);
                    }
                }
                return list("users", users);
            }
            default -> {
                if (!ownedByCaller(list)) {
                    return error(404, "Lista não encontrada.");
                }
                data.getAsJsonArray("market_lists").remove(list);
                return new Answer(200, new JsonObject());
            }
        }
    }

    /**
     * The market's friend campaign (data's friend_campaigns) with the credit the customer may use
     * in this order: its credit (friend_credit), at most the campaign's limit per order and the
     * subtotal; 404 when the market has no campaign running.
     */
    private Answer friendCredit(Map<String, String> query) {
        JsonObject customer = find(data.getAsJsonArray("customers"), param(query, "customer_id"));
        String today = LocalDate.now().toString();
        for (JsonObject campaign : objects(data.getAsJsonArray("friend_campaigns"))) {
            if (str(campaign, "market_id").equals(param(query, "market_id")) && str(campaign, "start_date").compareTo(today) <= 0
                    && str(campaign, "end_date_to_use_the_credit").compareTo(today) >= 0) {
                double credit = customer == null || str(customer, "friend_credit").isEmpty() ? 0 : customer.get("friend_credit").getAsDouble();
                double subtotal = param(query, "order_subtotal") == null ? 0 : Double.parseDouble(param(query, "order_subtotal"));
                JsonObject shown = campaign.deepCopy();
                shown.addProperty("credit", Math.min(credit, Math.min(campaign.get("credit_limit_per_order").getAsDouble(), subtotal)));
                shown.add("friend_code", customer == null ? null : customer.get("friend_code"));
                JsonObject answer = new JsonObject();
                answer.add("friend_campaign", shown);
                return new Answer(200, answer);
            }
        }
        return error(404, "Nenhuma campanha de indicação neste mercado.");
    }

    /**
     * The recommendation service's page (home, or a product's): one "top" widget whose
     * recommendations are the market's (salesChannel) other products, by product id, promotions
     * first; its impression URL is on the same service.
     */
    private Answer recommendations(Map<String, String> query) {
        JsonArray recommendations = new JsonArray();
        for (boolean promotion : new boolean[] {true, false}) {
            for (JsonObject product : objects(data.getAsJsonArray("products"))) {
                if (str(product, "market_id").equals(param(query, "salesChannel")) && !str(product, "product_id").equals(param(query, "productId"))
                        && str(product, "promotion_kind").isEmpty() != promotion) {
                    JsonObject recommendation = new JsonObject();
                    recommendation.addProperty("id", str(product, "product_id"));
                    recommendation.addProperty("trackingUrl", "https://recs.chaordicsystems.com/v0/impressions?productId=" + str(product, "product_id"));
                    recommendations.add(recommendation);
                }
            }
        }
        JsonObject display = new JsonObject();
        display.add("recommendations", recommendations);
        JsonArray displays = new JsonArray();
        displays.add(display);
        JsonObject widget = new JsonObject();
        widget.addProperty("impressionUrl", "https://recs.chaordicsystems.com/v0/impressions?page=" + param(query, "name"));
        widget.add("displays", displays);
        JsonArray top = new JsonArray();
        top.add(widget);
        JsonObject answer = new JsonObject();
        answer.add("top", top);
        answer.add("middle", new JsonArray());
        return new Answer(200, answer);
    }

    /**
     * Each stored order's items get, from their product at the order's market, the unit they are
     * sold in ("kg" for products sold by the kilogram, else "unit") and, for weighed ones, the
     * kilograms of one unit of amount (the product's amount_in_kilo, else 1: its amount is in kg).
     */
    private void fillOrderItemUnits() {
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            for (JsonObject item : objects(order.getAsJsonArray("items"))) {
                for (JsonObject product : objects(data.getAsJsonArray("products"))) {
                    if (!item.has("unit") && str(product, "id").equals(str(item, "item_id")) && str(product, "market_id").equals(str(order, "market_id"))) {
                        boolean weighed = str(product, "sold_in_kilogram").equals("1");
                        item.addProperty("unit", weighed ? "kg" : "unit");
                        if (weighed) {
                            item.add("amount_in_kilo", product.has("amount_in_kilo") ? product.get("amount_in_kilo") : new JsonPrimitive(1.0));
                        }
                    }
                }
            }
        }
    }

    /**
     * A new delivery window for one of the token's customer's orders that still allows changes:
     * it must be one of the windows its market offers now (the same instants as `times` gives).
     */
    private Answer reschedule(String orderId, JsonObject request) {
        for (JsonElement element : customerOrders()) {
            JsonObject order = element.getAsJsonObject();
            if (!str(order, "id").equals(orderId) || !str(order, "can_request_cancellation").equals("true")) {
                continue;
            }
            JsonObject market = find(data.getAsJsonArray("markets"), str(order, "market_id"));
            ZoneId zone = ZoneId.of(market == null ? "America/Sao_Paulo" : str(market, "time_zone"));
            DateTimeFormatter sent = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS[XXX][XX]");
            Instant start = ZonedDateTime.parse(str(request, "new_deliver_start_time"), sent).toInstant();
            Instant end = ZonedDateTime.parse(str(request, "new_deliver_end_time"), sent).toInstant();
            for (JsonObject day : objects(operatingTimes(ZonedDateTime.now(zone)))) {
                for (JsonObject option : objects(day.getAsJsonArray("options"))) {
                    if (ZonedDateTime.parse(str(option, "start_time")).toInstant().equals(start)
                            && ZonedDateTime.parse(str(option, "end_time")).toInstant().equals(end)) {
                        order.add("deliver_start_time", option.get("start_time"));
                        order.add("deliver_end_time", option.get("end_time"));
                        return new Answer(200, new JsonObject());
                    }
                }
            }
            return error(422, "Este horário não está disponível.");
        }
        return error(422, "O horário deste pedido não pode ser alterado.");
    }

    /**
     * A shopping list's items (their product_id is the market item's id), each with the item's
     * description and image (unavailable when the market has none in stock), and when the list
     * last changed.
     */
    private Answer listDetail(JsonObject list) {
        JsonArray items = new JsonArray();
        JsonObject owner = null;
        for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
            owner = str(customer, "id").equals(str(list, "customer_id")) ? customer : owner;
        }
        for (JsonObject item : objects(list.has("items") ? list.getAsJsonArray("items") : new JsonArray())) {
            for (JsonObject product : objects(data.getAsJsonArray("products"))) {
                if (str(product, "id").equals(str(item, "product_id")) && str(product, "market_id").equals(str(list, "market_id"))) {
                    JsonObject line = item.deepCopy();
                    line.add("description", product.get("description"));
                    line.addProperty("image", "");
                    line.addProperty("is_unavailable", product.get("stock").getAsDouble() <= 0);
                    line.addProperty("client_name", owner == null ? "" : str(owner, "name"));
                    items.add(line);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list_items", items);
        answer.addProperty("is_shared", false);
        JsonObject update = new JsonObject();
        // The offset without a colon ("-0300"), which both the JVM's and Android's parsers of the
        // app's pattern read.
        update.addProperty("time", list.has("updated_at") ? str(list, "updated_at") : "2026-12-01T10:00:00.000-0300");
        answer.add("last_update", update);
        return new Answer(200, answer);
    }

    /**
     * A shopping list of the token's customer saved: its name, and its items replaced by the ones
     * sent (should_override_items) or added to; a list with no id is a new one.
     */
    private Answer saveList(JsonObject request) {
        if (!ownedByCaller(request)) {
            return error(401, "Faça login para salvar sua lista.");
        }
        JsonArray lists = data.getAsJsonArray("market_lists");
        JsonObject list = str(request, "id").isEmpty() ? null : find(lists, str(request, "id"));
        if (list == null) {
            int id = 0;
            for (JsonObject other : objects(lists)) {
                id = Math.max(id, other.get("id").getAsInt());
            }
            list = new JsonObject();
            list.addProperty("id", id + 1);
            list.add("customer_id", request.get("customer_id"));
            list.add("market_id", request.get("market_id"));
            list.addProperty("open_edition", true);
            lists.add(list);
        } else if (!ownedByCaller(list)) {
            return error(404, "Lista não encontrada.");
        }
        list.add("name", request.get("name"));
        JsonArray items = str(request, "should_override_items").equals("true") || !list.has("items") ? new JsonArray() : list.getAsJsonArray("items");
        for (JsonObject added : objects(request.has("products_to_add") ? request.getAsJsonArray("products_to_add") : new JsonArray())) {
            items.add(added);
        }
        list.add("items", items);
        list.addProperty("updated_at", ZonedDateTime.now(ZoneId.of("America/Sao_Paulo"))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx")));
        JsonObject answer = new JsonObject();
        answer.add("id", list.get("id"));
        return new Answer(200, answer);
    }

    /**
     * The edited items of one of the token's customer's orders that the store still lets it edit:
     * each item at the market's price in the amount sent (none is removed); the order's subtotal
     * and total follow, and its totals are answered under "order".
     */
    private Answer updateOrderItems(String orderId, JsonObject sent) {
        for (JsonElement element : customerOrders()) {
            JsonObject order = element.getAsJsonObject();
            if (!str(order, "id").equals(orderId) || !str(order, "can_edit").equals("true")) {
                continue;
            }
            JsonArray items = new JsonArray();
            double subtotal = 0;
            for (JsonObject item : objects(sent.getAsJsonArray("order_items_attributes"))) {
                for (JsonObject product : objects(data.getAsJsonArray("products"))) {
                    if (str(product, "id").equals(str(item, "item_id")) && str(product, "market_id").equals(str(order, "market_id"))
                            && item.get("amount").getAsDouble() > 0) {
                        double price = Math.round(product.get("price").getAsDouble() * item.get("amount").getAsDouble() * 100) / 100.0;
                        JsonObject line = new JsonObject();
                        line.add("item_id", product.get("id"));
                        line.add("description", product.get("description"));
                        line.add("amount", item.get("amount"));
                        line.add("original_amount", item.has("original_amount") ? item.get("original_amount") : item.get("amount"));
                        line.addProperty("total_price", price);
                        line.add("stock", product.get("stock"));
                        items.add(line);
                        subtotal += price;
                    }
                }
            }
            double fees = order.get("delivery_tax").getAsDouble() + order.get("service_tax").getAsDouble()
                    + order.get("custom_bag_value").getAsDouble() - order.get("total_discounts").getAsDouble();
            order.add("items", items);
            order.addProperty("subtotal_with_additions", Math.round(subtotal * 100) / 100.0);
            order.addProperty("total_price", Math.round((subtotal + fees) * 100) / 100.0);
            JsonObject answer = new JsonObject();
            answer.add("order", order);
            return new Answer(200, answer);
        }
        return error(422, "Este pedido não pode mais ser alterado.");
    }

    /** An order's status as the app shows it: its code, colour and name. */
    private static JsonObject status(String code, String color, String name) {
        JsonObject status = new JsonObject();
        status.addProperty("status", code);
        status.addProperty("color", color);
        status.addProperty("display_name", name);
        return status;
    }

    /** The customer as the app reads it, under "customer", its document as "cpf". */
    private static JsonObject customerView(JsonObject customer) {
        JsonObject view = customer.deepCopy();
        view.add("cpf", customer.get("document"));
        JsonObject answer = new JsonObject();
        answer.add("customer", view);
        return answer;
    }

    /**
     * A new customer, signed up with the document the bearer token was given for: name, e-mail,
     * phone and birth date as sent; a document already signed up is refused.
     */
    private Answer signUp(JsonObject sent, String brandId) {
        String document = sent == null ? "" : digits(str(sent, "cpf"));
        if (document.isEmpty() || !("customer:" + document).equals(subject)) {
            return error(401, "Informe o documento com que entrou.");
        }
        int id = 0;
        for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
            if (digits(str(customer, "document")).equals(document)) {
                return error(422, "Este CPF já está cadastrado.");
            }
            id = Math.max(id, customer.get("id").getAsInt());
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("id", id + 1);
        for (String field : new String[] {"name", "email", "phone_number", "birth_date"}) {
            customer.add(field, sent.get(field));
        }
        customer.add("document", sent.get("cpf"));
        // Signing up with a brand makes the customer that brand's customer, yet to see the
        // notification center's warning.
        JsonObject brandCustomer = new JsonObject();
        brandCustomer.addProperty("id", brandId);
        brandCustomer.addProperty("credit", 0);
        brandCustomer.addProperty("player_id", "");
        brandCustomer.addProperty("verified", false);
        brandCustomer.addProperty("notification_central_warning_seen", false);
        customer.add("brand_customer", brandCustomer);
        data.getAsJsonArray("customers").add(customer);
        return new Answer(200, customerView(customer));
    }

    /** A customer as an entry of its own, for ownedByCaller. */
    private static JsonObject customerEntry(JsonObject customer) {
        JsonObject entry = new JsonObject();
        entry.add("customer_id", customer.get("id"));
        return entry;
    }

    /** Whether the card, list or other entry belongs to the customer the token was given to. */
    private boolean ownedByCaller(JsonObject entry) {
        for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
            if (str(customer, "id").equals(str(entry, "customer_id"))
                    && ("customer:" + digits(str(customer, "document"))).equals(subject)) {
                return true;
            }
        }
        return false;
    }

    /** The market's automatic discounts: applied with no code, once the cart reaches them. */
    private JsonArray automaticCoupons(String marketId) {
        JsonArray automatic = new JsonArray();
        for (JsonObject coupon : objects(data.getAsJsonArray("coupons"))) {
            if (str(coupon, "market_id").equals(marketId) && str(coupon, "automatic").equals("true")) {
                automatic.add(coupon);
            }
        }
        return automatic;
    }

    /** The coupons that hold in the market, by code (its automatic discounts are not). */
    private JsonArray coupons(String marketId) {
        JsonArray answer = new JsonArray();
        for (JsonObject coupon : objects(data.getAsJsonArray("coupons"))) {
            if (str(coupon, "market_id").equals(marketId) && !str(coupon, "automatic").equals("true")) {
                answer.add(coupon);
            }
        }
        return answer;
    }

    /** The version the app should run; the app itself compares it with its own version code. */
    private Answer appVersion(String app, String platform) {
        for (JsonObject entry : objects(data.getAsJsonArray("apps"))) {
            if (str(entry, "app").equals(app) && str(entry, "platform").equals(platform)) {
                JsonObject version = new JsonObject();
                version.add("version", entry.get("version"));
                version.add("mandatory", entry.get("mandatory"));
                JsonObject answer = new JsonObject();
                answer.add("app_version", version);
                return new Answer(200, answer);
            }
        }
        return error(404, "Aplicativo não encontrado.");
    }

    /**
     * The address of a CEP, the neighbourhoods there that the brand's markets deliver to, and the
     * markets of the chosen neighbourhood. A neighbourhood is chosen by neighborhood_id, or when it
     * is the only one at the CEP; with several and none chosen no market is listed, so the app asks.
     */
    private Answer marketsByNeighborhood(Map<String, String> query) {
        String cep = digits(param(query, "cep"));
        String brandId = param(query, "brand_id");
        List<JsonObject> brandMarkets = new ArrayList<>();
        for (JsonObject market : objects(data.getAsJsonArray("markets"))) {
            if (brandId == null || brandId.equals(str(market, "brand_id"))) {
                brandMarkets.add(market);
            }
        }
        List<JsonObject> covering = neighborhoodsAt(cep);
        List<JsonObject> served = new ArrayList<>();
        for (JsonObject hood : covering) {
            if (brandMarkets.stream().anyMatch(market -> area(market, str(hood, "id")) != null)) {
                served.add(hood);
            }
        }
        String chosenId = param(query, "neighborhood_id");
        JsonObject chosen = chosenId != null ? find(jsonArray(served), chosenId) : served.size() == 1 ? served.get(0) : null;

        JsonArray markets = new JsonArray();
        JsonArray neighborhoods = new JsonArray();
        for (JsonObject market : brandMarkets) {
            if (chosen != null && area(market, str(chosen, "id")) != null) {
                markets.add(marketView(market));
            }
        }
        for (JsonObject hood : served) {
            JsonObject item = new JsonObject();
            item.add("id", hood.get("id"));
            item.add("name", hood.get("name"));
            neighborhoods.add(item);
        }
        JsonObject place = chosen != null ? chosen : covering.isEmpty() ? new JsonObject() : covering.get(0);
        JsonObject address = new JsonObject();
        address.addProperty("cep", formatCep(cep));
        address.addProperty("street", street(cep));
        address.addProperty("locality", str(place, "city"));
        address.addProperty("state", str(place, "state"));
        address.addProperty("neighborhood_id", chosen != null ? chosen.get("id").getAsInt() : 0);
        address.addProperty("neighborhood", chosen != null ? str(chosen, "name") : "");

        JsonObject answer = new JsonObject();
        answer.add("cep", address);
        answer.add("neighborhoods", neighborhoods);
        answer.add("markets", markets);
        return new Answer(200, answer);
    }

    /** The brand's markets with a drive-thru, each as id, name and a one-line address. */
    private Answer drivethruMarkets(String brandId) {
        JsonArray answer = new JsonArray();
        for (JsonObject market : objects(data.getAsJsonArray("markets"))) {
            boolean drivethru = market.has("has_drivethru") && market.get("has_drivethru").getAsBoolean();
            if (drivethru && (brandId == null || brandId.equals(str(market, "brand_id")))) {
                JsonObject place = market.getAsJsonObject("complete_address");
                JsonObject item = new JsonObject();
                item.add("id", market.get("id"));
                item.add("name", market.get("name"));
                item.addProperty("address", str(place, "street") + ", " + str(place, "number") + " - "
                        + str(place, "neighborhood") + ", " + str(place, "city") + " - " + str(place, "state"));
                answer.add(item);
            }
        }
        return new Answer(200, answer);
    }

    /** The market's methods of the asked mode that reach the address, each with its fee there. */
    private Answer deliveryMethods(JsonObject market, Map<String, String> query) {
        String mode = param(query, "mode");
        String hood = neighborhoodOf(market, query);
        JsonArray answer = new JsonArray();
        for (JsonObject method : objects(market.getAsJsonArray("delivery_methods"))) {
            Double fee = fee(market, method, hood);
            if ((mode == null || mode.equalsIgnoreCase(str(method, "mode"))) && fee != null) {
                JsonObject item = method.deepCopy();
                item.addProperty("tax", fee);
                answer.add(item);
            }
        }
        return new Answer(200, answer);
    }

    /** The fee of one method for a full address, found by its neighbourhood or CEP. */
    private Answer fullAddressTax(JsonObject market, String methodId, Map<String, String> query) {
        JsonObject method = find(market.getAsJsonArray("delivery_methods"), methodId);
        if (method == null) {
            return error(404, "Forma de entrega não encontrada.");
        }
        Double fee = fee(market, method, neighborhoodOf(market, query));
        if (fee == null) {
            return error(422, "O mercado não entrega neste endereço.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("tax", fee);
        answer.addProperty("round_trip", method.has("round_trip") ? method.get("round_trip").getAsDouble() : 0.0);
        return new Answer(200, answer);
    }

    /**
     * A "neighborhood" method costs its own tax plus the market's fee for the neighbourhood, and
     * is null where the market does not deliver; any other method costs its own tax.
     */
    private Double fee(JsonObject market, JsonObject method, String neighborhoodId) {
        double tax = method.has("tax") ? method.get("tax").getAsDouble() : 0.0;
        if (!str(method, "tax_calculation_method").equals("neighborhood")) {
            return tax;
        }
        JsonObject area = area(market, neighborhoodId);
        return area == null ? null : tax + area.get("tax").getAsDouble();
    }

    /** The neighbourhood id that the request names, else the first at its CEP that the market serves. */
    private String neighborhoodOf(JsonObject market, Map<String, String> query) {
        String id = param(query, "neighborhood_id");
        if (id != null) {
            return id;
        }
        for (JsonObject hood : neighborhoodsAt(digits(param(query, "cep")))) {
            if (area(market, str(hood, "id")) != null) {
                return str(hood, "id");
            }
        }
        return null;
    }

    /** The market's delivery area for the neighbourhood, or null when it does not deliver there. */
    private static JsonObject area(JsonObject market, String neighborhoodId) {
        for (JsonObject area : objects(market.getAsJsonArray("delivery_areas"))) {
            if (str(area, "neighborhood_id").equals(neighborhoodId)) {
                return area;
            }
        }
        return null;
    }

    /** A market as the app reads it, without the delivery data kept for the other paths. */
    private static JsonObject marketView(JsonObject market) {
        JsonObject view = market.deepCopy();
        view.remove("delivery_areas");
        view.remove("delivery_methods");
        view.remove("app_infos");
        view.remove("ratings");
        view.remove("banners");
        view.remove("flipbooks");
        return view;
    }

    /** The CEP lookup's answer: street, neighbourhood, city and state, or erro for an unknown CEP. */
    private Answer cepLookup(String raw) {
        String cep = digits(raw);
        if (cep.length() != 8 || !cep.equals(raw)) {
            return error(400, "CEP inválido.");
        }
        List<JsonObject> hoods = neighborhoodsAt(cep);
        JsonObject answer = new JsonObject();
        if (hoods.isEmpty()) {
            answer.addProperty("erro", true);
            return new Answer(200, answer);
        }
        // Only cep, logradouro, complemento, bairro, localidade and uf are answered; ViaCEP also
        // gives fields such as ibge, gia, ddd and siafi.
        answer.addProperty("cep", formatCep(cep));
        answer.addProperty("logradouro", street(cep));
        answer.addProperty("complemento", "");
        answer.addProperty("bairro", str(hoods.get(0), "name"));
        answer.addProperty("localidade", str(hoods.get(0), "city"));
        answer.addProperty("uf", str(hoods.get(0), "state"));
        return new Answer(200, answer);
    }

    /**
     * OAuth token grants: client_credentials for the app itself, password for a customer named by
     * document (CPF or CNPJ), refresh_token to renew one issued here.
     */
    private Answer token(Map<String, String> form) {
        String grant = String.valueOf(form.get("grant_type"));
        String subject;
        switch (grant) {
            case "client_credentials" -> subject = "client:" + form.get("client_id");
            case "password" -> {
                String document = digits(form.get("document"));
                if (document.isEmpty()) {
                    return oauthError("invalid_request", "Documento não informado.");
                }
                subject = "customer:" + document;
            }
            case "refresh_token" -> {
                subject = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
                if (subject == null) {
                    return oauthError("invalid_grant", "Token de atualização inválido.");
                }
            }
            default -> {
                return oauthError("unsupported_grant_type", "Tipo de concessão não suportado.");
            }
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        // No code here removes an access token or checks its age, so tokens outlive expires_in,
        // unlike an OAuth server, which stops honouring one once that lifetime runs out.
        accessTokens.put(access, subject);
        refreshTokens.put(refresh, subject);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("token_type", "Bearer");
        answer.add("expires_in", data.getAsJsonObject("oauth").get("expires_in"));
        answer.addProperty("refresh_token", refresh);
        answer.addProperty("created_at", System.currentTimeMillis() / 1000);
        return new Answer(200, answer);
    }

    private static Answer oauthError(String code, String message) {
        Answer answer = error(400, message);
        answer.body().getAsJsonObject().addProperty("error", code);
        return answer;
    }

    /** The neighbourhoods whose CEP range holds the CEP. */
    private List<JsonObject> neighborhoodsAt(String cep) {
        List<JsonObject> found = new ArrayList<>();
        if (cep.length() == 8) {
            for (JsonObject hood : objects(data.getAsJsonArray("neighborhoods"))) {
                if (cep.compareTo(str(hood, "cep_start")) >= 0 && cep.compareTo(str(hood, "cep_end")) <= 0) {
                    found.add(hood);
                }
            }
        }
        return found;
    }

    /** The street of a CEP from the address list, or "" when the CEP covers no single street. */
    private String street(String cep) {
        for (JsonObject address : objects(data.getAsJsonArray("addresses"))) {
            if (str(address, "cep").equals(cep)) {
                return str(address, "street");
            }
        }
        return "";
    }

    private static Answer error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Answer(status, body);
    }

    private static Matcher match(String regex, String path) {
        Matcher matcher = Pattern.compile(regex).matcher(path);
        return matcher.matches() ? matcher : null;
    }

    /** The element of the array whose "id" is the given one, or null. */
    private static JsonObject find(JsonArray array, String id) {
        for (JsonObject item : objects(array)) {
            if (str(item, "id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            array.forEach(element -> list.add(element.getAsJsonObject()));
        }
        return list;
    }

    private static JsonArray jsonArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** A member as text ("" when absent or null), so ids given as numbers compare as strings. */
    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A request parameter, or null when it is absent, empty, "null" or 0. */
    private static String param(Map<String, String> query, String key) {
        String value = query.get(key);
        return value == null || value.isEmpty() || value.equals("null") || value.equals("0") ? null : value;
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    private static String formatCep(String cep) {
        return cep.length() == 8 ? cep.substring(0, 5) + "-" + cep.substring(5) : cep;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static Map<String, String> jsonParams(String body) {
        Map<String, String> map = new HashMap<>();
        JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(entry ->
                map.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString()));
        return map;
    }
}
