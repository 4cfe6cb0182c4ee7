package com.selrabex.fotoaikeyboard.data;

/** What a request sends; ResponseWrapper keeps the request that its answer belongs to. */
public class RequestData {
}
