package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * com.tool.library.FragmentUtils under the name the newer screens use.
 */
public class FragmentUtils extends com.tool.library.FragmentUtils {

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        addFragmentToActivity(fragmentManager, fragment, frameId);
    }
}
