/*
 * Shows the quiz list for one topic. onCreate reads the position, file name, title and phrase id
 * from the launching intent. It parses the asset with that file name into three parallel arrays,
 * then starts AddTask. AddTask shows a blocking progress dialog, loads rows through
 * SqlLiteDbHelper.quizdata on a background thread, turns each row into a string map keyed by the
 * KEY_ constants, and binds the list to LazyAdapter2 on the UI thread. Item clicks only log the
 * chosen row's question, four options and answer, read back through the adapter.
 */
package indian.history.history;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
public class QuizDataListview extends AppCompatActivity {
    static final String KEY_FOUR = "four";
    static final String KEY_THREE = "three";
    static final String KEY_TWO = "two";
    static final String KEY_ONE = "one";
    static final String KEY_DESC = "answer";
    static final String KEY_TITLE = "title";
    static final String KEY_SUBTITLE = "subname";
    static final String KEY_BOOKMARK = "bookmark";
    static final String KEY_READ = "read";
    static final String KEY_THUMB_URL = "thumb_url";
    static final String KEY_ID = "id";
    public int pos;
    SqlLiteDbHelper dbHelper;
    String file_name;
    String phrase_id;
    String sub_title;
    private ListView list;
    private LazyAdapter2 adapter;
    private Context context;
    private String[] textFile;
    private String[] category = new String[1000];
    private String[] mTitle = new String[1000];
    private String[] story = new String[1000];
    /**
     * Index for the parse loop in setTextDisplay; as a field, the loop starts from whatever value
     * it already holds rather than from a local zero.
     */
    int k = 0;


    private void setTextDisplay() {
        try {

            InputStream is = getAssets().open(file_name);
            int size = is.available();
            Log.i("Size", size + "***");
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String text = new String(buffer);
            textFile = text.split("@xyz@");
            // Counts only full triples, so a trailing partial group is dropped. With 7 pieces, len
            // is 2, and k = 6 tries mTitle[2], which throws and ends the loop.
            int len = textFile.length / 3;
            mTitle = new String[len];
            category = new String[len];
            story = new String[len];

            // Runs until the index leaves the array; the exception ends the loop
            for (; ; k++) {
                if (k % 3 == 0) {
                    mTitle[k / 3] = textFile[k];

                } else if (k % 3 == 1) {
                    category[k / 3] = textFile[k];

                } else if (k % 3 == 2) {
                    story[k / 3] = textFile[k];
                }


            }
        } catch (Exception e) {
            // The catch handles both the loop's normal end and real failures such as a missing
            // asset, so onCreate carries on either way with whatever was filled in.
            System.out.println("excepton occur" + e);
        }
    }


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idemlayout);
        dbHelper = new SqlLiteDbHelper(this);
        Bundle extras = getIntent().getExtras();
        // Assumes the intent carries extras. file_name serves twice: as the asset parsed here and
        // as the table name passed to quizdata.
        pos = extras.getInt("position");
        file_name = extras.getString("file_name");
        sub_title = extras.getString("title");
        phrase_id = extras.getString("phrase_id");
        getSupportActionBar().setTitle(sub_title);
        // The parse runs on the UI thread before the list view is looked up.
        setTextDisplay();

        list = findViewById(R.id.msg_list);
        // Each onCreate starts a fresh task, so a recreated activity reloads from the database.
        new AddTask().execute();
        list.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // adapter is assigned only in onPostExecute. Until then the list has no
                        // adapter and no rows, so a click can only arrive after it exists.
                        Log.e("title", adapter.getTitle(position));
                        Log.e("option1", adapter.getOption1(position));
                        Log.e("option2", adapter.getOption2(position));
                        Log.e("option3", adapter.getOption3(position));
                        Log.e("option4", adapter.getOption4(position));
                        Log.e("answer", adapter.getAnswer(position));

                        }

                }
        );
    }
    public void onResume() {
        super.onResume();
    }

    class AddTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> astro = new ArrayList<HashMap<String, String>>();
        /**
         * Built with the activity as its context when the task object is created, before execute.
         */
        ProgressDialog dialog = new ProgressDialog(QuizDataListview.this);
        /**
         * Read in doInBackground, after the progress dialog shows.
         */
        ArrayList<LalRowsData> Messagedata;

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
            ArrayList<HashMap<String, String>> locations = new ArrayList<HashMap<String, String>>();
            Messagedata = dbHelper.quizdata(file_name, phrase_id);
            for (int i = 0; i < Messagedata.size(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                // KEY_ID holds the row's list index as text, not a database id: the first row gets
                // "0".
                map.put(KEY_ID, String.valueOf(i));
                map.put(KEY_TITLE, Messagedata.get(i).getTitle());
                map.put(KEY_ONE, Messagedata.get(i).getOne());
                map.put(KEY_TWO, Messagedata.get(i).getTwo());
                map.put(KEY_THREE, Messagedata.get(i).getThree());
                map.put(KEY_FOUR, Messagedata.get(i).getFour());
                // The description column is stored under KEY_DESC, whose key string is "answer".
                map.put(KEY_DESC, Messagedata.get(i).getDescription());

                locations.add(map);

            }
            return locations;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> locations) {
            // Runs on the UI thread after doInBackground returns; the dialog closes before the
            // adapter is attached.
            dialog.dismiss();
            adapter = new LazyAdapter2(QuizDataListview.this, locations);
            list.setAdapter(adapter);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground; because the dialog cannot be cancelled,
            // the screen is blocked until loading finishes.
            dialog.setMessage("LOADING...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }
    }


}
