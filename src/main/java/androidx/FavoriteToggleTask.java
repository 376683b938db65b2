/*
 * Flips the current station's favourite state in the password-protected SQLCipher user database
 * and updates the play screen to match. run looks the station up through the activity's
 * favoriteQuery. If a row comes back it deletes it; otherwise it inserts the station's fields with
 * a timestamp. Either branch then swaps the favourite menu icon and refreshes the favourites list.
 */
package androidx;

import android.content.ContentValues;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.player.PlayActivity;
import appradio.pro.espanha.utils.objects.Radios;

import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

public final class FavoriteToggleTask implements Runnable {
    public final PlayActivity activity;

    public FavoriteToggleTask(PlayActivity activity) {
        this.activity = activity;
    }
    
    public final void run() {
        PlayActivity activity = this.activity;
        activity.favoriteQuery.select(AppGlobals.TableName.favoritos, activity.radioId);
        // The lookup uses activity.radioId while the delete uses radio.id, so both must name the
        // same station for the toggle to flip.
        if (activity.favoriteQuery.getCursor().getCount() > 0) {
            String id = activity.radio.id;
            // Each branch opens its own connection with the stored password and closes it before
            // touching the menu and list.
            SQLiteDatabase db = new UserDatabaseHelper(activity, "database_users.db").getWritableDatabase(UserDatabaseHelper.getPassword(activity));
            db.execSQL(String.format(Locale.US, "DELETE FROM %s WHERE _id = ?", "favoritos"), new String[]{id});
            db.close();
            activity.favoriteMenuItem.setIcon(R.drawable.ic_action_no_favorite);
            activity.favoritesHolder.favoritesList.refresh();
        } else {
            Radios radio = activity.radio;
            SQLiteDatabase db = new UserDatabaseHelper(activity, "database_users.db").getWritableDatabase(UserDatabaseHelper.getPassword(activity));
            ContentValues values = new ContentValues();
            values.put("DATE", Long.valueOf(System.currentTimeMillis()));
            values.put("_id", radio.id);
            values.put("NOME", radio.name);
            values.put("IMAGEM", radio.image);
            values.put("CIDADE", radio.city);
            values.put("UF", radio.uf);
            values.put("SEGMENTO", radio.seg);
            values.put("keywords_app", radio.keywords);
            // CONFLICT_REPLACE replaces a row that clashes on a unique constraint instead of
            // aborting the insert.
            db.insertWithOnConflict("favoritos", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
            activity.favoriteMenuItem.setIcon(R.drawable.ic_action_favorite2);
            activity.favoritesHolder.favoritesList.refresh();
        }
    }
}
