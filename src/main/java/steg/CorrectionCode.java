package steg;

/**
 * Correction code which DNACrypt puts around the data before it is written as bases.
 */
public interface CorrectionCode
{
	/**
	 * Adds the redundancy of this code.
	 * @param data Data to encode.
	 * @return Encoded data.
	 */
	public byte[] encode(byte[] data);
	
	/**
	 * Removes the redundancy of this code and corrects the errors it can.
	 * @param data Encoded data.
	 * @return Decoded data.
	 */
	public byte[] decode(byte[] data);
}
