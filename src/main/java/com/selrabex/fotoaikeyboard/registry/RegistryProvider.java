package com.selrabex.fotoaikeyboard.registry;

/** What notification3.Dispatcher's kind 8 (a map that getCachedMap freezes on first read) is built with; nothing builds that kind. */
public interface RegistryProvider {
}
