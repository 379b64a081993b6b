/*
 * Lists massage programs as NamedValue constants with codes 0 to 14 that match declaration order,
 * each with an upper-case display label.
 */
package org.welvelio.android.kahunachair.setting;

public enum Program implements NamedValue {
    RENEW(0, "RENEW"),
    /**
     * Several labels hold two parts joined by a comma, so code that shows or splits a label must
     * expect it.
     */
    KAHUNA(1, "KAHUNA,YOGA STRETCHING"),
    TWIST_YOGA_STRETCHING(2, "TWIST,YOGA STRETCHING"),
    ACTIVE_YOGA_STRETCHING(3, "ACTIVE,YOGA STRETCHING"),
    KAHUNA_SV_CHIRO(4, "KAHUNA,SV-CHIRO"),
    TWIST_SV_CHIRO(5, "TWIST,SV-CHIRO"),
    ROCKING(6, "ROCKING"),
    ANTI_STRESS(7, "ANTI-STRESS"),
    DEEP_TISSUE(8, "DEEP TISSUE"),
    SLEEP_AID(9, "SLEEP AID"),
    SPECIAL_SPORTS_MASSAGE_DYNAMIC_SPORTS(10,"SPECIAL SPORTS MASSAGE,DYNAMIC SPORTS"),
    SPECIAL_SPORTS_MASSAGE_GOLFER_MODE(11,"SPECIAL SPORTS MASSAGE,GOLFER MODE"),
    SPECIAL_SPORTS_MASSAGE_ATHLETIC_MODE(12,"SPECIAL SPORTS MASSAGE,ATHLETIC MODE"),
    SPECIAL_SPORTS_MASSAGE_FAST_RECOVERY(13,"SPECIAL SPORTS MASSAGE,FAST RECOVERY"),
    /**
     * Last constant; adding one after it with code 15 keeps codes equal to ordinals.
     */
    ALL_AIR_MODE(14,"ALL AIR MODE");

    public int value;
    public CharSequence name;

    Program(int value, CharSequence name) {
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
