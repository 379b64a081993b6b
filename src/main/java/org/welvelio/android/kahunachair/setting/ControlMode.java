/*
 * Lists the control modes NONE, AUTO and MANUAL as NamedValue constants whose codes 0 to 2 equal
 * their ordinals and whose labels equal their names.
 */
package org.welvelio.android.kahunachair.setting;

public enum ControlMode implements NamedValue {
    NONE(0, "NONE"),
    AUTO(1, "AUTO"),
    MANUAL(2, "MANUAL");

    public int value;
    public CharSequence name;

    ControlMode(int value, CharSequence name) {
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
