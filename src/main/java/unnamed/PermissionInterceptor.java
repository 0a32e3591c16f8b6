package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * Shows why the app asks (the hint it is built with) when the system is about to ask for
 * permissions, then lets the request go on.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final String hint;

    public PermissionInterceptor(String hint) {
        this.hint = hint;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        Toast.makeText(activity, hint, Toast.LENGTH_LONG).show();
        request.run();
    }
}
