/*
 * Robolectric tests that drive the app from its start screen through the friends list, the add and
 * edit form and the scanner. Data is seeded and checked through a DataManager, whose rows the
 * screens then show. setUp pauses frame callbacks, runs AsyncTasks inline and records every
 * MediaPlayer in creation order, so each test moves the main looper clock itself with idle or
 * idleFor. The helpers open a screen by tapping a start-screen button and building the intent that
 * it started. They keep that screen's controller for lifecycle calls and find dialogs by their
 * fragment tag.
 */
package com.Smart.Phone.on.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Smart.Phone.on.tv.activities.MainActivity;
import com.Smart.Phone.on.tv.activities.MyfriendsActivity;
import com.Smart.Phone.on.tv.activities.ScannerActivity;
import com.Smart.Phone.on.tv.commun.ADSNetwork;
import com.Smart.Phone.on.tv.commun.Commun;
import com.Smart.Phone.on.tv.models.DataManager;
import com.Smart.Phone.on.tv.models.Myfriend;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** The views that scanner_activity holds before any point is found. */
	private static final int LAYOUT_VIEWS = 4;

	/**
	 * Reads and writes friend rows directly, so a test can seed data before a screen opens and
	 * check afterwards what the screen stored.
	 */
	private final DataManager dataManager = new DataManager();
	/**
	 * Shadows of every player in creation order: index 0 is the scanner's looping sound, and later
	 * entries are the found and result sounds.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
	/**
	 * The real player behind players.get(0), used for calls made on the player object itself, such
	 * as isLooping.
	 */
	private MediaPlayer scannerSound;
	private MainActivity main;
	/**
	 * Controller of the screen that open built last; tests use it to pause, stop and destroy that
	 * screen.
	 */
	private ActivityController<? extends Activity> controller;
	/**
	 * Counts the showFullInterstitial calls made on the counting ADSNetwork subclass in the
	 * interstitial test.
	 */
	private int interstitialTries;

	@Before
	public void setUp() {
		// Frames run only as the clock is moved, so showing the scanner lets no timer fire.
		ShadowChoreographer.setPaused(true);
		// AsyncTasks run at once on the calling thread, so the friends list has finished loading
		// by the time open returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Every media source reports a one-hour length and no preparation delay, so no sound
		// completes during a test.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			// Only the first player created becomes scannerSound; every player, the first
			// included, is appended to players.
			if (players.isEmpty()) {
				scannerSound = player;
			}
			players.add(shadow);
		});
	}

	// ---- the jobs, from the start screen ----

	@Test
	public void start() {
		startMain();
		// bannerView reads the first child of llMain, which is the wrapper that setContent
		// inserted at index 0, and takes that wrapper's first child.
		assertTrue(bannerView(main.findViewById(R.id.llMain)) instanceof AdView);
		open(R.id.btnMyFriends, MyfriendsActivity.class);
		open(R.id.btnScanner, ScannerActivity.class);
	}

	@Test
	public void friendsListLoadsEveryFriendBehindAProgressDialog() {
		save("Ada", "Lovelace", false);
		save("Alan", "Turing", true);
		MyfriendsActivity friends = openFriends();
		// The progress dialog is the first dialog shown. Because the load ran inline, it has
		// already been dismissed, which the next assertions check.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
		assertEquals(friends.getString(R.string.loading_message), shadowOf(progress).getMessage());
		assertFalse(progress.isShowing());
		assertEquals("Ada Lovelace", rowName(friends, 0));
		assertEquals("Alan Turing", rowName(friends, 1));
		assertTrue(bannerView(friends.findViewById(R.id.llShowListFriend)) instanceof AdView);
		// Building a row asks for no redraw, else the list rebuilds its rows without end.
		ListView list = (ListView) friends.findViewById(R.id.lvShowFriendElement);
		final int[] redraws = {0};
		list.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				redraws[0]++;
			}
		});
		// Builds row 0 directly through the adapter; if building a row notified the adapter's
		// observers, onChanged would run here and redraws would no longer be 0.
		list.getAdapter().getView(0, null, list);
		assertEquals(0, redraws[0]);
	}

	@Test
	public void addFriend() {
		MyfriendsActivity friends = openFriends();
		// The menu is built by hand only to prove that onCreateOptionsMenu adds the add item;
		// menuAdd then clicks that id through the activity's shadow.
		Menu menu = new RoboMenu(friends);
		friends.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.action_add_friend));
		Dialog dialog = menuAdd(friends);
		assertEquals(friends.getString(R.string.form_add_friend_title), shadowOf(dialog).getTitle());
		// Delete is hidden in the add form and visible in the edit form, as editFriend checks.
		assertEquals(View.INVISIBLE, dialog.findViewById(R.id.btnDelete).getVisibility());
		fill(dialog, "Grace", "Hopper");
		click(dialog, R.id.btnSave);
		List<Myfriend> all = dataManager.findAllFriends();
		assertEquals(1, all.size());
		assertEquals("Grace Hopper", all.get(0).fullName());
		// The new friend appears in the list without the screen being reopened.
		assertEquals("Grace Hopper", rowName(friends, 0));
	}

	@Test
	public void cancelStoresNothing() {
		MyfriendsActivity friends = openFriends();
		Dialog dialog = menuAdd(friends);
		fill(dialog, "Grace", "Hopper");
		click(dialog, R.id.btnCancel);
		// Cancel closes the form without saving, even though both fields are filled.
		assertFalse(dialog.isShowing());
		assertTrue(dataManager.findAllFriends().isEmpty());
	}

	@Test
	public void editFriend() {
		long id = save("Ada", "Lovelace", true);
		MyfriendsActivity friends = openFriends();
		Dialog dialog = tapRow(friends, 0);
		assertEquals(friends.getString(R.string.form_update_friend_title), shadowOf(dialog).getTitle());
		assertEquals("Ada", ((EditText) dialog.findViewById(R.id.etFirstname)).getText().toString());
		assertTrue(((CheckBox) dialog.findViewById(R.id.cbActivated)).isChecked());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnDelete).getVisibility());
		fill(dialog, "Ada", "King");
		click(dialog, R.id.btnSave);
		assertEquals(1, dataManager.findAllFriends().size());
		// The id is unchanged and there is still exactly one row, so the save updated the existing
		// row instead of inserting a new one.
		assertEquals("Ada King", dataManager.findMyFriend(id).fullName());
		assertEquals("Ada King", rowName(friends, 0));
	}

	@Test
	public void deleteFriend() {
		save("Ada", "Lovelace", true);
		save("Alan", "Turing", true);
		MyfriendsActivity friends = openFriends();
		// Row 0 is Ada. After she is deleted, Alan moves up to row 0, and deleting him as well
		// leaves the adapter empty.
		click(tapRow(friends, 0), R.id.btnDelete);
		assertEquals(1, dataManager.findAllFriends().size());
		ListView list = (ListView) friends.findViewById(R.id.lvShowFriendElement);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Alan Turing", rowName(friends, 0));
		click(tapRow(friends, 0), R.id.btnDelete);
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void rowButtonTogglesActiveBothWays() {
		long id = save("Ada", "Lovelace", false);
		MyfriendsActivity friends = openFriends();
		favori(friends).performClick();
		// The toast and the button background are checked only after posted work has run.
		idle();
		assertTrue(dataManager.findMyFriend(id).active);
		assertEquals(friends.getString(R.string.message_friend_added), ShadowToast.getTextOfLatestToast());
		// The background's resource id shows which drawable the row now uses: favori_on after
		// activating, favori_off after deactivating.
		assertEquals(R.drawable.favori_on, shadowOf(favori(friends).getBackground()).getCreatedFromResId());
		favori(friends).performClick();
		idle();
		assertFalse(dataManager.findMyFriend(id).active);
		assertEquals(friends.getString(R.string.message_friend_removed), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.favori_off, shadowOf(favori(friends).getBackground()).getCreatedFromResId());
	}

	@Test
	public void scanFindsEachActiveFriendOnly() {
		save("Ada", "Lovelace", true);
		save("Alan", "Turing", true);
		save("Grace", "Hopper", false);
		ScannerActivity scanner = openScanner();
		// The first player is the scanner sound: it is built from R.raw.scanner, started at once
		// and set to loop.
		assertEquals(R.raw.scanner, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		assertTrue(scannerSound.isLooping());
		assertEquals(scanner.getString(R.string.looking_for_terrorist), status(scanner));
		assertEquals(View.INVISIBLE, scanner.findViewById(R.id.btnNewSearch).getVisibility());
		assertTrue(scanner.findViewById(R.id.llScannerBarHor).getAnimation() instanceof TranslateAnimation);
		assertTrue(scanner.findViewById(R.id.llScannerBarVer).getAnimation() instanceof TranslateAnimation);
		ViewGroup root = (ViewGroup) scanner.findViewById(R.id.rlScanner);
		// The scan ends at the sum of the delays, at least 1 s after the last point.
		for (int i = 0; i < 80 && root.getChildCount() < LAYOUT_VIEWS + 2; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		// Two active friends give exactly two extra children; the inactive Grace adds none.
		assertEquals(LAYOUT_VIEWS + 2, root.getChildCount());
		assertEquals(scanner.getString(R.string.a_terrorist_found), status(scanner));
		// Another 20 s adds no further point and brings the final status.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		assertEquals(LAYOUT_VIEWS + 2, root.getChildCount());
		assertEquals(scanner.getString(R.string.all_terrorist_found), status(scanner));
		assertEquals(View.VISIBLE, scanner.findViewById(R.id.btnNewSearch).getVisibility());
		// When the scan ends, the looping sound is stopped.
		assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());
		List<Integer> sounds = new ArrayList<Integer>();
		for (ShadowMediaPlayer player : players.subList(1, players.size())) {
			sounds.add(player.getSourceResId());
		}
		// After the scanner sound: one found sound per point (two here), then a single result
		// sound.
		assertEquals(Arrays.asList(R.raw.found, R.raw.found, R.raw.result), sounds);
	}

	@Test
	public void noActiveFriendStartsNoScan() {
		save("Grace", "Hopper", false);
		ScannerActivity scanner = openScanner();
		// With no active friend, the scanner sound is prepared but never started, no other player
		// is created and no point is ever added.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		assertEquals(LAYOUT_VIEWS, ((ViewGroup) scanner.findViewById(R.id.rlScanner)).getChildCount());
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.PREPARED, players.get(0).getState());
		assertEquals(View.INVISIBLE, scanner.findViewById(R.id.btnNewSearch).getVisibility());
	}

	@Test
	public void pointShowsResultAndInterstitialIsTriedEveryThirdResult() {
		save("Ada", "Lovelace", true);
		ScannerActivity scanner = openScanner();
		// The ADSNetwork is replaced after the scanner has opened, yet the calls are still
		// counted, so the scanner reads the static field when it needs it.
		MainActivity.adsNetwork = new ADSNetwork(main) {
			@Override
			public void showFullInterstitial() {
				interstitialTries++;
			}
		};
		// 11 s is enough for the single active friend's point to appear.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		ViewGroup root = (ViewGroup) scanner.findViewById(R.id.rlScanner);
		// The newest child of rlScanner wraps the point, and its first child is the view that
		// takes the click.
		View point = ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
		point.performClick();
		Dialog result = dialog(scanner, "RESULT");
		assertEquals("Ada Lovelace", text(result, R.id.tvFriendName));
		// The violence score is a single digit from 0 to 5 out of 5; the bomb and kill fields each
		// hold the localized yes or no.
		assertTrue(text(result, R.id.tvFriendViolence).matches("[0-5]/5"));
		String yesOrNo = scanner.getString(R.string.terrorist_popup_yes) + "|" + scanner.getString(R.string.terrorist_popup_no);
		assertTrue(text(result, R.id.tvFriendBomb).matches(yesOrNo));
		assertTrue(text(result, R.id.tvFriendKill).matches(yesOrNo));
		click(result, R.id.btnOK);
		assertFalse(result.isShowing());
		assertEquals(1, interstitialTries);
		for (int i = 2; i <= 4; i++) {
			point.performClick();
			idle();
		}
		// Four results give two tries, after the first and after the fourth, so a try comes on
		// every third result, counting from the first.
		assertEquals(2, interstitialTries);
	}

	@Test
	public void newSearchRestartsTheScan() {
		save("Ada", "Lovelace", true);
		ScannerActivity scanner = openScanner();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		scanner.findViewById(R.id.btnNewSearch).performClick();
		// New search finishes this screen and starts a fresh ScannerActivity instead of resetting
		// the views in place.
		assertTrue(scanner.isFinishing());
		Intent restart = shadowOf(scanner).getNextStartedActivity();
		assertEquals(ScannerActivity.class.getName(), restart.getComponent().getClassName());
		controller.pause().stop().destroy();
		// Destroying the finished screen releases the scanner sound, which moves it to END.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void backOrRotationCancelsPendingTimersAndReleasesTheSound() {
		save("Ada", "Lovelace", true);
		ScannerActivity scanner = openScanner();
		ViewGroup root = (ViewGroup) scanner.findViewById(R.id.rlScanner);
		scanner.onBackPressed();
		// Back releases the sound at once, before any timer has run.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
		assertTrue(scanner.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		// 20 s later no point has been added and no found sound has been created, so going back
		// cancelled every pending timer.
		assertEquals(LAYOUT_VIEWS, root.getChildCount());
		assertEquals(1, players.size());
		assertEquals(View.INVISIBLE, scanner.findViewById(R.id.btnNewSearch).getVisibility());
		// A rotation destroys the screen in the middle of its scan.
		root = (ViewGroup) openScanner().findViewById(R.id.rlScanner);
		// Destroying the screen without pressing back must also cancel its timers: the old root
		// gains no point, and the only new player is the second scanner's own sound.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		assertEquals(LAYOUT_VIEWS, root.getChildCount());
		assertEquals(2, players.size());
	}

	@Test
	public void fontAndPreferences() {
		startMain();
		assertNotNull(Commun.getFace(main));
		PreferenceManager.getDefaultSharedPreferences(main).edit().putString("name", "Ada").putInt("count", 3)
				.putBoolean("on", true).putFloat("ratio", 0.5f).putLong("big", 7L).commit();
		// The third argument picks the type. s gives "" for a missing key, si gives "0", and i, b,
		// f and l read int, boolean, float and long; an unknown code gives null.
		assertEquals("Ada", Commun.getPreferenceValue(main, "name", "s"));
		assertEquals("", Commun.getPreferenceValue(main, "missing", "s"));
		assertEquals("0", Commun.getPreferenceValue(main, "missing", "si"));
		assertEquals(3, Commun.getPreferenceValue(main, "count", "i"));
		assertEquals(true, Commun.getPreferenceValue(main, "on", "b"));
		assertEquals(0.5f, Commun.getPreferenceValue(main, "ratio", "f"));
		assertEquals(7L, Commun.getPreferenceValue(main, "big", "l"));
		assertNull(Commun.getPreferenceValue(main, "name", "x"));
	}

	@Test
	public void storage() {
		startMain();
		long ada = save("Ada", "Lovelace", true);
		save("Grace", "Hopper", false);
		// An id that was never saved finds nothing.
		assertNull(dataManager.findMyFriend(ada + 100));
		assertEquals("Ada Lovelace", dataManager.findMyFriend(ada).fullName());
		assertEquals(2, dataManager.findAllFriends().size());
		List<Myfriend> active = dataManager.findAllActiveFriends();
		assertEquals(1, active.size());
		assertEquals("Ada", active.get(0).firstname);
		Myfriend friend = dataManager.findMyFriend(ada);
		friend.active = false;
		// Saving a row that already has an id returns that same id and keeps the row count at 2.
		assertEquals(Long.valueOf(ada), dataManager.saveMyFriend(friend));
		assertEquals(2, dataManager.findAllFriends().size());
		assertTrue(dataManager.findAllActiveFriends().isEmpty());
		dataManager.deleteMyFriend(friend);
		assertNull(dataManager.findMyFriend(ada));
		assertEquals(1, dataManager.findAllFriends().size());
	}

	@Test
	public void adsRunOnTheStandIn() {
		startMain();
		ADSNetwork ads = new ADSNetwork(main);
		// Both the plain and the smart banner wrap an AdView as their first child.
		assertTrue(ads.banner().getChildAt(0) instanceof AdView);
		assertTrue(ads.smartBanner().getChildAt(0) instanceof AdView);
		ads.showFullInterstitial();
		// No interstitial ever loads here, so showing one opens no dialog.
		assertNull(ShadowDialog.getLatestDialog());
	}

	// ---- the rules that the jobs rest on ----

	@Test
	public void emptyNameShowsErrorAndKeepsTheDialogOpen() {
		MyfriendsActivity friends = openFriends();
		Dialog dialog = menuAdd(friends);
		String invalid = friends.getString(R.string.invalid_name);
		fill(dialog, "", "Hopper");
		click(dialog, R.id.btnSave);
		// Only the empty field gets the error; the filled last name has none.
		assertEquals(invalid, ((EditText) dialog.findViewById(R.id.etFirstname)).getError().toString());
		assertNull(((EditText) dialog.findViewById(R.id.etLastname)).getError());
		fill(dialog, "", "");
		click(dialog, R.id.btnSave);
		// With both fields empty the last name gets the error too, and the form stays open with
		// nothing stored.
		assertEquals(invalid, ((EditText) dialog.findViewById(R.id.etLastname)).getError().toString());
		assertTrue(dialog.isShowing());
		assertTrue(dataManager.findAllFriends().isEmpty());
	}

	// ---- helpers ----

	private void startMain() {
		// setupActivity runs create, start and resume, so the start screen's views and listeners
		// exist.
		main = Robolectric.setupActivity(MainActivity.class);
	}

	/** Taps a start screen button and builds the activity that it starts. */
	private <T extends Activity> T open(int buttonId, Class<T> type) {
		main.findViewById(buttonId).performClick();
		// The click only records the intent; the test builds the target activity itself from that
		// intent.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		ActivityController<T> built = Robolectric.buildActivity(type, intent).setup();
		// Kept so that tests can later drive this screen's lifecycle, for example to destroy it in
		// the middle of a scan.
		controller = built;
		// Lets the work posted during setup run, such as list layout.
		idle();
		return built.get();
	}

	private MyfriendsActivity openFriends() {
		startMain();
		return open(R.id.btnMyFriends, MyfriendsActivity.class);
	}

	private ScannerActivity openScanner() {
		startMain();
		return open(R.id.btnScanner, ScannerActivity.class);
	}

	private long save(String firstname, String lastname, boolean active) {
		return dataManager.saveMyFriend(new Myfriend(firstname, lastname, active));
	}

	/** Moves the clock in small steps, so that posted work and layout passes run. */
	private void idle() {
		// Five 20 ms steps, 100 ms in all: each step runs whatever the previous step posted.
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	private Dialog dialog(FragmentActivity activity, String tag) {
		idle();
		// Dialogs belong to DialogFragments, and each form is found by the tag that it was shown
		// with.
		return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
	}

	private Dialog menuAdd(MyfriendsActivity friends) {
		shadowOf(friends).clickMenuItem(R.id.action_add_friend);
		// The add form and the edit form are both shown under the tag TAG.
		return dialog(friends, "TAG");
	}

	private Dialog tapRow(MyfriendsActivity friends, int position) {
		// The shadow's performItemClick triggers the list's item click for that adapter position.
		shadowOf((ListView) friends.findViewById(R.id.lvShowFriendElement)).performItemClick(position);
		return dialog(friends, "TAG");
	}

	private View row(MyfriendsActivity friends, int position) {
		idle();
		ListView list = (ListView) friends.findViewById(R.id.lvShowFriendElement);
		// getChildAt counts rows that are laid out on screen, so the index matches the adapter
		// position only while the list starts at row 0.
		return list.getChildAt(position);
	}

	private String rowName(MyfriendsActivity friends, int position) {
		return ((TextView) row(friends, position).findViewById(R.id.tvFriendName)).getText().toString();
	}

	private Button favori(MyfriendsActivity friends) {
		return (Button) row(friends, 0).findViewById(R.id.btnFriendFavori);
	}

	private void fill(Dialog dialog, String firstname, String lastname) {
		((EditText) dialog.findViewById(R.id.etFirstname)).setText(firstname);
		((EditText) dialog.findViewById(R.id.etLastname)).setText(lastname);
	}

	private void click(Dialog dialog, int buttonId) {
		dialog.findViewById(buttonId).performClick();
		idle();
	}

	private String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private View bannerView(View layout) {
		// Banners are added wrapped in a ViewGroup, so the ad view sits one level below the
		// layout's first child.
		return ((ViewGroup) ((ViewGroup) layout).getChildAt(0)).getChildAt(0);
	}

	private String status(ScannerActivity scanner) {
		return ((TextView) scanner.findViewById(R.id.tvScanningStatus)).getText().toString();
	}
}
