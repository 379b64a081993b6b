/*
 * Uses the system display density and adds 0.5 before the cast to round: 3 dp at density 1.5 gives
 * 4.5 + 0.5, so 5.
 */
package org.welvelio.android.kahunachair.util;

import android.content.res.Resources;

public class DensityUtil {
    public static final int navigationBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android"));

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
