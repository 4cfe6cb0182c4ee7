/* Stand-in server (see StubServer): the DIY and sticker catalog of both programs. The older version's network/ApiService
 * (fonts, sounds, effects, sticker details by name or id) and its fancy-font list (AnalyticsKeys.FANCY_FONT_LIST_URL);
 * the app's api/ApiService (fonts, lenses, keys, sounds, effects, backgrounds, stickers, styles, aspect ratios).
 * Lists: fonts, sounds, effects, stickers, keys, lenses, backgrounds, styles, aspect-ratios, fancy-fonts; where both
 * programs read one path, its items carry the fields of both. A sticker item's bigPreview is the folder of its
 * "<n>.webp" images, count of them; its stickerZip holds the folder "<name>/" with them. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DiyRoutes {
    static void register(StubServer s) {
        Store st = s.store;
        s.on("diy/getFontlist", ex -> ex.json(data(st.list("fonts"))));
        s.on("diy/getSoundList", ex -> ex.json(data(st.list("sounds"))));
        s.on("diy/getDiySoundList", ex -> ex.json(data(st.list("sounds"))));
        s.on("diy/getEffectList", ex -> ex.json(data(st.list("effects"))));
        s.on("diy/getEffect", ex -> ex.json(data(st.list("effects"))));
        s.on("diy/getLenseList", ex -> ex.json(data(st.list("lenses"))));
        s.on("diy/getKeylist", ex -> {
            JsonObject o = data(new ArrayList<>());
            o.remove("data");
            o.add("categories", categories(st.list("keys"), "category"));
            ex.json(o);
        });
        s.on("diy/getBackgroundList", ex -> {
            JsonArray all = categories(st.list("backgrounds"), "categoryName");
            List<JsonObject> cats = new ArrayList<>();
            for (JsonElement c : all) cats.add(c.getAsJsonObject());
            JsonObject o = paged(cats, ex, "currentPage");
            o.add("categories", o.remove("data"));
            ex.json(o);
        });
        s.on("sticker/getStickerDetails", ex -> ex.json(data(Store.where(Store.where(st.list("stickers"),
                "name", ex.param("name", null)), "_id", ex.param("id", null)))));
        s.on("v1/sticker/getSticker", ex -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : st.list("stickers")) items.add(withCount(o));
            ex.json(paged(items, ex, "page"));
        });
        s.on("v1/sticker/getStickerById", ex -> {
            List<JsonObject> found = Store.where(st.list("stickers"), "_id", ex.param("id", ex.param("_id", ex.param("api_key_id", ""))));
            if (found.isEmpty()) {
                ex.error(404, "no such sticker");
                return;
            }
            JsonObject o = data(new ArrayList<>());
            o.add("data", details(withCount(found.get(0))));
            ex.json(o);
        });
        s.on("v1/style/getStyle", ex -> ex.json(paged(st.list("styles"), ex, "currentPage")));
        s.on("v1/aspectRatio/getAspectRatio", ex -> {
            JsonObject o = data(st.list("aspect-ratios"));
            o.add("messages", o.remove("message"));
            ex.json(o);
        });
        s.on("fancyfont/getFontList", ex -> {
            JsonObject o = new JsonObject();
            o.add("fancy_font_list", Store.array(st.list("fancy-fonts")));
            ex.json(o);
        });
    }

    static JsonObject data(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "");
        o.add("data", Store.array(items));
        return o;
    }

    /** One page by the request's page and perPage (all when perPage is missing), with the page counts. */
    static JsonObject paged(List<JsonObject> items, Exchange ex, String pageField) {
        int perPage = ex.intParam("perPage", 0);
        int page = Math.max(ex.intParam("page", 1), 1);
        JsonObject o = data(Store.page(items, page, perPage));
        o.addProperty(pageField, page);
        o.addProperty("perPage", perPage > 0 ? perPage : items.size());
        o.addProperty("totalPage", perPage > 0 ? (items.size() + perPage - 1) / perPage : 1);
        return o;
    }

    /** The items grouped as [{name, data}] by the field, in the order the names first appear. */
    static JsonArray categories(List<JsonObject> items, String field) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject o : items) {
            JsonElement name = o.get(field);
            groups.computeIfAbsent(name == null ? "" : name.getAsString(), k -> new ArrayList<>()).add(o);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("name", g.getKey());
            c.add("data", Store.array(g.getValue()));
            out.add(c);
        }
        return out;
    }

    /** The app reads the number of stickers as stickerCount; the older version reads count. */
    static JsonObject withCount(JsonObject o) {
        o.addProperty("stickerCount", o.has("count") ? o.get("count").getAsInt() : 0);
        return o;
    }

    /** The app's detail: tags as {_id, name} and one preview {_id, name, url} a sticker. */
    static JsonObject details(JsonObject o) throws IOException {
        JsonArray tags = new JsonArray();
        if (o.has("tags")) for (JsonElement t : o.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("_id", t.getAsString());
            tag.addProperty("name", t.getAsString());
            tags.add(tag);
        }
        o.add("tags", tags);
        JsonArray previews = new JsonArray();
        for (int i = 0; i < o.get("stickerCount").getAsInt(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("_id", o.get("_id").getAsString() + "_" + i);
            p.addProperty("name", i + ".webp");
            p.addProperty("url", o.get("bigPreview").getAsString() + i + ".webp");
            p.addProperty("tags", "");
            previews.add(p);
        }
        o.add("previews", previews);
        return o;
    }
}
