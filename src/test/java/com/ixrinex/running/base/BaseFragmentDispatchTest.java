/*
 * Checks that BaseFragment calls both of its hook sets: one subclass overrides the older layout
 * and init methods, the other the newer ones. Each fragment appends a word to its calls string as
 * each hook runs, so the assertions check both which hooks ran and their order.
 */
package com.ixrinex.running.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrinex.running.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Older (getLayoutResId/init/initEvent) and newer (getLayoutId/initData/loadData) fragments both get their calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentDispatchTest {

    public static class OldStyle extends BaseFragment {
        /**
         * Appended to rather than set, so a hook called twice would show up as a repeated word.
         */
        String calls = "";
        @Override protected int getLayoutResId() { calls += "layout "; return R.layout.layout_bo_check; }
        @Override protected void init(Bundle savedInstanceState) { calls += "init "; }
        @Override public void initView(View rootView) { calls += "view "; }
        @Override protected void initEvent() { calls += "event"; }
    }

    public static class NewStyle extends BaseFragment {
        String calls = "";
        @Override public int getLayoutId() { calls += "layout "; return R.layout.layout_bo_check; }
        @Override public void initData(Bundle bundle) { calls += "data "; }
        @Override public void initView(View view) { calls += "view "; }
        @Override public void loadData() { calls += "load"; }
    }

    @Test
    public void bothStylesGetLayoutAndInitCalls() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OldStyle oldStyle = new OldStyle();
        NewStyle newStyle = new NewStyle();
        // commitNow runs the transaction at once, so both fragments have built their views before
        // the asserts; both share the same container.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, oldStyle).add(android.R.id.content, newStyle).commitNow();
        // The layout id is asked for first, then the init hook, then the view, with the event or
        // load hook last.
        assertEquals("layout init view event", oldStyle.calls);
        assertEquals("layout data view load", newStyle.calls);
    }
}
