package com.selrabex.fotoaikeyboard.adapters

/** The unlock that a rewarded ad's success runs. */
typealias RewardAction = () -> Any?
