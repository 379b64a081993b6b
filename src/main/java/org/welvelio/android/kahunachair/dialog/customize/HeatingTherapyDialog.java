/*
 * Single-choice dialog whose buttons come from the HeatLevel type argument, headed by the heating
 * therapy icon and title; the checked button's value is passed to the callback when it closes.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.setting.HeatLevel;

public class HeatingTherapyDialog extends ItemSelectDialog<HeatLevel> {
    @Override
    public int getIconRes() {
        return R.drawable.icon_heating_therapy;
    }

    @Override
    public String getTitle() {
        return "HEATING THERAPY";
    }

    public HeatingTherapyDialog(@NonNull Context context) {
        super(context);
    }
}
