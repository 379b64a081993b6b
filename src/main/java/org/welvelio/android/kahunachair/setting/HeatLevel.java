/*
 * Lists heat settings as NamedValue constants; codes run from 0 for OFF to 3 for HOT.
 */
package org.welvelio.android.kahunachair.setting;

public enum HeatLevel implements NamedValue {
    LOW(1, "LOW"),
    WARM(2, "WARM"),
    HOT(3, "HOT"),
	/**
	 * Declared last with code 0, so its ordinal differs from its value.
	 */
	OFF(0, "OFF");

    public int value;
    public CharSequence name;

    HeatLevel(int value, CharSequence name) {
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
