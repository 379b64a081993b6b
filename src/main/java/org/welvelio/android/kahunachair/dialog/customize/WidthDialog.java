/*
 * Single-choice dialog whose buttons come from the Width type argument, under the wide width icon
 * and the title WIDEWIDTH; closing it hands the checked value to the callback.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.setting.Width;

public class WidthDialog extends ItemSelectDialog<Width> {
    @Override
    public int getIconRes() {
        return R.drawable.icon_wide_width;
    }

    @Override
    public String getTitle() {
        return "WIDEWIDTH";
    }

    public WidthDialog(@NonNull Context context) {
        super(context);
    }
}
