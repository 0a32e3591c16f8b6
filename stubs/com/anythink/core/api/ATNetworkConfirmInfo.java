// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): download-confirm details (a callback parameter type).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
