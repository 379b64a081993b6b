/*
 * Single-choice dialog whose buttons come from the Technique type argument, under the tapping icon
 * and the title ManualType, reporting the checked value to its callback on dismiss.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.setting.Technique;

public class ManualDialog extends ItemSelectDialog<Technique> {
    @Override
    public int getIconRes() {
        return R.drawable.icon_tapping;
    }

    @Override
    public String getTitle() {
        return "ManualType";
    }

    public ManualDialog(@NonNull Context context) {
        super(context);
    }
}
