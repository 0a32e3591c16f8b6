/*
 * Stand-in for Google sign-in and the Google Fit History API (play-services-auth / -fitness, not served from a
 * public registry): signing in only marks the account as signed in, and an insert records the data point that
 * would be uploaded (data type, time span, value) in a list instead of sending it to Google.
 */
package standin.googlefit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoogleFit {

    public static final String TYPE_STEP_COUNT_DELTA = "com.google.step_count.delta";
    public static final String TYPE_HEART_RATE_BPM = "com.google.heart_rate.bpm";

    /** One data point as it would be inserted into the Fit history. */
    public static final class Upload {
        public final String dataType;
        public final long startMillis;
        public final long endMillis;
        public final float value;

        Upload(String dataType, long startMillis, long endMillis, float value) {
            this.dataType = dataType;
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            this.value = value;
        }
    }

    public static final List<Upload> uploads = new CopyOnWriteArrayList<>();
    private static volatile boolean signedIn;

    private GoogleFit() {
    }

    /** The sign-in with the fitness scopes; the stand-in grants it. */
    public static void signIn() {
        signedIn = true;
    }

    public static void signOut() {
        signedIn = false;
    }

    public static boolean isSignedIn() {
        return signedIn;
    }

    public static void insert(String dataType, long startMillis, long endMillis, float value) {
        if (!signedIn) {
            throw new IllegalStateException("not signed in");
        }
        uploads.add(new Upload(dataType, startMillis, endMillis, value));
    }
}
