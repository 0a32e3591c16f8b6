// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): views to bind a native ad's clicks to.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
