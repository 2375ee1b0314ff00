/*
 * Fills the second one-liner screen, the same way as oneliner_landing, but from onelinersecond's
 * static arrays and its own layout.
 */
package indian.history.history;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class oneliner_second_landing extends AppCompatActivity {
    ListView list;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oneliner_second_landing);
        getSupportActionBar().setTitle("OneLiner नोट्स");
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        newadapter adapter = new
                newadapter(oneliner_second_landing.this,onelinersecond.customquestion,onelinersecond.newanswer);
        list = findViewById(R.id.list);

        list.setAdapter(adapter);
    }


}
