package a.a.a.a.a;

import org.apache.commons.codec.binary.Base64;

/** Base64 under its shortened name, handed on to commons-codec. */
public class a_2 {

	/** Decodes Base64; characters outside the alphabet, such as line ends, are skipped. */
	public static byte[] a(byte[] data) {
		return Base64.decodeBase64(data);
	}
}
