/*
 * Robolectric tests of the grid screen and menu: each test launches MainActivity from the
 * manifest's launch intent, then drives the Media_List fragment's grid, its interstitial ad and
 * the options menu, advancing the main looper by hand so delayed ad fills and fragment commits
 * run.
 */
package nasir.social.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alsarex.social.media.R;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	/** Starts the app as the launcher would, from the manifest's launch intent. */
	@Before
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher entry points at any activity other than MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private Fragment shown() {
		return activity.getFragmentManager().findFragmentById(android.R.id.content);
	}

	private Media_List grid() {
		return (Media_List) shown();
	}

	private void idle(long millis) {
		// idleFor runs the tasks due within the given time on the paused main looper, so 1000
		// reaches the one-second delay InterstitialAd waits before filling, and 0 runs only tasks
		// already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void assertOpened(int icon, String title, int link) {
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Website_View.class.getName(), opened.getComponent().getClassName());
		assertEquals(icon, opened.getIntExtra("Icon", 0));
		assertEquals(title, opened.getStringExtra("Title"));
		// The header extra must equal the text of the given string resource, not the resource id.
		assertEquals(activity.getString(link), opened.getStringExtra("header"));
	}

	@Test
	public void startShowsTheGridWithAds() {
		GridView gridView = grid().getView().findViewById(R.id.gridView1);
		// 73 cells, first Facebook and last, at index 72, Okcupid, pin the grid's order.
		assertEquals(73, gridView.getAdapter().getCount());
		View cell = gridView.getAdapter().getView(0, null, gridView);
		assertEquals("Facebook", ((TextView) cell.findViewById(R.id.item_text)).getText().toString());
		assertEquals(R.drawable.fb,
				shadowOf(((ImageView) cell.findViewById(R.id.item_image)).getDrawable()).getCreatedFromResId());
		assertEquals("Okcupid", ((TextView) gridView.getAdapter().getView(72, null, gridView)
				.findViewById(R.id.item_text)).getText().toString());
		assertTrue(grid().getView().findViewById(R.id.adView) instanceof AdView);

		// Not filled at start; one second of idling lets the delayed fill run.
		assertFalse(grid().mInterstitialAd.isLoaded());
		idle(1000);
		assertTrue(grid().mInterstitialAd.isLoaded());
	}

	@Test
	public void tapBeforeTheAdIsReadyOpensTheSite() {
		GridView gridView = grid().getView().findViewById(R.id.gridView1);
		// Position 2 is Twitter; with no ad loaded the tap opens the site at once.
		gridView.performItemClick(null, 2, 2);
		assertOpened(R.drawable.twitter, "Twitter", R.string.Twitter);
	}

	@Test
	public void tapWithAReadyAdShowsItThenOpensTheSiteTappedLast() {
		idle(1000);
		GridView gridView = grid().getView().findViewById(R.id.gridView1);
		gridView.performItemClick(null, 3, 3);
		// show() used up the ad and nothing has started yet, because onAdClosed is posted rather
		// than called directly.
		assertFalse(grid().mInterstitialAd.isLoaded());
		assertNull(shadowOf(activity).peekNextStartedActivity());

		// Running the posted close lets the closed-ad listener open the site tapped last, then
		// request a new ad that fills one second later.
		idle(0);
		assertOpened(R.drawable.instagram, "Instagram", R.string.Instagram);
		idle(1000);
		assertTrue(grid().mInterstitialAd.isLoaded());
	}

	@Test
	public void menuReplacesTheScreenWithANewOne() {
		Media_List first = grid();
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(2, menu.size());
		activity.onOptionsItemSelected(menu.findItem(R.id.menu_about));
		idle(0);
		assertTrue(shown() instanceof About_Developer);

		activity.onOptionsItemSelected(menu.findItem(R.id.menu_media_list));
		idle(0);
		// A new grid was built, and with no back stack entry the old one is gone.
		assertTrue(grid() != first);
		assertEquals(73, grid().gridArray.size());
		assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
	}

	@Test
	public void rebuildingTheSameGridsViewShowsEachSiteOnce() {
		Media_List list = grid();
		// Detach and attach rebuild the fragment's view on the same instance; a count of 73 shows
		// the items are not added again.
		activity.getFragmentManager().beginTransaction().detach(list).commitNow();
		activity.getFragmentManager().beginTransaction().attach(list).commitNow();
		assertEquals(73, ((GridView) list.getView().findViewById(R.id.gridView1)).getAdapter().getCount());
	}
}
