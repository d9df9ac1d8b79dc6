// Replacement backend, news area: news categories, lists and articles, reading and video rewards, daily sign-in, gold and the user logs.
package server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class NewsApi implements StubServer.Area {
    /** Gold for reading an article to the end of its countdown (once per article and user). */
    static final int READ_GOLD = 10;
    /** Gold for a watched task video (finishWatchTask type 1), at most VIDEO_TIMES a day. */
    static final int VIDEO_GOLD = 20;
    static final int VIDEO_TIMES = 5;
    /** Days of one sign-in round; day 10, 20 and 30 carry a gift. */
    static final int SIGN_DAYS = 30;
    /** Gold that goldCash turns into one yuan. */
    static final int GOLD_PER_YUAN = 100;

    /** Log types of /register/getUserLogByType. */
    public static final String LOG_CANDY = "0";
    public static final String LOG_CONTRIBUTION = "1";
    public static final String LOG_GOLD = "2";

    /** uid -> records, newest last. Other areas add theirs through {@link #log}. */
    private static final Map<String, List<Map<String, Object>>> LOGS = new ConcurrentHashMap<>();

    static final class Category {
        String type;
        String name;
    }

    static final class Article {
        String id;
        String category;
        int type;
        String title;
        String author_name;
        String date;
        String content;
    }

    static final class News {
        List<Category> types;
        List<Article> articles;
    }

    /** One user's sign-in round. */
    static final class SignIn {
        LocalDate last;
        int streak;
        int lastGold;
        int todayGold;
        boolean doubled;
    }

    private final Map<String, Set<String>> readRewards = new ConcurrentHashMap<>();
    /** uid -> {day, videos rewarded that day}. */
    private final Map<String, Object[]> videoRewards = new ConcurrentHashMap<>();
    private final Map<String, SignIn> signIns = new ConcurrentHashMap<>();

    /** Adds a record to the user's log of the given type (LOG_*): what it was for and the amount (negative when spent). */
    public static void log(User u, String type, String name, BigDecimal value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("name", name);
        m.put("time", System.currentTimeMillis() / 1000);
        m.put("value", value.toPlainString());
        LOGS.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(m);
    }

    static int dayGold(int day) {
        return day % 10 == 0 ? day * 10 : 10 + (day - 1) / 7 * 5;
    }

    private static void addGold(User u, int gold, String why) {
        u.gold = u.gold.add(BigDecimal.valueOf(gold));
        log(u, LOG_GOLD, why, BigDecimal.valueOf(gold));
    }

    @Override
    public void register(StubServer s) {
        Router r = s.router;
        News news = Data.json("news.json", new TypeToken<News>() { }.getType());
        String thumb = "http://" + System.getProperty("url.host", "127.0.0.1") + ":"
                + Integer.getInteger("server.http.port", 9000) + "/news/thumb.png";

        // InformationModel.toJournalism {} -> InformationBean (the categories, one tab each)
        r.post("/news/getType", req -> {
            List<Object> out = new ArrayList<>();
            for (Category c : news.types) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", c.type);
                m.put("name", c.name);
                out.add(m);
            }
            return Reply.list(out);
        });
        // TypeModel / ContextModel.tojournalitype {page (from 1; 0 reads as 1), limit, type} -> TypeBean
        r.post("/news/newsList", req -> {
            String category = req.need("type");
            int page = Math.max(1, req.num("page", 1));
            int limit = req.num("limit", 10);
            if (limit <= 0) {
                throw new ApiError("参数格式错误limit");
            }
            List<Article> in = new ArrayList<>();
            for (Article a : news.articles) {
                if (a.category.equals(category)) {
                    in.add(a);
                }
            }
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(in.size(), page * limit); i++) {
                Article a = in.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("type", a.type);
                m.put("title", a.title);
                m.put("author_name", a.author_name);
                m.put("date", a.date);
                m.put("thumbnail_pic_s", thumb);
                m.put("thumbnail_pic_s02", a.type >= 2 ? thumb : "");
                m.put("thumbnail_pic_s03", a.type >= 3 ? thumb : "");
                out.add(m);
            }
            return Reply.list(out);
        });
        // ContextModel.tocontext {newsId} -> ContextBean (resultlist[0] is the HTML)
        r.post("/news/getContent", req -> Reply.one(article(news, req.need("newsId")).content));
        r.get("/news/thumb.png", req -> new Reply.Raw(Data.bytes("news-thumb.png"), "image/png"));

        // ContextModel.toGoldTask {type "0", newsId}: reading reward, once per article;
        // TasksModel.toGoldTask {type "1", newsId ""}: a watched video, VIDEO_TIMES a day -> GoldBean
        r.post("/task/finishWatchTask", req -> {
            User u = req.user();
            String type = req.need("type");
            int gold;
            if (type.equals("0")) {
                Article a = article(news, req.need("newsId"));
                Set<String> read = readRewards.computeIfAbsent(u.uid, k -> new HashSet<>());
                if (!read.add(a.id)) {
                    throw new ApiError("该资讯的阅读奖励已领取");
                }
                gold = READ_GOLD;
                addGold(u, gold, "阅读资讯");
            } else if (type.equals("1")) {
                LocalDate today = LocalDate.now();
                Object[] v = videoRewards.get(u.uid);
                int times = v != null && today.equals(v[0]) ? (Integer) v[1] : 0;
                if (times >= VIDEO_TIMES) {
                    throw new ApiError("今日观看视频奖励已达上限");
                }
                videoRewards.put(u.uid, new Object[]{today, times + 1});
                gold = VIDEO_GOLD;
                addGold(u, gold, "观看视频");
            } else {
                throw new ApiError("参数格式错误type");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gold", gold);
            m.put("contributionValue", 0);
            return Reply.one(m);
        });
        // SigninModel.toSignin, CandiesModel {} -> SignBean / CandiesBean
        r.post("/task/getUserSignInInfo", req -> {
            User u = req.user();
            SignIn si = signIns.get(u.uid);
            LocalDate today = LocalDate.now();
            boolean signedToday = si != null && today.equals(si.last);
            boolean signedYesterday = si != null && today.minusDays(1).equals(si.last);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("continuityNum", String.valueOf(signedToday || signedYesterday ? si.streak : 0));
            m.put("todayGold", String.valueOf(signedToday ? si.todayGold : 0));
            m.put("goldCount", u.gold.toPlainString());
            m.put("isSignIn", signedToday);
            m.put("yesterday", signedYesterday || (signedToday && si.streak > 1) ? "1" : "0");
            List<Object> days = new ArrayList<>();
            for (int d = 1; d <= SIGN_DAYS; d++) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("dayNum", d);
                day.put("goldNum", dayGold(d));
                days.add(day);
            }
            m.put("dayList", days);
            return Reply.one(m);
        });
        // SigninModel.toDaySignin {} -> DaySiginBean (resultlist[0] is the gold), once a day
        r.post("/task/signIn", req -> {
            User u = req.user();
            LocalDate today = LocalDate.now();
            SignIn si = signIns.computeIfAbsent(u.uid, k -> new SignIn());
            if (today.equals(si.last)) {
                throw new ApiError("今日已签到");
            }
            si.streak = today.minusDays(1).equals(si.last) && si.streak < SIGN_DAYS ? si.streak + 1 : 1;
            si.last = today;
            si.lastGold = dayGold(si.streak);
            si.todayGold = si.lastGold;
            si.doubled = false;
            addGold(u, si.lastGold, "签到");
            return Reply.one(si.lastGold);
        });
        // SigninModel.toDoubleSignin {} -> DayDoubleBean: today's sign-in gold once more, once
        r.post("/task/extraGold", req -> {
            User u = req.user();
            SignIn si = signIns.get(u.uid);
            if (si == null || !LocalDate.now().equals(si.last)) {
                throw new ApiError("今日还未签到");
            }
            if (si.doubled) {
                throw new ApiError("今日已领取双倍奖励");
            }
            si.doubled = true;
            si.todayGold += si.lastGold;
            addGold(u, si.lastGold, "签到双倍奖励");
            return Reply.one(si.lastGold);
        });

        // EarningsModel.toGold {} -> EarningBean (resultlist[0].gold)
        r.post("/register/getUserGold", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gold", req.user().gold.toPlainString());
            return Reply.one(m);
        });
        // EarningsModel / CandiesModel.toCandies {type, page (from 0), limit} -> ContriBean, newest first
        r.post("/register/getUserLogByType", req -> {
            User u = req.user();
            String type = req.need("type");
            int page = Math.max(0, req.num("page", 0));
            int limit = req.num("limit", 10);
            if (limit <= 0) {
                throw new ApiError("参数格式错误limit");
            }
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> m : LOGS.getOrDefault(u.uid, new ArrayList<>())) {
                if (type.equals(m.get("type"))) {
                    all.add(0, m);
                }
            }
            List<Object> out = new ArrayList<>();
            for (int i = page * limit; i < Math.min(all.size(), (page + 1) * limit); i++) {
                out.add(new LinkedHashMap<>(all.get(i)));
            }
            return Reply.list(out);
        });
        // EarningsModel.toGoldCash {} -> DatumBean: whole hundreds of gold into the balance (yuan)
        r.post("/register/goldCash", req -> {
            User u = req.user();
            BigDecimal yuan = u.gold.divideToIntegralValue(BigDecimal.valueOf(GOLD_PER_YUAN));
            if (yuan.signum() <= 0) {
                throw new ApiError("金币不足" + GOLD_PER_YUAN + "，无法兑换");
            }
            BigDecimal spent = yuan.multiply(BigDecimal.valueOf(GOLD_PER_YUAN));
            u.gold = u.gold.subtract(spent);
            u.balance = u.balance.add(yuan);
            log(u, LOG_GOLD, "金币兑换", spent.negate());
            return Reply.one(yuan.toPlainString());
        });
    }

    private static Article article(News news, String id) {
        for (Article a : news.articles) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw new ApiError("资讯不存在");
    }
}
