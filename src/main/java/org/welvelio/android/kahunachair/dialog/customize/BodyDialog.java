/*
 * Single-choice dialog whose buttons come from the Scope type argument, headed by the body part
 * icon and the title BODY; dismissing it reports the checked value.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.setting.Scope;

public class BodyDialog extends ItemSelectDialog<Scope> {
    @Override
    public int getIconRes() {
        return R.drawable.icon_body_part;
    }

    @Override
    public String getTitle() {
        return "BODY";
    }

    public BodyDialog(@NonNull Context context) {
        super(context);
    }
}
