/*
 * Forwards each RecordContract.View call the presenter makes, and a row's deleteFile, to one
 * shorter-named abstract method with the same argument, so the implementing fragment supplies
 * those six names instead.
 */
package unnamed;

import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.function.record.RecordContract;
import com.jieli.jl_filebrowse.bean.FileStruct;

import java.util.List;

/**
 * The recordings screen under the names its fragment implements; the presenter's calls (RecordContract.View)
 * and a row's delete click land on them.
 */
public interface RecordListView extends RecordContract.View, RecordDeviceController {
    void setFileData(List<FileStruct> fileList);

    void showMusicInfos(List<MusicInfo> musicInfos);

    void updateProgress(int progress, String message);

    void dismissLoading();

    void showEmptyHint();

    void showDeleteDialog(FileStruct fileStruct);

    @Override
    default void callbackFileDir(List<FileStruct> fileList) {
        setFileData(fileList);
    }

    @Override
    default void showLocalityFile(List<MusicInfo> musicInfos) {
        showMusicInfos(musicInfos);
    }

    @Override
    default void showProgressDialog(int progress, String message) {
        updateProgress(progress, message);
    }

    @Override
    default void dismissProgressDialog() {
        dismissLoading();
    }

    @Override
    default void showTvNullFile() {
        showEmptyHint();
    }

    @Override
    default void deleteFile(FileStruct fileStruct) {
        // A row's delete request deletes nothing here; it only opens the view's delete dialog for
        // that same FileStruct.
        showDeleteDialog(fileStruct);
    }
}
