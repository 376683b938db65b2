package androidx;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * The user database: favourite and recently played stations, one table each with the columns
 * FavoriteToggleTask writes.
 */
public class UserDatabaseHelper extends SQLiteOpenHelper {

    public UserDatabaseHelper(Context context, String name) {
        // Version 1 with an empty onUpgrade, so raising the version will not change existing
        // tables.
        super(context, name, null, 1);
    }

    public static String getPassword(Context context) {
        // Existing databases open only with this same value. Changing it makes them unreadable.
        return context.getPackageName();
    }

    /**
     * Opens the shared handle that LoadTracker reads, once per process.
     */
    public static void open(Context context) {
        if (AppGlobals.database == null) {
            // The application context keeps the shared handle from holding on to an activity.
            AppGlobals.database = new UserDatabaseHelper(context.getApplicationContext(), "database_users.db").getWritableDatabase(getPassword(context));
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (AppGlobals.TableName table : new AppGlobals.TableName[]{AppGlobals.TableName.favoritos, AppGlobals.TableName.recentes}) {
            // Table names come from the enum constants, so renaming a constant renames its table.
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, DATE INTEGER, NOME TEXT, IMAGEM TEXT, CIDADE TEXT, UF TEXT, SEGMENTO TEXT, keywords_app TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
