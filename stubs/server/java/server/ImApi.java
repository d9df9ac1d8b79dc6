// Replacement backend, chat area (/im/..., /imOpenApi/...): binding the chat connection, chat uploads.
package server;

import java.util.ArrayList;
import java.util.List;

public class ImApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        Store store = s.store;
        Router r = s.router;

        // MainModel.addChannelGroup {serverId} -> LoginBean: the chat connection with that serverId is this user's
        r.post("/im//addChannelGroup", req -> {
            User u = req.user();
            String serverId = req.need("serverId");
            if (!s.chat.bind(serverId, u.uid)) {
                throw new ApiError("连接不存在,请重新连接");
            }
            return Reply.one(serverId);
        });
        // UploadFileService: part(s) "file" -> BaseResultListBean<String>, resultlist = the URLs
        r.post("/imOpenApi/uploadFile", req -> {
            req.user();
            List<String> urls = new ArrayList<>();
            for (Request.Part p : req.parts("file")) {
                urls.add(s.files.put(p));
            }
            if (urls.isEmpty()) {
                throw new ApiError("请选择文件");
            }
            return Reply.list(urls);
        });
        // GroupHeadModel: part "groupId" (plain) + part "file" -> BaseResultListBean<String>; the owner's new group portrait
        r.post("/imOpenApi/uploadGroupImg", req -> {
            User u = req.user();
            String groupId = req.form("groupId");
            Group g = groupId == null ? null : store.groups.get(groupId);
            if (g == null) {
                throw new ApiError("群不存在");
            }
            if (!u.uid.equals(g.owner)) {
                throw new ApiError("只有群主可以修改群头像");
            }
            g.groupPortrait = s.files.put(req.part("file"));
            return Reply.one(g.groupPortrait);
        });
    }
}
