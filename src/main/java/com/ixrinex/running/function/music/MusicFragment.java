/*
 * Manages a music list reported by the presenter as FileStruct entries, each marked by whether a
 * matching .lrc name is in the lyric list. It also lets the user send local tracks, delete listed
 * tracks and attach lyric files chosen with the system content picker. The presenter is set
 * through setPresenter and drives the view. It receives start in loadData, resume in onResume and
 * destroy in onDestroyView, and it calls back showDeviceMusic, showLocalMusic, showProgress,
 * dismissProgress, showDeleteDialog and pickLyricFile. isSending records whether the local send
 * list has replaced the add button, and the hosting activity reads it to decide what back does.
 * Attaching lyrics takes two steps: pickLyricFile stores the expected .lrc name, and verifyLrcFile
 * compares the picked file's name against it.
 */
package com.ixrinex.running.function.music;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog1;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.adapter.MusicDeviceAdapter;
import com.ixrinex.running.adapter.MusicLocalityAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.view.AlertDialogText;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.ResourceUtils;
import com.control.recycler.OnItemClickListener;
import unnamed.ToastUtils2;
import unnamed.FileUtil;
import unnamed.IMusicPresenter;
import unnamed.IMusicView;

public class MusicFragment extends BaseFragment implements IMusicView {
    public static final String TAG = MusicFragment.class.getSimpleName();

    @BindView(2131298002)
    public RelativeLayout rlAdd;
    @BindView(2131296400)
    public TextView tvAdd;
    @BindView(2131298076)
    public RecyclerView rvMusic;
    @BindView(2131298077)
    public RecyclerView rvSend;
    @BindView(2131296787)
    public ImageView imgNot;
    @BindView(2131298641)
    public TextView tvProgress;
    public MusicDeviceAdapter deviceAdapter;
    public MusicLocalityAdapter localityAdapter;
    public IMusicPresenter presenter;

    public String param;
    /**
     * Shared with deviceAdapter; showDeviceMusic clears and refills this same list in place.
     */
    public ArrayList<JLFileBean> fileBeans;
    /**
     * Shared with localityAdapter; item clicks index straight into it, so it must match what the
     * adapter shows.
     */
    public ArrayList<MusicInfo> musicInfos;

    public ActivityResultLauncher<String> filePicker;
    /**
     * Expected lyric file name ending in .lrc, set by pickLyricFile and null until then.
     */
    public String lrcPath = null;
    /**
     * Holds the state value passed to pickLyricFile.
     */
    public int pendingIndex = 0;
    public MProgressBarDialog1 progressDialog = null;
    /**
     * True while the local send list is visible in place of the add button.
     */
    public boolean isSending = false;

    public static MusicFragment newInstance(String param) {
        MusicFragment musicFragment = new MusicFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        musicFragment.setArguments(args);
        return musicFragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492986;
    }

