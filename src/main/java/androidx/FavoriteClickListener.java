/*
 * Looks up the tapped row in the fragment's adapter and passes that item's link, together with the
 * fragment's context, to m50.B.
 */
package androidx;

/** Opens the tapped news item's link. */
public final class FavoriteClickListener implements RadioListAdapter.OnRadioClickListener {
    public final FavoriteFragment fragment;

    public FavoriteClickListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int adapterPosition) {
        m50.B(fragment.getContext(), fragment.adapter.items.get(adapterPosition).link);
    }
}
