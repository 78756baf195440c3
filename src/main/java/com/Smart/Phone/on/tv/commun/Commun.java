/*
 * Static helpers that take a Context: one loads the app's font from assets, and the other reads a
 * value from the default SharedPreferences using a short type code.
 */
package com.Smart.Phone.on.tv.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {
	
	public static Typeface getFace(Context context){
		return Typeface.createFromAsset(context.getAssets(), "fonts/poetsen/Poetsen.ttf");
	}
	
	/**
	 * Get the saved value of a preference; returns null for an unknown type code.
	 */
	public static Object getPreferenceValue(Context context, String keyToLook, String typeOfValue){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);		
		Object value = null;
		// typeOfValue must be non-null because equals is called on it. Each code picks a getter
		// and a default: a missing key read with "i" returns Integer 0, and with "si" it returns
		// the String "0".
		if(typeOfValue.equals("s")){				
			value = sharedPrefs.getString(keyToLook, "");				
		}else if(typeOfValue.equals("si")){
			value = sharedPrefs.getString(keyToLook, "0");
		}
		else if(typeOfValue.equals("i")){				
			value = Integer.valueOf(sharedPrefs.getInt(keyToLook,0));				
		}else if(typeOfValue.equals("b")){				
			value = Boolean.valueOf(sharedPrefs.getBoolean(keyToLook,false));				
		}else if(typeOfValue.equals("f")){				
			value = Float.valueOf(sharedPrefs.getFloat(keyToLook,0));
		}else if(typeOfValue.equals("l")){				
			value = Long.valueOf(sharedPrefs.getLong(keyToLook,0));				
		}		
		return value;		
	}
	
	
}
