/*
 * Lists width settings WIDE, GENERAL and NARROW as NamedValue constants with codes 0 to 2 equal to
 * their ordinals.
 */
package org.welvelio.android.kahunachair.setting;

public enum Width implements NamedValue {
	
    WIDE(0, "WIDE"),
    GENERAL(1, "GENERAL"),
    NARROW(2, "NARROW");

    public int value;
    public CharSequence name;

    Width(int value, CharSequence name) {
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
