/*
 * Lists e-book JLFileBean entries by file name, one layout per row. While an entry is in edit
 * mode, its row shows a selection mark whose image reflects the entry's select flag. The icon view
 * is bound but not changed here, so it keeps whatever the layout gives it.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.function.e_book.BookContract;

import java.util.List;

public class BookAdapter extends BaseTurboAdapter<JLFileBean, BaseViewHolder> {
    private static final String TAG = "BookAdapter";

    private BookContract.View mView;

    public BookAdapter(Context ctx, List<JLFileBean> data, BookContract.View view) {
        super(ctx, data);
        mView = view;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BookHolder(inflateItemView(R.layout.item_book, parent));
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, JLFileBean data) {
        if (helper instanceof BookHolder) {
           BookHolder holder = (BookHolder) helper;
           holder.tvName.setText(data.getFileName());
            FileStruct fileStruct = data.getFileStruct();
           if(fileStruct.isFile()){
               holder.tvName.setText(data.getFileName());
           }
            // The mark is hidden with GONE outside edit mode, so the row collapses; in edit mode
            // the two mipmaps tell selected from unselected entries.
            if(data.isEdit()){
                holder.imgSelect.setVisibility(View.VISIBLE);
                if (data.isSelect()) {
                    holder.imgSelect.setImageResource(R.mipmap.sleep_chart_deep);
                } else {
                    holder.imgSelect.setImageResource(R.mipmap.sleep_chart_light);
                }
            }else{
                holder.imgSelect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife binds its three views when it
     * is created.
     */
    static class BookHolder extends BaseViewHolder {
        @BindView(R.id.img_book_item_icon)
        ImageView imgIcon;

        @BindView(R.id.img_book_item_select)
        ImageView imgSelect;

        @BindView(R.id.tv_book_name)
        TextView tvName;


        BookHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
