package main;

import asymmetric.RSA;

import foreignKeys.ForeignAESBlowfishKey;
import foreignKeys.ForeignKey;
import foreignKeys.ForeignRSAKey;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import symmetric.AES;
import symmetric.Blowfish;

/**
 * User which is added to the UserManager.
 *
 * @see DNACrypt
 * @see UserManager
 */
public class User implements Serializable{
	private static final long serialVersionUID = -934927080830279651L;
	protected String name;
	protected String surname;
	protected String login;
	protected String passwort;
	protected byte[] salt;
	protected KeyManager keymanager;
	protected final int AESKey = 1;
	protected final int RSAKey = 2;
	protected final int BlowfishKey = 3;
	
	public User(String name, String surname, String login, String passwort) {
		this.name = name;
		this.surname = surname;
		this.login = login;
		setPasswort(passwort);
		RSA rsa = new RSA();
		AES aes = new AES();
		Blowfish blowfish = new Blowfish();
		keymanager = new KeyManager();	
		
		ForeignAESBlowfishKey foreignaes = new ForeignAESBlowfishKey((surname + " " + name), "AES", aes.getSkeySpec());
		ForeignAESBlowfishKey foreignblow = new ForeignAESBlowfishKey((surname + " " + name), "Blowfish", blowfish.getSkeySpec());
		ForeignRSAKey foreignRSAPublic = new ForeignRSAKey((surname + " " + name), "RSA Public", rsa.getPublic());
		ForeignRSAKey foreignRSAPrivate = new ForeignRSAKey((surname + " " + name), "RSA Private", rsa.getPrivate());
		
		try {
			newKey(foreignaes);
			newKey(foreignblow);
			newKey(foreignRSAPublic);
			newKey(foreignRSAPrivate);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the password as it is kept: a salted hash.
	 * @return Salted hash of the password.
	 */
	public String getPasswort() {
		return passwort;
	}
	
	/**
	 * Sets the password, which is kept only as a hash with a new salt.
	 * @param passwort The new password.
	 */
	public void setPasswort(String passwort) {
		salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		this.passwort = hash(passwort);
	}
	
	/**
	 * Checks a typed password against the kept hash.
	 * @param passwort The typed password.
	 * @return true if it is the User's password.
	 */
	public boolean checkPasswort(String passwort) {
		return MessageDigest.isEqual(hash(passwort).getBytes(), this.passwort.getBytes());
	}
	
	/*
	 * PBKDF2 hash of the password with this User's salt.
	 */
	private String hash(String passwort) {
		try {
			PBEKeySpec spec = new PBEKeySpec(passwort.toCharArray(), salt, 65536, 256);
			return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/*
	 * Users saved with a plain password have no salt: their password is hashed when loaded.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		if (salt == null)
			setPasswort(passwort);
	}
	
	public String getLogin() {
		return login;
	}
	
	public void setLogin(String login) {
		this.login = login;
	}
	
	public String getVorname() {
		return surname;
	}
	
	public void setVorname(String surname) {
		this.surname = surname;
	}
	
	/**
	 * Returns the KeyManager for this User.
	 * @return KeyManager linked to this User.
	 */
	public KeyManager getKeymanager() {
		return keymanager;
	}
	
	/**
	 * Get a list of all the ForeignKeys of the KeyManager.
	 * @return All the ForeignKeys of the KeyManager.
	 */
	public ArrayList<ForeignKey> getKeyListe() {
		return keymanager.getKeyListe();
	}
	
	/**
	 * Deletes a key through the KeyManager.
	 * @param keyName User name of the key, in this case just the User's name.
	 * @param type Type of the key.
	 * @param date The date in which the key was created.
	 */
	public void deleteKey(String keyName, String type, String date) {
		keymanager.deleteKey(keyName, type, date);
	}
	
	/**
	 * Stores a new Key through the KeyManager.
	 * @param foreignKey New ForeignKey to store.
	 * @throws Exception If the key already exists.
	 */
	public void newKey(ForeignKey foreignKey) throws Exception {
		keymanager.newKey(foreignKey);
	}
	
	/**
	 * Creates a new ForeignKey.
	 * @param keytype Type of the key.
	 */
	public void newKey(int keytype) {
		if (keytype == AESKey) {
			AES aes = new AES();
			ForeignAESBlowfishKey foreignaes = new ForeignAESBlowfishKey((surname + " " + name), "AES", aes.getSkeySpec());
			try {
				newKey(foreignaes);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if (keytype == RSAKey) {
			RSA rsa = new RSA();
			ForeignRSAKey foreignRSAPublic = new ForeignRSAKey((surname + " " + name), "RSA Public", rsa.getPublic());
			ForeignRSAKey foreignRSAPrivate = new ForeignRSAKey((surname + " " + name), "RSA Private", rsa.getPrivate());
			try {
				newKey(foreignRSAPublic);
				newKey(foreignRSAPrivate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if (keytype == BlowfishKey) {
			Blowfish blowfish = new Blowfish();
			ForeignAESBlowfishKey foreignblow = new ForeignAESBlowfishKey((surname + " " + name), "Blowfish", blowfish.getSkeySpec());
			try {
				newKey(foreignblow);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns the ForeignKey specified by its parameters or null if doesn't exist.
	 * @param keyName
	 * @param type
	 * @param date
	 * @return Returns the ForeignKey specified by its parameters or null if doesn't exist.
	 */
	public ForeignKey getKey(String keyName, String type, String date) {
		return keymanager.find(keyName, type, date);
	}
}
