/* Stand-in server (see StubServer): the data folder. Each list is data/<name>.json, a JSON array of items; "{server}"
 * in an item stands for the server's own address, so that items link to the files under data/files. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class Store {
    public final File dir;
    private final String url;

    Store(File dir, String url) {
        this.dir = dir;
        this.url = url;
    }

    /** The items of data/<name>.json, with "{server}" made the server's address; empty when there is no such list. */
    public synchronized List<JsonObject> list(String name) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        File f = new File(dir, name + ".json");
        if (!f.isFile()) return items;
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{server}", url);
        for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) items.add(e.getAsJsonObject());
        return items;
    }

    /** Keeps the item at the end of data/<name>.json, so that later requests see it. */
    public synchronized void add(String name, JsonObject item) throws IOException {
        JsonArray all = new JsonArray();
        File f = new File(dir, name + ".json");
        if (f.isFile()) all = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        all.add(item);
        write(name, all);
    }

    /** Replaces the whole list (for counters kept on the items); the server's address is kept as "{server}". */
    public synchronized void write(String name, JsonArray all) throws IOException {
        dir.mkdirs();
        Files.write(new File(dir, name + ".json").toPath(), all.toString().replace(url, "{server}").getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps a posted file under data/files/<folder>/ and returns its address on this server. */
    public synchronized String keep(String folder, String name, byte[] bytes) throws IOException {
        File d = new File(dir, "files/" + folder);
        d.mkdirs();
        String safe = System.currentTimeMillis() + "_" + new File(name).getName();
        Files.write(new File(d, safe).toPath(), bytes);
        return url + "files/" + folder + "/" + safe;
    }

    File file(String relative) {
        File f = new File(dir, "files/" + relative);
        try {
            return f.getCanonicalPath().startsWith(new File(dir, "files").getCanonicalPath()) ? f : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The items whose field equals the value (as text); all of them when the value is null or empty. */
    public static List<JsonObject> where(List<JsonObject> items, String field, String value) {
        if (value == null || value.isEmpty()) return items;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonElement e = o.get(field);
            if (e != null && !e.isJsonNull() && value.equalsIgnoreCase(e.isJsonPrimitive() ? e.getAsString() : e.toString())) out.add(o);
        }
        return out;
    }

    /** One page of the items: page counts from 1 (0 is taken as 1); perPage <= 0 means all. */
    public static List<JsonObject> page(List<JsonObject> items, int page, int perPage) {
        if (perPage <= 0) return items;
        int from = Math.max(page, 1) * perPage - perPage;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + perPage));
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }
}
