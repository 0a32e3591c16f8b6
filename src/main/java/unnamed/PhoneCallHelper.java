package unnamed;

import com.tool.library.PhoneUtil;

/**
 * PhoneUtil under the name the newer classes use.
 */
public class PhoneCallHelper extends PhoneUtil {
}
