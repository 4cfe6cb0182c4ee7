package com.selrabex.fotoaikeyboard.imaging

/** An image request whose data is null; it shows the request's fallback drawable. */
class NullRequestDataException : RuntimeException("The request's data is null.")
