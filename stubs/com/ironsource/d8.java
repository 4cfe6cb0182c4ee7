// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class d8 {
}
