package com.syrino.bestwhatsappstatus.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syrino.bestwhatsappstatus.R;
import com.syrino.bestwhatsappstatus.model.ContentPair;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per ContentPair, filling the row's txt_que text with the pair's second value.
 */
public class QuestionAdapter extends ArrayAdapter<ContentPair> {
	private String heading;
	private List<ContentPair> items = new ArrayList<>();
	private Activity activity;
	private int layoutResource;
	private View currentView;
	static class  ViewHolder{
		TextView questionText;
	}
	public QuestionAdapter(Activity activity, int layoutResource, List<ContentPair> object, String string) {
        super(activity, layoutResource, object);
        this.layoutResource = layoutResource;
        this.activity = activity;
        this.items = object;
        this.heading = string;
    }


	  @Override
	  public View getView(int i, View view, ViewGroup viewGroup)
	  {
		  this.currentView = view;
		  ViewHolder holder;
		  // Only a null view is inflated; a recycled view already carries its ViewHolder as its
		  // tag, which saves the findViewById lookup.
		  if(currentView == null){
			  LayoutInflater inflater = activity.getLayoutInflater();
			  currentView = inflater.inflate(R.layout.raw_title, viewGroup,false);
			  holder = new ViewHolder();
			  holder.questionText = (TextView) currentView.findViewById(R.id.txt_que);
			  currentView.setTag(holder);
		  } else {
			  holder = (ViewHolder) currentView.getTag();
		  }
		  // i must be within items.size(), or get throws IndexOutOfBoundsException.
		  ContentPair question = items.get(i);
		  holder.questionText.setText(question.getSecond());
		return currentView;
}

}
