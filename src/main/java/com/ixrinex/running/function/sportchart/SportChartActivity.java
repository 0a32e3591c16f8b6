/*
 * Shows a bar chart of sport data for one sport type inside a hosted fragment, and the toolbar
 * title also works as a sport picker. initToolbar sets the title from the "sportType" extra.
 * initView adds the fragment and builds a presenter around it with the "dateStr" and "sportType"
 * extras. Tapping the title opens a popup whose entries come from the saved sport-mode JSON.
 * Choosing an entry hands its type to the presenter and retitles the toolbar, so initView must
 * have run before the popup is used.
 */
package com.ixrinex.running.function.sportchart;

import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ConfigBundle;
import unnamed.FragmentUtils;
import com.control.recycler.OnItemClickListener;
import unnamed.ResourceUtils;

public class SportChartActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    /**
     * Created in initView. The popup click handler calls it with no null check, so it must be set
     * before the title is tapped.
     */
    private SportChartPresenter presenter;
    /**
     * The null check lets initView create and add the fragment to the frame only once per activity
     * instance.
     */
    private SportChartFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_sport_chart;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // A missing extra yields 0 here, whereas initView reads the same extra with a default of
        // 1.
        int sportType = getIntent().getIntExtra("sportType", 0);
        String[] sportTitles = ResourceUtils.getStringArray(R.array.sport_titles);
        // An out-of-range type falls back to index 1. For example, -3 or a value equal to the
        // array length both show sportTitles[1].
        String sportTitle = sportTitles[sportType < 0 || sportType >= sportTitles.length ? 1 : sportType];
        toolbarTitle.setText(sportTitle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

        String dateStr = getIntent().getStringExtra("dateStr");
        int sportType = getIntent().getIntExtra("sportType", 1);
        if (fragment == null) {
            //init fragment
            fragment = SportChartFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(),
                    fragment, R.id.frame_content);
        }

        // The presenter gets the fragment as its view, along with the starting date string and
        // sport type read above.
        presenter = new SportChartPresenter(fragment, dateStr, sportType);

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.toolbar_title})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title:
                showSportPopup();
                break;
        }
    }

    /**
     * Builds the popup entries. Entry 0 is always first, and title i+1 is added only when bit i of
     * the packed sport masks is set. An empty JSON string returns an empty list. A
     * JsonSyntaxException returns whatever was added before it was thrown.
     */
    private List<SportToolbar> getSportToolbars() {
        List<SportToolbar> sportToolbarList = new ArrayList<>();
        String sportModeJson = AppConfig.getInstance().getSportModeJson();
        try {
            Gson gson = new Gson();
            ConfigBundle configBundle = gson.fromJson(sportModeJson, ConfigBundle.class);
            // The parse above runs before this emptiness check, so the check only decides whether
            // the masks are read.
            if (TextUtils.isEmpty(sportModeJson)) {
                return sportToolbarList;
            }

            // one bit per sport mode, 16 modes per mask
            int[] flags = new int[]{configBundle.getSportMaskLow(),
                    configBundle.getSportMaskMid(),
                    configBundle.getSportMaskHigh()};
            String[] sportTitles = ResourceUtils.getStringArray(R.array.sport_titles);

            SportToolbar firstToolbar = new SportToolbar();
            firstToolbar.setSportName(sportTitles[0]);
            firstToolbar.setSportType(0);
            sportToolbarList.add(firstToolbar);
            // The loop treats titles 1..length-1 as zero-based bit indices. pos picks the low, mid
            // or high mask, and the shift uses i modulo 16. For i = 18, pos is 1 and bit 2 of the
            // mid mask is tested; if it is set, sportTitles[19] is added with type 19.
            for (int i = 0; i < sportTitles.length - 1; i++) {
                int pos = i / 16;
                // Indices 48 and above are always disabled. The ternary returns false before
                // reading flags[pos], so pos 3 never indexes past the three-element array.
                boolean isEnable = (i < 16 ?
                        (1 << i & flags[pos]) != 0 :
                        i < 32 ?
                                (1 << (i - 16) & flags[pos]) != 0 :
                                i < 48 ?
                                        (1 << (i - 32) & flags[pos]) != 0 :
                                        false);
                if (isEnable) {
                    SportToolbar sportToolbar = new SportToolbar();
                    sportToolbar.setSportName(sportTitles[i + 1]);
                    sportToolbar.setSportType(i + 1);
                    sportToolbarList.add(sportToolbar);
                }
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return sportToolbarList;

    }


    private void showSportPopup() {

        View contentView = ResourceUtils.inflate(R.layout.popup_sport_list);

        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        RecyclerView mRecyclerViewSport = (RecyclerView) contentView
                .findViewById(R.id.sport_mode_recyclerView);
        mRecyclerViewSport.setFocusable(true);
        // Entries are laid out in two columns.
        mRecyclerViewSport.setLayoutManager(new GridLayoutManager(this, 2));
        final List<SportToolbar> sportToolbars = getSportToolbars();

        final SportToolbarAdapter adapter = new SportToolbarAdapter(this, sportToolbars);
        mRecyclerViewSport.setAdapter(adapter);

        // Picking an entry switches the presenter to that sport type, retitles the toolbar and
        // closes the popup. The adapter item at the clicked position is cast to SportToolbar.
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                SportToolbar sportToolbar = (SportToolbar) adapter.getItem(position);
                int sportType = sportToolbar.getSportType();
                String sportTitle = sportToolbar.getSportName();
                presenter.setSportData(sportType);
                toolbarTitle.setText(sportTitle);
                popupWindow.dismiss();
            }
        });

        // Being focusable and outside-touchable lets a touch outside the popup dismiss it, and the
        // popup takes key events while shown.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        int w = toolbar.getWidth();
        int offset = ResourceUtils.getDimensionPixelSize(R.dimen.d15dp);
        // The horizontal offset from the toolbar's left edge is half the toolbar width minus the
        // d15dp dimension. With a 1080 px toolbar and a 45 px dimension, the popup starts at x =
        // 495.
        int start = w / 2 - offset;
        popupWindow.showAsDropDown(toolbar, start, 0);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The navigation icon arrives as android.R.id.home and closes the screen. Every item,
        // including home, is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
