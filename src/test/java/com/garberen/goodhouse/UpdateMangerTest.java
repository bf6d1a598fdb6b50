/*
 * Drives UpdateManger's update dialog under Robolectric: a helper builds a new manager, shows the
 * dialog, clicks one button and drains the main looper. The test checks that cancelling dismisses
 * it and queues nothing, while confirming shows the message and an icon, toasts, and queues one
 * request with the given URL and a fixed title and description.
 */
package com.garberen.goodhouse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UpdateMangerTest {
	private Activity activity = Robolectric.setupActivity(Activity.class);

	private AlertDialog click(int button) {
		new UpdateManger(activity, "http://localhost/a.apk", "新版本").checkUpdateInfo();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Idling the main looper runs anything the click posted, so the caller's assertions see
		// its effects.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void updateDownloadsTheApkAndCancelDoesNot() {
		ShadowDownloadManager dm = shadowOf(activity.getSystemService(DownloadManager.class));
		assertFalse(click(AlertDialog.BUTTON_NEGATIVE).isShowing());
		assertEquals(0, dm.getRequestCount());
		// A fresh manager and dialog are made here, so request index 0 is this click's download.
		AlertDialog dialog = click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("新版本", shadowOf(dialog).getMessage());
		assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
		assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
		ShadowDownloadManager.ShadowRequest request = shadowOf(dm.getRequest(0));
		assertEquals("http://localhost/a.apk", request.getUri().toString());
		assertEquals("好房易购", request.getTitle());
		assertEquals("版本升级", request.getDescription());
	}
}
