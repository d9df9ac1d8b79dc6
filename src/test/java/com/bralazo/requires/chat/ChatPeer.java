// The other side of a chat in the tests: a plain socket client of the chat server, signed in over HTTP.
package com.bralazo.requires.chat;

import com.bralazo.requires.util.NtruEncryptUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;

import net.sf.ntru.encrypt.EncryptionParameters;
import net.sf.ntru.encrypt.EncryptionPublicKey;
import net.sf.ntru.encrypt.NtruEncrypt;

/** A user on the chat server without the app: signs in, binds its connection, sends and reads frames. */
final class ChatPeer implements AutoCloseable {
    static final String HOST = System.getProperty("url.host", "127.0.0.1");

    final String uid;
    private final Socket socket;
    private final BufferedReader in;
    private final Writer out;

    ChatPeer(String phone) throws Exception {
        JsonObject user = post("/register/login", "{\"account\":\"" + phone + "\",\"password\":\"123456\"}", null)
                .getAsJsonObject("addDatas").getAsJsonArray("resultlist").get(0).getAsJsonObject();
        uid = user.get("uid").getAsString();
        socket = new Socket(HOST, 8083);
        socket.setSoTimeout(5000);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        String serverId = read().get("serverId").getAsString();
        post("/im//addChannelGroup", "{\"serverId\":\"" + serverId + "\"}", user.get("token").getAsString());
    }

    /** Sends a private text to another user, as the app writes it. */
    void sendText(String targetId, String text) throws Exception {
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid);
        f.addProperty("targetId", targetId);
        f.addProperty("type", 0);
        f.addProperty("content", text);
        send(f);
        read(); // the server's echo
    }

    /** Writes one frame as a line; the server takes the sender from this connection. */
    void send(JsonObject frame) throws Exception {
        out.write(frame + "\r\n");
        out.flush();
    }

    JsonObject read() throws Exception {
        return JsonParser.parseString(in.readLine()).getAsJsonObject();
    }

    @Override
    public void close() throws Exception {
        socket.close();
    }

    /** As the app sends a request: NTRU, Base64 with line breaks, URL-encoded, then form-encoded. */
    static JsonObject post(String path, String json, String token) throws Exception {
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
            JsonObject r = JsonParser.parseString(s.next()).getAsJsonObject();
            if (r.get("statusCode").getAsInt() != 200) {
                throw new IllegalStateException(path + ": " + r);
            }
            return r;
        }
    }
}
