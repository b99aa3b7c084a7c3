// Stand-in for the device's MediaStore audio provider (authority "media"), for the start and the
// tests: an in-memory SQLite table with the columns the app reads, filled through insert.
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "audio";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                database.execSQL("CREATE TABLE " + TABLE + " (" + MediaStore.Audio.Media._ID
                        + " INTEGER PRIMARY KEY, " + MediaStore.Audio.Media.DATA + " TEXT, "
                        + MediaStore.Audio.Media.TITLE + " TEXT, " + MediaStore.Audio.Media.ARTIST
                        + " TEXT, " + MediaStore.Audio.Media.IS_MUSIC + " INTEGER DEFAULT 1)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // Every URI reads the same single table in this stub and the sort order is passed through,
        // unlike the device's MediaStore, which picks the table by URI.
        return db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(TABLE, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(TABLE, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
