// Stand-in for the Firebase event transport's Encoding (not on the build path): a payload's encoding name, as the copied event store code in
// callbacks2.MultiTaskCallback writes and reads it.
package com.selrabex.fotoaikeyboard.encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
