/*
 * Shows a list of FileStruct entries handed in by an AlbumPresenter and marks each entry that also
 * exists, by name, in the local album directory. The presenter arrives through setPresenter and
 * drives the view through showFiles, updateItem, updateProgress, hideProgress and showToast.
 * onResume asks it to refresh, and onDestroyView detaches and drops it. Adding a photo opens the
 * picture selector, whose result returns through onActivityResult and is uploaded by path;
 * confirmed deletions are passed to the presenter as FileStruct objects.
 */
package com.ixrinex.running.function.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.control.mndialoglibrary.MProgressBarDialog;
import com.jieli.component.R;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrinex.running.adapter.AlbumAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.view.AlertDialogText;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AlbumPresenter;
import unnamed.AlbumView;
import unnamed.FileUtil;
import unnamed.Logger;
import com.control.recycler.OnItemClickListener;
import com.ixrinex.running.utils.pictureSelect.PictureSelectorUtil;
import com.ixrinex.library.bean.PictureSize;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

/**
 * 相册
 */
public class AlbumFragment extends BaseFragment implements AlbumView {

    public static final String TAG = AlbumFragment.class.getSimpleName();

    @BindView(R.id.rv_album)
    public RecyclerView rvAlbum;

    /**
     * 添加按钮相关布局资源
     */
    @BindView(R.id.rl_album_add)
    public RelativeLayout rlAlbumAdd;

    @BindView(R.id.rv_album_send)
    public RecyclerView rvAlbumSend;

    @BindView(R.id.tv_add)
    public TextView tvAdd;

    @BindView(R.id.img_not)
    public ImageView imgNot;


    public AlbumAdapter adapter;

    public ArrayList<JLFileBean> fileBeans;

    public AlbumPresenter presenter;

    public String param;

    /**
     * @param param 参数
     * @return A new instance of fragment AlbumFragment.
     */
    public static AlbumFragment newInstance(String param) {
        // The argument is stored under "param1" and read back into param by initData.
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    public void initView(View view) {
        // The progress dialog is built once here and reused by updateProgress and hideProgress, so
        // those calls depend on initView having run.
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(activity);
        builder.b(ResourceUtils.getColor(R.color.colorInstallPrimary));
        builder.a(ResourceUtils.getColor(R.color.color2FC999));
        builder.d(ResourceUtils.getColor(R.color.colorFAFBFD));
        progressDialog = new MProgressBarDialog(activity, builder);
        rvAlbum.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter keeps this same list instance; showFiles clears and refills it, so the
        // adapter and the click handler always index the same data.
        fileBeans = new ArrayList<>();
        adapter = new AlbumAdapter(activity, fileBeans, this);
        rvAlbum.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // A click only checks the local album directory for a file with the item's name.
                // For example, tapping row 2 named "a.jpg" when the album directory holds no
                // "a.jpg" calls onItemMissing(2); if the file exists, nothing happens.
                JLFileBean jlFileBean = fileBeans.get(position);
                String fileName = jlFileBean.getFileName();
                String filePath = FileUtil.getAlbumDir(ResourceUtils.getContext()).getAbsolutePath() + File.separator + fileName;
                if (!FileUtil.exists(filePath)) {
                    presenter.onItemMissing(position);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString("param1");
        }
    }

    @Override
    public void showFiles(List<FileStruct> jlFileList) {
        // UI updates are skipped once the activity is finishing.
        if (activity.isFinishing()) return;
        // Empty-state visibility is decided from the incoming list, before any local lookup.
        if (jlFileList.isEmpty()) {
            imgNot.setVisibility(View.VISIBLE);
            rvAlbum.setVisibility(View.GONE);
        } else {
            imgNot.setVisibility(View.GONE);
            rvAlbum.setVisibility(View.VISIBLE);
        }
        fileBeans.clear();
        // The local directory is listed once per call and then scanned for each entry.
        List<File> fileList = FileUtils.listFilesInDir(FileUtil.getAlbumDir(activity).getAbsolutePath());
        for (FileStruct struct : jlFileList) {
            String fileName = struct.getName();
            JLFileBean jlFileBean = new JLFileBean();
            jlFileBean.setFileStruct(struct);
            jlFileBean.setFileName(fileName);
            // Directories never get a path. A file gets a path only when a local file of the same
            // name exists; for example, entry "b.png" with a local b.png gets the path
            // albumDir/b.png, and otherwise its path stays unset.
            if (struct.isFile()) {
                boolean fileExist = false;
                String filePath = "";
                for (File file : fileList) {
                    String fName = file.getName();
                    // fileExist is overwritten on every pass, so after the loop it is true only if
                    // the loop stopped on a match.
                    fileExist = fName.equals(fileName);
                    if (fileExist) {
                        String parent = file.getParent();
                        String name = file.getName();
                        filePath = parent + File.separator + name;
                        break;
                    }
                }
                if (fileExist) {
                    jlFileBean.setFilePath(filePath);
                }
            }
            fileBeans.add(jlFileBean);
        }
        adapter.setNewData(fileBeans);
    }

    @Override
    public void showDeleteDialog(FileStruct fileStruct) {
        AlertDialogText dialogText = new AlertDialogText(activity);
        dialogText.setDialogTitle("删除图片");
        dialogText.setMessage(fileStruct.getName());

        String cancel = ResourceUtils.getString(R.string.cancel);
        // The dialog callback passes a boolean, and only true leads to a delete request.
        dialogText.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), cancel, click -> deleteFile(fileStruct, click));

