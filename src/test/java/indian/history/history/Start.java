/*
 * Builds an intent from the "am" system property, launches that activity under Robolectric and
 * lets its background tasks finish, then prints its texts to standard output and renders its
 * window to a PNG. Parsing walks the whitespace-split tokens, with each flag consuming the tokens
 * that follow it. The print walk expands a ListView through its adapter, so rows the list has not
 * laid out are printed as well.
 */
package indian.history.history;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts one screen in its host, as a device's "am start" would: the launcher by default, or
 * -Dam="-n CLASS --es KEY VALUE --ei KEY NUMBER ...". Prints the action bar title and every text
 * on the screen, list rows included, and writes target/screen.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Bundle extras = new Bundle();
        // An empty property splits to a single empty token, so the loop does nothing and the
        // launcher intent stays.
        String[] am = System.getProperty("am", "").trim().split("\\s+");
        // The loop stops one token short of the end, so a flag standing as the last token is
        // ignored.
        for (int i = 0; i < am.length - 1; i++) {
            if (am[i].equals("-n")) {
                // The class name is taken as relative to the app, so "-n TopicDescription" becomes
                // the package name, a dot and TopicDescription.
                intent = new Intent().setClassName(app, app.getPackageName() + "." + am[++i]);
            } else if (am[i].equals("--es")) {
                extras.putString(am[++i], am[++i]);
            } else if (am[i].equals("--ei")) {
                // A value that is not a whole number makes parseInt throw, and the screen is never
                // started.
                extras.putInt(am[++i], Integer.parseInt(am[++i]));
            }
        }
        // The extras go onto whichever intent is in use, the launcher one or the one given by -n.
        intent.putExtras(extras);

        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // runAll finishes any AsyncTask the screen started, and idling the looper delivers its
        // results before anything is printed.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        // The cast assumes the screen is an AppCompatActivity, or it throws before printing.
        System.out.println(((AppCompatActivity) activity).getSupportActionBar().getTitle());
        print(activity.findViewById(android.R.id.content));

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the image covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // ListView is tested before ViewGroup because it is one, and its own children would show
        // only the rows already laid out.
        if (view instanceof ListView) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            // A list with no adapter prints nothing.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                print(adapter.getView(i, null, (ViewGroup) view));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
    }
}
