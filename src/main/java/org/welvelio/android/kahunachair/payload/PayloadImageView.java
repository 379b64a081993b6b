/*
 * Image view that acts as a Payloadable through a BooleanPayload delegate, whose reported Boolean
 * becomes the selected state. Selecting it turns a plain drawable gray with a zero-saturation
 * color filter, and deselecting it clears that filter. A StateListDrawable is left alone so its
 * own selected state shows. Presses draw the same clipped tint as the other payload views.
 */
package org.welvelio.android.kahunachair.payload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import org.welvelio.android.kahunachair.device.Callback;

public class PayloadImageView extends AppCompatImageView implements Payloadable {

    private BooleanPayload delegate;
    /**
     * Built once in the constructor and reused on every selection.
     */
    private ColorMatrixColorFilter grayFilter;
    private boolean hasStateListDrawable = false;
    private Paint pressedPaint;

    public PayloadImageView(Context context) {
        this(context, null);
    }

    public PayloadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayloadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(cm);

        // Checked only once, after the superclass constructor has applied the XML src. A drawable
        // set later does not change this flag.
        if (getDrawable() != null && getDrawable() instanceof StateListDrawable) {
            hasStateListDrawable = true;
        }

        pressedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressedPaint.setStyle(Paint.Style.FILL);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        pressedPaint.setXfermode(porterDuffXfermode);
        pressedPaint.setColor(0x50000000);

        delegate = new BooleanPayload(new Callback<Boolean>() {
            @Override
            public void accept(Boolean data) {
                // Goes through the override below, so the gray filter follows the delegate's
                // state.
                PayloadImageView.this.setSelected(data);
            }
        });

    }

    @Override
    public byte[] getPayload(int mode) {
        return delegate.getPayload(mode);
    }

    public PayloadImageView setPayload(PayloadBuilder builder) {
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
    public void setSelected(boolean selected) {
        // super runs first so the view's selected state updates even when the filter step is
        // skipped.
        super.setSelected(selected);
        // StateListDrawable 不加灰度滤镜
        if (hasStateListDrawable) {
            return;
        }

        // Deselecting removes any color filter on the image, including one set elsewhere.
        if (selected) {
            setColorFilter(grayFilter);
        } else {
            clearColorFilter();
        }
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
            // The layer isolates the image so the SRC_ATOP tint covers only the pixels it drew,
            // not its transparent margins.
            canvas.saveLayer(0, 0, w, h, null,
                    Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG |
                            Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                            Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                            Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            super.draw(canvas);
            canvas.drawRect(0, 0, w, h, pressedPaint);
            // restore composites the tinted layer onto the canvas. It must pair with the saveLayer
            // above.
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }
}
