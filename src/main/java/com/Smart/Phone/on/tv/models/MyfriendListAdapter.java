/*
 * Binds a list of Myfriend rows to friend_row views, each showing the full name and a favorite
 * button whose background follows the friend's active flag. Tapping the button flips the flag,
 * saves it through DataManager, shows a toast and asks the list to redraw. Each getView call
 * inflates a new row and stores its name view and button in fields, which style() then uses.
 */
package com.Smart.Phone.on.tv.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.Smart.Phone.on.tv.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {

	private final Context context;
	/**
	 * The same list is handed to the ArrayAdapter superclass, and getView reads friends from it by
	 * position.
	 */
	private final List<Myfriend> values;
	
	private TextView friendNameText;	
	private Button btnFavori;

	
		
	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}
	
	
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is not reused, so each call builds a new row, and the ViewHolder lint
		// suppression covers this.
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);
		
		friendNameText = ((TextView) rowView.findViewById(R.id.tvFriendName));	
        btnFavori = (Button)rowView.findViewById(R.id.btnFriendFavori);
        final Myfriend friend = values.get(position);
        friendNameText.setText(friend.firstname+" "+friend.lastname);
        friendNameText.setSingleLine();
		
        // style() reads the btnFavori field, so it must run after that field is set for this row.
        style(friend.active); 
        btnFavori.setOnClickListener(
				
				new View.OnClickListener() {			
					@Override
					public void onClick(View v) {
						manageFavoriButton(friend);
					}
				});
	    

		return rowView;
	}

	private void manageFavoriButton(Myfriend friend){		
		if(friend.active){ 
			friend.active = false;
			DataManager dm = new DataManager();
			dm.saveMyFriend(friend);
			Toast.makeText(context,context.getResources().getString(R.string.message_friend_removed),Toast.LENGTH_SHORT).show();
		}else{
			friend.active = true;
			DataManager dm = new DataManager();
			dm.saveMyFriend(friend);
			Toast.makeText(context,context.getResources().getString(R.string.message_friend_added),Toast.LENGTH_SHORT).show();
		}
		style(friend.active);		
		// The redraw makes getView bind each visible row again, restyling each button from its own
		// friend's flag.
		notifyDataSetChanged();
	}
	
	private void style(boolean inFavoris){
		
		if(inFavoris){			
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		}else{			
			btnFavori.setBackgroundResource(R.drawable.favori_off);
		}
	}

}
