/*
 * Binds search results to rows showing the name and an exchange-prefixed code.
 */
package com.ixrinex.running.function.stock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.FinSearchListResponse.FinSearchListItem;

import java.util.List;

public class StockAddAdapter extends BaseQuickAdapter<FinSearchListItem, BaseViewHolder> {
    public StockAddAdapter(int layoutResId, @Nullable List<FinSearchListItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FinSearchListItem item) {
        helper.setText(R.id.stock_name_tv, item.getName());
        // The exchange code is compared case-insensitively: XSHG becomes prefix sh, XSHE becomes
        // sz, and any other value becomes hk. So exchange xshe with ticker 000001 shows sz000001,
        // and StockAddFragment builds the saved code by the same rule.
        helper.setText(R.id.stock_code_tv, item.getExchange_code().equalsIgnoreCase("XSHG") ? "sh" + item.getTicker() : item.getExchange_code().equalsIgnoreCase("XSHE") ? "sz" + item.getTicker() : "hk" + item.getTicker());
    }
}