    @Override
    public void initView(View view) {
        MProgressBarDialog1.Builder builder = new MProgressBarDialog1.Builder(activity);
        builder.c(ResourceUtils.getColor(2131099740));
        builder.a(ResourceUtils.getColor(2131099812));
        builder.d(ResourceUtils.getColor(2131100638));
        builder.b(true);
        progressDialog = new MProgressBarDialog1(activity, builder);
        // Closing the dialog restores full window alpha and asks the presenter to cancel the send.
        progressDialog.addClickCloseListener(() -> onProgressCancel());

        rvMusic.setLayoutManager(new LinearLayoutManager(activity));
        fileBeans = new ArrayList<>();
        deviceAdapter = new MusicDeviceAdapter(activity, fileBeans, this);
        rvMusic.setAdapter(deviceAdapter);
        deviceAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
            }
        });

        View headerView = ResourceUtils.inflate(2131493054);
        TextView tv=headerView.findViewById(2131298467);
        tv.setText(com.jieli.watchtool.R.string.music_all);
        deviceAdapter.addHeaderView(headerView);

        rvSend.setLayoutManager(new LinearLayoutManager(activity));
        musicInfos = new ArrayList<>();
        localityAdapter = new MusicLocalityAdapter(activity, musicInfos);
        rvSend.setAdapter(localityAdapter);
        localityAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // The adapter position is used directly as the index into musicInfos.
                MusicInfo info = musicInfos.get(position);
                showAddDialog(info);
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        if(getArguments() != null){
            param = getArguments().getString("param1");
        }

        // AndroidX requires this registration before the fragment reaches STARTED, so initData
        // must run during creation.
        filePicker = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                this::onFilePicked
        );
    }

    private void onFilePicked(Uri uri) {
        // GetContent delivers a null uri when the picker is dismissed.
        if(null == uri || null == uri.getPath()){
            return;
        }

        String fileName = FileUtil.getFileName(activity, uri);
        Logger.log(TAG, "fileName = " + fileName);
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1 and the whole name
        // is kept. For example, "song.LRC" gives "LRC", which passes the case-insensitive check
        // below.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        Logger.log(TAG, "extension = " + extension);

        if(extension.equalsIgnoreCase("lrc")){
            // Passes the picked file's display name, not a path, as the name to compare.
            verifyLrcFile(uri, fileName);
        } else {
            // Any extension other than lrc only shows a toast, and nothing is sent.
            showToast("\u6587\u4ef6\u7c7b\u578b\u9519\u8bef");
        }
    }

    private void onProgressCancel() {
        setWindowAlpha(1.0f);
        presenter.cancelSend();
    }

    public void verifyLrcFile(Uri uri, String lrcPath) {
        // Adds the lyric when the picked name is null or equals the stored name. For example,
        // pickLyricFile("track.mp3") stores "track.lrc", so only a picked "track.lrc" goes
        // straight to addLyric.
        if(lrcPath == null || this.lrcPath.equals(lrcPath)) {
            presenter.addLyric(uri, lrcPath);
        } else {
            // picked lyric file name does not match the expected one
            AlertDialogText dialogText = new AlertDialogText(activity);
            dialogText.setDialogTitle("\u6dfb\u52a0\u6b4c\u8bcd");
            dialogText.setMessage("\u6b4c\u8bcd\u540d\u79f0\u4e0d\u5339\u914d");
            dialogText.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok),
                    ResourceUtils.getString(com.jieli.component.R.string.cancel),
                    MusicFragment::onLrcMismatchConfirmed);
            dialogText.setCancelableFlag(false);
            dialogText.show();
        }
    }


    public static void onLrcMismatchConfirmed(boolean flag) {
    }

    @Override
    public void loadData() {
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released with the view; setPresenter must run again before loadData or
        // onResume use it on a recreated view.
        presenter.destroy();
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void setPresenter(IMusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDeleteDialog(FileStruct fileStruct) {
        AlertDialogText dialogText = new AlertDialogText(activity);
        dialogText.setDialogTitle("\u5220\u9664\u97f3\u4e50");
        dialogText.setMessage(fileStruct.getName());
        dialogText.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok),
                ResourceUtils.getString(com.jieli.component.R.string.cancel),
                flag -> onDeleteConfirmed(fileStruct, flag));
        dialogText.setCancelableFlag(false);
        dialogText.show();
    }

    private void onDeleteConfirmed(FileStruct fileStruct, boolean flag) {
        // Deletion is requested only when the dialog returns true.
        if(flag) {
            presenter.deleteMusic(fileStruct);
        }
    }

    @Override
    public void showDeviceMusic(List<FileStruct> musicList, List<String> lrcList) {
        // An empty list shows the placeholder image and hides the list; a non-empty one does the
        // reverse.
        if (musicList.isEmpty()){
            imgNot.setVisibility(View.VISIBLE);
            rvMusic.setVisibility(View.GONE);
        } else {
            if(imgNot != null && rvMusic != null) {
                imgNot.setVisibility(View.GONE);
                rvMusic.setVisibility(View.VISIBLE);
            }
        }
        fileBeans.clear();
        for (FileStruct fileStruct : musicList) {
            String name = fileStruct.getName();

            JLFileBean fileBean = new JLFileBean();
            fileBean.setFileStruct(fileStruct);
            fileBean.setFileName(name);
            // Swaps the extension for .lrc; for example, "song.mp3" becomes "song.lrc". The entry
            // gets property 1 when that name is in lrcList, otherwise 0.
            String lrc = name.substring(0, name.lastIndexOf(".")) + ".lrc";
            if (lrcList.contains(lrc)) {
                fileBean.setPoperty_1(1);
            }else {
                fileBean.setPoperty_1(0);
            }
            fileBeans.add(fileBean);
        }
        // Passes the same fileBeans list the adapter was created with.
        deviceAdapter.setNewData(fileBeans);
    }

    public boolean isSending(){
        return isSending;
    }

    /**
     * Called by the hosting activity on back or home to put the add button back in place of the
     * send list.
     */
    public void hideSendList(){
        isSending = false;
        rlAdd.setVisibility(View.VISIBLE);
        rvSend.setVisibility(View.GONE);
    }

    @OnClick({ 2131296400})
    public void onViewClick(View view) {
        switch (view.getId()) {


            case 2131296400:
                presenter.getLocalMusic();
                break;

            default:
                break;

        }
    }

    public void showAddDialog(MusicInfo fileStruct) {
        AlertDialogText dialogText = new AlertDialogText(activity);
        dialogText.setDialogTitle("\u6dfb\u52a0\u97f3\u4e50");
        dialogText.setMessage(fileStruct.getTitle());
        dialogText.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok),
                ResourceUtils.getString(com.jieli.component.R.string.cancel),
                flag -> onAddConfirmed(fileStruct, flag));
        dialogText.setCancelableFlag(false);
        dialogText.show();
    }

    private void onAddConfirmed(MusicInfo fileStruct, boolean flag) {
        if(flag) {
            // Closes the send list before the transfer starts, with the same state change as
            // hideSendList, and sends the track by its file path.
            isSending = false;
            rlAdd.setVisibility(View.VISIBLE);
            rvSend.setVisibility(View.GONE);
            presenter.sendMusic(fileStruct.getFilePath());
        }
    }

  @Override
  public void showLocalMusic(List<MusicInfo> musicInfos) {
      // Sets isSending, so the next back or home press closes this list rather than the screen.
      isSending = true;
      rlAdd.setVisibility(View.GONE);
      rvSend.setVisibility(View.VISIBLE);
      // Copies into the fragment's own list, which the adapter and the click handler already
      // share.
      this.musicInfos.clear();
      this.musicInfos.addAll(musicInfos);
      localityAdapter.setNewData(this.musicInfos);
  }

  @Override
  public void showProgress(int progress, String message) {
        progressDialog.k(progress, message);
        if(progressDialog.i()){
            // This dimming is undone to full alpha by dismissProgress and by the dialog's close
            // listener.
            setWindowAlpha(0.6f);
        }
  }

    @Override
    public void dismissProgress() {
            if(progressDialog.i()) {
                progressDialog.g();
            }
            // Alpha is restored even when the dialog did not need dismissing.
            setWindowAlpha(1.0f);
    }

    @Override
    public void showToast(String s) {
            ToastUtils2.show(ResourceUtils.getContext(), s);
    }

    @Override
    public void pickLyricFile(String lrcName, int state) {
        lrcPath = lrcName;
        // Strips the extension if there is one before adding .lrc; "song.mp3" and "song" both
        // become "song.lrc".
        int point = lrcPath.lastIndexOf(".");
        if (point != -1) {
            lrcPath = lrcPath.substring(0, point);
        }
        lrcPath = lrcPath + ".lrc";
        pendingIndex = state;
        filePicker.launch("*/*");
    }
}
