/*
 * Maps masked device-state values to text labels and optional command bytes. Each putEntry, called
 * directly or through addBean, derives a key from the state positions and values with PayloadUtils
 * and stores command bytes and a label under it. stop reads the shared data array, masks
 * data[offset], stores the result in value and passes the matching label to the Converter. start
 * does nothing, and getPayload returns the stored bytes for a key, which are null for keys
 * registered without command fields.
 */
package org.welvelio.android.kahunachair.payload;

import android.util.SparseArray;

import java.util.LinkedHashMap;

import org.welvelio.android.kahunachair.widget.Converter;

/**
 * <p>
 * data[offset] & mask = key
 * int key:entries[key]
 * </p>
 */
public class TextPayload2 implements Payloadable {
    private Converter<CharSequence> callback;
    /**
     * offset and mask are fixed by the first putEntry call, and later calls never change them;
     * stop() does nothing until then.
     */
    private Integer offset;
    private Integer mask;
    /**
     * Holds the first entry's key until stop replaces it with the live masked value.
     */
    private Integer value;

    private byte[] data;
    private LinkedHashMap<Integer, byte[]> entries = new LinkedHashMap<Integer, byte[]>();
    private SparseArray<CharSequence> texts = new SparseArray<CharSequence>();

    public TextPayload2() {
        setData(PayloadUtils.payloadBytes);
    }

    public TextPayload2 setCallback(Converter<CharSequence> callback) {
        this.callback = callback;
        return this;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] getPayload(int offset) {
        return entries.get(offset);
    }

    public void putEntry(int offset, String positions, String values, int commandOffset, String commandPositions, String commandValues, boolean enabled, CharSequence label) {
        // Entries without state positions or values are dropped before they can fix offset or
        // mask.
        if (positions == null || values == null) {
            return;
        }
        if (this.offset == null) {
            this.offset = offset;
        }
        if (this.mask == null) {
            this.mask = PayloadUtils.sumPowersOfTwoOfDigits(positions);
        }
        // A repeated key replaces the earlier entry's bytes and label.
        int k = PayloadUtils.sumPowersOfTwo(positions, values);
        if (this.value == null) {
            this.value = k;
        }
        // Missing command positions or values still register the key, so its label can be shown,
        // but there are no bytes to send.
        if (commandPositions == null || commandValues == null) {
            entries.put(k, null);
        } else {
            int v = PayloadUtils.sumPowersOfTwo(commandPositions, commandValues);
            entries.put(k, PayloadUtils.buildBytes(commandOffset, v, enabled));
        }
        texts.put(k, label);
    }

    public TextPayload2 addBean(PayloadBuilder bean){
        if (bean != null) {
            putEntry(bean.getStateOffset(), bean.getStatePositions(), bean.getStateValues(), bean.getCommandOffset(), bean.getCommandPositions(), bean.getCommandValues(), bean.isEnabled(), bean.getContent());
        }
        return this;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (callback != null && data != null && offset != null && data.length > offset) {
            value = data[offset] & mask;
            // With no entries registered the callback is not called at all.
            if (entries.size() > 0) {
                // A masked value with no label, such as 3 when only keys 1 and 2 were put, sends
                // an empty string so the shown text is cleared.
                CharSequence sequence = texts.get(value);
                if (sequence == null) {
                    sequence = "";
                }
                callback.convert(sequence);
            }
        }
    }
}
