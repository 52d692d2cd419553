/*
 * Empty model with no fields; any ResultAttrs element maps to a bare instance that prints as
 * SetGeneologyDetails{}.
 */
package com.minezo.model;

public class SetGeneologyDetails{
	@Override
 	public String toString(){
		return 
			"SetGeneologyDetails{" + 
			"}";
		}
}
