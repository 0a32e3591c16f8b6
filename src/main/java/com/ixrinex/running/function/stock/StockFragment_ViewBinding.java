/*
 * Binds StockFragment's views and click handlers in the ButterKnife style: the constructor looks
 * up each view in the source layout by id, stores it in the target's field, and attaches a
 * debouncing listener that forwards every click to onViewClick. The clickable views are also kept
 * in this object's own fields so unbind can detach their listeners later. unbind nulls the
 * target's view fields and clears every listener; it may be called only once, because target is
 * nulled and a second call throws.
 */
package com.ixrinex.running.function.stock;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class StockFragment_ViewBinding implements Unbinder {
    public StockFragment target;

    public View addStockView;
    public View deleteStockView;
    public View syncBtnView;
    public View addFabView;
    public View deleteFabView;

    @UiThread
    public StockFragment_ViewBinding(final StockFragment target, View source) {
        this.target = target;

        // The required-view lookups throw when the id is missing or the view has the wrong type;
        // the description string goes into that error message.
        target.stockRv = Utils.findRequiredViewAsType(source, R.id.stockRv, "field 'stockRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.addStock, "field 'addStock' and method 'onViewClick'");
        target.addStock = Utils.castView(view, R.id.addStock, "field 'addStock'", TextView.class);
        addStockView = view;
        // ButterKnife's debouncing listener ignores further clicks arriving before the current one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.deleteStock, "field 'deleteStock' and method 'onViewClick'");
        target.deleteStock = Utils.castView(view, R.id.deleteStock, "field 'deleteStock'", TextView.class);
        deleteStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.syncBtn, "field 'syncBtn' and method 'onViewClick'");
        target.syncBtn = Utils.castView(view, R.id.syncBtn, "field 'syncBtn'", TextView.class);
        syncBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);

        // addFab and deleteFab have no field in the fragment, so only their listener and local
        // reference are kept.
        view = Utils.findRequiredView(source, R.id.addFab, "method 'onViewClick'");
        addFabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.deleteFab, "method 'onViewClick'");
        deleteFabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target into a local before nulling it lets the method still clear the fragment's
        // fields after the binding is marked cleared.
        StockFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stockRv = null;
        target.addStock = null;
        target.deleteStock = null;
        target.syncBtn = null;
        target.searchView = null;

        // Removing each listener releases the views' reference to the fragment before the view
        // references are dropped.
        this.addStockView.setOnClickListener(null);
        this.addStockView = null;
        this.deleteStockView.setOnClickListener(null);
        this.deleteStockView = null;
        this.syncBtnView.setOnClickListener(null);
        this.syncBtnView = null;
        this.addFabView.setOnClickListener(null);
        this.addFabView = null;
        this.deleteFabView.setOnClickListener(null);
        this.deleteFabView = null;
    }
}
