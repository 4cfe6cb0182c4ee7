package com.selrabex.fotoaikeyboard.runtime

typealias EmptySlot = Any
