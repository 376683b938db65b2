/*
 * Turns position-based RecyclerView binding into cursor-based binding for subclasses, and reads
 * row ids from the same cursor.
 */
package androidx;

import androidx.recyclerview.widget.RecyclerView;

import net.sqlcipher.Cursor;

/**
 * A RecyclerView adapter over the rows of a cursor; the cursor is moved to the row being bound.
 */
public abstract class CursorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Cursor cursor;

    public CursorRecyclerAdapter(Cursor cursor) {
        this.cursor = cursor;
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        cursor.moveToPosition(position);
        onBindViewHolder(holder, cursor);
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor shows as an empty list rather than failing.
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    /**
     * Swapping the cursor redraws the whole list.
     */
    public void changeCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    /**
     * Moves the shared cursor as a side effect; a cursor without an _id column makes
     * getColumnIndexOrThrow throw IllegalArgumentException.
     */
    public long getRadioId(int position) {
        cursor.moveToPosition(position);
        return cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
    }
}
