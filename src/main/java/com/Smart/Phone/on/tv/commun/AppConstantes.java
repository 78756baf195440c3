/*
 * Shared static integer constants for splash timing and ad display frequency.
 */
package com.Smart.Phone.on.tv.commun;

public class AppConstantes {

	
	// Definition des codes d'attentes	 
	

		public static final int SPLASH_WAIT_TIME = 3000;

		public static final int numberOfTimeToShowAds = 10;

		public static final int timeToShowAds = 40000;

		 

}
