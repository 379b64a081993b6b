/*
 * Null-safe equality: true for two nulls or when obj1.equals(obj2) is true.
 */
package org.welvelio.android.kahunachair.util;

public class ObjectUtils {
	public static boolean equal(Object obj1, Object obj2) {
	    return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
	}

}
