/*
 * Holds the single menu resource id, sport_history, for menu inflation.
 */
package com.ixrinex.running;

public final class R$menu {
    public static final int sport_history = 0x7f0e0000;

    private R$menu() {
    }
}
