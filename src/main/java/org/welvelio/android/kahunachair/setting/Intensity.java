/*
 * Lists intensity steps V0 to V6 as NamedValue constants whose code and label are the same number,
 * 0 to 6, matching the ordinal.
 */
package org.welvelio.android.kahunachair.setting;

public enum Intensity implements NamedValue {
    V0(0, "0"),
    V1(1, "1"),
    V2(2, "2"),
    V3(3, "3"),
    V4(4,"4"),
    V5(5, "5"),
    V6(6, "6");

    public int value;
    public CharSequence name;

    Intensity(int value, CharSequence name) {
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

}
