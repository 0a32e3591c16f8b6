/*
 * Binds Stock rows showing name, code, prices to two decimals and a signed, colour-coded change
 * rate, with an optional checkbox on each row. Selection lives in an external list handed in by
 * setStocks. Checking or unchecking a row adds or removes that Stock there, with membership
 * decided by Stock's equals. setCheckable shows or hides every checkbox by redrawing all rows.
 */
package com.ixrinex.running.function.stock;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrinex.data.bean.Stock;
import com.ixrinex.running.R;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.Logger;
import unnamed.PriceUtils;
import unnamed.ResourceUtils;

public class StockAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {
    public final String TAG = "StockAdapter";
    public List<Stock> stocks; // 选中的股票
    /**
     * When false, convert hides each row's checkbox through setGone.
     */
    public boolean checkable = false;

    public StockAdapter(int layoutResId, @Nullable List<Stock> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Stock stock) {
        holder.setText(R.id.stock_name_tv, stock.getName())
                .setText(R.id.stock_code_tv, stock.getCode())
                .setText(R.id.stock_price_tv, formatDouble(stock.getPrice()))
                .setText(R.id.stock_yesterday_close_tv, formatDouble(stock.getYesterdayClose()))
                .setText(R.id.stock_today_close_tv, formatDouble(stock.getTodayClose()));
        // Colour follows the sign: zero is grey, positive is red with a '+' prefix, and negative
        // is green, taking the '-' from formatting. The test uses the raw rate, so 0.001 shows as
        // '+0.00%' in red.
        double changeRate = PriceUtils.calcChangeRate(stock.getPrice(), stock.getBasePrice());
        String percentStr = formatDouble(changeRate);
        if (changeRate == 0) {
            Logger.log(TAG, "涨幅为0 " + stock.toString());
            holder.setTextColor(R.id.stock_change_tv, ResourceUtils.getColor(R.color.grey_2));
            holder.setTextColor(R.id.stock_price_tv, ResourceUtils.getColor(R.color.grey_2));
        }
        // 涨幅
        if (changeRate > 0) {
            percentStr = "+" + percentStr;
            holder.setTextColor(R.id.stock_change_tv, ResourceUtils.getColor(R.color.red_3));
            holder.setTextColor(R.id.stock_price_tv, ResourceUtils.getColor(R.color.red_3));
        }
        // 跌幅
        if (changeRate < 0) {
            holder.setTextColor(R.id.stock_change_tv, ResourceUtils.getColor(R.color.green_1));
            holder.setTextColor(R.id.stock_price_tv, ResourceUtils.getColor(R.color.green_1));
        }
        // The percent sign is appended after any prefix, so a rate of 2.5 shows as '+2.50%'.
        holder.setGone(R.id.check_box, !checkable)
                .setText(R.id.stock_change_tv, percentStr + "%");


        // Every bind shows whether the stock is selected. The listener is cleared first and replaced
        // on each bind so a recycled row's toggles act on the stock bound now.
        CheckBox checkBox = holder.getView(R.id.check_box);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(stocks != null && stocks.contains(stock));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.log(TAG, stock.getName() + " checkBox " + isChecked);
                // The contains checks keep the list free of duplicates and make a repeated
                // callback with the same state do nothing.
                if (isChecked && !stocks.contains(stock)) {
                    // 待选中的股票需要缓存在列表中
                    stocks.add(stock);
                } else if (!isChecked && stocks.contains(stock)) {
                    // 待取消选中的股票需要从列表中删除
                    stocks.remove(stock);
                }
            }
        });
    }

    /**
     * 数值格式化
     */
    public String formatDouble(double price) {
        // Pattern 0.00 always gives two decimals and at least one integer digit, rounding
        // half-even in the default locale: 7 gives 7.00, 3.14159 gives 3.14 and 0.125 gives 0.12.
        DecimalFormat df2 = new DecimalFormat("0.00");
        return df2.format(price);
    }


    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list itself; toggles in convert mutate that list, so the caller sees
     * selections without any callback.
     */
    public void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        // Redraws every row so convert re-applies checkbox visibility.
        notifyDataSetChanged();
    }
}
