package com.control.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list, with header rows above and footer rows below the data rows.
 * Subclasses make the holder of a data row and bind it; a tap on a data row reaches the click
 * listeners with the row's data position.
 */
public abstract class BaseTurboAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;

    protected Context mContext;
    protected List<T> mData;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final List<OnItemClickListener> clickListeners = new ArrayList<>();

    public BaseTurboAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected abstract void convert(VH holder, T item);

    /** Binds a data row; a partial refresh (non-empty payloads) binds it the same way unless overridden. */
    protected void convertWithPayloads(VH holder, T item, List<Object> payloads) {
        convert(holder, item);
    }

    /** View type of the data row at the adapter position {@code position} (header rows included). */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected View inflateItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    /** Shows {@code data} (the list itself is kept, not copied). */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (footers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public int getHeaderLayoutCount() {
        return headers.size();
    }

    public int getHeaderViewsCount() {
        return headers.size();
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        clickListeners.add(listener);
    }

    @Override
    public int getItemCount() {
        return headers.size() + mData.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        int footer = position - headers.size() - mData.size();
        if (footer >= 0) {
            return TYPE_FOOTER - footer;
        }
        return getDefItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= TYPE_FOOTER) {
            return new BaseViewHolder(detach(footers.get(TYPE_FOOTER - viewType)));
        }
        if (viewType <= TYPE_HEADER) {
            return new BaseViewHolder(detach(headers.get(TYPE_HEADER - viewType)));
        }
        final BaseViewHolder holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - headers.size();
            if (position >= 0 && position < mData.size()) {
                for (OnItemClickListener listener : new ArrayList<>(clickListeners)) {
                    listener.onItemClick(holder, position);
                }
            }
        });
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        int index = position - headers.size();
        if (index >= 0 && index < mData.size()) {
            convertWithPayloads((VH) holder, mData.get(index), payloads);
        }
    }
}
