// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): bid win/loss notices to a custom network.
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {
    void notifyBidWin(double price, double secondPrice, Map<String, Object> extra);

    void notifyBidLoss(String code, double winPrice, Map<String, Object> extra);

    void notifyBidDisplay(boolean isWinner, double price);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
