/*
 * Returns the key at a position in HashMap iteration order, or -1 for a null or empty map.
 */
package org.welvelio.android.kahunachair.util;

import java.util.HashMap;

public class MapUtils {
	public static int getKeyAt(HashMap<Integer, ?> map, int position) {

		if ((map == null) || (map.size() == 0)) {
			return -1;
		}
		Integer[] array = map.keySet().toArray(new Integer[0]);
		return array[position];
	}

}
