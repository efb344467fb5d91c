// Stands in for the payment gateway, a billing service that cannot be had here: the authorization
// of an order's online payment (Pix, PicPay, a saved or a typed card) and the saving of a card,
// which the app posts under its gateway URL. It makes the RSA key pair whose public half every
// market carries (mpay_public_key), reads with the private half the payment fields the app
// encrypts, and answers unpaid: Pix and PicPay stay pending, and a card is declined unless a
// test's own call has set the stand-in to approve.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * The gateway's paths (under {@link #PATH}) on the backend's state: the orders it authorizes and
 * the customers' cards it keeps.
 */
public final class PaymentGateway {

    /** Where the gateway's paths begin: the path of the gateway URL the app is configured with. */
    public static final String PATH = "/api/v1/";

    /** How long a Pix code can be paid, in seconds. */
    private static final int PIX_SECONDS = 30 * 60;

    /** An answer: HTTP status and the JSON body. */
    public record Reply(int status, JsonObject body) {
    }

    private final JsonObject data;
    private final PrivateKey privateKey;
    private boolean approvingCards;
    /** How many cards were ever kept, so that a saved card's id is not one a card had before. */
    private int cardsKept;

    /** Makes the key pair and gives every market of the state its public half, in PEM form. */
    PaymentGateway(JsonObject data) {
        this.data = data;
        cardsKept = data.getAsJsonArray("cards").size();
        KeyPair pair;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            pair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        privateKey = pair.getPrivate();
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(pair.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----";
        for (JsonElement market : data.getAsJsonArray("markets")) {
            market.getAsJsonObject().addProperty("mpay_public_key", pem);
        }
    }

    /** Set by a test's own call: card authorizations are approved from then on, declined before. */
    public void approveCards(boolean approve) {
        approvingCards = approve;
    }

    /** The answer to a POST on one of the gateway's paths. */
    Reply answer(String method, String path, JsonObject request) {
        if (method.equals("POST") && path.equals(PATH + "authorizations/authorize")) {
            return authorize(request);
        }
        if (method.equals("POST") && path.equals(PATH + "stone/cards")) {
            return saveCard(request);
        }
        return error(404, "Caminho desconhecido: " + method + " " + path);
    }

    /**
     * An order's payment: a card (a saved card's id and CVV, or a typed card's number) is declined,
     * or approved once a test has asked for it; PicPay answers the payment's link and Pix its code,
     * both left pending on the order.
     */
    private Reply authorize(JsonObject request) {
        Map<String, String> payment = decrypt(request.getAsJsonObject("payment"));
        JsonObject order = null;
        for (JsonElement candidate : data.getAsJsonArray("orders")) {
            if (candidate.getAsJsonObject().get("id").getAsString().equals(text(request, "order_id"))) {
                order = candidate.getAsJsonObject();
            }
        }
        if (order == null) {
            return error(404, "Pedido não encontrado.");
        }
        String orderNumber = payment.getOrDefault("order_number", "");
        String value = payment.getOrDefault("value_to_authorize", "");
        JsonObject answer = new JsonObject();
        if (payment.containsKey("card_id") || payment.containsKey("card_number")) {
            String number = payment.containsKey("card_number") ? payment.get("card_number") : savedCardDigits(payment.get("card_id"));
            String lastFour = number.substring(Math.max(0, number.length() - 4));
            if (!approvingCards) {
                return error(402, "Pagamento não autorizado pelo emissor do cartão final " + lastFour + ".");
            }
            // Approved: the order is paid, and its antifraud analysis, which the app may poll
            // for, approves it too.
            order.addProperty("payment_status", "paid");
            order.addProperty("anti_fraud_status", "approved");
            answer.addProperty("status", "approved");
            answer.addProperty("value", value);
        } else if (text(request, "company").equals("picpay")) {
            answer.addProperty("payment_url", "https://app.picpay.example/checkout/" + orderNumber + "?value=" + value);
            order.addProperty("payment_status", "pending");
        } else {
            Instant expiresAt = Instant.now().plusSeconds(PIX_SECONDS).truncatedTo(ChronoUnit.SECONDS);
            JsonObject pix = new JsonObject();
            pix.addProperty("pix_qr_code", "pix://pagamento?pedido=" + orderNumber + "&valor=" + value);
            pix.addProperty("pix_expires_in", PIX_SECONDS);
            pix.addProperty("pix_expires_at", expiresAt.toString());
            order.add("online_buy_pix", pix);
            order.addProperty("payment_status", "pending");
            answer.add("online_buy_pix", pix);
        }
        return new Reply(200, answer);
    }

    /** A card the customer saves: kept among the cards, so that the customer's cards list it. */
    private Reply saveCard(JsonObject request) {
        Map<String, String> payment = decrypt(request.getAsJsonObject("payment"));
        String number = payment.getOrDefault("card_number", "").replaceAll("\\D", "");
        String[] expiry = payment.getOrDefault("card_expiration_date", "").split("/");
        if (number.length() < 12 || expiry.length != 2 || text(request, "customer_id").isEmpty()) {
            return error(422, "Confira os dados do cartão.");
        }
        JsonObject address = request.getAsJsonObject("address");
        JsonObject billing = new JsonObject();
        billing.addProperty("line_1", text(address, "street") + ", " + text(address, "number"));
        billing.addProperty("zip_code", text(address, "cep"));
        billing.addProperty("city", text(address, "city"));
        billing.addProperty("state", text(address, "state"));
        billing.addProperty("country", "BR");
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        int year = Integer.parseInt(expiry[1].trim());
        JsonObject card = new JsonObject();
        card.addProperty("id", "card_" + text(request, "customer_id") + "_" + ++cardsKept);
        card.add("customer_id", request.get("customer_id"));
        card.addProperty("first_six_digits", number.substring(0, 6));
        card.addProperty("last_four_digits", number.substring(number.length() - 4));
        card.addProperty("brand", payment.getOrDefault("brand", ""));
        card.addProperty("holder_name", payment.getOrDefault("card_holder_name", "").toUpperCase());
        card.addProperty("exp_month", Integer.parseInt(expiry[0].trim()));
        card.addProperty("exp_year", year < 100 ? 2000 + year : year);
        card.addProperty("status", "active");
        card.addProperty("type", "credit");
        card.addProperty("created_at", now);
        card.addProperty("updated_at", now);
        card.add("billing_address", billing);
        data.getAsJsonArray("cards").add(card);
        return new Reply(201, card);
    }

    /** The digits of a saved card as the gateway knows them: its first six and last four. */
    private String savedCardDigits(String cardId) {
        for (JsonElement card : data.getAsJsonArray("cards")) {
            if (text(card.getAsJsonObject(), "id").equals(cardId)) {
                return text(card.getAsJsonObject(), "first_six_digits") + text(card.getAsJsonObject(), "last_four_digits");
            }
        }
        return "";
    }

    /** The payment's fields, each RSA-encrypted with the markets' public key and Base64-encoded. */
    private Map<String, String> decrypt(JsonObject encrypted) {
        Map<String, String> fields = new HashMap<>();
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            for (Map.Entry<String, JsonElement> entry : encrypted.entrySet()) {
                byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(entry.getValue().getAsString()));
                fields.put(entry.getKey(), new String(plain, StandardCharsets.UTF_8));
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Pagamento ilegível: " + e.getMessage(), e);
        }
        return fields;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Reply(status, body);
    }
}
