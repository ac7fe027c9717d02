package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Daily step rows: each day's row holds minus the counter reading at the day's first event, until
 * the next day's first event adds that reading, which leaves the day's total. The row with date -1
 * keeps the last raw counter reading.
 */
public class StepsDatabase extends SQLiteOpenHelper {
    private static final String CURRENT = "-1";

    private StepsDatabase(Context context) {
        super(context, "steps.db", null, 1);
    }

    public static StepsDatabase getInstance(Context context) {
        return new StepsDatabase(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE steps (date INTEGER, steps INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The day's value, or Integer.MIN_VALUE when the day has no row. */
    public int getSteps(long date) {
        return read(String.valueOf(date), Integer.MIN_VALUE);
    }

    public int getCurrentSteps() {
        return read(CURRENT, 0);
    }

    public void saveCurrentSteps(int steps) {
        ContentValues values = new ContentValues();
        values.put("steps", steps);
        SQLiteDatabase db = getWritableDatabase();
        if (db.update("steps", values, "date = ?", new String[]{CURRENT}) == 0) {
            values.put("date", -1);
            db.insert("steps", null, values);
        }
    }

    /**
     * Opens the day with the reading as its offset, and closes the newest earlier day by adding the
     * same reading to it. Does nothing when the day has a row already.
     */
    public void insertDay(int steps, long date) {
        if (getSteps(date) != Integer.MIN_VALUE) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.execSQL("UPDATE steps SET steps = steps + ? WHERE date = "
                            + "(SELECT MAX(date) FROM steps WHERE date > 0 AND date < ?)",
                    new Object[]{steps, date});
            ContentValues values = new ContentValues();
            values.put("date", date);
            values.put("steps", -steps);
            db.insert("steps", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private int read(String date, int missing) {
        try (Cursor cursor = getReadableDatabase().query("steps", new String[]{"steps"},
                "date = ?", new String[]{date}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : missing;
        }
    }
}
