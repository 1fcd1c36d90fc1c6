package steg;

/**
 * Repetition code: every byte is written wdhConstant times, and decoding takes the majority of
 * each group bit by bit.
 */
public class WDHC implements CorrectionCode
{
	protected int wdhConstant;
	
	/**
	 * @param wdhConstant How often every byte is written, an odd number.
	 */
	public WDHC(int wdhConstant) {
		this.wdhConstant = wdhConstant;
	}
	
	/**
	 * @return Every byte wdhConstant times.
	 */
	public byte[] encode(byte[] data) {
		byte[] output = new byte[data.length * wdhConstant];
		for (int i = 0; i < output.length; i++)
			output[i] = data[i / wdhConstant];
		return output;
	}
	
	/**
	 * @return For each group of wdhConstant bytes, the bits that most of its bytes have.
	 */
	public byte[] decode(byte[] data) {
		byte[] output = new byte[data.length / wdhConstant];
		for (int i = 0; i < output.length; i++) {
			for (int bit = 0; bit < 8; bit++) {
				int ones = 0;
				for (int k = 0; k < wdhConstant; k++)
					ones += (data[i * wdhConstant + k] >> bit) & 1;
				if (2 * ones > wdhConstant)
					output[i] |= 1 << bit;
			}
		}
		return output;
	}
}
