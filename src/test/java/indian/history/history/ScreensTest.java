/*
 * Starts each screen under Robolectric and checks what it shows against the data it should come
 * from. The three one-liner screens share one check: the title, exactly one ad-load log, one list
 * row per question, and each answer rendered from HTML so that its tags are gone and a single
 * style span remains. The remaining tests check that the topic screen shows the string-array entry
 * at the passed position and that SquareImageView takes its width as its height.
 */
package indian.history.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static <T extends AppCompatActivity> T start(Class<T> screen, Intent intent) {
        // setup drives the activity from creation to a resumed, visible state before it is
        // returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void assertOneLiners(AppCompatActivity activity, String[] question, String[] answer) {
        assertEquals("OneLiner नोट्स", activity.getSupportActionBar().getTitle());
        // A single AdView log shows loadAd was called exactly once while the screen started.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        ListView list = activity.findViewById(R.id.list);
        assertEquals(question.length, list.getAdapter().getCount());
        for (int i = 0; i < question.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView shown = row.findViewById(R.id.answer);
            assertEquals(question[i], ((TextView) row.findViewById(R.id.item)).getText().toString());
            // Stripping tags gives the plain text the HTML should render to, so "<b>लोथल</b>" must
            // show as "लोथल".
            assertEquals(answer[i].replaceAll("<[^>]+>", ""), shown.getText().toString());
            // One StyleSpan over the text shows the <b> tag became styling rather than literal
            // characters.
            assertEquals(1, ((Spanned) shown.getText()).getSpans(0, shown.length(), StyleSpan.class).length);
        }
    }

    @Test
    public void launcherShowsPartOne() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry of the manifest must resolve to oneliner_landing.
        assertEquals(oneliner_landing.class.getName(), intent.getComponent().getClassName());
        assertOneLiners(start(oneliner_landing.class, intent), one_liner.customquestion, one_liner.newanswer);
    }

    @Test
    public void secondLandingShowsPartTwo() {
        assertOneLiners(start(oneliner_second_landing.class, new Intent(app, oneliner_second_landing.class)),
                onelinersecond.customquestion, onelinersecond.newanswer);
    }

    @Test
    public void lastLandingShowsPartThree() {
        assertOneLiners(start(onelinerlastlanding.class, new Intent(app, onelinerlastlanding.class)),
                onelinerlast.customquestion, onelinerlast.newanswer);
    }

    @Test
    public void topicDescriptionShowsEntryAtPosition() {
        Intent intent = new Intent(app, TopicDescription.class)
                .putExtra("title", "महत्वपूर्ण प्रश्न").putExtra("position", 2);
        TopicDescription activity = start(TopicDescription.class, intent);
        assertEquals("महत्वपूर्ण प्रश्न", activity.getSupportActionBar().getTitle());
        // Position 2 selects the third entry of Important_questionaet.
        assertEquals(app.getResources().getStringArray(R.array.Important_questionaet)[2],
                ((TextView) activity.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void squareImageViewIsAsTallAsWide() {
        SquareImageView view = new SquareImageView(app);
        // The width is fixed at exactly 120 while the height may be anything up to 400, so a
        // measured height of 120 shows the height follows the width and not the looser limit.
        view.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST));
        assertEquals(120, view.getMeasuredWidth());
        assertEquals(120, view.getMeasuredHeight());
    }
}
