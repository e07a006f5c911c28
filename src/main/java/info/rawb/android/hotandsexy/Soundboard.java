/*
 * A soundboard activity with two tabs, six buttons that each play a bundled raw audio clip, two
 * stop buttons and an options menu that opens a web page or closes the activity. onCreate builds
 * the tabs and wires every button. A sound button opens its clip into FD1, PlaySound resets the
 * shared player mp and loads that byte range, and CloseFD then closes the descriptor. Because
 * every button uses the one MediaPlayer, starting a clip cuts off the one already playing, and
 * StopSound resets that same player.
 */
package info.rawb.android.hotandsexy;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

import java.io.FileDescriptor;
import java.io.IOException;

public class Soundboard extends TabActivity {

	/**
	 * This single player is shared by every sound and stop button and is released in onDestroy, so
	 * nothing may use it after that.
	 */
	public MediaPlayer mp = new MediaPlayer();

	public String ButtonText;
	public String ButtonName;
	/**
	 * CloseFD closes whatever descriptor is stored here, so a handler must assign it before
	 * calling CloseFD.
	 */
	public AssetFileDescriptor FD1;
	public int resid;
	
	//set id for menu
	public final int MENU_HELP = Menu.FIRST;
	/**
	 * Both ids are offsets from Menu.FIRST, so the two items get distinct ids for
	 * onOptionsItemSelected to switch on.
	 */
	public final int MENU_QUIT = MENU_HELP + 1;

	// Creating the menu
	public boolean onCreateOptionsMenu(Menu menu) {

		// Both items use group 0 and order 0, so they appear in the order they are added.
		menu.add(0, MENU_HELP, 0, "More Free Apps").setIcon(
				R.drawable.ic_menu_help);
		menu.add(0, MENU_QUIT, 0, "Quit").setIcon(R.drawable.ic_menu_quit);

		return (true);
	}

	// Operating the menu, choosing the parameters
	public boolean onOptionsItemSelected(MenuItem aItem) {

		// These cases match the ids given to the items in onCreateOptionsMenu.
		switch (aItem.getItemId()) {
		case MENU_HELP:

			HelpScreen();
			return true;
		case MENU_QUIT:

			// Close the activity
			finish();

			return true;
		}
		// Returning false lets any other handler process items this switch does not recognise.
		return (false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		//Tab settings
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Declared final so the tab-change listener below can capture it.
		final TabHost mTabHost = getTabHost();

		// The tag passed to newTabSpec is the value onTabChanged later receives, and the content
		// is a view in the main layout found by id.
		mTabHost.addTab(mTabHost
				.newTabSpec("tab1")
				.setIndicator("",
						getResources().getDrawable(R.drawable.choose_girl01new))
				.setContent(R.id.tab_first));

		mTabHost.addTab(mTabHost
				.newTabSpec("tab2")
				.setIndicator("",
						getResources().getDrawable(R.drawable.choose_girl02new))
				.setContent(R.id.tab_second));

		// The listener is registered after this call, so selecting tab 0 here does not run its
		// background change.
		mTabHost.setCurrentTab(0);

		// Set different background according to selected tab
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			// Replaces the whole TabHost background so each tab shows its own image.
			public void onTabChanged(String tabId) {
				if (tabId == "tab1") {
					mTabHost.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.background01));
				}
				if (tabId == "tab2") {
					mTabHost.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.background02));
				}
			}
		});

		// Set stop button
		final Button btn_stop1 = (Button) findViewById(R.id.btn_stop1);
		// Both stop buttons behave the same because they reset the one shared player.
		btn_stop1.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				StopSound();
			}
		});
		final Button btn_stop2 = (Button) findViewById(R.id.btn_stop2);
		btn_stop2.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				StopSound();
			}
		});
		
		// Set sound buttons
		final Button btn_sound1 = (Button) findViewById(R.id.btn_sound1);
		btn_sound1.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Each tap builds a new Resources over the app's assets with blank display metrics
				// and configuration, then opens the raw clip by its id.
				Resources r1 = new Resources(getAssets(),
						new DisplayMetrics(),
						new Configuration());
				// The descriptor has a start offset and a length, and PlaySound receives all three
				// values so that only this clip's bytes are read.
				FD1 = r1.openRawResourceFd(R.raw.cock_up_my_ass);
				// FD1 keeps only the most recently opened descriptor, closed once the player has read it;
				// each tap replaces it.
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(),FD1.getLength());
				// Closing right after PlaySound returns pairs every open with a close, so repeated
				// taps do not leave descriptors open.
				CloseFD();
			}
		});
		final Button btn_sound2 = (Button) findViewById(R.id.btn_sound2);
		btn_sound2.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Resources r1 = new Resources(getAssets(),
						new DisplayMetrics(),
						new Configuration());
				FD1 = r1.openRawResourceFd(R.raw.lick_my_pussy);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(),FD1.getLength());
				CloseFD();
			}
		});
		final Button btn_sound3 = (Button) findViewById(R.id.btn_sound3);
		btn_sound3.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Resources r1 = new Resources(getAssets(),
						new DisplayMetrics(),
						new Configuration());
				FD1 = r1.openRawResourceFd(R.raw.let_me_suck_your);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(),FD1.getLength());
				CloseFD();
			}
		});
		final Button btn_sound4 = (Button) findViewById(R.id.btn_sound4);
		btn_sound4.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Resources r1 = new Resources(getAssets(),
						new DisplayMetrics(),
						new Configuration());
				FD1 = r1.openRawResourceFd(R.raw.in_my_ass);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(),FD1.getLength());
				CloseFD();
			}
		});
		final Button btn_sound5 = (Button) findViewById(R.id.btn_sound5);
		btn_sound5.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Resources r1 = new Resources(getAssets(),
						new DisplayMetrics(), 
						new Configuration());
				FD1 = r1.openRawResourceFd(R.raw.on_my_face);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(),FD1.getLength());
				CloseFD();
			}
		});
		final Button btn_sound6 = (Button) findViewById(R.id.btn_sound6);
		btn_sound6.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Resources r1 = new Resources(getAssets(),
						new DisplayMetrics(),
						new Configuration());
				FD1 = r1.openRawResourceFd(R.raw.dildo_in_my_tight_pussy);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(),FD1.getLength());
				CloseFD();
			}
		});
	}

	public void PlaySound(FileDescriptor F, long FDoffset, long FDlength) {

		// reset returns the player to idle from any state, including mid-playback, which
		// setDataSource requires; this is why a new clip interrupts the previous one.
		mp.reset();
		try {
			// Loads only the given byte range; for example, offset 1000 and length 5000 covers
			// bytes 1000 through 5999 of the file.
			mp.setDataSource(F, FDoffset, FDlength);
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try {
			// prepare blocks until the player is ready, so start can follow straight after.
			mp.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		mp.start();
	}

	// setDataSource has read the descriptor, so it is safe to close as soon as that call returns.
	public void CloseFD() {
		try {
			FD1.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void StopSound() {
		// reset rather than stop leaves the player idle, so the next PlaySound can go straight to
		// setDataSource, and it also works when nothing is playing.
		mp.reset();

		
	}

	@Override
	protected void onDestroy() {
		// The activity is gone (Quit or rotation), so its player's native resources go with it.
		mp.release();
		super.onDestroy();
	}

	// come to website
	public void HelpScreen() {
		// ACTION_VIEW with a web address lets the system choose an app that can display the page.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("http://apps.example/android/"));
		startActivity(i);
	}

}
