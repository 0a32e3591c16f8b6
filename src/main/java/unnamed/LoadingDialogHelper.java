/*
 * Keeps at most one non-cancellable ProgressDialog: show always dismisses the previous one first,
 * dismiss closes and forgets it, and isShowing reports whether the current one is on screen.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One modal progress message at a time.
 */
public class LoadingDialogHelper {

    private ProgressDialog dialog;

    public void show(Context context, String message) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The dialog is cleared even when not showing, so the next show starts fresh.
        dialog = null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
