/*
 * Stand-in for the massage chair, a device that is not rebuilt here. Over Robolectric's Bluetooth
 * shadows it shows up as a paired device, reads each 32-byte frame the app writes on the shared
 * RFCOMM socket and sends it back as its status frame. A run or test may send a status frame of
 * its own with send().
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class Chair {
    public final BluetoothDevice device;
    private final BluetoothSocket socket;
    private final BlockingQueue<byte[]> framesRead = new LinkedBlockingQueue<>();

    /**
     * Pairs a chair with the (enabled) adapter. Bluetooth permissions must be granted first.
     */
    public static Chair pair(String name, String address) throws IOException {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ClassParameter.from(int.class, BluetoothClass.Device.Major.HEALTH)));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        return new Chair(device);
    }

    private Chair(BluetoothDevice device) throws IOException {
        this.device = device;
        socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        Thread echo = new Thread(new Runnable() {
            @Override
            public void run() {
                DataInputStream in = new DataInputStream(shadowOf(socket).getOutputStreamSink());
                try {
                    while (true) {
                        byte[] frame = new byte[32];
                        in.readFully(frame);
                        // Answered before it is handed on, so a status sent after nextFrame() comes last.
                        send(frame);
                        framesRead.add(frame);
                    }
                } catch (IOException e) {
                    // the app's end is gone
                }
            }
        }, "chair");
        echo.setDaemon(true);
        echo.start();
    }

    /**
     * Sends bytes to the app as the chair's status.
     */
    public synchronized void send(byte[] status) throws IOException {
        shadowOf(socket).getInputStreamFeeder().write(status);
        shadowOf(socket).getInputStreamFeeder().flush();
    }

    /**
     * The next frame the app wrote, or null when none comes within five seconds.
     */
    public byte[] nextFrame() throws InterruptedException {
        return framesRead.poll(5, TimeUnit.SECONDS);
    }
}
