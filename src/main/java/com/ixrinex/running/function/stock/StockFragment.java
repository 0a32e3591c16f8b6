/*
 * Shows the locally stored stock list, fetches live quotes for it over HTTP each time the fragment
 * resumes, and pushes the refreshed prices to the watch. The quote text is split into records by
 * applyStockQuotes, each record is parsed by parseStockLine, and matching Stock objects are
 * updated in place before the adapter is reset and syncToWatch sends them. A watch request arrives
 * through messageListener and is routed through handler so the resync runs on the main thread.
 * initData creates selectedStocks and searchResults and registers the listener, so initView relies
 * on it having run first for the adapter to get a non-null selection list.
 */
package com.ixrinex.running.function.stock;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.ixrinex.data.bean.Stock;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.StockInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import unnamed.AppDatabase;
import unnamed.CommandResponder;
import unnamed.Logger;
import unnamed.BtCommandManager;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.OtaCommandCallback;
import unnamed.PriceUtils;
import unnamed.RouteItem;
import unnamed.StockApi;

public class StockFragment extends BaseFragment {
    public static final String TAG = StockFragment.class.getSimpleName();
    public boolean editMode = false;

    public Disposable disposable;
    public List<Stock> stocks;
    public List<Stock> selectedStocks;
    public List<Stock> searchResults;
    public StockAdapter adapter;

    @BindView(R.id.stockRv)
    public RecyclerView stockRv;
    @BindView(R.id.addStock)
    public TextView addStock;
    @BindView(R.id.deleteStock)
    public TextView deleteStock;
    @BindView(R.id.syncBtn)
    public TextView syncBtn;
    @BindView(R.id.searchView)
    public SearchView searchView;

    /**
     * Bound to the main looper so syncToWatch, which touches views and shows a toast, runs on the
     * UI thread whatever thread posts the message; only what == 0 triggers a sync.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                syncToWatch();
            }
            super.handleMessage(msg);
        }
    };

    public final OtaCommandCallback messageListener = new OtaCommandCallback() {
        @Override
        public void onCommandResult(byte success, Object obj) {
            // 手表请求股票数据
            if (success == 68) {
                // For result code 68 obj is unboxed as an int that is only logged; any other
                // object type makes this cast throw.
                int interval = (int) obj;
                Logger.log(TAG, "请求股票数据！类型：" + interval);
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onCommandAck(byte success) {

        }
    };

    /**
     * Stores the argument under the key "param1" in the fragment's arguments bundle.
     */
    public static StockFragment newInstance(String param1) {
        StockFragment fragment = new StockFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread as the subscriber's success callback; an exception thrown while
     * parsing is passed by RxJava to onRequestError instead.
     */
    private void onStockResponse(String response) throws Exception {
        applyStockQuotes(response);
    }

    /**
     * A failed request is only logged, so the list and the watch keep their previous prices.
     */
    public static void onRequestError(Throwable error) throws Exception {
        Logger.log(TAG, "股票请求结果 -》 Error" + error);
    }

    public final void applyStockQuotes(String response) {
        // The loop skips the piece after the final ';', e.g. "a;b;\n" splits into three pieces and
        // only "a" and "b" are parsed; every stock whose name equals a record's name gets that
        // record's prices.
        String[] dataList = response.split(";");
        for (int i = 0; i < dataList.length - 1; i++) {
            StockInfoBean stockInfo = parseStockLine(dataList[i]);
            Logger.log(TAG, "股票请求结果 -》" + stockInfo);
            for (Stock stock : stocks) {
                if (stock.getName().equals(stockInfo.getStockName())) {
                    stock.setCurrentPrice(stockInfo.getCurrentPrice());
                    stock.setTodayLowPrice(stockInfo.getTodayLowPrice());
                    stock.setTodayHighPrice(stockInfo.getTodayHighPrice());
                    stock.setTodayOpenPrice(stockInfo.getTodayOpenPrice());
                    stock.setYesterdayClosePrice(stockInfo.getYesterdayClosePrice());
                }
            }
        }
        // Every successful response both refreshes the list and pushes it to the watch.
        adapter.setList(stocks);
        syncToWatch();
    }

    /**
     * 解析独立字符串。只包含一个股票数据
     */
    public final StockInfoBean parseStockLine(String data) {
        StockInfoBean stockInfo = new StockInfoBean();
        // A record needs exactly one '=', so "key=value" splits into two parts; any other count
        // returns an empty bean that matches no stock.
        String[] split = data.split("=");
        String stockData = "";
        if (split.length == 2) {
            stockData = split[1];
            stockData = stockData.replaceAll("\"", "").trim();
            String[] infos = stockData.split(",");
            // Records with fewer than 33 comma-separated fields also return an empty bean;
            // otherwise field 0 is the name, 1 to 5 are open, previous close, current, high and
            // low, and 30 and 31 are date and time. A non-numeric price makes parseDouble throw.
            if (infos.length < 33) return stockInfo;
            stockInfo.setStockName(infos[0]);
            stockInfo.setTodayOpenPrice(Double.parseDouble(infos[1]));
            stockInfo.setYesterdayClosePrice(Double.parseDouble(infos[2]));
            stockInfo.setCurrentPrice(Double.parseDouble(infos[3]));
            stockInfo.setTodayHighPrice(Double.parseDouble(infos[4]));
            stockInfo.setTodayLowPrice(Double.parseDouble(infos[5]));
            stockInfo.setDate(infos[30]);
            stockInfo.setTime(infos[31]);
        }
        return stockInfo;
    }

    public final void requestStockQuotes(String codes) {
        // A new Retrofit instance is built on every call; the scalars converter makes the response
        // body arrive as a raw String. Each call replaces disposable, so onDestroy disposes only
        // the most recent request.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(StockApi.quoteUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        StockApi stockApi = retrofit.create(StockApi.class);

        Observable<String> fetchQuotes = stockApi.fetchQuotes(codes);

        disposable = fetchQuotes.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStockResponse, StockFragment::onRequestError);
    }

