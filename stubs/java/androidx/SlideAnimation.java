// Stands in for ExoMedia's TopViewHideShowAnimation: slides a view in from or out to the top while fading it.
package androidx;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class SlideAnimation extends AnimationSet {
    public SlideAnimation(View view, boolean show, long duration) {
        super(false);
        int height = view.getHeight();
        addAnimation(new AlphaAnimation(show ? 0f : 1f, show ? 1f : 0f));
        addAnimation(new TranslateAnimation(0, 0, show ? -height : 0, show ? 0 : -height));
        setDuration(duration);
        setAnimationListener(new FadeAnimation.Visibility(view, show));
    }
}
