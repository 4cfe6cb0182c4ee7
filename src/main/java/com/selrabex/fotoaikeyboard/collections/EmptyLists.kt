package com.selrabex.fotoaikeyboard.collections

class EmptyLists {
    companion object {
        @JvmField val EMPTY: List<Nothing> = emptyList()
        @JvmField val INSTANCE: List<Nothing> = EMPTY
        @JvmField val empty: List<Nothing> = EMPTY
        @JvmField val EMPTY_LIST: List<Nothing> = EMPTY
        @JvmField val emptyList: List<Nothing> = EMPTY
    }
}
