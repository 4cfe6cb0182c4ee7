// Stand-in for gRPC's call status, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channel;

public final class Status {
    public static final Status UNAVAILABLE = new Status("UNAVAILABLE", null);

    public final String code;
    public final String description;

    public Status(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public Status withDescription(String description) {
        return new Status(code, description);
    }
}
