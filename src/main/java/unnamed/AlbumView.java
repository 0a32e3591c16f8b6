/*
 * Maps the album contract's view callbacks onto the fragment's own method names. Each default
 * method here passes its arguments unchanged to one abstract method, so an implementor writes only
 * the five short-named methods, and calls from the presenter and list rows still reach them.
 */
package unnamed;

import com.ixrinex.running.function.album.AlbumContract;
import com.jieli.jl_filebrowse.bean.FileStruct;

import java.util.List;

/**
 * The album screen under the names its fragment implements; the presenter's and the list rows' calls
 * (AlbumContract.View) land on them.
 */
public interface AlbumView extends AlbumContract.View {
    void showFiles(List<FileStruct> fileList);

    void showDeleteDialog(FileStruct fileStruct);

    void hideProgress();

    void updateProgress(int progress, String message);

    void updateItem(int position);

    @Override
    default void callbackFileDir(List<FileStruct> fileList) {
        showFiles(fileList);
    }

    @Override
    default void showProgressDialog(int progress, String message) {
        updateProgress(progress, message);
    }

    /**
     * Closing the progress dialog becomes hideProgress.
     */
    @Override
    default void dismissProgressDialog() {
        hideProgress();
    }

    @Override
    default void updateListFile(int position) {
        updateItem(position);
    }

    @Override
    default void showDeleteDeviceFileDialog(FileStruct fileStruct) {
        showDeleteDialog(fileStruct);
    }
}
