/*
 * A RecyclerView adapter over an encrypted-database cursor of radio stations. Each row binds the
 * name, the segment and "CIDADE / UF" text, and loads the station image with Glide from a base URL
 * fixed at construction. Row taps go to an optional OnRadioClickListener with the adapter
 * position.
 */
package androidx;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.espanha.R;

import com.bumptech.glide.Glide;

import net.sqlcipher.Cursor;

public class RadioListAdapter extends CursorRecyclerAdapter {
    public final String baseUrl;
    public OnRadioClickListener listener;

    public RadioListAdapter() {
        // Starts with a null cursor.
        super(null);

        final ObfuscationDecoder properties = ObfuscationDecoder.getInstance();
        properties.load("SDRzSUFBQUFBQUFBQ3N2TVRVeFB6U3NHQU84MDVVa0hBQUFB");
        // The base URL comes from the decoder's loaded configuration with "radios/lg/" appended;
        // each row then adds its IMAGEM column value.
        baseUrl = properties.getBaseUrl() + "radios/lg/";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
        return new RadioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final Cursor cursor) {
        final RadioViewHolder holder = (RadioViewHolder) viewHolder;
        // Any exception while binding is swallowed, leaving that row partly bound.
        try {
            holder.title.setText(getColumnValue("NOME"));
            holder.category.setText(getColumnValue("SEGMENTO"));
            holder.subtitle.setText(getColumnValue("CIDADE") + " / " + getColumnValue("UF"));
            final String url = baseUrl + getColumnValue("IMAGEM");
            // The placeholder and the error drawable are both R.drawable.image, so a failed load
            // looks the same as one still in progress.
            Glide.with(holder.image.getContext()).load(url).placeholder(R.drawable.image).error(R.drawable.image).into(holder.image);
        } catch (final Exception ignored) {
        }
    }

    public final String getColumnValue(final String columnName) {
        // Reads the adapter's cursor field, not the onBindViewHolder argument. A missing column
        // gives "", so a row without UF shows "city / ".
        return (this.cursor.getColumnIndex(columnName) > -1) ? this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName)) : "";
    }

    public interface OnRadioClickListener {
        void onItemClick(final int adapterPosition);
    }

    public class RadioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public TextView subtitle;
        public TextView category;
        public ImageView image;

        public RadioViewHolder(final View view) {
            super(view);
            view.setOnClickListener(this);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            category = view.findViewById(R.id.category);
            image = view.findViewById(R.id.image);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can return NO_POSITION (-1) when the item is no longer laid
                // out, and that value is passed on unchanged.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }
}
