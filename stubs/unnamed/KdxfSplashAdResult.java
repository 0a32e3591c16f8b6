// Stand-in for the iFlytek ad SDK (com.shu.priory, not served), under the name the app imports:
// a loaded splash ad's result (the stand-in loads none).
package unnamed;

public class KdxfSplashAdResult {
    private final double ecpm;

    public KdxfSplashAdResult(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }
}
