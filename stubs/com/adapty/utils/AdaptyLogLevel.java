// Stand-in for the Adapty SDK: a log level.
package com.adapty.utils;

public final class AdaptyLogLevel {
}
