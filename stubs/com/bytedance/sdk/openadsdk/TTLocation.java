// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): a location handed
// to the SDK (a return type only here).
package com.bytedance.sdk.openadsdk;

public class TTLocation {
}
