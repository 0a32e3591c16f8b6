// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): client-side bidding result callback.
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd cachedAd);
}
