// Stands in for Material's AlwaysStatefulMaterialShapeDrawable: a shape drawable that always reports itself stateful.
package androidx;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class hn8 extends MaterialShapeDrawable {
    public hn8(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
