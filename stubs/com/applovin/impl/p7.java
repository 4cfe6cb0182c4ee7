// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class p7 {
}
