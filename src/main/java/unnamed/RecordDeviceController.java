package unnamed;

import com.jieli.jl_filebrowse.bean.FileStruct;

/**
 * What a row of the watch's recordings list asks of its screen: delete the recording.
 */
public interface RecordDeviceController {
    void deleteFile(FileStruct fileStruct);
}
