/*
 * Renames UpdateManager's calls: setCallback is init, upload and sendFirmware both start an
 * update, stop and reset both stop it, and release and finish both close.
 */
package unnamed;

import com.ixrinex.library.sdk.UpdateManager;

/** The spine's name for UpdateManager (the same single instance). */
public class OtaManager extends UpdateManager {

    public static OtaManager getInstance() {
        // The cast holds only if the shared instance is an OtaManager; a plain UpdateManager there
        // throws ClassCastException.
        return (OtaManager) UpdateManager.getInstance();
    }

    public void setCallback(OtaUpdateCallback callback) {
        init(callback);
    }

    public void upload(byte[] file) {
        startUpdate(file);
    }

    public void sendFirmware(byte[] file) {
        startUpdate(file);
    }

    public void stop() {
        stopUpdate();
    }

    public void reset() {
        stopUpdate();
    }

    public void release() {
        close();
    }

    public void finish() {
        close();
    }
}
