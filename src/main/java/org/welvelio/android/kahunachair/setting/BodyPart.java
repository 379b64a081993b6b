/*
 * Lists massage body areas as NamedValue constants that pair a numeric code with a display label;
 * each code is a distinct single bit, from 2 through 64.
 */
package org.welvelio.android.kahunachair.setting;

public enum BodyPart implements NamedValue {
	
    HEAD(2, "head"),
    WAIST(4, "Waist"),
    ARM(8,"Arm"),
    BUTTOCKS(16, "Buttocks"),
    LEG(32, "Leg"),
    FULL_BODY(64, "Full Body");

    public int value;
    public CharSequence name;

    BodyPart(int value, CharSequence name) {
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

	/**
	 * Always 0 for every constant.
	 */
	public int getStyleType() {
		return 0;
	}

}
