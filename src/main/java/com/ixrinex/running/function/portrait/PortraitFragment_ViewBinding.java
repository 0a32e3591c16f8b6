/*
 * Connects PortraitFragment's preview image and both twelve-view lists to the layout, and sends
 * taps on each portrait_layout view to onViewClick. Each tappable view is also kept in its own
 * portraitViewN field, because the target's lists are cleared in unbind before the listeners are
 * removed. All lookups are required: if any id is missing from the layout, construction throws
 * rather than leaving a null field. unbind may run only once; a second call throws because target
 * has already been cleared.
 */
package com.ixrinex.running.function.portrait;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class PortraitFragment_ViewBinding implements Unbinder {
  public PortraitFragment target;

  public View portraitView1;

  public View portraitView2;

  public View portraitView3;

  public View portraitView4;

  public View portraitView5;

  public View portraitView6;

  public View portraitView7;

  public View portraitView8;

  public View portraitView9;

  public View portraitView10;

  public View portraitView11;

  public View portraitView12;

  @UiThread
  public PortraitFragment_ViewBinding(final PortraitFragment target, View source) {
    // The target is held so that unbind can find and clear the same fragment's fields.
    this.target = target;

    View view;
    // The preview has no click handler, so only the field is filled.
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    // Each of the twelve blocks below looks up one portrait_layout view, keeps it for unbind, and
    // attaches a debouncing listener that forwards to the single shared onViewClick. The fragment
    // tells the cells apart by view id.
    view = Utils.findRequiredView(source, R.id.portrait_layout_1, "method 'onViewClick'");
    portraitView1 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not run
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // From here on, the blocks differ only in their id and field number.
    view = Utils.findRequiredView(source, R.id.portrait_layout_2, "method 'onViewClick'");
    portraitView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout_3, "method 'onViewClick'");
    portraitView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout_4, "method 'onViewClick'");
    portraitView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout_5, "method 'onViewClick'");
    portraitView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout_6, "method 'onViewClick'");
    portraitView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout_7, "method 'onViewClick'");
    portraitView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout_8, "method 'onViewClick'");
    portraitView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout_9, "method 'onViewClick'");
    portraitView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout_10, "method 'onViewClick'");
    portraitView10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout_11, "method 'onViewClick'");
    portraitView11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This last block fills portraitView12. unbind must detach all twelve fields, so adding a cell
    // here means adding it there too.
    view = Utils.findRequiredView(source, R.id.portrait_layout_12, "method 'onViewClick'");
    portraitView12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The same portrait_layout ids are looked up again, this time cast to ImageView. List entry i
    // is therefore the very view stored in portraitView(i+1), and the one whose id onViewClick
    // compares. The argument order fixes the index order the fragment relies on.
    target.imgPortraitList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_1, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_2, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_3, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_4, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_5, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_6, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_7, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_8, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_9, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_10, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_11, "field 'imgPortraitList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.portrait_layout_12, "field 'imgPortraitList'", ImageView.class));
    // The markers img_portrait_1 to img_portrait_12 are listed in the same order, so entry i is
    // the marker for portrait_layout_(i+1). Because the lookups are required, neither list ends up
    // shorter than twelve.
    target.imgOptionalList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img_portrait_1, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_2, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_3, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_4, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_5, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_6, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_7, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_8, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_9, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_10, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_11, "field 'imgOptionalList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_portrait_12, "field 'imgOptionalList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that have already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its click and display methods must not
    // run until a new binding fills them.
    target.imgPortrait = null;
    target.imgPortraitList = null;
    target.imgOptionalList = null;

    // Each listener is detached before its field is nulled; otherwise the views would keep
    // forwarding taps to a fragment whose lists are now null.
    portraitView1.setOnClickListener(null);
    portraitView1 = null;
    portraitView2.setOnClickListener(null);
    portraitView2 = null;
    portraitView3.setOnClickListener(null);
    portraitView3 = null;
    portraitView4.setOnClickListener(null);
    portraitView4 = null;
    portraitView5.setOnClickListener(null);
    portraitView5 = null;
    portraitView6.setOnClickListener(null);
    portraitView6 = null;
    portraitView7.setOnClickListener(null);
    portraitView7 = null;
    portraitView8.setOnClickListener(null);
    portraitView8 = null;
    portraitView9.setOnClickListener(null);
    portraitView9 = null;
    portraitView10.setOnClickListener(null);
    portraitView10 = null;
    portraitView11.setOnClickListener(null);
    portraitView11 = null;
    // This is the last of the twelve; the number of fields cleared here must match the blocks in
    // the constructor.
    portraitView12.setOnClickListener(null);
    portraitView12 = null;
  }
}
