/*
 * Turns a tap on a favourites row into a PlayActivity launch that carries the row's radio id.
 */
package androidx;

import android.content.Intent;

import appradio.pro.espanha.ui.player.PlayActivity;

/**
 * Opens the player for the tapped row of the favourites list fragment.
 */
public final class FavoriteItemListener implements RadioListAdapter.OnRadioClickListener {
    public final ReloadableFavoritesFragment fragment;

    public FavoriteItemListener(ReloadableFavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int item) {
        ReloadableFavoritesFragment fragment = this.fragment;
        // favoriteStore serves as the Intent's context; the adapter's id is narrowed to int and
        // put under the extra key "ID".
        fragment.startActivity(new Intent(fragment.favoriteStore, PlayActivity.class)
                .putExtra("ID", (int) fragment.favoriteAdapter.getRadioId(item)));
    }
}
