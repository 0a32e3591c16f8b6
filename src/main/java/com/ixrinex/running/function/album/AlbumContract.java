package com.ixrinex.running.function.album;

import com.ixrinex.library.bean.PictureSize;
import com.jieli.jl_filebrowse.bean.FileStruct;

import java.util.List;

/**
 * The album screen: the watch's photos (PHOTOS/NORMAL), a photo sent as a preview and a full-size pair,
 * a photo fetched back, a photo deleted.
 */
public interface AlbumContract {

    interface View {
        void setPresenter(unnamed.AlbumPresenter presenter);

        void callbackFileDir(List<FileStruct> fileList);

        void showProgressDialog(int progress, String message);

        void dismissProgressDialog();

        void showToast(String message);

        void updateListFile(int position);

        void showDeleteDeviceFileDialog(FileStruct fileStruct);
    }

    interface Presenter {
        void onLoadData();

        void onVisibleChange();

        void stopFileSend();

        void deleteDeviceFile(FileStruct fileStruct);

        void cutPhotoResult(String path);

        void getDeviceFile(int position);

        PictureSize getPictureSize();

        void detachView();
    }
}
