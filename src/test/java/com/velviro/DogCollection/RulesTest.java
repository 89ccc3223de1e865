/*
 * Robolectric tests for the AppUtils rules and for HttpRequester. decodeData must undo the site's
 * wrapping of its JSON, and stripSpecialChars must clean search keywords. getJsonArray must tell
 * an empty result from an auth error when it asks DogSite.
 */
package com.velviro.DogCollection;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velviro.util.AppUtils;
import com.velviro.util.HttpRequester;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.DogSite;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void decodeDataUndoesTheSitesEncodingAndElseGivesAuthError() {
		Base64.Encoder base64 = Base64.getEncoder();
		// The inner layer is base64 of the JSON plus "Q"; the outer is "Z", base64 of that, and a
		// newline.
		String inner = base64.encodeToString("[{\"c\":\"藏獒\"}]".getBytes(UTF_8)) + "Q";
		assertEquals("[{\"c\":\"藏獒\"}]", AppUtils.decodeData("Z" + base64.encodeToString(inner.getBytes(UTF_8)) + "\n"));
		// Empty or null input gives "auth_error", not an exception.
		assertEquals("auth_error", AppUtils.decodeData(""));
		assertEquals("auth_error", AppUtils.decodeData(null));
	}

	@Test
	public void stripSpecialCharsDropsSpacesAmpersandsAndPunctuation() {
		// Spaces, "&" and "!" are removed; null gives an empty string.
		assertEquals("ab", AppUtils.stripSpecialChars(" a & b! "));
		assertEquals("", AppUtils.stripSpecialChars(null));
		// Hyphen and underscore stay, while full-width "。" and "？" go.
		assertEquals("中亚-牧羊_犬", AppUtils.stripSpecialChars("中亚-牧羊_犬。？"));
	}

	@Test
	public void jsonArrayIsEmptyForNoResultAndNullForAuthError() {
		DogSite.start();
		HttpRequester requester = new HttpRequester(RuntimeEnvironment.getApplication());
		String list = AppUtils.getWebsiteUrl() + "/get_dog_list.php?scr=";
		// With the accepted scr, an unknown keyword gives an empty array; another scr gives null,
		// and 梗犬 gives 3 dogs.
		assertEquals(0, requester.getJsonArray(list + "cjydebug&kw=none").length());
		assertNull(requester.getJsonArray(list + "other&kw=梗犬"));
		assertEquals(3, requester.getJsonArray(list + "cjydebug&kw=梗犬").length());
	}
}
