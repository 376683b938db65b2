// Stands in for ExoMedia's BottomViewHideShowAnimation: fades a view in or out and leaves it VISIBLE or GONE.
package androidx;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class FadeAnimation extends AlphaAnimation {
    public FadeAnimation(View view, boolean show, long duration) {
        // Fade only; ExoMedia's animation also slides the view to or from the bottom.
        super(show ? 0f : 1f, show ? 1f : 0f);
        setDuration(duration);
        setAnimationListener(new Visibility(view, show));
    }

    /** Makes the view visible when the animation starts and sets its final visibility when it ends. */
    public static class Visibility implements Animation.AnimationListener {
        public final View view;
        public final boolean show;

        public Visibility(View view, boolean show) {
            this.view = view;
            this.show = show;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
