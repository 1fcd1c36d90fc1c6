package main;

import foreignKeys.ForeignAESBlowfishKey;
import foreignKeys.ForeignKey;
import foreignKeys.ForeignRSAKey;

import genome.GenomeOperator;

import gui.JMainFrame;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.swing.SwingUtilities;

import steg.AminoSteg;
import steg.BitCoding;
import steg.Clelland;
import steg.CorrectionCode;
import steg.HammingCode;
import steg.NonCorrection;
import steg.WDHC;

import symmetric.OneTimePad;

/**
 * Main programming environment.
 */
public class DNACrypt
{
	protected UserManager userManager;
	protected User user;
	protected byte[] inputfile;
	protected char[] genome;
	protected byte[] outputfile;
	protected boolean binaryFlag;
	protected final String DEFAULT_USERMANAGER_FILE = "userManager.dat";
	protected final String DEFAULT_PROPERTIES_FILE = "config.dat";
	protected Properties properties;
	
	/**
	 * Correction codes that the crypt and decrypt methods take.
	 */
	public static final int NONE_CORRECTION = 0;
	public static final int HAMMING_CORRECTION = 1;
	public static final int WDH_CORRECTION = 2;
	
	public DNACrypt() {
		genome = new char[0];
		userManager = loadUserVerwaltung();
		properties = loadProperties();
		binaryFlag = false;
	}
	
