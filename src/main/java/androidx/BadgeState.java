/*
 * Holds a badge's appearance and content: color, alpha, number (-1 for none), gravity, offsets,
 * paddings, visibility and accessibility string resources. The context constructor fills in
 * defaults from the badge text appearance style. The Parcel constructor and writeToParcel move
 * thirteen fields in one fixed order, so the two must change together. contentDescriptionMaxStrId
 * is set only by the context constructor.
 */
package androidx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import appradio.pro.espanha.R;

import com.google.android.material.resources.MaterialResources;

public final class BadgeState implements Parcelable {

    public int contentDescriptionMaxStrId;
    public int contentDescriptionQuantityStrId;
    public CharSequence contentDescription;
    public boolean visible;
    public int verticalPadding;
    public int horizontalPadding;
    public int verticalOffset;
    public int horizontalOffset;
    public int gravity;
    public int textColor;
    /**
     * -1 means no number, and 255 is fully opaque.
     */
    public int number = -1;
    public int alpha = 255;

    public int backgroundColor;

    public BadgeState(Context context) {
        // The indices below are positions in the TextAppearance styleable array, read from the
        // badge style.
        TypedArray attributes =
                context.obtainStyledAttributes(
                        R.style.TextAppearance_MaterialComponents_Badge, R.styleable.TextAppearance);

        // Most values read here are not kept.
        attributes.getDimension(0, 0f);
        // Index 3 must resolve to a color list, because its default color becomes backgroundColor
        // below.
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, attributes, 3);
        MaterialResources.getColorStateList(context, attributes, 4);
        MaterialResources.getColorStateList(context, attributes, 5);
        attributes.getInt(2, 0);
        attributes.getInt(1, 1);
        // Uses index 12 when the style sets it, otherwise index 10.
        int defaultNumber =
                attributes.hasValue(12) ? 12 : 10;
        attributes.getResourceId(defaultNumber, 0);
        attributes.getString(defaultNumber);
        attributes.getBoolean(14, false);

        MaterialResources.getColorStateList(context, attributes, 6);
        attributes.getFloat(7, 0f);
        attributes.getFloat(8, 0f);
        attributes.getFloat(9, 0f);
        // Recycled before the next obtainStyledAttributes call.
        attributes.recycle();
        TypedArray attrsUc;
        // The MaterialTextAppearance attributes are read only on API 21 and later.
        if (Build.VERSION.SDK_INT >= 21) {
            attrsUc =
                    context.obtainStyledAttributes(
                            R.style.TextAppearance_MaterialComponents_Badge, R.styleable.MaterialTextAppearance);

            attrsUc.hasValue(0);
            attrsUc.getFloat(0, 0f);

            attrsUc.recycle();
        }

        // textColor is left at 0 by this constructor.
        this.backgroundColor = backgroundColor.getDefaultColor();
        this.contentDescription =
                context.getString(R.string.mtrl_badge_numberless_content_description);
        this.contentDescriptionQuantityStrId = R.plurals.mtrl_badge_content_description;
        contentDescriptionMaxStrId = R.string.mtrl_exceed_max_badge_number_content_description;
        this.visible = true;
    }

    public static final Creator<BadgeState> CREATOR = new BadgeStateCreator();

    /**
     * Reads fields in exactly the order writeToParcel writes them. visible arrives as 1 or 0.
     */
    public BadgeState(Parcel in) {
        resId = in.readInt();
        backgroundColor = in.readInt();
        alpha = in.readInt();
        number = in.readInt();
        textColor = in.readInt();
        contentDescription = in.readString();
        contentDescriptionQuantityStrId = in.readInt();
        gravity = in.readInt();
        horizontalOffset = in.readInt();
        verticalOffset = in.readInt();
        horizontalPadding = in.readInt();
        verticalPadding = in.readInt();
        visible = in.readInt() != 0;

    }

    /**
     * Set only when the state is read from a parcel, otherwise 0.
     */
    public int resId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeInt(backgroundColor);
        dest.writeInt(alpha);
        dest.writeInt(number);
        dest.writeInt(textColor);
        // Written as a plain String, so any styling spans are lost. It must be non-null here.
        dest.writeString(contentDescription.toString());
        dest.writeInt(contentDescriptionQuantityStrId);
        dest.writeInt(gravity);
        dest.writeInt(horizontalOffset);
        dest.writeInt(verticalOffset);
        dest.writeInt(horizontalPadding);
        dest.writeInt(verticalPadding);
        dest.writeInt(visible ? 1 : 0);
    }
}
