/*
 * Holds no fields, so Gson ignores every key of each element.
 */
package com.minezo.model;

public class ProductWalletRequestDetails{

	@Override
 	public String toString(){
		return 
			"ProductWalletRequestDetails{" + 
			"}";
		}
}
