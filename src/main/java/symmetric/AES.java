package symmetric;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * A fresh random AES key.
 */
public class AES
{
	protected SecretKeySpec skeySpec;
	
	/**
	 * Generates a new random AES key.
	 */
	public AES() {
		try {
			KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
			skeySpec = new SecretKeySpec(keyGenerator.generateKey().getEncoded(), "AES");
		}
		catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the key.
	 * @return The generated key as a AES SecretKeySpec.
	 */
	public SecretKeySpec getSkeySpec() {
		return skeySpec;
	}
}
