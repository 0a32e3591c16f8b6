/*
 * Shows the e-book files reported by an IBookPresenter in a three-column grid. It lets the user
 * pick a plain-text file to send, and lets them select files in edit mode and delete them after a
 * confirmation dialog. The presenter drives the view through showFileList, showDialog, closeDialog
 * and showToast, and receives user actions through sendFile, deleteFiles and cancelTransfer.
 * setPresenter must run before the fragment resumes, because onResume calls presenter.resume;
 * onDestroyView destroys the presenter and drops the reference. Edit mode and selection live on
 * the JLFileBean items in fileBeans, which the adapter renders.
 */
package com.ixrinex.running.function.e_book;

import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog1;
import com.jieli.component.R;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.adapter.BookAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.view.AlertDialogText;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.ResourceUtils;
import com.control.recycler.OnItemClickListener;
import unnamed.ToastUtils2;
import unnamed.FileUtil;
import unnamed.IBookPresenter;
import unnamed.IBookView;

/**
 * 电子书
 */
public class BookFragment extends BaseFragment implements IBookView {

    @BindView(com.jieli.watchtool.R.id.img_not)
    public ImageView imgNot;
    @BindView(com.jieli.watchtool.R.id.img_delete)
    public ImageView imgDelete;
    @BindView(com.jieli.watchtool.R.id.rv_book)
    public RecyclerView rvBook;
    @BindView(com.jieli.watchtool.R.id.rv_book_send)
    public RecyclerView rvBookSend;
    @BindView(com.jieli.watchtool.R.id.rl_book_add)
    public RelativeLayout rlBookAdd;
    @BindView(com.jieli.watchtool.R.id.tv_add)
    public TextView tvAdd;
    public static final String TAG = BookFragment.class.getSimpleName();
    /**
     * The adapter is built on this very list, and showFileList rebuilds it in place. setEditMode
     * and the item click handler change flags on its items, then notify the adapter.
     */
    public ArrayList<JLFileBean> fileBeans;
    public BookAdapter adapter;
    private static final String ARG_PARAM1 = "param1";
    public String param;
    public PopupWindow menuPopup;
    public IBookPresenter presenter;
    public ActivityResultLauncher<String> fileLauncher;

