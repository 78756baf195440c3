/*
 * Shows the stored friends in a list and opens SaveFriendFragment to add or edit one. onCreate
 * puts a banner at the top of the list layout and shows an interstitial. It then starts loadData,
 * which fills the shared friends field off the main thread behind a progress dialog. When loading
 * finishes, a new adapter and a new click listener are bound. The menu's add action opens the
 * dialog with id 0, and a list tap opens it with the tapped friend's id. When the dialog reports
 * back through onDialogClick, the list is loaded again.
 */
package com.Smart.Phone.on.tv.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.Smart.Phone.on.tv.R;
import com.Smart.Phone.on.tv.models.DataManager;
import com.Smart.Phone.on.tv.models.Myfriend;
import com.Smart.Phone.on.tv.models.MyfriendListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyfriendsActivity extends FragmentActivity implements SaveFriendFragment.SaveFriendListener{
	
	private List<Myfriend> friends = new ArrayList<Myfriend>();
	private MyfriendListAdapter adapter;
	private DataManager dataManager;
	private ListView listView;
	private ProgressDialog dialog;
	private Context context;

	
	private int adsCounter = 0; 
	private int adsNumber = 3; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends);
		
		context = this;
		dataManager = new DataManager();
		dialog = new ProgressDialog(context); 
		
		LinearLayout linLayout = (LinearLayout)findViewById(R.id.llShowListFriend);
		// Index 0 puts the banner before any child the layout already holds.
		linLayout.addView(MainActivity.adsNetwork.smartBanner(),0);
		MainActivity.adsNetwork.showFullInterstitial();
				
		listView = (ListView) findViewById(R.id.lvShowFriendElement);
		// The single empty-string argument is not read by doInBackground; the result travels
		// through the friends field, not the return value.
		new loadData().execute("");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.friends, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean handled = false;
	    
	    if (item.getItemId() == R.id.action_add_friend) {
	    	Bundle b = new Bundle();
	        // Id 0 is what SaveFriendFragment looks up; when no friend is found for it, the dialog
	        // shows the add form.
	        b.putLong("friend_id", 0);
	        DialogFragment newFragment = new SaveFriendFragment();
	        newFragment.setArguments(b);
	        newFragment.show(getSupportFragmentManager(), "TAG");
		    handled = true;
	    } else {
	        handled =  super.onOptionsItemSelected(item);
	    }
		return handled;
	}
	/**
	 * An AsyncTask instance can run only once, so each reload, here and in onDialogClick, builds a
	 * new one.
	 */
	private class loadData extends
			AsyncTask<String, Void, String> {
		
		@Override
		protected void onPreExecute() {
			dialog.setMessage(getResources().getString(R.string.loading_message));
			dialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) {
			// Runs off the main thread and overwrites the shared list; the UI reads it only in
			// onPostExecute, after this returns.
			friends = dataManager.findAllFriends();		
			return null;
		}
		
		@Override
		protected void onCancelled() {
			dialog.dismiss();
		}

		@Override
		protected void onPostExecute(String content) {
			dialog.dismiss();
			// An empty result replaces the adapter too, so a deleted last friend leaves the list.
			// On a null result the adapter and click listener are not replaced.
			if(friends!=null){
				
				adapter = new MyfriendListAdapter(context, friends);
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The cast holds because the adapter is built from the Myfriend list; the
						// id picks the record the dialog will edit.
						Myfriend itemValue = (Myfriend) listView.getItemAtPosition(position);
						Bundle b = new Bundle();
				        b.putLong("friend_id", itemValue.getId());
				        DialogFragment newFragment = new SaveFriendFragment();
				        newFragment.setArguments(b);
				        newFragment.show(getSupportFragmentManager(), "TAG");
						
					}
				});
				
			}
		}
	}

	@Override
	public void onDialogClick(DialogFragment dialog) {
		// SaveFriendFragment calls this after a save or a delete but not after cancel, so the list
		// is reloaded only when stored data changed.
		adsCounter++;
		new loadData().execute("");
		
	}

}
