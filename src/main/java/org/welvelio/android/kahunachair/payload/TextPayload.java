/*
 * Payloadable that never supplies a frame. Its stop shows a time read from the shared status frame
 * in a TextView. It holds PayloadUtils.payloadBytes by reference, so as long as that field is not
 * reassigned, stop sees whatever storeBytes last copied in.
 */
package org.welvelio.android.kahunachair.payload;

import android.widget.TextView;

import org.welvelio.android.kahunachair.util.Protocol;

public class TextPayload implements Payloadable {

    private TextView textView;
    private byte[] payloadData;

    public TextPayload(TextView textView) {
        this.textView = textView;
        setData(PayloadUtils.payloadBytes);
    }

    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public byte[] getPayload(int mode) {
        return null;
    }

    public void setData(byte[] payloadData) {
        this.payloadData = payloadData;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // The text is cleared when the frame is missing or short, when the 0x40 bit of byte 6 is
        // clear, or when the time is 30 s or less.
        if (payloadData != null && payloadData.length >= 32) {
            boolean showTime = (payloadData[6] & (byte) 0x40) != 0;
            if (!showTime) {
                setText(null);
            } else {
                // Byte 10 is read as seconds and byte 11 as minutes. For example, 20 and 1 give 80
                // s, which is 80000 ms, so the time is shown.
                long seconds = payloadData[10] + payloadData[11] * 60L;
                long time = seconds * 1000L;
                if (time <= 30000L) {
                    setText(null);
                } else {
                    String text = Protocol.formatTime(time, true);
                    setText(text);
                }
            }
        } else {
            setText(null);
        }
    }
}
