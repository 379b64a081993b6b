package org.welvelio.android.kahunachair.model;

import android.bluetooth.BluetoothDevice;

/**
 * One row of the device list: a section header (type 101 or 102) or a device (type 0).
 */
public class DeviceItem {
    private int type;
    private BluetoothDevice device;

    public DeviceItem(int type) {
        this.type = type;
    }

    public DeviceItem(BluetoothDevice device) {
        this.device = device;
    }

    public int getType() {
        return type;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
