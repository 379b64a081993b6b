/*
 * Single-choice dialog over the Interval type argument; it shares the time icon and the TIME title
 * with TimeDialog, so only its type argument sets its choices apart.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.setting.Interval;

public class ManualTimeDialog extends ItemSelectDialog<Interval> {
    public ManualTimeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_time;
    }

    @Override
    public String getTitle() {
        return "TIME";
    }
}
