/* Stand-in server (see StubServer): the theme catalog of both programs. The older version's network/ApiService
 * (keywords, categories, themes by category, tag, search or related categories and tags, tags) and its theme hits
 * (AnalyticsKeys.USER_HIT_URL); the app's api/ApiService (themes, categories, pro theme by id, download count).
 * Lists: theme-categories, themes; each theme carries the fields of both decoders (themeCategory/themeTag names for
 * the older one, category/tag objects for the app). Keywords and tags are taken from the themes. A theme's themeZip
 * holds the folder "<zip name>/" with its files (the ones PremiumThemeDetailActivity checks, and config.json). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ThemeRoutes {
    static void register(StubServer s) {
        Store st = s.store;
        s.on("theme/getTheme", ex -> ex.json(themes(st.list("themes"), ex)));
        s.on("theme/getThemeCategory", ex -> {
            JsonObject o = status(true, "");
            JsonArray cats = Store.array(st.list("theme-categories"));
            // The older version sends its package and reads the list itself; the app reads data.category.
            if (ex.params.containsKey("package")) {
                o.add("data", cats);
            } else {
                JsonObject d = new JsonObject();
                d.add("category", cats);
                o.add("data", d);
            }
            ex.json(o);
        });
        s.on("theme/getProThemeById", ex -> {
            JsonObject t = byId(st.list("themes"), ex);
            if (t == null) {
                ex.error(404, "no such theme");
                return;
            }
            t.add("id", t.get("_id"));
            JsonObject o = status(true, "");
            o.add("data", t);
            ex.json(o);
        });
        s.on("theme/updateProThemeDownload", ex -> {
            synchronized (st) {
                List<JsonObject> all = st.list("themes");
                JsonObject t = byId(all, ex);
                if (t == null) {
                    ex.error(404, "no such theme");
                    return;
                }
                t.addProperty("userDownload", t.has("userDownload") ? t.get("userDownload").getAsInt() + 1 : 1);
                st.write("themes", Store.array(all));
            }
            ex.json(status(true, "download counted"));
        });
        // The older version posts the applied theme's name (AnalyticsKeys.USER_HIT_URL); its userHit counts it.
        s.on("theme/userHit", ex -> {
            synchronized (st) {
                List<JsonObject> all = st.list("themes");
                List<JsonObject> found = Store.where(all, "name", ex.param("themename", ""));
                if (found.isEmpty()) {
                    ex.error(404, "no such theme");
                    return;
                }
                JsonObject t = found.get(0);
                t.addProperty("userHit", String.valueOf(t.has("userHit") ? Integer.parseInt(t.get("userHit").getAsString()) + 1 : 1));
                st.write("themes", Store.array(all));
            }
            ex.json(status(true, "hit counted"));
        });
        s.on("theme/getKeywords", ex -> {
            Set<String> words = new LinkedHashSet<>();
            for (JsonObject t : st.list("themes")) {
                words.add(t.get("name").getAsString());
                words.addAll(names(t.get("themeTag")));
            }
            JsonArray data = new JsonArray();
            for (String w : words) data.add(named(w));
            JsonObject o = status(true, "");
            o.add("data", data);
            ex.json(o);
        });
        s.on("theme/getTags", ex -> {
            // Each tag once, in the order first seen; mostUserhitTag by the summed userHit of its themes.
            Map<String, Integer> hits = new LinkedHashMap<>();
            for (JsonObject t : st.list("themes"))
                for (String tag : names(t.get("themeTag")))
                    hits.merge(tag, t.has("userHit") ? Integer.parseInt(t.get("userHit").getAsString()) : 0, Integer::sum);
            JsonArray tagList = new JsonArray();
            for (String tag : hits.keySet()) tagList.add(named(tag));
            List<String> most = new ArrayList<>(hits.keySet());
            most.sort((a, b) -> hits.get(b) - hits.get(a));
            JsonArray mostHit = new JsonArray();
            for (String tag : most) mostHit.add(named(tag));
            JsonObject d = new JsonObject();
            d.add("tagList", tagList);
            d.add("mostUserhitTag", mostHit);
            JsonObject o = status(true, "");
            o.add("data", d);
            ex.json(o);
        });
    }

    /** The themes that match the request's category, tag, search text and related categories or tags, one page of them. */
    static JsonObject themes(List<JsonObject> all, Exchange ex) {
        String category = ex.param("category", null);
        String tag = ex.param("tag", null);
        String search = ex.param("search", null);
        List<String> related = new ArrayList<>(list(ex.param("themeCategory", null)));
        related.addAll(list(ex.param("themeTag", null)));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : all) {
            List<String> cats = names(t.get("themeCategory"));
            cats.addAll(names(t.get("category")));
            List<String> tags = names(t.get("themeTag"));
            tags.addAll(names(t.get("tag")));
            if (category != null && !has(cats, category)) continue;
            if (tag != null && !has(tags, tag)) continue;
            if (search != null && !t.get("name").getAsString().toLowerCase().contains(search.toLowerCase()) && !has(tags, search)) continue;
            if (!related.isEmpty() && related.stream().noneMatch(r -> has(cats, r) || has(tags, r))) continue;
            found.add(t);
        }
        int page = ex.intParam("page", 1), perPage = ex.intParam("perPage", 0);
        int totalPage = perPage <= 0 ? 1 : Math.max(1, (found.size() + perPage - 1) / perPage);
        JsonObject o = status(true, "");
        o.add("data", Store.array(Store.page(found, page, perPage)));
        o.addProperty("page", Math.max(page, 1));
        o.addProperty("perPage", perPage);
        o.addProperty("totalPage", totalPage);
        o.addProperty("isLoadMore", Math.max(page, 1) < totalPage);
        return o;
    }

    static JsonObject byId(List<JsonObject> all, Exchange ex) {
        String id = ex.param("_id", ex.param("id", ex.param("themeId", "")));
        List<JsonObject> found = Store.where(all, "_id", id);
        return id.isEmpty() || found.isEmpty() ? null : found.get(0);
    }

    static boolean has(List<String> names, String value) {
        for (String n : names) if (n.equalsIgnoreCase(value.trim())) return true;
        return false;
    }

    /** The names of a list of names or of {_id, name} objects (a match on either). */
    static List<String> names(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement i : e.getAsJsonArray()) {
            if (i.isJsonPrimitive()) out.add(i.getAsString());
            else if (i.isJsonObject()) for (String k : new String[]{"_id", "name"})
                if (i.getAsJsonObject().has(k)) out.add(i.getAsJsonObject().get(k).getAsString());
        }
        return out;
    }

    /** A field sent as a JSON list, or as one name. */
    static List<String> list(String value) {
        if (value == null) return new ArrayList<>();
        if (value.startsWith("[")) return names(JsonParser.parseString(value));
        List<String> one = new ArrayList<>();
        one.add(value);
        return one;
    }

    static JsonObject named(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        return o;
    }

    static JsonObject status(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        return o;
    }
}
