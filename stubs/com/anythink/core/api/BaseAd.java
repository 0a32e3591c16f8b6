// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): base of the ads a custom adapter caches.
package com.anythink.core.api;

public abstract class BaseAd {
}
