package unnamed;

/**
 * The watch's QR-code support report (d2a 0x47): the support flags and version, and whether the
 * QR feature is enabled and bound.
 */
public class QrSupportInfo {
    private final int supportFlags;
    private final int supportVersion;
    private final boolean qrEnabled;
    private final boolean qrBound;

    public QrSupportInfo(int supportFlags, int supportVersion, boolean qrEnabled, boolean qrBound) {
        this.supportFlags = supportFlags;
        this.supportVersion = supportVersion;
        this.qrEnabled = qrEnabled;
        this.qrBound = qrBound;
    }

    public int getSupportFlags() {
        return supportFlags;
    }

    public int getSupportVersion() {
        return supportVersion;
    }

    public boolean isQrEnabled() {
        return qrEnabled;
    }

    public boolean isQrBound() {
        return qrBound;
    }

    @Override
    public String toString() {
        return "QrSupportInfo{supportFlags=" + supportFlags + ", supportVersion=" + supportVersion
                + ", qrEnabled=" + qrEnabled + ", qrBound=" + qrBound + "}";
    }
}
