/*
 * Draws its children, then cuts the result into rounded corners or a circle. All of this happens
 * inside an offscreen layer, so only the children's pixels are affected. The constructor reads the
 * corner radii, the padding choice and the circle choice from XML attributes once, and prepares
 * the one paint that mode needs. In corner mode, dispatchDraw erases shapes with a destination-out
 * paint: four separate corner cut-outs when no padding was captured, or one ring-shaped path when
 * it was. In circle mode, it masks a bitmap of the children with a filled circle.
 */
package org.welvelio.android.kahunachair.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.welvelio.android.kahunachair.R;

public class CornerFrameLayout extends FrameLayout {

    /**
     * When true, the padding present at construction is copied into the four padding fields. Later
     * padding changes are not picked up, and while this is false those fields stay zero.
     */
    private boolean usePadding = false;
    /**
     * Chosen once in the constructor and decides which paint exists: clipPaint is null in circle
     * mode, and circlePaint and circleXfermode are null otherwise.
     */
    private boolean circleMode = false;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    /**
     * Lifts the bottom edge of the padded outline by this amount.
     */
    private float bottomOffset;

    private float paddingTop;
    private float paddingLeft;
    private float paddingRight;
    private float paddingBottom;

    private Paint clipPaint;
    private Paint circlePaint;
    private PorterDuffXfermode circleXfermode;


    public CornerFrameLayout(Context context) {
        this(context, null);
    }

