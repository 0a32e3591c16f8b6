package unnamed;

import com.tool.library.Arith;

/**
 * Arith under the names the newer classes use; divide with a scale cuts like divRoundDown.
 */
public class MathUtils extends Arith {

    public static double divide(double v1, double v2) {
        return div(v1, v2);
    }

    public static double divide(double v1, double v2, int scale) {
        return divRoundDown(v1, v2, scale);
    }
}
