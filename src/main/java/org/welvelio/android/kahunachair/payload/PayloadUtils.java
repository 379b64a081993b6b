/*
 * Static hub for command frames. It builds 32-byte frames by copying Protocol.startCommand and
 * setting bits from digit strings, and sends a Payloadable's frame through BluetoothManager. It
 * also holds the last stored status frame in payloadBytes. Payloadables are registered in groups
 * under a string key, so a screen can stop all of them at once, and stopCurrent stops the groups
 * named by currentKey and pendingKey. attachLongPress makes a held Payloadable view call start()
 * again and again until it is released.
 */
package org.welvelio.android.kahunachair.payload;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.welvelio.android.kahunachair.device.BluetoothManager;
import org.welvelio.android.kahunachair.payload.PayloadBuilder.BitItem;
import org.welvelio.android.kahunachair.util.Protocol;

public class PayloadUtils {

    /**
     * Holds the last status frame copied in by storeBytes. TextPayload keeps a reference to this
     * same array, and storeBytes copies into it rather than replacing it.
     */
    public static byte[] payloadBytes = new byte[32];
    /**
     * 按 key 注册的 Payloadable
     */
    public static Map<String, Payloadable[]> payloadsByKey = new HashMap<>();
    /**
     * Not assigned in this class. stopCurrent stops whichever groups these keys name.
     */
    public static String currentKey = null;
    public static String pendingKey = null;

    public static long lastPressTime = 0;

    public static PayloadBuilder newBuilder() {
        return new PayloadBuilder();
    }

    public static PayloadBuilder newBuilder(CharSequence content) {
        return newBuilder().setContent(content);
    }

    public static void register(String key, Payloadable... ps) {
        if (key == null || ps == null || ps.length == 0) {
            return;
        }
        // A second register with the same key replaces the earlier group. A null key and a null or
        // empty array are ignored.
        payloadsByKey.put(key, ps);
    }

    public static void unregister(String key) {
        if (key != null) {
            payloadsByKey.remove(key);
        }
    }

    public static void stopByKey(String key) {
        Payloadable[] payloadables = payloadsByKey.get(key);
        if (payloadables != null && payloadables.length != 0) {
            stopAll(payloadables);
        }
    }

    public static void stopAll(Payloadable... payloadables) {
        if (payloadables == null || payloadables.length == 0) {
            return;
        }


        Payloadable payloadable;
        // Null entries are skipped, so a group may contain gaps.
        for (int i = 0; i < payloadables.length; i++) {
            payloadable = payloadables[i];
            if (payloadable != null) {
                payloadable.stop();
            }
        }
    }


    /**
     * Stops both groups, the current one first, and skips a key that is null.
     */
    public static void stopCurrent() {
        if (currentKey != null) {
            stopByKey(currentKey);
        }

        if (pendingKey != null) {
            stopByKey(pendingKey);
        }
    }

    public static boolean hasPayloadFlag() {
        // True only when a full 32-byte frame is stored and the 0x40 bit of byte 6 is set.
        return payloadBytes != null && payloadBytes.length == 32 && (payloadBytes[6] & ((byte) 0x40)) != 0;
    }

    private static class PayloadHandler extends Handler {

        /**
         * Held weakly so a queued message does not keep the view alive. Once the view is
         * collected, start() is skipped.
         */
        private WeakReference<Payloadable> payloadRef;

        /**
         * This handler is created in onLongClick on the UI thread, so it posts to that thread's
         * looper and start() runs there, not on the looping thread.
         */
        PayloadHandler(Payloadable holder) {
            payloadRef = new WeakReference<>(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Payloadable payloadable = payloadRef.get();
            if (payloadable != null) {
                payloadable.start();
            }
        }
    }

    private static class LongPressRunnable implements Runnable {

        private long interval;
        private PayloadHandler handler;
        private View view;

        public LongPressRunnable(View v, long interval) {
            this.view = v;
            this.interval = interval;
            this.handler = new PayloadHandler((Payloadable)v);
        }

        @Override
        public void run() {
            // Runs on its own thread. It sends one message, sleeps for interval ms and repeats
            // until the view is released. With interval 200, that is about five start() calls a
            // second.
            while (view != null && view.isPressed() && handler != null) {
                handler.sendEmptyMessage(1);
                SystemClock.sleep(interval);
            }
        }
    }

    /**
     * Overwrites the single byte at offset rather than ORing into it, so template bits in that
     * byte are lost. For example, offset 5 with value 9 puts 9 in byte 5.
     */
    public static byte[] buildBytes(int offset, int value, boolean enabled) {
        byte[] bytes = new byte[32];
        // 以 Protocol.startCommand 为模板
        System.arraycopy(Protocol.startCommand, 0, bytes, 0, 32);
        // offset must be 0 to 31. The cast keeps the low 8 bits of value.
        bytes[offset] = (byte) value;
        return bytes;
    }

    /**
     * 通过 BitItem 拼命令
     */
    public static byte[] buildBytes(final BitItem[] items) {
        // A fresh array on each call, so the shared template itself is never changed. startCommand
        // must hold at least 32 bytes, or arraycopy throws.
        byte[] bytes = new byte[32];
        // 以 Protocol.startCommand 为模板
        System.arraycopy(Protocol.startCommand, 0, bytes, 0, 32);
        if (items == null || items.length == 0) {
            return bytes;
        }
        int offset;
        byte value;
        BitItem item;
        for (int i = 0; i < items.length; i++) {
            item = items[i];
            value = (byte) sumPowersOfTwo(item.getName(), item.getValue());
            offset = item.getIndex();
            // OR keeps the template's bits and merges items that share an index. For example,
            // items (3,"0","1") and (3,"2","1") set 1 | 4 = 5 in byte 3. An index outside 0 to 31
            // throws.
            bytes[offset] |= value;
        }
        return bytes;
    }

