/*
 * Single-choice dialog whose buttons ItemSelectDialog builds from the type argument Level, headed
 * by the air bag intensity icon and the title AIRBAGINTENSITY.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.setting.Level;

public class AirIntensityDialog extends ItemSelectDialog<Level> {
    @Override
    public int getIconRes() {
        return R.drawable.icon_air_bag_intensity;
    }

    @Override
    public String getTitle() {
        return "AIRBAGINTENSITY";
    }

    public AirIntensityDialog(@NonNull Context context) {
        super(context);
    }
}
