// Stand-in for the Facebook SDK's error report record, which its relocated report code fills.
package com.selrabex.fotoaikeyboard.errorreport;

public final class ErrorReport {
    public String filename;
    public Long timestamp;
    public String errorMessage;
}
