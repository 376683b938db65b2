/*
 * Draws a badge, which is a rounded shape with an optional number, placed over an anchor view.
 * attachToAnchor stores the anchor and its parent, and in compat mode it may wrap the anchor in a
 * FrameLayout. updateBadgeBounds then works out the center, radius and half width from the
 * BadgeState gravity, offsets and number text, and passes the result to the shape drawable's
 * corner size and bounds. draw paints that shape and then centers the text on the same point. The
 * context is held weakly, so the text and bounds steps quietly stop once it is gone.
 */
package androidx;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import appradio.pro.espanha.R;

import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

@SuppressWarnings("WeakerAccess")
public class BadgeDrawable extends Drawable implements TextDrawableHelper.TextDrawableDelegate {
    /**
     * Badge center in the anchor parent's coordinates. updateBadgeBounds sets it, and draw uses it
     * as the text anchor.
     */
    public float centerX;
    public float centerY;

    /**
     * Both references are weak and stay null until attachToAnchor runs.
     */
    public WeakReference<FrameLayout> anchorParent;
    public WeakReference<View> anchorView;
    /**
     * The last computed badge rectangle, which is also the intrinsic size. updateBadgeBounds
     * compares it with its previous value before it resets the shape bounds.
     */
    public final Rect badgeBounds;
    public float badgeCornerRadius;
    /**
     * Equal to the corner radius for short text, so the badge is a circle. It is wider for long
     * text, so the badge becomes a pill.
     */
    public float badgeHalfWidth;
    public float badgeRadius;
    public final float defaultRadius;
    public final MaterialShapeDrawable shapeDrawable;

    public final WeakReference<Context> contextRef;
    public final float longTextHorizontalPadding;
    /**
     * Numbers above this are shown as this value followed by a suffix.
     */
    public int maxNumber;
    public final BadgeState state;
    public final TextDrawableHelper textDrawableHelper;
    public final float withTextRadius;

    @Override
    public void onTextSizeChange() {
        invalidateSelf();
    }

    /**
     * Example: number 42 gives the locale-formatted "42". Number 1234 with maxNumber 999 gives the
     * suffix string formatted with 999 and "+". If the context is gone the result is "", and draw
     * then paints no text.
     */
    public final String getBadgeText() {
        if (getNumber() <= maxNumber) {
            return NumberFormat.getInstance().format(getNumber());
        }

        Context context = contextRef.get();
        if (context == null) {
            return "";
        }

        return context.getString(
                R.string.mtrl_exceed_max_badge_number_suffix,
                maxNumber,
                "+");
    }

    /**
     * Null when the badge is not attached or the parent has been collected.
     */
    public FrameLayout getAnchorParent() {
        return anchorParent != null ? anchorParent.get() : null;
    }

