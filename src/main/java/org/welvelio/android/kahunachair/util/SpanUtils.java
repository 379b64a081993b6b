/*
 * Builds a SpannableString whose whole text is scaled by a relative size factor; null or empty
 * input gives an empty string with no span.
 */
package org.welvelio.android.kahunachair.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

public class SpanUtils {

	public static SpannableString sizedText(String text, float size) {
		SpannableString spanString;
		if (TextUtils.isEmpty(text)) {
			spanString = new SpannableString("");
		} else {
			spanString = new SpannableString(text);
			RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
			// The span is exclusive at both ends, so text added at the edges is not scaled.
			spanString.setSpan(sizeSpan, 0, text.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spanString;
	}

}
