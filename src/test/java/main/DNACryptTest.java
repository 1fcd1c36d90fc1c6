/*
 * Runs DNACrypt's jobs end to end against one shared user who is registered and logged in once,
 * with keys looked up by type through the key helper. Each test starts from an empty genome, so
 * only tests that set one hide their output in it. Round trips cover the Clelland code, the binary
 * path with each key type and correction code, the one time pad read back from its file, key
 * export and import, and user data read by a second instance. Logins carry System.nanoTime() so
 * that each run gets users and pad files of its own.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import foreignKeys.ForeignKey;

import genome.Analyser;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import symmetric.OneTimePad;

/**
 * The jobs of DNACrypt, run in the working directory that Surefire gives (target/test-run).
 */
class DNACryptTest {

	/**
	 * 22 bytes, so 88 bases when written plainly at 4 bases each; its first byte is the one the
	 * correction tests damage.
	 */
	static final byte[] FILE = "A file for DNA-Crypt.\n".getBytes();
	static DNACrypt dnacrypt;
	/**
	 * Its nanosecond suffix makes the pad file prefix match only this run's pad.
	 */
	static String login;

	@BeforeAll
	static void registerAndLogin() {
		dnacrypt = new DNACrypt();
		login = "user" + System.nanoTime();
		dnacrypt.newUser("Muster", "Alex", login, "secret");
		dnacrypt.loginUser(dnacrypt.findUser(login));
	}

	@BeforeEach
	void noGenome() {
		// dnacrypt is shared, so a genome set by one test would otherwise reach the next.
		dnacrypt.setGenome(new char[0]);
	}

	/** A genome of free codons (gc?) between codons that carry nothing (aug). */
	static char[] genome(int freeCodons) {
		// gcu falls in the gc family of AminoSteg and carries a base in its third position, aug
		// does not; genome(2) is gcuauggcuaug, 12 bases holding 2 hidden bases.
		return "gcuaug".repeat(freeCodons).toCharArray();
	}

	/** The user's key of that type, found as the dialogs find it. */
	static ForeignKey key(DNACrypt dnacrypt, String type) {
		// Returns the first key of that type, fetched again by name, type and date string, or null
		// if the user has none.
		for (ForeignKey key : dnacrypt.getKeyListe())
			if (key.getType().equals(type))
				return dnacrypt.getKey(key.getName(), key.getType(), key.getDate().toString());
		return null;
	}

	/** The base whose bit pair differs from the given base's in the lower bit only. */
	static char flipLowerBit(char base) {
		Properties p = dnacrypt.getProperties();
		String bases = p.getProperty("00") + p.getProperty("01") + p.getProperty("10") + p.getProperty("11");
		// bases is ordered 00, 01, 10, 11 as BitCoding builds it, so XOR 1 on the index turns the
		// base of 10 into the base of 11 and back.
		return bases.charAt(bases.indexOf(base) ^ 1);
	}

	@Test
	void clellandTextRoundTripWithAndWithoutGenome() throws Exception {
		char[] text = "Hello World 2007.".toCharArray();
		// The flag is false here and true below, matching whether a genome is set.
		assertArrayEquals(text, dnacrypt.clellandDecrypt(dnacrypt.clellandCrypt(text), false));

		char[] genome = genome(100);
		dnacrypt.setGenome(genome);
		char[] hidden = dnacrypt.clellandCrypt(text);
		assertArrayEquals(text, dnacrypt.clellandDecrypt(hidden, true));
		// Compared with a fresh genome(100), so clellandCrypt must not write into the genome it
		// was given.
		assertArrayEquals(genome(100), dnacrypt.getGenome());
	}

	@Test
	void binaryRoundTripWithEachKeyWithAndWithoutGenome() throws Exception {
		// Each row pairs the encrypting and decrypting key type; RSA encrypts with the public and
		// decrypts with the private key, the null row uses no key.
		String[][] keyTypes = {{null, null}, {"AES", "AES"}, {"BLOWFISH", "BLOWFISH"}, {"RSA Public", "RSA Private"}};
		for (boolean inGenome : new boolean[] {false, true}) {
			dnacrypt.setGenome(inGenome ? genome(2000) : new char[0]);
			for (String[] types : keyTypes) {
				ForeignKey cryptKey = types[0] == null ? null : key(dnacrypt, types[0]);
				ForeignKey decryptKey = types[1] == null ? null : key(dnacrypt, types[1]);
				char[] output = dnacrypt.binaryCrypt(FILE, cryptKey, DNACrypt.NONE_CORRECTION);
				// The message names the key type and genome flag so a failing case can be told
				// apart.
				assertArrayEquals(FILE, dnacrypt.binaryDecrypt(output, decryptKey, inGenome, DNACrypt.NONE_CORRECTION), types[0] + " " + inGenome);
			}
		}
	}

