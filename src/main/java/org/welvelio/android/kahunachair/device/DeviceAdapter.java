/*
 * Turns a list of DeviceItem entries into rows of one shared layout, where each row is either a
 * section header or a Bluetooth device. The constructor loads a circle drawable once for the whole
 * adapter. GenericListAdapter asks for the layout id and a ViewHolder, then calls bindView for
 * each position, which switches the text and visibility of the row's two TextViews by item type.
 */
package org.welvelio.android.kahunachair.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.adapter.GenericListAdapter;
import org.welvelio.android.kahunachair.model.DeviceItem;

public class DeviceAdapter extends GenericListAdapter<DeviceItem, DeviceAdapter.ViewHolder> {

    Drawable circleIcon;

    public DeviceAdapter(Context context, List<DeviceItem> datas) {
        super(context, datas);
        circleIcon = ContextCompat.getDrawable(context, R.drawable.icon_img_circle_blue);
        // A drawable with zero-sized bounds draws nothing, so its bounds are set to its intrinsic
        // width and height.
        circleIcon.setBounds(0, 0, circleIcon.getIntrinsicWidth(), circleIcon.getIntrinsicHeight());
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId(int position, DeviceItem item) {
        // Headers and devices use the same layout. bindView picks which of its two text views is
        // visible.
        return R.layout.item_device;
    }

    @Override
    public void bindView(Context context, View convertView, ViewHolder viewHolder, int position, DeviceItem item) {
        // 101 marks the "My Devices" header, 102 the "Other Devices" header
        if (item.getType() == 101) {
            viewHolder.mDeviceTitle.setText("My Devices");
            viewHolder.mDeviceTitle.setVisibility(View.VISIBLE);
            viewHolder.mDeviceText.setVisibility(View.GONE);
        } else if (item.getType() == 102) {
            viewHolder.mDeviceTitle.setText("Other Devices");
            viewHolder.mDeviceTitle.setVisibility(View.VISIBLE);
            viewHolder.mDeviceText.setVisibility(View.GONE);
        } else {
            // Any other type is a device row; with a null device, the text view keeps whatever
            // text and visibility the reused row view already had.
            BluetoothDevice device = item.getDevice();
            if (device != null) {
                viewHolder.mDeviceText.setText(safeString(device.getName()) + "\n" + safeString(device.getAddress()));
                // Selected is true only for the device BluetoothManager reports as connected, and
                // it is recomputed on every bind, so notifyDataSetChanged refreshes it.
                viewHolder.mDeviceText.setSelected(BluetoothManager.isConnectedDevice(device));
                viewHolder.mDeviceText.setVisibility(View.VISIBLE);
            }
            viewHolder.mDeviceTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, which finds both views by id in
     * the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.item_device_title)
        TextView mDeviceTitle;
        @BindView(R.id.item_device_text)
        TextView mDeviceText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
