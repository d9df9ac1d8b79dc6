// The replacement backend's own checks: encrypted sign-in and user info over HTTP, and a chat message between two sockets.
package com.bralazo.requires.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralazo.requires.util.NtruEncryptUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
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

import org.junit.BeforeClass;
import org.junit.Test;

import server.StubServer;

public class StubServerTest {
    private static final String HOST = System.getProperty("url.host", "127.0.0.1");

    @BeforeClass
    public static void up() {
        StubServer.start();
    }

    @Test
    public void signsInAndReadsUserInfo() throws Exception {
        JsonObject bad = post("/register/login", "{\"account\":\"13800000001\",\"password\":\"wrong\"}", null);
        assertEquals("密码错误", bad.get("message").getAsString());

        String token = login("13800000001");
        JsonObject info = post("/register/getUserInfo", "{}", token);
        assertEquals(200, info.get("statusCode").getAsInt());
        JsonObject user = info.getAsJsonObject("addDatas").getAsJsonArray("resultlist").get(0).getAsJsonObject();
        assertEquals("张三", user.get("nickName").getAsString());
        assertEquals(702, post("/register/getUserInfo", "{}", "no-such-token").get("statusCode").getAsInt());
    }

    @Test
    public void deliversAChatMessageAndEchoesIt() throws Exception {
        try (Socket a = new Socket(HOST, 8083); Socket b = new Socket(HOST, 8083)) {
            BufferedReader inA = reader(a);
            BufferedReader inB = reader(b);
            bind(inA, login("13800000001"));
            bind(inB, login("13800000002"));

            Writer out = new OutputStreamWriter(a.getOutputStream(), StandardCharsets.UTF_8);
            out.write("{\"uid\":\"10001\",\"targetId\":\"10002\",\"type\":0,\"content\":\"你好\",\"dataBaseId\":7}\r\n");
            out.flush();

            JsonObject got = JsonParser.parseString(inB.readLine()).getAsJsonObject();
            assertEquals("你好", got.get("content").getAsString());
            assertTrue(got.get("uidInfo").getAsString().contains("张三"));
            JsonObject echo = JsonParser.parseString(inA.readLine()).getAsJsonObject();
            assertEquals(7, echo.get("dataBaseId").getAsLong());
            assertTrue(echo.get("time").getAsLong() > 0);
        }
    }

    private static BufferedReader reader(Socket s) throws Exception {
        s.setSoTimeout(5000);
        return new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
    }

    /** Reads the type-4 frame and binds its serverId to the token's user. */
    private static void bind(BufferedReader in, String token) throws Exception {
        JsonObject hello = JsonParser.parseString(in.readLine()).getAsJsonObject();
        assertEquals(4, hello.get("type").getAsInt());
        String serverId = hello.get("serverId").getAsString();
        assertEquals(200, post("/im//addChannelGroup", "{\"serverId\":\"" + serverId + "\"}", token).get("statusCode").getAsInt());
    }

    private static String login(String phone) throws Exception {
        JsonObject r = post("/register/login", "{\"account\":\"" + phone + "\",\"password\":\"123456\"}", null);
        assertEquals(200, r.get("statusCode").getAsInt());
        return r.getAsJsonObject("addDatas").getAsJsonArray("resultlist").get(0).getAsJsonObject().get("token").getAsString();
    }

    /** As the app sends it: NTRU, Base64 with line breaks, URL-encoded by BaseModel, form-encoded again. */
    private static JsonObject post(String path, String json, String token) throws Exception {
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
}
