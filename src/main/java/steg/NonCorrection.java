package steg;

/**
 * No correction: the data stays as it is.
 */
public class NonCorrection implements CorrectionCode
{
	/**
	 * @return The data unchanged.
	 */
	public byte[] encode(byte[] data) {
		return data;
	}
	
	/**
	 * @return The data unchanged.
	 */
	public byte[] decode(byte[] data) {
		return data;
	}
}
