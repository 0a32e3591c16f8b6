/*
 * Connects the authorize button in the fragment's layout to onViewClick, using a debouncing
 * listener so a rapid repeat tap is dropped, and removes that link again in unbind.
 */
package com.ixrinex.running.function.googlefit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class GoogleFitFragment_ViewBinding implements Unbinder {
  private GoogleFitFragment target;

  /**
   * Holds the button so unbind can clear its listener.
   */
  private View view7f090073;

  public GoogleFitFragment_ViewBinding(final GoogleFitFragment target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no authorize button.
    view = Utils.findRequiredView(source, R.id.bt_google_fit_authorize, "method 'onViewClick'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may be called only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