    public static byte[] buildBytes(final List<BitItem> items) {
        if (items == null || items.size() == 0) {
            // The cast selects the array overload, which returns the plain template.
            return buildBytes((BitItem[]) null);
        }
        return buildBytes(items.toArray(new BitItem[items.size()]));
    }

    public static byte[] buildBytes(PayloadBuilder builder) {
        if (builder == null) {
            return new byte[23];
        }
        byte[] data = builder.getData();
        // Raw data wins over items, and items win over the command offset, positions and values.
        if (data != null){
            return data;
        }
        BitItem[] items = builder.getItems();
        if (items == null) {
            // If the positions or the values are missing, sumPowersOfTwo throws here.
            int value = sumPowersOfTwo(builder.getCommandPositions(), builder.getCommandValues());
            return buildBytes(builder.getCommandOffset(), value, builder.isEnabled());
        } else {
            return buildBytes(items);
        }
    }

    /**
     * 取出各个bit位拼一个byte
     */
    public static int sumPowersOfTwo(String name, String value) {
        if (name == null || value == null) {
            throw new RuntimeException("数据不能为空");
        }
        // Each char becomes its numeric value. Non-digits give -1 and letters give 10 or more, so
        // both fall outside 0 to 7 and are skipped later.
        char chars[] = name.toCharArray();
        int[] powers = new int[chars.length];
        char vals[] = value.toCharArray();
        int[] bits = new int[vals.length];
        for (int i = 0; i < powers.length; i++) {
            powers[i] = Character.getNumericValue(chars[i]);
        }
        for (int i = 0; i < bits.length; i++) {
            bits[i] = Character.getNumericValue(vals[i]);
        }
        // value must be at least as long as name, because bits is read at each power's index. For
        // example, "013" with "101" gives 1 + 8 = 9.
        return sumPowersOfTwo(powers, bits);
    }

    public static int sumPowersOfTwoOfDigits(String digits) {
        if (digits == null) {
            throw new RuntimeException("数据不能为空");
        }
        char chars[] = digits.toCharArray();
        int[] powers = new int[chars.length];

        for (int i = 0; i < powers.length; i++) {
            powers[i] = Character.getNumericValue(chars[i]);
        }

        // For example, "25" gives 4 + 32 = 36. A repeated digit is added twice, so "11" gives 4,
        // not 2.
        return sumPowersOfTwo(powers);
    }

    public static void writeBytes(Payloadable payloadHolder, int mode) {
        //目标帧
        byte[] target = payloadHolder.getPayload(mode);
        // TextPayload returns null here, so writing it sends nothing.
        if (target != null) {
            BluetoothManager.sendBytes(target);
        }
    }

    /**
     * 做一个有序的转换
     */
    public static int sumPowersOfTwo(int[] powers, int[] bits) {
        if (powers == null || powers.length == 0 || bits == null || bits.length == 0) {
            return 0;
        }
        int sum = 0;
        // Each power p from 0 to 7 whose bit is nonzero adds 2^p, built as "1" followed by p zeros
        // and read in base 2, so 3 becomes "1000", which is 8. Repeats are added, not ORed.
        for (int i = 0; i < powers.length; i++) {
            //0代表第一位，1代表二位，可对应0~7
            if (powers[i] < 0 || powers[i] > 7 || bits[i] == 0) {
                continue;
            }
            String temp = "1";
            for (int j = 0; j < powers[i]; j++) {
                temp += "0";
            }
            sum += Integer.parseInt(temp, 2);
        }
        return sum;
    }

    /**
     * 不做有序转换
     */
    public static int sumPowersOfTwo(int... powers) {
        if (powers == null || powers.length == 0) {
            return 0;
        }

        int sum = 0;
        // Same sum without a bit mask: every power from 0 to 7 counts, and any other value is
        // skipped.
        for (int i = 0; i < powers.length; i++) {
            //0代表第一位，1代表二位，可对应0~7
            if (powers[i] < 0 || powers[i] > 7) {
                continue;
            }
            String temp = "1";
            for (int j = 0; j < powers[i]; j++) {
                temp += "0";
            }
            sum += Integer.parseInt(temp, 2);
        }
        return sum;
    }

    /**
     * Copies only the overlap. A shorter src leaves the tail of payloadBytes as it was, and a
     * longer one is cut off at the array's length.
     */
    public static void storeBytes(byte[] src) {
        if (payloadBytes != null && src != null) {
            int size = Math.min(payloadBytes.length, src.length);
            System.arraycopy(src, 0, payloadBytes, 0, size);
        }
    }

    public static void attachLongPress(final long interval, View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        for (View v : views) {
            if (v == null || !(v instanceof Payloadable)) {
                continue;
            }
            // Replaces any long-click listener the view already had.
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The view was checked to be a Payloadable above, so the cast inside
                    // LongPressRunnable holds.
                    Runnable runnable = new LongPressRunnable(v, interval);
                    new Thread(runnable).start();
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
    }
}
