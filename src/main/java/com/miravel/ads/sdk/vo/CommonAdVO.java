/*
 * Mutable holder for one ad: its id, type, creative (image URL, HTML, decoded bitmap), click
 * target, download flag and tracking URL lists.
 */
package com.miravel.ads.sdk.vo;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * 广告数据，由AsynDataLoader从服务器应答填充
 */
public class CommonAdVO {
	public enum AdmType {
		UNKOWN, IMAGE, MRAID, DSP_HTML5
	}

	public String bannerid;
	/**
	 * Starts as UNKOWN, so an ad whose type was never set counts as neither image nor HTML.
	 */
	public AdmType adm_type = AdmType.UNKOWN;
	public String imgUrl;
	public String html;
	/**
	 * 点击目标
	 */
	public String tld;
	public String clickEventId;
	public boolean appDownload;
	/**
	 * Both lists start empty and are replaced when AsynDataLoader parses a reply.
	 */
	public ArrayList<String> impUrls = new ArrayList<String>();
	public ArrayList<String> clickUrls = new ArrayList<String>();
	public Bitmap bmp;
}
