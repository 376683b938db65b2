// Stands in for Material's BorderDrawable: a two-tone gradient ring along the shape's outline.
package androidx;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

/**
 * Nothing here copies a into a_12's stroke width, which Material's BorderDrawable does when its
 * border width is set. Until a caller sets the width, the paint keeps Paint's default of 0, so
 * draw() strokes a hairline. Changing a also leaves a_10 alone, so the gradient keeps its old
 * ratio until the bounds or the tint change.
 */
public class um8 extends Drawable {
    public final Paint a_12 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float a;
    // top outer, top inner, bottom inner, bottom outer
    public int a_2;
    public int b;
    public int c;
    public int d;
    public boolean a_10 = true;
    private final ShapeAppearanceModel shape;
    private final ShapeAppearancePathProvider pathProvider = new ShapeAppearancePathProvider();
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private ColorStateList tint;
    private int tintColor;

    public um8(ShapeAppearanceModel shape) {
        this.shape = shape;
        a_12.setStyle(Paint.Style.STROKE);
    }

    public void b(ColorStateList tint) {
        if (tint != null) {
            tintColor = tint.getColorForState(getState(), tintColor);
        }
        this.tint = tint;
        a_10 = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (a_10) {
            float ratio = bounds.height() > 0 ? a / bounds.height() : 0f;
            int[] colors = {ColorUtils.compositeColors(a_2, tintColor), ColorUtils.compositeColors(b, tintColor),
                    ColorUtils.compositeColors(ColorUtils.setAlphaComponent(b, 0), tintColor),
                    ColorUtils.compositeColors(ColorUtils.setAlphaComponent(c, 0), tintColor),
                    ColorUtils.compositeColors(c, tintColor), ColorUtils.compositeColors(d, tintColor)};
            float[] positions = {0f, ratio, 0.5f, 0.5f, 1f - ratio, 1f};
            a_12.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom, colors, positions, Shader.TileMode.CLAMP));
            a_10 = false;
        }
        float half = a_12.getStrokeWidth() / 2f;
        rect.set(bounds);
        rect.inset(half, half);
        pathProvider.calculatePath(shape, 1f, rect, path);
        canvas.drawPath(path, a_12);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        a_10 = true;
    }

    @Override
    public boolean isStateful() {
        return (tint != null && tint.isStateful()) || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (tint != null) {
            int color = tint.getColorForState(state, tintColor);
            if (color != tintColor) {
                tintColor = color;
                a_10 = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        a_12.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        a_12.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return a > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }
}
