/*
 * Defines a four-mode dialog without the icon header. Each row shows its own drawable above the
 * label and carries a four-bit state plus two BitItems.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

/**
 * 特殊运动
 */
public class SpecialSportsDialog extends PayloadDialog {


    public SpecialSportsDialog(Context context) {
        super(context);
    }

    /**
     * With the icon hidden, PayloadDialog.onContentReady never displays getTitle or the getIconRes
     * drawable.
     */
    @Override
    public boolean shouldShowIcon() {
        return false;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_special_sports_massage;
    }

    @Override
    public String getTitle() {
        return "SPECIAL SPORTS";
    }

    @Override
    public String getName() {
        return "SpecialSportsDialog";
    }

    @Override
    public PayloadBuilder[] getItems() {
        // All four states begin with 1, and every row sets the same BitItem(5, 7, 1). The
        // remaining three state digits equal the first BitItem's value; for example, GOLFER MODE
        // pairs state 1101 with 101. setFlags passes a drawable id that createItemViews draws
        // above the text, and the multi-character labels keep the layout's default text size.
        return new PayloadBuilder[]{
                PayloadUtils.newBuilder("DYNAMIC SPORTS")
                        .setFlags(R.drawable.icon_dynamic_sports)
                        .setState(4, "7210", "1100")
                        .setItems(
                                new PayloadBuilder.BitItem(4, "210", "100"),
                                new PayloadBuilder.BitItem(5, "7", "1")
                        ),
                PayloadUtils.newBuilder("GOLFER MODE")
                        .setFlags(R.drawable.icon_golfer_mode)
                        .setState(4, "7210", "1101")
                        .setItems(
                                new PayloadBuilder.BitItem(4, "210", "101"),
                                new PayloadBuilder.BitItem(5, "7", "1")
                        ),
                PayloadUtils.newBuilder("ATHLETIC MODE")
                        .setFlags(R.drawable.icon_athletic_mode)
                        .setState(4, "7210", "1110")
                        .setItems(
                                new PayloadBuilder.BitItem(4, "210", "110"),
                                new PayloadBuilder.BitItem(5, "7", "1")
                        ),
                PayloadUtils.newBuilder("FAST RECOVERY")
                        .setFlags(R.drawable.icon_fast_recovery)
                        .setState(4, "7210", "1111")
                        .setItems(
                                new PayloadBuilder.BitItem(4, "210", "111"),
                                new PayloadBuilder.BitItem(5, "7", "1")
                        ),
        };
    }
}
