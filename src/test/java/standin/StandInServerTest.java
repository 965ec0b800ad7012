/*
 * Exercises StandInServer over real HTTP and WebSocket connections with the JDK client, and parses
 * every reply as a JSON envelope whose code field is 1 on success. JUnit makes a new instance for
 * each test, so each test gets its own freshly started server, which is stopped afterwards.
 * register() runs the SMS-then-register flow and hands its token to the tests. One test checks
 * password login, SMS login and token checks on the user endpoint. The other subscribes to quotes
 * over the socket and checks that pushes stop after unsubscribing.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

public class StandInServerTest {

    private final StandInServer server = StandInServer.start();
    private final HttpClient client = HttpClient.newHttpClient();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Sends one request to the server's base URL plus path, with a Bearer header only when a token
     * is given and an empty body when json is null, and returns the parsed reply body. Auth
     * failures are read from the body's code field, not from the HTTP status.
     */
    private JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.httpBaseUrl() + path));
        if (token != null) b.header("Authorization", "Bearer " + token);
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        String body = client.send(b.header("Content-Type", "application/json").build(), HttpResponse.BodyHandlers.ofString()).body();
        return new Gson().fromJson(body, JsonObject.class);
    }

    private String register() throws Exception {
        assertEquals(1, call("GET", "system.v1/sms/send?mobile=13800000001&event=register&countryCode=%2B86", null, null).get("code").getAsInt());
        // smsCode returns the code the server generated for that country code and number, so no
        // SMS has to be received.
        String code = server.smsCode("+86", "13800000001");
        // The body is left open after captcha, so each attempt only appends its code and the
        // closing brace.
        String body = "{\"mobile\":\"13800000001\",\"countryCode\":\"+86\",\"password\":\"pw%261\",\"repassword\":\"pw%261\",\"captcha\":\"";
        // A code the server did not make fails and leaves the sent one valid.
        assertNotEquals(1, call("POST", "user.v1/user/register", body + (code.equals("000000") ? "111111" : "000000") + "\"}", null).get("code").getAsInt());
        // The rejected attempt sent 111111 when the real code is 000000, and 000000 otherwise, so
        // it can never match; the real code must still register.
        JsonObject reg = call("POST", "user.v1/user/register", body + code + "\"}", null);
        // The reply itself is the failure message, so a rejected registration shows the server's
        // answer.
        assertEquals(reg.toString(), 1, reg.get("code").getAsInt());
        return reg.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
    }

    @Test
    public void registerLogInAndReadTheUser() throws Exception {
        register();
        // Only the number that asked for a code has one; any other number gets null.
        assertNull(server.smsCode("+86", "13800000002"));
        JsonObject login = call("POST", "user.v1/user/login", "{\"account\":\"13800000001\",\"countryCode\":\"+86\",\"password\":\"pw%261\"}", null);
        String token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        JsonObject user = call("GET", "user.v1/user/index?platform=Android", null, token).getAsJsonObject("data");
        assertEquals("13800000001", user.get("account").getAsString());
        assertEquals(0, user.getAsJsonObject("level").getAsJsonObject("HK").get("level").getAsInt());
        // The envelope's code, not the HTTP status, carries 401: both a missing token and an
        // unknown one are refused.
        assertEquals(401, call("GET", "user.v1/user/index", null, null).get("code").getAsInt());
        assertEquals(401, call("GET", "user.v1/user/index", null, "nope").get("code").getAsInt());
        assertNotEquals(1, call("POST", "user.v1/user/login", "{\"account\":\"13800000001\",\"countryCode\":\"+86\",\"password\":\"pw\"}", null).get("code").getAsInt());
        call("GET", "system.v1/sms/send?mobile=13800000001&event=mobilelogin&countryCode=%2B86", null, null);
        // The code is looked up with 86 without the plus, so this passes only if smsCode matches
        // the country code in either form.
        String sms = "{\"mobile\":\"13800000001\",\"countryCode\":\"+86\",\"captcha\":\"" + server.smsCode("86", "13800000001") + "\"}";
        assertEquals(1, call("POST", "user.v1/user/mobilelogin", sms, null).get("code").getAsInt());
        // Sending the same code a second time fails, so a login code is spent by its first use.
        assertNotEquals(1, call("POST", "user.v1/user/mobilelogin", sms, null).get("code").getAsInt());
    }

    @Test
    public void quoteFeedPushesSubscribedSymbolsUntilUnsubscribed() throws Exception {
        String token = register();
        BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();
        WebSocket ws = client.newWebSocketBuilder().buildAsync(URI.create(server.webSocketUrl() + "?token=" + token), new WebSocket.Listener() {
            @Override
            public CompletionStage<?> onText(WebSocket w, CharSequence data, boolean last) {
                frames.add(new Gson().fromJson(data.toString(), JsonObject.class));
                // The JDK WebSocket delivers a message only after request is called, so asking for
                // one more after each frame keeps the frames coming.
                w.request(1);
                return null;
            }
        }).get(5, TimeUnit.SECONDS);
        ws.sendText("{\"action\":\"SUBSCRIBE\",\"symbols\":\"HKEX|1|Q|00700,US|1|O|AAPL,HKEX|1|Q|99999\"}", true);
        // The first frame confirms the subscription and lists only the two known symbols; 99999 is
        // dropped.
        assertEquals("HKEX|1|Q|00700,US|1|O|AAPL", frames.poll(5, TimeUnit.SECONDS).get("symbols").getAsString());
        JsonObject quote = frames.poll(5, TimeUnit.SECONDS);
        assertEquals("00700", quote.get("symbol").getAsString());
        assertNotNull(quote.get("latestPrice"));
        // A further frame must carry askPrice5.
        assertNotNull(frames.poll(5, TimeUnit.SECONDS).get("askPrice5"));
        ws.sendText("{\"action\":\"DELSUBSCRIBE\",\"symbols\":\"HKEX|1|Q|00700,US|1|O|AAPL\"}", true);
        // Quotes already in flight are skipped until the frame with an action field, the
        // unsubscribe reply, arrives; a 5 s timeout yields null, and the loop then fails with an
        // exception.
        while (!frames.poll(5, TimeUnit.SECONDS).has("action")) { }
        // After that reply, nothing more may arrive for 1.5 s.
        assertNull(frames.poll(1500, TimeUnit.MILLISECONDS));
    }
}
