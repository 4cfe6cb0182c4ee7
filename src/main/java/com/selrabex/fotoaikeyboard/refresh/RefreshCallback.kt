package com.selrabex.fotoaikeyboard.refresh

class RefreshCallback(@JvmField val owner: Any?, @JvmField val kind: Int)
