package com.selrabex.fotoaikeyboard.endpoints;

import com.selrabex.fotoaikeyboard.config.AppConfig;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** The API base URL used when the config holds none: the server setting. */
public final class EndpointStore {
    public static EndpointStore instance;

    public static String apiPath() {
        return AppConfig.instance.context.getString(R.string.server_url);
    }
}
