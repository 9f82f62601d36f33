/*
 * Shows the statuses that DetailsActivity loaded as a swipeable pager, opening at the tapped
 * index, with buttons to copy, share or toggle the favourite flag of the status on screen. It
 * reads and writes the static DetailsActivity.statusList directly, so that list must be filled and
 * the "pos" index must fall inside it before this screen starts. The incoming language name is
 * rewritten into a "_status"-suffixed name that the favourite toggle passes to the database. A
 * pre-draw listener delays attaching the adapter until the pager has a height, and afterwards
 * refreshes the favourite icon for whichever page is current. A banner and a full-screen ad are
 * loaded alongside.
 */
package com.syrino.bestwhatsappstatus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.syrino.bestwhatsappstatus.adapter.StatusSliderAdapter;
import com.syrino.bestwhatsappstatus.database.StatusDatabase;
import com.syrino.bestwhatsappstatus.model.QuadTextRecord;

import java.util.ArrayList;

public class Details2Activity extends AppCompatActivity {

    ViewPager viewPager;
    /**
     * Filled from the display metrics in onCreate; screenHeight is then replaced by the pager's
     * measured height once that is nonzero. Being static, they hold the values from the most
     * recently created instance.
     */
    public static int screenWidth, screenHeight;
    StatusSliderAdapter pagerAdapter;
    int position;
    StatusDatabase database;
    QuadTextRecord currentItem;
    /**
     * True until the first pre-draw pass with a measured height attaches the adapter; after that,
     * pre-draw passes only refresh the favourite icon.
     */
    boolean firstLoad = true;
    String language;
    Toolbar toolbar;
    ImageView shareButton, copyButton, favButton;
    private AdView adView;
    public static ArrayList<QuadTextRecord> statusList = new ArrayList<>();
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Shows the interstitial only once it has finished loading. It is called from onAdLoaded, so
     * the ad appears as soon as it arrives.
     */
    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Opens the system chooser with data as plain text and the app name as subject. Any exception
     * while building or starting the intent is logged, not rethrown.
     */
    public void shareText(String data) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage= "\nLet me recommend you this application\n\n";
            shareMessage= shareMessage + "This will give you best Whatsapp Status to set your Whatsapp Status and share with your friends.\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n";
            shareMessage= shareMessage + "\nGive Us rating on play store \n\n";
            share.putExtra(Intent.EXTRA_TEXT, data);
            startActivity(Intent.createChooser(share, "Choose one"));
        } catch (Exception exception) {
            Log.e("Exception",""+exception.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details2);
        shareButton=(ImageView)findViewById(R.id.imgv_share);
        copyButton=(ImageView)findViewById(R.id.imgv_copy);
        favButton=(ImageView)findViewById(R.id.imgv_fav);

        adView = (AdView) findViewById(R.id.adView);
        final com.google.android.gms.ads.AdRequest req = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(req);

//        Initialize interstitial ad
        interstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        com.google.android.gms.ads.AdRequest adReq=new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adReq);
        // The listener is attached after loadAd is called; onAdLoaded routes to
        // showInterstitialAd.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
        });

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.yellow));

        database = StatusDatabase.getInstance(Details2Activity.this);
        database.open();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // These are the raw screen pixel sizes; onPreDraw later overwrites screenHeight with the
        // pager's own height.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Defaults to 0. It indexes DetailsActivity.statusList directly below, so it must be less
        // than that list's size or get throws IndexOutOfBoundsException.
        position = getIntent().getIntExtra("pos", 0);
        // The "name" extra has no default, and the equalsIgnoreCase chain below dereferences it,
        // so the caller must always supply it.
        language = getIntent().getStringExtra("name");
        System.out.println("DetailsActivity.data==" + language);

        pagerAdapter = new StatusSliderAdapter(this, DetailsActivity.statusList);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        currentItem = DetailsActivity.statusList.get(position);
        database.close();
        // The fourth field holds the favourite flag as text: "1" in any case means favourite, and
        // anything else means not. The icon is set here from the starting item, before the pager
        // is attached.
        if (currentItem.getFourth().equalsIgnoreCase("1")) {
            favButton.setImageResource(R.drawable.ic_favorite);
        } else {
            favButton.setImageResource(R.drawable.ic_unfavourite);
        }
        // Rewrites the display name into the form updateFavourite receives, e.g. "Hindi" becomes
        // "hindi_status". A name not listed here is left unchanged.
        if (language.equalsIgnoreCase("hindi"))
            language = "hindi_status";
        else if (language.equalsIgnoreCase("gujarati"))
            language = "gujarati_status";
        else if (language.equalsIgnoreCase("english"))
            language = "english_status";
        else if (language.equalsIgnoreCase("kannad"))
            language = "Kannad_status";
        else if (language.equalsIgnoreCase("bangla"))
            language = "bangla_status";
        else if (language.equalsIgnoreCase("punjabi"))
            language = "punjabi_status";
        else if (language.equalsIgnoreCase("marathi"))
            language = "marathi_status";
        else if (language.equalsIgnoreCase("tamil"))
            language = "tamil_status";
        else if (language.equalsIgnoreCase("telugu"))
            language = "telugu_status";

        // The adapter is attached once the pager has been measured; later passes keep the favourite icon in sync
        viewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The measured height is 0 until layout has run, so earlier passes do nothing.
                // Returning true never cancels a draw.
                screenHeight = viewPager.getMeasuredHeight();
                if (screenHeight != 0) {
                    if (firstLoad) {
                        firstLoad = false;
                        viewPager.setAdapter(pagerAdapter);
                        // Called right after setAdapter so the pager opens on the tapped status,
                        // e.g. pos 3 shows the fourth page.
                        viewPager.setCurrentItem(position);
                    } else {
                        // Runs on every later draw, so after a swipe or a toggle the icon follows
                        // the current page's flag.
                        if (DetailsActivity.statusList.get(viewPager.getCurrentItem()).getFourth().equalsIgnoreCase("1")) {
                            favButton.setImageResource(R.drawable.ic_favorite);
                        } else {
                            favButton.setImageResource(R.drawable.ic_unfavourite);
                        }
                    }
                }
                return true;
            }
        });

        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag of the page on screen. It writes the new value and language
                // name to the database first, then updates the same record in the shared list so
                // later pre-draw refreshes read the new value. open and close bracket each click.
                database = StatusDatabase.getInstance(Details2Activity.this);
                database.open();
                QuadTextRecord item = DetailsActivity.statusList.get(viewPager.getCurrentItem());
                if (item.getFourth().equalsIgnoreCase("1")) {
                    database.updateFavourite(item, "0", language);
                    item.setFourth("0");
                    DetailsActivity.statusList.set(viewPager.getCurrentItem(), item);
                    favButton.setImageResource(R.drawable.ic_unfavourite);
                } else {
                    database.updateFavourite(item, "1", language);
                    item.setFourth("1");
                    DetailsActivity.statusList.set(viewPager.getCurrentItem(), item);
                    favButton.setImageResource(R.drawable.ic_favorite);
                }
                database.close();

            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the current page's third field, the same text that the share button
                // sends.
                ClipData clip = ClipData.newPlainText("label", DetailsActivity.statusList.get(viewPager.getCurrentItem()).getThird());
                clipboard.setPrimaryClip(clip);
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Text Copied.....", Snackbar.LENGTH_SHORT);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(Color.DKGRAY);
                // snackbar_text is the design library's message view inside the snackbar; here it
                // is recoloured yellow on dark grey.
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareText(DetailsActivity.statusList.get(viewPager.getCurrentItem()).getThird());

            }
        });
    }

    /**
     * Releases the banner before the superclass tears the activity down.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The toolbar's up arrow, enabled in onCreate, acts like Back. Other items fall through to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the banner before the superclass pause, which reverses the order used in
        // onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        // Resumes the banner after the superclass resume.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }
}
