/*
 * Looks up an enum constant by its exact name; a name with no matching constant makes Enum.valueOf
 * throw.
 */
package unnamed;

public class EnumUtils {
  public static Object parseEnum(Class<? extends Enum> enumType, String name) {
    return Enum.valueOf(enumType, name);
  }
}
