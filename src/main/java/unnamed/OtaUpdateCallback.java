/*
 * Maps each UpdateListener event onto empty overridable methods, so a subclass overrides only the
 * events it needs; version info and completion each reach two methods.
 */
package unnamed;

import com.ixrinex.library.sdk.UpdateListener;

/** The spine's UpdateListener: each event reaches the names its screens override. */
public abstract class OtaUpdateCallback implements UpdateListener {

    @Override
    public void onReturnNewVersionInfo(int otaType, String version, int date) {
        // Both version hooks get the same three values, onNewVersionInfo first, so a subclass
        // overriding both handles each report in both.
        onNewVersionInfo(otaType, version, date);
        onVersionInfo(otaType, version, date);
    }

    @Override
    public void onResponseUpdateRequest(int state) {
        onUpdateRequestResponse(state);
    }

    @Override
    public void onResponseUpdateProgress(float percent) {
        onProgress(percent);
    }

    @Override
    public void onUpdateCompleted() {
        // onUpdateFinished runs before onUpdateSuccess, so work done in the first has finished by
        // the time the second is called.
        onUpdateFinished();
        onUpdateSuccess();
    }

    @Override
    public void onUpdateError() {
        onUpdateFailed();
    }

    public void onNewVersionInfo(int otaType, String version, int date) {
    }

    public void onVersionInfo(int otaType, String version, int date) {
    }

    public void onUpdateRequestResponse(int state) {
    }

    public void onProgress(float percent) {
    }

    public void onUpdateFinished() {
    }

    public void onUpdateSuccess() {
    }

    public void onUpdateFailed() {
    }
}
