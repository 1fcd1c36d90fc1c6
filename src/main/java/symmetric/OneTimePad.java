package symmetric;

import java.io.Serializable;
import java.security.SecureRandom;

/**
 * One Time Pad of random bytes. The same call encrypts and decrypts.
 */
public class OneTimePad implements Serializable
{
	private static final long serialVersionUID = 4312769826411592301L;
	protected byte[] pad;
	
	/**
	 * Creates a pad of random bytes.
	 * @param length Number of bytes of the pad.
	 */
	public OneTimePad(int length) {
		pad = new byte[length];
		new SecureRandom().nextBytes(pad);
	}
	
	/**
	 * XORs the data with the pad.
	 * @param data Data, at most as long as the pad.
	 * @return The data XOR the pad.
	 */
	public byte[] crypt(byte[] data) {
		byte[] output = new byte[data.length];
		for (int i = 0; i < data.length; i++)
			output[i] = (byte) (data[i] ^ pad[i]);
		return output;
	}
}