	@Test
	void correctionCodesRepairChangedBases() throws Exception {
		// Every correction code must first round trip undamaged.
		for (int correction : new int[] {DNACrypt.NONE_CORRECTION, DNACrypt.HAMMING_CORRECTION, DNACrypt.WDH_CORRECTION})
			assertArrayEquals(FILE, dnacrypt.binaryDecrypt(dnacrypt.binaryCrypt(FILE, null, correction), null, false, correction));

		// One base changed so that one bit of the first code word flips
		char[] hamming = dnacrypt.binaryCrypt(FILE, null, DNACrypt.HAMMING_CORRECTION);
		// Hamming turns the first byte into two code words of 4 bases each; base 3 holds the
		// lowest pair of the first word, so this flips its bit 0, position 7, which decoding
		// repairs.
		hamming[3] = flipLowerBit(hamming[3]);
		assertArrayEquals(FILE, dnacrypt.binaryDecrypt(hamming, null, false, DNACrypt.HAMMING_CORRECTION));
		char[] none = dnacrypt.binaryCrypt(FILE, null, DNACrypt.NONE_CORRECTION);
		none[3] = flipLowerBit(none[3]);
		// Without correction base 3 is the lowest pair of FILE[0], so the change comes back as bit
		// 0 flipped.
		assertEquals(FILE[0] ^ 1, dnacrypt.binaryDecrypt(none, null, false, DNACrypt.NONE_CORRECTION)[0]);

		// The whole first copy of the first byte changed
		char[] wdh = dnacrypt.binaryCrypt(FILE, null, DNACrypt.WDH_CORRECTION);
		// Bases 0 to 3 are the first copy of the first byte; the following copies outvote it bit
		// by bit.
		for (int i = 0; i < 4; i++)
			wdh[i] = flipLowerBit(wdh[i]);
		assertArrayEquals(FILE, dnacrypt.binaryDecrypt(wdh, null, false, DNACrypt.WDH_CORRECTION));
	}

	@Test
	void oneTimePadIsSavedAndDecryptsInGenome() throws Exception {
		dnacrypt.setInputfile(FILE);
		dnacrypt.setGenome(genome(2000));
		// The pad is saved as a file named after the login with a hyphen and ending in .otp.
		char[] output = dnacrypt.otpCrypt(DNACrypt.HAMMING_CORRECTION);

		File[] pads = new File(".").listFiles((dir, name) -> name.startsWith(login + "-") && name.endsWith(".otp"));
		assertEquals(1, pads.length);
		OneTimePad otp = dnacrypt.loadOneTimePad(pads[0]);
		assertArrayEquals(FILE, dnacrypt.otpDecrypt(otp, output, true, DNACrypt.HAMMING_CORRECTION));

		// A pad that can't be written must not leave an output behind that nothing decrypts
		DNACrypt lost = new DNACrypt();
		// The login puts the pad path under a folder that does not exist, so saving the pad fails.
		lost.newUser("No", "Folder", "missing/" + login, "pw");
		lost.loginUser(lost.findUser("missing/" + login));
		lost.setInputfile(FILE);
		assertThrows(UncheckedIOException.class, () -> lost.otpCrypt(DNACrypt.NONE_CORRECTION));
	}

	@Test
	void keysAreExportedDeletedAndImportedOnce(@TempDir Path dir) throws Exception {
		DNACrypt owner = new DNACrypt();
		String keys = "keys" + System.nanoTime();
		owner.newUser("Key", "Owner", keys, "pw");
		owner.loginUser(owner.findUser(keys));
		// A copy is walked because deleteKey and importKey change the user's list during the loop.
		for (ForeignKey key : new ArrayList<ForeignKey>(owner.getKeyListe())) {
			File file = dir.resolve(key.getType() + ".key").toFile();
			owner.exportKey(key.getName(), key.getType(), key.getDate().toString(), file);
			owner.deleteKey(key.getName(), key.getType(), key.getDate().toString());
			assertNull(owner.getKey(key.getName(), key.getType(), key.getDate().toString()));
			owner.importKey(file);
			assertNotNull(owner.getKey(key.getName(), key.getType(), key.getDate().toString()));
			// The key is already back, so a second import of the same file must fail.
			assertThrows(Exception.class, () -> owner.importKey(file));
		}
		// After every key was deleted and reimported the count is unchanged, and the reimported
		// RSA pair still round trips.
		assertEquals(4, owner.getKeyListe().size());
		char[] output = owner.binaryCrypt(FILE, key(owner, "RSA Public"), DNACrypt.NONE_CORRECTION);
		assertArrayEquals(FILE, owner.binaryDecrypt(output, key(owner, "RSA Private"), false, DNACrypt.NONE_CORRECTION));
	}

