// Stands in for Material's BadgeDrawable.SavedState Parcelable.Creator: rebuilds a badge's saved state from a parcel.
package androidx;

import android.os.Parcel;
import android.os.Parcelable;

public class BadgeStateCreator implements Parcelable.Creator<BadgeState> {
    @Override
    public BadgeState createFromParcel(Parcel in) {
        return new BadgeState(in);
    }

    @Override
    public BadgeState[] newArray(int size) {
        return new BadgeState[size];
    }
}
