package com.control.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs: its {@link AlphaTabView} children. A tap selects that tab, tells the listener and,
 * once {@link #setViewPager} has wired a pager, shows the pager's page of the same index; a page
 * the pager moves to selects its tab.
 */
public class AlphaTabsIndicator extends LinearLayout {
    private final List<AlphaTabView> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabChangedListener listener;
    private int current = -1;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof AlphaTabView) {
            final int index = tabs.size();
            tabs.add((AlphaTabView) child);
            child.setOnClickListener(v -> select(index));
            child.setSelected(index == Math.max(current, 0));
        }
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    public void setOnTabChangedListner(OnTabChangedListener listener) {
        this.listener = listener;
    }

    /** Selects tab {@code index}; nothing happens when it is already selected or out of range. */
    private void select(int index) {
        if (index == current || index < 0 || index >= tabs.size()) {
            return;
        }
        current = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        if (listener != null) {
            listener.onTabChanged(index);
        }
    }
}