    public BadgeDrawable(Context context) {
        this.contextRef = new WeakReference<>(context);
        ThemeEnforcement.checkMaterialTheme(context);
        Resources resources = context.getResources();
        this.badgeBounds = new Rect();
        this.shapeDrawable = new MaterialShapeDrawable();
        this.defaultRadius = resources.getDimensionPixelSize(R.dimen.mtrl_badge_radius);
        this.longTextHorizontalPadding =
                resources.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding);
        this.withTextRadius = resources.getDimensionPixelSize(R.dimen.mtrl_badge_with_text_radius);
        this.textDrawableHelper = new TextDrawableHelper(this);
        // With centered alignment the x passed to drawText is the middle of the text, so draw can
        // pass centerX directly.
        this.textDrawableHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);

        this.state = new BadgeState(context);
        // The default of four characters: up to 999, then "999+".
        this.maxNumber = 999;

        // Must run last, because it calls updateBadgeBounds, which reads the radii and the state
        // set above. With no anchor yet, that call returns early.
        setTextAppearanceResource(R.style.TextAppearance_MaterialComponents_Badge);
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override
    public int getAlpha() {
        return state.alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        // Stored in the state so that getAlpha and draw's alpha check both see it. The text paint
        // is updated as well.
        state.alpha = alpha;
        textDrawableHelper.getTextPaint().setAlpha(alpha);
        invalidateSelf();
    }

    public int getNumber() {
        // A numberless badge counts as 0, so the check in updateBadgeBounds (number of 9 or less)
        // treats it as short.
        return !hasNumber() ? 0 : state.number;
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn when the bounds are empty, the badge is fully transparent or it is
        // hidden.
        if (getBounds().isEmpty() || state.alpha == 0 || !isVisible()) {
            return;
        }

        shapeDrawable.draw(canvas);

        if (hasNumber()) {
            Rect rect = new Rect();
            String text = getBadgeText();
            // Half the text height is added to centerY so the baseline sits below the center.
            // Example: a height of 20 puts the baseline at centerY + 10, which roughly centers the
            // text vertically.
            textDrawableHelper.getTextPaint().getTextBounds(text, 0, text.length(), rect);
            canvas.drawText(text, centerX, centerY + rect.height() / 2, textDrawableHelper.getTextPaint());
        }
    }

    @Override
    public int getIntrinsicHeight() {
        // Follows badgeBounds, so it is 0 before the first bounds update.
        return badgeBounds.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return badgeBounds.width();
    }

    public boolean hasNumber() {
        // -1 marks a badge with no number, and BadgeState starts with that value.
        return state.number != -1;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return false;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * The anchor is stored weakly. When BadgeUtils.USE_COMPAT_PARENT is set and no parent is given,
     * the anchor is wrapped in a FrameLayout.
     */
    public void attachToAnchor(View anchorView, FrameLayout anchorParent) {
        this.anchorView = new WeakReference<>(anchorView);
        // In compat mode with no parent given, this reuses an existing wrapper or inserts one.
        // Otherwise the given parent is stored as is, even when it is null.
        this.anchorParent = BadgeUtils.USE_COMPAT_PARENT && anchorParent == null ? 
            anchorParentIsNotCorrectWrapper(anchorView) :
            new WeakReference<>(anchorParent);
        
        // Outside compat mode the anchor's own parent stops clipping, so the badge can draw
        // outside the anchor. The anchor must already have a ViewGroup parent.
        if (!BadgeUtils.USE_COMPAT_PARENT) {
            ViewGroup anchorParent2 = (ViewGroup)anchorView.getParent();
            anchorParent2.setClipChildren(false);
            anchorParent2.setClipToPadding(false);
        }
        updateBadgeBounds();
        invalidateSelf();
    }

    public final void updateBadgeBounds() {
        // Returns early without a context or an anchor, and the previous bounds are kept.
        Context context = contextRef.get();
        View anchorView = this.anchorView != null ? this.anchorView.get() : null;
        if (context == null || anchorView == null) {
            return;
        }

        // A copy of the old bounds, compared at the end.
        Rect bounds = new Rect();
        bounds.set(this.badgeBounds);

        Rect anchorRect = new Rect();
        // The rectangle starts in the anchor's own coordinates.
        anchorView.getDrawingRect(anchorRect);

        ViewGroup anchorParent = this.anchorParent != null ? this.anchorParent.get() : null;

        // Converts to parent coordinates. In compat mode with no stored parent, the anchor's
        // direct parent is used.
        if (anchorParent != null || BadgeUtils.USE_COMPAT_PARENT) {
            if (anchorParent == null) {
                anchorParent = ((ViewGroup)anchorView.getParent());
            }
            anchorParent.offsetDescendantRectToMyCoords(anchorView, anchorRect);
        }

        // Bottom gravities measure up from the anchor's bottom, and every other gravity measures
        // down from its top. Example: top 0, verticalOffset 4 and padding 2 give centerY 6.
        int offsetY = this.state.verticalOffset + this.state.verticalPadding;

        if (this.state.gravity == (Gravity.BOTTOM | Gravity.START) || this.state.gravity == (Gravity.BOTTOM | Gravity.END)) {
            this.centerY = anchorRect.bottom - offsetY;
        } else {
            this.centerY = anchorRect.top + offsetY;
        }

        // Numbers from 0 to 9, and no number, give a circle: withTextRadius when there is a number
        // and defaultRadius when there is none. Longer numbers give a pill whose half width is
        // half the text width plus the padding. Example: text width 30 and padding 4 give a half
        // width of 19.
        if (getNumber() <= 9) {
            this.badgeRadius = hasNumber() ? this.withTextRadius : this.defaultRadius;
            this.badgeCornerRadius = this.badgeRadius;
            this.badgeHalfWidth = this.badgeCornerRadius;
        } else {
            this.badgeRadius = this.withTextRadius;
            this.badgeCornerRadius = this.badgeRadius;

            this.badgeHalfWidth = (this.textDrawableHelper.getTextWidth(getBadgeText()) / 2f) +
                    this.longTextHorizontalPadding;
        }

        // Uses a different edge inset depending on whether a number is shown.
        int fabHorizontalPadding = context.getResources().getDimensionPixelSize(
                hasNumber() ? R.dimen.mtrl_badge_text_horizontal_edge_offset :
                        R.dimen.mtrl_badge_horizontal_edge_offset);

        int offsetX = state.horizontalOffset + state.horizontalPadding;

        // Only the two START gravities align to the start side. Any other value aligns to the end.
        boolean alignLeft = state.gravity == (Gravity.BOTTOM | Gravity.START) || state.gravity == (Gravity.TOP | Gravity.START);

        float temp;

        // Start/end alignment is mirrored for right-to-left layouts.
        if (alignLeft) {
            // Example in left-to-right layout: anchor left 100, half width 8, inset 4 and offsetX
            // 2 give centerX 98.
            temp = anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR
                    ? anchorRect.left - badgeHalfWidth + fabHorizontalPadding + offsetX
                    : anchorRect.right + badgeHalfWidth - fabHorizontalPadding - offsetX;
        } else {
            temp = anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR
                    ? anchorRect.right + badgeHalfWidth - fabHorizontalPadding - offsetX
                    : anchorRect.left - badgeHalfWidth + fabHorizontalPadding + offsetX;
        }
        this.centerX = temp;
        // The bounds are derived from the center and half sizes and truncated to int.
        this.badgeBounds.set(
                (int) (this.centerX - this.badgeHalfWidth),
                (int) (this.centerY - this.badgeCornerRadius),
                (int) (this.centerX + this.badgeHalfWidth),
                (int) (this.centerY + this.badgeCornerRadius));


        // The corner size equals badgeRadius, which is also the half height, so the ends of a pill
        // stay fully round.
        ShapeAppearanceModel shape = this.shapeDrawable.getShapeAppearanceModel().withCornerSize(this.badgeRadius);
        this.shapeDrawable.setShapeAppearanceModel(shape);
        this.shapeDrawable.invalidateSelf();

        // The shape bounds are set only when the rectangle changed.
        if (!bounds.equals(this.badgeBounds)) {
            shapeDrawable.setBounds(this.badgeBounds);
        }
    }

    /**
     * Applies the style to the text helper and recomputes the bounds, because the text width may
     * have changed. Does nothing once the context is gone.
     */
    private void setTextAppearanceResource(int id) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        TextAppearance newTextAppearance = new TextAppearance(context, id);

        if (textDrawableHelper.getTextAppearance() == newTextAppearance) {
            return;
        }

        context = contextRef.get();
        if (context == null) {
            return;
        }
        textDrawableHelper.setTextAppearance(newTextAppearance, context);
        updateBadgeBounds();
    }

    /**
     * Returns the stored parent when the anchor's parent already has the wrapper id or is that
     * stored parent. Otherwise it puts a FrameLayout wrapper in the anchor's place. The view must
     * have a ViewGroup parent.
     */
    private WeakReference<FrameLayout> anchorParentIsNotCorrectWrapper(View view) {
        ViewGroup viewParent = (ViewGroup) view.getParent();
        int mtrlAnchorParent = R.id.mtrl_anchor_parent;

        boolean correctWrapper = viewParent != null && viewParent.getId() == mtrlAnchorParent;
        WeakReference<FrameLayout> currentParent = this.anchorParent;

        boolean isParent = currentParent != null && currentParent.get() == viewParent;

        if (correctWrapper || isParent) {
            return this.anchorParent;
        }

        // The original parent stops clipping so the badge can extend beyond the wrapper.
        ViewGroup badgeHolder = (ViewGroup) view.getParent();
        badgeHolder.setClipChildren(false);
        badgeHolder.setClipToPadding(false);

        FrameLayout wrapper = new FrameLayout(view.getContext());
        wrapper.setId(mtrlAnchorParent);
        wrapper.setClipChildren(false);
        wrapper.setClipToPadding(false);
        // The wrapper takes the anchor's layout params and minimum size, so the surrounding layout
        // keeps its geometry.
        wrapper.setLayoutParams(view.getLayoutParams());
        wrapper.setMinimumWidth(view.getWidth());
        wrapper.setMinimumHeight(view.getHeight());

        // The index is read before removal so the wrapper goes into the same slot.
        int index = badgeHolder.indexOfChild(view);
        badgeHolder.removeViewAt(index);
        // The anchor fills the wrapper.
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        wrapper.addView(view);
        badgeHolder.addView(wrapper, index);

        anchorParent = new WeakReference<>(wrapper);
        // Posted to the wrapper's message queue, so it runs later on the UI thread.
        wrapper.post(new AnchorLayoutRunnable(this, view, wrapper));

        return this.anchorParent;
    }
}
