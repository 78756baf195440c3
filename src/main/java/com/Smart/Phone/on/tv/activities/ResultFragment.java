/*
 * Dialog that shows one friend's scan result from the Myfriend stored under "myfriend" in its
 * arguments. The full name goes into both the title and the name field, and the violence, bomb and
 * kill fields come from the getters. OK dismisses the dialog, then calls MainActivity.setContent.
 */
package com.Smart.Phone.on.tv.activities;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.Smart.Phone.on.tv.R;
import com.Smart.Phone.on.tv.models.Myfriend;

public class ResultFragment extends DialogFragment{

	private Button btnOK;
	private TextView tvFriendName;
	private TextView tvFriendViolence;
	private TextView tvFriendBomb;
	private TextView tvFriendKill;
	
	DialogFragment dialogFragment;
	Myfriend myfriend;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_result, container);
		
		// Kept so the click listener below can dismiss this dialog.
		dialogFragment = this;
		
		btnOK = (Button) view.findViewById(R.id.btnOK);
		tvFriendName = (TextView) view.findViewById(R.id.tvFriendName);
		tvFriendViolence = (TextView) view.findViewById(R.id.tvFriendViolence);
		tvFriendBomb = (TextView) view.findViewById(R.id.tvFriendBomb);
		tvFriendKill = (TextView) view.findViewById(R.id.tvFriendKill);
		
		// Precondition: the arguments hold a Serializable Myfriend under "myfriend", as
		// ScannerActivity.displayFriend puts it.
		myfriend = (Myfriend) this.getArguments().getSerializable("myfriend");
		

		getDialog().setTitle(getResources().getString(R.string.a_terrorist_found)+" : "+myfriend.fullName());

		tvFriendName.setText(myfriend.fullName());
		tvFriendViolence.setText(myfriend.getViolence());
		tvFriendBomb.setText(myfriend.getBomb());
		tvFriendKill.setText(myfriend.getKill());
		btnOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogFragment.dismiss();
				MainActivity.setContent();
			}
		});
		
		return view;
	}
}
