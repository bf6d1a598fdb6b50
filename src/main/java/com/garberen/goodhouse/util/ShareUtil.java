/*
 * Parses a pipe-separated key=value string into share fields, URL-decodes each value as UTF-8, and
 * opens a OnekeyShare panel. The WeChat link wraps the shared url in an OAuth authorize redirect
 * built from appid.
 */
package com.garberen.goodhouse.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ShareUtil {

	private Context mContext;

	public ShareUtil(Context ctx) {
		mContext = ctx;
	}

	public void showShare(String param) {

		// url 的值中含有 '|'(管道符) 时会被错误分割，无法正确解析

		OnekeyShare oks = new OnekeyShare();
		String[] paramArry = param.split("\\|");
		String title = "";
		String text = "";
		String comment = "";
		String url = "";
		String imgUrl = "";
		String appid = "YOUR_WECHAT_APP_ID";		// 微信分享 APP_ID
		for (String s : paramArry) {
			try {
				if (s.startsWith("comment"))
					comment = deCode(s.split("=")[1]);
				else if (s.startsWith("text"))
					text = deCode(s.split("=")[1]);
				else if (s.startsWith("title"))
					title = deCode(s.split("=")[1]);
				else if (s.startsWith("imgpath"))
					imgUrl = deCode(s.split("=")[1]);
				else if (s.startsWith("url"))
					url = deCode(s.split("url=")[1]);
				else if(s.startsWith("appid"))
					appid = deCode(s.split("=")[1]);
			} catch (Exception e) {
				Toast.makeText(mContext, "后台传递参数错误", Toast.LENGTH_SHORT).show();
			}
		}

		// Empty fields become null, and the share is skipped only when title, text and url are all
		// empty.
		title = TextUtils.isEmpty(title) ? null : title;
		text = TextUtils.isEmpty(text) ? null : text;
		url = TextUtils.isEmpty(url) ? null : url;
		if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)
				&& TextUtils.isEmpty(url)) {
			return;
		} else {
			imgUrl = TextUtils.isEmpty(imgUrl) ? null : imgUrl;
		}
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setTitle(title);
		oks.setTitleUrl(url);
		oks.setText((text == null ? "" : text) + (url == null ? "" : url)); // 分享链接地址
		oks.setImageUrl(imgUrl);
		// 通过微信公众号授权跳转到分享链接
		oks.setUrl("https://open.weixin.qq.com/connect/oauth2/authorize?appid="+appid+"&redirect_uri="+(url == null ? "" : Uri.encode(url))+"&response_type=code&scope=snsapi_base&state=3&connect_redirect=1#wechat_redirect");
		oks.setComment(comment);
		oks.setSite(title);
		oks.setSiteUrl(url);
		oks.show(mContext);
	}

	/**
	 * UTF-8 is always supported, so the catch is not reached. A malformed percent escape throws
	 * IllegalArgumentException instead, which reaches the caller's catch.
	 */
	private String deCode(String str) {
		String result = "";
		try {
			result = URLDecoder.decode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}
}
