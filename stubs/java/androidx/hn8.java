package androidx;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

// Stands in for Material's package-private AlwaysStatefulMaterialShapeDrawable.
public class hn8 extends MaterialShapeDrawable {
    public hn8(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
