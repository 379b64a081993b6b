/*
 * Tracks a two-state setting as byte entries keyed by a masked state value, and reports it through
 * a Boolean callback. addBean fills the entries and fixes offset, mask and key, start writes one
 * stored entry through PayloadUtils.writeBytes, and stop reads the shared data array to decide the
 * reported state. The key field is shared by all three methods: addBean sets it from the first
 * keyed bean, start compares against it, and stop overwrites it with the live masked value.
 */
package org.welvelio.android.kahunachair.payload;

import java.util.LinkedHashMap;

import org.welvelio.android.kahunachair.device.Callback;
import org.welvelio.android.kahunachair.util.MapUtils;

public class BooleanPayload implements Payloadable {
    private Callback<Boolean> callback;
    private Integer offset;
    private Integer mask;
    private Integer key;

    private byte[] data;
    private LinkedHashMap<Integer, byte[]> entries = new LinkedHashMap<Integer, byte[]>();

    public BooleanPayload(Callback<Boolean> callback) {
        this.callback = callback;
        setData(PayloadUtils.payloadBytes);
    }

    public BooleanPayload setData(byte[] data) {
        this.data = data;
        return this;
    }

    @Override
    public byte[] getPayload(int offset) {
        return entries.get(offset);
    }

    public BooleanPayload addBean(PayloadBuilder bean){
        if (bean == null) {
            return this;
        }
        int offset = bean.getStateOffset();
        String positions = bean.getStatePositions();
        String values = bean.getStateValues();
        // A first bean without state positions or values gets entry key 0 and fixes offset at 233,
        // so every later bean takes the keyed path.
        if (this.offset == null && (positions == null || values == null)) {
            this.offset = 233;
            entries.put(0, PayloadUtils.buildBytes(bean));
            return this;
        }
        if (this.offset == null) {
            this.offset = offset;
        }
        if (this.mask == null) {
            this.mask = PayloadUtils.sumPowersOfTwoOfDigits(positions);
        }
        if (this.key == null) {
            this.key = PayloadUtils.sumPowersOfTwo(positions, values);
            entries.put(this.key, PayloadUtils.buildBytes(bean));
            return this;
        }

        // Only the first keyed bean sets key, so every later bean lands under key + 1 and replaces
        // any earlier one there; with key 3 the second bean is stored at 4.
        entries.put(this.key + 1, PayloadUtils.buildBytes(bean));
        return this;
    }

    @Override
    public void start() {
        int size = entries.size();
        if (size > 0) {
            // A single entry is always written; with two entries the one whose key differs from
            // the current key is chosen.
            if (size == 1) {
                PayloadUtils.writeBytes(this, MapUtils.getKeyAt(entries, 0));
            } else if (size == 2) {
                if (MapUtils.getKeyAt(entries, 0) == key) {
                    PayloadUtils.writeBytes(this, MapUtils.getKeyAt(entries, 1));
                } else {
                    PayloadUtils.writeBytes(this, MapUtils.getKeyAt(entries, 0));
                }
            }
        }
    }

    @Override
    public void stop() {
        if (callback != null && data != null && offset != null && data.length > offset) {
            // The read byte is masked down to the state bits, so a byte of 22 with mask 6 gives
            // key 6.
            key = data[offset] & mask;
            if (entries.size() > 0) {
                boolean selected = false;
                // The state counts as selected only when the masked value equals the first
                // inserted entry's key.
                if (key == MapUtils.getKeyAt(entries, 0)) {
                    selected = true;
                }
                callback.accept(selected);
            }
        }
    }
}
