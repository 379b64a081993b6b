/*
 * Defines the three-option BODY PART dialog. PayloadDialog turns each builder from getItems into a
 * tappable row, in array order, and registers the rows under the key returned by getName.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public class BodyPartDialog extends PayloadDialog {

    public BodyPartDialog(Context context) {
        super(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_body_part;
    }

    @Override
    public String getTitle() {
        return "BODY PART";
    }

    @Override
    public String getName() {
        return "BodyPartDialog";
    }

    /**
     * State and command patterns differ here. Full Body pairs state 11 with command 01, and Focus
     * pairs state 01 with command 11. Partial uses 10 for both.
     */
    @Override
    public PayloadBuilder[] getItems() {
        return new PayloadBuilder[]{
                PayloadUtils.newBuilder("Full Body")
                        .setState(7, "76", "11")
                        .setCommand(4, "76", "01"),
                PayloadUtils.newBuilder("Partial")
                        .setState(7, "76", "10")
                        .setCommand(4, "76", "10"),
                PayloadUtils.newBuilder("Focus")
                        .setState(7, "76", "01")
                        .setCommand(4, "76", "11")
        };
    }
}
