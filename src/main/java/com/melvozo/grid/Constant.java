package com.melvozo.grid;

public class Constant {

	/**
	 * Same values as the MotionEvent action codes, compared directly with getAction().
	 */
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final String TYPE_CLIPING = "TYPE_CLIPING";
	
	public static final String EMAIL_FEEDBACK = "feedback@mail.example";

}
