// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): constants.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        USD, RMB
    }
}
