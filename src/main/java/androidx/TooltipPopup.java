/*
 * Prepares a tooltip view inflated from abc_tooltip, together with the window layout params used
 * to show it as a window of its own, and removes that window on dismiss. The params are filled
 * once, in the constructor.
 */
package androidx;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import appradio.pro.espanha.R;

public class TooltipPopup {
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public final Rect windowBounds = new Rect();
    public final int[] anchorLocation = new int[2];
    public final int[] tooltipLocation = new int[2];
    public final Context context;
    public final View tooltipView;
    public final TextView messageView;

    public TooltipPopup(Context context) {
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.tooltipView = inflate;
        this.messageView = (TextView) inflate.findViewById(R.id.message);
        WindowManager.LayoutParams params = this.layoutParams;
        params.setTitle(TooltipPopup.class.getSimpleName());
        params.packageName = context.getPackageName();
        // application sub-panel window
        params.type = 1002;
        // -2 is WRAP_CONTENT for both sizes, and -3 is PixelFormat.TRANSLUCENT.
        params.width = -2;
        params.height = -2;
        params.format = -3;
        params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // not focusable and not touchable
        params.flags = 24;
    }

    public void dismiss() {
        // removeView runs only while the view has a parent, since WindowManager rejects removing a
        // view it is not showing, so dismiss can be called repeatedly.
        if (this.tooltipView.getParent() != null) {
            ((WindowManager) this.context.getSystemService("window")).removeView(this.tooltipView);
        }
    }
}
