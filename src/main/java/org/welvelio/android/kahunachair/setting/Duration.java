/*
 * Lists session lengths as NamedValue constants whose labels are styled text built once, at class
 * load, by buildLabel.
 */
package org.welvelio.android.kahunachair.setting;

import android.text.SpannableStringBuilder;

import org.welvelio.android.kahunachair.util.SpanUtils;

public enum Duration implements NamedValue {
    MIN_10(0, buildLabel("10")),
    MIN_15(1, buildLabel("15")),
    /**
     * Codes skip 2, so 20 minutes maps to 3; read value rather than ordinal().
     */
    MIN_20(3, buildLabel("20")),
    MIN_30(4, buildLabel("30")),
    MIN_45(5, buildLabel("45")),
    MIN_60(6, buildLabel("60"));

    public int value;
    public CharSequence name;

    Duration(int value, CharSequence name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    @Override
    public CharSequence getName() {
        return this.name;
    }

    public int getStyleType() {
		return 0;
	}

    /**
     * Puts the number at twice the size on one line and a plain MIN below it, e.g. "15\nMIN".
     */
    private static CharSequence buildLabel(String minute) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.sizedText(minute + "\n", 2.0f));
        ssb.append("MIN");
        return ssb;
    }
}
