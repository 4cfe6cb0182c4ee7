/*
 * Priority levels for a download, from LOW to IMMEDIATE.
 */
package com.downloader;

public enum Priority {LOW, MEDIUM, HIGH, IMMEDIATE}
