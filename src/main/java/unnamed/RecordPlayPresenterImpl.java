package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ixrinex.running.utils.Constants;
import com.tool.library.FileUtils;

import java.io.File;

/**
 * The recording player's presenter (com.ixrinex.running.function.record.RecordPlayPresenter) as its activity
 * holds it, with sharing of the phone's copy of the recording.
 */
public class RecordPlayPresenterImpl extends com.ixrinex.running.function.record.RecordPlayPresenter {
    private final String fileName;

    public RecordPlayPresenterImpl(RecordPlayView view, String name) {
        super(view, name);
        fileName = name;
    }

    /** Offers the fetched recording to other apps; nothing happens while the phone has no copy. */
    public void share(Activity activity) {
        File file = new File(FileUtils.getPathDeviceRecordFile(activity), fileName);
        if (!file.isFile() || file.length() == 0) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, Constants.URI_FOR_FILE, file);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("audio/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, fileName));
    }
}
