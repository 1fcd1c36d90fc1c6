/*
 * Wraps a symmetric SecretKeySpec with a name, a type label and its creation time, and encrypts or
 * decrypts byte arrays by initialising a Cipher that the caller supplies with that key.
 */
package foreignKeys;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class ForeignAESBlowfishKey implements ForeignKey, Serializable {
	private static final long serialVersionUID = -3352650794418866854L;
	
	
	protected String name;
	protected String type;
	protected final String aes = "AES";
	protected final String blowfish = "BLOWFISH";
	protected Date date;
	protected SecretKeySpec skeySpec;
	
	public ForeignAESBlowfishKey(String name, String type, SecretKeySpec skeySpec){
		
		this.name = name; 
		// Only the exact, case-sensitive "AES" is stored as "AES". Any other value, such as
		// "Blowfish" or "aes", becomes "BLOWFISH", and a null type throws NullPointerException
		// here.
		if(type.equals("AES")){
			this.type = aes;
		}
		else{
			this.type = blowfish;
		}
		date = new Date(System.currentTimeMillis());
		this.skeySpec = skeySpec;
	}
	
	public byte[] encrypt(byte[] text, Cipher cipher) throws GeneralSecurityException, NoSuchPaddingException{

	    // The caller's cipher is re-initialised on every call, so its algorithm must match the key
	    // spec. If it doesn't, init throws a GeneralSecurityException.
	    cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
	    byte[] encrypted = cipher.doFinal(text);

	    return encrypted;
	}
	
	public byte[] decrypt(byte[] code, Cipher cipher) throws GeneralSecurityException, BadPaddingException{
		
	    cipher.init(Cipher.DECRYPT_MODE, skeySpec);
	    byte[] decrypted = cipher.doFinal(code);

	    return decrypted;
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
