package androidx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import appradio.pro.espanha.R;

public final class il8 {
    public final Paint a_2;
    public final hl8 c;
    public final hl8 f;
    public final hl8 g;
    public final hl8 b;
    public final hl8 d;
    public final hl8 a;
    public final hl8 e;

    public il8(Context context) {
        int calendarStyle = tj8.Y(context, R.attr.materialCalendarStyle, nl8.class.getCanonicalName());
        // The indices below are positions in uj8.s, not attribute ids. A missing resource
        // attribute yields id 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(calendarStyle, uj8.s);
        this.a = hl8.a(context, obtainStyledAttributes.getResourceId(3, 0));
        this.g = hl8.a(context, obtainStyledAttributes.getResourceId(1, 0));
        this.b = hl8.a(context, obtainStyledAttributes.getResourceId(2, 0));
        this.c = hl8.a(context, obtainStyledAttributes.getResourceId(4, 0));
        // Index 6 is read as a color list. Its default color becomes the paint color.
        ColorStateList fillColors = tj8.q(context, obtainStyledAttributes, 6);
        this.d = hl8.a(context, obtainStyledAttributes.getResourceId(8, 0));
        this.e = hl8.a(context, obtainStyledAttributes.getResourceId(7, 0));
        this.f = hl8.a(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.a_2 = paint;
        paint.setColor(fillColors.getDefaultColor());
        // The array is recycled only after every read, because a recycled TypedArray must not be
        // read again.
        obtainStyledAttributes.recycle();
    }
}
