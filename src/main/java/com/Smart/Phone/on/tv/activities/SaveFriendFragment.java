/*
 * Dialog form that adds, updates or deletes one friend through DataManager. It looks up the friend
 * from the "friend_id" argument; if none is found, it starts a new Myfriend, uses the add title
 * and hides delete. Save copies both names and the check box into the object only when both names
 * are filled, stores it and notifies the host through SaveFriendListener. It then dismisses the
 * dialog and calls MainActivity.setContent. Delete does the same without validation, and cancel
 * neither stores nor notifies. The listener comes from onAttach, which must run before save or
 * delete.
 */
package com.Smart.Phone.on.tv.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.Smart.Phone.on.tv.R;
import com.Smart.Phone.on.tv.models.DataManager;
import com.Smart.Phone.on.tv.models.Myfriend;

public class SaveFriendFragment extends DialogFragment{

	
	private Button btnSaveFriend;
	private Button btnDeleteFriend;
	private Button btnCancel;
	private EditText etFirstname;
	private EditText etLastname;
	private CheckBox cbActive;
	private DataManager dataManager;
	private Activity activity;
	
	DialogFragment dialogFragment;
	Myfriend myfriend;
	SaveFriendListener mListener;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_friend, container);
		activity = getActivity();
		dataManager = new DataManager();
		dialogFragment = this;
        
		etFirstname = (EditText) view.findViewById(R.id.etFirstname);
		etLastname = (EditText) view.findViewById(R.id.etLastname);
		cbActive = (CheckBox) view.findViewById(R.id.cbActivated);
		btnSaveFriend = (Button) view.findViewById(R.id.btnSave);
		btnDeleteFriend = (Button) view.findViewById(R.id.btnDelete);
		btnCancel = (Button) view.findViewById(R.id.btnCancel);
		
		// Bundle.getLong returns 0 when the key is absent, so a missing argument behaves like the
		// add action's 0.
		Long id = this.getArguments().getLong("friend_id");
		myfriend = dataManager.findMyFriend(id);

		if(myfriend==null){
			myfriend = new Myfriend();
			getDialog().setTitle(getResources().getString(R.string.form_add_friend_title));
			// INVISIBLE hides the button but keeps its space in the layout; a new friend has no
			// stored record to delete.
			btnDeleteFriend.setVisibility(View.INVISIBLE);
		}else{
			getDialog().setTitle(getResources().getString(R.string.form_update_friend_title));
		}
		// Runs after myfriend is settled, so the add form shows a fresh Myfriend's fields and the
		// update form shows the stored values.
		fillForm();
		
		
		btnSaveFriend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// On failure nothing is saved and the dialog stays open, showing the error marks
				// that validate_data_form set.
				if(validate_data_form()==true){
					myfriend.firstname = etFirstname.getText().toString();
					myfriend.lastname = etLastname.getText().toString();
					
					if(cbActive.isChecked()==true){
						myfriend.active=true;
					}else{
						myfriend.active=false;
					}	
					dataManager.saveMyFriend(myfriend);
					
					// Send the event to the host activity
			        mListener.onDialogClick(SaveFriendFragment.this);
					dialogFragment.dismiss();
					MainActivity.setContent();
			    }
			}
		});
		
		
		btnDeleteFriend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reached only for a found friend, because the button is hidden on the add form.
				dataManager.deleteMyFriend(myfriend);
				mListener.onDialogClick(SaveFriendFragment.this);

				dialogFragment.dismiss();
				MainActivity.setContent();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No store call and no listener call, so the host's list is not reloaded.
				MainActivity.setContent();
				dialogFragment.dismiss();
			}
		});
		return view;
	}
	
	
	/**
	 * Both fields are checked even when the first fails, so each empty name gets its own error
	 * mark. Only the exact empty string fails, so a name made of spaces passes.
	 */
	private boolean validate_data_form() {
		
		boolean form_valid = true;

		if (etFirstname.getText().toString().equals("")) {
			form_valid = false;
			etFirstname.setError(activity.getResources().getString(
					R.string.invalid_name));
		}
		if (etLastname.getText().toString().equals("")) {
			form_valid = false;
			etLastname.setError(activity.getResources().getString(
					R.string.invalid_name));
		}

		return form_valid;
	}
	
	private void fillForm(){
		etFirstname.setText(myfriend.firstname);
		etLastname.setText(myfriend.lastname);
		if(myfriend.active == true){
			cbActive.setChecked(true);
		}else{
			cbActive.setChecked(false);
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    // Verify that the host activity implements the callback interface
	    try {
	        // Instantiate the SaveFriendListener so we can send events to the host
	    	mListener = (SaveFriendListener) activity;
	    } catch (ClassCastException e) {
	        // The activity doesn't implement the interface, throw exception
	        throw new ClassCastException(activity.toString()
	                + " must implement SaveFriendListener");
	    }
	}
	
	/* The activity that creates an instance of this dialog fragment must
	 * implement this interface in order to receive event callbacks.
	 * Each method passes the DialogFragment in case the host needs to query it. */
	public interface SaveFriendListener {
	    /**
	     * Called after a save or a delete, never after cancel.
	     */
	    public void onDialogClick(DialogFragment dialog);
	}
}
