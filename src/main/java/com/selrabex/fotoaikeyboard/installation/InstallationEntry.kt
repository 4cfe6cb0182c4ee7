package com.selrabex.fotoaikeyboard.installation

/** The stored installation: its id, registration status, tokens and last error. */
class InstallationEntry(
    val fid: String?,
    val status: Int,
    val authToken: String?,
    val refreshToken: String?,
    val expiresInSecs: Long,
    val tokenCreationEpochInSecs: Long,
    val fisError: String?
)
