package unnamed;

import com.ixrinex.running.function.record.RecordContract;
import com.jieli.jl_filebrowse.bean.FileStruct;

/**
 * The recordings presenter under the names its fragment calls, each landing on RecordContract.Presenter.
 */
public interface RecordListPresenter extends RecordContract.Presenter {
    default void loadData() {
        onLoadData();
    }

    default void resume() {
        onVisibleChange();
    }

    default void refreshFiles() {
        getDeviceFileList();
    }

    default void deleteFile(FileStruct fileStruct) {
        deleteDeviceFile(fileStruct);
    }

    default void destroy() {
        detachView();
    }
}
