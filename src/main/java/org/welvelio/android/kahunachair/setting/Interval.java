/*
 * Lists interval lengths as NamedValue constants labelled with two-line styled text from
 * buildLabel, the same layout Duration uses.
 */
package org.welvelio.android.kahunachair.setting;

import android.text.SpannableStringBuilder;

import org.welvelio.android.kahunachair.util.SpanUtils;

public enum Interval implements NamedValue {
    /**
     * For one to fifteen minutes the code is the minutes minus one, so MIN_1 is 0 and MIN_15 is
     * 14, matching the ordinal.
     */
    MIN_1(0, buildLabel("1")),
    MIN_2(1, buildLabel("2")),
    MIN_3(2, buildLabel("3")),
    MIN_4(3, buildLabel("4")),
    MIN_5(4, buildLabel("5")),
    MIN_6(5, buildLabel("6")),
    MIN_7(6, buildLabel("7")),
    MIN_8(7, buildLabel("8")),
    MIN_9(8, buildLabel("9")),
    MIN_10(9, buildLabel("10")),
    MIN_11(10, buildLabel("11")),
    MIN_12(11,buildLabel("12")),
    MIN_13(12,buildLabel("13")),
    MIN_14(13,buildLabel("14")),
    MIN_15(14,buildLabel("15")),
    /**
     * Zero minutes uses code -1 and is declared last, so its ordinal is 15.
     */
    MIN_0(-1, buildLabel("0"));

    public int value;
    public CharSequence name;

    Interval(int value, CharSequence name) {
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
     * Returns the number at twice the size on its first line, then MIN.
     */
    private static CharSequence buildLabel(String minute) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.sizedText(minute + "\n", 2.0f));
        ssb.append("MIN");
        return ssb;
    }
}
