/*
 * Parses a decimal int and returns -1 on any failure, so "-1" and bad input look alike.
 */
package unnamed;

public final class SafeIntParser {
  public static int parseIntOrDefault(String value) {
    try {
      return Integer.parseInt(value);
    } catch (Throwable t) {
      return -1;
    }
  }
}
