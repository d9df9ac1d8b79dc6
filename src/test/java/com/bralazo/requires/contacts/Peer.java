// Another user in the contacts and red-envelope tests: signed in over HTTP, with its own chat connection when asked.
package com.bralazo.requires.contacts;

import com.bralazo.requires.util.NtruEncryptUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.Scanner;

import net.sf.ntru.encrypt.EncryptionParameters;
import net.sf.ntru.encrypt.EncryptionPublicKey;
import net.sf.ntru.encrypt.NtruEncrypt;

/** A user without the app: registers or signs in, calls the API, and sends and reads chat frames. */
public final class Peer implements AutoCloseable {
    static final String HOST = System.getProperty("url.host", "127.0.0.1");
    private static final Random RANDOM = new Random();

    static {
        server.StubServer.start();
    }

    public final String phone;
    public final String uid;
    public final String nickName;
    public final String token;
    private Socket socket;
    private BufferedReader in;
    private Writer out;

    /** Signs a user in (password 123456). */
    public Peer(String phone) throws Exception {
        this.phone = phone;
        JsonObject user = result(call("/register/login", "{\"account\":\"" + phone + "\",\"password\":\"123456\"}", null)).get(0).getAsJsonObject();
        uid = user.get("uid").getAsString();
        nickName = user.get("nickName").getAsString();
        token = user.get("token").getAsString();
    }

    /** A new account with the code the server sends to its phone, signed in. */
    public static Peer register() throws Exception {
        String phone = String.format("139%08d", RANDOM.nextInt(100000000));
        call("/register/getVerificationCode", "{\"phone\":\"" + phone + "\"}", null);
        String code = System.getProperty("stub.sms." + phone);
        call("/register/register", "{\"account\":\"" + phone + "\",\"password\":\"123456\",\"code\":\"" + code + "\"}", null);
        return new Peer(phone);
    }

    /** Opens a chat connection bound to this user. */
    public Peer connect() throws Exception {
        socket = new Socket(HOST, 8083);
        socket.setSoTimeout(5000);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        String serverId = read().get("serverId").getAsString();
        post("/im//addChannelGroup", "{\"serverId\":\"" + serverId + "\"}");
        return this;
    }

    public void send(JsonObject frame) throws Exception {
        frame.addProperty("uid", uid);
        out.write(frame + "\r\n");
        out.flush();
    }

    public JsonObject read() throws Exception {
        return JsonParser.parseString(in.readLine()).getAsJsonObject();
    }

    /** The next frame of that type within the time, or null. */
    public JsonObject next(int type, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            try {
                JsonObject f = read();
                if (f.has("type") && f.get("type").getAsInt() == type) {
                    return f;
                }
            } catch (SocketTimeoutException e) {
                return null;
            }
        }
        return null;
    }

    /** An API call as this user; refused calls throw. */
    public JsonArray post(String path, String json) throws Exception {
        return result(call(path, json, token));
    }

    /** An API call as this user, answered as it is (statusCode, message, addDatas). */
    public JsonObject answer(String path, String json) throws Exception {
        return call(path, json, token);
    }

    private static JsonArray result(JsonObject answer) {
        if (answer.get("statusCode").getAsInt() != 200) {
            throw new IllegalStateException(answer.toString());
        }
        return answer.getAsJsonObject("addDatas").getAsJsonArray("resultlist");
    }

    /** As the app sends a request: NTRU, Base64 with line breaks, URL-encoded, then form-encoded. */
    static JsonObject call(String path, String json, String token) throws Exception {
        NtruEncrypt ntru = new NtruEncrypt(EncryptionParameters.EES1499EP1);
        EncryptionPublicKey key = new EncryptionPublicKey(Base64.getDecoder().decode(NtruEncryptUtil.publicKey));
        byte[] cipher = ntru.encrypt(json.getBytes(StandardCharsets.UTF_8), key);
        String data = URLEncoder.encode(Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(cipher) + "\n", "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + HOST + ":9000" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream o = c.getOutputStream()) {
            o.write(("data=" + URLEncoder.encode(data, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    @Override
    public void close() throws Exception {
        if (socket != null) {
            socket.close();
        }
    }
}
