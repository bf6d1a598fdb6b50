// Stand-in for ShareSDK's share panel, which no registry serves: Android's share chooser with title and text.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

public class OnekeyShare {
	private String title;
	private String text;

	public void disableSSOWhenAuthorize() {}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * This and the next setters drop their value here, whereas ShareSDK's OnekeyShare keeps them.
	 */
	public void setTitleUrl(String url) {}

	public void setImageUrl(String url) {}

	public void setUrl(String url) {}

	public void setComment(String comment) {}

	public void setSite(String site) {}

	public void setSiteUrl(String url) {}

	public void show(Context ctx) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, title)
				.putExtra(Intent.EXTRA_TEXT, text);
		ctx.startActivity(Intent.createChooser(send, title));
	}
}
