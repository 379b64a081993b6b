/*
 * Defines the six-option ManualType dialog. Its title and icon feed PayloadDialog's header, and
 * each row sets state and command to the same three-bit value.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;
import android.support.annotation.NonNull;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public class ManualTypeDialog extends PayloadDialog {
    public ManualTypeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_tapping;
    }

    @Override
    public String getTitle() {
        // Shown as the header text, so the visible title is the literal ManualType, not an
        // uppercase phrase like the other dialogs' titles.
        return "ManualType";
    }

    @Override
    public String getName() {
        return "ManualTypeDialog";
    }

    /**
     * The six patterns are all distinct, and neither 000 nor 111 is used. Each row writes its
     * state and command strings identically, so an edit must change both strings to keep them
     * equal.
     */
    @Override
    public PayloadBuilder[] getItems() {
        return new PayloadBuilder[]{
                PayloadUtils.newBuilder("Kneading")
                        .setState(4, "543", "001")
                        .setCommand(4, "543", "001"),
                PayloadUtils.newBuilder("Combination")
                        .setState(4, "543", "101")
                        .setCommand(4, "543", "101"),
                PayloadUtils.newBuilder("Shiatsu")
                        .setState(4, "543", "100")
                        .setCommand(4, "543", "100"),
                PayloadUtils.newBuilder("Tapping")
                        .setState(4, "543", "110")
                        .setCommand(4, "543", "110"),
                PayloadUtils.newBuilder("Knocking")
                        .setState(4, "543", "011")
                        .setCommand(4, "543", "011"),
                PayloadUtils.newBuilder("Rolling")
                        .setState(4, "543", "010")
                        .setCommand(4, "543", "010")
        };
    }
}
