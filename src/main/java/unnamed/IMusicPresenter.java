package unnamed;

import android.net.Uri;

import com.jieli.jl_filebrowse.bean.FileStruct;

/**
 * The music screen's presenter: reads the watch's MUSIC folder, sends phone music and lyric files to it,
 * deletes tracks on it.
 */
public interface IMusicPresenter {
    void start();

    void resume();

    void getLocalMusic();

    void sendMusic(String filePath);

    void addLyric(Uri uri, String lrcName);

    void cancelSend();

    void deleteMusic(FileStruct fileStruct);

    void destroy();
}
