package asymmetric;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * A fresh RSA key pair of 2048 bits.
 */
public class RSA
{
	protected PublicKey publicKey;
	protected PrivateKey privateKey;
	
	/**
	 * Generates a new RSA key pair of 2048 bits.
	 */
	public RSA() {
		try {
			KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
			keyPairGenerator.initialize(2048);
			KeyPair keyPair = keyPairGenerator.generateKeyPair();
			RSAPublicKey generatedPublic = (RSAPublicKey) keyPair.getPublic();
			RSAPrivateKey generatedPrivate = (RSAPrivateKey) keyPair.getPrivate();
			publicKey = new Public(generatedPublic.getModulus(), generatedPublic.getPublicExponent());
			privateKey = new Private(generatedPrivate.getModulus(), generatedPrivate.getPrivateExponent());
		}
		catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the public key, which encrypts.
	 * @return Public key of the pair.
	 */
	public PublicKey getPublic() {
		return publicKey;
	}
	
	/**
	 * Returns the private key, which decrypts.
	 * @return Private key of the pair.
	 */
	public PrivateKey getPrivate() {
		return privateKey;
	}
	
	/*
	 * The keys are kept as plain numbers, so that a key file holds only the classes which
	 * DNACrypt admits when it reads one back.
	 */
	static abstract class Part implements Key, RSAKey
	{
		private static final long serialVersionUID = -4182356079925125573L;
		protected BigInteger modulus;
		protected BigInteger exponent;
		
		Part(BigInteger modulus, BigInteger exponent) {
			this.modulus = modulus;
			this.exponent = exponent;
		}
		
		public BigInteger getModulus() {
			return modulus;
		}
		
		public String getAlgorithm() {
			return "RSA";
		}
		
		public String getFormat() {
			return null;
		}
		
		public byte[] getEncoded() {
			return null;
		}
	}
	
	static class Public extends Part implements RSAPublicKey
	{
		private static final long serialVersionUID = 3513284012949806174L;
		
		Public(BigInteger modulus, BigInteger exponent) {
			super(modulus, exponent);
		}
		
		public BigInteger getPublicExponent() {
			return exponent;
		}
	}
	
	static class Private extends Part implements RSAPrivateKey
	{
		private static final long serialVersionUID = -7709431296853215720L;
		
		Private(BigInteger modulus, BigInteger exponent) {
			super(modulus, exponent);
		}
		
		public BigInteger getPrivateExponent() {
			return exponent;
		}
	}
}
