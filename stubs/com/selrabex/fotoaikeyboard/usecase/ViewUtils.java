package com.selrabex.fotoaikeyboard.usecase;

/** Stand-in for the camera use case class that ViewBridge's copied use-case config builder names as its target. */
public final class ViewUtils {
}
