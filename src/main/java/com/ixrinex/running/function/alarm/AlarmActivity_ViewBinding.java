/*
 * Butter Knife binding for AlarmActivity: the constructor looks up the toolbar and title views in
 * the window's decor view and assigns them to the activity's fields, and unbind clears them again.
 */
package com.ixrinex.running.function.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AlarmActivity_ViewBinding implements Unbinder {
    private AlarmActivity target;

    public AlarmActivity_ViewBinding(AlarmActivity target) {
        // Searches the decor view, so the content layout must already be set when binding.
        this(target, target.getWindow().getDecorView());
    }

    public AlarmActivity_ViewBinding(AlarmActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
    }

    @Override
    public void unbind() {
        AlarmActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.titleName = null;
    }
}
