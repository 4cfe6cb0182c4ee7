package com.selrabex.fotoaikeyboard.await

// A result that arrives later.
interface Awaitable
