/*
 * Shows a RatingBar styled by the theme's ratingBarStyle attribute. Once the helper in field a
 * holds a bitmap in a_2, the bar measures its width as that bitmap's width times the star count.
 */
package androidx;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

import appradio.pro.espanha.R;

public class m8 extends RatingBar {

  public final l8 a;

  public m8(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.ratingBarStyle);

    // Checks for an AppCompat theme before the helper is created and given the attributes.
    ThemeUtils.checkAppCompatTheme(this, getContext());

    a = new l8(this);
    a.a(attrs, R.attr.ratingBarStyle);
  }

  // Width follows the helper's bitmap width times the number of stars
  @Override
  public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Bitmap b = a.a_2;
    if (b != null) {
      // resolveSizeAndState keeps the parent's limits, e.g. a 24 px bitmap with 5 stars asks for
      // 120 px.
      setMeasuredDimension(View.resolveSizeAndState(b.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
    }
  }

}
