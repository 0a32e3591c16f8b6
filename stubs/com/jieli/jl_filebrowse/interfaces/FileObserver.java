package com.jieli.jl_filebrowse.interfaces;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;

import java.util.List;

/** Stand-in for the JieLi file-browse SDK's FileObserver (not served): browse events. */
public interface FileObserver {
    void onFileReceiver(List<FileStruct> list);

    void onFileReadStop(boolean isEnd);

    void onFileReadStart();

    void onFileReadFailed(int reason);

    void onSdCardStatusChange(List<SDCardBean> list);

    void OnFlayCallback(boolean success);
}
