/*
 * Single-choice dialog whose buttons come from the BodyPart type argument, under the partial air
 * bag icon and the title AREA; the chosen value reaches the callback on dismiss.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.setting.BodyPart;

public class AreaDialog extends ItemSelectDialog<BodyPart> {
    @Override
    public int getIconRes() {
        return R.drawable.icon_air_bag_partial;
    }

    @Override
    public String getTitle() {
        return "AREA";
    }

    public AreaDialog(@NonNull Context context) {
        super(context);
    }
}
