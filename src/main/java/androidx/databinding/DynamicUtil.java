/*
 * Unboxes a Boolean for binding expressions, giving false for null.
 */
package androidx.databinding;

public class DynamicUtil {
  public static boolean safeUnbox(java.lang.Boolean boxed) {
    return boxed == null ? false : (boolean) boxed;
  }
}
