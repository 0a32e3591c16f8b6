package unnamed;

import com.ixrinex.running.inteface.PermissionListener;

/**
 * PermissionListener under the name the newer screens use.
 */
public interface PermissionCallback extends PermissionListener {
}
