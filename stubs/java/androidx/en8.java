// Stands in for Material's FloatingActionButtonImpl: the state and padding logic FloatingActionButtonImplLollipop builds on.
package androidx;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import appradio.pro.espanha.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public abstract class en8 {
    public static final TimeInterpolator a = new FastOutLinearInInterpolator();
    public static final int[] a_2 = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] b = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] c = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] d = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] e = {android.R.attr.state_enabled};
    public static final int[] f = {};

    public final FloatingActionButton a_18;
    public final ShadowViewDelegate a_19;
    public ShapeAppearanceModel a_9 = ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build();
    public MaterialShapeDrawable a_12;
    public um8 a_10;
    public Drawable a_6;
    public Drawable b_5;
    // elevation, hovered/focused and pressed translationZ
    public float a_3;
    public float b_3;
    public float c_3;
    public int a_4;

    public en8(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.a_18 = view;
        this.a_19 = shadowViewDelegate;
        this.a_4 = view.getResources().getDimensionPixelSize(R.dimen.mtrl_fab_min_touch_target);
    }

    public abstract void p(ColorStateList rippleColor);

    public abstract float e();

    public abstract void j();

    public abstract void i();

    public abstract void g(ColorStateList backgroundTint, PorterDuff.Mode mode, ColorStateList rippleColor, int borderWidth);

    public abstract void k(int[] state);

    public abstract void l(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void u();

    public abstract boolean r();

    public abstract MaterialShapeDrawable d();

    // The button's size: its custom size, else the mini or normal dimension.
    public int s() {
        int custom = a_18.getCustomSize();
        if (custom != FloatingActionButton.NO_CUSTOM_SIZE) {
            return custom;
        }
        // SIZE_AUTO always gets the normal size here, while FloatingActionButton picks the mini
        // size on small screens.
        return a_18.getResources().getDimensionPixelSize(a_18.getSize() == FloatingActionButton.SIZE_MINI
                ? R.dimen.design_fab_size_mini : R.dimen.design_fab_size_normal);
    }

    // Padding for the shadow (elevation plus pressed lift, 1.5x vertically), at least the touch-target gap.
    public void f(Rect rect) {
        int minPadding = a_18.shouldEnsureMinTouchTargetSize() ? (a_4 - s()) / 2 : 0;
        // The shadow always counts here; Material's FloatingActionButtonImpl uses 0 when shadow
        // padding is disabled.
        float shadow = e() + c_3;
        int h = Math.max(minPadding, (int) Math.ceil(shadow));
        int v = Math.max(minPadding, (int) Math.ceil(shadow * 1.5f));
        rect.set(h, v, h, v);
    }

    // True when the bounds may stay as they are: no touch target is enforced or the button already reaches it.
    public boolean t() {
        return !a_18.shouldEnsureMinTouchTargetSize() || s() >= a_4;
    }

    public final void v() {
        Rect rect = new Rect();
        f(rect);
        // Nothing checks here that the content background drawable was set, while Material throws
        // when it was never initialized.
        if (r()) {
            a_19.setBackgroundDrawable(new InsetDrawable(b_5, rect.left, rect.top, rect.right, rect.bottom));
        } else {
            a_19.setBackgroundDrawable(b_5);
        }
        a_19.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
