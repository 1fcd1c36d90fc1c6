package steg;

import java.util.Properties;

import main.DNACrypt;

/**
 * Bit code: writes each byte as 4 bases, two bits each, the most significant pair first. The
 * properties "00", "01", "10" and "11" name the base of each pair.
 */
public class BitCoding
{
	// The bases of the pairs 00, 01, 10 and 11, in this order.
	protected String bases;
	
	/**
	 * @param dnacrypt The environment whose properties map the pairs to bases.
	 */
	public BitCoding(DNACrypt dnacrypt) {
		Properties properties = dnacrypt.getProperties();
		bases = properties.getProperty("00") + properties.getProperty("01") + properties.getProperty("10") + properties.getProperty("11");
	}
	
	/**
	 * Writes the data as bases.
	 * @param data Data to write.
	 * @return 4 bases for each byte.
	 */
	public char[] encode(byte[] data) {
		char[] output = new char[data.length * 4];
		for (int i = 0; i < output.length; i++)
			output[i] = bases.charAt((data[i / 4] >> (6 - 2 * (i % 4))) & 3);
		return output;
	}
	
	/**
	 * Reads the data back from bases.
	 * @param sequence Bases, 4 for each byte.
	 * @return The data.
	 * @throws Exception If a character is none of the four bases or the length is not a multiple of 4.
	 */
	public byte[] decode(char[] sequence) throws Exception {
		if (sequence.length % 4 != 0)
			throw new Exception("The length of the sequence is not a multiple of 4");
		byte[] output = new byte[sequence.length / 4];
		for (int i = 0; i < sequence.length; i++) {
			int pair = bases.indexOf(sequence[i]);
			if (pair < 0)
				throw new Exception("'" + sequence[i] + "' is no base of the bit code");
			output[i / 4] |= pair << (6 - 2 * (i % 4));
		}
		return output;
	}
}
