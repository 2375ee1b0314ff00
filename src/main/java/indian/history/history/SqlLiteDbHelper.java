/*
 * Serves a prebuilt SQLite database shipped in the app's assets. The constructor stores the
 * application context in the static ctx, then opens and closes the database once. The first time,
 * that copies the asset into the app's databases folder. Later queries open through
 * SQLiteOpenHelper, put table names and ids straight into the SQL text, and map cursor columns by
 * position into LalRowsData or QuestionData. Each query closes the connection before returning.
 * The two update methods set a flag column on one Messages row.
 */
package indian.history.history;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SqlLiteDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "histfont";
    private static final String DB_PATH_SUFFIX = "/databases/";
    /**
     * Static field: each new helper replaces it with its application context, which every method
     * here uses.
     */
    static Context ctx;
    /**
     * Maps getAllRows ids to table names. There are 17 entries, so ids 0 to 16 are valid; id 2
     * selects table "three".
     */
    private static String[] table_name = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten","evelen","twelve","thirteen","fourteen","fifteen","sixteen","seventeen"};
    private static final int DATABASE_VERSION = 1;

    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        SqlLiteDbHelper.ctx = context.getApplicationContext();
        // Installs the bundled database before the first query.
        openDataBase().close();
    }

    /**
     * Left empty because the tables come from the copied asset. If that file's user_version is 0,
     * SQLiteOpenHelper calls this on first open and then stamps version 1, leaving the bundled
     * tables as they are.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    /**
     * Copies only when no database file exists yet. It streams the asset in 1024-byte chunks until
     * read returns -1 at end of input.
     */
    public void CopyDataBaseFromAsset() throws IOException {
        if (ctx.getDatabasePath(DATABASE_NAME).exists())
        {
            Log.e("Database", "db already exist");
        }
        else
        {
            Log.e("Database", "New database has been copied to device!");
            InputStream databaseInputStream = ctx.getAssets().open(DATABASE_NAME);
            String outputFileName = getDatabasePath();
            File databaseFolder = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
            // mkdir creates only the last folder, which is enough because the app's data directory
            // already exists.
            if (!databaseFolder.exists()) {
                databaseFolder.mkdir();
            }
            OutputStream databaseOutputStream = new FileOutputStream(outputFileName);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = databaseInputStream.read(buffer)) > 0) {
                databaseOutputStream.write(buffer, 0, length);
            }
            databaseOutputStream.flush();
            databaseOutputStream.close();
            databaseInputStream.close();
            Log.e("Database", "New database has been copied to device! success");
        }
    }

    /**
     * Builds the target path by hand as dataDir + "/databases/" + "histfont".
     */
    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX + DATABASE_NAME;
    }

    /**
     * Ensures the file is present, copying it from assets if needed, then opens it directly rather
     * than through SQLiteOpenHelper. Callers own the returned handle and must close it.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        File databaseFile = ctx.getDatabasePath(DATABASE_NAME);
        if (!databaseFile.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
                Log.e("copy database", "sucess");
            } catch (IOException e) {
                Log.e("copy database", "Error creating source database");
                // Wraps the IOException as unchecked, so a failed copy makes the constructor, and
                // the activity creating the helper, fail.
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // NO_LOCALIZED_COLLATORS means the bundled file needs no android_metadata locale table to
        // open.
        return SQLiteDatabase.openDatabase(databaseFile.getPath(), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS| SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    /**
     * to get all the text from the table
     */
    public ArrayList<LalRowsData> getAllRows(int id) {
        ArrayList<LalRowsData> rows = new ArrayList<LalRowsData>();
     Log.e("id value",String.valueOf(id));
        // Opens through SQLiteOpenHelper, over the database that the constructor installed.
        SQLiteDatabase db = this.getReadableDatabase();
        // id indexes table_name, so id 0 reads table "one"; an id outside 0 to 16 throws before
        // any query runs.
        String selectQuery = "select * from " + table_name[id];
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                LalRowsData astroCol = new LalRowsData();
                // Every row gets ID 1. The title comes from column 0 and the description from
                // column 1; an empty table yields an empty list.
                astroCol.setID(1);
                astroCol.setTitle(c.getString(0));
                astroCol.setDescription(c.getString(1));
                rows.add(astroCol);
            } while (c.moveToNext());
        }
        c.close();
        db.close(); // Closing database connection
        return rows;
    }
    public ArrayList<LalRowsData> getAllRowstable(String id){
        ArrayList<LalRowsData> rows=new ArrayList<LalRowsData>();
        SQLiteDatabase db=this.getReadableDatabase();
        // The name is wrapped in single quotes; SQLite accepts a quoted string in FROM as a table
        // name.
        String selectQuery="select * from '"+id+"'";
        Cursor c= db.rawQuery(selectQuery,null);
        if (c.moveToFirst()) {
            do {
                LalRowsData astroCol = new LalRowsData();
                astroCol.setID(1);
                // Skips column 0: the title is column 1 and the description is column 2.
                astroCol.setTitle(c.getString(1));
                astroCol.setDescription(c.getString(2));
                rows.add(astroCol);
            } while (c.moveToNext());
        }
        c.close();
        db.close(); // Closing database connection
        return rows;
    }

    /**
     * to get all the questions with their options and answer from the table
     */
    public ArrayList<QuestionData> getAllPhrasetable(String id,String m_id){
        ArrayList<QuestionData> rows=new ArrayList<QuestionData>();
        SQLiteDatabase db=this.getReadableDatabase();
        // m_id is inserted without quotes, so it is read as an SQL literal; m_id "3" selects rows
        // whose mID is 3.
        String selectQuery="select question,op1,op2,op3,op4,answer from '"+id+"' where mID="+m_id;
        Cursor c= db.rawQuery(selectQuery,null);
        if (c.moveToFirst()) {
            do {
                QuestionData astroCol = new QuestionData();
                // The question is found by column name; the options and answer use positions 1 to
                // 5, which follow the order of the SELECT list.
                astroCol.setTitle(c.getString(c.getColumnIndex("question")));
                astroCol.setOption1(c.getString(1));
                astroCol.setOption2(c.getString(2));
                astroCol.setOption3(c.getString(3));
                astroCol.setOption4(c.getString(4));
                astroCol.setAnswer(c.getString(5));

                rows.add(astroCol);
            } while (c.moveToNext());
        }
        c.close();
        db.close(); // Closing database connection
        return rows;
    }
    public void setRead(int msgID) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Stores '1' in the Read column of the Messages row whose _id is msgID.
        String selectQuery = "UPDATE Messages SET Read='1'" +
                " WHERE _id=" + msgID;
        db.execSQL(selectQuery);
        db.close();
    }
    public void setLike(int msgID){
        SQLiteDatabase db=this.getWritableDatabase();
        String selectQuery="UPDATE Messages SET Like='1'"+
                " WHERE _id="+msgID;
        db.execSQL(selectQuery);
        db.close();
    }
    private static boolean doesDatabaseExist(ContextWrapper context,String dbName) {
        return context.getDatabasePath(dbName).exists();
    }

    /**
     * Reads every row of tablename and skips column 0. Column 1 is the title, columns 2 to 5 are
     * the four options, and column 6 is the description, which QuizDataListview shows as the
     * answer.
     */
    public ArrayList<LalRowsData> quizdata(String tablename,String m_id) {
        ArrayList<LalRowsData> rows = new ArrayList<LalRowsData>();
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "select * from " + tablename;
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                LalRowsData astroCol = new LalRowsData();
                // Every row gets ID 0; QuizDataListview uses the list index as its id instead.
                astroCol.setID(0);

                astroCol.setTitle(c.getString(1));
                astroCol.setOne(c.getString(2));
                astroCol.setTwo(c.getString(3));
                astroCol.setThree(c.getString(4));

                astroCol.setFour(c.getString(5));
                astroCol.setDescription(c.getString(6));
                rows.add(astroCol);
            } while (c.moveToNext());
        }
        c.close();
        db.close(); // Closing database connection
        return rows;
    }
}
