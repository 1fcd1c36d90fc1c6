package steg;

/**
 * Clelland code: writes each character as one triplet of the bases a, c, g and u.
 */
public class Clelland
{
	// The 64 characters of the code. The character at index i has the i-th triplet, counting
	// aaa, aac, aag, aau, aca, ... uuu with the bases in the order of BASES.
	protected final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 .";
	protected final String BASES = "acgu";
	
	/**
	 * Writes the text as triplets.
	 * @param text Letters, digits, spaces and full stops.
	 * @return One triplet for each character.
	 * @throws Exception If a character is not in the table.
	 */
	public char[] encode(char[] text) throws Exception {
		char[] output = new char[text.length * 3];
		for (int i = 0; i < text.length; i++) {
			int index = CHARACTERS.indexOf(text[i]);
			if (index < 0)
				throw new Exception("'" + text[i] + "' is not in the Clelland code");
			output[3 * i] = BASES.charAt(index / 16);
			output[3 * i + 1] = BASES.charAt(index / 4 % 4);
			output[3 * i + 2] = BASES.charAt(index % 4);
		}
		return output;
	}
	
	/**
	 * Reads the text back from triplets.
	 * @param sequence Triplets of the code.
	 * @return The text.
	 * @throws Exception If the length is not divisible by 3 or a triplet is not in the table.
	 */
	public char[] decode(char[] sequence) throws Exception {
		if (sequence.length % 3 != 0)
			throw new Exception("The length of the sequence is not divisible by 3");
		char[] output = new char[sequence.length / 3];
		for (int i = 0; i < output.length; i++) {
			int first = BASES.indexOf(sequence[3 * i]);
			int second = BASES.indexOf(sequence[3 * i + 1]);
			int third = BASES.indexOf(sequence[3 * i + 2]);
			if (first < 0 || second < 0 || third < 0)
				throw new Exception("The triplet " + new String(sequence, 3 * i, 3) + " is not in the Clelland code");
			output[i] = CHARACTERS.charAt(16 * first + 4 * second + third);
		}
		return output;
	}
}
