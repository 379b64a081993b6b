/*
 * Connect and read work run on their own threads and report through the Handler given at
 * construction. Every change to state and the thread fields happens in synchronized methods, so
 * getState, write and stop see them consistently. Once its socket connects, the ConnectThread
 * hands it to connected, which starts the reading ConnectedThread. ended tells a cancelled thread
 * from the current one by comparing it with the fields.
 */
package org.welvelio.android.kahunachair.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Serial-port (RFCOMM) link to one device: a thread that connects and one that reads. The Handler
 * hears 6 (connected, obj the device), 4 ("device_name" in the data), 3 (connect failed), 5 (link
 * lost) and 2 (obj the bytes read).
 */
public class BluetoothConnection {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private final Handler handler;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;
    /**
     * Kept in step with the thread fields: NONE with both null, CONNECTING with only connectThread
     * set, CONNECTED with only connectedThread set.
     */
    private int state = STATE_NONE;

    public BluetoothConnection(Context context, Handler handler) {
        this.handler = handler;
    }

    public synchronized int getState() {
        return state;
    }

    /**
     * Drops any current link first. Only the secure socket call is used, whatever secure says.
     */
    public synchronized void connect(BluetoothDevice device, boolean secure) {
        // stop closes any old socket and clears the fields first, so the old thread's ended call
        // matches nothing and sends no message.
        stop();
        connectThread = new ConnectThread(device);
        state = STATE_CONNECTING;
        connectThread.start();
    }

    public void write(byte[] bytes) {
        ConnectedThread thread;
        // When not connected, the bytes are dropped without notice. The write itself runs outside
        // the lock, so a slow socket does not block stop or ended.
        synchronized (this) {
            if (state != STATE_CONNECTED) {
                return;
            }
            thread = connectedThread;
        }
        thread.write(bytes);
    }

    public synchronized void stop() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        state = STATE_NONE;
    }

    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
        connectThread = null;
        connectedThread = new ConnectedThread(socket);
        state = STATE_CONNECTED;
        connectedThread.start();
        // Message 6 is queued before message 4, so the handler sees the device before its name.
        handler.obtainMessage(6, device).sendToTarget();
        Message msg = handler.obtainMessage(4);
        Bundle bundle = new Bundle();
        bundle.putString("device_name", device.getName());
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Reports 3 or 5 unless the thread was cancelled by stop, which already reset the state.
     */
    private synchronized void ended(Thread thread, int what) {
        // For example, stop during a connect sets connectThread to null, so the failing
        // ConnectThread matches neither field and no 3 is sent.
        if (thread == connectThread || thread == connectedThread) {
            connectThread = null;
            connectedThread = null;
            state = STATE_NONE;
            handler.obtainMessage(what).sendToTarget();
        }
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private BluetoothSocket socket;

        ConnectThread(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            try {
                socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
                socket.connect();
            } catch (IOException | SecurityException e) {
                // Closes the half-open socket before reporting 3. SecurityException is caught too,
                // since Android Bluetooth calls throw it when a permission is missing.
                cancel();
                ended(this, 3);
                return;
            }
            // Called outside the try; from here the socket belongs to the ConnectedThread, which
            // closes it on cancel.
            connected(socket, device);
        }

        void cancel() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
            }
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;

        ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            try {
                InputStream in = socket.getInputStream();
                int count;
                while ((count = in.read(buffer)) != -1) {
                    // The bytes are copied because buffer is refilled by the next read while the
                    // message may still be queued.
                    handler.obtainMessage(2, Arrays.copyOf(buffer, count)).sendToTarget();
                }
            } catch (IOException e) {
            }
            // Reached when the stream ends or a read fails, including the failure that cancel
            // causes by closing the socket.
            ended(this, 5);
        }

        void write(byte[] bytes) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                // Closing the socket also ends the blocked read in run, which then reports 5 if
                // this thread is still current.
                cancel();
            }
        }

        void cancel() {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }
}
