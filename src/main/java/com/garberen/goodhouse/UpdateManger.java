/*
 * Shows an update prompt and, when the user confirms, hands the download to ApkDownLoad with the
 * URL and message text given to the three-argument constructor. The context passed at construction
 * is used both for the dialog and for the download task.
 */
package com.garberen.goodhouse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.garberen.goodhouse.util.SDCardUtils;

import java.io.File;

public class UpdateManger {
	private Context mContext;
	
	// 更新文案
	private String cueWords;

	// 原生下载保存APK 路径
	private String savePath;
	// 原生保存APK文件名称
	private String saveFileName;
	private String apkUrl = "";
	

	/**
	 * This constructor leaves apkUrl empty and cueWords null, so checkUpdateInfo would show no
	 * message and pass an empty URL to ApkDownLoad.
	 */
	public UpdateManger(Context ctx) {
		this.mContext = ctx;
	}

	public UpdateManger(Context ctx, String apkUrl, String cueString) {
		this.mContext = ctx;
		this.apkUrl = apkUrl;
		this.cueWords = cueString;
		// Builds the download folder from the external storage root plus a goodhouse subfolder
		// with a trailing separator, so the APK name can be appended directly.
		savePath = SDCardUtils.getExternalStoragePath(ctx) + File.separator 
				+ "goodhouse" + File.separator;
		saveFileName = savePath + "goodhouse.apk";
	}

	/**
	 * 更新提示对话框
	 */
	public void checkUpdateInfo() {
		Dialog noticeDialog = new AlertDialog.Builder(this.mContext)
				.setIcon(R.drawable.logo_in)
				.setTitle("更新提示")
				.setMessage(cueWords)
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The toast comes first; then the download task starts with the
								// URL captured from this instance.
								Toast.makeText(mContext , "开始下载", Toast.LENGTH_SHORT).show();
								new ApkDownLoad(mContext,apkUrl,"好房易购","版本升级").execute();
							}
						})
				.setNegativeButton("取消",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						}).create();
		noticeDialog.show();
	}

	/**
	 * Joins three fixed numbered lines with newline separators and no newline after the last.
	 */
	private String updateMessage() {
		StringBuilder sb= new StringBuilder();
		sb.append("1. 优化秒机装置，提高使用体验；");
		sb.append("\n");
		sb.append("2. 耗电进行优化，使用电量降低；");
		sb.append("\n");
		sb.append("3. 解决用户反馈，优化性能及界面细节；");
		return sb.toString();
	}
}
