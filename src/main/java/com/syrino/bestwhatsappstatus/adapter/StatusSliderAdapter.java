/*
 * Feeds a ViewPager one page per QuadTextRecord, each page inflated from image_slider and showing
 * the record's third value. instantiateItem inflates and fills a page, attaches it to the pager
 * and returns the view itself as the page key. isViewFromObject and destroyItem depend on that key
 * being the inflated root, cast to LinearLayout. getCount reads the size of the same list
 * reference the constructor stored.
 */
package com.syrino.bestwhatsappstatus.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrino.bestwhatsappstatus.R;
import com.syrino.bestwhatsappstatus.model.QuadTextRecord;

import java.util.ArrayList;

public class StatusSliderAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<QuadTextRecord> statuses = new ArrayList<>();

    public StatusSliderAdapter(Context context, ArrayList<QuadTextRecord> statuses) {
        this.context = context;
        this.statuses = statuses;
    }
    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated view as its key;
        // the cast throws ClassCastException if image_slider's root is not a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is looked up again for each page, so it is always set before use.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.image_slider, container, false);

        TextView statusText = (TextView) itemView.findViewById(R.id.txt_dec);
        // Each page shows the record's third value, the status text, in txt_dec.
        statusText.setText(statuses.get(position).getThird());

        ((ViewPager) container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }
}
