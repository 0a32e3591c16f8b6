package com.control.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row tap of a {@link BaseTurboAdapter}. The position is the data position (header rows are not
 * counted), so it indexes the adapter's list.
 */
public abstract class OnItemClickListener {

    public abstract void onItemClick(RecyclerView.ViewHolder holder, int position);
}
