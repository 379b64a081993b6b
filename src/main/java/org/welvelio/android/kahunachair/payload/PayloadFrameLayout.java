/*
 * Frame layout that acts as a Payloadable by passing getPayload, start and stop to a
 * BooleanPayload. The Boolean that the delegate reports becomes the view's selected state.
 * setPayload adds builders to that delegate and returns this for chaining. While the layout is
 * pressed, it draws a tinted overlay clipped to whatever it has painted.
 */
package org.welvelio.android.kahunachair.payload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.welvelio.android.kahunachair.device.Callback;

public class PayloadFrameLayout extends FrameLayout implements Payloadable {

    private BooleanPayload delegate;

    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayloadFrameLayout(Context context) {
        this(context, null);
    }

    public PayloadFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayloadFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setStyle(Paint.Style.FILL);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        maskPaint.setXfermode(porterDuffXfermode);
        maskPaint.setColor(0x50000000);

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

    public PayloadFrameLayout setPayload(PayloadBuilder builder) {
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
        // Redraws on every change of pressed state, because draw picks the overlay from isPressed.
        super.dispatchSetPressed(pressed);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isPressed()) {
            final int w = canvas.getWidth();
            final int h = canvas.getHeight();
            // An offscreen layer, so the SRC_ATOP rectangle below blends only with pixels this
            // layout drew and leaves transparent areas untouched.
            canvas.saveLayer(0, 0, w, h, null,
                    Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG |
                            Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                            Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                            Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            super.draw(canvas);
            canvas.drawRect(0, 0, w, h, maskPaint);
            // restore composites the layer back onto the canvas. It must pair with the saveLayer
            // above.
            canvas.restore();

        } else {
            super.draw(canvas);
        }
    }
}
