/*
 * Builds a DownloadManager request for an APK in the constructor and queues it with the system
 * download service only when execute is called, so constructing an instance starts no download.
 */
package com.garberen.goodhouse;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class ApkDownLoad {
	private Context mContext;
	private DownloadManager.Request request;

	public ApkDownLoad(Context ctx, String url, String title, String description) {
		this.mContext = ctx;
		// VISIBLE_NOTIFY_COMPLETED keeps the notification shown during the download and after it
		// finishes.
		request = new DownloadManager.Request(Uri.parse(url))
				.setTitle(title)
				.setDescription(description)
				.setMimeType("application/vnd.android.package-archive")
				.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
	}

	public void execute() {
		DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
		dm.enqueue(request);
	}
}