	/**
	 * Starts DNA-Crypt and shows its main frame on the Swing event thread.
	 * @param args Not used.
	 */
	public static void main(String[] args) {
		final DNACrypt dnacrypt = new DNACrypt();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new JMainFrame(dnacrypt).setVisible(true);
			}
		});
	}
	
	/**
	 * Default Properties. Called if config.dat is not found.
	 * @return Properties with default settings.
	 */
	public Properties defaultProperties() {
		Properties temp = new Properties();
		temp.setProperty("00", "u");
		temp.setProperty("01", "g");
		temp.setProperty("10", "c");
		temp.setProperty("11", "a");
		temp.setProperty("MAXIMUM_FILE_SIZE", "102400");
		temp.setProperty("MAXIMUM_GENOME_SIZE", "102400");
		temp.setProperty("WDH_CONSTANT", "9");
		
		properties = temp;
		return temp;
	}
	
	/**
	 * Loads the Properties File from config.dat.
	 * @return Properties loaded from config.dat. Returns defaultProperties if file is not found or wrong format.
	 */
	public Properties loadProperties() {
		Properties temp = defaultProperties();
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DEFAULT_PROPERTIES_FILE))) {
			temp = (Properties) ois.readObject();
			return temp;
		}
		catch(FileNotFoundException e){
			return temp;
		}
		catch(IOException ee){
			return temp;
		}
		catch(ClassNotFoundException eee){
			return temp;
		}
	}
	
	/**
	 * Saves an Object as a File.
	 * @param file String representation for the file.
	 * @param obj Object which will be stored in the given file.
	 * @throws UncheckedIOException If the file can't be written.
	 */
	public void saveFile(String file, Object obj) {
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file))) {
			oos.writeObject(obj);
		}
		catch(FileNotFoundException e){
			throw new UncheckedIOException(e);
		}
		catch(IOException ee){
			throw new UncheckedIOException(ee);
		}
	}
	
	/**
	 * Creates a User with the given data and stores it in the UserManager.
	 * @param login String representation for the User. Unique key for every user.
	 * @param passwort String representation of the password for the User.
	 */
	public void newUser(String name, String surname, String login, String passwort) {
		userManager.newUser(new User(name, surname, login, passwort));
	}
	
	/**
	 * Sets the User for Operations, so only one is active at once.
	 * @param user User to set as the current User.
	 */
	public void loginUser(User user) {
		this.user = user;
	}
	
	/**
	 * Checks whether the User is contained in UserManager or not.
	 * @param login String representation for the User to check.
	 * @return true if User was found, false if not.
	 */
	public boolean existUser(String login) {
		return userManager.existUser(login);
	}
	
	/**
	 * Finds a User in UserManager.
	 * @param login String representation for the User to find.
	 * @return User if User was found. Null otherwise.
	 */
	public User findUser(String login) {
		return userManager.find(login);
	}
	
	/**
	 * Sets the given data to the current User.
	 * @param passwort New password for the User. The kept hash, as the details dialog shows it, keeps the password.
	 */
	public void setUser(String name, String surname, String passwort) {
		user.setName(name);
		user.setVorname(surname);
		if (!passwort.equals(user.getPasswort()))
			user.setPasswort(passwort);
	}
	
	/**
	 * Loads the UserManager from a file.
	 * @return UserManager from DEFAULT_USERMANAGER_FILE or an empty UserManager if it doesn't exist or is in wrong format.
	 */
	public UserManager loadUserVerwaltung() {
		UserManager temp = new UserManager();
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DEFAULT_USERMANAGER_FILE))) {
			temp = (UserManager) ois.readObject();
			return temp;
		}
		catch(FileNotFoundException e){
			return temp;
		}
		catch(IOException ee){
			return temp;
		}
		catch(ClassNotFoundException eee){
			return temp;
		}
	}
	
	/**
	 * Loads a OneTimePad from a file.
	 * @param file File in which the OneTimePad is stored.
	 * @return OneTimePad which is stored and null if the file is not found.
	 */
	public OneTimePad loadOneTimePad(File file) {
		OneTimePad temp = null;
		try (ObjectInputStream ois = openKeyStream(file)) {
			temp = (OneTimePad) ois.readObject();
			return temp;
		}
		catch(FileNotFoundException e){
			return temp;
		}
		catch(IOException ee){
			return temp;
		}
		catch(ClassNotFoundException eee){
			return temp;
		}
	}
	
	/**
	 * Logs out the current User and saves the UserManager and the Properties to files.
	 */
	public void exit() {
		if (user != null)
			logoutUser();
		saveFile(DEFAULT_USERMANAGER_FILE, userManager);
		saveFile(DEFAULT_PROPERTIES_FILE, properties);
	}
	
	/**
	 * Saves the output.
	 * @param file Name of the file which will be saved.
	 * @param output String representation of the output.
	 * @throws UncheckedIOException If the file can't be written.
	 */
	public void saveOutput(File file, String output) {
		try (FileWriter fw = new FileWriter(file)) {
			fw.write(output);
		}
		catch(FileNotFoundException e){
			throw new UncheckedIOException(e);
		}
		catch(IOException ee){
			throw new UncheckedIOException(ee);
		}
	}
	
	/**
	 * Saves the output.
	 * @param file Name of the file which will be saved.
	 * @throws UncheckedIOException If the file can't be written.
	 */
	public void saveOutput(File file) {
		try (FileOutputStream fos = new FileOutputStream(file)) {
			fos.write(outputfile);
		}
		catch(FileNotFoundException e){
			throw new UncheckedIOException(e);
		}
		catch(IOException ee){
			throw new UncheckedIOException(ee);
		}
	}
	
	/**
	 * Loads a File.
	 * @param file The file to open.
	 */
	public void loadFile(File file) {
		try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
			ByteArrayOutputStream bas = new ByteArrayOutputStream();
			BufferedOutputStream bos = new BufferedOutputStream(bas);
			
			for (int i = bis.read(); i >= 0; i = bis.read())
				bos.write(i);
			
			bos.flush();
			bas.close();
			bos.close();
			
			inputfile = bas.toByteArray();
			setBinaryFlag(true);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Loads a File as a genome.
	 * @param file The file to open.
	 */
	public void loadGenome(File file) {
		try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
			ByteArrayOutputStream bas = new ByteArrayOutputStream();
			BufferedOutputStream bos = new BufferedOutputStream(bas);
			
			for (int i = bis.read(); i >= 0; i = bis.read())
				bos.write(i);
			
			bos.flush();
			bas.close();
			bos.close();
			
			byte[] temp = bas.toByteArray();
			genome = new char[temp.length];
			
			for (int k = 0; k < temp.length; k++)
				genome[k] = (char)temp[k];
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the content of the loaded File. Null if no File is loaded.
	 * @return Bytes of the loaded file.
	 */
	public byte[] getInputfile() {
		return inputfile;
	}
	
	/**
	 * Sets the input for operations.
	 * @param inputfile Byte-Array representation of the input.
	 */
	public void setInputfile(byte[] inputfile) {
		this.inputfile = inputfile;
	}
	
	/**
	 * Returns the current User for operations. Null if no User is logged in.
	 * @return The current User for operations.
	 */
	public User getUser() {
		return user;
	}
	
	/**
	 * Logs out the current User.
	 */
	public void logoutUser() {
		user = null;
		setOutputfile(null);
		setInputfile(null);
		genome = new char[0];
		setBinaryFlag(false);
	}
	
	/**
	 * Returns the genome for operations.
	 * @return Genome for operations. If no genome is set returns an empty array.
	 */
	public char[] getGenome() {
		return genome;
	}
	
	/**
	 * Sets the genome for operations.
	 * @param genome Character representation for the genome.
	 */
	public void setGenome(char[] genome) {
		this.genome = genome;
	}
	
	/**
	 * Transcribes the specified input into a new array; the input stays unchanged.
	 * @param sequence Input for transcription.
	 * @return Transcription of the specified sequence.
	 */
	public char[] transcribe(char[] sequence) {
		GenomeOperator genomeoperator = new GenomeOperator();
		
		sequence = genomeoperator.transkribe(sequence.clone());
		
		return sequence;
	}
	
	/**
	 * Translates the specified input.
	 * @param sequence Input for translation.
	 * @return Translation of the specified sequence.
	 */
	public char[] translate(char[] sequence) {
		GenomeOperator genomeoperator = new GenomeOperator();
		
		sequence = genomeoperator.translate(sequence);
		
		return sequence;
	}
	
	/**
	 * Realizes the genome-characteristic, that the second strand of DNA is the reverse transcription of the first strand.
	 * Works on a new array; the input stays unchanged.
	 * @param sequence Input DNA.
	 * @return DNA which represents the reverse transcription.
	 */
	public char[] reverse(char[] sequence) {
		GenomeOperator genomeoperator = new GenomeOperator();
		
		sequence = genomeoperator.reverse(sequence.clone());
		
		return sequence;
	}
	
	/**
	 * Encrypts the specified text to amino acids and if needed encodes them into it's DNA.
	 * @return Amino acids or DNA, depends, whether a genome is currently set or not.
	 * @throws Exception If the encryption fails.
	 */
	public char[] clellandCrypt(char[] text) throws Exception {
		char[] output = null;
		Clelland clelland = new Clelland();
		String temp = (new String(genome));
		
		if (!temp.equals("")) {
			AminoSteg aminosteg = new AminoSteg(this);
			output = aminosteg.stretch(genome, clelland.encode(text));
		}
		else
			output = clelland.encode(text);
		
		return output;
	}
	
	/**
	 * Encrypts the loaded input with a new OneTimePad and if needed encodes it into the current genome. The OneTimePad is saved to a file.
	 * @param correction Correction code to use.
	 * @return Encoded data or a DNA, depends, whether a genome is currently set or not.
	 * @throws Exception If the encryption fails.
	 */
	public char[] otpCrypt(int correction) throws Exception {
		char[] output = null;
		String temp = (new String(genome));
		AminoSteg aminosteg = new AminoSteg (this);
		BitCoding bitcoding = new BitCoding(this);
		CorrectionCode correctionCode;
		
		switch (correction) {
			case HAMMING_CORRECTION:
				correctionCode = new HammingCode();
				break;
			case WDH_CORRECTION:
				int wdhConstant = Integer.parseInt(properties.getProperty("WDH_CONSTANT"));
				correctionCode = new WDHC(wdhConstant);
				break;
			default:
				correctionCode = new NonCorrection();
				break;
		}	
		
		byte[] hammingarray = correctionCode.encode(inputfile);
		OneTimePad otp = new OneTimePad(hammingarray.length);
		
		if (!temp.equals("")) {
			output = aminosteg.stretch(genome, bitcoding.encode(otp.crypt(hammingarray)));
		} else {
			output = bitcoding.encode(otp.crypt(hammingarray));
		}
		
		saveOtp(otp);
			
		return output;
	}
	
	/*
	 * Saves the OTP-Key in the file login-timeStamp.otp
	 */
	private void saveOtp(OneTimePad otp)
	{
		String file = user.getLogin() + "-" + System.currentTimeMillis() + ".otp";
		saveFile(file, otp);
	}
	
	/**
	 * Encrypts the specified data. Takes either ForeignAESBlowfishKey or ForeignRSAKey and loaded File(setBinaryFlag(true)).
	 * @param key Key for encryption.
	 * @return Encrypted data.
	 * @throws Exception If the encryption fails.
	 */
	public char[] binaryCrypt(byte[] file, ForeignKey key, int correction) throws Exception {
		char[] output = null;
		BitCoding bitCoding = new BitCoding(this);
		CorrectionCode correctionCode;
		
		switch (correction) {
			case HAMMING_CORRECTION:
				correctionCode = new HammingCode();
				break;
			case WDH_CORRECTION:
				int wdhConstant = Integer.parseInt(properties.getProperty("WDH_CONSTANT"));
				correctionCode = new WDHC(wdhConstant);
				break;
			default:
				correctionCode = new NonCorrection();
				break;
		}
		
		String temp = (new String(genome));
		
		if (key == null) {
			if (temp.equals("") == false) {
				AminoSteg aminosteg = new AminoSteg (this);
				output = aminosteg.stretch(genome, bitCoding.encode(correctionCode.encode(file)));
			} else {
				output = bitCoding.encode(correctionCode.encode(file));
			}
		} else {
			if (temp.equals("") == false) {
				AminoSteg aminosteg = new AminoSteg (this);
				Cipher cipher = null;
				if (key.getType().equals("AES")) {
					cipher = Cipher.getInstance("AES");
					ForeignAESBlowfishKey aes = (ForeignAESBlowfishKey) key;
					output = aminosteg.stretch(genome, bitCoding.encode(aes.encrypt(correctionCode.encode(file), cipher)));
				}
				
				
				if (key.getType().equals("BLOWFISH")) {
					cipher = Cipher.getInstance("Blowfish");
					ForeignAESBlowfishKey blowfish = (ForeignAESBlowfishKey) key;
					output = aminosteg.stretch(genome, bitCoding.encode(blowfish.encrypt(correctionCode.encode(file), cipher)));
				}
				
				
				if (key.getType().equals("RSA Public")) {
					cipher = Cipher.getInstance("RSA");
					ForeignRSAKey rsa = (ForeignRSAKey) key;
					output = aminosteg.stretch(genome, bitCoding.encode(rsa.encrypt(correctionCode.encode(file), cipher)));
				}
				
			} else {
				Cipher cipher = null;
				
				if (key.getType().equals("AES")) {
					cipher = Cipher.getInstance("AES");
					ForeignAESBlowfishKey aes = (ForeignAESBlowfishKey) key;
					output = bitCoding.encode(aes.encrypt(correctionCode.encode(file), cipher));
				}
				
				
				if (key.getType().equals("BLOWFISH")) {
					cipher = Cipher.getInstance("Blowfish");
					ForeignAESBlowfishKey blowfish = (ForeignAESBlowfishKey) key;
					output = bitCoding.encode(blowfish.encrypt(correctionCode.encode(file), cipher));
				}
				
				
				if (key.getType().equals("RSA Public")) {
					cipher = Cipher.getInstance("RSA");
					ForeignRSAKey rsa = (ForeignRSAKey) key;
					output = bitCoding.encode(rsa.encrypt(correctionCode.encode(file), cipher));
				}
			}
		}
		
		return output;
	}
	
	/**
	 * Decrypts the specified text from amino acids and if needed decodes it from DNA.
	 * @param inGenome True if text is encrypted in DNA, false if not needed.
	 * @return Text which was encrypted, if keys match the encryption.
	 * @throws Exception If the decryption fails.
	 */
	public char[] clellandDecrypt(char[] genome, boolean inGenome) throws Exception {
		char[] output = null;
		Clelland clelland = new Clelland();
		
		if (inGenome) {
			AminoSteg aminosteg = new AminoSteg(this);
			output = clelland.decode(aminosteg.destretch(genome));
		}
		else {
			output = clelland.decode(genome);
		}
		
		return output;
	}
	
	/**
	 * Decrypts the specified byte Array.
	 * @param genome The text to decrypt as char[].
	 * @param inGenome True if text is encrypted in DNA, false if not needed.
	 * @return byte Array which was encrypted, if keys match encryption.
	 * @throws Exception If the decryption fails.
	 */
	public byte[] otpDecrypt(OneTimePad otp, char[] genome, boolean inGenome, int correction) throws Exception {
		byte[] output = null;
		BitCoding bitCoding = new BitCoding(this);
		CorrectionCode correctionCode;
		
		switch (correction) {
			case HAMMING_CORRECTION:
				correctionCode = new HammingCode();
				break;
			case WDH_CORRECTION:
				int wdhConstant = Integer.parseInt(properties.getProperty("WDH_CONSTANT"));
				correctionCode = new WDHC(wdhConstant);
				break;
			default:
				correctionCode = new NonCorrection();
				break;
		}
		
		if (inGenome) {
			AminoSteg aminosteg = new AminoSteg(this);
			output = correctionCode.decode(otp.crypt(bitCoding.decode(aminosteg.destretch(genome))));
		}
		else {
			output = correctionCode.decode(otp.crypt(bitCoding.decode(genome)));
		}
		
		return output;
		
	}
	
	/**
	 * Decrypts the specified byte Array. Takes either ForeignAESBlowfishKey or ForeignRSAKey.
	 * @param genome The text to decrypt as char[].
	 * @param key Key for decryption.
	 * @param inGenome True if text is encrypted in DNA, false if not needed.
	 * @return byte Array which was encrypted, if keys match encryption.
	 * @throws Exception If the decryption fails.
	 */
	public byte[] binaryDecrypt(char[] genome, ForeignKey key, boolean inGenome, int correction) throws Exception {
		byte[] output = null;
		BitCoding bitCoding = new BitCoding(this);
		CorrectionCode correctionCode;
		
		switch (correction) {
			case HAMMING_CORRECTION:
				correctionCode = new HammingCode();
				break;
			case WDH_CORRECTION:
				int wdhConstant = Integer.parseInt(properties.getProperty("WDH_CONSTANT"));
				correctionCode = new WDHC(wdhConstant);
				break;
			default:
				correctionCode = new NonCorrection();
				break;
		}
		
		if (key == null) {
			if (inGenome) {
				AminoSteg aminosteg = new AminoSteg(this);
				output = correctionCode.decode(bitCoding.decode(aminosteg.destretch(genome)));
			}
			else {
				output = correctionCode.decode(bitCoding.decode(genome));
			}
		}
		
		if (key != null) {
			if (inGenome) {
				AminoSteg aminosteg = new AminoSteg(this);
				Cipher cipher = null;
				
				if (key.getType().equals("AES")) {
					cipher = Cipher.getInstance("AES");
					ForeignAESBlowfishKey aes = (ForeignAESBlowfishKey) key;
					output = correctionCode.decode(aes.decrypt(bitCoding.decode(aminosteg.destretch(genome)), cipher));
				}
				
				
				if (key.getType().equals("BLOWFISH")) {
					cipher = Cipher.getInstance("Blowfish");
					ForeignAESBlowfishKey blowfish = (ForeignAESBlowfishKey) key;
					output = correctionCode.decode(blowfish.decrypt(bitCoding.decode(aminosteg.destretch(genome)), cipher));
				}
				
				
				if (key.getType().equals("RSA Private")) {
					cipher = Cipher.getInstance("RSA");
					ForeignRSAKey rsa = (ForeignRSAKey) key;
					output = correctionCode.decode(rsa.decrypt(bitCoding.decode(aminosteg.destretch(genome)), cipher));
				}
			}
			
			
			if (inGenome == false) {
				Cipher cipher = null;
				output = bitCoding.decode(genome);
				
				if (key.getType().equals("AES")) {
					cipher = Cipher.getInstance("AES");
					ForeignAESBlowfishKey aes = (ForeignAESBlowfishKey) key;
					output = correctionCode.decode(aes.decrypt(bitCoding.decode(genome), cipher));
				}
				
				
				if (key.getType().equals("BLOWFISH")) {
					cipher = Cipher.getInstance("Blowfish");
					ForeignAESBlowfishKey blowfish = (ForeignAESBlowfishKey) key;
					output = correctionCode.decode(blowfish.decrypt(bitCoding.decode(genome), cipher));
				}
				
				
				if (key.getType().equals("RSA Private")) {
					cipher = Cipher.getInstance("RSA");
					ForeignRSAKey rsa = (ForeignRSAKey) key;
					output = correctionCode.decode(rsa.decrypt(bitCoding.decode(genome), cipher));
				}
			}
		}
		
		return output;
		
	}
	
	/**
	 * Sets the output of the program.
	 * @param outputfile Byte-Array representation of the output.
	 */
	public void setOutputfile(byte[] outputfile) {
		this.outputfile = outputfile;
	}
	
	public void setBinaryFlag(boolean setting) {
		binaryFlag = setting;
	}
	
	public boolean getBinaryFlag() {
		return binaryFlag;
	}
	
	/**
	 * Saves a key to a file which is specified.
	 * @param keyName String representation for the key.
	 * @param type Type of the key.
	 * @param date Date when the key was created.
	 * @param file File where the key will be stored.
	 */
	public void exportKey(String keyName, String type, String date, File file) {
		saveFile(file.getAbsolutePath(), getKey(keyName, type, date));
	}
	
	/**
	 * Takes a ForeignKey from a file and adds it to the current user.
	 * @param file File in which the key is stored.
	 * @throws Exception If the file can't be read, holds no key, or the key already exists.
	 */
	public void importKey(File file) throws Exception {
		try (ObjectInputStream ois = openKeyStream(file)) {
			user.newKey((ForeignKey) ois.readObject());
		}
		catch(FileNotFoundException e){
			throw new Exception("Key file can't be read.", e);
		}
		catch(IOException ee){
			throw new Exception("The file holds no key.", ee);
		}
		catch(ClassNotFoundException eee){
			throw new Exception("The file holds no key.", eee);
		}
	}
	
	/*
	 * Opens a key or OneTimePad file, accepting only the classes such files consist of.
	 */
	private static ObjectInputStream openKeyStream(File file) throws IOException {
		ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
		ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
				"foreignKeys.*;symmetric.*;asymmetric.*;java.lang.*;java.util.*;java.math.*;java.security.*;javax.crypto.spec.*;!*"));
		return ois;
	}
	
	/**
	 * Finds a ForeignKey specified by its parameters.
	 * @param keyName
	 * @param type
	 * @param date
	 * @return ForeignKey with matching parameters or null if no key was found.
	 */
	public ForeignKey getKey(String keyName, String type, String date) {
		return user.getKey(keyName, type, date);
	}
	
	/**
	 * Creates a new Key
	 * @param keytype type of the key.
	 */
	public void newKey(int keytype) {
		user.newKey(keytype);
	}
	
	/**
	 * Gives the list of the ForeignKey, so they can be used in the GUI.
	 * @return list of the users ForeignKeys, if a user is logged in. null otherwise.
	 */
	public ArrayList<ForeignKey> getKeyListe() {
		if (user != null) { 
			return user.getKeyListe();
		}
		return null;
	}
	
	/**
	 * Deletes a key by the given specifying data.
	 * @param keyName
	 * @param type
	 * @param date
	 */
	public void deleteKey(String keyName, String type, String date) {
		user.deleteKey(keyName, type, date);
	}
	
	/**
	 * Returns the Properties.
	 * @return Properties for the program.
	 */
	public Properties getProperties() {
		return properties;
	}
	
	/**
	 * Updates the properties, sets new values and saves the properties.
	 */
	public void updateProperties(String text00, String text01, String text10, String text11, String textFILE, String textGENOME, String WDH_CONSTANT) {
		properties.setProperty("00", text00);
		properties.setProperty("01", text01);
		properties.setProperty("10", text10);
		properties.setProperty("11", text11);
		properties.setProperty("MAXIMUM_FILE_SIZE", textFILE);
		properties.setProperty("MAXIMUM_GENOME_SIZE", textGENOME);
		properties.setProperty("WDH_CONSTANT", WDH_CONSTANT);
		
		saveFile(DEFAULT_PROPERTIES_FILE, properties);
	}
}
