package com.control.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row of a {@link BaseTurboAdapter}; header and footer rows get a plain one.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
