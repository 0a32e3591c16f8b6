// Stand-in for the iFlytek ad SDK (com.shu.priory, not served), under the name the app imports:
// a load error.
package unnamed;

public class KdxfAdError {
    public static final int NO_AD = 70200;
    public static final int NOT_INITIALISED = 70100;
    private final int errorCode;
    private final String errorDescription;

    public KdxfAdError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
