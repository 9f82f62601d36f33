/*
 * Adapts a Category list to ListView rows. The ListView asks getView for each visible position,
 * and getView either builds a new row or reuses a recycled one before writing the title.
 */
package com.syrino.bestwhatsappstatus.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syrino.bestwhatsappstatus.R;
import com.syrino.bestwhatsappstatus.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each Category's second value as a row title. Recycled rows are reused through a holder
 * stored in the view's tag.
 */
public class GujaratiTitleAdapter extends ArrayAdapter<Category> {

    private int layoutRes;
    private Activity activity;
    /**
     * The same list reference is handed to the superclass, so ArrayAdapter's count and
     * items.get(position) stay in step.
     */
    private List<Category> items=new ArrayList<>();
    private View currentView;
    private String label;
    public GujaratiTitleAdapter(Activity activity, int layoutRes,
                                 List<Category> items, String label) {
        super(activity, layoutRes,items);
        this.layoutRes = layoutRes;
        this.activity= activity;
        this.items = items;
        this.label=label;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        currentView = convertView;
        GujaratiViewHolder viewHolder;
        // A null convertView means no recycled row is available, so one is inflated from
        // R.layout.raw_title rather than layoutRes, and its TextView lookup is done once and
        // cached.
        if (currentView == null) {
            // Passing parent with false gives the row the parent's layout params without attaching
            // it; the ListView adds the row itself.
            currentView = activity.getLayoutInflater().inflate(R.layout.raw_title, parent, false);

            viewHolder = new GujaratiViewHolder();

            viewHolder.titleView = (TextView) currentView.findViewById(R.id.txt_que);
            currentView.setTag(viewHolder);
        } else {
            // A recycled row was built by this getView, so its tag is the holder set above.
            viewHolder = (GujaratiViewHolder) currentView.getTag();
        }
        // position runs from 0 to the count minus 1; in a four-item list, position 3 shows the
        // fourth Category's getSecond value.
        Category selected = items.get(position);
        viewHolder.titleView.setText(selected.getSecond());
        return currentView;
    }

    static class GujaratiViewHolder {

        TextView titleView;

    }
}
