/* Stand-in server (see StubServer): wallpapers (the app's network/WallpaperApi; the older version's api/WallpaperApi and
 * its wallpaper data URL, AnalyticsKeys.dataUrl), feedback (network/FeedbackApi), image upload (network/ImageUploadApi)
 * and Tenor's v2 GIF search and autocomplete (gifdownload/GifApiService). Lists: wallpaper-categories, wallpapers, gifs,
 * feedback-categories; posted feedback and uploads are kept in the lists feedback and uploads, their files under files/. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class MediaRoutes {
    static void register(StubServer s) {
        Store st = s.store;
        s.on("v1/wallpaper/getCategory", ex -> {
            JsonObject o = new JsonObject();
            o.add("data", Store.array(st.list("wallpaper-categories")));
            ex.json(o);
        });
        s.on("v1/wallpaper/getWallpaperData", ex -> ex.json(oldWallpapers(st)));
        s.on("v1/wallpaper/getWallpaper", ex -> wallpapers(ex, st, Store.where(st.list("wallpapers"), "categoryId", ex.param("categoryId", null))));
        s.on("v1/wallpaper/getRecommendation", ex -> wallpapers(ex, st, related(st.list("wallpapers"), ex.param("imageId", ""))));
        s.on("get-feedback-categories", ex -> {
            JsonObject o = status(true, "");
            o.add("data", Store.array(Store.where(st.list("feedback-categories"), "packageName", ex.param("packageName", null))));
            ex.json(o);
        });
        s.on("create-feedback", ex -> {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, String> f : ex.params.entrySet()) item.addProperty(f.getKey(), f.getValue());
            JsonArray images = new JsonArray();
            for (Map.Entry<String, byte[]> f : ex.files.entrySet()) images.add(st.keep("feedback", ex.fileNames.get(f.getKey()), f.getValue()));
            item.add("images", images);
            item.addProperty("createdAt", java.time.Instant.now().toString());
            st.add("feedback", item);
            ex.json(status(true, "Feedback submitted"));
        });
        s.on("upload", ex -> {
            if (ex.files.isEmpty()) {
                ex.error(400, "no file");
                return;
            }
            String field = ex.files.keySet().iterator().next();
            JsonObject item = new JsonObject();
            item.addProperty("url", st.keep("uploads", ex.fileNames.get(field), ex.files.get(field)));
            item.addProperty("uuid", UUID.randomUUID().toString());
            st.add("uploads", item);
            ex.json(item);
        });
        // No key parameter is read or checked here, and limit has no upper cap. Tenor's v2 API
        // rejects requests that lack a valid API key and caps limit at 50.
        s.on("v2/search", ex -> {
            List<JsonObject> found = gifs(st.list("gifs"), ex.param("q", ""));
            int pos = Math.min(Math.max(ex.intParam("pos", 0), 0), found.size());
            List<JsonObject> page = found.subList(pos, Math.min(found.size(), pos + Math.max(ex.intParam("limit", 20), 1)));
            JsonObject o = new JsonObject();
            o.add("results", Store.array(page));
            o.addProperty("next", String.valueOf(pos + page.size()));
            ex.json(o);
        });
        // As with search, no API key is required here, unlike Tenor's v2 API.
        s.on("v2/autocomplete", ex -> {
            String q = ex.param("q", "").trim().toLowerCase(Locale.ROOT);
            Set<String> found = new LinkedHashSet<>();
            for (JsonObject g : st.list("gifs"))
                for (String w : words(g)) if (w.startsWith(q) && found.size() < ex.intParam("limit", 20)) found.add(w);
            JsonArray results = new JsonArray();
            for (String w : found) results.add(w);
            JsonObject o = new JsonObject();
            o.addProperty("locale", ex.param("locale", "en"));
            o.add("results", results);
            ex.json(o);
        });
    }

    private static JsonObject status(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        return o;
    }

    /** The app's wallpaper answer: one page of the wallpapers with every category. */
    private static void wallpapers(Exchange ex, Store st, List<JsonObject> all) throws IOException {
        int page = Math.max(ex.intParam("page", 1), 1), perPage = ex.intParam("perPage", 0);
        JsonArray categories = new JsonArray();
        for (JsonObject c : st.list("wallpaper-categories")) {
            JsonObject o = new JsonObject();
            o.add("_id", c.get("_id"));
            o.add("category", c.get("name"));
            categories.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("category", categories);
        data.add("wallpapers", Store.array(Store.page(all, page, perPage)));
        JsonObject o = status(true, "");
        o.addProperty("currentPage", page);
        o.addProperty("perPage", perPage);
        o.addProperty("totalPage", perPage <= 0 ? 1 : Math.max(1, (all.size() + perPage - 1) / perPage));
        o.add("data", data);
        ex.json(o);
    }

    /** The wallpapers that share a category or a tag with the one named, that one left out. */
    private static List<JsonObject> related(List<JsonObject> all, String id) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> self = Store.where(all, "_id", id);
        if (self.isEmpty()) return out;
        Set<String> tags = new LinkedHashSet<>(strings(self.get(0).get("tag")));
        for (JsonObject w : all) {
            if (w == self.get(0)) continue;
            List<String> t = strings(w.get("tag"));
            t.retainAll(tags);
            if (String.valueOf(w.get("categoryId")).equals(String.valueOf(self.get(0).get("categoryId"))) || !t.isEmpty()) out.add(w);
        }
        return out;
    }

    /** The older version's wallpaper data: {"data": [{id, category (its name), previewImg, backgroundImg}]}. */
    private static JsonObject oldWallpapers(Store st) throws IOException {
        List<JsonObject> categories = st.list("wallpaper-categories");
        JsonArray data = new JsonArray();
        for (JsonObject w : st.list("wallpapers")) {
            List<JsonObject> c = Store.where(categories, "_id", w.get("categoryId").getAsString());
            JsonObject o = new JsonObject();
            o.add("id", w.get("_id"));
            o.add("category", c.isEmpty() ? null : c.get(0).get("name"));
            o.add("previewImg", w.get("wallPaperSmallPreview"));
            o.add("backgroundImg", w.get("wallPaperBigPreview"));
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** The GIFs whose title or a tag contains the query; all of them for an empty one. */
    private static List<JsonObject> gifs(List<JsonObject> all, String q) {
        String query = q.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : all) {
            for (String w : words(g)) {
                if (w.contains(query)) {
                    out.add(g);
                    break;
                }
            }
        }
        return out;
    }

    private static List<String> words(JsonObject gif) {
        List<String> w = new ArrayList<>();
        for (String t : strings(gif.get("tags"))) w.add(t.toLowerCase(Locale.ROOT));
        if (gif.has("title")) w.add(gif.get("title").getAsString().toLowerCase(Locale.ROOT));
        return w;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }
}
