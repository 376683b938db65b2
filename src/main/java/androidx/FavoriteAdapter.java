/*
 * Binds each News.Result in items to an inflated item_list row. Each row shows the title, author,
 * published date and a Glide-loaded picture, and passes its adapter position to clickListener when
 * tapped. The feed fills items and then calls a.b() to redraw.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.espanha.R;
import appradio.pro.espanha.utils.objects.News;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The news feed rows: title, source, date and picture of each item.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.NewsViewHolder> {
    /**
     * The adapter's only data source. Positions index straight into this list, so any change must
     * be followed by b() before the next bind.
     */
    public final List<News.Result> items = new ArrayList<>();
    /**
     * Optional, and shared by every holder because NewsViewHolder is an inner class; while it is
     * null, taps do nothing.
     */
    public RadioListAdapter.OnRadioClickListener clickListener;
    /** The adapter as the feed reaches it for change notices: a.b() notifies, a() counts. */
    public final FavoriteAdapter a = this;

    public int a() {
        return getItemCount();
    }

    /**
     * A full refresh through notifyDataSetChanged, so every visible row rebinds and no item
     * animations run.
     */
    public void b() {
        notifyDataSetChanged();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        News.Result item = items.get(position);
        holder.title.setText(item.title);
        holder.subtitle.setText(item.author_name);
        // The published date goes into the view held as category.
        holder.category.setText(item.published_date);
        // The same drawable shows while the image loads and when it fails, so a missing or broken
        // image_url still fills the slot.
        Glide.with(holder.image.getContext()).load(item.image_url).placeholder(R.drawable.image).error(R.drawable.image).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;
        public final TextView subtitle;
        public final TextView category;
        public final ImageView image;

        public NewsViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            category = view.findViewById(R.id.category);
            image = view.findViewById(R.id.image);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The current adapter position is what the listener uses to index items.
                clickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
