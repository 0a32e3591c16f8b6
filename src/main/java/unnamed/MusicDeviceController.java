package unnamed;

import com.jieli.jl_filebrowse.bean.FileStruct;

/**
 * What a row of the watch's music list asks of its screen: add a lyric to a track, delete a track.
 */
public interface MusicDeviceController {
    void onLyricClick(String fileName, int state);

    void deleteFile(FileStruct fileStruct);
}
