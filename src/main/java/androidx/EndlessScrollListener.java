package androidx;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the last visible row comes within visibleThreshold rows of the end.
 * The first call gives page 1; the caller loads page 0 itself. A page that adds no rows ends the
 * paging.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView.LayoutManager layoutManager;
    public int visibleThreshold = 5;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = true;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // The cast fails unless the layout manager is a LinearLayoutManager or a subclass of it.
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int total = layoutManager.getItemCount();
        // A shrunk list means a reset. Paging restarts, and an empty list waits for its first
        // load.
        if (total < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = total;
            loading = total == 0;
        }
        // A load counts as finished only once the count grows. A load that adds nothing leaves
        // loading true, so no further page is asked for.
        if (loading && total > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = total;
        }
        // With threshold 5 and 20 rows, the next page is asked for when the last visible index
        // reaches 16.
        if (!loading && lastVisible + visibleThreshold > total) {
            currentPage++;
            onLoadMore(currentPage, total, view);
            loading = true;
        }
    }
}
