/*
 * Default methods that map the e-book fragment's call names onto BookContract.Presenter: loading,
 * resume, sending a picked Uri, cancelling, deleting device files, and destroy, which detaches the
 * view. An implementer supplies only BookContract.Presenter's own methods.
 */
package unnamed;

import android.net.Uri;

import com.ixrinex.running.function.e_book.BookContract;
import com.jieli.jl_filebrowse.bean.FileStruct;

import java.util.List;

/**
 * The e-book presenter under the names its fragment calls, each landing on BookContract.Presenter.
 */
public interface IBookPresenter extends BookContract.Presenter {
    default void loadFiles() {
        onLoadData();
    }

    default void resume() {
        onVisibleChange();
    }

    default void sendFile(Uri uri, String fileName) {
        fileResult(uri, fileName);
    }

    default void cancelTransfer() {
        stopFileSend();
    }

    default void deleteFiles(List<FileStruct> list) {
        deleteDeviceFile(list);
    }

    default void destroy() {
        detachView();
    }
}
