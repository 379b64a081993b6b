/*
 * Lists massage coverage choices (full body, partial and focus) as NamedValue constants with codes
 * 0 to 2 equal to their ordinals.
 */
package org.welvelio.android.kahunachair.setting;

public enum Scope implements NamedValue {
    FULL_BODY(0, "Full Body"),
    PARTIAL(1, "Partial"),
    FOCUS(2,"Focus");

    public int value;
    public CharSequence name;

    Scope(int value, CharSequence name) {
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
