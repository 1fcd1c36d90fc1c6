/*
 * Checks how a fresh Analyser counts amino acids codon by codon.
 */
package genome;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AnalyserTest {

	@Test
	void countsEveryWholeCodonUpToTheLast() {
		Analyser analyser = new Analyser();
		analyser.analyse("gcugcugcu".toCharArray());
		assertEquals(3, analyser.getAlanin());

		analyser = new Analyser();
		// The trailing cu is no whole codon, so only aug counts and the total stays 1.
		analyser.analyse("augcu".toCharArray());
		assertEquals(1, analyser.getMethionin());
		assertEquals(1.0f, analyser.countAllAminoacids());
	}
}
