/*
 * Thin ActiveAndroid wrappers for finding, saving and deleting Myfriend rows, each building its
 * own query.
 */
package com.Smart.Phone.on.tv.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {
	
	public Myfriend findMyFriend(long id){
		return new Select()
	    .from(Myfriend.class)
	    .where("id = ?", id)
	    .executeSingle();
	}
	
	public Long saveMyFriend(Myfriend friend){
		// ActiveAndroid's save returns the row id of the inserted or updated row.
		return friend.save();
	}
	
	public  List<Myfriend> findAllFriends(){
		return new Select().all().from(Myfriend.class).execute();
	}
	
	public  List<Myfriend> findAllActiveFriends(){
		return new Select()
							.all()
							.from(Myfriend.class)
							.where("active=?", true)
							.execute();
	}
	
	public  void deleteMyFriend(Myfriend friend){
		friend.delete();
	}


}