    public void setEditMode(boolean editMode) {
        // Switching mode in either direction drops the current selection before the adapter shows
        // or hides the checkboxes.
        this.selectedStocks.clear();
        this.adapter.setCheckable(editMode);
        this.editMode = editMode;
    }

    public final void syncToWatch() {
        // Sends one item per stored stock, in list order, including the change percent derived
        // from the current price and the previous close; requireContext throws if the fragment is
        // no longer attached.
        ArrayList<RouteItem> items = new ArrayList<>();
        for (Stock stock : stocks) {
            RouteItem ri = new RouteItem();
            ri.setCode(stock.getCode());
            ri.setName(stock.getName());
            ri.setPrice(stock.getCurrentPrice());
            ri.setLow(stock.getTodayLowPrice());
            ri.setHigh(stock.getTodayHighPrice());
            double ratio = PriceUtils.calculateChangePercent(stock.getCurrentPrice(), stock.getYesterdayClosePrice());
            ri.setChangePercent(ratio);
            items.add(ri);
        }
        BtCommandManager.getInstance().sendRouteList(items);
        ToastUtils.s(requireContext(), "已同步到手表");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock;
    }

    @Override
    public void initView(View rootView) {
        // stocks is passed to the adapter as the same list instance, so later in-place edits show
        // after a setList or refresh call.
        stocks = AppDatabase.getInstance().stockDao().getAll();
        adapter = new StockAdapter(R.layout.item_stock, stocks);
        adapter.setStocks(selectedStocks);

        stockRv.setLayoutManager(new LinearLayoutManager(getContext()));
        stockRv.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(stockRv.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.decorator_transparent_3dp);
        divider.setDrawable(drawable);
        stockRv.addItemDecoration(divider);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Outside edit mode clicks do nothing; in edit mode only the row's checkbox is
                // flipped, and selectedStocks is not changed here.
                if (editMode) {
                    Stock stock = (Stock) adapter.getData().get(position);
                    CheckBox checkBox = view.findViewById(R.id.check_box);
                    if (checkBox.isChecked() || selectedStocks.contains(stock)) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Matching is a case-sensitive substring test on name or code, and searchResults
                // is reused and cleared on each submit.
                if (!query.isEmpty()) {
                    searchResults.clear();
                    for (Stock stock : stocks) {
                        if (stock.getName().contains(query) || stock.getCode().contains(query)) {
                            searchResults.add(stock);
                        }
                    }
                    adapter.setList(searchResults);
                } else {
                    adapter.setList(stocks);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Logger.log(TAG, "搜索框：" + newText);
                // Typing does not filter; only clearing the text restores the full list, and
                // filtering waits for submit.
                if (newText.isEmpty()) {
                    adapter.setList(stocks);
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        selectedStocks = new ArrayList<>();
        searchResults = new ArrayList<>();
        // Paired with the unregister call in onDestroy.
        CommandResponder.getInstance().registerListener(messageListener);
    }

    @Override
    public void loadData() {    // 不自动刷新。

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable is first assigned in onResume through requestStockQuotes.
        disposable.dispose();
        // 注销监听。
        CommandResponder.getInstance().unregisterListener(messageListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored stocks, e.g. codes A, B, C become "A,B,C"; the adapter keeps showing
        // its old list until the quote response calls setList.
        stocks = AppDatabase.getInstance().stockDao().getAll();

        StringBuilder codes = new StringBuilder();
        for (Stock stock : stocks) {
            if (codes.length() == 0) {
                codes.append(stock.getCode());
            } else {
                codes.append(",");
                codes.append(stock.getCode());
            }
        }
        requestStockQuotes(codes.toString());
    }

    @OnClick({R.id.addStock, R.id.deleteStock, R.id.syncBtn, R.id.addFab, R.id.deleteFab})
    public void onViewClick(View view) {
        // Adding opens StockAddActivity, and the new stock is loaded on the next onResume.
        switch (view.getId()) {
            case R.id.addStock:
            case R.id.addFab:
                startActivity(new Intent(activity, StockAddActivity.class));
                break;

            case R.id.deleteStock:
            case R.id.deleteFab:
                deleteSelected();
                break;

            case R.id.syncBtn:
                syncToWatch();
                break;
        }
    }

    /**
     * Removes the selection from the database first, then from the in-memory list by equals; the
     * watch is not resynced and edit mode stays on.
     */
    public final void deleteSelected() {
        AppDatabase.getInstance().stockDao().remove(selectedStocks);
        stocks.removeAll(selectedStocks);
        adapter.setList(stocks);
    }

    public void refreshList() {
        // Delegates to the adapter without reloading from the database.
        adapter.refresh();
    }
}
