/*
 * Resolves the theme's MaterialCalendar style and reads its day and year text styles into seven
 * hl8 values. It also turns the range fill color into a Paint.
 */
package androidx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import appradio.pro.espanha.R;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class il8 {
    /**
     * Its color is the default color of the range fill list.
     */
    public final Paint a_2;
    public final hl8 c;
    public final hl8 f;
    public final hl8 g;
    public final hl8 b;
    public final hl8 d;
    public final hl8 a;
    public final hl8 e;

    public il8(Context context) {
        // Throws when the theme does not define materialCalendarStyle, naming MaterialCalendar in
        // the error.
        int calendarStyle = MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName());
        // The indices below are positions in R.styleable.MaterialCalendar, not attribute ids. A missing resource
        // attribute yields id 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(calendarStyle, R.styleable.MaterialCalendar);
        this.a = hl8.a(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.g = hl8.a(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.b = hl8.a(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.c = hl8.a(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // The range fill is read as a color list. Its default color becomes the paint color.
        ColorStateList fillColors = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        // Year styles are read after the fill color list, but still from the same TypedArray
        // before it is recycled.
        this.d = hl8.a(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.e = hl8.a(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.f = hl8.a(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.a_2 = paint;
        // The range fill attribute must resolve to a color list here, since it is used without a
        // null check.
        paint.setColor(fillColors.getDefaultColor());
        // All reads must finish before this call, because the TypedArray may not be used after it
        // is recycled.
        obtainStyledAttributes.recycle();
    }
}