        dialogText.setCancelableFlag(false);
        dialogText.show();
    }

    private void deleteFile(FileStruct fileStruct, boolean click) {
        if (click) {
            presenter.deleteFile(fileStruct);
        }
    }

    @Override
    public void showToast(String text) {
        if (activity.isFinishing()) return;
        ToastUtils2.show(ResourceUtils.getContext(), text);
    }

    public MProgressBarDialog progressDialog;

    @Override
    public void hideProgress() {
        if (activity.isFinishing()) {
            return;
        }
        if (progressDialog.e()) {
            progressDialog.c();
        }
        // Full window opacity is restored whether or not the dialog was dismissed here.
        setWindowAlpha(1.0f);
    }

    @Override
    public void updateProgress(int progress, String text) {
        progressDialog.g(progress, text);
        // The window is dimmed to 0.6 only when this dialog check passes; hideProgress resets it
        // to 1.0.
        if (progressDialog.e()) {
            // 调整屏幕透明度
            setWindowAlpha(0.6f);
        }
    }

    @Override
    public void loadData() {
        presenter.loadFiles();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request code 188 are handled. Only the first selected item is used,
        // and it is uploaded by its cut path.
        if (resultCode == Activity.RESULT_OK) { //结果回调
            if (requestCode == 188) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (!localMediaList.isEmpty()) {
                    LocalMedia localMedia = localMediaList.get(0);
                    Logger.d(TAG, "onActivityResult: localMedia = " + localMedia.getCutPath());
                    presenter.uploadFile(localMedia.getCutPath());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached from the presenter before the reference is dropped; setPresenter
        // must supply a presenter again before any method that uses it runs.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground asks the presenter to reload.
        presenter.refresh();
    }

    @OnClick({R.id.tv_add})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_add) {
            selectPhoto();
        }
    }

    public PopupWindow popupWindow;

    /**
     * 显示menu
     */
    private void onMenu(View view) {
        View popView = getLayoutInflater().inflate(R.layout.layout_remind_setting, null);

        // The popup is made non-focusable and closes on outside touches. Any touch on its content
        // also closes it, and it is placed left of the anchor by the anchor's width plus 200 px
        // and 50 px below it.
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(view, -view.getWidth() - 200, 50);
        popView.setOnTouchListener((v, event) -> {
            hideMenu();
            return false;
        });

        TextView textView = new TextView(getContext());
        textView.setOnClickListener(v -> hideMenu());

    }


    /**
     * 关闭menu
     */
    public final void hideMenu() {
        // Does nothing when no popup is showing, and clears the field after dismissing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * 启动内置相册
     */
    public final void selectPhoto() {
        // Without a picture size from the presenter, the selector is not opened and the call is
        // only logged.
        PictureSize pictureSize = presenter.getPictureSize();
        if (pictureSize != null) {
            PictureSelectorUtil.selectPhoto(this, pictureSize.getWidth(), pictureSize.getHeight());
        } else {
            Logger.d(TAG, "selectPhoto: 设备尺寸为空 ");
        }
    }

    @Override
    public void updateItem(int position) {
        Logger.d(TAG, "updateListFile: position = " + position);
        // The position must be a valid index into fileBeans. The row is refreshed only when its
        // file now exists locally; otherwise it stays unchanged.
        JLFileBean jlFileBean = fileBeans.get(position);
        String fileName = jlFileBean.getFileName();
        String filePath = FileUtil.getAlbumDir(activity).getAbsolutePath() + File.separator + fileName;
        boolean fileExist = FileUtil.exists(filePath);
        Logger.d(TAG, "updateListFile: jlFileBean = " + jlFileBean);
        Logger.d(TAG, "updateListFile: filePath = " + filePath);
        Logger.d(TAG, "updateListFile: fileExist = " + fileExist);
        if (fileExist) {
            jlFileBean.setFilePath(filePath);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void setPresenter(AlbumPresenter presenter) {
        this.presenter = presenter;
    }
}
