/*
 * Shows one entry of the Important_questionaet string array. The title and position come from the
 * launching intent's extras.
 */
package indian.history.history;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class TopicDescription extends AppCompatActivity {
    String[] Question_title;
    TextView desc;
    public int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_description);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        Bundle extras = getIntent().getExtras();
        pos = extras.getInt("position");
        String[] questions = getResources().getStringArray(R.array.Important_questionaet);
        desc = findViewById(R.id.textView);
        // pos must fall within the array's bounds; any other value throws when the array is
        // indexed.
        desc.setText(questions[pos]);


    }


}
