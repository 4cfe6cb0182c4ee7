/*
 * A field-less event type; its class alone carries the meaning.
 */
package com.brasatix.theme_keyboard.events;

public class PurchaseEvent {
}
