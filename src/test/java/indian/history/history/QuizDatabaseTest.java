/*
 * Checks the database helper and the quiz list screen under Robolectric against the fixed rows of
 * the bundled database named histfont. That database is copied into the app's database path on
 * first use and holds tables picked by index, a Messages table with read and like flags, and a
 * quiz table grouped by set ID. The screen test pauses background work so that it can write to the
 * database while the loading dialog shows and before the rows are read.
 */
package indian.history.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class QuizDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void quizListShowsTableRowsAndLogsTappedRow() {
        // Sending AsyncTask work to a paused executor holds the background load until runAll, so
        // the dialog can be seen still showing.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Intent intent = new Intent(app, QuizDataListview.class).putExtra("position", 0)
                .putExtra("file_name", "quiz").putExtra("title", "प्रश्नोत्तरी").putExtra("phrase_id", "1");
        QuizDataListview activity = Robolectric.buildActivity(QuizDataListview.class, intent).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Opening the screen must have created the helper with the application context, which the
        // helper keeps in a static field.
        assertEquals(app, SqlLiteDbHelper.ctx);
        // The rows are read in the background, after the dialog shows.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("histfont").getPath(), null, 0);
        // This row is written after the dialog appears but before the load runs, so it lands in
        // the table the background read then sees.
        db.execSQL("INSERT INTO quiz(mID, question) VALUES(3, 'नया प्रश्न')");
        db.close();
        // runAll performs the read, and idling the main looper delivers its result to the UI
        // thread, where the dialog is dismissed.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        assertEquals("प्रश्नोत्तरी", activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.msg_list);
        assertEquals(4, list.getAdapter().getCount());
        // A null convertView forces a fresh inflate, and position 1 is the second quiz row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("मौर्य वंश की स्थापना किसने की?", text(row, R.id.question));
        assertEquals("बिंदुसार", text(row, R.id.op1));
        assertEquals("बिम्बिसार", text(row, R.id.op4));

        // Tapping position 1 must log that row's fields under the tags title, option2 and answer,
        // and get(0) takes the first log of each tag.
        list.performItemClick(row, 1, 1);
        assertEquals("मौर्य वंश की स्थापना किसने की?", ShadowLog.getLogsForTag("title").get(0).msg);
        assertEquals("अशोक", ShadowLog.getLogsForTag("option2").get(0).msg);
        assertEquals("चंद्रगुप्त मौर्य", ShadowLog.getLogsForTag("answer").get(0).msg);
    }

    @Test
    public void bundledDatabaseIsCopiedOnFirstUse() {
        File file = app.getDatabasePath("histfont");
        // The file is absent before the helper exists, so creating the helper is what copies it.
        assertFalse(file.exists());
        SqlLiteDbHelper helper = new SqlLiteDbHelper(app);
        assertTrue(file.exists());
        assertEquals("सिंधु घाटी सभ्यता", helper.getAllRows(0).get(0).getTitle());
    }

    @Test
    public void existingDatabaseIsLeftAlone() {
        File file = app.getDatabasePath("histfont");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE one(title TEXT, description TEXT)");
        db.execSQL("INSERT INTO one VALUES('own', 'row')");
        db.close();
        // A database already at the path is kept, so the helper reads the row 'own' from it
        // instead of overwriting it with the bundled copy.
        assertEquals("own", new SqlLiteDbHelper(app).getAllRows(0).get(0).getTitle());
    }

    @Test
    public void topicTablesAreReadByIndex() {
        SqlLiteDbHelper helper = new SqlLiteDbHelper(app);
        // Each index from 0 to 16 maps to its own table holding exactly one row.
        for (int i = 0; i < 17; i++) {
            assertEquals(1, helper.getAllRows(i).size());
        }
        LalRowsData row = helper.getAllRows(10).get(0);
        assertEquals("प्लासी का युद्ध", row.getTitle());
        assertEquals("1757 में रॉबर्ट क्लाइव ने सिराजुद्दौला को हराया।", row.getDescription());
    }

    @Test
    public void namedTableRowsSkipFirstColumn() {
        // get(1) is the second Messages row, and its title and description come from the columns
        // after the first.
        LalRowsData row = new SqlLiteDbHelper(app).getAllRowstable("Messages").get(1);
        assertEquals("बक्सर का युद्ध", row.getTitle());
        assertEquals("22 अक्टूबर 1764 को हुआ।", row.getDescription());
    }

    @Test
    public void questionsAreOnlyThoseOfTheSet() {
        SqlLiteDbHelper helper = new SqlLiteDbHelper(app);
        // Set 1 holds two questions and set 2 holds one, so a read that ignored the set ID would
        // return more.
        assertEquals(2, helper.getAllPhrasetable("quiz", "1").size());
        assertEquals(1, helper.getAllPhrasetable("quiz", "2").size());
    }

    @Test
    public void readAndLikeMarkOnlyTheirMessage() {
        SqlLiteDbHelper helper = new SqlLiteDbHelper(app);
        helper.setRead(1);
        helper.setLike(2);
        // In Messages, column 3 holds the read flag and column 4 holds the like flag, both read
        // back as the strings "1" or "0".
        Cursor c = helper.getReadableDatabase().rawQuery("select * from Messages order by _id", null);
        c.moveToFirst();
        // setRead(1) raised only the read flag of _id 1, and setLike(2) raised only the like flag
        // of _id 2, leaving each other flag at 0.
        assertEquals("1", c.getString(3));
        assertEquals("0", c.getString(4));
        c.moveToNext();
        assertEquals("0", c.getString(3));
        assertEquals("1", c.getString(4));
        c.close();
    }
}
