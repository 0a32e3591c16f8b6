package unnamed;

import com.ixrinex.running.function.e_book.BookContract;
import com.jieli.jl_filebrowse.bean.FileStruct;

import java.util.List;

/**
 * The e-book screen under the names its fragment implements; the presenter's calls (BookContract.View)
 * land on them.
 */
public interface IBookView extends BookContract.View {
    void showFileList(List<FileStruct> fileList);

    void showDialog(int progress, String message);

    void closeDialog();

    @Override
    default void callbackFileDir(List<FileStruct> fileList) {
        showFileList(fileList);
    }

    @Override
    default void showProgressDialog(int progress, String message) {
        showDialog(progress, message);
    }

    @Override
    default void dismissProgressDialog() {
        closeDialog();
    }
}
