package unnamed;

import com.ixrinex.running.bean.MusicInfo;
import com.jieli.jl_filebrowse.bean.FileStruct;

import java.util.List;

/**
 * The music screen: the watch's tracks with the lyric files beside them, the phone's music to send, the
 * transfer progress. A row's lyric click picks the lyric file, its delete click asks before deleting.
 */
public interface IMusicView extends MusicDeviceController {
    void setPresenter(IMusicPresenter presenter);

    void showDeviceMusic(List<FileStruct> musicList, List<String> lrcList);

    void showLocalMusic(List<MusicInfo> musicInfos);

    void showDeleteDialog(FileStruct fileStruct);

    void showProgress(int progress, String message);

    void dismissProgress();

    void showToast(String message);

    void pickLyricFile(String lrcName, int state);

    @Override
    default void onLyricClick(String fileName, int state) {
        pickLyricFile(fileName, state);
    }

    @Override
    default void deleteFile(FileStruct fileStruct) {
        showDeleteDialog(fileStruct);
    }
}