	@Test
	void userAndPropertiesOutliveExit() {
		DNACrypt first = new DNACrypt();
		String other = "saved" + System.nanoTime();
		first.newUser("Muster", "Erika", other, "pw");
		first.loginUser(first.findUser(other));
		Properties p = first.getProperties();
		// Chooses a WDH value other than the current one so the saved change shows.
		String wdh = p.getProperty("WDH_CONSTANT").equals("9") ? "7" : "9";
		// The four bases are passed in rotated order, so each pair gets a new base while all four
		// stay distinct.
		first.updateProperties(p.getProperty("01"), p.getProperty("10"), p.getProperty("11"), p.getProperty("00"), "2048", "4096", wdh);
		// Cloned after the update, so it is the state the second instance must read back.
		Properties changed = (Properties) p.clone();
		// The details dialog hands back the kept password unchanged
		first.setUser("Muster", "Erika", first.getUser().getPasswort());
		first.exit();
		assertNull(first.getUser());

		DNACrypt second = new DNACrypt();
		assertTrue(second.existUser(other));
		User saved = second.findUser(other);
		// The stored password differs from the plain one, yet checkPasswort accepts the plain one
		// and rejects a changed case.
		assertNotEquals("pw", saved.getPasswort());
		assertTrue(saved.checkPasswort("pw"));
		assertFalse(saved.checkPasswort("Pw"));
		assertEquals(4, second.findUser(other).getKeyListe().size());
		assertEquals(changed, second.getProperties());
	}

	@Test
	void genomeHoldsWhatAnalyseShowsAndNoMore() throws Exception {
		char[] genome = genome(30);
		Analyser analyser = new Analyser();
		analyser.analyse(genome);
		// Each free codon holds one base; a character needs 3 and a byte 4, so genome(30) with 30
		// free codons holds 10 characters or 7 bytes.
		int characters = (int) (analyser.getVariables() / 3);
		int bytes = (int) (analyser.getVariables() / 4);
		dnacrypt.setGenome(genome);

		// Exactly the maximum fits, and one more fails with the AminoSteg message.
		dnacrypt.clellandCrypt("x".repeat(characters).toCharArray());
		Exception e = assertThrows(Exception.class, () -> dnacrypt.clellandCrypt("x".repeat(characters + 1).toCharArray()));
		assertEquals("Genome is too short", e.getMessage());
		dnacrypt.binaryCrypt(new byte[bytes], null, DNACrypt.NONE_CORRECTION);
		assertThrows(Exception.class, () -> dnacrypt.binaryCrypt(new byte[bytes + 1], null, DNACrypt.NONE_CORRECTION));
	}

	@Test
	void defectSequencesAreRefused() {
		// ü and ß are not in the Clelland table.
		assertThrows(Exception.class, () -> dnacrypt.clellandCrypt("Grüße".toCharArray()));
		// Four bases are no whole triplet, and atg holds t, which is not among a, c, g and u.
		assertThrows(Exception.class, () -> dnacrypt.clellandDecrypt("acgu".toCharArray(), false));
		assertThrows(Exception.class, () -> dnacrypt.clellandDecrypt("atg".toCharArray(), false));
		// Three bases are no whole byte of the bit code.
		assertThrows(Exception.class, () -> dnacrypt.binaryDecrypt("acg".toCharArray(), null, false, DNACrypt.NONE_CORRECTION));
		assertThrows(Exception.class, () -> dnacrypt.binaryDecrypt("actg".toCharArray(), null, false, DNACrypt.NONE_CORRECTION));
	}

	@Test
	void transcriptionLeavesTheGenomeAsItIs() {
		dnacrypt.setGenome("atg".toCharArray());
		assertEquals("uac", new String(dnacrypt.transcribe(dnacrypt.getGenome())));
		// A second call must give the same result, so transcribe must not change the genome it
		// reads.
		assertEquals("uac", new String(dnacrypt.transcribe(dnacrypt.getGenome())));
		assertEquals("atg", new String(dnacrypt.getGenome()));
		dnacrypt.setGenome("uac".toCharArray());
		// reverse maps uac back to atg and must likewise leave the genome unchanged.
		assertEquals("atg", new String(dnacrypt.reverse(dnacrypt.getGenome())));
		assertEquals("uac", new String(dnacrypt.getGenome()));
	}
}
