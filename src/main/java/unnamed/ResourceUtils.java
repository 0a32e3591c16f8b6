package unnamed;

import android.view.View;

import com.ixrinex.running.utils.UIUtils;

/**
 * UIUtils under the name the newer screens use.
 */
public class ResourceUtils extends UIUtils {

    public static View inflateView(int layoutId) {
        return inflate(layoutId);
    }

    public static View inflateLayout(int layoutId) {
        return inflate(layoutId);
    }
}
