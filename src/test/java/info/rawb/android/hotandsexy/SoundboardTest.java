/*
 * Drives the Soundboard activity under Robolectric through launch, tab switching, clip playback,
 * the stop buttons, the options menu and teardown, then checks the state each step leaves. Before
 * every test, launch() builds a fresh activity and controller from the package's launch intent, so
 * no test sees another's player or tab state. Assertions read shadow state such as drawable
 * resource ids, tab specs, the player's data source and state, and the started intents. The player
 * and the FD1 descriptor are read straight off the activity's fields, so those fields must stay
 * visible to this package.
 */
package info.rawb.android.hotandsexy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.widget.TabHost;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;
import org.robolectric.shadows.util.DataSource;

/** Launches Soundboard as the launcher does, then taps through the app's jobs. */
@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {

	private ActivityController<Soundboard> controller;
	private Soundboard activity;

	@Before
	public void launch() {
		// The device would know each clip's media info; Robolectric's player needs to be told.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		// Asking the package manager for the launch intent, rather than building one, checks that
		// the manifest's launcher entry points at Soundboard; a missing entry fails at the next
		// line.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("info.rawb.android.hotandsexy");
		assertEquals(Soundboard.class.getName(), launcher.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so the tabs, buttons and
		// player exist before any test touches them.
		controller = Robolectric.buildActivity(Soundboard.class, launcher).setup();
		activity = controller.get();
	}

	/**
	 * Maps a drawable back to the resource id it was created from, so icons and backgrounds are
	 * compared by id rather than by object.
	 */
	private static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	private void assertIconOnlyTab(String tag, int drawable) {
		ShadowTabSpec spec = shadowOf(shadowOf(activity.getTabHost()).getSpecByTag(tag));
		assertEquals("", spec.getIndicatorLabel());
		assertEquals(drawable, resId(spec.getIndicatorIcon()));
	}

	@Test
	public void startShowsTwoIconTabsWithTab1Current() {
		assertIconOnlyTab("tab1", R.drawable.choose_girl01new);
		assertIconOnlyTab("tab2", R.drawable.choose_girl02new);
		assertEquals("tab1", activity.getTabHost().getCurrentTabTag());
	}

	@Test
	public void eachTabSetsItsOwnBackground() {
		TabHost tabHost = activity.getTabHost();
		// Switching to tab2 and then back to tab1 shows that the background follows each switch
		// and does not stay at its launch value.
		tabHost.setCurrentTabByTag("tab2");
		assertEquals(R.drawable.background02, resId(tabHost.getBackground()));
		tabHost.setCurrentTabByTag("tab1");
		assertEquals(R.drawable.background01, resId(tabHost.getBackground()));
	}

	@Test
	public void eachSoundButtonPlaysItsClipCuttingOffTheLast() {
		// Each row pairs a button with the raw clip it should load, and the rows run in order on
		// the same activity.
		int[][] buttonAndClip = {
				{ R.id.btn_sound1, R.raw.cock_up_my_ass }, { R.id.btn_sound2, R.raw.lick_my_pussy },
				{ R.id.btn_sound3, R.raw.let_me_suck_your }, { R.id.btn_sound4, R.raw.in_my_ass },
				{ R.id.btn_sound5, R.raw.on_my_face }, { R.id.btn_sound6, R.raw.dildo_in_my_tight_pussy } };
		for (int[] pair : buttonAndClip) {
			// From the second tap on, the last clip is still playing.
			activity.findViewById(pair[0]).performClick();
			AssetFileDescriptor clip = activity.getResources().openRawResourceFd(pair[1]);
			// Offset and length together locate the clip inside the packaged resources, so
			// matching both shows FD1 was opened for this clip.
			assertEquals(clip.getStartOffset(), activity.FD1.getStartOffset());
			assertEquals(clip.getLength(), activity.FD1.getLength());
			ShadowMediaPlayer player = shadowOf(activity.mp);
			assertEquals(DataSource.toDataSource(activity.FD1.getFileDescriptor(), clip.getStartOffset(),
					clip.getLength()), player.getDataSource());
			assertEquals(State.STARTED, player.getState());
			// The player has read the clip, so its descriptor is closed at once.
			assertFalse(activity.FD1.getFileDescriptor().valid());
		}
	}

	@Test
	public void stopButtonsResetThePlayerEvenWhenNothingPlays() {
		activity.findViewById(R.id.btn_sound1).performClick();
		activity.findViewById(R.id.btn_stop1).performClick();
		// Reset leaves the player IDLE, and a second stop from the other tab keeps it IDLE, so
		// stopping with nothing playing must not throw.
		assertEquals(State.IDLE, shadowOf(activity.mp).getState());
		activity.findViewById(R.id.btn_stop2).performClick();
		assertEquals(State.IDLE, shadowOf(activity.mp).getState());
	}

	@Test
	public void optionsMenuHoldsMoreFreeAppsAndQuit() {
		// Calling onCreateOptionsMenu directly on a fake menu lets the order and icons of the
		// items be read by index.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(2, menu.size());
		assertEquals("More Free Apps", menu.getItem(0).getTitle().toString());
		assertEquals(R.drawable.ic_menu_help, resId(menu.getItem(0).getIcon()));
		assertEquals("Quit", menu.getItem(1).getTitle().toString());
		assertEquals(R.drawable.ic_menu_quit, resId(menu.getItem(1).getIcon()));
	}

	@Test
	public void moreFreeAppsOpensTheWebPage() {
		// clickMenuItem dispatches by item id and returns true only when the activity reports the
		// item as handled.
		assertTrue(shadowOf(activity).clickMenuItem(activity.MENU_HELP));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://apps.example/android/", started.getDataString());
	}

	@Test
	public void quitClosesTheActivityAndReleasesThePlayer() {
		activity.findViewById(R.id.btn_sound1).performClick();
		assertTrue(shadowOf(activity).clickMenuItem(activity.MENU_QUIT));
		assertTrue(activity.isFinishing());
		// Finishing alone runs no teardown; only driving pause, stop and destroy makes the
		// player's release visible as END.
		controller.pause().stop().destroy();
		assertEquals(State.END, shadowOf(activity.mp).getState());
	}

	@Test
	public void unknownMenuItemIsLeftToTheDefaultHandling() {
		// Id 99 matches neither menu constant, so the activity must return false and must neither
		// finish nor start anything.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(99)));
		assertFalse(activity.isFinishing());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void everyIdInRNamesItsOwnResource() throws IllegalAccessException {
		Resources resources = activity.getResources();
		// Walks each nested class of R by reflection, and getInt(null) reads each static id
		// constant.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				// Each id must resolve back to its own field name and type name, so a stale or
				// clashing id fails here.
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
			}
		}
	}
}
