/*
 * Lets the user search stocks by keyword and save one to the local stock box. Submitting a
 * non-empty query starts a network search on the io scheduler. Its response is delivered on the
 * main thread, replaces searchResults and is handed to the adapter. Tapping a row turns that
 * result into a Stock with its name and prefixed code, stores it through AppDatabase and finishes
 * the host activity.
 */
package com.ixrinex.running.function.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrinex.data.bean.Stock;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.FinSearchListResponse;
import com.ixrinex.running.bean.FinSearchListResponse.FinSearchListItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDatabase;
import unnamed.Logger;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RetrofitClient;
import unnamed.StockApi;

public class StockAddFragment extends BaseFragment {


    @BindView(R.id.search_view)
    public SearchView searchView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;


    /**
     * Starts empty in initData and is replaced wholesale by each search response.
     */
    public List<FinSearchListItem> searchResults;
    public List<Stock> stocks;

    public StockAddAdapter adapter;
    /**
     * Holds the latest search subscription; disposing it keeps its callbacks from reaching
     * onSearchResult.
     */
    public Disposable searchDisposable;

    public String TAG = "StockAddFragment";


    public static StockAddFragment newInstance(String param1) {
        StockAddFragment fragment = new StockAddFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_add;
    }

    @Override
    public void initView(View root) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Empty submissions are ignored, and returning false leaves the SearchView's
                // default submit handling in place.
                if (!s.isEmpty()) {
                    search(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // The adapter starts with whatever searchResults holds at this point; later results reach
        // it through setList, not through this reference.
        adapter = new StockAddAdapter(R.layout.item_stock_add, searchResults);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Logger.log(TAG, "选择的股票：" + searchResults.get(position));
                FinSearchListItem item = searchResults.get(position);
                // Uses the same prefix rule as StockAddAdapter, so the saved code matches the one
                // shown in the row.
                String stockCode = item.getExchange_code().equalsIgnoreCase("XSHG") ? "sh" + item.getTicker() : item.getExchange_code().equalsIgnoreCase("XSHE") ? "sz" + item.getTicker() : "hk" + item.getTicker();
                Stock stock = new Stock();
                stock.setName(item.getName());
                stock.setCode(stockCode);
                // Only name and code are set on the new Stock, and the screen closes right after
                // storing it.
                AppDatabase.getInstance().getStockBox().put(stock);
                requireActivity().finish();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchResults = new ArrayList<>();
        stocks = AppDatabase.getInstance().getStockBox().getAll(); // 获取全部的股票信息。
    }

    @Override
    public void loadData() {

    }

    private void onSearchResult(FinSearchListResponse response) throws Exception {
        searchResults.clear();
        Logger.log(TAG, "股票搜索结果返回" + response.getData().toString());
        // searchResults is reassigned to the response's list and the adapter receives that same
        // list, so the click handler indexes the rows actually shown.
        searchResults = response.getData();
        adapter.setList(searchResults);
    }

    public static void onSearchError(Throwable throwable) throws Exception {
        // Only logs the message; the rows from the previous search stay on screen.
        System.out.println("Error: " + throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops a pending response from updating the adapter after the fragment is
        // destroyed.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    public final void search(String keyword) {
        // The previous request is dropped first, so a slower earlier response cannot overwrite the
        // results for a newer keyword.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = RetrofitClient.getInstance().getRetrofit(StockApi.searchUrl()).create(StockApi.class).searchStocks("YOUR_API_KEY", keyword, "CHN", "STOCK")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSearchResult(response), e -> onSearchError(e));
    }
}
