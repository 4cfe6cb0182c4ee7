// Stand-in for Firebase Remote Config: a real-time update (no update arrives).
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
