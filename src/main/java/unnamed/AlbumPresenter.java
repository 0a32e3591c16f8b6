package unnamed;

import com.ixrinex.running.function.album.AlbumContract;
import com.jieli.jl_filebrowse.bean.FileStruct;

/**
 * The album presenter under the names its fragment calls, each landing on AlbumContract.Presenter.
 */
public interface AlbumPresenter extends AlbumContract.Presenter {
    default void loadFiles() {
        onLoadData();
    }

    default void refresh() {
        onVisibleChange();
    }

    default void deleteFile(FileStruct fileStruct) {
        deleteDeviceFile(fileStruct);
    }

    default void uploadFile(String path) {
        cutPhotoResult(path);
    }

    default void onItemMissing(int position) {
        getDeviceFile(position);
    }
}
