/*
 * Holds one RSA-style key, public or private, with a name, type and creation time. Encryption
 * works only when the key is a PublicKey and decryption only when it is a PrivateKey, and each
 * call builds a fresh "RSA" cipher.
 */
package foreignKeys;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Date;

import javax.crypto.Cipher;

public class ForeignRSAKey implements ForeignKey, Serializable{
	private static final long serialVersionUID = -6653775059944003538L;
	
	protected String name;
	protected String type;
	protected Date date;
	protected Key key;
	
	public ForeignRSAKey(String name, String type, Key key){
		this.name = name; 
		// The type is stored exactly as given, without the mapping ForeignAESBlowfishKey applies.
		this.type = type;
		date = new Date(System.currentTimeMillis());
		this.key = key;
	}
	
	
	public byte[] encrypt(byte[] text, Cipher cipher) throws GeneralSecurityException{
		if(key instanceof PublicKey){
		    // The cipher parameter is reassigned to a new "RSA" instance, so the object the caller
		    // passed is not used.
		    cipher = Cipher.getInstance("RSA");
		    cipher.init(Cipher.ENCRYPT_MODE, (PublicKey)key);
		    byte[] encrypted = cipher.doFinal(text);
	
		    return encrypted;
		}
		else{
			throw new GeneralSecurityException("No Public Key");
		}
	}
	
	public byte[] decrypt(byte[] code, Cipher cipher) throws GeneralSecurityException{
		// A key that is not a PrivateKey throws "No Private Key", so one instance supports only
		// one direction.
		if(key instanceof PrivateKey){
			cipher = Cipher.getInstance("RSA");
		    cipher.init(Cipher.DECRYPT_MODE, (PrivateKey)key);
		    byte[] decrypted = cipher.doFinal(code);
	
		    return decrypted;
		}
		else{
			throw new GeneralSecurityException("No Private Key");
		}
	}

	
	
	public String getName(){
		return name;
	}
	
	public String getType(){
		return type;
	}
	
	public Date getDate(){
		return date;
	}
}
