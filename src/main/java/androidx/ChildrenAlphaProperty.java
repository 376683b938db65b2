/*
 * Gives a ViewGroup's children an animatable alpha: set stores the value in a view tag and applies
 * it to every current child, and get reads back what set last stored.
 */
package androidx;

import android.util.Property;
import android.view.ViewGroup;

import appradio.pro.espanha.R;

public class ChildrenAlphaProperty extends Property {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    @Override
    public Object get(Object object) {
        Float f = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group that was never set reports 1.0, fully opaque.
        return f == null ? 1.0f : f;
    }

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        float alpha = (Float) value;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        int childCount = viewGroup.getChildCount();
        // Only children present now are updated; for a group of three, set(0.5f) gives each of
        // them alpha 0.5.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
