/*
 * Robolectric tests of the About fragment: each test opens it through MainActivity's options menu,
 * then checks the version text and what its email and Facebook rows start, reading started intents
 * from the activity's shadow.
 */
package nasir.social.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import alsarex.social.media.R;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AboutDeveloperTest {

	private Activity activity;
	private View about;

	/** Opens About from the launcher activity's options menu. */
	@Before
	public void openAbout() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(R.id.menu_about));
		// The menu's replace transaction is committed asynchronously, so the main looper is run
		// before the fragment is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		about = activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
	}

	@Test
	public void showsTheVersionName() {
		assertEquals("Version :  1.0", ((TextView) about.findViewById(R.id.Current_Version)).getText().toString());
	}

	@Test
	public void emailRowOpensADraftToTheDeveloper() {
		about.findViewById(R.id.LinearLayout_Email).performClick();
		// getNextStartedActivity takes the intent off the shadow's queue; it gives null if nothing
		// was started, and the next line then throws.
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertArrayEquals(new String[] {"developer@mail.example"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void facebookRowOpensTheAppProfile() {
		about.findViewById(R.id.LinearLayout_Facebook).performClick();
		assertEquals("fb", shadowOf(activity).getNextStartedActivity().getData().getScheme());
	}

	@Test
	public void facebookRowFallsBackToThePageWhereNoAppTakesTheProfile() {
		// Only a browser is installed: nothing takes fb://, and starting it fails.
		Uri page = Uri.parse("https://www.facebook.com/profile.php?id=000000000000000");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
		shadowOf(activity.getApplication()).checkActivities(true);

		about.findViewById(R.id.LinearLayout_Facebook).performClick();
		// The fallback's intent must carry exactly the page URI registered above.
		assertEquals(page, shadowOf(activity).getNextStartedActivity().getData());
	}
}
