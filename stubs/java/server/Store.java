// Stand-in backend's in-memory store (part of the backend stand-in): the records of stubs/data/store.json plus everything requests add, and the files it serves.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Kinds are the top-level arrays of the data file ("hotels", "orders", ...); a kind that the file
 * lacks starts empty. Each record is a JSON object with a numeric "id".
 */
final class Store {

    static final String FILES = "http://upload.example/files/";

    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    final JsonObject db;
    final Map<String, String> smsCodes = new HashMap<String, String>();
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    private final Map<String, Integer> seq = new HashMap<String, Integer>();

    private Store(JsonObject db) {
        this.db = db;
    }

    static Store load(File f) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(r).getAsJsonObject());
        }
    }

    /** The single object stored under a key (e.g. "config"). */
    JsonObject one(String key) {
        JsonElement e = db.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The live records of a kind (changes to them are kept). */
    List<JsonObject> all(String kind) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : kindArray(kind)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonArray kindArray(String kind) {
        JsonElement e = db.get(kind);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            db.add(kind, e);
        }
        return e.getAsJsonArray();
    }

    JsonObject get(String kind, int id) {
        for (JsonObject o : all(kind)) if (id(o) == id) return o;
        return null;
    }

    JsonObject get(String kind, String id) {
        try {
            return get(kind, (int) Double.parseDouble(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Adds a record under a new id (one more than the largest so far) and returns it. */
    JsonObject add(String kind, JsonObject o) {
        Integer n = seq.get(kind);
        if (n == null) {
            n = 0;
            for (JsonObject x : all(kind)) n = Math.max(n, id(x));
        }
        n++;
        seq.put(kind, n);
        o.addProperty("id", n);
        kindArray(kind).add(o);
        return o;
    }

    boolean remove(String kind, int id) {
        JsonArray a = kindArray(kind);
        for (int i = 0; i < a.size(); i++) {
            if (id(a.get(i).getAsJsonObject()) == id) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Removes the records of a kind whose ids the array lists; returns how many there were. */
    int removeAll(String kind, JsonArray ids) {
        int n = 0;
        for (JsonElement e : ids) if (remove(kind, (int) e.getAsDouble())) n++;
        return n;
    }

    static int id(JsonObject o) {
        return num(o, "id");
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return (int) e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today(int plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + plusDays * 86400000L));
    }

    /** Keeps an uploaded file and returns the URL it is served under. */
    String keep(Upload u) {
        String name = "u" + (uploads.size() + 1) + "-" + u.name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, u.bytes);
        return FILES + name;
    }

    /** An uploaded file, or a small file made for the name (image, audio, page, ...). */
    byte[] file(String name) {
        byte[] b = uploads.get(name);
        if (b != null) return b;
        String n = name.toLowerCase();
        if (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".gif")) {
            int[] px = new int[64 * 48];
            java.util.Arrays.fill(px, hsb((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
            return png(64, 48, px);
        }
        if (n.endsWith(".mp3")) {
            // silent MPEG-1 layer III frames, 128 kbit/s, 44.1 kHz
            byte[] a = new byte[417 * 20];
            for (int i = 0; i < a.length; i += 417) {
                a[i] = (byte) 0xFF;
                a[i + 1] = (byte) 0xFB;
                a[i + 2] = (byte) 0x90;
                a[i + 3] = (byte) 0x64;
            }
            return a;
        }
        if (n.endsWith(".html") || n.endsWith(".htm")) {
            return ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                    + "</h1><p>720° panorama</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (n.endsWith(".txt") || n.endsWith(".pdf") || n.endsWith(".doc") || n.endsWith(".apk") || n.endsWith(".mp4")) {
            return ("file " + name).getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /** RGB of a hue at fixed saturation 0.5 and brightness 0.9. */
    private static int hsb(float hue, float sat, float bri) {
        float h = (hue - (float) Math.floor(hue)) * 6f, f = h - (float) Math.floor(h);
        float p = bri * (1 - sat), q = bri * (1 - sat * f), t = bri * (1 - sat * (1 - f));
        float[][] k = {{bri, t, p}, {q, bri, p}, {p, bri, t}, {p, q, bri}, {t, p, bri}, {bri, p, q}};
        float[] c = k[(int) h % 6];
        return (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255);
    }

    /** A PNG of w x h RGB pixels, written without AWT image I/O. */
    static byte[] png(int w, int h, int[] rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = rgb[y * w + x];
                raw.write(c >> 16 & 0xff);
                raw.write(c >> 8 & 0xff);
                raw.write(c & 0xff);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        byte[] len = java.nio.ByteBuffer.allocate(4).putInt(data.length).array();
        out.write(len, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    static String mime(String path) {
        String n = path.toLowerCase();
        if (n.endsWith(".png") || n.endsWith(".gif") || n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/png";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html;charset=UTF-8";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }
}
