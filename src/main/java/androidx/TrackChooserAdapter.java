/*
 * Backs a chooser list of cast MediaTracks, with one radio button per row and one selected
 * position. getView labels each row and checks the radio whose position equals selectedPosition.
 * Tapping a row reads the position stored on its radio, updates selectedPosition and refreshes the
 * list, and getSelectedTrack then returns that track.
 */
package androidx;

import java.util.Objects;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import appradio.pro.espanha.R;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TrackChooserAdapter extends ArrayAdapter<MediaTrack> implements View.OnClickListener {
    public int selectedPosition;
    public final Context context;

    public TrackChooserAdapter(Context context, List<MediaTrack> tracks, int selectedPosition) {
        // A null track list becomes an empty list, so getCount is zero and getSelectedTrack
        // returns null.
        super(context, R.layout.cast_tracks_chooser_dialog_row_layout, tracks == null ? new ArrayList<>() : tracks);
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    public final MediaTrack getSelectedTrack() {
        // Covers a negative position and one past the end, for example selectedPosition 3 with 3
        // tracks, both of which yield null instead of throwing.
        if (selectedPosition >= 0 && selectedPosition < getCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ud2 holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Objects.requireNonNull(inflater);
            view = inflater.inflate(R.layout.cast_tracks_chooser_dialog_row_layout, parent, false);
            holder = new ud2((TextView) view.findViewById(R.id.text), (RadioButton) view.findViewById(R.id.radio));
            view.setTag(holder);
        } else {
            holder = (ud2) view.getTag();
            Objects.requireNonNull(holder);
        }
        // The position is written onto this row's radio on every bind, since recycled views move
        // between positions and onClick reads it back from there.
        holder.a_2.setTag(position);
        holder.a_2.setChecked(selectedPosition == position);
        view.setOnClickListener(this);
        MediaTrack track = getItem(position);
        Objects.requireNonNull(track);
        String name = track.c;
        Locale locale;
        // Turns the language tag into a Locale. An empty tag gives null. Otherwise the tag goes to
        // forLanguageTag when PlatformVersion.x() is true, or it is split by hand, so "en-US"
        // becomes Locale("en","US") and "en" becomes Locale("en").
        if (TextUtils.isEmpty(track.d)) {
            locale = null;
        } else if (PlatformVersion.x()) {
            locale = Locale.forLanguageTag(track.d);
        } else {
            String[] parts = track.d.split("-", -1);
            locale = parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]);
        }
        // The fallback label applies only when the track has no name. If b_3 is 2, the row gets
        // the closed captions string; otherwise it gets the locale's display language, and failing
        // that a numbered default such as 1 for position 0.
        if (TextUtils.isEmpty(name)) {
            if (track.b_3 == 2) {
                name = context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
            } else if (locale != null) {
                name = locale.getDisplayLanguage();
                if (TextUtils.isEmpty(name)) {
                    name = context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
                }
            } else {
                name = context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
            }
        }
        holder.a.setText(name);
        return view;
    }

    @Override
    public final void onClick(View view) {
        ud2 holder = (ud2) view.getTag();
        Objects.requireNonNull(holder);
        Object tag = ((ud2) holder).a_2.getTag();
        Objects.requireNonNull(tag);
        selectedPosition = (Integer) tag;
        notifyDataSetChanged();
    }
}
