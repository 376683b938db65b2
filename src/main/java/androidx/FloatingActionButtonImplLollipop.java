/*
 * Elevation-based FloatingActionButton behaviour. g builds the background as a ripple over a shape
 * drawable, with an optional stroke layer beneath it, and keeps it in a_6 so that p can recolour
 * it later. l installs per-state elevation animators, except on API 21, where k sets elevation and
 * translationZ by hand on each drawable-state change. f and r decide whether padding is reserved
 * around the button.
 */
package androidx;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import appradio.pro.espanha.R;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.Objects;

public class FloatingActionButtonImplLollipop extends en8 {
    public FloatingActionButtonImplLollipop(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowViewDelegate) {
        super(floatingActionButton, shadowViewDelegate);
    }


    @Override // androidx.en8
    public void p(ColorStateList colorStateList) {
        Drawable drawable = this.a_6;
        // A ripple takes the new color directly. Any other drawable is tinted through DrawableCompat.setTintList, and a
        // null one is left alone.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleUtils.sanitizeRippleDrawableColor(colorStateList));
        } else if (drawable != null) {
            DrawableCompat.setTintList(drawable, RippleUtils.sanitizeRippleDrawableColor(colorStateList));
        }
    }

    @Override // androidx.en8
    public float e() {
        return this.a_18.getElevation();
    }

    @Override // androidx.en8
    public void j() {
        v();
    }

    @Override // androidx.en8
    public void i() {
    }

    @Override // androidx.en8
    public void f(Rect rect) {
        // With compat padding the inherited rule applies. Otherwise, when t() is false, the
        // padding centres an s()-sized area inside a_4: for example a_4 = 56 and s() = 48 give 4
        // on every side. When t() is true there is no padding.
        if (this.a_19.isCompatPaddingEnabled()) {
            super.f(rect);
        } else if (!t()) {
            int sizeDimension = (this.a_4 - s()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override // androidx.en8
    public void g(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList rippleColor, int i) {
        // The tint mode is set only when given, so a null mode keeps the drawable's default.
        MaterialShapeDrawable background = new hn8(this.a_9);
        this.a_12 = background;
        background.setTintList(colorStateList);
        if (mode != null) {
            this.a_12.setTintMode(mode);
        }
        this.a_12.initializeElevationOverlay(this.a_18.getContext());
        Drawable drawable;
        // A positive width adds a border drawable with the four FAB stroke colours. Its stroke is
        // the width scaled by 1.3333, so i = 3 gives 4.0. It is layered first, beneath the shape
        // background.
        if (i > 0) {
            Context context = this.a_18.getContext();
            ShapeAppearanceModel shapeModel = this.a_9;
            um8 border = new um8(Objects.requireNonNull(shapeModel));
            int topOuter = ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color);
            int topInner = ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color);
            int endInner = ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color);
            int endOuter = ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color);
            border.a_2 = topOuter;
            border.b = topInner;
            border.c = endInner;
            border.d = endOuter;
            float f = i;
            // Only a changed width updates the stroke and invalidates, so repeating the same width
            // causes no redraw.
            if (border.a != f) {
                border.a = f;
                border.a_12.setStrokeWidth(1.3333f * f);
                border.a_10 = true;
                border.invalidateSelf();
            }
            border.b(colorStateList);
            this.a_10 = border;
            Drawable[] layers = {border, this.a_12};
            drawable = new LayerDrawable(layers);
        } else {
            // Clearing a_10 drops any border left over from an earlier call.
            this.a_10 = null;
            drawable = this.a_12;
        }
        ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        // The ripple has no mask and wraps either the layered or the plain background. It is
        // stored in both a_6 and b_5.
        this.b_5 = this.a_6 = new RippleDrawable(rippleColors, drawable, null);
    }

    @Override // androidx.en8
    public void k(int[] iArr) {
        // Only API 21 sets these values by hand. Pressed takes c_3, focused or hovered takes b_3,
        // and any other enabled state takes 0. A disabled button gets zero elevation and zero
        // translation.
        if (Build.VERSION.SDK_INT == 21) {
            if (this.a_18.isEnabled()) {
                this.a_18.setElevation(this.a_3);
                if (this.a_18.isPressed()) {
                    this.a_18.setTranslationZ(this.c_3);
                    return;
                } else if (this.a_18.isFocused() || this.a_18.isHovered()) {
                    this.a_18.setTranslationZ(this.b_3);
                    return;
                } else {
                    this.a_18.setTranslationZ(0.0f);
                    return;
                }
            }
            this.a_18.setElevation(0.0f);
            this.a_18.setTranslationZ(0.0f);
        }
    }

    /**
     * Elevation jumps at once (0 ms) while translationZ animates over 100 ms, both with the shared
     * en8.a interpolator.
     */
    public final Animator x(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.a_18, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(this.a_18, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(en8.a);
        return animatorSet;
    }

    @Override // androidx.en8
    public void l(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // API 21 only refreshes the drawable state so that k reapplies the values; other versions
        // get a StateListAnimator.
        if (Build.VERSION.SDK_INT == 21) {
            this.a_18.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // A StateListAnimator uses the first state set that matches, so the
            // pressedTranslationZ animator takes priority over the three hovered/focused ones.
            stateListAnimator.addState(en8.a_2, x(elevation, pressedTranslationZ));
            stateListAnimator.addState(en8.b, x(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(en8.c, x(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(en8.d, x(elevation, hoveredFocusedTranslationZ));
            // For en8.e, elevation is set instantly; on API 22 to 24 the current translationZ is
            // first held for 100 ms, and then translationZ animates to 0 over 100 ms.
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(this.a_18, "elevation", elevation).setDuration(0L));
            int i = Build.VERSION.SDK_INT;
            if (i >= 22 && i <= 24) {
                ImageButton imageButton = this.a_18;
                arrayList.add(ObjectAnimator.ofFloat(imageButton, View.TRANSLATION_Z, imageButton.getTranslationZ()).setDuration(100L));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.a_18, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(en8.a);
            stateListAnimator.addState(en8.e, animatorSet);
            // For en8.f, both elevation and translationZ drop to 0.
            stateListAnimator.addState(en8.f, x(0.0f, 0.0f));
            this.a_18.setStateListAnimator(stateListAnimator);
        }
        // v() runs only when r() reports that padding is in play.
        if (r()) {
            v();
        }
    }

    @Override // androidx.en8
    public void u() {
    }

    @Override // androidx.en8
    public boolean r() {
        // True when compat padding is on or t() is false, the same branches that f handles without zeroing
        // the padding.
        return this.a_19.isCompatPaddingEnabled() || !t();
    }

    @Override // androidx.en8
    public MaterialShapeDrawable d() {
        ShapeAppearanceModel shapeModel = this.a_9;
        return new hn8(shapeModel);
    }
}
