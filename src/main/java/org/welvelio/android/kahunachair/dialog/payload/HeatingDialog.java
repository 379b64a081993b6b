/*
 * Defines the HEATING THERAPY dialog with an OFF row and three heat levels, each described by a
 * state pattern and two BitItems. After PayloadDialog has built the rows, the OFF row is watched,
 * and its selection toggles whether the other rows are enabled.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadTextView;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public class HeatingDialog extends PayloadDialog {
    public HeatingDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Filled from mItemLayout's children in bindSelectionListener. Rows are added in getItems
     * order, so index 0 is the OFF row.
     */
    List<PayloadTextView> items = new ArrayList<>();

    @Override
    public int getIconRes() {
        return R.drawable.icon_heating;
    }

    @Override
    public String getTitle() {
        return "HEATING THERAPY";
    }

    @Override
    public String getName() {
        return "HeatingDialog";
    }

    /**
     * OFF differs from the levels in two places. Its state uses 5, 6 and 0, while the levels use
     * 19 with a two-bit value. Its second BitItem writes 10, where every level writes 01. The
     * levels differ only in the shared two-bit value: LOW 01, WARM 10, HOT 11.
     */
    @Override
    public PayloadBuilder[] getItems() {
        return new PayloadBuilder[]{
                PayloadUtils.newBuilder("OFF")
                        .setState(5, "6", "0")
                        .setItems(
                                new PayloadBuilder.BitItem(10, "54", "00"),
                                new PayloadBuilder.BitItem(7, "10", "10")
                        ),
                PayloadUtils.newBuilder("LOW")
                        .setState(19, "10", "01")
                        .setItems(
                                new PayloadBuilder.BitItem(10, "54", "01"),
                                new PayloadBuilder.BitItem(7, "10", "01")
                        ),
                PayloadUtils.newBuilder("WARM")
                        .setState(19, "10", "10")
                        .setItems(
                                new PayloadBuilder.BitItem(10, "54", "10"),
                                new PayloadBuilder.BitItem(7, "10", "01")
                        ),
                PayloadUtils.newBuilder("HOT")
                        .setState(19, "10", "11")
                        .setItems(
                                new PayloadBuilder.BitItem(10, "54", "11"),
                                new PayloadBuilder.BitItem(7, "10", "01")
                        ),
        };
    }

    private void bindSelectionListener() {
        // Clearing first keeps the list equal to the current children if this runs more than once.
        items.clear();
        for (int i = 0; i < mItemLayout.getChildCount(); i++) {
            // The cast relies on each child being a PayloadTextView, which is what createItemViews
            // inflates and adds.
            items.add((PayloadTextView) mItemLayout.getChildAt(i));
        }
        // selecting "OFF" disables the other heating levels
        items.get(0).setOnSelectedChanged(new PayloadTextView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(boolean selected) {
                // Starts at 1 so the OFF row itself is never disabled by its own selection.
                for (int i = 1; i < items.size(); i++) {
                    items.get(i).setEnable(!selected);
                }
            }
        });
    }

    @Override
    public void onContentReady(View dialogView) {
        // super.onContentReady must come first because it creates the rows. Calling
        // bindSelectionListener earlier would find no children, and items.get(0) would throw
        // IndexOutOfBoundsException.
        super.onContentReady(dialogView);
        bindSelectionListener();
    }
}
