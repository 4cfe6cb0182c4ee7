// Stand-in for the Pangle SDK: network calls never answer.
package com.bytedance.sdk.component.vDE.Is;

public class vDE_2 {
}
