// Replacement backend, contacts and groups area (/im/...): search, friends, groups, join requests, members.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Friends are kept both ways in {@link Store#friends}; a friend request (chat type 3) waits in
 * {@link Store#friendRequests} until /im/addFriends. A join request waits here until the group's owner agrees;
 * the owner hears of it over the chat server (type 10). Only the owner may agree, kick or change the group.
 */
public class ContactsApi implements StubServer.Area {
    /** groupId -> uids asking to join (in the order they asked). */
    private final Map<String, Set<String>> joinRequests = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer s) {
        Store store = s.store;
        Router r = s.router;

        // {account, isInfo} -> SearchUserBean list: the user whose phone or 必选号 is account (isInfo 1: must exist)
        r.post("/im/searchUser", req -> {
            User me = req.user();
            String account = req.str("account");
            List<Object> found = new ArrayList<>();
            if (account != null && !account.trim().isEmpty()) {
                for (User u : store.users.values()) {
                    if (u.account.equals(account.trim()) || u.bxId().equals(account.trim())) {
                        found.add(searchBean(store, me, u));
                    }
                }
            }
            if (found.isEmpty() && req.num("isInfo", 0) == 1) {
                throw new ApiError("用户不存在");
            }
            return Reply.list(found);
        });
        // {targetUid} -> SearchUserBean: the two become friends (a pending request either way is answered)
        r.post("/im/addFriends", req -> {
            User me = req.user();
            User other = store.user(req.need("targetUid"));
            if (other == null) {
                throw new ApiError("用户不存在");
            }
            if (other.uid.equals(me.uid)) {
                throw new ApiError("不能添加自己为好友");
            }
            if (store.areFriends(me.uid, other.uid)) {
                throw new ApiError("对方已经是您的好友");
            }
            store.befriend(me.uid, other.uid);
            store.friendRequests.getOrDefault(me.uid, new TreeSet<>()).remove(other.uid);
            store.friendRequests.getOrDefault(other.uid, new TreeSet<>()).remove(me.uid);
            return Reply.one(searchBean(store, me, other));
        });
        // {targetUid} -> empty: the friendship ends both ways
        r.post("/im/delFriends", req -> {
            User me = req.user();
            String other = req.need("targetUid");
            if (!store.areFriends(me.uid, other)) {
                throw new ApiError("对方不是您的好友");
            }
            store.unfriend(me.uid, other);
            return Reply.empty();
        });
        // {} -> AddressBookBean<SortModel>: the friends {uid, nickName, avatar}
        r.post("/im/getFriendList", req -> {
            User me = req.user();
            List<Object> rows = new ArrayList<>();
            for (String uid : new TreeSet<>(store.friends.getOrDefault(me.uid, new TreeSet<>()))) {
                User u = store.user(uid);
                if (u != null) {
                    rows.add(member(u));
                }
            }
            return Reply.list(rows);
        });
        // {} -> CreateGroupBean list: who asks to join the groups this user owns
        r.post("/im/getApplyList", req -> {
            User me = req.user();
            List<Object> rows = new ArrayList<>();
            for (Group g : store.groups.values()) {
                if (me.uid.equals(g.owner)) {
                    for (String uid : joinRequests.getOrDefault(g.groupId, new TreeSet<>())) {
                        User u = store.user(uid);
                        if (u != null) {
                            rows.add(groupBean(g, u, false));
                        }
                    }
                }
            }
            return Reply.list(rows);
        });
        // {groupId} -> SortModel list: the members (members only)
        r.post("/im/getMemberList", req -> {
            User me = req.user();
            Group g = memberOf(store, me, req.need("groupId"));
            List<Object> rows = new ArrayList<>();
            for (String uid : g.members) {
                User u = store.user(uid);
                if (u != null) {
                    rows.add(member(u));
                }
            }
            return Reply.list(rows);
        });
        // {} -> CreateGroupBean list: the groups this user is in
        r.post("/im/getGroupList", req -> {
            User me = req.user();
            List<Object> rows = new ArrayList<>();
            for (String id : new TreeSet<>(store.groups.keySet())) {
                Group group = store.groups.get(id);
                if (group != null && group.members.contains(me.uid)) {
                    rows.add(groupBean(group, store.user(group.owner), true));
                }
            }
            return Reply.list(rows);
        });
        // {groupName} -> CreateGroupBean: a new group owned (and so far only joined) by this user
        r.post("/im/addGroup", req -> {
            User me = req.user();
            Group g = new Group();
            g.groupName = req.need("groupName");
            g.owner = me.uid;
            g.members.add(me.uid);
            synchronized (store.groups) {
                long next = 20001;
                for (String id : store.groups.keySet()) {
                    next = Math.max(next, Long.parseLong(id) + 1);
                }
                g.groupId = String.valueOf(next);
                store.groups.put(g.groupId, g);
            }
            return Reply.one(groupBean(g, me, true));
        });
        // {groupId} -> CreateGroupBean list: the group of that number; isExist when this user is in it
        r.post("/im/searchGroup", req -> {
            User me = req.user();
            String id = req.str("groupId");
            Group g = id == null ? null : store.groups.get(id.trim());
            List<Object> rows = new ArrayList<>();
            if (g != null) {
                rows.add(groupBean(g, store.user(g.owner), g.members.contains(me.uid)));
            }
            return Reply.list(rows);
        });
        // {groupId, tid}: tid asks to join (the owner is told, type 10); the owner's own invitation adds tid at once
        r.post("/im/applyGroup", req -> {
            User me = req.user();
            Group g = group(store, req.need("groupId"));
            User who = store.user(req.need("tid"));
            if (who == null) {
                throw new ApiError("用户不存在");
            }
            if (g.members.contains(who.uid)) {
                throw new ApiError(who.uid.equals(me.uid) ? "您已在该群中" : "对方已在该群中");
            }
            if (!who.uid.equals(me.uid) && !g.members.contains(me.uid)) {
                throw new ApiError("您不在该群中,不能邀请");
            }
            if (me.uid.equals(g.owner)) {
                g.members.add(who.uid);
                return Reply.one(g.groupId);
            }
            if (!joinRequests.computeIfAbsent(g.groupId, k -> ConcurrentHashMap.newKeySet()).add(who.uid)) {
                throw new ApiError("已申请,请等待群主同意");
            }
            JsonObject frame = new JsonObject();
            frame.addProperty("type", 10);
            frame.addProperty("targetId", g.groupId);
            frame.addProperty("content", who.nickName + "申请加入" + g.groupName);
            s.chat.stamp(frame, who, g);
            s.chat.deliver(g.owner, frame);
            return Reply.one(g.groupId);
        });
        // {groupId, tid}: the owner lets an asking user in
        r.post("/im/agreeGroup", req -> {
            User me = req.user();
            Group g = group(store, req.need("groupId"));
            String tid = req.need("tid");
            if (!me.uid.equals(g.owner)) {
                throw new ApiError("只有群主可以同意入群");
            }
            Set<String> asking = joinRequests.getOrDefault(g.groupId, new TreeSet<>());
            if (g.members.contains(tid)) {
                asking.remove(tid);
                throw new ApiError("对方已在该群中");
            }
            if (!asking.remove(tid)) {
                throw new ApiError("没有该入群申请");
            }
            g.members.add(tid);
            return Reply.one(g.groupId);
        });
        // {groupId, tid}: the owner removes a member
        r.post("/im/kickOut", req -> {
            User me = req.user();
            Group g = group(store, req.need("groupId"));
            String tid = req.need("tid");
            if (!me.uid.equals(g.owner)) {
                throw new ApiError("您没有踢人的权限");
            }
            if (tid.equals(g.owner)) {
                throw new ApiError("群主不能被踢出群聊");
            }
            if (!g.members.remove(tid)) {
                throw new ApiError("对方不在该群中");
            }
            return Reply.one(tid);
        });
        // {groupId} -> FlockSettingBean: number, member avatars, and what this member may do (the owner all)
        r.post("/im/getGroupInfoByPower", req -> {
            User me = req.user();
            Group g = memberOf(store, me, req.need("groupId"));
            boolean owner = me.uid.equals(g.owner);
            List<String> avatars = new ArrayList<>();
            for (String uid : g.members) {
                User u = store.user(uid);
                avatars.add(u == null ? "" : u.avatar);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("groupId", g.groupId);
            m.put("kickPower", owner);
            m.put("memberList", avatars);
            m.put("updateNamePower", owner);
            m.put("uploadImgPower", owner);
            return Reply.one(m);
        });
        // {groupId}: this member leaves; an owner who leaves hands the group to the longest member, the last one ends it
        r.post("/im/signOutGroup", req -> {
            User me = req.user();
            Group g = memberOf(store, me, req.need("groupId"));
            g.members.remove(me.uid);
            if (me.uid.equals(g.owner)) {
                if (g.members.isEmpty()) {
                    store.groups.remove(g.groupId);
                    joinRequests.remove(g.groupId);
                } else {
                    g.owner = g.members.get(0);
                }
            }
            return Reply.empty();
        });
    }

    private static Group group(Store store, String groupId) {
        Group g = store.groups.get(groupId);
        if (g == null) {
            throw new ApiError("群不存在");
        }
        return g;
    }

    private static Group memberOf(Store store, User me, String groupId) {
        Group g = group(store, groupId);
        if (!g.members.contains(me.uid)) {
            throw new ApiError("您不在该群中");
        }
        return g;
    }

    /** SearchUserBean; account is the 必选号 the profile shows and searches by. */
    private static Map<String, Object> searchBean(Store store, User me, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("nickName", u.nickName);
        m.put("sex", u.sex);
        m.put("tag", u.tag);
        m.put("account", u.bxId());
        m.put("friend", u.uid.equals(me.uid) || store.areFriends(me.uid, u.uid));
        m.put("avatar", u.avatar);
        m.put("text", u.uid.equals(me.uid) ? "自己" : "");
        return m;
    }

    /** SortModel of a friend or member. */
    private static Map<String, Object> member(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("nickName", u.nickName);
        m.put("avatar", u.avatar);
        return m;
    }

    /** CreateGroupBean: the group with one user (the owner, or the one asking to join). */
    private static Map<String, Object> groupBean(Group g, User u, boolean exist) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", g.groupId);
        m.put("uid", u == null ? "" : u.uid);
        m.put("groupMember", String.valueOf(g.members.size()));
        m.put("groupName", g.groupName);
        m.put("groupPortrait", g.groupPortrait);
        m.put("nickName", u == null ? "" : u.nickName);
        m.put("avatar", u == null ? "" : u.avatar);
        m.put("isExist", exist);
        m.put("text", "");
        return m;
    }
}
