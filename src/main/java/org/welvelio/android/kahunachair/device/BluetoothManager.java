/*
 * Static holder for one Bluetooth connection shared across the app. init replaces the connection,
 * connectDevice starts a link, and write or sendBytes push bytes through it. sendBytes stamps a
 * two-byte checksum into a 31-byte frame and keeps that frame in Protocol.receiveBuffer. The
 * connected device is tracked separately and compared by address.
 */
package org.welvelio.android.kahunachair.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import org.welvelio.android.kahunachair.bluetooth.BluetoothConnection;
import org.welvelio.android.kahunachair.util.ByteEncoder;
import org.welvelio.android.kahunachair.util.Logger;
import org.welvelio.android.kahunachair.util.Protocol;

public class BluetoothManager {
    public static int retryCount = 0;
    public static boolean isSending = false;
    private static BluetoothAdapter bluetoothAdapter = null;
    private static BluetoothConnection connection = null;
    public static BluetoothDevice connectedDevice = null;

    public static void disconnect() {
        if (isConnected()) {
            connection.stop();
        }
    }

    /**
     * 断开当前连接并创建新的蓝牙连接
     *
     * @param handler 传给蓝牙连接的Handler
     */
    public static void init(Handler handler) {
        // The old connection is stopped first if it is connected or connecting, so only the new
        // one stays active.
        disconnect();
        connection = new BluetoothConnection(null, handler);
    }

    /**
     * 连接指定蓝牙设备
     */
    public static void connectDevice(BluetoothDevice device) {
        if (connection != null) {
            connection.connect(device, false);
        }
    }

    /**
     * 发送字节数组
     */
    public static void write(byte[] bytes) {
        if (isConnected()) {
            connection.write(bytes);
        }
    }

    /**
     * 设置连接成功的蓝牙设备
     */
    public static void setConnectedDevice(BluetoothDevice device) {
        BluetoothManager.connectedDevice = device;
    }

    /**
     * 获取连接成功的蓝牙设备
     *
     * @return connectedDevice
     */
    public static BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    /**
     * 判断设备是否为已连接设备
     *
     * @return true 已连接， false 未连接或不是已连接的设备
     */
    public static boolean isConnectedDevice(BluetoothDevice device) {
        // Devices are compared by address rather than by object identity, so another
        // BluetoothDevice instance for the same hardware still matches.
        return device != null && getConnectedDevice() != null && device.getAddress().equals(getConnectedDevice().getAddress());
    }
    public static void sendBytes(byte[] bytes) {
        retryCount = 0;
        // The caller's array is changed in place, and that same array is stored and written.
        byte[] bytesToSend = appendChecksum(bytes);
        Protocol.receiveBuffer = bytesToSend;
        Logger.debug("refreshSendBytes------", ByteEncoder.toHexString(bytesToSend));
        if (connection != null) {
            // Unlike write, this sends whenever a connection object exists, whatever its state.
            connection.write(bytesToSend);
        }
    }

    private static byte[] appendChecksum(byte[] txBuf) {
        int sum = 0;
        // Bytes 0 to 28 are summed as unsigned values, then the low byte goes to index 29 and the
        // next byte to 30. For example, a sum of 0x0312 gives 0x12 then 0x03. Arrays shorter than
        // 31 throw.
        for (int i = 0; i < 29; i++) {
            sum += txBuf[i] & 0xFF;
        }

        txBuf[29] = Protocol.toByte(sum & 0xFF);
        txBuf[30] = Protocol.toByte((sum >> 8) & 0xFF);

        return txBuf;
    }
    /**
     * 连接状态为已连接或连接中时返回 true
     */
    public static boolean isConnected() {
        if (connection != null) {
            int state = connection.getState();
            return state == BluetoothConnection.STATE_CONNECTED || state == BluetoothConnection.STATE_CONNECTING;
        }
        return false;
    }

}
