// Backend stand-in handlers (part of the backend stand-in): configuration, areas, home feed, articles, scenic areas and spots, routes, maps and POIs, SOS, weather, passenger flow and app update.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.Backend.A;
import static server.Backend.arr;
import static server.Backend.fail;
import static server.Backend.obj;
import static server.Backend.ok;
import static server.Backend.okList;
import static server.Backend.okPage;
import static server.Common.st;
import static server.Store.dbl;
import static server.Store.id;
import static server.Store.num;
import static server.Store.str;

final class Content {

    private Content() {
    }

    static void register(final Backend b) {
        Common.st = b.store;
        final String R = A + "resource-api/resource/";
        final String SL = A + "shopline-api/shopline/";

        // ---- configuration and dictionaries ----
        b.on(q -> ok(st.one("config")), R + "sGeneralConfiguration/findAll");
        b.on(q -> ok(new com.google.gson.JsonPrimitive(st.one("viewConfig").toString())), R + "sViewConfigurationController/showView");
        b.on(q -> {
            JsonObject a = st.get("areas", st.db.get("defaultArea").getAsInt());
            return ok(Common.pick(a, "id", "name", "type"));
        }, R + "getCityInfo");
        b.on(q -> ok(dictionary(q.s("groupCode", "groupcode"))), SL + "getDicAllByGroupCode", SL + "getDictionaryByGroupCode");
        b.on(q -> {
            JsonElement e = st.one("screens").get(q.s("type"));
            JsonArray out = new JsonArray();
            if (e != null) for (JsonElement s : e.getAsJsonArray()) out.add(Common.pick(s.getAsJsonObject(), "groupcode", "groupname"));
            return ok(out);
        }, SL + "getGroupCodeByType");
        b.on(q -> ok(arr(st.all("specialtyCategories"))), SL + "getSpecialtyCategory");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject f : st.all("functions")) {
                if (!q.has("type") || q.s("type").equals("func") || str(f, "type").equals(q.s("type"))) {
                    JsonObject o = f.deepCopy();
                    if (!o.has("poitype")) o.addProperty("poitype", "");
                    out.add(o);
                }
            }
            return ok(arr(out));
        }, R + "function/getByType", R + "function/getFunctionList");

        // ---- areas ----
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject a : Common.named(q, st.all("areas"), "name", "name")) out.add(Common.pick(a, "id", "name", "type", "cover"));
            return ok(arr(out));
        }, R + "getCityInfoList");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            if (!q.has("pId")) {
                for (JsonObject p : st.all("provinces")) out.add(Common.pick(p, "id", "name", "fullname"));
            } else {
                for (JsonObject a : Common.where("areas", "pid", q.i("pId", 0))) out.add(Common.pick(a, "id", "name", "fullname"));
            }
            for (JsonObject o : out) o.addProperty("check", false);
            return ok(arr(out));
        }, SL + "area/sArealist");
        b.on(q -> ok(arr(st.all("areas"))), SL + "area/getAllAreaList");
        b.on(q -> {
            JsonArray cities = new JsonArray(), scenics = new JsonArray();
            for (JsonObject a : Common.named(q, st.all("areas"), "name", "name")) cities.add(Common.pick(a, "id", "name", "type", "cover", "aword"));
            for (JsonObject s : Common.named(q, st.all("scenics"), "name", "name")) scenics.add(Common.pick(s, "id", "name", "cover", "content"));
            return ok(obj("cityList", cities, "scenicList", scenics));
        }, R + "getCityAndScenicList");
        b.on(Content::destination, R + "getDestinationGroupPage");

        // ---- home feed, banners ----
        b.on(Content::newIndex, R + "newIndex");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject o : Common.where(st.all("banners"), "position", q.s("position"))) {
                out.add(Common.pick(o, "id", "cover", "linktype", "inlinkinfo", "outlinkaddress"));
            }
            return ok(arr(out));
        }, R + "banner/findByPosition");
        b.on(q -> {
            JsonArray list = new JsonArray();
            String pos = q.s("position");
            for (JsonObject o : st.all("banners")) {
                if (pos.isEmpty() || pos.equals("-1") || str(o, "position").equals(pos)) list.add(obj("path", str(o, "cover")));
            }
            return ok(obj("list", list));
        }, R + "banner/getLineImage");

        // ---- articles ----
        b.on(Content::articleList, R + "findArticleList");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject a : Common.where(st.all("articles"), "articletype", q.s("articletype", "articleType"))) out.add(article(a));
            return ok(arr(out));
        }, R + "article/findByArticleType");
        b.on(q -> {
            List<JsonObject> all = q.has("articletype") ? Common.where(st.all("articles"), "articletype", q.s("articletype"))
                    : redEnvelopes();
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject a : all) out.add(redEnvelope(a));
            return okList(q, out);
        }, R + "article/getArticleList");
        b.on(q -> {
            JsonObject a = st.get("articles", q.s("id"));
            if (a == null) return fail(1, "文章不存在");
            a.addProperty("viewCount", num(a, "viewCount") + 1);
            JsonObject o = redEnvelope(a);
            o.addProperty("viewCount", num(a, "viewCount"));
            o.add("collection", Common.collection(q, 8, id(a)));
            o.addProperty("collectionCount", Common.collectionCount(8, id(a)));
            o.add("likePrise", likePrise(q, "article", id(a)));
            return ok(o);
        }, R + "article/getArticleInfo");
        b.on(q -> {
            JsonObject a = st.get("articles", q.s("id", "inlinkinfo"));
            return a == null ? fail(1, "文章不存在") : ok(obj("id", id(a), "articletype", str(a, "articletype")));
        }, R + "article/getAppArticleDetail");
        b.on(q -> {
            JsonObject a = st.get("articles", q.s("id"));
            return a == null ? fail(1, "文章不存在") : ok(obj("id", id(a), "title", str(a, "title"), "content", str(a, "content"),
                    "createDate", str(a, "publishtime"), "cover", str(a, "cover"), "articletype", str(a, "articletype")));
        }, R + "getArticleDetail", R + "article/getFoodDetail", R + "article/getNoticeDetail");
        b.on(q -> {
            JsonObject a = st.get("articles", q.s("id"));
            return a == null ? fail(1, "文章不存在") : ok(obj("title", str(a, "title"), "image", str(a, "cover"),
                    "content", Common.contentList(str(a, "title"), str(a, "content"))));
        }, R + "article/getSpecialtyDetail");
        b.on(q -> {
            JsonObject a = st.get("articles", q.s("id"));
            return a == null ? fail(1, "攻略不存在") : ok(obj("name", str(a, "title"), "top_image", str(a, "cover"),
                    "content", Common.contentList(str(a, "title"), str(a, "content"))));
        }, R + "article/getStrategyDetail");
        b.on(q -> {
            List<JsonObject> all = Common.inArea(q, Common.where(st.all("articles"), "articletype", "strategy"));
            String official = "";
            JsonArray list = new JsonArray();
            for (JsonObject a : all) {
                if (a.has("official") && a.get("official").getAsBoolean() && official.isEmpty()) official = str(a, "title");
                else if (str(a, "title").contains(q.s("title").trim())) list.add(Common.pick(a, "id", "title", "cover", "aword"));
            }
            return ok(obj("officialStrategy", official, "strategyList", list));
        }, R + "article/findStrategyList");
        b.on(q -> {
            // categoryId: 0 ticket, 1 hotel, 2 food, 3 goods, 4 group tour (CategoryListCallback.Type)
            String[] groups = {"scenicLevel", "hotelGrade", "foodCategory", "specialtyCategory", "tripDays"};
            int c = q.i("categoryId", 2);
            if (c < 0 || c >= groups.length) return fail(1, "没有该分类");
            JsonArray cats = new JsonArray();
            int i = 1;
            for (JsonElement e : st.one("dictionary").getAsJsonArray(groups[c])) {
                cats.add(obj("id", i++, "name", str(e.getAsJsonObject(), "value"), "code", str(e.getAsJsonObject(), "code")));
            }
            return ok(obj("list", cats));
        }, R + "article/getCategoryList");
        b.on(q -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : st.all("helpFiles")) list.add(Common.pick(h, "id", "name", "path"));
            return ok(obj("list", list));
        }, R + "article/helpFileList");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject t : Common.named(q, st.all("travels"), "title", "title", "name")) {
                out.add(Common.pick(t, "id", "title", "top_image", "userName", "useImage", "create_date"));
            }
            return okPage(q, out);
        }, R + "findTravelsList");
        b.on(q -> {
            JsonObject t = st.get("travels", q.s("id"));
            if (t == null) return fail(1, "游记不存在");
            JsonObject o = Common.pick(t, "id", "title", "top_image", "userName", "useImage", "create_date");
            o.add("content", Common.contentList(str(t, "title"), str(t, "content")));
            return ok(o);
        }, R + "getTravelsDetail");
        b.on(q -> {
            JsonObject s = st.one("survey").deepCopy();
            return ok(s);
        }, R + "getSurvey");

        // ---- scenic areas, spots, routes ----
        b.on(Content::scenicPage, R + "getScenicGroupPage");
        b.on(q -> {
            JsonObject s = st.get("spots", q.s("id"));
            return s == null ? fail(1, "景点不存在") : ok(Common.pick(s, "id", "name", "cover", "image", "content", "commentarych", "latitude", "longitude"));
        }, R + "findScenicSpotDetails");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject s : Common.where("spots", "scenicid", q.i("scenicid", q.i("scenicId", 0)))) {
                out.add(Common.pick(s, "id", "name", "cover", "content"));
            }
            return okPage(q, out);
        }, R + "findScenicSpotList");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject s : Common.named(q, Common.inArea(q, st.all("scenics")), "name", "name")) {
                out.add(Common.pick(s, "id", "name", "cover", "level", "url720"));
            }
            return okPage(q, out);
        }, R + "findFullScenicList");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject s : Common.byDistance(q, Common.named(q, Common.inArea(q, st.all("scenics")), "name", "name"))) {
                List<JsonObject> rv = Common.reviews("scenicspotid", id(s), null);
                JsonObject o = Common.pick(s, "id", "name", "cover", "aword", "latitude", "longitude", "level");
                o.addProperty("distance", Common.distText(q, s));
                o.addProperty("reviewScore", Common.score(rv, s));
                o.addProperty("reviewCount", rv.size());
                o.addProperty("shopId", num(s, "shopid"));
                o.addProperty("poiId", id(s));
                o.addProperty("poiTye", "scenic");
                out.add(o);
            }
            return okPage(q, out);
        }, R + "findScenicList");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            List<JsonObject> all = Common.screened(q, "8", Common.named(q, Common.inArea(q, st.all("routes")), "name", "name"));
            for (JsonObject r : all) out.add(Common.pick(r, "id", "name", "cover", "aword"));
            return okList(q, out);
        }, R + "findRouteList");
        b.on(Content::routeDetail, R + "getRouteDetail");
        b.on(q -> {
            // the app sends the id of a route POI (an in-park map's 路线 row): its route's stops
            JsonObject rp = st.get("pois", q.s("id"));
            JsonObject r = rp == null ? null : st.get("routes", num(rp, "routeId"));
            if (r == null) return fail(1, "线路不存在");
            JsonArray days = new JsonArray();
            int n = 0;
            for (JsonElement d : r.getAsJsonArray("dayList")) {
                JsonArray list = new JsonArray();
                for (JsonElement e : d.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject p = e.getAsJsonObject();
                    list.add(obj("id", ++n, "type", "spot", "name", str(p, "name"), "a_word", str(p, "aword"), "cover", str(p, "cover"),
                            "audio", str(p, "audio"), "latitude", dbl(p, "latitude"), "longitude", dbl(p, "longitude")));
                }
                days.add(obj("day", str(d.getAsJsonObject(), "day"), "list", list));
            }
            return ok(obj("list", days));
        }, R + "getRouteDetailInMap");
        b.on(q -> {
            int mid = q.mid();
            if (mid <= 0) return fail(401, "请先登录");
            for (JsonObject p : st.all("praises")) {
                if (num(p, "memberid") == mid && num(p, "resourceid") == q.i("resourceid", 0)
                        && str(p, "resourcetype").equals(q.s("resourcetype"))) return ok(obj("id", id(p)));
            }
            JsonObject p = st.add("praises", obj("memberid", mid, "resourceid", q.i("resourceid", 0),
                    "resourcetype", q.s("resourcetype"), "createdate", Store.now()));
            return ok(obj("id", id(p)));
        }, R + "saveLikePraise");
        b.on(q -> st.removeAll("praises", q.arr("ids")) == 0 ? fail(1, "点赞不存在") : ok(obj("id", 0)), R + "deleteLikePraise");

        // ---- maps and POIs ----
        b.on(q -> {
            List<JsonObject> types = new ArrayList<JsonObject>();
            int scenic = q.i("scenicid", q.i("scenicId", 0));
            for (JsonObject t : st.all("poiTypes")) {
                for (JsonObject p : Common.where(st.all("pois"), "type", str(t, "type"))) {
                    if (num(p, "scenicid") == scenic) {
                        types.add(obj("name", str(t, "name"), "type", str(t, "type"), "png", str(t, "png")));
                        break;
                    }
                }
            }
            return ok(arr(types));
        }, R + "findPoiTypeByScenicId");
        b.on(q -> {
            List<JsonObject> all = Common.byDistance(q, poisOfType(q));
            if (q.has("scenicId")) all = Common.where(all, "scenicid", q.s("scenicId"));
            else all = Common.inArea(q, all);
            return ok(poiPage(q, all, q.has("scenicId") ? q.i("scenicId", 0) : q.i("areaType", 0) == 4 ? q.i("areaId", 0) : 0));
        }, R + "findPoiList");
        b.on(q -> ok(poiPage(q, Common.byDistance(q, poisOfType(q)), 0)), R + "poi/findNearby");
        b.on(q -> {
            List<JsonObject> all = Common.byDistance(q, Common.named(q, poisOfType(q), "name", "searchName", "name"));
            JsonArray list = new JsonArray();
            for (JsonObject p : q.page(all)) {
                JsonObject o = poi(q, p);
                o.addProperty("distance", (int) Math.round(Common.metres(q, p)));
                list.add(o);
            }
            return ok(obj("list", list, "size", all.size()));
        }, R + "poi/searchPoi");
        b.on(q -> {
            JsonObject p = st.get("pois", q.s("id", "poiId"));
            if (p == null) return fail(1, "地点不存在");
            List<JsonObject> rv = Common.reviews("poiid", id(p), null);
            JsonObject o = poi(q, p);
            o.addProperty("content", str(p, "content"));
            o.add("reviewList", Common.reviewItems(rv));
            return ok(o);
        }, R + "poi/findPoiDetailById");

        // ---- SOS ----
        b.on(q -> {
            JsonObject s = st.add("sos", obj("longitude", q.d("longitude", 0), "latitude", q.d("latitude", 0),
                    "address", q.s("address"), "phone", q.s("phone"), "status", q.i("status", 0), "result", q.s("result"),
                    "createdate", Store.now()));
            System.out.println("[backend] SOS report " + s);
            return ok(obj("id", id(s)));
        }, R + "Bailout/saveBailoutInfo");
        b.on(q -> ok(obj("hospital", nearestHelp(q, "hospital"), "policeStation", nearestHelp(q, "police"))), R + "Bailout/getBailoutInfo");

        // ---- weather, passenger flow, search, service questions ----
        b.on(q -> {
            for (JsonObject w : st.all("weather")) {
                // the app sends the area name with every "市" removed
                if (str(w, "city").replace("市", "").equals(q.s("city").replace("市", "")) || (!q.has("city") && w == st.all("weather").get(0))) {
                    JsonObject d = Common.pick(w, "wendu", "shidu", "pm25", "pm10", "quality", "ganmao", "forecast");
                    return ok(obj("cityInfo", obj("city", str(w, "city")), "data", d, "date", Store.today(0)));
                }
            }
            return fail(1, "没有该城市的天气");
        }, R + "weather/getWeather");
        final String BD = A + "bigdata-api/bigdata/tbWCheckdetail/";
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject f : st.all("flows")) out.add(flow(q, f));
            out.sort((x, y) -> Integer.compare(num(y, "CurrentSceNum"), num(x, "CurrentSceNum")));
            return ok(arr(out));
        }, BD + "scenicHottest");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject f : st.all("flows")) out.add(flow(q, f));
            out.sort((x, y) -> Double.compare(dbl(x, "distanceMetres"), dbl(y, "distanceMetres")));
            return ok(arr(out));
        }, BD + "scenicLately");
        b.on(Content::search, A + "common-api/common/search/queryHitByPage");
        for (String t : new String[]{"scenic", "route", "article", "shop", "goods", "destination"}) {
            b.on(Content::search, A + "common-api/common/search/" + t + "/queryHitByPage");
        }
        b.on(q -> {
            String text = q.s("content");
            for (JsonObject k : st.all("questions")) {
                boolean hit = text.contains(str(k, "question"));
                for (JsonElement w : k.getAsJsonArray("keywords")) hit |= text.contains(w.getAsString());
                if (hit) return ok(obj("answer", str(k, "answer"), "question", str(k, "question")));
            }
            return ok(obj("answer", st.db.get("defaultAnswer").getAsString(), "question", ""));
        }, A + "member-api/member/problemsLibrary/replyQuestion");

        // ---- app update (GET with query) ----
        b.on(q -> {
            JsonObject v = st.one("version");
            if (q.has("appName") && !q.s("appName").equals(str(v, "appName"))) return fail(1, "unknown app");
            JsonObject o = version(v);
            o.addProperty("versionUpdate", num(v, "appVersion") > q.i("appVersion", 0));
            return o;
        }, "www.update-host.example/updateadmin/admin/version/getApk/checkVersion.jhtml");
        b.on(q -> {
            JsonObject v = st.one("version");
            return q.i("id", 0) == num(v, "id") ? version(v) : fail(1, "no such version");
        }, "update-server.example/admin/admin/version/getApk/getVersionUrl.jhtml");
    }

    // ---- helpers ----

    private static JsonArray dictionary(String group) {
        JsonElement e = st.one("dictionary").get(group);
        JsonArray out = new JsonArray();
        if (e != null) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject().deepCopy();
                o.addProperty("groupcode", group);
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject article(JsonObject a) {
        JsonObject o = Common.pick(a, "id", "title", "cover", "content", "publishtime", "aword", "author", "articletype");
        o.addProperty("createtime", str(a, "publishtime"));
        o.addProperty("articleType", str(a, "articletype"));
        return o;
    }

    private static List<JsonObject> redEnvelopes() {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject a : st.all("articles")) if (a.has("redpacket")) out.add(a);
        return out;
    }

    private static JsonObject redEnvelope(JsonObject a) {
        JsonObject o = article(a);
        o.addProperty("articletypename", str(a, "articletype"));
        o.addProperty("cityid", str(a, "cityid"));
        o.addProperty("languagetype", "Chinese");
        o.addProperty("image", str(a, "cover"));
        o.addProperty("scenicid", str(a, "scenicid"));
        o.addProperty("couponidStr", a.has("coupons") ? a.get("coupons").toString().replaceAll("[\\[\\]]", "") : "");
        return o;
    }

    private static JsonObject articleList(Backend.Req q) {
        List<JsonObject> all = st.all("articles");
        String type = q.s("articleType", "articletype");
        if (!type.isEmpty()) all = Common.where(all, "articletype", type);
        all = Common.named(q, Common.inArea(q, all), "title", "title");
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject a : all) out.add(article(a));
        return okPage(q, out);
    }

    /** The sections of a home template, each filled with the records of its kind. */
    private static JsonObject newIndex(Backend.Req q) {
        JsonElement t = st.one("templates").get(q.s("type"));
        if (t == null) return fail(1, "没有该模板");
        JsonArray sections = new JsonArray();
        for (JsonElement e : t.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            String kind = str(s, "kind");
            List<JsonObject> items = Common.inArea(q, st.all(kind));
            if (s.has("articletype")) items = Common.where(items, "articletype", str(s, "articletype"));
            JsonArray list = new JsonArray();
            for (JsonObject r : items) list.add(resource(q, kind, str(s, "resourceType"), r));
            sections.add(obj("name", str(s, "name"), "formtypecode", str(s, "formtypecode"), "moreurl", str(s, "moreurl"),
                    "resourceList", list));
        }
        JsonObject o = ok(sections);
        o.addProperty("count", sections.size());
        return o;
    }

    /** One record as a home-feed resource (title, cover, price, score ...). */
    static JsonObject resource(Backend.Req q, String kind, String resourceType, JsonObject r) {
        JsonObject o = obj("id", id(r), "resourceType", resourceType,
                "title", r.has("title") ? str(r, "title") : str(r, "name"), "subTitle", str(r, "aword"),
                "cover", r.has("cover") ? str(r, "cover") : Common.first(r, "image"), "articleType", str(r, "articletype"));
        if (r.has("latitude")) o.addProperty("distance", Common.distText(q, r));
        if (kind.equals("hotels")) o.addProperty("price", Shop.minPrice(Common.where("hotelRooms", "shopinfoid", id(r)), "price"));
        if (kind.equals("foods")) o.addProperty("price", dbl(r, "avgprice"));
        if (kind.equals("specialties")) {
            o.addProperty("price", Shop.minPrice(Shop.specs(r), "price"));
            o.addProperty("sales", str(r, "sales"));
            o.addProperty("praiseRate", str(r, "praiseRate"));
        }
        List<JsonObject> rv = Shop.reviewsOf(kind, id(r));
        o.addProperty("score", Common.score(rv, r));
        o.addProperty("reviewCount", rv.size());
        for (String k : new String[]{"price", "sales", "praiseRate", "distance"}) if (!o.has(k)) o.addProperty(k, k.equals("price") ? "0" : "");
        return o;
    }

    private static JsonObject destination(Backend.Req q) {
        int city = q.i("id", q.i("areaId", st.db.get("defaultArea").getAsInt()));
        JsonArray strategies = new JsonArray(), scenics = new JsonArray(), festivals = new JsonArray();
        JsonArray eatArticles = new JsonArray(), shops = new JsonArray(), hotels = new JsonArray();
        JsonArray buyArticles = new JsonArray(), goods = new JsonArray();
        for (JsonObject a : Common.where("articles", "cityid", city)) {
            String t = str(a, "articletype");
            JsonObject o = Common.pick(a, "id", "title", "cover", "aword", "content");
            if (t.equals("strategy")) strategies.add(o);
            if (t.equals("festival")) festivals.add(o);
            if (t.equals("recfood")) eatArticles.add(o);
            if (t.equals("localspecialty")) buyArticles.add(o);
        }
        for (JsonObject s : Common.where("scenics", "cityid", city)) scenics.add(Common.pick(s, "id", "name", "cover", "content"));
        for (JsonObject f : Common.where("foods", "cityid", city)) {
            JsonObject o = Common.pick(f, "id", "name", "shopcover", "grade", "officialscore", "avgprice");
            o.addProperty("distance", Common.distText(q, f));
            shops.add(o);
        }
        for (JsonObject h : Common.where("hotels", "cityid", city)) hotels.add(Shop.hotelRow(q, h));
        for (JsonObject g : Common.where("specialties", "cityid", city)) goods.add(Shop.goodsRow(g));
        return ok(obj("play", obj("strategyList", strategies, "scenicList", scenics, "festivalsList", festivals),
                "eat", obj("articleList", eatArticles, "shopList", shops),
                "hotel", obj("hotelList", hotels),
                "buy", obj("articleList", buyArticles, "goodsList", goods)));
    }

    private static JsonObject scenicPage(Backend.Req q) {
        JsonObject s = st.get("scenics", q.s("id", "scenicId"));
        if (s == null) return fail(1, "景区不存在");
        List<JsonObject> rv = Common.reviews("scenicspotid", id(s), null);
        JsonObject info = Common.pick(s, "id", "shopid", "name", "cover", "image", "address", "phone", "latitude", "longitude",
                "url720", "opentime", "bestmonth", "level", "content");
        info.addProperty("avgScore", Common.score(rv, s));
        info.addProperty("reviewCount", rv.size());
        JsonArray tickets = new JsonArray();
        for (JsonObject t : Common.where("ticketShops", "scenicid", id(s))) {
            for (JsonObject g : Common.where("ticketGoods", "shopinfoid", id(t))) {
                JsonObject o = Common.pick(g, "id", "shopinfoid", "price", "termdays", "maxdays", "refundsdescription", "costincludes",
                        "parkmethod", "ticketaddress", "tickettime", "otherdescription", "biaoqian", "mostbuy", "stock");
                o.addProperty("name", str(g, "ticketName"));
                tickets.add(o);
            }
        }
        JsonArray spots = new JsonArray();
        for (JsonObject p : Common.where("spots", "scenicid", id(s))) spots.add(Common.pick(p, "id", "name", "cover", "content"));
        JsonArray articles = new JsonArray();
        for (JsonObject a : Common.where("articles", "scenicid", id(s))) articles.add(Common.pick(a, "id", "title", "cover", "content"));
        return ok(obj("scenicInfo", info, "collection", Common.collection(q, 12, id(s)), "reviewList", Common.reviewItems(rv),
                "ticketList", tickets, "spotList", spots, "articleList", articles));
    }

    private static JsonObject routeDetail(Backend.Req q) {
        JsonObject r = st.get("routes", q.s("id"));
        if (r == null) return fail(1, "线路不存在");
        r.addProperty("viewCount", num(r, "viewCount") + 1);
        JsonObject o = Common.pick(r, "id", "name", "cover", "bestmonth", "days", "viewCount", "aword");
        JsonArray days = new JsonArray();
        for (JsonElement d : r.getAsJsonArray("dayList")) {
            JsonObject day = d.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : day.getAsJsonArray("list")) list.add(Common.pick(e.getAsJsonObject(), "name", "cover", "aword"));
            days.add(obj("day", str(day, "day"), "content", str(day, "content"), "list", list));
        }
        o.add("dayList", days);
        JsonObject c = Common.collection(q, 11, id(r));
        c.addProperty("collectionId", String.valueOf(num(c, "collectionId")));
        o.add("collection", c);
        o.addProperty("collectionCount", Common.collectionCount(11, id(r)));
        o.add("likePrise", likePrise(q, "route", id(r)));
        return ok(o);
    }

    /** {likePraise, likePraiseId, num}: the likes of one resource of this type, and the caller's (mid) among them. */
    private static JsonObject likePrise(Backend.Req q, String type, int id) {
        int mid = q.mid(), n = 0;
        String mine = "";
        for (JsonObject p : st.all("praises")) {
            if (num(p, "resourceid") != id || !str(p, "resourcetype").equals(type)) continue;
            n++;
            if (mid > 0 && num(p, "memberid") == mid) mine = String.valueOf(id(p));
        }
        return obj("likePraise", !mine.isEmpty(), "likePraiseId", mine, "num", n);
    }

    /** The POIs of the requested type, named (PoiType name) or numbered (PoiType index); all when none. */
    private static List<JsonObject> poisOfType(Backend.Req q) {
        String type = q.s("type", "poiType");
        if (type.isEmpty() || type.equals("-1")) return st.all("pois");
        for (JsonObject t : st.all("poiTypes")) if (str(t, "index").equals(type)) type = str(t, "type");
        return Common.where(st.all("pois"), "type", type);
    }

    private static JsonObject poi(Backend.Req q, JsonObject p) {
        JsonObject o = Common.pick(p, "id", "shopId", "name", "cover", "address", "phone", "audio", "latitude", "longitude");
        o.addProperty("poiId", p.has("spotId") ? num(p, "spotId") : id(p));
        o.addProperty("type", str(p, "type"));
        o.addProperty("poiTye", str(p, "type"));
        o.addProperty("distance", Common.distText(q, p));
        List<JsonObject> rv = Common.reviews("poiid", id(p), null);
        o.addProperty("reviewScore", Common.score(rv, p));
        o.addProperty("reviewCount", rv.size());
        if (p.has("spotId")) o.addProperty("spotId", num(p, "spotId"));
        return o;
    }

    /** PoiListBean data: the scenic area's centre and the POIs (a route POI carries its line and stops). */
    private static JsonObject poiPage(Backend.Req q, List<JsonObject> all, int scenicId) {
        JsonArray list = new JsonArray();
        for (JsonObject p : q.page(all)) {
            JsonObject o = poi(q, p);
            JsonArray dots = new JsonArray(), stops = new JsonArray();
            if (p.has("linecoordinate")) {
                dots.add(obj("linecoordinate", str(p, "linecoordinate")));
                for (JsonObject s : Common.where("pois", "scenicid", num(p, "scenicid"))) {
                    if (str(s, "type").equals("spot")) stops.add(poi(q, s));
                }
            }
            o.add("dotList", dots);
            o.add("spotList", stops);
            o.add("poiList", new JsonArray());
            list.add(o);
        }
        JsonObject s = scenicId > 0 ? st.get("scenics", scenicId) : null;
        double[] h = Common.here(q);
        JsonObject scenic = s != null ? obj("latitude", dbl(s, "latitude"), "longitude", dbl(s, "longitude"), "scale", 17)
                : obj("latitude", h[0], "longitude", h[1], "scale", 14);
        return obj("scenic", scenic, "list", list, "size", all.size());
    }

    private static JsonObject nearestHelp(Backend.Req q, String type) {
        List<JsonObject> all = Common.byDistance(q, Common.where(st.all("pois"), "type", type));
        if (all.isEmpty()) return null;
        JsonObject p = all.get(0);
        return obj("name", str(p, "name"), "distance", Common.distText(q, p), "latitude", str(p, "latitude"),
                "longitude", str(p, "longitude"), "linkphone", str(p, "phone"), "address", str(p, "address"));
    }

    private static JsonObject flow(Backend.Req q, JsonObject f) {
        JsonObject s = st.get("scenics", num(f, "scenicid"));
        return obj("ScenicId", str(f, "scenicid"), "ScenicName", str(s, "name"), "ScenicALevel", str(s, "level").length(),
                "Latitude", str(s, "latitude"), "Longitude", str(s, "longitude"), "MaxSceNum", num(f, "capacity"),
                "CurrentSceNum", num(f, "current"), "TodaySceNum", num(f, "today"),
                "Rate", Math.round(1000.0 * num(f, "current") / num(f, "capacity")) / 10.0, "State", 1,
                "distance", Common.distText(q, s), "distanceMetres", Math.round(Common.metres(q, s)), "cover", str(s, "cover"));
    }

    /** Search groups the app opens (SearchType keys and names) on the path's index; typeValue narrows to one group; a group with no rows on the page is left out. */
    private static final String[][] SEARCH = {{"scenic", "景区", "scenics", "name", "scenic"}, {"line", "路线", "routes", "name", "route"},
            {"strategy", "攻略", "articles:strategy", "title", "article"}, {"travelnote", "游记", "travels", "title", "article"},
            {"ticket", "门票", "ticketShops", "name", "shop"},
            {"hotel", "酒店", "hotels", "name", "shop"}, {"food", "美食", "foods", "name", "shop"},
            {"heeltour", "跟团游", "groupTours", "name", "goods"}, {"specialty", "特产", "specialties", "name", "goods"},
            {"destination", "城市", "areas", "name", "destination"}};

    private static JsonObject search(Backend.Req q) {
        String k = q.s("keyword", "keyWord", "name");
        String index = q.path.matches(".*/search/[a-z]+/queryHitByPage") ? q.path.replaceAll(".*/search/([a-z]+)/.*", "$1") : "";
        JsonArray groups = new JsonArray();
        for (String[] g : SEARCH) {
            if (!index.isEmpty() && !index.equals(g[4])) continue;
            if (q.has("typeValue") && !q.s("typeValue").equals(g[0])) continue;
            String[] kind = g[2].split(":");
            List<JsonObject> hits = new ArrayList<JsonObject>();
            for (JsonObject r : st.all(kind[0])) {
                String type = str(r, "articletype");
                if (kind.length > 1 && !type.equals(kind[1])) continue;
                if (!str(r, g[3]).contains(k)) continue;
                hits.add(obj("id", id(r), "name", str(r, g[3]), "cover", r.has("cover") ? str(r, "cover")
                        : r.has("top_image") ? str(r, "top_image") : Common.first(r, "image"), "type", g[0]));
            }
            List<JsonObject> page = q.page(hits);
            if (!page.isEmpty()) groups.add(obj("groupName", g[1], "list", arr(page), "total", hits.size()));
        }
        return ok(groups);
    }

    private static JsonObject version(JsonObject v) {
        JsonObject o = obj("message", obj("code", 0, "msg", "ok"), "appVersion", num(v, "appVersion"), "url", str(v, "url"),
                "id", num(v, "id"), "versionName", str(v, "versionName"), "content", str(v, "content"));
        o.addProperty("versionUpdate", true);
        return o;
    }
}
