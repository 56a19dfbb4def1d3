package nasir.social.media;

import alsarex.social.media.R;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public	class About_Developer extends Fragment{
	
	LinearLayout LinearLayout_Email;	
	LinearLayout LinearLayout_Facebook; 
	TextView	 versionText;
	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.about_developer, container, false);
	    
	    PackageInfo PacInfo = null;
		try {
			// Looks up this app's own package with flags 0, and takes the label from versionName;
			// the catch only logs the lookup failure.
			PacInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	    String version = PacInfo.versionName;
	    
	    versionText = rootView.findViewById(R.id.Current_Version);
	    versionText.setText("Version :  "+version);
	   
	    LinearLayout_Email = rootView.findViewById(R.id.LinearLayout_Email);
	    LinearLayout_Email.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent Sent_Email =new Intent(Intent.ACTION_SEND);
			     Sent_Email.setData(Uri.parse("mailto:"));
			     Sent_Email.setType("text/plain");
			     Sent_Email.putExtra(Intent.EXTRA_EMAIL, new String[] {"developer@mail.example"});
			     startActivity(Sent_Email);
			}
		});
	 
	    LinearLayout_Facebook = rootView.findViewById(R.id.LinearLayout_Facebook);		
		LinearLayout_Facebook.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000"));
			        startActivity(intent);
				}catch(Exception e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/profile.php?id=000000000000000")));
				}
			}
		});
		
	    return rootView;
	}

}
