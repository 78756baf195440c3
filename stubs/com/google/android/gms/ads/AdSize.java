// Stand-in for Google Mobile Ads' AdSize: the two sizes that the app asks for, in dp; a width of
// -1 takes the full width.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);
	/**
	 * Always 50 dp high here; the library's smart banner picks its height from the screen size.
	 */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width;
	final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
