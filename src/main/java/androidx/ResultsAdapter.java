/*
 * RecyclerView adapter showing a filtered view of allResults. The CompetitionFilter from getFilter
 * writes filteredResults, which count, type, bind and click all read. getItemViewType sorts items
 * into a header, radio rows and hidden rows, and onCreateViewHolder picks a layout for each.
 * Binding fills the texts and loads a logo with Glide from baseUrl plus url_logo. When a click
 * handler is set, a click opens PlayActivity with the item id.
 */
package androidx;

import com.bumptech.glide.Glide;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.player.PlayActivity;
import appradio.pro.espanha.utils.objects.Competition;

import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final int TYPE_SECTION_HEADER = 1;
    private static final int TYPE_SPORT_ITEM     = 0;
    private static final int TYPE_UNKNOWN        = -1;

    /**
     * The source list. filteredResults starts as a separate empty list and is replaced by the
     * filter.
     */
    public List<Competition.Result> allResults = new ArrayList<>();
    public ResultClickHandler clickHandler;
    public List<Competition.Result> filteredResults = new ArrayList<>();
    public final mh0 host;
    public final String baseUrl;

    public interface ResultClickHandler { }

    /**
     * A single holder class serves every layout. Views a layout lacks come back null from
     * findViewById.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView categoryView;
        public final ImageView imageView;
        public final TextView subtitleView;
        public final TextView titleView;

        public final View a_9 = itemView;

        /**
         * The position is read at click time, not bind time, so a click follows the item's current
         * place in filteredResults.
         */
        public int e() {
            return getAdapterPosition();
        }

        public ResultViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            titleView = view.findViewById(R.id.title);
            imageView = view.findViewById(R.id.image);
            subtitleView = view.findViewById(R.id.subtitle);
            categoryView = view.findViewById(R.id.category);
        }

        @Override
        public void onClick(View view) {
            if (clickHandler != null) {
                int id = filteredResults.get(e()).id;
                // clickHandler must be a ResultClickActivityProvider for this cast to succeed.
                Activity activity = ((ResultClickActivityProvider) clickHandler).activity;
                activity.startActivity(new Intent(activity, PlayActivity.class).putExtra("ID", id));
            }
        }
    }

    public ResultsAdapter(mh0 host) {
        // Built once per adapter from the decoder's base URL and a fixed logo folder path.
        ObfuscationDecoder decoder = ObfuscationDecoder.getInstance();
        decoder.setSource("SDRzSUFBQUFBQUFBQ3N2TVRVeFB6U3NHQU84MDVVa0hBQUFB");
        baseUrl = decoder.getBaseUrl() + "radios/lg/";

        this.host = host;
    }

    /**
     * NFD splits accented letters into a base letter plus a mark, the non-ASCII marks are removed
     * and the text is lowercased. Null becomes "". Example: "Canción" becomes "cancion".
     */
    public static String normalize(ResultsAdapter adapter, String str) {
        if (str != null) {
            return Normalizer
                    .normalize(str, Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]", "")
                    .toLowerCase();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return filteredResults == null ? 0 : filteredResults.size();
    }

    @Override
    public int getItemViewType(int i) {
        Competition.Result item = filteredResults.get(i);
        // Id -100 is a header. Ids below -100, or a detail without the fixed substring, are
        // hidden. Everything else is a radio row. Example: id 5 with a detail containing the
        // substring gives 0.
        return item.id == -100
                ? TYPE_SECTION_HEADER
                : item.id < -100 || !item.detail.contains("/ espanha") ? TYPE_UNKNOWN : TYPE_SPORT_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder z, int i) {
        ResultViewHolder result_viewholder = (ResultViewHolder) z;

        // c returns the same value as getItemViewType.
        switch (c(i)) {
            case TYPE_UNKNOWN:
                result_viewholder.a_9.setVisibility(View.GONE);
                return;
            case TYPE_SECTION_HEADER:
                result_viewholder.titleView.setText(result_viewholder.titleView.getContext().getString(R.string.radios));
                return;
            case TYPE_SPORT_ITEM:
                try {
                    Competition.Result item = filteredResults.get(i);

                    result_viewholder.titleView.setText(item.title);
                    result_viewholder.subtitleView.setText(item.detail);
                    // When both ranking and visitas are positive, shows them through an
                    // HTML-formatted string with the visit count grouped by locale (12000 becomes
                    // "12,000" in US English). Otherwise shows extra.
                    result_viewholder.categoryView.setText(item.ranking > 0 && item.visitas > 0 ?
                      Html.fromHtml(result_viewholder.categoryView.getContext().getString(R.string.string_access, item.ranking, NumberFormat.getInstance().format(item.visitas))) : item.extra);

                    // The same drawable is used while loading and on failure.
                    Glide.with(result_viewholder.imageView.getContext())
                        .load(this.baseUrl + item.url_logo)
                        .placeholder(R.drawable.image)
                        .error(R.drawable.image)
                        .into(result_viewholder.imageView);
                } catch (Exception e) { }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 uses item_list. Headers and hidden rows use item_sport_text.
        if (i == 0)
            return new ResultViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_list, viewGroup, false));

        return new ResultViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_sport_text, viewGroup, false));
    }

    public int c(int i) {
        return getItemViewType(i);
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call, and every filter works on this adapter.
        return new CompetitionFilter(this);
    }
}
