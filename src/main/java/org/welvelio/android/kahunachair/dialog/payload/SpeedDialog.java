/*
 * Defines the SPEED dialog with six numbered levels, each pairing a state pattern with a command
 * pattern.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public class SpeedDialog extends PayloadDialog {
    public SpeedDialog(Context context) {
        super(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_speed;
    }

    @Override
    public String getTitle() {
        return "SPEED";
    }

    @Override
    public String getName() {
        return "SpeedDialog";
    }

    /**
     * Read as binary, each state value is one more than its command value. Level 1 pairs command
     * 001 with state 010, and level 6 pairs command 110 with state 111. The single-digit labels
     * get the 18 dip size from createItemViews.
     */
    @Override
    public PayloadBuilder[] getItems() {
        return new PayloadBuilder[]{
                PayloadUtils.newBuilder("1")
                        .setState(5, "210", "010")
                        .setCommand(5, "432", "001"),
                PayloadUtils.newBuilder("2")
                        .setState(5, "210", "011")
                        .setCommand(5, "432", "010"),
                PayloadUtils.newBuilder("3")
                        .setState(5, "210", "100")
                        .setCommand(5, "432", "011"),
                PayloadUtils.newBuilder("4")
                        .setState(5, "210", "101")
                        .setCommand(5, "432", "100"),
                PayloadUtils.newBuilder("5")
                        .setState(5, "210", "110")
                        .setCommand(5, "432", "101"),
                PayloadUtils.newBuilder("6")
                        .setState(5, "210", "111")
                        .setCommand(5, "432", "110")
        };
    }
}
