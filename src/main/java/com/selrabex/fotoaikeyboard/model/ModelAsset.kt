package com.selrabex.fotoaikeyboard.model

/** An on-device model's config: its use case, where its file and rules are fetched from, its version and thresholds. */
class ModelAsset(
    @JvmField val useCase: String,
    @JvmField val assetUri: String,
    @JvmField val rulesUri: String?,
    @JvmField val versionId: Int,
    @JvmField val thresholds: FloatArray?,
)
