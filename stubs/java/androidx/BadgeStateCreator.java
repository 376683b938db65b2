package androidx;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the anonymous Parcelable.Creator of Material's BadgeDrawable.SavedState.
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