    public CornerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Without XML attributes every radius stays 0 and circle mode stays off, so dispatchDraw
        // erases nothing and the children draw as usual.
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CornerFrameLayout);
            // The radius attribute is shared, and each corner falls back to it.
            float defRadius = t.getDimension(R.styleable.CornerFrameLayout_radius, 0);
            // With radius 8dp and topLeftRadius 16dp, the top-left corner gets 16dp and the other
            // three corners get 8dp.
            topLeftRadius = t.getDimension(R.styleable.CornerFrameLayout_topLeftRadius, defRadius);
            topRightRadius = t.getDimension(R.styleable.CornerFrameLayout_topRightRadius, defRadius);
            bottomLeftRadius = t.getDimension(R.styleable.CornerFrameLayout_bottomLeftRadius, defRadius);
            bottomRightRadius = t.getDimension(R.styleable.CornerFrameLayout_bottomRightRadius, defRadius);
            usePadding = t.getBoolean(R.styleable.CornerFrameLayout_usePadding, usePadding);
            if (usePadding) {
                // These are the padding values from XML, already applied by the super constructor.
                paddingTop = getPaddingTop();
                paddingLeft = getPaddingLeft();
                paddingRight = getPaddingRight();
                paddingBottom = getPaddingBottom();
            }
            circleMode = t.getBoolean(R.styleable.CornerFrameLayout_circleMode, circleMode);
            t.recycle();
        }
        if (!circleMode) {
            // Destination-out with an opaque colour erases layer pixels wherever a shape is drawn,
            // which is how the corner paths cut content away.
            clipPaint = new Paint();
            clipPaint.setColor(0xFFFFFFFF);
            clipPaint.setAntiAlias(true);
            clipPaint.setStyle(Paint.Style.FILL);
            clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        } else {
            circlePaint = new Paint();
            circlePaint.setColor(0xFFFFFFFF);
            circlePaint.setAntiAlias(true);
            circlePaint.setStyle(Paint.Style.FILL);
            // Source-in is applied later to the children's bitmap. It keeps the bitmap's pixels
            // only where the circle has already been painted.
            circleXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The offscreen layer keeps the erasing and masking below away from whatever lies under
        // this view. The restore at the end composites the finished layer back onto the canvas.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()),
                null, Canvas.MATRIX_SAVE_FLAG |
                        Canvas.CLIP_SAVE_FLAG |
                        Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                        Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                        Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        if (!circleMode) {
            // In corner mode the children draw straight into the layer and are trimmed afterwards.
            super.dispatchDraw(canvas);
        }

        if (circleMode) {
            int w = canvas.getWidth();
            int h = canvas.getHeight();

            float d;
            float x;
            float y;
            if (!usePadding) {
                // The diameter is the shorter side. For a 200x100 canvas, d is 100 and a circle of
                // radius 50 is centred at (100, 50). w / 2 is integer division, so a width of 201
                // also gives x = 100.
                d = w > h ? h : w;
                x = w / 2;
                y = h / 2;
            } else {
                // Padding shrinks the area. With 200x100 and 10 on every side, lW is 180, lH is
                // 80, d is 80, and the centre stays at (100, 50).
                float lW = w - paddingLeft - paddingRight;
                float lH = h - paddingTop - paddingBottom;

                d = lW > lH ? lH : lW;
                x = paddingLeft + lW / 2;
                y = paddingTop + lH / 2;
            }

            // A new full-size bitmap is made on each draw to hold the children, so they can be
            // drawn onto the layer after the circle rather than beneath it.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            super.dispatchDraw(c);
            //clear xfermode before draw circle
            circlePaint.setXfermode(null);
            // The plain circle lays down opaque pixels that define the visible disc.
            canvas.drawCircle(x, y, d / 2, circlePaint);
            circlePaint.setXfermode(circleXfermode);
            // With source-in, the children's bitmap survives only over the disc, and everything
            // outside it is dropped.
            canvas.drawBitmap(bitmap, 0, 0, circlePaint);
        } else {
            // The padding fields are nonzero only when usePadding was set and the XML gave
            // padding. Otherwise each corner is cut separately, and any corner whose radius is 0
            // is skipped.
            if (paddingTop == 0 && paddingBottom == 0 && paddingLeft == 0 && paddingRight == 0) {
                drawTopLeftCorner(canvas);
                drawTopRightCorner(canvas);
                drawBottomLeftCorner(canvas);
                drawBottomRightCorner(canvas);
            } else {
                // clear everything outside the rounded area inside the padding
                int w = canvas.getWidth();
                int h = canvas.getHeight();
                // The rounded outline inside the padding is traced clockwise on screen; then the
                // full canvas rectangle is traced the opposite way from (0,0). Under the default
                // winding fill, the inner area cancels to zero and is left untouched, while
                // everything between the outline and the canvas edge is filled and therefore
                // erased.
                Path p = new Path();
                p.moveTo(paddingLeft, paddingTop + topLeftRadius);
                p.arcTo(new RectF(paddingLeft, paddingTop,
                                paddingLeft + topLeftRadius * 2, paddingTop + topLeftRadius * 2
                        ), 180, 90
                );

                p.lineTo(w - paddingRight - topRightRadius, paddingTop);
                p.arcTo(new RectF(w - paddingRight - topRightRadius * 2, paddingTop,
                        w - paddingRight, paddingTop + topRightRadius * 2), -90, 90);

                p.lineTo(w - paddingRight, h - paddingBottom - bottomRightRadius - bottomOffset);
                p.arcTo(new RectF(
                        w - paddingRight - bottomRightRadius * 2, h - paddingBottom - bottomRightRadius * 2 - bottomOffset,
                        w - paddingRight, h - paddingBottom - bottomOffset
                ), 0, 90);

                p.lineTo(paddingLeft + bottomLeftRadius, h - paddingBottom - bottomOffset);
                p.arcTo(new RectF(
                        paddingLeft, h - paddingBottom - bottomLeftRadius * 2 - bottomOffset,
                        paddingLeft + bottomLeftRadius * 2, h - paddingBottom - bottomOffset
                ), 90, 90);

                p.lineTo(paddingLeft, paddingTop + topLeftRadius);
                // The detour to (0,0) and back joins the outer rectangle into the same contour;
                // the two connecting segments run in opposite directions and enclose no area.
                p.lineTo(0, 0);
                p.lineTo(0, h);
                p.lineTo(w, h);
                p.lineTo(w, 0);
                p.lineTo(0, 0);
                p.lineTo(paddingLeft, paddingTop + topLeftRadius);
                p.close();
                canvas.drawPath(p, clipPaint);
            }
        }

        canvas.restore();
    }

    /**
     * Erases the corner square of side r minus the quarter disc inside it. The path walks the
     * square's two outer edges, then returns along the arc from the top point (r, 0) to the left
     * point (0, r).
     */
    private void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius > 0) {
            Path p = new Path();

            p.moveTo(0, topLeftRadius);
            p.lineTo(0, 0);
            p.lineTo(topLeftRadius, 0);
            p.arcTo(new RectF(0, 0,
                            topLeftRadius * 2, topLeftRadius * 2),
                    -90, -90
            );
            p.close();

            canvas.drawPath(p, clipPaint);
        }
    }

    /**
     * Mirror of the top-left cut: the arc runs from (w, r) back up to (w - r, 0). For example, w =
     * 300 and r = 20 erase the part of the corner beyond the arc centred at (280, 20).
     */
    private void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius > 0) {
            int w = getWidth();

            Path p = new Path();

            p.moveTo(w - topRightRadius, 0);
            p.lineTo(w, 0);
            p.lineTo(w, topRightRadius);
            p.arcTo(new RectF(w - topRightRadius * 2, 0,
                            w, topRightRadius * 2),
                    0, -90
            );
            p.close();

            canvas.drawPath(p, clipPaint);
        }
    }

    /**
     * The same cut at the bottom left, with the arc going from (r, h) to (0, h - r).
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int h = getHeight();

            Path p = new Path();

            p.moveTo(0, h - bottomLeftRadius);
            p.lineTo(0, h);
            p.lineTo(bottomLeftRadius, h);
            p.arcTo(new RectF(0, h - bottomLeftRadius * 2,
                            bottomLeftRadius * 2, h),
                    90, 90
            );
            p.close();

            canvas.drawPath(p, clipPaint);
        }
    }

    /**
     * The path reaches (w, h - r), where the arc starting at angle 0 begins; the arc ends at (w -
     * r, h), and close joins that point to the start.
     */
    private void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int h = getHeight();
            int w = getWidth();

            Path p = new Path();

            p.moveTo(w - bottomRightRadius, h);
            p.lineTo(w, h);
            p.lineTo(w, h - bottomRightRadius);
            p.arcTo(new RectF(w - bottomRightRadius * 2, h - bottomRightRadius * 2,
                            w, h),
                    0, 90
            );
            p.close();

            canvas.drawPath(p, clipPaint);
        }
    }
}
