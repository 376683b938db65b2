/*
 * Shows a time tooltip that follows the thumb of a Cast seek bar. f decides visibility, text and
 * position, and runs again when b is called, when a session arrives in d and after the session is
 * dropped in e.
 */
package androidx;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appradio.pro.espanha.R;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class CastSeekTooltip extends UIController {
    public final CastSeekBar a_4;
    /**
     * While true, the tooltip stays hidden; the constructor sets it to true.
     */
    public boolean a;
    public final CastProgressHelper a_5;
    public final TextView a_3;
    public final RelativeLayout a_2;

    public CastSeekTooltip(RelativeLayout container, CastSeekBar seekBar, CastProgressHelper progressHelper) {
        super();
        this.a = true;
        this.a_2 = container;
        this.a_3 = container.findViewById(R.id.tooltip);
        this.a_4 = seekBar;
        this.a_5 = progressHelper;
        // Tints the tooltip background with a color taken from the expanded controller style
        TypedArray attributes = this.a_3.getContext().obtainStyledAttributes(null, ra2.a, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
        // The tint colour resource comes from index 22 of the styled attributes, or 0 when unset.
        int colorResId = attributes.getResourceId(22, 0);
        attributes.recycle();
        this.a_3.getBackground().setColorFilter(this.a_3.getContext().getResources().getColor(colorResId), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Shown only with a session in super.a whose i() is true and with a false. The text is the
     * progress helper's k applied to its f() plus the bar's progress.
     */
    public final void f() {
        hb2 client = super.a;
        if(client != null && client.i() && !this.a) {
            this.a_2.setVisibility(0);
            this.a_3.setText(this.a_5.k(this.a_5.f() + (long) this.a_4.getProgress()));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.a_3.getLayoutParams();
            int trackWidth = this.a_4.getMeasuredWidth() - this.a_4.getPaddingLeft() - this.a_4.getPaddingRight();
            TextView tooltip = this.a_3;
            // Measured at most as wide as the track (AT_MOST), with an unbounded height.
            tooltip.measure(View.MeasureSpec.makeMeasureSpec(trackWidth, 0x80000000), View.MeasureSpec.makeMeasureSpec(0, 0));
            int tooltipWidth = tooltip.getMeasuredWidth();
            // The tooltip is centred over the thumb and clamped to the track. With a track of 400,
            // progress 30 of 100 and width 60, the margin is 120 - 30 = 90; at progress 0 it would
            // be -30 and is clamped to 0.
            layoutParams.leftMargin = Math.min(Math.max(0, ((int)((((double)this.a_4.getProgress())) / (((double)this.a_4.getMaxProgress())) * (((double)trackWidth))) - tooltipWidth / 2)), trackWidth - tooltipWidth);
            this.a_3.setLayoutParams(layoutParams);
            return;
        }

        // 8 is View.GONE.
        this.a_2.setVisibility(8);
    }

    @Override
    public final void b() {
        this.f();
    }

    @Override
    public final void d(CastSession update) {
        super.d(update);
        this.f();
    }

    @Override
    public final void e() {
        // Clearing the session first makes f hide the tooltip.
        super.a = null;
        this.f();
    }
}
