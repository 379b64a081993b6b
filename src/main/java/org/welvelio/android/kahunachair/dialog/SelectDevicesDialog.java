/*
 * Full-screen popup that lists bonded Bluetooth devices under a My Devices header and devices
 * found by discovery under an Other Devices header, and connects to the one tapped. On first show,
 * onContentReady builds the adapter over the shared devices list and registers discoveryReceiver.
 * It then either asks the Activity to turn Bluetooth on, or loads bonded devices and starts
 * discovery. The host must forward onActivityResult and BluetoothManager messages to this class;
 * dismiss unregisters the receiver and stops discovery.
 */
package org.welvelio.android.kahunachair.dialog;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.device.DeviceAdapter;
import org.welvelio.android.kahunachair.device.BluetoothManager;
import org.welvelio.android.kahunachair.model.DeviceItem;
import org.welvelio.android.kahunachair.util.DensityUtil;

public class SelectDevicesDialog extends BasePopupDialog {
    private static final String TAG = SelectDevicesDialog.class.getSimpleName();

    @BindView(R.id.fragment_bluetooth_device_list)
    ListView mListView;
    /**
     * Backs deviceAdapter directly; every change here must be followed by notifyDataSetChanged to
     * show up.
     */
    List<DeviceItem> devices = new ArrayList<>();
    DeviceAdapter deviceAdapter;

    /**
     * Store the bluetooth interface
     */
    private BluetoothAdapter bluetoothAdapter = null;

    public SelectDevicesDialog(Context context) {
        super(context);

        // Sizing and touch settings are applied here; content setup waits for the first show.
        initPopup();
    }

    @Override
    protected void onContentReady(View contentView) {
        deviceAdapter = new DeviceAdapter(getContext(), devices);
        mListView.setAdapter(deviceAdapter);
        mListView.setOnItemClickListener(itemClickListener);
        // Bottom padding keeps the last rows above the navigation bar plus 10 dp.
        mListView.setPadding(0, 0, 0, DensityUtil.navigationBarHeight + DensityUtil.dpToPx(10.0F));

        // Get the default bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Register the BroadcastReceiver
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // Both actions go to the same receiver, which acts only on ACTION_FOUND.
        getContext().registerReceiver(discoveryReceiver, filter);
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        getContext().registerReceiver(discoveryReceiver, filter);

        // Enable Bluetooth
        if (!bluetoothAdapter.isEnabled()) {
            // Loading and discovery then wait for onActivityResult with REQUEST_ENABLE_BT.
            requestEnable();
        } else {
            loadBondedDevices();
            startDiscovery();
            discoveryStopped = false;
        }

    }

    private static final int REQUEST_ENABLE_BT = 3;

    public synchronized void requestEnable() {
        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Nothing is requested when the context is not an Activity, since only an Activity can
        // start another for a result.
        if (getContext() != null && getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        }
    }

    /**
     * Initialize the bonded devices, and update the list display
     */
    private void loadBondedDevices() {
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        // With no bonded devices, the list is not cleared and gets only the Other Devices header,
        // and no refresh is requested here.
        if (pairedDevices == null || pairedDevices.size() == 0) {
            devices.add(new DeviceItem(102));

        } else {
            // Rebuilt from scratch; e.g. two bonded devices give [My Devices, device A, device B,
            // Other Devices], and discovered devices are later appended after that header.
            devices.clear();
            devices.add(new DeviceItem(101));
            for (BluetoothDevice device : pairedDevices) {
                addDevice(device);
            }
            devices.add(new DeviceItem(102));

            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Add new device(found or bonded) reflesh the device list UI
     *
     * @param device New device
     */
    public void addDevice(BluetoothDevice device) {
        // A null device is ignored; there is no duplicate check, so a device reported twice
        // appears twice. Callers refresh the adapter themselves.
        if (device != null) {
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            int deviceClass = bluetoothClass.getDeviceClass();
            devices.add(new DeviceItem(device));
        }
    }

    /**
     * Set false when discovery starts from onContentReady, and true on dismiss.
     */
    boolean discoveryStopped = false;

    /**
     * Start to discover for other devices
     */
    private void startDiscovery() {
        // A running discovery is cancelled first, so startDiscovery begins a fresh scan.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        bluetoothAdapter.startDiscovery();
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //Stop discovery
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            // Discovery is stopped on every tap, header or device, before the item is looked up.
            DeviceItem devItem = deviceAdapter.getItem(position);
            if (devItem != null) {
                BluetoothDevice device = devItem.getDevice();
                connectDevice(device);
            }
        }
    };

    private void connectDevice(BluetoothDevice device) {
        // Tapping the already connected device does nothing; otherwise the current link is dropped
        // and a progress message is shown before connecting.
        if (device != null && !BluetoothManager.isConnectedDevice(device)) {
            BluetoothManager.disconnect();
            showMessage(R.string.connect_blutooth);

            // call bluetooth service to init connection
            BluetoothManager.connectDevice(device);
        }
    }

    /**
     * Handle the bluetooth messages from the service
     */
    public void handleMessage(Message msg) {
        // Codes other than 3, 4, 5 and 6 are ignored.
        if (msg != null) {
            switch (msg.what) {
                case 6:
                    dismissLoading();
                    // A missing or non-device obj records null as the connected device.
                    BluetoothDevice device =
                            msg.obj != null && msg.obj instanceof BluetoothDevice ? (BluetoothDevice) msg.obj : null;
                    BluetoothManager.setConnectedDevice(device);
                    deviceAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    dismissLoading();
                    deviceAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    // show the connected device's name
                    String connectedDeviceName = msg.getData().getString("device_name");
                    // The name read from the device_name bundle key is appended directly to the
                    // text.
                    showToast(
                            "Connected to the device" +
                                    connectedDeviceName);

                    break;
                case 5:
                    dismissLoading();
                    deviceAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Handle the result of the request to enable bluetooth
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                // Declining to enable Bluetooth closes the popup; accepting loads bonded devices
                // and starts discovery, as onContentReady does when Bluetooth is already on.
                if (resultCode != Activity.RESULT_OK) {

                    showToast(R.string.blutooth_unopen);
                    dismiss();
                } else {

                    loadBondedDevices();
                    startDiscovery();
                }
                break;

        }
    }

    /**
     * Listen for newly found bluetooth devices
     */
    BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // If it's already paired, skip it, because it's been listed
                // already
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    // Non-bonded devices are appended after the Other Devices header, and the list
                    // is refreshed for each one.
                    addDevice(device);
                    deviceAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();

        // Requires the receiver registered in onContentReady, so the popup must have been shown
        // before dismiss is called.
        getContext().unregisterReceiver(discoveryReceiver);

        discoveryStopped = true;
        if (bluetoothAdapter != null) {
            // Discovery is cancelled whether or not it is running.
            bluetoothAdapter.cancelDiscovery();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bluetooth_device_list;
    }

    @OnClick(R.id.dialog_close)
    public void onMCloseClicked() {
        // The isShowing check keeps a click on a hidden popup from running dismiss and its
        // unregister again.
        if (isShowing()) {
            dismiss();
        }
    }


    public static boolean cancelled = false;
    @BindView(R.id.dialog_close)
    TextView dialogClose;
}
