/*
 * App-wide settings: AdMob ad unit ids, the folders for saved photos and the shared image, and the
 * developer name used for store links.
 */
package com.melvozo.grid;

public class Config {

	public static String keyAdmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String keyAdmobFullBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

	/**
	 * Not final, because MyFile.ini points both folder paths at external storage when this folder
	 * cannot be made.
	 */
	public static String PATH_FILE_ROOT = "mnt/sdcard/Picture_PictureGrid/";
	public static String PATH_FILE_TMP = "mnt/sdcard/PhotoLOG/";
	public static String NAME_FILE_SHARE = "PhotoShare.png";

	public static String NAME_PHOTO_SAVE = "Photo";
	public static String FOLDER_FRAME = "frame/frame";
	
	public static String DEVELOPER = "SampleStudio";

}
