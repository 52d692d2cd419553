/*
 * Has no fields, so Gson skips every key in each result object.
 */
package com.minezo.model;

public class ForgotPasswordDetails{
	@Override
 	public String toString(){
		return 
			"ForgotPasswordDetails{" + 
			"}";
		}
}
