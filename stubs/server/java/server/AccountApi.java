// Replacement backend, account area: sign-up, sign-in (password, one-time code), user info, password reset, agreement pages.
package server;

import java.util.Map;

public class AccountApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        Store store = s.store;
        Router r = s.router;

        // RegisterModel.toGetcode {phone} -> RegisterBean
        r.post("/register/getVerificationCode", req -> {
            String phone = phone(req.need("phone"));
            if (store.byAccount(phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            store.sendCode("register", phone);
            return Reply.empty();
        });
        // RegisterModel.toRequires {account, password, code[, inviteCode]} -> RegisterBean
        r.post("/register/register", req -> {
            String account = phone(req.need("account"));
            String password = req.need("password");
            if (store.byAccount(account) != null) {
                throw new ApiError("该手机号已注册");
            }
            store.useCode("register", account, req.need("code"));
            String invite = req.str("inviteCode");
            User u = store.register(account, password, invite == null || invite.trim().isEmpty() ? null : invite.trim());
            return Reply.one(u.uid);
        });
        // LoginModel.toRequires {account, password} -> UserInfoBean (resultlist[0] with token)
        r.post("/register/login", req -> {
            User u = store.byAccount(req.need("account"));
            if (u == null) {
                throw new ApiError("账号不存在");
            }
            if (!u.password.equals(req.need("password"))) {
                throw new ApiError("密码错误");
            }
            return signedIn(store, u);
        });
        // MyModel, MoneyModel, CandiesModel, ... {} with the session -> UserInfoBean
        r.post("/register/getUserInfo", req -> Reply.one(req.user().info()));
        // ForgetModel.tocodeLogin {phone} -> LoginCodeBean
        r.post("/register/getLoginCode", req -> {
            String phone = phone(req.need("phone"));
            if (store.byAccount(phone) == null) {
                throw new ApiError("账号不存在");
            }
            store.sendCode("login", phone);
            return Reply.empty();
        });
        // ForgetModel.toscodelogin {account, code} -> LoginBean (resultlist[0] is the token)
        r.post("/register/codeLogin", req -> {
            String account = req.need("account");
            User u = store.byAccount(account);
            if (u == null) {
                throw new ApiError("账号不存在");
            }
            store.useCode("login", account, req.need("code"));
            return Reply.one(store.signIn(u));
        });
        // ChangeModel.toscodechange, SafetyModel {phone} -> ForgerBean
        r.post("/register/getForgetCode", req -> {
            String phone = phone(req.need("phone"));
            if (store.byAccount(phone) == null) {
                throw new ApiError("账号不存在");
            }
            store.sendCode("forget", phone);
            return Reply.empty();
        });
        // ChangeModel.tochangelogin, SafetyModel {account, code, password} -> RegisterBean
        r.post("/register/changePassword", req -> {
            String account = req.need("account");
            User u = store.byAccount(account);
            if (u == null) {
                throw new ApiError("账号不存在");
            }
            String password = req.need("password");
            store.useCode("forget", account, req.need("code"));
            u.password = password;
            return Reply.one(u.uid);
        });
        // LoginModel.toAliRequires: no Alipay sign-in here
        r.post("/register/aliLogin", req -> {
            throw new ApiError("暂不支持支付宝登录");
        });
        // ProtocolActivity: the two agreement pages
        r.get("/mall-server/nda.html", req -> Reply.Raw.html(Data.text("nda.html")));
        r.get("/mall-server/user_agreement.html", req -> Reply.Raw.html(Data.text("user_agreement.html")));
    }

    static Object signedIn(Store store, User u) {
        Map<String, Object> info = u.info();
        info.put("token", store.signIn(u));
        return Reply.one(info);
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        return phone;
    }
}
