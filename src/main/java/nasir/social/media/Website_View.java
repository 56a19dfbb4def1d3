/*
 * Reads the title, icon resource and URL extras from its starting intent, sets the first two on
 * the action bar, and loads the URL in a JavaScript-enabled WebView used as the whole content
 * view.
 */
package nasir.social.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one site: the title and icon it was started with in the action bar, and the "header" link
 * in a WebView that fills the screen.
 */
public class Website_View extends Activity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		setTitle(intent.getStringExtra("Title"));
		// A missing Icon extra gives 0.
		getActionBar().setIcon(intent.getIntExtra("Icon", 0));

		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside this WebView rather than in a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(intent.getStringExtra("header"));
		setContentView(webView);
	}
}
