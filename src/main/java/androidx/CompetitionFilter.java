/*
 * Filters the adapter's allResults by a query, keeping items whose title, detail or extra contains
 * it. Matching ignores case and accents. performFiltering builds the list on Filter's worker
 * thread. publishResults runs on the UI thread, stores the list in filteredResults, posts a
 * visibility update to the host activity and refreshes the list.
 */
package androidx;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.espanha.ui.statistics.RadiosActivity;
import appradio.pro.espanha.utils.objects.Competition;

import java.util.ArrayList;
import java.util.List;

public class CompetitionFilter extends Filter {
    public final ResultsAdapter adapter;

    public CompetitionFilter(ResultsAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // The query is normalized the same way as the items. Example: "Música" becomes "musica",
        // which matches an item title "MUSICA".
        String filterString = ResultsAdapter.normalize(adapter, constraint.toString());

        // An empty query shows the full list again, and filteredResults then refers to the same
        // list object as allResults.
        // The list on screen changes only in publishResults.
        List<Competition.Result> results;
        // The emptiness test uses the raw constraint, so a query of only spaces still goes through
        // the matching loop.
        if (constraint.toString().isEmpty()) {
            results = adapter.allResults;
        } else {
            List<Competition.Result> filteredList = new ArrayList<>();
            for (Competition.Result item : adapter.allResults) {
                if (ResultsAdapter.normalize(adapter, item.title).contains(filterString) ||
                    ResultsAdapter.normalize(adapter, item.detail).contains(filterString) ||
                    ResultsAdapter.normalize(adapter, item.extra).contains(filterString)) {
                    filteredList.add(item);
                }
            }
            results = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The cast relies on the values being an ArrayList.
        adapter.filteredResults = (ArrayList<Competition.Result>) filterResults.values;
        RadiosActivity activity = adapter.host.a;
        // Tells the activity whether any result remains. The update is posted to its content view.
        activity.contentView.post(new VisibilityUpdateTask(activity, adapter.filteredResults.size() > 0));
        adapter.notifyDataSetChanged();
    }
}
