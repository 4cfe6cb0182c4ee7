// Stand-in for Firebase In-App Messaging's analytics log kinds, which its copied impression logging in
// callbacks2.MultiTaskCallback maps; nothing is recorded.
package com.selrabex.fotoaikeyboard.logproto;

public enum EventKind {
    UNKNOWN
}
