// Stand-in for the Facebook SDK core: the callback of a graph request; no request is ever answered.
package com.facebook;

public interface OooOOoo {
}
