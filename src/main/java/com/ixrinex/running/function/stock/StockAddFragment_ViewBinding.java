/*
 * Injects StockAddFragment's search view and result list from the fragment's root view and clears
 * both on unbind. Missing either id makes the constructor fail.
 */
package com.ixrinex.running.function.stock;

import android.view.View;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class StockAddFragment_ViewBinding implements Unbinder {
  public StockAddFragment target;

  @UiThread
  public StockAddFragment_ViewBinding(StockAddFragment target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAddFragment target = this.target;
    // Target is nulled before the fields, so calling unbind again throws rather than repeating the
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
  }
}
