/*
 * Loads the main layout into a bare Activity and gives its pager a three-page adapter. It then
 * links the tab indicator to that pager and checks both directions of the link. A tab click moves
 * the pager, and a pager move changes which tab is selected. The tab-change listener hears both
 * changes.
 */
package com.ixrinex.running.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.control.tabs.AlphaTabsIndicator;
import com.ixrinex.running.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's tab row and page pager, wired as MainActivity wires them, follow each other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainTabsTest {

    @Test
    public void tapShowsItsPageAndPageSelectsItsTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        ViewPager pager = activity.findViewById(R.id.pager_main);
        // Each page is a plain View added to the container and returned as its own key, so the
        // identity check in isViewFromObject matches a page to its key.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        AlphaTabsIndicator tabs = activity.findViewById(R.id.tabs_indicator);
        // The pager already has its adapter when it is handed to the indicator.
        tabs.setViewPager(pager);
        List<Integer> told = new ArrayList<>();
        // Records every tab index the indicator reports, in order, so the final check can see both
        // the click and the pager change.
        tabs.setOnTabChangedListner(told::add);

        // Child 2 is the third tab; clicking it should move the pager to page 2 and select only
        // that tab.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());

        // A change made on the pager alone must move the selection from tab 2 to tab 1.
        pager.setCurrentItem(1);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
        // Two entries, 2 then 1: the listener fired once for the click and once for the pager
        // change.
        assertEquals(Arrays.asList(2, 1), told);
    }
}
