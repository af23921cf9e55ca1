// Backend stand-in handlers (part of the backend stand-in): SMS codes, login, register and passwords, profile, addresses, collections, complaints, feedback, reviews, photo wall, uploads and chat accounts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static server.Backend.A;
import static server.Backend.S;
import static server.Backend.SRV;
import static server.Backend.UP;
import static server.Backend.arr;
import static server.Backend.fail;
import static server.Backend.obj;
import static server.Backend.ok;
import static server.Backend.okList;
import static server.Backend.okPage;
import static server.Common.st;
import static server.Store.id;
import static server.Store.num;
import static server.Store.str;

final class Member {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Phones whose SMS code was checked (checkVerityCode), allowed one password reset. */
    private static final Set<String> verified = new HashSet<String>();

    private Member() {
    }

    static void register(final Backend b) {
        final String M = S + "member-api/member/";

        // ---- codes, login, register, passwords ----
        b.on(q -> {
            String phone = q.s("phone");
            if (!phone.matches("1\\d{10}")) return fail(1, "手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.smsCodes.put(phone, code);
            System.out.println("[backend] SMS to " + phone + ": " + str(st.one("config"), "smsSignature") + "验证码 " + code);
            return ok();
        }, M + "sendSms");
        b.on(q -> {
            String phone = q.s("phone");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            st.smsCodes.put("captcha:" + phone, code);
            System.out.println("[backend] captcha for " + phone + ": " + code);
            return ok(new com.google.gson.JsonPrimitive(captcha(code)));
        }, M + "checkCode");
        b.on(q -> {
            String phone = q.s("phone");
            if (!codeOk(phone, q.s("smscode", "code", "verityCode"))) return fail(1, "验证码错误");
            st.smsCodes.remove(phone); // a code signs in once
            JsonObject m = byPhone(phone);
            if (m == null) {
                m = st.add("members", obj("phone", phone, "username", phone, "nickname", "用户" + phone.substring(7), "password", "",
                        "imgpath", "", "gender", 1, "createdate", Store.now()));
            }
            return ok(arr(java.util.Collections.singletonList(profile(m))));
        }, M + "login");
        b.on(q -> {
            String phone = q.s("phone");
            if (!codeOk(phone, q.s("verityCode", "smscode"))) return fail(1, "验证码错误");
            if (byPhone(phone) != null) return fail(1, "该手机号已注册");
            if (q.s("password").length() < 6) return fail(1, "密码至少6位");
            String nick = q.s("nick", "name");
            JsonObject m = st.add("members", obj("phone", phone, "username", phone, "nickname", nick.isEmpty() ? "用户" + phone.substring(7) : nick,
                    "password", q.s("password"), "imgpath", "", "gender", 1, "createdate", Store.now()));
            JsonObject p = profile(m);
            p.addProperty("userName", str(m, "username"));
            p.addProperty("nick", str(m, "nickname"));
            return ok(p);
        }, M + "register");
        b.on(q -> {
            String phone = q.s("phone");
            if (!codeOk(phone, q.s("verityCode", "smscode"))) return fail(1, "验证码错误");
            verified.add(phone);
            return ok();
        }, M + "checkVerityCode");
        b.on(q -> {
            JsonObject m = byPhone(q.s("phone"));
            if (m == null) return fail(1, "该手机号未注册");
            if (!verified.remove(q.s("phone"))) return fail(1, "请先验证手机号");
            if (q.s("password").length() < 6) return fail(1, "密码至少6位");
            m.addProperty("password", q.s("password"));
            return ok();
        }, M + "forgetPassword");
        b.on(q -> {
            JsonObject m = Common.member(q.i("id", q.mid()));
            if (m == null) return fail(1, "用户不存在");
            if (!str(m, "password").equals(q.s("oldPassword"))) return fail(1, "原密码错误");
            if (q.s("password").length() < 6) return fail(1, "密码至少6位");
            m.addProperty("password", q.s("password"));
            return ok();
        }, M + "modifyPassword");
        b.on(q -> {
            JsonObject m = Common.member(q.i("id", 0));
            if (m == null) return fail(1, "用户不存在");
            for (String k : new String[]{"imgpath", "nickname", "address", "birth", "email", "age"}) {
                if (q.has(k)) m.addProperty(k, q.s(k));
            }
            if (q.has("gender")) m.addProperty("gender", q.i("gender", 1));
            return ok(profile(m));
        }, M + "update");
        b.on(q -> {
            if (!q.has("content")) return fail(1, "请填写反馈内容");
            st.add("feedback", obj("member", q.mid(), "sellerId", q.s("sellerId"), "name", q.s("name"), "phone", q.s("phone"),
                    "content", q.s("content"), "createdate", Store.now()));
            return ok();
        }, M + "saveFeedback");

        // ---- addresses ----
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject a : Common.where("addresses", "memberid", q.mid())) {
                out.add(Common.pick(a, "id", "areaid", "address", "areaname", "street", "consignee", "phone", "zipcode", "isdefault"));
            }
            return okList(q, out);
        }, M + "getReceiverList");
        b.on(q -> {
            int mid = q.mid();
            if (mid <= 0) return fail(401, "请先登录");
            if (!q.has("consignee") || !q.has("phone")) return fail(1, "请填写收货人和电话");
            JsonObject a = q.has("id") ? st.get("addresses", q.s("id")) : null;
            if (q.has("id") && (a == null || num(a, "memberid") != mid)) return fail(1, "地址不存在");
            if (a == null) a = st.add("addresses", obj("memberid", mid));
            for (String k : new String[]{"address", "areaname", "consignee", "phone", "street"}) a.addProperty(k, q.s(k));
            a.addProperty("areaid", q.i("areaid", 0));
            a.addProperty("zipcode", q.s("zipcode", "zipCode"));
            String d = q.s("isdefault");
            boolean def = d.equals("1") || d.equals("true") || Common.where("addresses", "memberid", mid).size() == 1;
            if (def) for (JsonObject o : Common.where("addresses", "memberid", mid)) o.addProperty("isdefault", false);
            a.addProperty("isdefault", def);
            return ok(obj("id", id(a)));
        }, M + "saveReceiver");
        b.on(q -> st.removeAll("addresses", q.arr("ids")) == 0 ? fail(1, "地址不存在") : ok(), M + "receiverDeleteByIds");

        // ---- complaints ----
        b.on(q -> {
            if (!q.has("content")) return fail(1, "请填写投诉内容");
            JsonObject c = st.add("complaints", obj("member", q.mid(), "shopinfoid", q.s("shopinfoid"), "name", q.s("name"),
                    "phone", q.s("phone"), "content", q.s("content"), "address", q.s("address"), "becomplained", q.s("becomplained"),
                    "platform", q.s("platform"), "productimages", q.s("productimages"), "status", 0, "createdate", Store.now(),
                    "processcontent", "", "acceptdate", "", "closeddate", ""));
            c.addProperty("sn", "S" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + String.format("%04d", id(c)));
            return ok(obj("id", id(c), "sn", str(c, "sn")));
        }, M + "suggest");
        b.on(q -> {
            List<JsonObject> out = Common.where("complaints", "member", q.mid());
            java.util.Collections.reverse(out);
            return okPage(q, out);
        }, M + "appfindAllPageSuggest");
        b.on(q -> {
            JsonObject c = st.get("complaints", q.s("id"));
            return c == null ? fail(1, "投诉不存在") : ok(c.deepCopy());
        }, M + "getSuggestDetail");

        // ---- collections ----
        final String SL = S + "shopline-api/shopline/";
        b.on(q -> {
            int mid = q.mid(), type = q.i("type", 0), target = q.i("becollectedid", 0);
            if (mid <= 0) return fail(401, "请先登录");
            String kind = Common.collectedKind(type);
            if (!kind.isEmpty() && st.get(kind, target) == null) return fail(1, "收藏对象不存在");
            JsonObject have = Common.collection(q, type, target);
            if (have.get("isCollection").getAsBoolean()) return ok(obj("id", num(have, "collectionId")));
            JsonObject c = st.add("collections", obj("memberid", mid, "becollectedid", target, "type", type, "createdate", Store.now()));
            return ok(obj("id", id(c)));
        }, SL + "saveCollection");
        b.on(q -> st.removeAll("collections", q.arr("ids")) == 0 ? fail(1, "收藏不存在") : ok(), SL + "collectionDeleteByIds");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            List<JsonObject> mine = Common.where("collections", "memberid", q.mid());
            java.util.Collections.reverse(mine);
            for (JsonObject c : mine) {
                JsonObject t = st.get(Common.collectedKind(num(c, "type")), num(c, "becollectedid"));
                String title = t == null ? "" : t.has("title") ? str(t, "title") : str(t, "name");
                String image = t == null ? "" : t.has("cover") ? str(t, "cover") : t.has("top_image") ? str(t, "top_image") : Common.first(t, "image");
                out.add(obj("id", id(c), "type", num(c, "type"), "becollectedid", num(c, "becollectedid"), "title", title, "image", image,
                        "articletype", t == null ? "" : str(t, "articletype")));
            }
            return okList(q, out);
        }, SL + "appfindAllPageSOnlineCollection");

        // ---- reviews ----
        b.on(Member::saveReview, A + "member-api/member/saveReview", SRV + "member-api/member/saveReview");
        b.on(q -> {
            String[] keys = {"goods", "scenicspotid", "articleid", "poiid", "shopinfoid"};
            List<JsonObject> all = new ArrayList<JsonObject>();
            for (String k : keys) {
                if (q.has(k)) {
                    all = Common.reviews(k, q.i(k, 0), null);
                    break;
                }
            }
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject r : all) out.add(Common.reviewItem(r));
            return okPage(q, out);
        }, A + "member-api/member/findAllReview");

        // ---- photo wall ----
        final String PW = M + "photoWall/";
        b.on(q -> {
            int mid = q.mid();
            List<JsonObject> all = q.i("type", 0) == 1 ? Common.where("graffiti", "member", mid) : st.all("graffiti");
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (int i = all.size() - 1; i >= 0; i--) out.add(graffiti(all.get(i), mid));
            // the wall counts pages from 0 and reads size as the rows on this page
            q.p.addProperty("page", q.i("page", 0) + 1);
            List<JsonObject> page = q.page(out);
            return ok(obj("list", arr(page), "size", page.size()));
        }, PW + "list");
        b.on(q -> {
            JsonObject g = st.get("graffiti", q.s("id"));
            if (g == null) return fail(1, "照片不存在");
            JsonObject o = graffiti(g, q.mid());
            JsonArray imgs = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("productImages")) imgs.add(obj("source", e.getAsString()));
            o.add("productImages", imgs);
            return ok(o);
        }, PW + "info");
        b.on(q -> {
            int mid = q.mid();
            if (mid <= 0) return fail(401, "请先登录");
            JsonObject g = st.get("graffiti", q.s("id"));
            if (g == null) return fail(1, "照片不存在");
            for (JsonObject l : Common.where("graffitiLikes", "graffiti", id(g))) if (num(l, "member") == mid) return fail(1, "已经点赞了哦");
            st.add("graffitiLikes", obj("graffiti", id(g), "member", mid));
            g.addProperty("likes", num(g, "likes") + 1);
            return ok(obj("likes", num(g, "likes")));
        }, PW + "like");
        b.on(q -> {
            int mid = q.mid();
            if (mid <= 0) return fail(401, "请先登录");
            JsonArray imgs = q.arr("productImages");
            if (imgs.size() == 0 && !q.has("content")) return fail(1, "请添加照片或文字");
            JsonObject g = st.add("graffiti", obj("member", mid, "type", 0, "title", q.s("content"), "productImages", imgs,
                    "createDate", Store.now(), "likes", 0));
            return ok(obj("id", id(g)));
        }, PW + "save");

        // ---- uploads, chat ----
        b.on(q -> {
            if (q.files.isEmpty()) return fail(1, "没有文件");
            StringBuilder urls = new StringBuilder();
            for (Store.Upload u : q.files) urls.append(urls.length() == 0 ? "" : ",").append(st.keep(u));
            return ok(obj("url", urls.toString()));
        }, UP + "common-api/common/uploadFiles");
        b.on(q -> {
            int mid = q.mid();
            if (mid <= 0) return fail(401, "请先登录");
            JsonObject m = Common.member(mid);
            if (!m.has("chatPassword")) m.addProperty("chatPassword", Long.toHexString(RANDOM.nextLong()));
            return ok(obj("adminName", str(st.one("config"), "adminName"), "memberName", "member" + mid,
                    "memberPassword", str(m, "chatPassword")));
        }, A + "member-api/member/chat/createChat");
        b.on(q -> ok(obj("adminName", q.s("adminName"), "memberName", q.s("memberName"), "memberPassword", "")),
                A + "member-api/member/chat/destoryChat");
    }

    private static boolean codeOk(String phone, String code) {
        String sent = st.smsCodes.get(phone);
        return sent != null && sent.equals(code);
    }

    private static JsonObject byPhone(String phone) {
        for (JsonObject m : st.all("members")) if (str(m, "phone").equals(phone)) return m;
        return null;
    }

    private static JsonObject profile(JsonObject m) {
        return Common.pick(m, "id", "username", "nickname", "phone", "imgpath", "gender", "birth", "email", "address", "age");
    }

    /** A captcha picture of the code (seven-segment digits), as base64 PNG text. */
    private static String captcha(String code) {
        int w = 100, h = 40;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xffffff);
        // segments a b c d e f g of each digit 0-9
        int[] seg = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        int[][] box = {{2, 0, 12, 3}, {12, 2, 3, 13}, {12, 16, 3, 13}, {2, 28, 12, 3}, {0, 16, 3, 13}, {0, 2, 3, 13}, {2, 14, 12, 3}};
        for (int i = 0; i < code.length(); i++) {
            int bits = seg[code.charAt(i) - '0'], x0 = 12 + i * 22, y0 = 5;
            for (int k = 0; k < 7; k++) {
                if ((bits >> k & 1) == 0) continue;
                for (int y = 0; y < box[k][3]; y++) {
                    for (int x = 0; x < box[k][2]; x++) px[(y0 + box[k][1] + y) * w + x0 + box[k][0] + x] = 0x333333;
                }
            }
        }
        return Base64.getEncoder().encodeToString(Store.png(w, h, px));
    }

    private static JsonObject graffiti(JsonObject g, int mid) {
        JsonObject m = Common.member(num(g, "member"));
        boolean liked = false;
        for (JsonObject l : Common.where("graffitiLikes", "graffiti", id(g))) liked |= num(l, "member") == mid;
        return obj("id", id(g), "url", Common.first(g, "productImages"), "title", str(g, "title"),
                "username", m == null ? "" : str(m, "nickname"), "imgpath", m == null ? "" : str(m, "imgpath"),
                "createDate", str(g, "createDate"), "likes", num(g, "likes"), "isLikes", liked);
    }

    /**
     * One endpoint for every review: a POI review (poiid), an order review (orderid, score) or a
     * specialty order review (reviewList with three scores). An order can be reviewed once, when done.
     */
    private static JsonObject saveReview(Backend.Req q) {
        int mid = q.mid();
        if (mid <= 0) return fail(401, "请先登录");
        JsonObject order = null;
        if (q.has("orderid")) {
            order = st.get("orders", q.s("orderid"));
            if (order == null || num(order, "member") != mid) return fail(1, "订单不存在");
            int s = num(order, "status");
            if (s != 9 && s != 7) return fail(1, "订单未完成，不能评价");
            if (order.get("isreviewed").getAsBoolean()) return fail(1, "订单已评价");
        }
        String shoptype = order == null ? null : new String[]{"", "ticket", "food", "hotel", "specialty", "group"}[num(order, "type")];
        List<JsonObject> made = new ArrayList<JsonObject>();
        if (q.has("reviewList")) {
            double score = (q.d("flavorscore", 5) + q.d("priscore", 5) + q.d("serscore", 5)) / 3;
            for (JsonElement e : q.arr("reviewList")) {
                JsonObject it = e.getAsJsonObject();
                made.add(st.add("reviews", obj("member", mid, "reviewtype", q.i("reviewtype", 4), "orderid", order == null ? 0 : id(order),
                        "shopinfoid", q.i("shopinfoid", order == null ? 0 : num(order, "shopid")), "shoptype", shoptype,
                        "goods", num(it, "goods"), "specificationid", num(it, "specificationid"), "type", num(it, "type"), "content", str(it, "content"),
                        "productimages", str(it, "productimages"), "score", Math.round(score * 10) / 10.0,
                        "flavorscore", q.d("flavorscore", 5), "priscore", q.d("priscore", 5), "serscore", q.d("serscore", 5),
                        "anonymous", q.i("anonymous", 0), "createdate", Store.now())));
            }
        } else {
            if (!q.has("content")) return fail(1, "请填写评价内容");
            JsonObject r = obj("member", mid, "reviewtype", q.i("reviewtype", order == null ? 6 : num(order, "type")),
                    "content", q.s("content"), "productimages", q.s("productimages"), "score", q.d("score", 5), "createdate", Store.now());
            if (q.has("poiid")) r.addProperty("poiid", q.i("poiid", 0));
            if (order != null) {
                r.addProperty("orderid", id(order));
                r.addProperty("shopinfoid", q.i("shopinfoid", num(order, "shopid")));
                r.addProperty("goods", q.i("goods", num(order, "goodsid")));
                r.addProperty("shoptype", shoptype);
                if (num(order, "type") == Shop.TICKET) {
                    JsonObject shop = st.get("ticketShops", num(order, "shopid"));
                    if (shop != null) r.addProperty("scenicspotid", num(shop, "scenicid"));
                }
            }
            made.add(st.add("reviews", r));
        }
        if (order != null) {
            order.addProperty("isreviewed", true);
            if (num(order, "status") == 7 && num(order, "type") != Shop.GOODS) order.addProperty("status", 9);
        }
        JsonObject first = made.get(0);
        JsonObject d = Common.pick(first, "id", "content", "createdate", "productimages", "score", "flavorscore", "priscore", "serscore",
                "orderid", "shopinfoid", "goods", "specificationid", "poiid");
        d.addProperty("member", mid);
        d.addProperty("type", num(first, "reviewtype"));
        return ok(d);
    }
}