    public BookFragment() {

        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance
     *
     * @param param Parameter 1.
     * @return A new instance of fragment BookFragment.
     */
    public static BookFragment newInstance(String param) {
        // The parameter goes into the argument bundle, which Android restores when it recreates
        // the fragment; initData reads it back.
        BookFragment fragment = new BookFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(IBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return 2131492960;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }

        // Registration must happen while the fragment is being created, since AndroidX rejects
        // registering later. The callback forwards the picked Uri, or null if the picker was
        // cancelled.
        fileLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            handleFileUri(uri);
        });

    }

    private void onMenu(View v) {
        final View contentView = getLayoutInflater().inflate(2131493360, null);
        menuPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuPopup.setBackgroundDrawable(null);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setFocusable(false);
        // The popup is placed to the left of the anchor and below it. For a 100 px wide anchor,
        // xoff is -100 - 200 = -300 and yoff is 50.
        int xoff = -v.getWidth() - 200;
        menuPopup.showAsDropDown(v, xoff, 50);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissMenu();
                // Returning false lets the touch still reach the popup's own views after the
                // dismiss.
                return false;
            }
        });
        TextView tvEdit = new TextView(getContext());

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissMenu();
            }
        });
    }

    @Override
    public void initView(View view) {
        // The close action of the progress dialog is routed to cancelTransfer, which restores the
        // window alpha and tells the presenter to cancel.
        MProgressBarDialog1.Builder builder1 = new MProgressBarDialog1.Builder(activity);
        builder1.c(ResourceUtils.getColor(2131099740));
        builder1.a(ResourceUtils.getColor(2131099812));
        builder1.d(ResourceUtils.getColor(2131100638));
        builder1.b(true);
        progressDialog = new MProgressBarDialog1(activity, builder1);
        progressDialog.addClickCloseListener(this::cancelTransfer);
        // The adapter keeps the same list as this fragment's fileBeans, so later edits to the list
        // show after a notify call.
        rvBook.setLayoutManager(new GridLayoutManager(activity, 3));
        fileBeans = new ArrayList<>();
        adapter = new BookAdapter(activity, fileBeans, this);
        rvBook.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int pos) {
                JLFileBean jlFileBean = fileBeans.get(pos);
                // Taps only change selection in edit mode. For example, a tap on position 2 flips
                // that bean's select flag and redraws only that cell; outside edit mode a tap does
                // nothing here.
                if (jlFileBean.isEdit()) {
                    boolean select = jlFileBean.isSelect();
                    fileBeans.get(pos).setSelect(!select);
                    adapter.notifyItemChanged(pos);
                }
            }
        });
    }

    private void handleFileUri(Uri uri) {
        // A cancelled picker gives a null Uri, which is ignored.
        if (null == uri || null == uri.getPath()) return;
        String fileName = FileUtil.getFileName(activity, uri);
        Logger.d(TAG, "fileName = " + fileName);
        // The extension is the text after the last dot and is compared without regard to case.
        // "story.TXT" gives "TXT" and is sent; "story.epub" shows the file-type error toast.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        Logger.d(TAG, "extension = " + extension);
        if (extension.equalsIgnoreCase("txt")) {
            presenter.sendFile(uri, fileName);
        } else {
            showToast("文件类型错误");
        }

    }

    @Override
    public void showFileList(List<FileStruct> fileStructList) {
        // A finishing activity's views are no longer updated.
        if (activity.isFinishing()) return;
        //更新UI
        if (fileStructList.isEmpty()) {
            imgNot.setVisibility(View.VISIBLE);
            rvBook.setVisibility(View.GONE);
            // Both branches reset edit mode before setting the toolbar menu. setEditMode itself
            // shows the menu, so the explicit setToolbarMenu call that follows decides the final
            // visibility: hidden for an empty list, shown otherwise.
            setEditMode(false);
            ((BookActivity) activity).setToolbarMenu(false, ResourceUtils.getString(2131886460));
        } else {
            imgNot.setVisibility(View.GONE);
            rvBook.setVisibility(View.VISIBLE);
            setEditMode(false);
            ((BookActivity) activity).setToolbarMenu(true, ResourceUtils.getString(2131886460));
        }
        // The list is cleared and refilled in place rather than replaced, so the adapter and the
        // click handler keep seeing the same instance.
        fileBeans.clear();
        for (FileStruct item : fileStructList) {
            String name = item.getName();
            JLFileBean jlFileBean = new JLFileBean();
            jlFileBean.setFileStruct(item);
            jlFileBean.setFileName(name);
            fileBeans.add(jlFileBean);
        }
        adapter.setNewData(fileBeans);
    }

    @Override
    public void showToast(String msg) {
        // The application context is used, so the toast does not depend on this fragment being
        // attached.
        ToastUtils2.show(ResourceUtils.getContext(), msg);
    }

    @Override
    public void loadData() {
        presenter.loadFiles();
    }

    public MProgressBarDialog1 progressDialog;

    @Override
    public void showDialog(int progress, String index) {
        progressDialog.k(progress, index);
        if (progressDialog.i()) {
            setWindowAlpha(0.6f);
        }
    }

    @Override
    public void closeDialog() {
        if (progressDialog.i()) {
            progressDialog.g();
        }
        // The alpha is restored to 1.0 whether or not the dialog was still open.
        setWindowAlpha(1.0f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
        // After this, presenter callbacks from the fragment need a new setPresenter before the
        // next onResume.
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @OnClick({com.jieli.watchtool.R.id.tv_add, com.jieli.watchtool.R.id.img_delete})
    public void onViewClick(View v) {
        int id = v.getId();
        // The MIME filter limits the picker to plain text, and handleFileUri still checks the
        // extension of whatever comes back.
        if (id == com.jieli.watchtool.R.id.tv_add) {
            // 添加电子书
            fileLauncher.launch("text/plain");
        } else if (id == com.jieli.watchtool.R.id.img_delete) {
            showDeleteDialog();
        }
    }

    public final void showDeleteDialog() {
        // Only selected items are collected. This list is captured by the dialog callback, so
        // later selection changes do not affect a dialog that is already open.
        List<FileStruct> fileStructList = new ArrayList<>();
        for (JLFileBean item : fileBeans) {
            if (item.isSelect()) {
                fileStructList.add(item.getFileStruct());
            }
        }

        String name;
        // With one selection the message is that file's name; otherwise it is a count, e.g. three
        // selections give "删除3项".
        if (fileStructList.size() == 1) {
            name = fileStructList.get(0).getName();
        } else {
            name = "删除" + fileStructList.size() + "项";
        }

        AlertDialogText alertDialog = new AlertDialogText(activity);
        alertDialog.setDialogTitle("删除电子书");
        alertDialog.setMessage(name);
        String cancel = ResourceUtils.getString(R.string.cancel);
        alertDialog.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), cancel, z -> deleteFiles(fileStructList, z));
        // The dialog cannot be dismissed by cancelling it, so the user must choose one of the two
        // buttons.
        alertDialog.setCancelableFlag(false);
        alertDialog.show();
    }

    private void deleteFiles(List<FileStruct> all, boolean isTrue) {
        // Only a confirming answer deletes anything; a cancel answer leaves the files and
        // selections as they are.
        if (isTrue) {
            presenter.deleteFiles(all);
        }
    }


    private void cancelTransfer() {
        setWindowAlpha(1.0f);
        // The window alpha is restored first, so the screen is undimmed even if the presenter does
        // not call closeDialog.
        presenter.cancelTransfer();
    }

    public final void dismissMenu() {
        PopupWindow popup = this.menuPopup;
        if (popup != null && popup.isShowing()) {
            menuPopup.dismiss();
            // The reference is cleared after dismissing, so the next onMenu builds a fresh popup.
            menuPopup = null;
        }
    }


    public void setEditMode(boolean mode) {
        String ret;
        if (mode) {
            // In edit mode the toolbar menu reads cancel. BookActivity.onViewClick compares the
            // menu text with the other label, so this text decides the direction of the next
            // toggle.
            ret = ResourceUtils.getString(R.string.cancel);
        } else {
            ret = ResourceUtils.getString(2131886460);
        }
        ((BookActivity) activity).setToolbarMenu(true, ret);
        //编辑模式下删除
        if (mode) {
            imgDelete.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
        } else {
            imgDelete.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
        }

        // Every item takes the new mode and loses its selection, so entering or leaving edit mode
        // always starts with nothing selected.
        for (JLFileBean item : fileBeans) {
            item.setEdit(mode);
            item.setSelect(false);
        }
        // A full refresh is used because every item's flags may have changed.
        adapter.notifyDataSetChanged();
    }
}
