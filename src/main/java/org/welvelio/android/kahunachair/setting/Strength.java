/*
 * Lists strength settings as NamedValue constants; V1 to V3 carry codes 1 to 3.
 */
package org.welvelio.android.kahunachair.setting;

public enum Strength implements NamedValue {
    V1(1, "1"),
    V2(2, "2"),
    V3(3, "3"),
    /**
     * OFF is last but has code 0, so its ordinal and value differ.
     */
    OFF(0,"OFF");

    public int value;
    public CharSequence name;

    Strength(int value, CharSequence name) {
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
