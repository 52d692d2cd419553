/*
 * Saves, reads and clears the logged-in user's LoginResponse and the KYCResponse through
 * ComplexPreferences. Each is kept in its own private preferences file: user_prefs under the key
 * user_value, and kyc_prefs under kyc_value. Each method opens its file afresh from the given
 * Context, and every write or clear ends with commit.
 */
package com.minezo.custom;

import android.content.Context;

import com.minezo.model.KYCResponse;
import com.minezo.model.LoginResponse;

public class PrefUtils {
	public static void setUser(LoginResponse response, Context context) {
		final ComplexPreferences complexPreferences = ComplexPreferences
				.getComplexPreferences(context, "user_prefs", Context.MODE_PRIVATE);
		complexPreferences.putObject("user_value", response);
		complexPreferences.commit();
	}

	public static void clearCurrentUser(Context context) {
		final ComplexPreferences complexPreferences = ComplexPreferences
				.getComplexPreferences(context, "user_prefs", Context.MODE_PRIVATE);
		complexPreferences.clearObject();
		complexPreferences.commit();
	}

	/**
	 * Reads back the entry that setUser stored, as a LoginResponse.
	 */
	public static LoginResponse getUser(Context context) {
		final ComplexPreferences complexPreferences = ComplexPreferences
				.getComplexPreferences(context, "user_prefs", Context.MODE_PRIVATE);
		return complexPreferences.getObject("user_value", LoginResponse.class);
	}

	/**
	 * Uses its own file, kyc_prefs, apart from the user's data, and follows the same
	 * put-then-commit order as setUser.
	 */
	public static void setKYC(KYCResponse response, Context context) {
		final ComplexPreferences complexPreferences = ComplexPreferences
				.getComplexPreferences(context, "kyc_prefs", Context.MODE_PRIVATE);
		complexPreferences.putObject("kyc_value", response);
		complexPreferences.commit();
	}

	public static void clearCurrentKYC(Context context) {
		final ComplexPreferences complexPreferences = ComplexPreferences
				.getComplexPreferences(context, "kyc_prefs", Context.MODE_PRIVATE);
		complexPreferences.clearObject();
		complexPreferences.commit();
	}

	/**
	 * Reads the entry stored by setKYC under kyc_value, as a KYCResponse.
	 */
	public static KYCResponse getKYC(Context context) {
		final ComplexPreferences complexPreferences = ComplexPreferences
				.getComplexPreferences(context, "kyc_prefs", Context.MODE_PRIVATE);
		return complexPreferences.getObject("kyc_value", KYCResponse.class);
	}
}
