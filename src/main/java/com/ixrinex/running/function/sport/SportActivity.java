/*
 * Hosts the sport record screen: the activity puts a SportFragment into its container and builds a
 * SportPresenter around it, and the toolbar title opens a two-column popup of sport types. The
 * popup's entries come from bit masks in the stored device config JSON, and picking one sends its
 * sport type to the presenter and shows its name as the title. The chart menu action reads the
 * presenter's current date string and sport type and passes them on to SportChartActivity.
 */
package com.ixrinex.running.function.sport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.SportToolbarAdapter;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.bean.SportToolbar;
import com.ixrinex.running.function.sportchart.SportChartActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigBundle;
import unnamed.AppConfig;
import unnamed.FragmentUtils;
import com.control.recycler.OnItemClickListener;
import unnamed.ResourceUtils;

/**
 * SportActivity
 *
 * 说明：运动活动Activity
 *
 */
public class SportActivity extends BaseActivity {

    // ----------------------------------------view----------------------------------------
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    // ----------------------------------------parameter----------------------------------------
    public SportFragment fragment;
    public SportPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initToolbar() {
        // An empty built-in title keeps the action bar's own title blank, so only the custom
        // toolbarTitle view shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //设置导航图标要在setSupportActionBar(toolbar);方法之后
        toolbar.setNavigationIcon(R.drawable.back);
        toolbarTitle.setText(R.string.sport_record);
    }

    @Override
    public void initView() {
        // The fragment is created and added only when the field is still null, so a second call
        // does not add another copy to the container.
        if (fragment == null) {
            fragment = SportFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }
        // The presenter gets the fragment as its view, so all data loading and date logic runs
        // through it rather than through this activity.
        presenter = new SportPresenter(fragment);
    }

    @Override
    public void initListener() {

    }

    /**
     * Builds a new PopupWindow on each call; the window stays open until an item is picked or the
     * user touches outside it.
     */
    public final void showSportPopup() {
        //设置contentView
        View contentView = ResourceUtils.inflate(R.layout.popup_sport_toolbar);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvSportTool = contentView.findViewById(R.id.rv_sport_tool);
        rvSportTool.setFocusable(true);

        rvSportTool.setLayoutManager(new GridLayoutManager(this, 2));
        List<SportToolbar> sportToolbars = loadSportToolbars();
        final SportToolbarAdapter adapter = new SportToolbarAdapter(this, sportToolbars);
        rvSportTool.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                SportToolbar item = adapter.getItem(position);
                int sportType = item.getSportType();
                String sportName = item.getSportName();
                // The presenter gets only the numeric type; the title text is set here from the
                // same item so that the two stay in step.
                presenter.setSportData(sportType);

                toolbarTitle.setText(sportName);
                popupWindow.dismiss();
            }
        });

        // Focusable plus outside-touchable lets a tap outside the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        int width = toolbar.getWidth();
        // Shifts the popup left from the toolbar's centre by the dimension value; for example a
        // 1080-pixel toolbar and a value of 150 give 540 − 150 = 390.
        int offsetX = width/2 - ResourceUtils.getDimension(R.dimen.popup_toolbar_width);
        //显示PopupWindow
        popupWindow.showAsDropDown(toolbar, offsetX, 0);
    }

    @OnClick({R.id.toolbar_title})
    public void onViewClick(View view) {
        showSportPopup();
    }

    /**
     * 根据设备支持的运动类型算法JSON字符串表，得到对应的SportToolbar的List
     */
    public final List<SportToolbar> loadSportToolbars() {
        // Header entry is index 0 of the name array with type 0; each supported sport i adds name
        // i+1 with type i+1.
        List<SportToolbar> sportToolbars = new ArrayList<>();

        String jsonDeviceCfg = AppConfig.getInstance().getDeviceConfigJson();
        try {
            Gson gson = new Gson();
            // Malformed JSON throws here, before anything is added, so the catch below returns an
            // empty list.
            ConfigBundle cb = gson.fromJson(jsonDeviceCfg, ConfigBundle.class);

            // A null or empty config string returns an empty list with no header entry, before cb
            // is used.
            if (TextUtils.isEmpty(jsonDeviceCfg))  return sportToolbars;

            //设备配置参数：与运动相关
            int bitsDCM1 = cb.getSportMaskLow();
            int bitsDCM2 = cb.getSportMaskMiddle();
            int bitsDCM3 = cb.getSportMaskHigh();

            String[] sportNames = ResourceUtils.getStringArray(R.array.array_sport_name);

            {
                //表头
                SportToolbar sportToolbar = new SportToolbar();
                sportToolbar.setSportName(sportNames[0]);
                sportToolbar.setSportType(0);
                sportToolbars.add(sportToolbar);
            }

            // Each mask covers 16 sport indices: 0–15 in the low mask, 16–31 in the middle and
            // 32–47 in the high; indices of 48 or more never match. For example, a low mask of 5
            // (binary 101) sets bits 0 and 2, so sport types 1 and 3 are added.
            for (int i = 0; i < sportNames.length-1; i++) {
                boolean isSupport = false;
                if (i < 16) {
                    if((bitsDCM1 & (1 << i)) != 0) isSupport = true;
                } else if (i < 32) {
                    if((bitsDCM2 & (1 << (i - 16))) != 0) isSupport = true;
                } else if (i < 48) {
                    if((bitsDCM3 & (1 << (i - 32))) != 0) isSupport = true;
                }

                if (isSupport) {
                    SportToolbar sportToolbar = new SportToolbar();
                    sportToolbar.setSportName(sportNames[i+1]);
                    sportToolbar.setSportType(i+1);
                    sportToolbars.add(sportToolbar);
                }

            }

        } catch(JsonSyntaxException e){
            e.printStackTrace();
        }
        return sportToolbars;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sport, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The back arrow closes the screen.
            case android.R.id.home:
                finish();

                break;
            case R.id.action_sport_chart:
                // The chart screen receives whatever date and sport type the presenter holds at
                // this moment, under the keys "dateStr" and "sportType".
                String dateStr = presenter.getDateStr();
                int sportType = presenter.getSportType();
                Intent intent = new Intent(this, SportChartActivity.class);
                intent.putExtra("dateStr", dateStr);
                intent.putExtra("sportType", sportType);
                startActivity(intent);
                break;

        }

        return super.onOptionsItemSelected(item);
    }

}
