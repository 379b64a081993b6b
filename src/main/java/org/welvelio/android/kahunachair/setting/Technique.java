/*
 * Lists massage techniques as NamedValue constants with codes 0 to 5 in declaration order.
 */
package org.welvelio.android.kahunachair.setting;

public enum Technique implements NamedValue {
	KNEADING(0, "KNEADING"), 
	COMBINATION(1, "COMBINATION"),
	SHIATSU(2, "SHIATSU"),
	TAPPING(3,"TAPPING"),
	KNOCKING(4, "KNOCKING"),
	ROLLING(5, "ROLLING"),
	/**
	 * Sentinel with code -1 and the label UNSAVE, outside the 0 to 5 range.
	 */
	NULLSAVE(-1, "UNSAVE");

	public int value;
	public CharSequence name;

	Technique(int value, CharSequence name) {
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
