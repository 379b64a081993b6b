/*
 * Offers five air bag intensity payloads labelled 1 to 5 through PayloadDialog, which uses the
 * icon, title, name and items given here. Each call to getItems builds fresh builders.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public class AirBagIntensityDialog extends PayloadDialog {

    public AirBagIntensityDialog(Context context) {
        super(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_air_bag_intensity;
    }

    @Override
    public String getTitle() {
        return "AIR BAG INTENSITY";
    }

    @Override
    public String getName() {
        return "AirBagIntensityDialog";
    }

    @Override
    public PayloadBuilder[] getItems() {
        // Each label n uses n as a three-digit binary code for both the state at 5 under "543" and
        // the command at 6 under "654": label 3 uses 011, and label 5 uses 101.
        return new PayloadBuilder[]{
                PayloadUtils.newBuilder("1").setState(5, "543", "001")
                        .setCommand(6, "654", "001"),

                PayloadUtils.newBuilder("2").setState(5, "543", "010")
                        .setCommand(6, "654", "010"),

                PayloadUtils.newBuilder("3").setState(5, "543", "011")
                        .setCommand(6, "654", "011"),

                PayloadUtils.newBuilder("4").setState(5, "543", "100")
                        .setCommand(6, "654", "100"),

                PayloadUtils.newBuilder("5").setState(5, "543", "101")
                        .setCommand(6, "654", "101"),
        };
    }
}
