/*
 * Supplies the partial air bag payloads for PayloadDialog, one per body area. Each payload sets a
 * single state digit and has a command followed by a second command chained with setNext. A Head
 * item is put in front only when the app name string matches the HM_HUBOT string.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public class AirBagPartialDialog extends PayloadDialog {

    public AirBagPartialDialog(Context context) {
        super(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_air_bag_partial;
    }

    @Override
    public String getTitle() {
        return "AIR BAG PARTIAL";
    }

    @Override
    public String getName() {
        return "AirBagPartialDialog";
    }

    @Override
    public PayloadBuilder[] getItems() {

        // The head item is only offered in the HM_HUBOT build
        final PayloadBuilder[] headItems = {
                PayloadUtils.newBuilder("Head").setState(7, "0", "1")
                        .setCommand(6, "3210", "0001")
                        .setNext(PayloadUtils.newBuilder().setCommand(6, "3210", "0010")),
        };
        // The areas follow a pattern: state digit k at 7 is set to 1, and the two command codes
        // are 2k+1 and 2k+2 in four-digit binary, so Leg, digit 4, gives 1001 and then 1010. Full
        // Body breaks the pattern by using eight digits at 12: 10111111, then 10000000.
        final PayloadBuilder[] partialItems = {
                PayloadUtils.newBuilder("Waist1").setState(7, "1", "1")
                        .setCommand(6, "3210", "0011")
                        .setNext(PayloadUtils.newBuilder().setCommand(6, "3210", "0100")),

                PayloadUtils.newBuilder("Arm").setState(7, "2", "1")
                        .setCommand(6, "3210", "0101")
                        .setNext(PayloadUtils.newBuilder().setCommand(6, "3210", "0110")),

                PayloadUtils.newBuilder("Waist2").setState(7, "3", "1")
                        .setCommand(6, "3210", "0111")
                        .setNext(PayloadUtils.newBuilder().setCommand(6, "3210", "1000")),

                PayloadUtils.newBuilder("Leg").setState(7, "4", "1")
                        .setCommand(6, "3210", "1001")
                        .setNext(PayloadUtils.newBuilder().setCommand(6, "3210", "1010")),

                PayloadUtils.newBuilder("Full Body").setState(7, "5", "1")
                        .setCommand(12, "76543210", "10111111")
                        .setNext(PayloadUtils.newBuilder().setCommand(12, "76543210", "10000000")),
        };

        PayloadBuilder[] items;
        // Compares the two string resources, so the build's app_name decides whether Head is
        // offered.
        if(getContext().getResources().getString(R.string.app_name).equals(getContext().getResources().getString(R.string.HM_HUBOT))){
            // Head is copied first, so it leads the list; otherwise partialItems is returned as
            // is.
            items = new PayloadBuilder[headItems.length + partialItems.length];
            System.arraycopy(headItems, 0, items, 0, headItems.length);
            System.arraycopy(partialItems, 0, items, headItems.length, partialItems.length);
        }else{
            items = partialItems;
        }

        return items;
    }
}
