/*
 * Lists levels V1 to V5 as NamedValue constants whose code and label are the same number, 1 to 5;
 * each ordinal is one less.
 */
package org.welvelio.android.kahunachair.setting;

public enum Level implements NamedValue {
    V1(1, "1"),
    V2(2, "2"),
    V3(3, "3"),
    V4(4,"4"),
    V5(5, "5");

    public int value;
    public CharSequence name;

    Level(int value, CharSequence name) {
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
