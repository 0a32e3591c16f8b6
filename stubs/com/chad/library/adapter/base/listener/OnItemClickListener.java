/*
 * Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library.adapter.base; no registry serves
 * it): only the members the app calls.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Told the adapter, the row view and the row's position of a tapped row. */
public interface OnItemClickListener {

    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
