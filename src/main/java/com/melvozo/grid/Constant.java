/*
 * Shared string constants: a clipping type tag and the feedback address.
 */
package com.melvozo.grid;

public class Constant {

	public static final String TYPE_CLIPING = "TYPE_CLIPING";
	
	public static final String EMAIL_FEEDBACK = "feedback@mail.example";

}
