/*
 * Shows one recording's name and time, an apply icon, and confirmation and progress dialogs, as
 * the RecordPlayView for a RecordPlayPresenter. The presenter arrives through setPresenter, and
 * showFileName, showTime, setApplyIcon and the progress methods update the screen for it. This
 * fragment forwards start, resume, stop and view destruction to the presenter, and passes on apply
 * clicks and confirmed loads. initView must run before the progress callbacks, since it builds the
 * dialog they use.
 */
package com.ixrinex.running.function.record;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.watchtool.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.view.AlertDialogText;

import unnamed.RecordPlayPresenter;
import unnamed.RecordPlayView;
import unnamed.ResourceUtils;

public class RecordPlayFragment extends BaseFragment implements RecordPlayView {

    public static final String TAG = RecordPlayFragment.class.getSimpleName();

    @BindView(R.id.img_apply)
    public ImageView imgApply;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    public RecordPlayPresenter presenter;

    public MProgressBarDialog progressDialog;

    public static RecordPlayFragment newInstance(String param1) {
        RecordPlayFragment fragment = new RecordPlayFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.record_play_detail;
    }

    @Override
    public void showFileName(String fileName) {
        tvName.setText(fileName);
    }

    @Override
    public void showLoadDialog(FileStruct fileStruct) {
        // Loading is requested only when the callback reports true; the dialog's title is a fixed
        // literal rather than a string resource.
        AlertDialogText dialogText = new AlertDialogText(activity);
        dialogText.setDialogTitle("加载录音");
        dialogText.setMessage(fileStruct.getName());
        dialogText.setButtons(ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), res -> {
            if (res) {
                presenter.loadRecording(fileStruct);
            }
        });
        dialogText.setCancelableFlag(false);
        dialogText.show();
    }

    @Override
    public void dismissLoading() {
        if (progressDialog.e()) {
            progressDialog.c();
        }
    }

    @Override
    public void updateProgress(int progress, String message) {
        progressDialog.g(progress, message);
    }

    @Override
    public void initView(View parentView) {
        // The dialog is tinted with dialog_color and created once per view, and updateProgress and
        // dismissLoading share it.
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(activity);
        builder.b(ResourceUtils.getColor(R.color.dialog_color));
        progressDialog = new MProgressBarDialog(activity, builder);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getArguments();
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter is destroyed with the view and the field is cleared, so setPresenter must
        // run again before the lifecycle forwards below are reached.
        presenter.destroy();
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }


    /**
     * Forwards start and stop in addition to resume; the presenter receives each one after the
     * fragment's own handling.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void showToast(String content) {

    }

    @OnClick({R.id.img_apply})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_apply:
                presenter.applyRecording();
                break;

            default:
                break;
        }
    }

    @Override
    public void setPresenter(RecordPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTime(String text) {
        // tvTime is null after the view bindings are cleared, so a late time update is skipped
        // instead of throwing.
        if (tvTime != null) {
            tvTime.setText(text);
        }
    }

    @Override
    public void setApplyIcon(int resId) {
        imgApply.setImageResource(resId);
    }
}
