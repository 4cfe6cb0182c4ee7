/*
 * Room row of the notification table: one message with title, body, image, redirect fields, a
 * timestamp and a read flag, all read-only.
 */
package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification")
@Keep
data class NotificationEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long = 0L,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "body") val body: String?,
    @ColumnInfo(name = "image") val image: String?,
    @ColumnInfo(name = "isInternalRedirect") val isInternalRedirect: String?,
    @ColumnInfo(name = "internalExternal") val internalExternal: String?,
    @ColumnInfo(name = "redirectionId") val redirectionId: String?,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "isMarkAsRead") val isMarkAsRead: Boolean = false
)
