// Stand-in for kotlinx.serialization.json's non-public schema cache key, which the copied cache in
// assetpack.MultiHandler looks values up by: told apart by identity.
package com.selrabex.fotoaikeyboard.serialization

class SerialKey<T>
