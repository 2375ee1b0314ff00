/*
 * Fills the last one-liner screen from onelinerlast's static question and answer arrays, with a
 * banner ad above the list.
 */
package indian.history.history;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class onelinerlastlanding extends AppCompatActivity {
    ListView list;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onelinerlastlanding);
        getSupportActionBar().setTitle("OneLiner नोट्स");
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        newadapter adapter = new
                newadapter(onelinerlastlanding.this,onelinerlast.customquestion,onelinerlast.newanswer);
        list = findViewById(R.id.list);

        list.setAdapter(adapter);

    }

    /**
     * Adds nothing to the default back behaviour.
     */
    public void onBackPressed() {
            super.onBackPressed();


    }
}
