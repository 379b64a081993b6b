/*
 * Defines the FOOT ROLLER dialog with three numbered levels and an OFF row, each pairing a state
 * pattern with a command pattern that PayloadDialog applies to its row.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public class FootRollerDialog extends PayloadDialog {

    public FootRollerDialog(Context context) {
        super(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_foot_roller;
    }

    @Override
    public String getTitle() {
        return "FOOT ROLLER";
    }

    @Override
    public String getName() {
        return "FootRollerDialog";
    }

    /**
     * Each row uses the same three-bit value for state and command. The one-character labels get
     * PayloadDialog's 18 dip text size. OFF has three characters, and its explicit scale of 16f
     * sets 16 dip, since a non-null scale takes precedence over the length rule.
     */
    @Override
    public PayloadBuilder[] getItems() {
        return new PayloadBuilder[]{
                PayloadUtils.newBuilder("1")
                        .setState(6, "210", "001")
                        .setCommand(7, "432", "001"),
                PayloadUtils.newBuilder("2")
                        .setState(6, "210", "010")
                        .setCommand(7, "432", "010"),
                PayloadUtils.newBuilder("3")
                        .setState(6, "210", "011")
                        .setCommand(7, "432", "011"),
                PayloadUtils.newBuilder("OFF").setScale(16f)
                        .setState(6, "210", "100")
                        .setCommand(7, "432", "100")
        };
    }
}
