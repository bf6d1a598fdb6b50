/*
 * Checks ShareUtil.showShare through the share stub, which opens a chooser wrapping a SEND intent.
 * The parameter is a list of key=value parts split by "|" with URL-encoded values. Title becomes
 * the subject, and text followed directly by url becomes the shared text.
 */
package com.garberen.goodhouse.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {
	private Activity activity = Robolectric.setupActivity(Activity.class);

	private Intent share(String param) {
		new ShareUtil(activity).showShare(param);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// A null chooser means nothing was started, which the error case relies on.
		return chooser == null ? null : (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void sharesTitleAndTextThenUrl() {
		Intent send = share("title=a%20b|text=c|url=http%3A%2F%2Fh%3Fi%3D1");
		assertEquals("a b", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("chttp://h?i=1", send.getStringExtra(Intent.EXTRA_TEXT));
		// With no text part, the shared text is the decoded URL alone.
		assertEquals("http://h", share("title=a|url=http%3A%2F%2Fh").getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void unreadablePartShowsToast() {
		// A part without "=" starts no activity and shows the error toast instead.
		assertNull(share("title"));
		assertEquals("后台传递参数错误", ShadowToast.getTextOfLatestToast());
	}
}
