/*
 * Opens the player screen for a tapped favorite. The activity's adapter turns the clicked position
 * into a radio id, which is narrowed to int and passed to PlayActivity as the "ID" extra.
 */
package androidx;

import android.content.Intent;

import appradio.pro.espanha.ui.favorite.FavoriteActivity;
import appradio.pro.espanha.ui.player.PlayActivity;

public final class FavoriteItemClickListener implements RadioListAdapter.OnRadioClickListener {
    public final FavoriteActivity activity;

    public FavoriteItemClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int item) {
        FavoriteActivity activity = this.activity;
        activity.startActivity(new Intent(activity, PlayActivity.class)
                .putExtra("ID", (int) activity.adapter.getRadioId(item)));
    }
}
