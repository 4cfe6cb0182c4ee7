/*
 * Mutable holder pairing a notification name with an int image value. The constructor takes the
 * name first, then the image, and setters can replace either one later.
 */
package com.brasatix.theme_keyboard.model;

public class DailyNotificationModel {
    private int notificationImage;

    private String notificationName;

    public DailyNotificationModel(String notificationName, int notificationImage) {
        this.notificationName = notificationName;
        this.notificationImage = notificationImage;
    }

    public int getNotificationImage() {
        return this.notificationImage;
    }

    public String getNotificationName() {
        return this.notificationName;
    }

    public void setNotificationImage(int notificationImage) {
        this.notificationImage = notificationImage;
    }

    public void setNotificationName(String notificationName) {
        this.notificationName = notificationName;
    }


}
