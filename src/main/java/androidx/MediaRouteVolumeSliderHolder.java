/*
 * Row holder for a volume slider with a mute button, coloured for light or dark according to ww.j
 * on the adapter's context. w binds a volume item. x toggles mute and records or forgets the
 * item's pre-mute progress in the adapter's b_7 map, keyed by the item's b_4.
 */
package androidx;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.mediarouter.app.MediaRouteVolumeSlider;
import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.espanha.R;

public abstract class MediaRouteVolumeSliderHolder extends RecyclerView.ViewHolder {
  public final uw a_10;
  
  public final ImageButton a_11;
  
  public final MediaRouteVolumeSlider a_12;
  
  public uy a;
  
  public MediaRouteVolumeSliderHolder(uw adapter, View itemView, ImageButton muteButton, MediaRouteVolumeSlider volumeSlider) {
    super(itemView);
    this.a_10 = adapter;
    this.a_11 = muteButton;
    this.a_12 = volumeSlider;
    muteButton.setImageDrawable(ww.f(adapter.a_23, R.drawable.mr_cast_mute_button));
    Context context = adapter.a_23;
    int progressColor;
    int background;
    if (ww.j(context)) {
      progressColor = ContextCompat.getColor(context, R.color.mr_cast_progressbar_progress_and_thumb_light);
      background = ContextCompat.getColor(context, R.color.mr_cast_progressbar_background_light);
    } else {
      progressColor = ContextCompat.getColor(context, R.color.mr_cast_progressbar_progress_and_thumb_dark);
      background = ContextCompat.getColor(context, R.color.mr_cast_progressbar_background_dark);
    }
    volumeSlider.a(progressColor, background);
  }

  public void w(uy volumeItem) {
    this.a = volumeItem;
    int progress = volumeItem.f;
    // A volume of 0 shows the mute button as activated.
    boolean muted = progress == 0;
    a_11.setActivated(muted);
    a_11.setOnClickListener(new kw(this));
    a_12.setTag(this.a);
    a_12.setMax(volumeItem.g);
    a_12.setProgress(progress);
    a_12.setOnSeekBarChangeListener(a_10.a_17);
  }
  
  public void x(boolean isMute) {
    // Returns early when the state already matches, so repeated calls do not overwrite the saved
    // progress.
    if (a_11.isActivated() == isMute) {
      return;
    }

    a_11.setActivated(isMute);
    if (isMute){
    // Remembers the slider progress at the moment of muting.
    a_10.b_7.put(a.b_4, a_12.getProgress());
    }
    else {
      a_10.b_7.remove(a.b_4);
    }

  }
}
