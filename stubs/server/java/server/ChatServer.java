// Replacement backend: the chat line protocol (port 8083): JSON lines ending in \r\n, routed by type to users and groups.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * On connect a client gets {"type":4,"serverId":...}; HTTP /im//addChannelGroup binds that serverId to the
 * signed-in user (an unbound connection also takes the uid of its first frame, as the app may send before it
 * binds). Frames: 0 text, 1 image, 2 voice, 5 red envelope, 7 red envelope claimed, 9 file go to the target
 * user; 8 to the members of group targetId; 3 (friend request) to its target; 10 (join request) to the group's
 * owner. The sender gets its own frame back (the app's only "sent" mark, keyed by dataBaseId), except for 3
 * and 10. The server stamps time (Unix seconds), uidInfo and groupInfo. Frames for a user with no connection
 * wait until one is bound.
 */
public class ChatServer {
    private final Store store;
    private final ServerSocket server;
    /** serverId -> connection. */
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();
    /** uid -> lines waiting for a connection of that user. */
    private final Map<String, List<String>> pending = new ConcurrentHashMap<>();

    private static final class Conn {
        final Socket socket;
        final String serverId;
        final Writer out;
        volatile String uid;

        Conn(Socket socket, String serverId) throws IOException {
            this.socket = socket;
            this.serverId = serverId;
            this.out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
        }

        synchronized void send(String line) {
            try {
                out.write(line);
                out.write("\r\n");
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already gone
            }
        }
    }

    ChatServer(Store store, int port) throws IOException {
        this.store = store;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(port));
        Thread t = new Thread(this::acceptLoop, "chat-accept");
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                s.setTcpNoDelay(true);
                Conn c = new Conn(s, UUID.randomUUID().toString().replace("-", ""));
                Thread t = new Thread(() -> serve(c), "chat-" + c.serverId);
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!server.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void serve(Conn c) {
        conns.put(c.serverId, c);
        JsonObject hello = new JsonObject();
        hello.addProperty("type", 4);
        hello.addProperty("serverId", c.serverId);
        c.send(hello.toString());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.socket.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    try {
                        onFrame(c, line);
                    } catch (RuntimeException e) {
                        System.out.println("[chat] bad frame " + line + ": " + e);
                    }
                }
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            conns.remove(c.serverId);
            c.close();
        }
    }

    /** Binds a connection (by the serverId it was given) to a user; false when no such connection is open. */
    public boolean bind(String serverId, String uid) {
        Conn c = conns.get(serverId);
        if (c == null) {
            return false;
        }
        c.uid = uid;
        List<String> waiting = pending.remove(uid);
        if (waiting != null) {
            for (String line : waiting) {
                c.send(line);
            }
        }
        return true;
    }

    /** Sends a frame to every connection of the user, or keeps it until the user has one. */
    public void deliver(String uid, JsonObject frame) {
        String line = frame.toString();
        boolean sent = false;
        for (Conn c : conns.values()) {
            if (uid.equals(c.uid)) {
                c.send(line);
                sent = true;
            }
        }
        if (!sent) {
            pending.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(line);
        }
    }

    /** Stamps what the server adds to a frame: time (Unix seconds), the sender's uidInfo, the group's groupInfo. */
    public void stamp(JsonObject frame, User from, Group group) {
        frame.addProperty("time", System.currentTimeMillis() / 1000);
        if (from != null) {
            frame.addProperty("uid", from.uid);
            frame.addProperty("uidInfo", Data.GSON.toJson(from.card()));
        }
        if (group != null) {
            frame.addProperty("groupInfo", Data.GSON.toJson(group.card()));
        }
    }

    private void onFrame(Conn c, String line) {
        JsonObject f = JsonParser.parseString(line).getAsJsonObject();
        int type = f.has("type") ? f.get("type").getAsInt() : -1;
        String claimed = str(f, "uid");
        if (c.uid == null && store.user(claimed) != null) {
            bind(c.serverId, claimed);
        }
        User from = store.user(c.uid);
        String target = str(f, "targetId");
        if (from == null || target == null) {
            System.out.println("[chat] frame without a bound user or target dropped: " + line);
            return;
        }
        String content = str(f, "content");
        if (type == 0 && "6".equals(target) && content != null && content.startsWith("心跳包链接")) {
            return; // heartbeat
        }
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 9:
                stamp(f, from, null);
                deliver(target, f);
                c.send(f.toString());
                break;
            case 5: {
                stamp(f, from, null);
                rememberRedSender(f, from);
                deliver(target, withContent(f, tagJson(content)));
                c.send(f.toString());
                break;
            }
            case 7: {
                stamp(f, from, null);
                User owner = store.user(target);
                deliver(target, withContent(f, from.nickName + "领取了你的"));
                c.send(withContent(f, "你领取了" + (owner == null ? "" : owner.nickName) + "的").toString());
                break;
            }
            case 3:
                if (store.user(target) == null || target.equals(from.uid) || store.areFriends(from.uid, target)) {
                    System.out.println("[chat] friend request " + from.uid + " -> " + target + " dropped");
                    return;
                }
                stamp(f, from, null);
                store.friendRequests.computeIfAbsent(target, k -> ConcurrentHashMap.newKeySet()).add(from.uid);
                deliver(target, f);
                break;
            case 8:
                toGroup(c, f, from, target);
                break;
            case 10: {
                Group g = store.groups.get(target);
                if (g != null) {
                    stamp(f, from, g);
                    deliver(g.owner, f);
                }
                break;
            }
            default:
                System.out.println("[chat] frame of unknown type dropped: " + line);
        }
    }

    private void toGroup(Conn c, JsonObject f, User from, String groupId) {
        Group g = store.groups.get(groupId);
        if (g == null || !g.members.contains(from.uid)) {
            System.out.println("[chat] " + from.uid + " is not in group " + groupId + ": frame dropped");
            return;
        }
        stamp(f, from, g);
        int kind = f.has("groupMsgType") ? f.get("groupMsgType").getAsInt() : 0;
        if (kind == 5) { // a claimed group red envelope: tell its sender
            String ownerUid = store.redSenders.get(String.valueOf(str(f, "redEnvelopesId")));
            User owner = store.user(ownerUid);
            if (owner != null && !owner.uid.equals(from.uid)) {
                deliver(owner.uid, withContent(f, from.nickName + "领取了你的"));
                c.send(withContent(f, "你领取了" + owner.nickName + "的").toString());
            } else {
                c.send(withContent(f, owner == null ? "你领取了" : "你领取了自己的").toString());
            }
            return;
        }
        JsonObject out = f;
        if (kind == 4) {
            rememberRedSender(f, from);
            out = withContent(f, tagJson(str(f, "content")));
        }
        for (String member : g.members) {
            if (!member.equals(from.uid)) {
                deliver(member, out);
            }
        }
        c.send(f.toString());
    }

    private void rememberRedSender(JsonObject f, User from) {
        String redId = str(f, "redEnvelopesId");
        if (redId != null && !redId.isEmpty()) {
            store.redSenders.putIfAbsent(redId, from.uid);
        }
    }

    /** Receivers read a red envelope's remark from the JSON field "tag" of content. */
    private static String tagJson(String remark) {
        JsonObject tag = new JsonObject();
        tag.addProperty("tag", remark == null ? "" : remark);
        return tag.toString();
    }

    private static JsonObject withContent(JsonObject f, String content) {
        JsonObject copy = f.deepCopy();
        copy.addProperty("content", content);
        return copy;
    }

    private static String str(JsonObject f, String key) {
        JsonElement e = f.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
