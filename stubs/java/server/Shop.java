// Backend stand-in handlers (part of the backend stand-in): tickets, hotels, food, specialties, group tours, guides, rental cars, coupons, cart, orders with their state changes, refunds, returns, pay parameters and commission.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Backend.A;
import static server.Backend.SH;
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

final class Shop {

    /** Order types (OrderType codes) and their names. */
    static final int TICKET = 1, FOOD = 2, HOTEL = 3, GOODS = 4, GROUP = 5;
    private static final String[] TYPE_NAMES = {"", "门票", "美食", "酒店", "特产", "跟团游"};
    /** The kind of each order type's shops. */
    private static final String[] SHOP_KINDS = {"", "ticketShops", "foods", "hotels", "specialtyShops", "groupShops"};
    /** Order statuses: 1 unpaid, 2 cancelled, 5 paid (goods: to ship), 6 shipped, 7 booked (goods: received), 9 done, 10 refund asked, 12 refunded. */
    private static final Map<Integer, String> STATUS = new LinkedHashMap<Integer, String>();

    static {
        String[] s = {"", "待支付", "已取消", "支付失败", "超时取消", "已支付", "已发货", "预定成功", "预定失败", "已完成", "退款待确认", "退款中", "已退款"};
        for (int i = 1; i < s.length; i++) STATUS.put(i, s[i]);
    }

    private Shop() {
    }

