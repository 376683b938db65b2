// Stands in for Material's datepicker.CalendarItemStyle: one calendar item's insets, colours and stroke.
package androidx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import appradio.pro.espanha.R;

import com.google.android.material.resources.MaterialResources;

public final class hl8 {
    public final Rect insets;
    public final ColorStateList fillColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    private hl8(Rect insets, ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth) {
        this.insets = insets;
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    /**
     * A style id of 0 is accepted here, unlike Material's CalendarItemStyle.create, which rejects
     * it with an IllegalArgumentException; this stub also reads no item shape.
     */
    public static hl8 a(Context context, int itemStyle) {
        TypedArray ta = context.obtainStyledAttributes(itemStyle, R.styleable.MaterialCalendarItem);
        Rect insets = new Rect(
                ta.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
                ta.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
                ta.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
                ta.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        hl8 style = new hl8(insets,
                MaterialResources.getColorStateList(context, ta, R.styleable.MaterialCalendarItem_itemFillColor),
                MaterialResources.getColorStateList(context, ta, R.styleable.MaterialCalendarItem_itemTextColor),
                MaterialResources.getColorStateList(context, ta, R.styleable.MaterialCalendarItem_itemStrokeColor),
                ta.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0));
        ta.recycle();
        return style;
    }
}
