/*
 * Starts Website_View with an explicit intent carrying the three extras it reads, then checks the
 * title, the URL the WebView's shadow last loaded, JavaScript, the presence of a WebViewClient,
 * and that the WebView fills the window.
 */
package nasir.social.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alsarex.social.media.R;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebsiteViewTest {

	@Test
	public void showsTheSiteItWasGiven() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Website_View.class)
				.putExtra("Icon", R.drawable.reddit)
				.putExtra("header", "https://www.reddit.com")
				.putExtra("Title", "Reddit");
		// setup runs the lifecycle through onCreate and resume, so the content view and its layout
		// params exist before the asserts.
		Website_View view = Robolectric.buildActivity(Website_View.class, intent).setup().get();

		assertEquals("Reddit", view.getTitle().toString());
		// webView is package-private, which lets this same-package test read it directly.
		WebView webView = view.webView;
		assertEquals("https://www.reddit.com", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertNotNull(shadowOf(webView).getWebViewClient());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);
	}
}
