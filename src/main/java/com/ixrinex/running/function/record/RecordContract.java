/*
 * Declares the split between the recordings screen's view and its presenter. The presenter lists
 * the watch's folder, pages through it with browseNext, fetches or deletes a file, and reads the
 * phone's copies. It answers through the view: the watch listing arrives via callbackFileDir and
 * the phone copies via showLocalityFile.
 */
package com.ixrinex.running.function.record;

import com.ixrinex.running.bean.MusicInfo;
import com.jieli.jl_filebrowse.bean.FileStruct;

import java.util.List;

import unnamed.RecordListPresenter;

/**
 * The recordings screen: the watch's JL_REC folder listed, a recording fetched to the phone or deleted.
 */
public interface RecordContract {

    interface View {
        void setPresenter(RecordListPresenter presenter);

        void callbackFileDir(List<FileStruct> fileList);

        void showLocalityFile(List<MusicInfo> musicInfos);

        void showProgressDialog(int progress, String message);

        void dismissProgressDialog();

        void showTvNullFile();

        void showToast(String message);
    }

    interface Presenter {
        void onLoadData();

        void onVisibleChange();

        void getLocalityFile();

        void getDeviceFileList();

        void getDeviceFile(FileStruct fileStruct);

        void browseNext();

        void deleteDeviceFile(FileStruct fileStruct);

        void detachView();
    }
}
