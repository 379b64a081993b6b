/*
 * Text view that acts as a Payloadable through a BooleanPayload delegate, drawn in the typeface
 * from DialogHelper. Each Boolean the delegate reports goes first to an optional
 * OnSelectedChangedListener. It then goes to setSelected, but only while this view's own enabled
 * flag is true. setEnable toggles that flag and never calls View.setEnabled. Presses draw the same
 * clipped tint as the other payload views.
 */
package org.welvelio.android.kahunachair.payload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import org.welvelio.android.kahunachair.device.Callback;
import org.welvelio.android.kahunachair.device.DialogHelper;

public class PayloadTextView extends AppCompatTextView implements Payloadable {

    private BooleanPayload delegate;
    private Paint pressedPaint;
    private OnSelectedChangedListener selectedListener;
    /**
     * Separate from View's enabled state. It only controls whether the delegate's reports change
     * the selected state.
     */
    private boolean enabled = true;

    public PayloadTextView(Context context) {
        this(context, null);
    }

    public PayloadTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayloadTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(DialogHelper.getTypeface(getContext()));
        pressedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressedPaint.setStyle(Paint.Style.FILL);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        pressedPaint.setXfermode(porterDuffXfermode);
        pressedPaint.setColor(0x50000000);

        delegate = new BooleanPayload(new Callback<Boolean>() {
            @Override
            public void accept(Boolean data) {
                // The listener hears every report, even while the flag is false, so callers can
                // track state that the view does not show.
                if (selectedListener != null) {
                    selectedListener.onSelectedChanged(data);
                }
                if (enabled) {
                    PayloadTextView.this.setSelected(data);
                }
            }
        });

    }

    @Override
    public byte[] getPayload(int mode) {
        return delegate.getPayload(mode);
    }

    public PayloadTextView setPayload(PayloadBuilder builder) {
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
            // The layer keeps the SRC_ATOP tint on the text's and background's painted pixels
            // only.
            canvas.saveLayer(0, 0, w, h, null,
                    Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG |
                            Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                            Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                            Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            super.draw(canvas);
            canvas.drawRect(0, 0, w, h, pressedPaint);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    public void setOnSelectedChanged(OnSelectedChangedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Turning the flag off deselects the view at once. Turning it on calls delegate.stop(), and
     * from then on reports reach setSelected again.
     */
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            delegate.stop();
        } else {
            setSelected(false);
        }
    }

    public interface OnSelectedChangedListener {
        void onSelectedChanged(boolean selected);
    }
}
