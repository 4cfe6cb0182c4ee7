package com.selrabex.fotoaikeyboard.inappmessaging;

/** An in-app message's action: the URL it opens. */
public final class ActionProto {
    private final String actionUrl;

    public ActionProto(String actionUrl) {
        this.actionUrl = actionUrl == null ? "" : actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
