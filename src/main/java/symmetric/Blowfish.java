package symmetric;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * A fresh random Blowfish key.
 */
public class Blowfish
{
	protected SecretKeySpec skeySpec;
	
	/**
	 * Generates a new random Blowfish key.
	 */
	public Blowfish() {
		try {
			KeyGenerator keyGenerator = KeyGenerator.getInstance("Blowfish");
			skeySpec = new SecretKeySpec(keyGenerator.generateKey().getEncoded(), "Blowfish");
		}
		catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the key.
	 * @return The generated key as a Blowfish SecretKeySpec.
	 */
	public SecretKeySpec getSkeySpec() {
		return skeySpec;
	}
}
