/*
 * Shows preset AI dial styles and the manager's history images in two three-column grids, and
 * tracks which style is chosen. initData fills both lists and then registers listeners on the
 * AiDialManager instance. Style changes reload the history grid on the main thread. Progress
 * callbacks become messages for a main-looper Handler that drives the shared MessageDialog.
 * Tapping a style moves the check mark, saves the position in AppConfig and notifies the manager,
 * while the dialog's confirm button cancels the manager's work and onDestroy tears the manager
 * down.
 */
package com.ixrinex.running.function.aiDial;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltenix.ctc.ConfigManager;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.AiDialImgBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AiDialProgressListener;
import unnamed.AiDialManager;
import unnamed.AppConfig;
import unnamed.Logger;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ResourceUtils;

//AI表盘样式选择页面
public class AiDIalFragment extends BaseFragment {
    public final static String TAG = AiDIalFragment.class.getSimpleName();

    //预设样式列表视图
    @BindView(R.id.styleRv)
    public RecyclerView styleRv;
    //历史生成记录列表视图
    @BindView(R.id.historyRv)
    public RecyclerView historyRv;
    //无历史记录时显示的空布局
    @BindView(R.id.emptyRl)
    public RelativeLayout emptyRl;

    //预设样式适配器
    public AiDialAdapter styleAdapter;
    //历史记录适配器
    public AiHistoryImgAdapter historyAdapter;
    //进度提示弹窗
    public MessageDialog dialog;

    //预设样式数据
    public List<AiDialImgBean> styleList = new ArrayList<>();
    //历史生成的表盘图片数据
    public List<AiDialImgBean> historyList = new ArrayList<>();

    //当前选中的样式索引
    public int selectedIndex = -1;

    /**
     * Created in initData with the main looper, so each progress callback is handled on the main
     * thread, where the dialog may be touched.
     */
    public Handler handler = null;

    /**
     * Message codes for handler. Case labels need compile-time constants, and these final fields
     * set from literals are constants. Each code maps one progress callback to one dialog change.
     */
    public final int MSG_START = 0;
    public final int MSG_END = 1;
    public final int MSG_PREPARE = 2;
    public final int MSG_PROGRESS = 3;
    public final int MSG_FINISH = 4;
    public final int MSG_ERROR = 5;

    /**
     * param1 is stored under the key "param1" in the arguments Bundle, which Android keeps across
     * fragment re-creation.
     */
    public static AiDIalFragment newInstance(String param1) {
        AiDIalFragment fragment = new AiDIalFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ai_dial_layout;
    }

