/*
 * Extracts every entry of a zip archive into destination with zip4j. The password is used only
 * when the archive is encrypted, so null works for plain archives but throws for encrypted ones.
 */
package com.brasatix.theme_keyboard.zip;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipExtractor {
    public static void extract(String zipPath, String destination, String password) throws ZipException {
        ZipFile zipFile = new ZipFile(zipPath);
        if (zipFile.isEncrypted()) {
            zipFile.setPassword(password.toCharArray());
        }
        zipFile.extractAll(destination);
    }
}
