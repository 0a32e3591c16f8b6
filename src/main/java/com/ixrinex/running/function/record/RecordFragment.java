/*
 * Lists recording files and lets the user open one for playback or confirm its deletion. A
 * RecordListPresenter, supplied through setPresenter, loads and deletes the files. The
 * RecordListView methods here, such as setFileData, updateProgress and dismissLoading, update the
 * screen for that presenter. initView must run before those callbacks, since it creates the
 * progress dialog, the adapter and the fileBeans list they use. Lifecycle events go on to the
 * presenter, which is destroyed and dropped with the view.
 */
package com.ixrinex.running.function.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.mndialoglibrary.MProgressBarDialog;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.watchtool.R;
import com.ixrinex.running.adapter.RecordDeviceAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.view.AlertDialogText;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceUtils;
import com.control.recycler.OnItemClickListener;
import unnamed.ToastUtils2;
import unnamed.RecordListPresenter;
import unnamed.RecordListView;

public class RecordFragment extends BaseFragment implements RecordListView {

    public static final String TAG = RecordFragment.class.getSimpleName();

    @BindView(R.id.rv_device_list)
    public RecyclerView rvDeviceList;

    @BindView(R.id.ll_not)
    public LinearLayout llNot;

    @BindView(R.id.tv_not)
    public TextView tvNot;

    public String paramValue;

    public RecordListPresenter presenter;
    /**
     * Backing list shared with the adapter; setFileData clears and refills it in place, and item
     * clicks index into it by position.
     */
    public ArrayList<JLFileBean> fileBeans;
    public RecordDeviceAdapter adapter;
    public MProgressBarDialog progressDialog;

    /**
     * Stores param1 in the arguments bundle so initData can read it back, including after the
     * fragment is recreated.
     */
    public static RecordFragment newInstance(String param1) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    public void showMusicInfos(List<MusicInfo> strings) {
        rvDeviceList.setVisibility(View.GONE);
        // An empty list shows the placeholder container and its text, and a non-empty one hides
        // the placeholder; the recycler view is hidden in both cases.
        if (strings.isEmpty()) {
            llNot.setVisibility(View.VISIBLE);
            tvNot.setVisibility(View.VISIBLE);
        } else {
            llNot.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeleteDialog(FileStruct info) {
        AlertDialogText dialogText = new AlertDialogText(activity);
        dialogText.setDialogTitle("删除录音");
        dialogText.setMessage(info.getName());
        // Deletion happens only when the callback reports true; any other answer leaves the file
        // alone.
        dialogText.setButtons(ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), res -> {
            if (res) {
                presenter.deleteFile(info);
            }
        });
        dialogText.setCancelableFlag(false);
        dialogText.show();
    }

    @Override
    public void showToast(String content) {
        ToastUtils2.show(ResourceUtils.getContext(), content);
    }

    @Override
    public void dismissLoading() {
        if (progressDialog.e()) {
            progressDialog.c();
        }
        rvDeviceList.setVisibility(View.GONE);
        // The list stays hidden here; only the non-empty branch of setFileData makes it visible
        // again.
        presenter.refreshFiles();
    }

    @Override
    public void updateProgress(int progress, String message) {
        progressDialog.g(progress, message);
    }

    @Override
    public void initView(View parentView) {
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(activity);
        builder.b(ResourceUtils.getColor(R.color.dialog_color));
        progressDialog = new MProgressBarDialog(activity, builder);

        rvDeviceList.setLayoutManager(new LinearLayoutManager(activity));
        fileBeans = new ArrayList<>();
        adapter = new RecordDeviceAdapter(activity, fileBeans, this);
        rvDeviceList.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // The chosen file's name travels under the key FileName, which
                // RecordPlayActivity.initData reads into its fileName and passes to its presenter.
                JLFileBean bean = fileBeans.get(position);
                Intent intent = new Intent(activity, RecordPlayActivity.class);
                intent.putExtra("FileName", bean.getFileStruct().getName());
                RecordFragment.this.startActivity(intent);
            }


        });
        View verticalView = ResourceUtils.inflate(R.layout.sound_devicelist_header);
        TextView home = verticalView.findViewById(R.id.tv_title);
        home.setText(R.string.sound_all);
        adapter.addHeaderView(verticalView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            paramValue = getArguments().getString("param1");
        }
    }

    @Override
    public void setFileData(List<FileStruct> strings) {
        // Empty input hides the list and shows the placeholder. Non-empty input rebuilds fileBeans
        // and hands it to the adapter: two FileStructs named a and b give two beans whose fileName
        // fields are a and b.
        if (strings.isEmpty()) {
            rvDeviceList.setVisibility(View.GONE);
            llNot.setVisibility(View.VISIBLE);
            tvNot.setVisibility(View.VISIBLE);
        } else {
            // Both views must be bound for the visibility switch; if either is null the data is
            // still loaded into the adapter.
            if (llNot != null && rvDeviceList != null) {
                llNot.setVisibility(View.GONE);
                rvDeviceList.setVisibility(View.VISIBLE);
            }
            // Clearing first keeps earlier results from piling up when the presenter delivers the
            // list again.
            fileBeans.clear();
            for (FileStruct fileStruct : strings) {
                String fileName = fileStruct.getName();
                JLFileBean bean = new JLFileBean();
                bean.setFileStruct(fileStruct);
                bean.setFileName(fileName);
                fileBeans.add(bean);
            }
            adapter.setNewData(fileBeans);
        }

    }


    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the presenter along with the view; setPresenter must supply one again before
        // loadData or onResume use it.
        presenter.destroy();
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void showEmptyHint() {
        tvNot.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(RecordListPresenter presenter) {
        this.presenter = presenter;
    }
}
