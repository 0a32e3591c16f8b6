/*
 * Declares the split between the single-recording player view and its presenter. onStart and
 * onStop tie playback to the screen's lifecycle. The view reports a fetch through
 * showProgressDialog and dismissProgressDialog, shows a time as text and swaps an image by
 * resource id.
 */
package com.ixrinex.running.function.record;

import com.jieli.jl_filebrowse.bean.FileStruct;

import unnamed.RecordPlayPresenter;

/**
 * One recording: fetched from the watch when the phone has no copy, then played, paused and resumed.
 */
public interface RecordPlayContract {

    interface View {
        void setPresenter(RecordPlayPresenter presenter);

        void showTvFileName(String fileName);

        void showAddDeviceFileToLocalityDialog(FileStruct fileStruct);

        void showProgressDialog(int progress, String message);

        void dismissProgressDialog();

        void showToast(String message);

        void showTvTime(String time);

        void showImgResource(int resId);
    }

    interface Presenter {
        void onLoadData();

        void onStart();

        void onStop();

        void onVisibleChange();

        void applyAudio();

        void getDeviceFile(FileStruct fileStruct);

        void detachView();
    }
}
