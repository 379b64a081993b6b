/*
 * Single-choice dialog whose buttons come from the Intensity type argument, shown under the speed
 * icon and the title SPEED; the checked value goes to the callback on dismiss.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.setting.Intensity;

public class SpeedDialog extends ItemSelectDialog<Intensity> {
    @Override
    public int getIconRes() {
        return R.drawable.icon_speed;
    }

    @Override
    public String getTitle() {
        return "SPEED";
    }

    public SpeedDialog(@NonNull Context context) {
        super(context);
    }
}
