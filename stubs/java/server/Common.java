// Backend stand-in helpers (part of the backend stand-in): distances, area and name filters, reviews, collections and member lookups shared by the handler groups.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Common {

    /** The store of the running backend (set when the handler groups register). */
    static Store st;

    private Common() {
    }

    /** Collection types the app sends (SendCollectionType) and the kind each one names. */
    static String collectedKind(int type) {
        switch (type) {
            case 1: return "ticketShops";
            case 2: case 6: case 7: return "foods";
            case 3: return "hotels";
            case 4: return "specialties";
            case 5: return "groupTours";
            case 8: case 9: return "articles";
            case 10: return "travels";
            case 11: return "routes";
            case 12: return "scenics";
            case 13: return "areas";
            default: return "";
        }
    }

    // ---- places ----

    /** The caller's position, or the default area's centre when the app has no fix. */
    static double[] here(Backend.Req q) {
        double lat = q.d("latitude", 0), lon = q.d("longitude", 0);
        if (lat == 0 && lon == 0) {
            JsonObject a = st.get("areas", st.db.get("defaultArea").getAsInt());
            if (a != null) return new double[]{Store.dbl(a, "latitude"), Store.dbl(a, "longitude")};
        }
        return new double[]{lat, lon};
    }

    /** Metres from the caller to a record's latitude/longitude. */
    static double metres(Backend.Req q, JsonObject rec) {
        double[] h = here(q);
        double la1 = Math.toRadians(h[0]), la2 = Math.toRadians(Store.dbl(rec, "latitude"));
        double dla = la2 - la1, dlo = Math.toRadians(Store.dbl(rec, "longitude") - h[1]);
        double a = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String distText(Backend.Req q, JsonObject rec) {
        double m = metres(q, rec);
        return m < 1000 ? Math.round(m) + "m" : String.format(Locale.US, "%.1fkm", m / 1000);
    }

    static List<JsonObject> byDistance(final Backend.Req q, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<JsonObject>(list);
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(metres(q, a), metres(q, b));
            }
        });
        return out;
    }

    /** Keeps the records of the area the app names: areaType 2 a city (cityid), 4 a scenic area (scenicid). */
    static List<JsonObject> inArea(Backend.Req q, List<JsonObject> list) {
        if (!q.has("areaId") || q.i("areaId", -1) <= 0) return list;
        String key = q.i("areaType", 2) == 4 ? "scenicid" : "cityid";
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : list) if (Store.num(o, key) == q.i("areaId", -1) || !o.has(key)) out.add(o);
        return out;
    }

    /** Keeps the records whose field contains the text of the first request key present. */
    static List<JsonObject> named(Backend.Req q, List<JsonObject> list, String field, String... keys) {
        String t = q.s(keys).trim();
        if (t.isEmpty()) return list;
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : list) if (Store.str(o, field).contains(t)) out.add(o);
        return out;
    }

    /** Applies the list filters of a screen type: each group code the request names keeps the records whose field equals its value. */
    static List<JsonObject> screened(Backend.Req q, String screenType, List<JsonObject> list) {
        JsonElement groups = st.one("screens").get(screenType);
        if (groups == null) return list;
        for (JsonElement e : groups.getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            String v = q.s(Store.str(g, "groupcode"));
            if (!v.isEmpty() && !v.equals("-1")) list = where(list, Store.str(g, "field"), v);
        }
        return list;
    }

    static List<JsonObject> where(List<JsonObject> list, String field, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : list) if (Store.str(o, field).equals(value)) out.add(o);
        return out;
    }

    static List<JsonObject> where(String kind, String field, int value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : st.all(kind)) if (Store.num(o, field) == value) out.add(o);
        return out;
    }

    static String first(JsonObject o, String listField) {
        JsonElement e = o.get(listField);
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) return e.getAsJsonArray().get(0).getAsString();
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** Copies the named fields of a record (missing ones are left out). */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) if (o.has(f)) out.add(f, o.get(f).deepCopy());
        return out;
    }

    // ---- members, reviews, collections ----

    static JsonObject member(int id) {
        return st.get("members", id);
    }

    /** The reviews whose field equals id (e.g. "shopinfoid" of a hotel, "poiid"), newest first. */
    static List<JsonObject> reviews(String field, int id, String shoptype) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject r : st.all("reviews")) {
            if (Store.num(r, field) != id) continue;
            if (shoptype != null && !Store.str(r, "shoptype").equals(shoptype)) continue;
            out.add(r);
        }
        Collections.reverse(out);
        return out;
    }

    /** One review as the app's review beans read it. */
    static JsonObject reviewItem(JsonObject r) {
        JsonObject m = member(Store.num(r, "member"));
        String imgs = Store.str(r, "productimages");
        JsonArray image = new JsonArray();
        for (String s : imgs.split(",")) if (!s.trim().isEmpty()) image.add(s.trim());
        return Backend.obj("id", Store.id(r), "username", m == null ? "游客" : Store.str(m, "nickname"),
                "phone", m == null ? "" : Store.str(m, "phone"), "imgpath", m == null ? "" : Store.str(m, "imgpath"),
                "score", Store.dbl(r, "score"), "createdate", Store.str(r, "createdate"), "content", Store.str(r, "content"),
                "productimages", imgs, "image", image);
    }

    static JsonArray reviewItems(List<JsonObject> reviews) {
        JsonArray a = new JsonArray();
        for (JsonObject r : reviews) a.add(reviewItem(r));
        return a;
    }

    /** Average score of the reviews, or the record's own score when it has none (one decimal). */
    static double score(List<JsonObject> reviews, JsonObject rec) {
        if (reviews.isEmpty()) return Store.dbl(rec, "score");
        double s = 0;
        for (JsonObject r : reviews) s += Store.dbl(r, "score");
        return Math.round(s / reviews.size() * 10) / 10.0;
    }

    /** {isCollection, collectionId} for the caller (mId/memberid) and one collected thing. */
    static JsonObject collection(Backend.Req q, int type, int id) {
        int mid = q.mid();
        for (JsonObject c : st.all("collections")) {
            if (mid > 0 && Store.num(c, "memberid") == mid && Store.num(c, "type") == type && Store.num(c, "becollectedid") == id) {
                return Backend.obj("isCollection", true, "collectionId", Store.id(c));
            }
        }
        return Backend.obj("isCollection", false, "collectionId", 0);
    }

    static int collectionCount(int type, int id) {
        int n = 0;
        for (JsonObject c : st.all("collections")) {
            if (Store.num(c, "type") == type && Store.num(c, "becollectedid") == id) n++;
        }
        return n;
    }

    /** Article body as the ContentBeanX list some detail beans read (a "text" item is plain text: the tags are dropped). */
    static JsonArray contentList(String title, String html) {
        JsonArray a = new JsonArray();
        a.add(Backend.obj("title", title, "content", Backend.arr(java.util.Collections.singletonList(
                Backend.obj("type", "text", "title", title, "content", html.replaceAll("<[^>]+>", ""))))));
        return a;
    }
}
