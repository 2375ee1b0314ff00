/*
 * Binds a list of string maps to quiz row views, where each map is one row and every getter looks
 * up one field of it by a key constant of QuizDataListview. getView reuses the recycled row the
 * list passes in, or inflates quiz_row when there is none, then fills the question and the four
 * option TextViews through those getters. The adapter reads the caller's list directly rather than
 * a copy, so getCount always follows that list's current size.
 */
package indian.history.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows each quiz row built by QuizDataListview: the question and its four options.
 */
public class LazyAdapter2 extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<HashMap<String, String>> data;

    public LazyAdapter2(Activity activity, ArrayList<HashMap<String, String>> data) {
        this.activity = activity;
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * The position doubles as the row ID, so an ID names the same row only while the list is not
     * reordered or changed.
     */
    public long getItemId(int position) {
        return position;
    }

    public String getTitle(int position) {
        return data.get(position).get(QuizDataListview.KEY_TITLE);
    }

    public String getOption1(int position) {
        return data.get(position).get(QuizDataListview.KEY_ONE);
    }

    public String getOption2(int position) {
        return data.get(position).get(QuizDataListview.KEY_TWO);
    }

    public String getOption3(int position) {
        return data.get(position).get(QuizDataListview.KEY_THREE);
    }

    public String getOption4(int position) {
        return data.get(position).get(QuizDataListview.KEY_FOUR);
    }

    /**
     * The answer is kept under the description key rather than an option key, so the options shown
     * come from KEY_ONE to KEY_FOUR while the correct answer stays hidden in KEY_DESC.
     */
    public String getAnswer(int position) {
        return data.get(position).get(QuizDataListview.KEY_DESC);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (vi == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // Passing the parent with attachToRoot false applies the row layout's parameters but
            // leaves adding the row to the ListView itself.
            vi = inflater.inflate(R.layout.quiz_row, parent, false);
        }
        ((TextView) vi.findViewById(R.id.question)).setText(getTitle(position));
        ((TextView) vi.findViewById(R.id.op1)).setText(getOption1(position));
        ((TextView) vi.findViewById(R.id.op2)).setText(getOption2(position));
        ((TextView) vi.findViewById(R.id.op3)).setText(getOption3(position));
        ((TextView) vi.findViewById(R.id.op4)).setText(getOption4(position));
        return vi;
    }
}
