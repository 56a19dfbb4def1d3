/*
 * Starts on the grid fragment and swaps the content area between a fresh grid and a fresh About
 * fragment from the options menu, both through one replace-and-commit helper.
 */
package nasir.social.media;

import alsarex.social.media.R;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The app's start. Shows the grid of social sites; its options menu switches between the grid and
 * the About screen.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on a first start: after recreation the fragment manager restores the shown
		// fragment, which a new one would replace.
		if (savedInstanceState == null) show(new Media_List());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each choice gets a new instance, with no back stack.
		if (item.getItemId() == R.id.menu_media_list) show(new Media_List());
		else if (item.getItemId() == R.id.menu_about) show(new About_Developer());
		else return super.onOptionsItemSelected(item);
		return true;
	}

	private void show(Fragment fragment) {
		// commit runs later on the main thread, so the fragment is not in place when this returns.
		getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
	}
}
