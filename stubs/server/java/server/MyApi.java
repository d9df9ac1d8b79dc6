// Replacement backend, "my" area (profile, wallet, tasks, members: /task/..., profile parts of /register/..., /openApi/...).
package server;

public class MyApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        Router r = s.router;

        // HeadportraitModel.requestHead: part "file" -> HeadImgBean, resultlist[0] = the URL
        r.post("/openApi/uploadFile", req -> {
            req.user();
            return Reply.one(s.files.put(req.part("file")));
        });
    }
}
