/*
 * Fills the first one-liner screen. It loads a banner ad and binds the static customquestion and
 * newanswer arrays of one_liner through newadapter.
 */
package indian.history.history;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class oneliner_landing extends AppCompatActivity {
    ListView list;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oneliner_landing);
        getSupportActionBar().setTitle("OneLiner नोट्स");
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        newadapter adapter = new
                newadapter(oneliner_landing.this,one_liner.customquestion,one_liner.newanswer);
        list = findViewById(R.id.list);

        list.setAdapter(adapter);

    }
    /**
     * Only calls the default back behaviour.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }
}
