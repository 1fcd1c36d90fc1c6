package steg;

import java.util.Arrays;
import java.util.List;

import main.DNACrypt;

/**
 * Hides bases in a genome: in the third base of each codon whose third base does not change the
 * amino acid. Codons are the non-overlapping triplets from index 0.
 *
 * @see genome.Analyser#getVariables()
 */
public class AminoSteg
{
	// The first two bases of the eight codon families that Analyser.getVariables() counts.
	protected final List<String> FAMILIES = Arrays.asList("uc", "cu", "cc", "cg", "ac", "gu", "gc", "gg");
	
	/**
	 * @param dnacrypt The environment; the codon families do not depend on its settings.
	 */
	public AminoSteg(DNACrypt dnacrypt) {
	}
	
	/**
	 * Writes the bases into a copy of the genome.
	 * @param genome Genome to hide the bases in. It stays unchanged.
	 * @param bases Bases to hide.
	 * @return The genome cut after the codon that carries the last base, the i-th base in the i-th free codon.
	 * @throws Exception If the genome has fewer free codons than bases.
	 */
	public char[] stretch(char[] genome, char[] bases) throws Exception {
		char[] output = genome.clone();
		int next = 0;
		int end = 0;
		for (int i = 0; i + 2 < output.length && next < bases.length; i += 3) {
			if (isFree(output, i)) {
				output[i + 2] = bases[next++];
				end = i + 3;
			}
		}
		if (next < bases.length)
			throw new Exception("Genome is too short");
		return Arrays.copyOf(output, end);
	}
	
	/**
	 * Reads the hidden bases.
	 * @param genome Genome with hidden bases.
	 * @return The third bases of all free codons, in order.
	 */
	public char[] destretch(char[] genome) {
		StringBuilder bases = new StringBuilder();
		for (int i = 0; i + 2 < genome.length; i += 3)
			if (isFree(genome, i))
				bases.append(genome[i + 2]);
		return bases.toString().toCharArray();
	}
	
	private boolean isFree(char[] genome, int i) {
		return FAMILIES.contains(new String(genome, i, 2));
	}
}
