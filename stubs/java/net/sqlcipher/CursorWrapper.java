// Stands in for SQLCipher's net.sqlcipher.CursorWrapper: wraps an android.database.Cursor.
package net.sqlcipher;

public class CursorWrapper extends android.database.CursorWrapper implements Cursor {
    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
