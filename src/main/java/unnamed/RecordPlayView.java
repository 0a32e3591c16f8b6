/*
 * Maps each RecordPlayContract.View call the presenter makes onto a shorter-named abstract method
 * with the same argument, so the player fragment implements those six names and the defaults
 * satisfy the contract.
 */
package unnamed;

import com.ixrinex.running.function.record.RecordPlayContract;
import com.jieli.jl_filebrowse.bean.FileStruct;

/**
 * The recording player under the names its fragment implements; the presenter's calls
 * (RecordPlayContract.View) land on them.
 */
public interface RecordPlayView extends RecordPlayContract.View {
    void showFileName(String fileName);

    void showLoadDialog(FileStruct fileStruct);

    void dismissLoading();

    void updateProgress(int progress, String message);

    void showTime(String text);

    void setApplyIcon(int resId);

    @Override
    default void showTvFileName(String fileName) {
        showFileName(fileName);
    }

    @Override
    default void showAddDeviceFileToLocalityDialog(FileStruct fileStruct) {
        showLoadDialog(fileStruct);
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
    default void showTvTime(String time) {
        showTime(time);
    }

    /**
     * The contract's image resource id arrives at setApplyIcon, so the icon the presenter picks is
     * what the apply control shows.
     */
    @Override
    default void showImgResource(int resId) {
        setApplyIcon(resId);
    }
}
