package com.brasatix.theme_keyboard.generator;

import java.util.UUID;

public class PackIdGenerator {
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
