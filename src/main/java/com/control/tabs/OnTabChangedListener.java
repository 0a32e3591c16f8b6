package com.control.tabs;

/**
 * Told the index of the tab an {@link AlphaTabsIndicator} switched to.
 */
public interface OnTabChangedListener {

    void onTabChanged(int position);
}
