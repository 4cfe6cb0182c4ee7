/* Stand-in server (see StubServer): users (createUser, purchasePremium), the server time, surprise-me prompts and the AI
 * prompt and text-to-image endpoints of the app's api/ApiService. Created users are kept in the list users (a user whose
 * posted id fields match is the same user), posted purchases in purchases; nobody is made premium. Surprise-me picks from
 * the list prompts. The AI endpoints are a plain stand-in for image generation: the prompt generator describes the size
 * and mean colour of the uploaded image, and text-to-image draws a solid PNG whose size follows the requested aspect
 * ratio and whose colour is the first colour the prompt names (else one taken from the prompt text), kept under files/ai. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class UserAiRoutes {
    private static final String[] NAMES = {"red", "orange", "yellow", "green", "blue", "purple", "pink", "brown", "black", "white", "grey"};
    private static final int[] COLORS = {0xC82828, 0xF08C1E, 0xF0DC32, 0x32A046, 0x285AC8, 0x823CAA, 0xF082B4, 0x785028,
            0x141414, 0xF0F0F0, 0x808080};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("users/createUser", ex -> {
            List<JsonObject> users = st.list("users");
            JsonObject user = null;
            for (JsonObject u : users) if (sameUser(u, ex.params)) user = u;
            boolean known = user != null;
            if (!known) {
                user = new JsonObject();
                user.addProperty("userId", UUID.randomUUID().toString());
                user.addProperty("createdAt", Instant.now().toString());
                users.add(user);
            }
            for (Map.Entry<String, String> f : ex.params.entrySet()) if (!f.getKey().equals("userId")) user.addProperty(f.getKey(), f.getValue());
            st.write("users", Store.array(users));
            JsonObject o = status(true, known ? "User updated" : "User created");
            o.addProperty("isPremium", false);
            o.addProperty("userId", user.get("userId").getAsString());
            ex.json(o);
        });
        s.on("users/purchasePremium", ex -> {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, String> f : ex.params.entrySet()) item.addProperty(f.getKey(), f.getValue());
            item.addProperty("createdAt", Instant.now().toString());
            st.add("purchases", item);
            ex.json(status(true, "Purchase recorded"));
        });
        s.on("v1/utcTime/getUtcTime", ex -> {
            JsonObject data = new JsonObject();
            data.addProperty("time", Instant.now().toString());
            data.addProperty("expiredWithInSec", "3600");
            ex.json(answer(true, "", data));
        });
        s.on("v1/surpriseMe/getSurpriseMe", ex -> {
            List<JsonObject> prompts = st.list("prompts");
            if (prompts.isEmpty()) ex.json(status(false, "No prompts"));
            else ex.json(answer(true, "", prompts.get(ThreadLocalRandom.current().nextInt(prompts.size()))));
        });
        s.on("v1/aiApi/promptGenerator", ex -> {
            String path = URI.create(ex.param("image", "").trim()).getPath();
            File f = path != null && path.startsWith("/files/") ? st.file(path.substring(7)) : null;
            BufferedImage image = f != null && f.isFile() ? ImageIO.read(f) : null;
            if (image == null) {
                ex.json(status(false, "The image could not be read"));
                return;
            }
            int w = image.getWidth(), h = image.getHeight(), step = Math.max(1, (int) Math.sqrt((double) w * h / 10000));
            long r = 0, g = 0, b = 0, n = 0;
            for (int y = 0; y < h; y += step) {
                for (int x = 0; x < w; x += step) {
                    int rgb = image.getRGB(x, y);
                    r += rgb >> 16 & 255;
                    g += rgb >> 8 & 255;
                    b += rgb & 255;
                    n++;
                }
            }
            String shape = w == h ? "square" : w > h ? "landscape" : "portrait";
            JsonObject data = new JsonObject();
            data.addProperty("fileUrl", String.format(Locale.US, "A %s picture in %s tones, %d by %d pixels",
                    shape, nearest((int) (r / n), (int) (g / n), (int) (b / n)), w, h));
            ex.json(answer(true, "", data));
        });
        s.on("v1/aiApi/textToImage", ex -> {
            String prompt = ex.param("positivePrompt", "");
            String[] ratio = ex.param("imageSize", "1:1").split(":");
            double wr, hr;
            try {
                wr = Double.parseDouble(ratio[0].trim());
                hr = Double.parseDouble(ratio[1].trim());
            } catch (RuntimeException e) {
                wr = hr = 1;
            }
            if (!(wr > 0 && hr > 0)) wr = hr = 1;
            int side = Boolean.parseBoolean(ex.param("isHighQuality", "false")) ? 1024 : 512;
            int w = (int) Math.round(wr >= hr ? side : side * wr / hr), h = (int) Math.round(hr >= wr ? side : side * hr / wr);
            int color = prompt.hashCode() & 0xFFFFFF;
            for (String word : prompt.toLowerCase(Locale.US).split("[^a-z]+")) {
                int i = List.of(NAMES).indexOf(word.equals("gray") ? "grey" : word);
                if (i >= 0) {
                    color = COLORS[i];
                    break;
                }
            }
            w = Math.max(w, 1);
            h = Math.max(h, 1);
            int[] pixels = new int[w * h];
            Arrays.fill(pixels, color);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            JsonObject data = new JsonObject();
            data.addProperty("fileUrl", st.keep("ai", Integer.toHexString(prompt.hashCode()) + "_" + w + "x" + h + ".png", png.toByteArray()));
            data.addProperty("nsfwScore", 0.0);
            ex.json(answer(true, "", data));
        });
    }

    /** The same user: each posted field whose name ends in "id" (the device's ids) is posted and equals the kept one. */
    private static boolean sameUser(JsonObject user, Map<String, String> posted) {
        boolean any = false;
        for (Map.Entry<String, String> f : posted.entrySet()) {
            if (!f.getKey().toLowerCase(Locale.US).endsWith("id")) continue;
            JsonElement kept = user.get(f.getKey());
            if (kept == null || !kept.getAsString().equals(f.getValue())) return false;
            any = true;
        }
        return any;
    }

    private static String nearest(int r, int g, int b) {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < COLORS.length; i++) {
            long dr = r - (COLORS[i] >> 16 & 255), dg = g - (COLORS[i] >> 8 & 255), db = b - (COLORS[i] & 255);
            long d = dr * dr + dg * dg + db * db;
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return NAMES[best];
    }

    private static JsonObject status(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject answer(boolean status, String message, JsonObject data) {
        JsonObject o = status(status, message);
        o.add("data", data);
        return o;
    }
}
