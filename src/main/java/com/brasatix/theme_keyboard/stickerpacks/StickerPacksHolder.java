/*
 * Stores sticker packs as a contents.json file plus scaled images under the app's external DCIM
 * files folder. loadContainer parses the JSON with Gson and falls back to an empty list on any
 * failure, while saveContainer writes it back. buildStickers and copyTrayImage decode image files,
 * scale them square and compress them into that folder. The folder lives in a static field that
 * only packsDir(context) sets, so saveContainer needs an earlier load or build call in the same
 * process.
 */
package com.brasatix.theme_keyboard.stickerpacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.brasatix.theme_keyboard.whatsapp_api.identities.Sticker;
import com.brasatix.theme_keyboard.whatsapp_api.identities.StickerPack;
import com.brasatix.theme_keyboard.whatsapp_api.identities.StickerPacksContainer;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StickerPacksHolder {
    public static StickerPacksContainer container;
    /**
     * Cached by packsDir(context); saveContainer reads it directly because it has no Context to
     * rebuild it.
     */
    private static File packsDir;

    private static File packsDir(Context context) {
        packsDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Emoji Key Keyboard StaticData/stickerPacks");
        return packsDir;
    }

    public static List<StickerPack> loadContainer(Context context) {
        try (FileReader reader = new FileReader(new File(packsDir(context), "contents.json"))) {
            // The parsed list is copied so callers can change it freely; a missing file, malformed
            // JSON, an empty file or a null stickerPacks list all end in the catch.
            return new ArrayList<>(new Gson().fromJson(reader, StickerPacksContainer.class).stickerPacks);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same result as loadContainer.
     */
    public static List<StickerPack> loadPacks(Context context) {
        return loadContainer(context);
    }

    public static void persist(StickerPacksContainer container) throws IOException {
        saveContainer(container);
    }

    public static void copyTrayIcon(Uri source, Uri target, Context context) throws IOException {
        copyTrayImage(source, target, context);
    }

    public static String readFile(File file) {
        try {
            // Decodes with the platform default charset; an unreadable file yields null instead of
            // an exception.
            return new String(java.nio.file.Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return null;
        }
    }

    public static void saveContainer(StickerPacksContainer container) throws IOException {
        // packsDir must already be set by packsDir(context); mkdirs leaves an existing folder as
        // it is.
        packsDir.mkdirs();
        // FileWriter replaces the whole file on each save.
        try (FileWriter writer = new FileWriter(new File(packsDir, "contents.json"))) {
            new Gson().toJson(container, writer);
        }
    }

    public static List<Sticker> buildStickers(String identifier, List uris, Context context) throws IOException {
        File dir = new File(packsDir(context), identifier);
        dir.mkdirs();
        List<Sticker> stickers = new ArrayList<>();
        // Each element is cast to Uri, so any other type throws ClassCastException mid-loop and
        // leaves the earlier files written.
        for (Object uri : uris) {
            // Strips only the last extension, so /x/cat.photo.png becomes cat.photo.webp; two
            // sources with the same base name write to the same file.
            String fileName = new File(((Uri) uri).getPath()).getName().replaceAll("\\.[^.]*$", "") + ".webp";
            // Each sticker becomes a 512 by 512 WebP inside the pack's own identifier folder.
            write((Uri) uri, new File(dir, fileName), 512, Bitmap.CompressFormat.WEBP);
            stickers.add(new Sticker(fileName, new ArrayList<>()));
        }
        return stickers;
    }

    public static void copyTrayImage(Uri source, Uri target, Context context) throws IOException {
        // The tray icon is a 96 by 96 PNG; only target's path is used, so it must be a file-path
        // Uri.
        write(source, new File(target.getPath()), 96, Bitmap.CompressFormat.PNG);
    }

    private static void write(Uri source, File target, int size, Bitmap.CompressFormat format) throws IOException {
        // Scaling ignores aspect ratio, so a 1024x512 source is stretched to size x size;
        // decodeFile reads the Uri's path, so the source must be a file-path Uri.
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(source.getPath()), size, size, true);
        // Creates the destination folder first, because FileOutputStream fails when the parent
        // folder is missing.
        target.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(target)) {
            // Quality 90 affects WebP; PNG is lossless and ignores it.
            bitmap.compress(format, 90, out);
        }
    }
}
