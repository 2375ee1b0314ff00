/*
 * Feeds a list of one-liner notes. Each row pairs question[i] with answer[i], both rendered as
 * HTML into the mylist_oneliner layout.
 */
package indian.history.history;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class newadapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] question;
    private final String[] answer;

    public newadapter(Activity context, String[] question, String[] answer) {
        // The row count comes from question, so answer must be at least as long, or getView throws
        // for the later rows.
        super(context, R.layout.mylist_oneliner, question);
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Inflates a new row on every call and never reuses the recycled view passed in.
        View rowView = inflater.inflate(R.layout.mylist_oneliner, null, true);
        TextView txtTitle = rowView.findViewById(R.id.item);
        TextView txtAnswer = rowView.findViewById(R.id.answer);
        txtTitle.setText(Html.fromHtml(question[position]));
        txtAnswer.setText(Html.fromHtml(answer[position]));
        return rowView;
    }
}