    static void register(final Backend b) {
        final String SL = A + "shopline-api/shopline/";
        final String SSL = SH + "shopline-api/shopline/";
        final String MA = A + "marketactivities-server/marketactivities/";

        // ---- tickets ----
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            List<JsonObject> all = Common.byDistance(q, Common.named(q, Common.inArea(q, st.all("ticketShops")), "name", "name"));
            all = Common.screened(q, "1", all);
            for (JsonObject t : all) {
                List<JsonObject> goods = Common.where("ticketGoods", "shopinfoid", id(t));
                JsonObject o = Common.pick(t, "id", "name", "cover", "level", "scenicid");
                o.addProperty("price", minPrice(goods, "price"));
                rowFields(q, o, t, "ticket");
                boolean stock = false;
                for (JsonObject g : goods) stock |= ticketStock(g, Store.today(0)) > 0;
                o.addProperty("isStock", stock);
                out.add(o);
            }
            return okList(q, out);
        }, SL + "shopticket/getTicketList");
        b.on(q -> {
            JsonObject t = st.get("ticketShops", q.s("id"));
            if (t == null) return fail(1, "门票店铺不存在");
            JsonObject shop = Common.pick(t, "id", "name", "phone", "address", "scenicid", "image");
            shop.addProperty("latitude", str(t, "latitude"));
            shop.addProperty("longitude", str(t, "longitude"));
            List<JsonObject> rv = rowFields(q, shop, t, "ticket");
            shop.add("collection", Common.collection(q, 1, id(t)));
            shop.add("reviewList", Common.reviewItems(rv));
            JsonArray adult = new JsonArray(), discount = new JsonArray();
            for (JsonObject g : Common.where("ticketGoods", "shopinfoid", id(t))) {
                JsonObject o = g.deepCopy();
                o.remove("kind");
                o.addProperty("maxdaysStr", num(g, "maxdays") + "天内可订");
                o.addProperty("stock", ticketStock(g, Store.today(0)));
                (str(g, "kind").equals("adult") ? adult : discount).add(o);
            }
            return ok(obj("shopData", shop, "adultTickets", adult, "discountTickets", discount));
        }, SL + "shopticket/getTicketInfo");
        b.on(q -> {
            JsonObject g = st.get("ticketGoods", q.s("id"));
            if (g == null) return fail(1, "票种不存在");
            JsonObject o = Common.pick(g, "id", "shopinfoid", "ticketName", "price", "mostbuy", "maxdays", "refundpolicy",
                    "description", "opentime", "parkmethod", "bookingnotes", "tickettime", "ticketaddress", "costincludes");
            o.add("stockCalendar", calendar(num(g, "maxdays") > 0 ? num(g, "maxdays") : 30, dbl(g, "price"), d -> ticketStock(g, d)));
            return ok(o);
        }, SL + "ticketGoodsInfo");

        // ---- hotels ----
        b.on(q -> {
            List<JsonObject> all = Common.byDistance(q, Common.named(q, Common.inArea(q, st.all("hotels")), "name", "name"));
            all = Common.screened(q, "3", all);
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject h : all) {
                JsonObject o = hotelRow(q, h);
                boolean stock = false;
                for (JsonObject r : Common.where("hotelRooms", "shopinfoid", id(h))) stock |= roomStock(r, start(q), end(q)) > 0;
                o.addProperty("isStock", stock);
                out.add(o);
            }
            return okList(q, out);
        }, SL + "shophotel/getHotelList");
        b.on(q -> {
            JsonObject h = st.get("hotels", q.s("id"));
            if (h == null) return fail(1, "酒店不存在");
            JsonObject o = Common.pick(h, "id", "name", "address", "linkphone", "checkintime", "checkouttime", "hotelnote", "childbed",
                    "pet", "shanshi", "content", "hotelserver", "hoteldevice", "image", "grade", "cover");
            o.addProperty("latitude", str(h, "latitude"));
            o.addProperty("longitude", str(h, "longitude"));
            List<JsonObject> rv = rowFields(q, o, h, "hotel");
            o.add("collection", Common.collection(q, 3, id(h)));
            o.add("reviewList", Common.reviewItems(rv));
            JsonArray rooms = new JsonArray();
            for (JsonObject r : Common.where("hotelRooms", "shopinfoid", id(h))) {
                JsonObject x = r.deepCopy();
                x.remove("stock");
                x.remove("mostbuy");
                x.addProperty("shopName", str(h, "name"));
                x.addProperty("isStock", roomStock(r, start(q), end(q)) > 0);
                rooms.add(x);
            }
            o.add("goodItems", rooms);
            return ok(o);
        }, SL + "shophotel/getHotelInfo");
        b.on(q -> {
            JsonObject r = st.get("hotelRooms", q.s("id"));
            if (r == null) return fail(1, "房型不存在");
            JsonObject h = st.get("hotels", num(r, "shopinfoid"));
            JsonObject o = Common.pick(r, "id", "shopinfoid", "name", "price", "numbreakfast", "hotelarea", "bed", "floor", "numpeople");
            o.addProperty("shopName", str(h, "name"));
            o.addProperty("mostbuy", num(r, "mostbuy"));
            o.addProperty("stock", roomStock(r, start(q), end(q)));
            return ok(o);
        }, SL + "hotelGoodsInfo");
        b.on(q -> {
            JsonObject r = st.get("hotelRooms", q.s("goodId", "goodsid", "id"));
            if (r == null) return fail(1, "房型不存在");
            JsonObject o = ok(new com.google.gson.JsonPrimitive(roomStock(r, start(q), end(q)) > 0));
            return o;
        }, SL + "checkHotelStock");

        // ---- food ----
        b.on(q -> {
            List<JsonObject> all = Common.byDistance(q, Common.named(q, Common.inArea(q, st.all("foods")), "name", "name", "keyWord"));
            all = Common.screened(q, "2", all);
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject f : all) out.add(foodRow(q, f));
            return okList(q, out);
        }, SL + "shopfood/getFoodList");
        b.on(q -> {
            JsonObject f = st.get("foods", q.s("id"));
            if (f == null) return fail(1, "餐厅不存在");
            JsonObject o = Common.pick(f, "id", "name", "address", "linkphone", "latitude", "longitude", "image", "starttime",
                    "fooddevice", "foodserver", "content", "avgprice");
            List<JsonObject> rv = rowFields(q, o, f, "food");
            o.add("collection", Common.collection(q, 2, id(f)));
            o.add("reviewList", Common.reviewItems(rv));
            JsonArray meals = new JsonArray();
            for (JsonObject g : Common.where("foodGoods", "shopinfoid", id(f))) {
                meals.add(Common.pick(g, "id", "shopinfoid", "name", "image", "introduction", "price"));
            }
            o.add("goodItems", meals);
            return ok(o);
        }, SL + "shopfood/getFoodInfo");
        b.on(q -> {
            JsonObject g = st.get("foodGoods", q.s("id"));
            if (g == null) return fail(1, "套餐不存在");
            JsonObject o = Common.pick(g, "id", "shopinfoid", "name", "price", "refundspolicy", "introduction", "foodsDishes");
            o.add("image", Backend.strs(str(g, "image")));
            o.add("reviewList", Common.reviewItems(Common.reviews("shopinfoid", num(g, "shopinfoid"), "food")));
            return ok(o);
        }, SL + "getGoodsFoodInfo");
        b.on(q -> {
            JsonObject g = st.get("foodGoods", q.s("id"));
            if (g == null) return fail(1, "套餐不存在");
            JsonObject o = Common.pick(g, "id", "shopinfoid", "name", "image", "price");
            o.addProperty("shopname", str(st.get("foods", num(g, "shopinfoid")), "name"));
            o.addProperty("mostbuy", num(g, "mostbuy"));
            return ok(o);
        }, SL + "foodGoodsInfo");
        b.on(q -> ranking(q, "hot"), SL + "shopinfo/getHotShopRecommend");
        b.on(q -> ranking(q, "reviewScore"), SL + "shopinfo/getShopRank");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject a : Common.where(st.all("articles"), "articletype", "recfood")) {
                out.add(obj("id", id(a), "title", str(a, "title"), "image", str(a, "cover"), "aWord", str(a, "aword")));
            }
            return okPage(q, out);
        }, SL + "shopfood/getRecommendFoodList");
        b.on(q -> {
            List<JsonObject> all = new ArrayList<JsonObject>();
            String pc = q.s("productCategory", "type");
            // AgritainmentActivity: its 农餐 tab sends 3 and opens FoodDetail, its 农宿 tab sends 2 and opens HotelDetail.
            if (!pc.equals("2")) all.addAll(Common.where(st.all("foods"), "category", "farm"));
            if (!pc.equals("3")) all.addAll(Common.where(st.all("hotels"), "farmstay", "true"));
            all = Common.byDistance(q, Common.named(q, all, "name", "keyWord", "name"));
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject r : all) {
                boolean hotel = r.has("hotelserver");
                List<JsonObject> rv = Common.reviews("shopinfoid", id(r), hotel ? "hotel" : "food");
                out.add(obj("id", id(r), "name", str(r, "name"), "image", Common.first(r, "image"), "summary", str(r, "content"),
                        "price", hotel ? minPrice(Common.where("hotelRooms", "shopinfoid", id(r)), "price") : dbl(r, "avgprice"),
                        "grade", str(r, "grade"), "reviewCount", rv.size(), "reviewedScore", Common.score(rv, r),
                        "distance", Math.round(Common.metres(q, r)), "productCategory", hotel ? 2 : 3));
            }
            return okPage(q, out);
        }, SL + "shopagritain/getAgritainList");

        // ---- specialties ----
        b.on(q -> {
            List<JsonObject> all = Common.screened(q, "4", Common.named(q, Common.inArea(q, st.all("specialties")), "name", "name"));
            String cat = q.s("categoryId", "code");
            if (!cat.isEmpty() && !cat.equals("-1")) all = Common.where(all, "category", cat);
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject g : all) out.add(goodsRow(g));
            return okList(q, out);
        }, SL + "getSpecialtyList");
        b.on(q -> {
            JsonObject g = st.get("specialties", q.s("id"));
            if (g == null) return fail(1, "商品不存在");
            JsonObject shop = st.get("specialtyShops", num(g, "shopinfoid"));
            List<JsonObject> rv = Common.reviews("goods", id(g), "specialty");
            JsonObject o = Common.pick(g, "id", "name", "image", "introduction", "shopinfoid", "sales");
            o.addProperty("freight", str(g, "freight"));
            double lo = minPrice(specs(g), "price"), hi = maxPrice(specs(g));
            o.addProperty("priceRange", lo == hi ? money(lo) : money(lo) + "-" + money(hi));
            JsonObject si = Common.pick(shop, "id", "name", "cover", "mobile", "credit");
            si.addProperty("image", str(shop, "shopheadimage"));
            si.addProperty("reviewedScore", dbl(shop, "score"));
            o.add("shopInfo", si);
            o.add("collection", Common.collection(q, 4, id(g)));
            JsonArray sp = new JsonArray();
            for (JsonObject s : specs(g)) {
                JsonObject x = Common.pick(s, "id", "name", "image", "price");
                x.addProperty("goodsId", id(g));
                x.addProperty("stock", String.valueOf(num(s, "stock")));
                sp.add(x);
            }
            o.add("specification", sp);
            o.add("reviewList", Common.reviewItems(rv));
            return ok(o);
        }, SL + "getSpecialtyInfo");
        b.on(q -> shopPage(q, "specialtyShops", "specialties", "specialtyList"), SL + "shopspecialy/getSpeciallyGoodsShopDetail");
        b.on(q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.arr("cart")) {
                JsonObject c = e.getAsJsonObject();
                double total = 0, freight = 0;
                JsonArray items = c.has("cartItems") ? c.getAsJsonArray("cartItems") : arr(java.util.Collections.singletonList(c));
                for (JsonElement i : items) {
                    JsonObject it = i.getAsJsonObject();
                    JsonObject[] gs = spec(it.has("specificationid") ? num(it, "specificationid") : num(it, "id"));
                    if (gs == null) return fail(1, "规格不存在");
                    total += dbl(gs[1], "price") * Math.max(1, num(it, "quantity"));
                    freight = Math.max(freight, dbl(gs[0], "freight"));
                }
                out.add(obj("totalPrice", total,
                        "logisticalData", arr(java.util.Collections.singletonList(obj("name", "快递", "price", freight)))));
            }
            return ok(out);
        }, SL + "specialyCart");

        // ---- group tours ----
        b.on(q -> {
            List<JsonObject> all = Common.screened(q, "1", Common.named(q, Common.inArea(q, st.all("groupTours")), "name", "name"));
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject g : all) {
                List<JsonObject> rv = Common.reviews("goods", id(g), "group");
                JsonObject o = Common.pick(g, "id", "name", "image", "grade", "tripdaysname");
                o.addProperty("price", minPrice(specs(g), "price"));
                o.addProperty("reviewedscore", Common.score(rv, st.get("groupShops", num(g, "shopinfoid"))));
                o.addProperty("reviewCount", rv.size());
                o.addProperty("shopName", str(st.get("groupShops", num(g, "shopinfoid")), "name"));
                out.add(o);
            }
            return okList(q, out);
        }, SL + "shopheeltour/getHeeltourList");
        b.on(q -> {
            JsonObject g = st.get("groupTours", q.s("id"));
            if (g == null) return fail(1, "跟团游不存在");
            JsonObject shop = st.get("groupShops", num(g, "shopinfoid"));
            List<JsonObject> rv = Common.reviews("goods", id(g), "group");
            JsonObject o = g.deepCopy();
            o.remove("specification");
            o.addProperty("price", minPrice(specs(g), "price"));
            o.addProperty("linkphone", str(shop, "linkphone"));
            o.addProperty("reviewedscore", Common.score(rv, shop));
            o.addProperty("reviewCount", rv.size());
            o.add("collection", Common.collection(q, 5, id(g)));
            JsonArray sp = new JsonArray();
            for (JsonObject s : specs(g)) sp.add(Common.pick(s, "id", "name", "image", "price", "description", "childprice"));
            o.add("specification", sp);
            o.add("reviewList", Common.reviewItems(rv));
            return ok(o);
        }, SL + "shopheeltour/getHeeltourInfo");
        b.on(q -> shopPage(q, "groupShops", "groupTours", "heeltourList"), SL + "shopheeltour/getHeeltourShopDetail");
        b.on(q -> {
            JsonObject g = st.get("groupTours", q.s("id"));
            if (g == null) return fail(1, "跟团游不存在");
            JsonArray sp = new JsonArray();
            for (JsonObject s : specs(g)) {
                sp.add(obj("id", id(s), "name", str(s, "name"), "price", dbl(s, "price"), "childprice", dbl(s, "childprice"),
                        "stockCalendar", calendar(30, dbl(s, "price"), d -> groupStock(g, s, d))));
            }
            return ok(obj("id", id(g), "shopinfoid", num(g, "shopinfoid"), "name", str(g, "name"), "specification", sp));
        }, SL + "heelTourGoodStoke");

        // ---- guides, rental cars ----
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject g : Common.named(q, Common.inArea(q, st.all("guides")), "name", "name")) {
                JsonObject o = Common.pick(g, "id", "name", "address", "touristcardno", "cover", "grade", "touristagency", "touristlevel", "touristserver");
                o.addProperty("reviewCount", 0);
                o.addProperty("reviewedscore", dbl(g, "score"));
                out.add(o);
            }
            return okList(q, out);
        }, SL + "shoptourist/getTouristList");
        b.on(q -> {
            JsonObject g = st.get("guides", q.s("id"));
            if (g == null) return fail(1, "导游不存在");
            JsonObject o = g.deepCopy();
            o.addProperty("reviewCount", 0);
            o.addProperty("reviewedscore", dbl(g, "score"));
            o.add("collection", Common.collection(q, 14, id(g)));
            return ok(o);
        }, SL + "shoptourist/getTouristInfo");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject c : Common.byDistance(q, Common.named(q, Common.inArea(q, st.all("rentCars")), "name", "name"))) {
                JsonObject o = Common.pick(c, "id", "name", "cover", "address", "rentserver", "linkphone");
                o.addProperty("distance", Common.distText(q, c));
                out.add(o);
            }
            return okList(q, out);
        }, SL + "shoprentcar/getRentCarList");
        b.on(q -> {
            JsonObject c = st.get("rentCars", q.s("id"));
            if (c == null) return fail(1, "租车公司不存在");
            JsonObject o = Common.pick(c, "id", "name", "address", "linkphone", "image", "rentserver", "shopintroduction", "latitude", "longitude");
            o.addProperty("distance", Common.distText(q, c));
            o.add("collection", Common.collection(q, 15, id(c)));
            return ok(o);
        }, SL + "shoprentcar/getRentCarInfo");

        // ---- coupons ----
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            int mid = q.mid();
            List<JsonObject> all = Common.where(st.all("coupons"), "isenable", "true");
            if (!Common.where(all, "place", q.s("place")).isEmpty()) all = Common.where(all, "place", q.s("place"));
            for (JsonObject c : all) out.add(coupon(c, mid));
            return okPage(q, out);
        }, MA + "coupon/couponList");
        b.on(q -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : st.all("couponSetup")) list.add(Common.pick(c, "id", "imgurl", "bgtone", "btnstone", "btntextstone"));
            return ok(obj("list", list));
        }, MA + "couponsetup/allList");
        b.on(q -> receive(q, q.arr("coupon").size() > 0 ? q.arr("coupon") : q.arr("ids")), MA + "membercoupon/save", MA + "membercoupon/savemultiple");
        b.on(q -> {
            // status as MyCouponsListActivity sends it: 1 unused, 2 used, 4 expired
            int mid = q.mid(), status = q.i("status", 1);
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject mc : Common.where("memberCoupons", "member", mid)) {
                JsonObject c = st.get("coupons", num(mc, "coupon"));
                int s = num(mc, "status") == 1 && expired(c) ? 4 : num(mc, "status");
                if (s != status) continue;
                JsonObject o = Common.pick(c, "name", "amount", "begindate", "enddate", "subtypes");
                o.addProperty("useamount", money(dbl(c, "useamount")));
                o.addProperty("type", str(c, "type"));
                o.addProperty("id", id(mc));
                o.addProperty("couponid", id(c));
                o.addProperty("status", s);
                out.add(o);
            }
            return okPage(q, out);
        }, MA + "membercoupon/list");
        String[][] checks = {{"checkTicketAndCoupon", "1"}, {"checkFoodAndCoupon", "2"}, {"checkHotelAndCoupon", "3"},
                {"checkSpecialtyAndCoupon", "4"}, {"checkHeeltourAndCoupon", "5"}};
        for (final String[] c : checks) b.on(q -> usableCoupons(q, Integer.parseInt(c[1])), SL + c[0]);

        // ---- commission ----
        final String CM = MA + "commission/";
        b.on(q -> ok(new com.google.gson.JsonPrimitive(withdrawable(q.mid()))), CM + "withdrawableAmount");
        b.on(q -> {
            int mid = q.mid();
            double amount = q.d("amount", 0);
            if (mid <= 0) return fail(401, "请先登录");
            if (amount < dbl(st.one("config"), "lowestmoney")) return fail(1, "低于最低提现金额");
            if (amount > withdrawable(mid)) return fail(1, "可提现金额不足");
            st.add("commissions", obj("memberid", mid, "type", 2, "status", 1, "amount", -amount, "describe", "提现", "createdate", Store.now()));
            return ok(new com.google.gson.JsonPrimitive(withdrawable(mid)));
        }, CM + "save");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject c : Common.where("commissions", "memberid", q.mid())) {
                out.add(obj("amount", money(Math.abs(dbl(c, "amount"))), "describe", str(c, "describe"), "createdate", str(c, "createdate"),
                        "type", num(c, "type"), "status", num(c, "status")));
            }
            return okPage(q, out);
        }, CM + "list");

        // ---- cart ----
        b.on(q -> {
            Map<Integer, JsonObject> shops = new LinkedHashMap<Integer, JsonObject>();
            for (JsonObject c : Common.where("cart", "member", q.mid())) {
                JsonObject[] gs = spec(num(c, "specificationid"));
                if (gs == null) continue;
                int shopId = num(gs[0], "shopinfoid");
                JsonObject shop = shops.get(shopId);
                if (shop == null) {
                    JsonObject s = st.get("specialtyShops", shopId);
                    shop = obj("id", shopId, "name", str(s, "name"), "image", str(s, "shopheadimage"), "items", new JsonArray());
                    shops.put(shopId, shop);
                }
                JsonObject sv = Common.pick(gs[1], "id", "name", "image", "price");
                shop.getAsJsonArray("items").add(obj("id", id(c), "isSelect", c.get("isSelect").getAsBoolean(),
                        "quantity", num(c, "quantity"), "goods", obj("id", id(gs[0]), "goodname", str(gs[0], "name"),
                                "freight", dbl(gs[0], "freight"), "specificationValues", sv)));
            }
            return ok(obj("shop", arr(new ArrayList<JsonObject>(shops.values()))));
        }, SL + "cart/list");
        b.on(q -> {
            int mid = q.mid();
            if (mid <= 0) return fail(401, "请先登录");
            JsonObject[] gs = spec(q.i("specificationid", 0));
            if (gs == null) return fail(1, "规格不存在");
            int qty = Math.max(1, q.i("quantity", 1));
            for (JsonObject c : Common.where("cart", "member", mid)) {
                if (num(c, "specificationid") == id(gs[1])) {
                    qty += num(c, "quantity");
                    if (qty > num(gs[1], "stock")) return fail(1, "库存不足");
                    c.addProperty("quantity", qty);
                    return ok();
                }
            }
            if (qty > num(gs[1], "stock")) return fail(1, "库存不足");
            st.add("cart", obj("member", mid, "goodsid", id(gs[0]), "specificationid", id(gs[1]), "quantity", qty, "isSelect", true));
            return ok();
        }, SL + "cart/add");
        b.on(q -> {
            JsonArray ids = q.arr("cartItemIds").size() > 0 ? q.arr("cartItemIds") : q.arr("cartId");
            return st.removeAll("cart", ids) == 0 ? fail(1, "购物车商品不存在") : ok();
        }, SL + "cart/delete");
        b.on(q -> {
            JsonObject c = st.get("cart", q.s("cartItemId", "cartItemIds", "id"));
            if (c == null) return fail(1, "购物车商品不存在");
            JsonObject[] gs = spec(q.i("specificationid", num(c, "specificationid")));
            if (gs == null) return fail(1, "规格不存在");
            int qty = q.i("quantity", num(c, "quantity"));
            if (qty < 1) return fail(1, "数量不能小于1");
            if (qty > num(gs[1], "stock")) return fail(1, "库存不足");
            c.addProperty("quantity", qty);
            c.addProperty("specificationid", id(gs[1]));
            c.addProperty("goodsid", id(gs[0]));
            return ok();
        }, SL + "cart/edit");
        b.on(q -> {
            String v = q.s("isSelect");
            boolean sel = v.equals("true") || v.equals("1");
            int n = 0;
            for (JsonElement e : q.arr("cartItemIds")) {
                JsonObject c = st.get("cart", (int) e.getAsDouble());
                if (c != null) {
                    c.addProperty("isSelect", sel);
                    n++;
                }
            }
            return n == 0 ? fail(1, "购物车商品不存在") : ok();
        }, SL + "cart/select");
        b.on(q -> submitGoods(q, true), SL + "submitCartSpecialyOrder");

        // ---- orders ----
        b.on(q -> submitTicket(q), SL + "submitTicketOrder");
        b.on(q -> submitHotel(q), SL + "submitHotelOrder");
        b.on(q -> submitFood(q), SL + "submitFoodOrder");
        b.on(q -> submitGroup(q), SL + "submitHeelTourOrder");
        b.on(q -> submitGoods(q, false), SL + "submitOnceBuySpecialyOrder");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            List<JsonObject> mine = Common.where("orders", "member", q.mid());
            java.util.Collections.reverse(mine);
            for (JsonObject o : mine) {
                if (o.has("deleted")) continue;
                if (q.has("status") && !q.s("status").equals("-1") && num(o, "status") != q.i("status", 0)) continue;
                if (q.has("type") && !q.s("type").equals("-1") && !q.s("type").equals("0") && num(o, "type") != q.i("type", 0)) continue;
                out.add(orderRow(o));
            }
            return okList(q, out);
        }, SL + "order/list");
        b.on(q -> detail(q, GROUP), SSL + "order/heeltourOrderInfo");
        b.on(q -> detail(q, HOTEL), SSL + "order/hotelOrderInfo");
        b.on(q -> detail(q, GOODS), SSL + "order/specialtyOrderInfo");
        b.on(q -> detail(q, TICKET), SSL + "order/ticketOrderInfo");
        b.on(q -> detail(q, FOOD), SL + "order/foodOrderInfo");
        b.on(q -> {
            JsonObject o = order(q);
            if (o == null) return fail(1, "订单不存在");
            if (num(o, "status") != 1 && num(o, "status") != 3) return fail(1, "该订单不能取消");
            o.addProperty("status", 2);
            restock(o);
            for (JsonObject mc : Common.where(st.all("memberCoupons"), "orderno", str(o, "orderno"))) mc.addProperty("status", 1);
            return ok();
        }, SSL + "order/orderCancel");
        b.on(q -> {
            JsonObject o = order(q);
            if (o == null) return fail(1, "订单不存在");
            int s = num(o, "status");
            if (s != 2 && s != 4 && s != 9 && s != 12 && !(num(o, "type") == GOODS && s == 7)) return fail(1, "该订单不能删除");
            o.addProperty("deleted", true);
            return ok();
        }, SSL + "order/orderDelete");
        b.on(q -> {
            JsonObject o = order(q);
            if (o == null) return fail(1, "订单不存在");
            if (num(o, "type") != GOODS || num(o, "status") != 6) return fail(1, "该订单不能确认收货");
            o.addProperty("status", 7);
            o.addProperty("receivingTime", Store.now());
            o.addProperty("completedate", Store.now());
            return ok();
        }, SSL + "sShipping/overSshiping");
        b.on(q -> {
            JsonObject o = order(q);
            if (o == null) return fail(1, "订单不存在");
            JsonArray traces = new JsonArray();
            if (o.has("shippingTime")) {
                traces.add(obj("acceptTime", str(o, "shippingTime"), "acceptStation", "商家已发货，快件已揽收"));
                traces.add(obj("acceptTime", str(o, "shippingTime"), "acceptStation", "快件已到达【镇远集散中心】"));
            }
            if (o.has("receivingTime")) traces.add(obj("acceptTime", str(o, "receivingTime"), "acceptStation", "已签收"));
            return ok(obj("logisticCode", str(o, "trackingno"), "shipperName", str(o, "corp"), "state", o.has("receivingTime") ? 3 : 2, "traces", traces));
        }, SL + "sOnlineDeliveryCorp/shippingTrack", SSL + "sOnlineDeliveryCorp/shippingTrack");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            JsonObject o = order(q);
            if (o == null) return fail(1, "订单不存在");
            for (JsonObject r : Common.where("reviews", "orderid", id(o))) {
                JsonObject x = Common.pick(r, "score", "flavorscore", "priscore", "serscore", "content", "productimages");
                x.addProperty("type", num(r, "type")); // a goods review's 好评/中评/差评 (1-3) as the app sent it; 0: none
                for (String k : new String[]{"flavorscore", "priscore", "serscore"}) if (!x.has(k)) x.addProperty(k, dbl(r, "score"));
                JsonObject[] gs = r.has("specificationid") ? spec(num(r, "specificationid")) : null;
                x.addProperty("goodsName", gs != null ? str(gs[0], "name") : str(o, "goodsname"));
                x.addProperty("specificationName", gs != null ? str(gs[1], "name") : "");
                x.addProperty("specificationImage", gs != null ? str(gs[1], "image") : "");
                out.add(x);
            }
            return ok(arr(out));
        }, SL + "order/reviewedByOrderId");

        // ---- the seller's side (the shop's back office; the app never calls it): ship a paid goods order, take a paid booking's code ----
        b.on(q -> {
            JsonObject o = findOrder(q.s("orderno"));
            if (o == null) return fail(1, "订单不存在");
            if (num(o, "type") != GOODS || num(o, "status") != 5) return fail(1, "该订单不能发货");
            o.addProperty("status", 6);
            o.addProperty("shippingTime", Store.now());
            o.addProperty("corp", q.s("corp"));
            o.addProperty("trackingno", q.s("trackingno"));
            return ok();
        }, SL + "seller/ship");
        b.on(q -> {
            JsonObject o = findOrder(q.s("orderno"));
            if (o == null) return fail(1, "订单不存在");
            if (num(o, "type") == GOODS || (num(o, "status") != 5 && num(o, "status") != 7)) return fail(1, "该订单不能核销");
            o.addProperty("status", 9);
            o.addProperty("completedate", Store.now());
            return ok();
        }, SL + "seller/consume");

        // ---- refunds and returns ----
        b.on(q -> applyRefund(q), SL + "order/orderRefunds", SSL + "order/orderRefunds");
        b.on(q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            List<JsonObject> mine = Common.where("refunds", "member", q.mid());
            java.util.Collections.reverse(mine);
            for (JsonObject r : mine) {
                JsonObject o = st.get("orders", num(r, "orderid"));
                JsonArray items = new JsonArray();
                for (JsonObject g : orderGoods(o)) {
                    items.add(obj("goodsName", str(g, "name"), "specificationValues", str(g, "specificationName"),
                            "quantity", num(g, "quantity"), "image", str(g, "image")));
                }
                // id: the order's id, which the row's detail (by order) and delete (by order) send back
                out.add(obj("id", id(o), "orderno", str(o, "orderno"), "type", num(o, "type"), "division", num(r, "division"),
                        "status", num(r, "status"), "reviewed", o.get("isreviewed").getAsBoolean(), "shopName", shopName(o),
                        "refundAmount", dbl(r, "amount"), "items", items));
            }
            return okList(q, out);
        }, SL + "order/refunds/list");
        b.on(q -> {
            JsonObject r = refundOf(q.s("orderno", "orderNo"));
            if (r == null) return fail(1, "退款不存在");
            JsonObject o = st.get("orders", num(r, "orderid"));
            JsonArray goods = new JsonArray();
            for (JsonObject g : orderGoods(o)) {
                goods.add(obj("goodsName", str(g, "name"), "image", str(g, "image"), "price", dbl(g, "price"), "num", num(g, "quantity")));
            }
            return ok(obj("id", id(r), "orderno", str(o, "orderno"), "sn", str(r, "sn"), "createdate", str(r, "createdate"),
                    "amount", dbl(r, "amount"), "type", num(r, "division"), "typeName", num(r, "division") == 2 ? "退货退款" : "仅退款",
                    "status", appRefundStatus(r), "trackingno", str(r, "trackingno"), "goodList", goods));
        }, SL + "order/refunds/orderRefundsInfo");
        b.on(q -> {
            JsonObject r = st.get("refunds", q.s("id"));
            if (r == null) r = refundOf(q.s("orderNo", "orderno"));
            if (r == null) return fail(1, "退款不存在");
            int s = num(r, "status");
            boolean back = num(r, "division") == 2;
            if (back ? s > 3 : s > 2) return fail(1, "该退款不能取消");
            r.addProperty("status", back ? 7 : 5);
            JsonObject o = st.get("orders", num(r, "orderid"));
            if (o != null && o.has("statusBeforeRefund")) o.addProperty("status", num(o, "statusBeforeRefund"));
            return ok();
        }, SSL + "order/refunds/cancelRefunds", SSL + "sReturns/cancel");
        b.on(q -> {
            JsonObject r = refundOf(q.s("orderno", "orderNo"));
            if (r == null || num(r, "division") != 2) return fail(1, "没有待寄回的退货");
            if (num(r, "status") != 2) return fail(1, "当前状态不能填写物流");
            if (!q.has("trackingno")) return fail(1, "请填写快递单号");
            r.addProperty("status", 3);
            r.addProperty("trackingno", q.s("trackingno"));
            r.addProperty("phone", q.s("phone"));
            r.addProperty("reason", q.s("reason"));
            r.addProperty("images", q.s("images"));
            return ok(new com.google.gson.JsonPrimitive(str(r, "sn")));
        }, SL + "sReturns/save");
        b.on(q -> {
            JsonObject r = refundOf(q.s("orderno", "orderNo"));
            return r == null ? fail(1, "退货不存在") : ok(r.deepCopy());
        }, SL + "sReturns/info");

        // ---- pay parameters (any host: the runs point Constants.payServerUrl here) ----
        b.on(q -> {
            String key = q.path.substring("/pay/app/".length());
            JsonObject cfg = st.one("config");
            JsonObject o = findOrder(q.s("out_trade_no", "oId"));
            if (o == null) return fail(1, "订单不存在");
            if (num(o, "status") != 1 && num(o, "status") != 3) return fail(1, "订单不是待支付状态");
            String amount = money(dbl(o, "amount"));
            if (key.equals(str(cfg, "guanappwechatpaykey"))) {
                if (q.has("total_fee") && q.i("total_fee", -1) != (int) Math.round(dbl(o, "amount") * 100)) return fail(1, "金额不符");
                // The prepayid here is built from the order number. In WeChat Pay's app flow, the
                // prepay id comes from WeChat's unified order API instead.
                JsonObject w = obj("code", 0, "msg", "成功", "appid", "wx-app-example", "partnerid", "1900000109",
                        "prepayid", "wx" + str(o, "orderno"), "package", "Sign=WXPay", "noncestr", Long.toHexString(System.nanoTime()),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // This sign is Java's String hashCode of the order number plus amount, in
                // upper-case hex. WeChat Pay signs app payment parameters with MD5 or HMAC-SHA256
                // over the sorted parameters and the merchant key, so WeChat Pay would not accept
                // this sign.
                w.addProperty("sign", Integer.toHexString((str(o, "orderno") + amount).hashCode()).toUpperCase());
                return w;
            }
            if (key.equals(str(cfg, "guanappalipaykey")) || key.equals("YOUR_APP_ID")) {
                if (q.has("total_amount") && Math.abs(q.d("total_amount", -1) - dbl(o, "amount")) > 0.001) return fail(1, "金额不符");
                // notify_url: where Alipay tells this pay server that the buyer paid (see /pay/notify)
                String param = "app_id=alipay-app-example&method=alipay.trade.app.pay&charset=utf-8&notify_url=http://" + q.host
                        + ("80".equals(System.getProperty("backend.port", "80")) ? "" : ":" + System.getProperty("backend.port")) + "/pay/notify&biz_content="
                        + "{\"out_trade_no\":\"" + str(o, "orderno") + "\",\"total_amount\":\"" + amount + "\",\"subject\":\""
                        + q.s("subject") + "\"}&sign=" + Integer.toHexString((str(o, "orderno") + amount).hashCode());
                // The sign at the end of param is a hashCode in hex. Alipay requires an RSA
                // signature of the order string, made with the merchant's private key.
                return obj("code", 0, "msg", "成功", "param", param);
            }
            return fail(1, "未知的支付方式: " + key);
        }, "/pay/app/");
        // Alipay's notice that the buyer paid: the one thing that marks an order paid.
        b.on(q -> {
            // This handler reads no sign parameter. Under Alipay's asynchronous notice protocol,
            // the receiver verifies the notice's signature with Alipay's public key and replies
            // with the plain text "success", whereas this handler answers with the JSON object
            // from ok().
            JsonObject o = findOrder(q.s("out_trade_no"));
            if (o == null) return fail(1, "订单不存在");
            if (!q.s("trade_status").equals("TRADE_SUCCESS")) return fail(1, "未支付");
            if (Math.abs(q.d("total_amount", -1) - dbl(o, "amount")) > 0.001) return fail(1, "金额不符");
            if (num(o, "status") == 1 || num(o, "status") == 3) {
                o.addProperty("status", 5);
                o.addProperty("paydate", Store.now());
                o.addProperty("paymethod", "支付宝");
            }
            return ok();
        }, "/pay/notify");
    }

    // ---- rows ----

    static JsonObject hotelRow(Backend.Req q, JsonObject h) {
        JsonObject o = Common.pick(h, "id", "name", "cover", "grade", "aword");
        o.addProperty("price", minPrice(Common.where("hotelRooms", "shopinfoid", id(h)), "price"));
        rowFields(q, o, h, "hotel");
        return o;
    }

    static JsonObject goodsRow(JsonObject g) {
        JsonObject o = Common.pick(g, "id", "name", "image", "praiseRate", "grade");
        o.addProperty("sales", str(g, "sales"));
        o.addProperty("price", minPrice(specs(g), "price"));
        return o;
    }

    private static JsonObject foodRow(Backend.Req q, JsonObject f) {
        JsonObject o = Common.pick(f, "id", "name", "cover", "grade", "category");
        o.addProperty("price", money(dbl(f, "avgprice")));
        rowFields(q, o, f, "food");
        return o;
    }

    /**
     * Adds a ticket, hotel or food shop's reviewedscore, reviewCount (its reviews of this shoptype) and distance to
     * the caller, as its list rows and detail pages carry them; returns those reviews, newest first.
     */
    private static List<JsonObject> rowFields(Backend.Req q, JsonObject o, JsonObject shop, String shoptype) {
        List<JsonObject> rv = Common.reviews("shopinfoid", id(shop), shoptype);
        o.addProperty("reviewedscore", Common.score(rv, shop));
        o.addProperty("reviewCount", rv.size());
        o.addProperty("distance", Common.distText(q, shop));
        return rv;
    }

    /** Food shops (productcategory 4: specialty shops) as rank rows, highest sortKey first. */
    private static JsonObject ranking(Backend.Req q, String sortKey) {
        boolean goods = q.i("productcategory", 2) == 4;
        List<JsonObject> all = goods ? st.all("specialtyShops") : Common.inArea(q, st.all("foods"));
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject f : all) out.add(rankRow(q, f, goods ? "specialty" : "food"));
        out.sort((x, y) -> Double.compare(dbl(y, sortKey), dbl(x, sortKey)));
        return okPage(q, out);
    }

    private static JsonObject rankRow(Backend.Req q, JsonObject f, String shoptype) {
        List<JsonObject> rv = Common.reviews("shopinfoid", id(f), shoptype);
        JsonObject o = Common.pick(f, "id", "name", "grade", "avgprice", "hot");
        if (!o.has("grade")) o.addProperty("grade", str(f, "credit"));
        o.addProperty("shopcover", f.has("shopcover") ? str(f, "shopcover") : str(f, "cover"));
        o.addProperty("shopheadimage", f.has("shopheadimage") ? str(f, "shopheadimage") : str(f, "shopcover"));
        o.addProperty("reviewScore", Common.score(rv, f));
        o.addProperty("reviewCount", rv.size());
        o.addProperty("officialscore", f.has("officialscore") ? dbl(f, "officialscore") : dbl(f, "score"));
        o.addProperty("distance", f.has("latitude") ? Common.distText(q, f) : "");
        return o;
    }

    /** A specialty or group-tour shop's page: the shop and its goods (of goodsKind) under listKey. */
    private static JsonObject shopPage(Backend.Req q, String shopKind, String goodsKind, String listKey) {
        JsonObject s = st.get(shopKind, q.s("id"));
        if (s == null) return fail(1, "店铺不存在");
        JsonObject o = Common.pick(s, "id", "name", "shopheadimage", "linkphone");
        o.addProperty("avgScore", dbl(s, "score"));
        JsonArray list = new JsonArray();
        for (JsonObject g : Common.where(goodsKind, "shopinfoid", id(s))) {
            list.add(obj("id", id(g), "name", str(g, "name"), "image", Common.first(g, "image"),
                    "price", minPrice(specs(g), "price"), "sales", str(g, "sales")));
        }
        o.addProperty("goodsCount", list.size());
        o.add(listKey, list);
        return ok(o);
    }

    static List<JsonObject> reviewsOf(String kind, int id) {
        switch (kind) {
            case "hotels": return Common.reviews("shopinfoid", id, "hotel");
            case "foods": return Common.reviews("shopinfoid", id, "food");
            case "ticketShops": return Common.reviews("shopinfoid", id, "ticket");
            case "specialties": return Common.reviews("goods", id, "specialty");
            case "scenics": return Common.reviews("scenicspotid", id, null);
            default: return new ArrayList<JsonObject>();
        }
    }

    // ---- prices, stock ----

    static List<JsonObject> specs(JsonObject g) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        if (g != null && g.has("specification")) for (JsonElement e : g.getAsJsonArray("specification")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The goods and specification of a specialty or group-tour specification id. */
    static JsonObject[] spec(int specId) {
        for (String kind : new String[]{"specialties", "groupTours"}) {
            for (JsonObject g : st.all(kind)) for (JsonObject s : specs(g)) if (id(s) == specId) return new JsonObject[]{g, s};
        }
        return null;
    }

    static double minPrice(List<JsonObject> list, String field) {
        double m = 0;
        for (JsonObject o : list) if (m == 0 || dbl(o, field) < m) m = dbl(o, field);
        return m;
    }

    private static double maxPrice(List<JsonObject> list) {
        double m = 0;
        for (JsonObject o : list) m = Math.max(m, dbl(o, "price"));
        return m;
    }

    static String money(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.2f", v);
    }

    interface Stock {
        int on(String date);
    }

    /** Stock calendar of the next days, grouped by month (its number, e.g. "3"): [{month, data:[{stockdate, stock, price}]}]. */
    private static JsonArray calendar(int days, double price, Stock stock) {
        Map<String, JsonArray> months = new LinkedHashMap<String, JsonArray>();
        for (int i = 0; i < days; i++) {
            String d = Store.today(i);
            String m = String.valueOf(Integer.parseInt(d.substring(5, 7)));
            if (!months.containsKey(m)) months.put(m, new JsonArray());
            months.get(m).add(obj("stockdate", d, "stock", stock.on(d), "price", price));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : months.entrySet()) out.add(obj("month", e.getKey(), "data", e.getValue()));
        return out;
    }

    private static boolean live(JsonObject o) {
        int s = num(o, "status");
        return s != 2 && s != 4 && s != 12;
    }

    private static int ticketStock(JsonObject g, String date) {
        int sold = 0;
        for (JsonObject o : Common.where("orders", "type", TICKET)) {
            if (live(o) && num(o, "goodsid") == id(g) && str(o, "playDate").equals(date)) sold += num(o, "quantity");
        }
        return Math.max(0, num(g, "stock") - sold);
    }

    private static int groupStock(JsonObject g, JsonObject s, String date) {
        int sold = 0;
        for (JsonObject o : Common.where("orders", "type", GROUP)) {
            if (live(o) && num(o, "specificationid") == id(s) && str(o, "playDate").equals(date)) sold += num(o, "adult") + num(o, "children");
        }
        return Math.max(0, num(s, "stock") - sold);
    }

    private static String start(Backend.Req q) {
        String s = q.s("startDate", "startdate", "inDate");
        return s.isEmpty() ? Store.today(0) : s;
    }

    private static String end(Backend.Req q) {
        String s = q.s("endDate", "enddate", "outDate");
        return s.isEmpty() || s.compareTo(start(q)) <= 0 ? next(start(q)) : s;
    }

    private static String next(String day) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.format(new Date(f.parse(day).getTime() + 86400000L + 3600000L));
        } catch (ParseException e) {
            return Store.today(1);
        }
    }

    /** Rooms of this type free on every night from start to end. */
    static int roomStock(JsonObject room, String start, String end) {
        int free = num(room, "stock");
        for (String d = start; d.compareTo(end) < 0; d = next(d)) {
            int used = 0;
            for (JsonObject o : Common.where("orders", "type", HOTEL)) {
                if (live(o) && num(o, "goodsid") == id(room) && str(o, "startdate").compareTo(d) <= 0 && str(o, "enddate").compareTo(d) > 0) {
                    used += num(o, "quantity");
                }
            }
            free = Math.min(free, num(room, "stock") - used);
        }
        return Math.max(0, free);
    }

    // ---- coupons ----

    private static boolean expired(JsonObject c) {
        return str(c, "enddate").compareTo(Store.now()) < 0;
    }

    private static JsonObject coupon(JsonObject c, int mid) {
        JsonObject o = c.deepCopy();
        int drawn = 0, used = 0;
        boolean mine = false;
        for (JsonObject mc : Common.where("memberCoupons", "coupon", id(c))) {
            drawn++;
            if (num(mc, "status") == 2) used++;
            mine |= num(mc, "member") == mid;
        }
        o.addProperty("drawnum", drawn);
        o.addProperty("usednum", used);
        if (!o.has("createdate")) o.addProperty("createdate", str(c, "providebegindate"));
        o.addProperty("isdraw", mine ? "1" : "0");
        o.addProperty("isremove", false);
        o.addProperty("expireday", expireDays(c));
        return o;
    }

    /** Whole days left until the coupon's enddate (0 when it does not parse). */
    private static int expireDays(JsonObject c) {
        try {
            long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(c, "enddate")).getTime() - System.currentTimeMillis();
            return (int) (left / 86400000L);
        } catch (ParseException e) {
            return 0;
        }
    }

    private static JsonObject receive(Backend.Req q, JsonArray ids) {
        int mid = q.mid();
        if (mid <= 0) return fail(401, "请先登录");
        int got = 0;
        for (JsonElement e : ids) {
            JsonObject c = st.get("coupons", e.getAsString());
            if (c == null) return fail(1, "优惠券不存在");
            boolean has = false;
            for (JsonObject mc : Common.where("memberCoupons", "member", mid)) has |= num(mc, "coupon") == id(c);
            if (has) continue;
            if (Common.where("memberCoupons", "coupon", id(c)).size() >= num(c, "quantity")) return fail(1, "优惠券已领完");
            st.add("memberCoupons", obj("member", mid, "coupon", id(c), "status", 1, "createdate", Store.now()));
            got++;
        }
        return got == 0 ? fail(1, "已经领取过了") : ok(new com.google.gson.JsonPrimitive(got));
    }

    /** The caller's unused coupons with "available" set for this order type and total. */
    private static JsonObject usableCoupons(Backend.Req q, int type) {
        double total = 0;
        for (JsonElement e : q.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            // the specialty checkout sends no price: the specification's own price counts
            JsonObject[] gs = g.has("price") ? null : spec(num(g, "specificationid"));
            total += (gs != null ? dbl(gs[1], "price") : dbl(g, "price")) * Math.max(1, num(g, "quantity"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject mc : Common.where("memberCoupons", "member", q.mid())) {
            if (num(mc, "status") != 1) continue;
            JsonObject c = st.get("coupons", num(mc, "coupon"));
            boolean fits = (num(c, "type") == 1 || num(c, "subtypes") == type) && !expired(c) && total >= dbl(c, "useamount");
            JsonObject o = Common.pick(c, "type", "subtypes", "isenable", "name", "useamount", "amount", "begindate", "enddate");
            o.addProperty("couponid", id(c));
            o.addProperty("drawid", id(mc));
            o.addProperty("status", 1);
            o.addProperty("isremove", false);
            o.addProperty("available", fits);
            o.addProperty("expireday", expireDays(c));
            out.add(o);
        }
        return ok(out);
    }

    /** Uses the member's coupon (a draw id) on an order of this type and total; returns the discount. */
    private static double useCoupon(Backend.Req q, int type, double total, JsonObject order) {
        if (!q.has("couponids") || q.i("couponids", 0) <= 0) return 0;
        JsonObject mc = st.get("memberCoupons", q.i("couponids", 0));
        if (mc == null || num(mc, "member") != q.mid() || num(mc, "status") != 1) throw new IllegalArgumentException("优惠券不可用");
        JsonObject c = st.get("coupons", num(mc, "coupon"));
        if (!(num(c, "type") == 1 || num(c, "subtypes") == type) || expired(c) || total < dbl(c, "useamount")) {
            throw new IllegalArgumentException("优惠券不可用");
        }
        mc.addProperty("status", 2);
        mc.addProperty("orderno", str(order, "orderno"));
        return Math.min(total, dbl(c, "amount"));
    }

    // ---- orders ----

    private static double withdrawable(int mid) {
        double sum = 0;
        for (JsonObject c : Common.where("commissions", "memberid", mid)) sum += dbl(c, "amount");
        return Math.round(sum * 100) / 100.0;
    }

    private static JsonObject newOrder(Backend.Req q, int type, String prefix) {
        int n = st.all("orders").size() + 1;
        return obj("orderno", prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", n),
                "member", q.mid(), "type", type, "status", 1, "createdate", Store.now(), "completedate", "", "isreviewed", false,
                "platform", q.s("platform"), "couponamount", 0.0);
    }

    /** A new ticket, hotel, food or group-tour order of one goods: shop, goods, quantity, unit price, phone and consumption code. */
    private static JsonObject newBooking(Backend.Req q, int type, String prefix, int shopId, int goodsId, int quantity, double price) {
        JsonObject o = newOrder(q, type, prefix);
        o.addProperty("shopid", shopId);
        o.addProperty("goodsid", goodsId);
        o.addProperty("quantity", quantity);
        o.addProperty("price", price);
        o.addProperty("phone", q.s("phone"));
        o.addProperty("consumptioncode", code());
        return o;
    }

    /** Stores the order with its computed amount and answers {id: orderno, oid, orderName, amount}. */
    private static JsonObject place(Backend.Req q, JsonObject o, double total, String name) {
        double discount;
        try {
            discount = useCoupon(q, num(o, "type"), total, o);
        } catch (IllegalArgumentException e) {
            return fail(1, e.getMessage());
        }
        o.addProperty("couponamount", discount);
        o.addProperty("couponprice", discount);
        o.addProperty("amount", Math.round((total - discount) * 100) / 100.0);
        o.addProperty("goodsname", name);
        st.add("orders", o);
        return ok(obj("id", str(o, "orderno"), "oid", id(o), "orderName", name, "amount", dbl(o, "amount")));
    }

    private static JsonObject submitTicket(Backend.Req q) {
        if (q.mid() <= 0) return fail(401, "请先登录");
        JsonObject g = st.get("ticketGoods", q.s("goodsid"));
        if (g == null) return fail(1, "票种不存在");
        int qty = q.i("quantity", 1);
        String date = q.s("playDate");
        if (qty < 1 || date.isEmpty()) return fail(1, "请选择日期和数量");
        if (qty > Integer.parseInt(str(g, "mostbuy"))) return fail(1, "超过最多购买数量");
        if (qty > ticketStock(g, date)) return fail(1, "库存不足");
        JsonObject o = newBooking(q, TICKET, "T", num(g, "shopinfoid"), id(g), qty, dbl(g, "price"));
        o.addProperty("playDate", date);
        o.add("customers", q.arr("customers"));
        return place(q, o, dbl(g, "price") * qty, str(g, "ticketName"));
    }

    private static JsonObject submitHotel(Backend.Req q) {
        if (q.mid() <= 0) return fail(401, "请先登录");
        JsonObject r = st.get("hotelRooms", q.s("goodsid"));
        if (r == null) return fail(1, "房型不存在");
        String s = q.s("startdate"), e = q.s("enddate");
        if (s.isEmpty() || e.compareTo(s) <= 0) return fail(1, "请选择入住和离店日期");
        int qty = q.i("quantity", 1), nights = 0;
        for (String d = s; d.compareTo(e) < 0; d = next(d)) nights++;
        if (qty < 1 || qty > num(r, "mostbuy")) return fail(1, "房间数量不正确");
        if (qty > roomStock(r, s, e)) return fail(1, "房间已订完");
        JsonObject o = newBooking(q, HOTEL, "H", num(r, "shopinfoid"), id(r), qty, dbl(r, "price"));
        o.addProperty("startdate", s);
        o.addProperty("enddate", e);
        o.addProperty("days", nights);
        o.add("customers", q.arr("customers"));
        return place(q, o, dbl(r, "price") * qty * nights, str(r, "name"));
    }

    private static JsonObject submitFood(Backend.Req q) {
        if (q.mid() <= 0) return fail(401, "请先登录");
        JsonObject g = st.get("foodGoods", q.s("goodsid"));
        if (g == null) return fail(1, "套餐不存在");
        int qty = q.i("quantity", 1);
        if (qty < 1 || qty > Integer.parseInt(str(g, "mostbuy"))) return fail(1, "数量不正确");
        JsonObject o = newBooking(q, FOOD, "F", num(g, "shopinfoid"), id(g), qty, dbl(g, "price"));
        o.addProperty("startdate", q.s("startdate"));
        o.addProperty("touristName", q.s("touristName"));
        return place(q, o, dbl(g, "price") * qty, str(g, "name"));
    }

    private static JsonObject submitGroup(Backend.Req q) {
        if (q.mid() <= 0) return fail(401, "请先登录");
        JsonObject[] gs = spec(q.i("specificationid", 0));
        if (gs == null) {
            JsonObject g = st.get("groupTours", q.s("goodsid"));
            if (g != null && !specs(g).isEmpty()) gs = new JsonObject[]{g, specs(g).get(0)};
        }
        if (gs == null) return fail(1, "跟团游不存在");
        int adult = q.i("adult", 0), children = q.i("children", 0);
        String date = q.s("playDate");
        if (adult + children < 1 || date.isEmpty()) return fail(1, "请选择日期和人数");
        if (adult + children > groupStock(gs[0], gs[1], date)) return fail(1, "余位不足");
        JsonObject o = newBooking(q, GROUP, "Z", num(gs[0], "shopinfoid"), id(gs[0]), adult + children, dbl(gs[1], "price"));
        o.addProperty("specificationid", id(gs[1]));
        o.addProperty("adult", adult);
        o.addProperty("children", children);
        o.addProperty("playDate", date);
        o.addProperty("linkman", q.s("linkman"));
        o.add("customers", q.arr("customers"));
        return place(q, o, dbl(gs[1], "price") * adult, str(gs[0], "name"));
    }

    /** Specialty order (buy now or from the cart): one order per shop, stock taken, cart lines removed. */
    private static JsonObject submitGoods(Backend.Req q, boolean fromCart) {
        if (q.mid() <= 0) return fail(401, "请先登录");
        if (!q.has("receivername") || !q.has("receiveraddress")) return fail(1, "请填写收货地址");
        JsonArray shops = q.arr("items");
        if (shops.size() == 0) return fail(1, "没有商品");
        List<JsonObject> made = new ArrayList<JsonObject>();
        for (JsonElement e : shops) {
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray("goods")) {
                JsonObject it = x.getAsJsonObject();
                JsonObject[] gs = spec(num(it, "specificationid"));
                if (gs == null) return fail(1, "规格不存在");
                if (num(it, "quantity") > num(gs[1], "stock")) return fail(1, str(gs[0], "name") + " 库存不足");
            }
        }
        double grand = 0;
        String names = "";
        for (int i = 0; i < shops.size(); i++) {
            JsonObject s = shops.get(i).getAsJsonObject();
            JsonObject o = newOrder(q, GOODS, "G");
            JsonArray goods = new JsonArray();
            double total = 0, freight = 0;
            String name = "";
            int qty = 0, shopId = num(s, "shopId");
            for (JsonElement x : s.getAsJsonArray("goods")) {
                JsonObject it = x.getAsJsonObject();
                JsonObject[] gs = spec(num(it, "specificationid"));
                int n = Math.max(1, num(it, "quantity"));
                gs[1].addProperty("stock", num(gs[1], "stock") - n);
                gs[0].addProperty("sales", num(gs[0], "sales") + n);
                goods.add(obj("goodsId", id(gs[0]), "specificationid", id(gs[1]), "quantity", n, "price", dbl(gs[1], "price")));
                total += dbl(gs[1], "price") * n;
                freight = Math.max(freight, dbl(gs[0], "freight"));
                qty += n;
                shopId = num(gs[0], "shopinfoid");
                name = name.isEmpty() ? str(gs[0], "name") : name;
                if (fromCart) {
                    for (JsonObject c : Common.where("cart", "member", q.mid())) {
                        if (num(c, "specificationid") == id(gs[1])) st.remove("cart", id(c));
                    }
                }
            }
            o.addProperty("shopid", shopId);
            o.addProperty("quantity", qty);
            o.addProperty("price", total);
            o.addProperty("freight", freight);
            o.addProperty("memo", str(s, "memo"));
            o.addProperty("receivername", q.s("receivername"));
            o.addProperty("receiverphone", q.s("receiverphone"));
            o.addProperty("receiveraddress", q.s("receiveraddress"));
            o.add("goods", goods);
            JsonObject r = i == 0 ? place(q, o, total + freight, name) : placeNoCoupon(o, total + freight, name);
            if (num(r, "code") != 0) return r;
            made.add(o);
            grand += dbl(o, "amount");
            names = names.isEmpty() ? name : names + "等";
        }
        StringBuilder oids = new StringBuilder();
        for (JsonObject o : made) oids.append(oids.length() == 0 ? "" : ",").append(id(o));
        return ok(obj("id", str(made.get(0), "orderno"), "oid", id(made.get(0)), "cartOids", oids.toString(),
                "orderName", names, "amount", Math.round(grand * 100) / 100.0));
    }

    private static JsonObject placeNoCoupon(JsonObject o, double total, String name) {
        o.addProperty("amount", Math.round(total * 100) / 100.0);
        o.addProperty("goodsname", name);
        st.add("orders", o);
        return ok();
    }

    private static String code() {
        return String.valueOf(10000000 + (int) (Math.random() * 89999999));
    }

    private static JsonObject findOrder(String idOrNo) {
        for (JsonObject o : st.all("orders")) if (str(o, "orderno").equals(idOrNo)) return o;
        return st.get("orders", idOrNo);
    }

    /** The caller's order named by id, orderNo or orderno. */
    private static JsonObject order(Backend.Req q) {
        JsonObject o = findOrder(q.s("orderNo", "orderno", "orderId", "id"));
        if (o == null || o.has("deleted")) return null;
        if (q.mid() > 0 && num(o, "member") != q.mid()) return null;
        return o;
    }

    private static void restock(JsonObject o) {
        if (num(o, "type") != GOODS) return;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject[] gs = spec(num(it, "specificationid"));
            if (gs != null) gs[1].addProperty("stock", num(gs[1], "stock") + num(it, "quantity"));
        }
    }

    private static String shopName(JsonObject o) {
        return str(st.get(SHOP_KINDS[num(o, "type")], num(o, "shopid")), "name");
    }

    /** The order's items as {id, name, image, price, quantity, specificationName}. */
    private static List<JsonObject> orderGoods(JsonObject o) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        if (o == null) return out;
        int t = num(o, "type");
        if (t == GOODS) {
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject[] gs = spec(num(it, "specificationid"));
                out.add(obj("id", num(it, "goodsId"), "goodsId", num(it, "goodsId"), "specificationid", num(it, "specificationid"),
                        "name", str(gs[0], "name"), "image", str(gs[1], "image"), "price", dbl(it, "price"), "quantity", num(it, "quantity"),
                        "specificationName", str(gs[1], "name")));
            }
            return out;
        }
        JsonObject g = t == TICKET ? st.get("ticketGoods", num(o, "goodsid")) : t == FOOD ? st.get("foodGoods", num(o, "goodsid"))
                : t == HOTEL ? st.get("hotelRooms", num(o, "goodsid")) : st.get("groupTours", num(o, "goodsid"));
        String name = t == TICKET ? str(g, "ticketName") : str(g, "name");
        String image = t == TICKET ? str(st.get("ticketShops", num(o, "shopid")), "cover") : Common.first(g, "image");
        out.add(obj("id", num(o, "goodsid"), "name", name, "image", image, "price", dbl(o, "price"), "quantity", num(o, "quantity"),
                "specificationName", t == GROUP ? str(spec(num(o, "specificationid"))[1], "name") : ""));
        return out;
    }

    private static JsonObject orderRow(JsonObject o) {
        int t = num(o, "type");
        JsonObject r = Common.pick(o, "id", "orderno", "type", "status", "amount", "isreviewed", "completedate", "createdate");
        r.addProperty("shopid", num(o, "shopid"));
        r.addProperty("typeName", TYPE_NAMES[t]);
        r.addProperty("statusName", STATUS.get(num(o, "status")));
        r.add("shopinfo", obj("id", num(o, "shopid"), "name", shopName(o)));
        r.add("goodItem", arr(orderGoods(o)));
        JsonArray refunds = new JsonArray();
        for (JsonObject f : Common.where("refunds", "orderid", id(o))) refunds.add(obj("id", id(f), "status", appRefundStatus(f)));
        r.add("refundsList", refunds);
        if (t == HOTEL) r.add("hotelOrder", Common.pick(o, "startdate", "enddate", "days"));
        if (t == FOOD) r.add("foodOrder", Common.pick(o, "startdate"));
        if (t == TICKET) r.add("ticketOrder", obj("playtime", str(o, "playDate")));
        if (t == GROUP) r.add("heeltourOrder", obj("playdate", str(o, "playDate"), "adult", num(o, "adult")));
        return r;
    }

    /** Order detail for one type, in the shape of that type's detail bean. */
    private static JsonObject detail(Backend.Req q, int type) {
        JsonObject o = order(q);
        if (o == null || num(o, "type") != type) return fail(1, "订单不存在");
        JsonObject d = Common.pick(o, "id", "orderno", "type", "status", "isreviewed", "createdate", "completedate", "amount", "price",
                "quantity", "couponamount", "couponprice", "consumptioncode");
        d.addProperty("shopid", num(o, "shopid"));
        d.addProperty("statusName", STATUS.get(num(o, "status")));
        d.addProperty("shopName", shopName(o));
        d.addProperty("couponprice", dbl(o, "couponamount"));
        JsonObject pay = obj("paymethod", str(o, "paymethod"), "createdate", str(o, "paydate"));
        List<JsonObject> goods = orderGoods(o);
        JsonObject g0 = goods.get(0);
        String customers = "";
        for (JsonElement c : o.has("customers") ? o.getAsJsonArray("customers") : new JsonArray()) {
            customers += (customers.isEmpty() ? "" : ",") + str(c.getAsJsonObject(), "playerName");
        }
        if (type == GOODS) {
            d.addProperty("freight", dbl(o, "freight"));
            d.addProperty("memo", str(o, "memo"));
            d.addProperty("shippingTime", str(o, "shippingTime"));
            d.addProperty("receivingTime", str(o, "receivingTime"));
            d.addProperty("shippingTraces", str(o, "corp") + " " + str(o, "trackingno"));
            d.add("specialtyOrder", obj("receivername", str(o, "receivername"), "phone", str(o, "receiverphone"),
                    "receiveraddress", str(o, "receiveraddress")));
            d.add("goods", arr(goods));
            JsonArray refunds = new JsonArray();
            for (JsonObject f : Common.where("refunds", "orderid", id(o))) refunds.add(obj("id", id(f), "status", appRefundStatus(f)));
            d.add("refunds", refunds);
            d.add("paymentItem", pay);
            return ok(d);
        }
        JsonObject shop = st.get(SHOP_KINDS[type], num(o, "shopid"));
        d.addProperty("address", str(shop, "address"));
        d.addProperty("linkphone", shop.has("linkphone") ? str(shop, "linkphone") : str(shop, "phone"));
        d.add("paymentItem", pay);
        if (type == HOTEL) {
            JsonObject h = st.get("hotels", num(o, "shopid"));
            d.addProperty("checkintime", str(h, "checkintime"));
            d.add("goods", obj("id", num(g0, "id"), "name", str(g0, "name"), "image", str(g0, "image")));
            d.add("hotelOrder", arr(java.util.Collections.singletonList(obj("hotelname", str(h, "name"), "hotelroom", str(g0, "name"),
                    "startdate", str(o, "startdate"), "enddate", str(o, "enddate"), "customers", customers, "phone", str(o, "phone"),
                    "days", num(o, "days")))));
        } else if (type == FOOD) {
            d.addProperty("starttime", str(st.get("foods", num(o, "shopid")), "starttime"));
            d.add("goods", Common.pick(g0, "id", "name", "image"));
            d.add("foodOrder", arr(java.util.Collections.singletonList(obj("foodsname", str(g0, "name"), "linkman", str(o, "touristName"),
                    "phone", str(o, "phone"), "startdate", str(o, "startdate")))));
        } else if (type == TICKET) {
            JsonObject t = st.get("ticketGoods", num(o, "goodsid"));
            JsonObject gd = Common.pick(g0, "id", "name", "image");
            gd.addProperty("parkmethod", str(t, "parkmethod"));
            gd.addProperty("ticketaddress", str(t, "ticketaddress"));
            gd.addProperty("tickettime", str(t, "tickettime"));
            d.add("goods", gd);
            String ids = "";
            for (JsonElement c : o.getAsJsonArray("customers")) ids += (ids.isEmpty() ? "" : ",") + str(c.getAsJsonObject(), "idCard");
            d.add("ticketOrder", arr(java.util.Collections.singletonList(obj("customer", customers, "idcards", ids,
                    "linkphone", str(o, "phone"), "playtime", str(o, "playDate")))));
        } else if (type == GROUP) {
            d.add("goods", Common.pick(g0, "id", "name", "image"));
            JsonArray people = new JsonArray();
            for (JsonElement c : o.getAsJsonArray("customers")) {
                JsonObject x = c.getAsJsonObject();
                people.add(obj("adult", num(o, "adult"), "children", num(o, "children"), "customer", str(o, "linkman"),
                        "phone", str(o, "phone"), "playdate", str(o, "playDate"), "playername", str(x, "playerName"), "idcard", str(x, "idCard")));
            }
            if (people.size() == 0) people.add(obj("adult", num(o, "adult"), "children", num(o, "children"), "customer", str(o, "linkman"),
                    "phone", str(o, "phone"), "playdate", str(o, "playDate"), "playername", str(o, "linkman"), "idcard", ""));
            d.add("heeltourOrder", people);
        }
        return ok(d);
    }

    /**
     * A refund's status as the order screens read it (RefundSpecialStatus: 1 asked, 2 refunding, 3 refunded, 4 refused,
     * 5 cancelled, 6 waiting for the buyer to send the goods back). Returns (division 2) are kept as the refund list
     * reads them (BackGoodsTechanStatus: 1 asked, 2 to send back, 3 sent back, 4 refunding, 5 refunded, 6 refused, 7 cancelled).
     */
    private static int appRefundStatus(JsonObject r) {
        return num(r, "division") == 2 ? new int[]{0, 1, 6, 2, 2, 3, 4, 5}[num(r, "status")] : num(r, "status");
    }

    private static JsonObject refundOf(String orderno) {
        JsonObject o = findOrder(orderno);
        if (o == null) return null;
        List<JsonObject> rs = Common.where("refunds", "orderid", id(o));
        return rs.isEmpty() ? null : rs.get(rs.size() - 1);
    }

    /** Refund (refundsType 1) or return and refund (2) of a paid order. */
    private static JsonObject applyRefund(Backend.Req q) {
        JsonObject o = order(q);
        if (o == null) return fail(1, "订单不存在");
        int s = num(o, "status"), t = num(o, "type");
        boolean goods = t == GOODS;
        if (!(goods ? s >= 5 && s <= 7 : s == 5 || s == 7)) return fail(1, "该订单不能申请退款");
        JsonObject open = refundOf(str(o, "orderno"));
        if (open != null && num(open, "status") < (num(open, "division") == 2 ? 5 : 3)) return fail(1, "已有进行中的退款");
        int division = q.i("refundsType", 1) == 2 ? 2 : 1;
        if (division == 2 && !goods) return fail(1, "该订单不支持退货");
        // isfeight "1": the freight is refunded too
        double amount = dbl(o, "amount") - (goods && !q.s("isfeight").equals("1") ? dbl(o, "freight") : 0);
        amount = Math.min(q.d("refundAmount", amount), amount); // the amount asked for, up to what was paid
        JsonObject r = st.add("refunds", obj("orderid", id(o), "member", num(o, "member"), "division", division,
                "status", division == 2 ? 2 : 1, "amount", amount, "sn", "R" + str(o, "orderno"), "createdate", Store.now(),
                "reason", q.s("reason")));
        if (!goods) {
            o.addProperty("statusBeforeRefund", s);
            o.addProperty("status", 10);
        }
        return ok(new com.google.gson.JsonPrimitive(str(r, "sn")));
    }
}
