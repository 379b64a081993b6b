/*
 * Single-choice dialog over the Duration type argument, with the same time icon and TIME title as
 * ManualTimeDialog; the type argument alone decides which values are offered.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.setting.Duration;

public class TimeDialog extends ItemSelectDialog<Duration> {
    public TimeDialog(@NonNull Context context) {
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