    @Override
    public void initView(View view) {
        // One dialog serves every progress phase. Its confirm button cancels the manager's current
        // work before the dialog closes itself.
        dialog = new MessageDialog(getActivity());
        dialog.setOnConfirmListener(new MessageDialog.ClickCallback() {
            @Override
            public void onClick() {
                AiDialManager.getInstance().cancel();
            }
        });

        //历史记录列表
        historyRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Both grids use three columns, so the eight preset styles fill two full rows and a third
        // row of two.
        historyAdapter = new AiHistoryImgAdapter(getContext(), historyList);
        historyRv.setAdapter(historyAdapter);

        //预设样式列表
        styleRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        styleAdapter = new AiDialAdapter(getContext(), styleList);
        styleRv.setAdapter(styleAdapter);
        //点击切换选中的样式并保存
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With nothing selected, only the tapped item is marked. Otherwise the old item is
                // unmarked first, so the previous mark is always cleared. Tapping the item already
                // selected (for example position 2 with selectedIndex 2) unmarks and then remarks
                // the same bean, so it stays checked and the manager is still notified.
                if (selectedIndex == -1) {
                    AiDialImgBean item = styleAdapter.getData().get(position);
                    item.setSelected(true);
                    // setData puts the bean back at that index and redraws that row, which is what
                    // makes the check mark appear or disappear.
                    styleAdapter.setData(position, item);
                    selectedIndex = position;
                    // The position is saved so that loadSampleStyles can mark it again the next
                    // time the list is built.
                    AppConfig.getInstance().setSelectedStyle(position);
                    //通知样式已变化
                    AiDialManager.getInstance().notifySelectionChanged();
                } else {
                    // Here selectedIndex holds a position that was either tapped or matched in
                    // loadSampleStyles, so it indexes the list.
                    AiDialImgBean item2 = styleAdapter.getData().get(selectedIndex);
                    item2.setSelected(false);
                    styleAdapter.setData(selectedIndex, item2);
                    AiDialImgBean item = styleAdapter.getData().get(position);
                    item.setSelected(true);
                    styleAdapter.setData(position, item);
                    selectedIndex = position;
                    AppConfig.getInstance().setSelectedStyle(position);
                    //通知样式已变化
                    AiDialManager.getInstance().notifySelectionChanged();
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //填充预设样式数据
        loadSampleStyles();
        //加载历史图片数据
        loadHistoryImages();
        // The Handler is built after both lists are filled and before any listener is registered
        // with the manager.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                // dialog is created in initView, and without it the message is dropped.
                if (null == dialog) return;

                switch (msg.what) {
                    case MSG_START:
                        //开始图片生成
                        dialog.setTitle(ResourceUtils.getString(R.string.server_connecting));
                        dialog.setMessage(ResourceUtils.getString(R.string.wait_a_moment));
                        dialog.setTitleHidden(false);
                        // The connecting step leaves the button enabled, so pressing it cancels
                        // through the confirm listener. The preparing step below disables it.
                        dialog.setButtonEnabled(true);
                        dialog.show();
                        break;
                    case MSG_END:
                        //结束图片生成
                        dialog.dismiss();
                        break;
                    case MSG_PREPARE:
                        dialog.setTitle(ResourceUtils.getString(R.string.init_model));
                        dialog.setMessage(ResourceUtils.getString(R.string.wait_a_moment));
                        dialog.setTitleHidden(false);
                        dialog.setButtonEnabled(false);
                        dialog.show();
                        break;
                    case MSG_PROGRESS:
                        // obj carries the boxed Integer from onProgress. For example,
                        // onProgress(42) ends as the button label followed by "42%".
                        int progress = (int) msg.obj;
                        dialog.setButtonText("传输中..." + progress + "%");
                        break;
                    // Finish, end and error all only close the dialog.
                    case MSG_FINISH:
                        dialog.dismiss();
                        break;
                    case MSG_ERROR:
                        dialog.dismiss();
                        break;
                }
            }

        };
        AiDialManager.getInstance().prepare();
        AiDialManager.getInstance().loadModel();
        AiDialManager.getInstance().setStyleListener(new AiDialManager.AiDialStyleListener() {
            @Override
            public void onStyleChanged(byte styleType) {
                // The reload is posted to the main looper, where the views may be changed.
                // Clearing first matters because loadHistoryImages only appends, so reloading
                // without the clear would list every entry twice.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        //重新加载历史记录并刷新列表
                        historyList.clear();
                        loadHistoryImages();

                        historyAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        AiDialManager.getInstance().setProgressListener(new AiDialProgressListener() {
            @Override
            public void onPrepare() {
                // Each callback sends a new Message with only its code set. Only onProgress also
                // fills obj.
                Message message = new Message();
                message.what = MSG_PREPARE;
                handler.sendMessage(message);
            }

            @Override
            public void onStart() {
                Message message = new Message();
                message.what = MSG_START;
                handler.sendMessage(message);
            }

            @Override
            public void end() {
                Message message = new Message();
                message.what = MSG_END;
                handler.sendMessage(message);
            }

            @Override
            public void onError() {
                Message message = new Message();
                message.what = MSG_ERROR;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Message message = new Message();
                message.what = MSG_FINISH;
                handler.sendMessage(message);
            }

            @Override
            public void onProgress(int progress) {
                //转发生成进度
                Message message = new Message();
                message.what = MSG_PROGRESS;
                message.obj = progress;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        AiDialManager.getInstance().release();
        AiDialManager.getInstance().clearCache();
        AiDialManager.getInstance().stopAll();
        AiDialManager.getInstance().destroy();

        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    //初始化内置的预设表盘样式，并标记上次选中的样式
    public final void loadSampleStyles() {
        // The eight names come from string resources, in the order the styles are shown.
        String sname1 = ResourceUtils.getString(R.string.custom_style1);
        String sname2 = ResourceUtils.getString(R.string.custom_style2);
        String sname3 = ResourceUtils.getString(R.string.custom_style3);
        String sname4 = ResourceUtils.getString(R.string.custom_style4);
        String sname5 = ResourceUtils.getString(R.string.custom_style5);
        String sname6 = ResourceUtils.getString(R.string.custom_style6);
        String sname7 = ResourceUtils.getString(R.string.custom_style7);
        String sname8 = ResourceUtils.getString(R.string.custom_style8);

        // The samples come from the AI services' host (the setting ConfigManager.baseUrl).
        String sampleUrl = ConfigManager.getBaseUrl() + "/aigc/sample/v2/";
        // Each bean gets an id, a sample URL made from the base, the path and that id, and a name.
        // For example, "205" gives the base URL followed by "/aigc/sample/v2/205_1.png".
        styleList.add(new AiDialImgBean("205", sampleUrl + "205_1.png", sname1));
        styleList.add(new AiDialImgBean("106", sampleUrl + "106_1.png", sname2));
        styleList.add(new AiDialImgBean("105", sampleUrl + "105_1.png", sname3));
        styleList.add(new AiDialImgBean("101", sampleUrl + "101_1.png", sname4));
        styleList.add(new AiDialImgBean("303", sampleUrl + "303_1.png", sname5));
        styleList.add(new AiDialImgBean("302", sampleUrl + "302_1.png", sname6));
        styleList.add(new AiDialImgBean("305", sampleUrl + "305_1.png", sname7));
        styleList.add(new AiDialImgBean("306", sampleUrl + "306_1.png", sname8));

        //标记上次选中的样式
        int selectedStyle = AppConfig.getInstance().getSelectedStyle();
        // The stored position is compared with list indices. A value outside 0 to 7, such as -1,
        // marks nothing and leaves selectedIndex unchanged. A stored 2 marks the third bean,
        // "105", and sets selectedIndex to 2.
        int i = 0;
        for (AiDialImgBean bean : styleList) {
            if (i == selectedStyle) {
                bean.setSelected(true);
                selectedIndex = i;
                break;
            }
            i++;
        }
    }

    //读取历史生成的图片记录
    public final void loadHistoryImages() {
        String[] paths = AiDialManager.getInstance().getHistoryPaths();
        Logger.log(TAG, "paths.length:" + paths.length);
        // With no paths, the list is hidden and the empty layout is shown.
        if (paths.length == 0) {
            historyRv.setVisibility(View.GONE);
            emptyRl.setVisibility(View.VISIBLE);
            return;
        }

        historyRv.setVisibility(View.VISIBLE);
        emptyRl.setVisibility(View.GONE);

        //填充历史数据
        for (int i = 0; i < paths.length; i++) {
            // Each path is wrapped in a bean with an empty string as its second argument. Entries
            // are appended, so a reload must clear historyList first.
            historyList.add(new AiDialImgBean(paths[i], ""));
        }
    }
}
