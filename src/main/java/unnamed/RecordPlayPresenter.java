package unnamed;

import com.ixrinex.running.function.record.RecordPlayContract;
import com.jieli.jl_filebrowse.bean.FileStruct;

/**
 * The recording player's presenter under the names its fragment calls, each landing on
 * RecordPlayContract.Presenter.
 */
public interface RecordPlayPresenter extends RecordPlayContract.Presenter {
    default void loadData() {
        onLoadData();
    }

    default void resume() {
        onVisibleChange();
    }

    default void applyRecording() {
        applyAudio();
    }

    default void loadRecording(FileStruct fileStruct) {
        getDeviceFile(fileStruct);
    }

    default void destroy() {
        detachView();
    }
}
