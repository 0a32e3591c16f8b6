// Stand-in for the iFlytek ad SDK (com.shu.priory, not served), under the name the app imports:
// the answer to a download dialog (a callback parameter type here).
package unnamed;

public interface DialogListener {
}
