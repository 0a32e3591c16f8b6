// Stand-in for the iFlytek ad SDK (com.shu.priory, not served), under the name the app imports:
// the app an ad offers to download (a callback parameter type here).
package unnamed;

public class AppInfo {
}
