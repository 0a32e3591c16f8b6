package com.ixrinex.running.function.e_book;

import android.net.Uri;

import com.jieli.jl_filebrowse.bean.FileStruct;

import java.util.List;

import unnamed.IBookPresenter;

/**
 * The e-book screen: the watch's BOOKS folder listed, a text file sent to it, books deleted from it.
 */
public interface BookContract {

    interface View {
        void setPresenter(IBookPresenter presenter);

        void callbackFileDir(List<FileStruct> fileList);

        void showProgressDialog(int progress, String message);

        void dismissProgressDialog();

        void showToast(String message);
    }

    interface Presenter {
        void onLoadData();

        void onVisibleChange();

        void browseNext();

        void fileResult(Uri fileUri, String fileName);

        void stopFileSend();

        void deleteDeviceFile(List<FileStruct> list);

        void detachView();
    }
}
