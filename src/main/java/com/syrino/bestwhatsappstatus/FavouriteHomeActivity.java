/*
 * Offers nine language entries, each opening FavouriteListActivity with a "tname" extra that names
 * that language's status table. The list screen uses the name to query favourites and passes it on
 * to the details screen. A banner ad is paused, resumed and destroyed in step with the activity,
 * and the toolbar's up arrow acts as back.
 */
package com.syrino.bestwhatsappstatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FavouriteHomeActivity extends AppCompatActivity {
    private AdView adView;
    Toolbar toolbar;

    /**
     * These nine views are filled in by bindViews. They are null until it runs, so they are usable
     * only after that call in onCreate.
     */
    private TextView hindiText, gujaratiText, englishText, kannadaText, bengaliText;
    private TextView punjabiText, marathiText, tamilText, teluguText;

    /**
     * findViewById searches the current content view, so this must run after setContentView.
     * Otherwise every field would be null and the listeners below would fail.
     */
    private void bindViews() {
        hindiText = (TextView) findViewById(R.id.txt_hindi);
        gujaratiText = (TextView) findViewById(R.id.txt_guj);
        englishText = (TextView) findViewById(R.id.txt_english);
        kannadaText = (TextView) findViewById(R.id.txt_kannad);
        bengaliText = (TextView) findViewById(R.id.txt_bangali);
        punjabiText = (TextView) findViewById(R.id.txt_panjabi);
        marathiText = (TextView) findViewById(R.id.txt_marathi);
        tamilText = (TextView) findViewById(R.id.txt_tamil);
        teluguText = (TextView) findViewById(R.id.txt_telugu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_home);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbar.setTitleTextColor(getResources().getColor(R.color.yellow));
        // Binding has to happen before the listeners are attached, since each setOnClickListener
        // call dereferences one of these fields.
        bindViews();
        // Each entry sends a fixed table name that is used as written, by the list screen's query
        // and by the details screen's favourite updates. Changing a string here changes which
        // table both screens read and write.
        hindiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FavouriteHomeActivity.this, FavouriteListActivity.class).putExtra("tname", "hindi_status"));
            }
        });
        gujaratiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FavouriteHomeActivity.this, FavouriteListActivity.class).putExtra("tname", "gujarati_status"));
            }
        });
        englishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FavouriteHomeActivity.this, FavouriteListActivity.class).putExtra("tname", "english_status"));
            }
        });
        kannadaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This table name is spelled "Kannad_status" with a capital letter, unlike the
                // others, and it is passed exactly as it stands.
                startActivity(new Intent(FavouriteHomeActivity.this, FavouriteListActivity.class).putExtra("tname", "Kannad_status"));
            }
        });
        bengaliText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FavouriteHomeActivity.this, FavouriteListActivity.class).putExtra("tname", "bangla_status"));
            }
        });
        punjabiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FavouriteHomeActivity.this, FavouriteListActivity.class).putExtra("tname", "punjabi_status"));
            }
        });
        marathiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FavouriteHomeActivity.this, FavouriteListActivity.class).putExtra("tname", "marathi_status"));
            }
        });
        tamilText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FavouriteHomeActivity.this, FavouriteListActivity.class).putExtra("tname", "tamil_status"));
            }
        });
        teluguText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FavouriteHomeActivity.this, FavouriteListActivity.class).putExtra("tname", "telugu_status"));
            }
        });
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled here as a back press, and true is returned; other items return
        // whatever the superclass decides.
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    @Override
    public void onPause() {
        // The banner is paused ahead of super.onPause, and resumed after super.onResume below.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
