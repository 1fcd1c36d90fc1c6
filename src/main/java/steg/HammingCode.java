package steg;

/**
 * Hamming(7,4) code. Each half of a byte becomes one 7-bit code word in a byte of its own, so the
 * output is twice as long. Decoding corrects one flipped bit in each code word.
 */
public class HammingCode implements CorrectionCode
{
	// Positions 1 to 7 of a code word lie in bits 6 to 0 of its byte. Positions 1, 2 and 4 hold
	// the parity, these hold the data, most significant bit first.
	protected final int[] DATA_POSITIONS = {3, 5, 6, 7};
	
	/**
	 * @return Two code words for each byte, the upper half of the byte first.
	 */
	public byte[] encode(byte[] data) {
		byte[] output = new byte[data.length * 2];
		for (int i = 0; i < data.length; i++) {
			output[2 * i] = encodeWord((data[i] >> 4) & 0x0f);
			output[2 * i + 1] = encodeWord(data[i] & 0x0f);
		}
		return output;
	}
	
	/**
	 * @return One byte for each two code words, each corrected by one bit if needed.
	 */
	public byte[] decode(byte[] data) {
		byte[] output = new byte[data.length / 2];
		for (int i = 0; i < output.length; i++)
			output[i] = (byte) ((decodeWord(data[2 * i]) << 4) | decodeWord(data[2 * i + 1]));
		return output;
	}
	
	private byte encodeWord(int nibble) {
		int word = 0;
		for (int k = 0; k < 4; k++)
			if (((nibble >> (3 - k)) & 1) == 1)
				word |= bit(DATA_POSITIONS[k]);
		// Setting the parity bits that the syndrome of the data names brings it to 0.
		int syndrome = syndrome(word);
		for (int position = 1; position <= 4; position *= 2)
			if ((syndrome & position) != 0)
				word |= bit(position);
		return (byte) word;
	}
	
	private int decodeWord(int word) {
		// A syndrome other than 0 is the position of the flipped bit.
		int syndrome = syndrome(word);
		if (syndrome != 0)
			word ^= bit(syndrome);
		int nibble = 0;
		for (int k = 0; k < 4; k++)
			if ((word & bit(DATA_POSITIONS[k])) != 0)
				nibble |= 1 << (3 - k);
		return nibble;
	}
	
	private int syndrome(int word) {
		int syndrome = 0;
		for (int position = 1; position <= 7; position++)
			if ((word & bit(position)) != 0)
				syndrome ^= position;
		return syndrome;
	}
	
	private int bit(int position) {
		return 1 << (7 - position);
	}
}
