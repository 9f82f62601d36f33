/*
 * Shows one favourite status and lets the user copy it, share it or toggle its favourite flag. The
 * "pos" and "tname" extras pick a record from FavouriteListActivity.favourites and the table it
 * came from. The record's third field is the displayed text, and its fourth field holds the flag
 * as "1" or "0". Toggling writes the new value to StatusDatabase for that table, then updates the
 * record and its slot in the shared list. A banner ad loads with the screen, and an interstitial
 * is shown as soon as it finishes loading.
 */
package com.syrino.bestwhatsappstatus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.syrino.bestwhatsappstatus.database.StatusDatabase;
import com.syrino.bestwhatsappstatus.model.QuadTextRecord;

import java.util.ArrayList;

public class FavouriteDetailsActivity extends AppCompatActivity {

    public static ArrayList<QuadTextRecord> favourites = new ArrayList<>();
    Toolbar toolbar;
    TextView detailsText;
    ImageView shareButton, copyButton, favButton;
    int position;
    StatusDatabase database;
    /**
     * Table name taken from the "tname" extra. Every favourite update is written to this table,
     * and getStringExtra leaves it null if the extra is absent.
     */
    String tableName = "";
    private AdView adView;
    QuadTextRecord favourite;
    InterstitialAd interstitialAd;

    /**
     * Shows the interstitial only once it reports loaded. It is called from onAdLoaded, so the ad
     * appears the moment loading completes.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }

    /**
     * Offers text to any app that accepts plain text through the system chooser, with the app name
     * as subject. An exception while building or starting the chooser is logged and not rethrown.
     */
    public void shareText(String text) {
        try {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // This message is built but not sent; only the status text is shared.
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "This will give you best Whatsapp Status to set your Whatsapp Status and share with your friends.\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n";
            shareMessage = shareMessage + "\nGive Us rating on play store \n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(shareIntent, "Choose one"));
        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_details);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        shareButton = (ImageView) findViewById(R.id.imgv_share);
        copyButton = (ImageView) findViewById(R.id.imgv_copy);
        favButton = (ImageView) findViewById(R.id.imgv_fav);
        detailsText = (TextView) findViewById(R.id.txt_details);
        // Defaults to 0 when "pos" is missing. It is used as an index into
        // FavouriteListActivity.favourites, which that screen fills in its onResume before any row
        // can be tapped.
        position = getIntent().getIntExtra("pos", 0);
        tableName = getIntent().getStringExtra("tname");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequestInt = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInt);
        // Showing from onAdLoaded means the full-screen ad covers this screen as soon as it
        // arrives, not at a chosen moment.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        toolbar.setTitleTextColor(getResources().getColor(R.color.yellow));
        database = StatusDatabase.getInstance(this);
        // Opened here, before the toggle listener writes favourites through it.
        database.open();
        favourite = FavouriteListActivity.favourites.get(position);
        detailsText.setText(favourite.getThird());
        // Only "1", ignoring case, counts as a favourite. Any other value shows the unfavourite
        // icon.
        if (favourite.getFourth().equalsIgnoreCase("1"))
            favButton.setImageResource(R.drawable.ic_favorite);
        else
            favButton.setImageResource(R.drawable.ic_unfavourite);
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag. The database row is written first, then the in-memory
                // record and its slot in the shared list get the same value, and the icon follows.
                // For example, a record whose fourth field is "1" is stored as "0" in the table
                // named by tableName and then shows ic_unfavourite.
                if (favourite.getFourth().equalsIgnoreCase("1")) {
                    database.updateFavourite(favourite, "0", tableName);
                    favourite.setFourth("0");
                    FavouriteListActivity.favourites.set(position, favourite);
                    favButton.setImageResource(R.drawable.ic_unfavourite);
                } else {
                    database.updateFavourite(favourite, "1", tableName);
                    favourite.setFourth("1");
                    FavouriteListActivity.favourites.set(position, favourite);
                    favButton.setImageResource(R.drawable.ic_favorite);
                }
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same third field that is displayed to the clipboard as plain text,
                // then confirms with a short snackbar.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", favourite.getThird());
                clipboard.setPrimaryClip(clip);
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Text Copied.....", Snackbar.LENGTH_SHORT);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(Color.DKGRAY);
                // The snackbar's own text view is looked up by the support library id so its
                // colour can be set to match the dark grey background.
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares exactly the displayed status text.
                shareText(favourite.getThird());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy so it is released while the activity
        // still exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button; every other item is left to
                // the superclass.
                onBackPressed();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed only after super.onResume.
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
