/*
 * Linear layout that acts as a Payloadable by passing getPayload, start and stop to a
 * BooleanPayload, whose reported Boolean becomes the selected state. setPayload adds builders to
 * the delegate and returns this for chaining. While the layout is pressed, a tint is drawn over
 * its painted pixels only.
 */
package org.welvelio.android.kahunachair.payload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.welvelio.android.kahunachair.device.Callback;

public class PayloadLinearLayout extends LinearLayout implements Payloadable {

    private BooleanPayload delegate;
    private Paint pressedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayloadLinearLayout(Context context) {
        this(context, null);
    }

    public PayloadLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayloadLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pressedPaint.setStyle(Paint.Style.FILL);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        pressedPaint.setXfermode(porterDuffXfermode);
        pressedPaint.setColor(0x50000000);


        // This callback is the only path in this class from the delegate's reported state to
        // setSelected.
        delegate = new BooleanPayload(new Callback<Boolean>() {
            @Override
            public void accept(Boolean data) {
                setSelected(data);
            }
        });


    }

    @Override
    public byte[] getPayload(int mode) {
        return delegate.getPayload(mode);
    }

    public PayloadLinearLayout setPayload(PayloadBuilder builder) {
        delegate.addBean(builder);
        return this;
    }


    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void stop() {
        delegate.stop();
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        // Redraws on every change of pressed state, because draw picks the tint from isPressed.
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isPressed()) {
            final int w = canvas.getWidth();
            final int h = canvas.getHeight();
            // An offscreen layer, so the SRC_ATOP rectangle below tints only what the layout and
            // its children drew.
            canvas.saveLayer(0, 0, w, h, null,
                    Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG |
                            Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                            Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                            Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            super.draw(canvas);
            canvas.drawRect(0, 0, w, h, pressedPaint);
            // restore composites the layer back onto the canvas. It must pair with the saveLayer
            // above.
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }
}
