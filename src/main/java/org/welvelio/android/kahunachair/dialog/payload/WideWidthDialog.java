/*
 * Supplies the wide-width dialog's icon, title, name and three choices. Each choice is a
 * PayloadBuilder that writes one two-bit value twice: as state at offset 6, bits "43", and as
 * command at offset 5, bits "10".
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public class WideWidthDialog extends PayloadDialog {
    public WideWidthDialog(Context context) {
        super(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_wide_width;
    }

    @Override
    public String getTitle() {
        return "WIDE WIDTH";
    }

    @Override
    public String getName() {
        return "WideWidthDialog";
    }

    @Override
    public PayloadBuilder[] getItems() {
        // No choice uses 00. "WIDE" is 01, "GENERAL" is 10 and "NARROW" is 11, and each row must
        // keep its state and command values equal.
        return new PayloadBuilder[]{
                PayloadUtils.newBuilder("WIDE").setState(6, "43", "01").setCommand(5, "10", "01"),
                PayloadUtils.newBuilder("GENERAL").setState(6, "43", "10").setCommand(5, "10", "10"),
                PayloadUtils.newBuilder("NARROW").setState(6, "43", "11").setCommand(5, "10", "11")
        };
    }
}
