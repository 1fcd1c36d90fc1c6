package main;

import foreignKeys.ForeignKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stores all the ForeignKeys of a User and has various functions to interact with them.
 *
 * @see ForeignKey
 * @see User
 * @see UserManager
 */
public class KeyManager implements Serializable{
	private static final long serialVersionUID = 6055025131206655427L;
	protected ArrayList<ForeignKey> keyListe;
	
	public KeyManager() {
		keyListe = new ArrayList<ForeignKey>();
	}
	
	/**
	 * Stores a new ForeignKey in KeyManager and checks if it already exists.
	 * @param foreignKey New ForeignKey which should be stored.
	 * @throws Exception If key already exists.
	 */
	public void newKey(ForeignKey foreignKey) throws Exception{
		Iterator<ForeignKey> i = keyListe.iterator();
		ForeignKey temp;
		while(i.hasNext()){
			temp = i.next();
			if(temp.getName().equals(foreignKey.getName()) && temp.getType().equals(foreignKey.getType()) && temp.getDate().equals(foreignKey.getDate())){
				throw new Exception("Key already exists.");
			}
		}
		keyListe.add(foreignKey);
	}
	
	/**
	 * Finds a specific ForeignKey.
	 * @param name Name of the user whose keys are needed.
	 * @param type Type of keys which are needed(AES, Blowfish etc.).
	 * @param date The date in which the key was created.
	 * @return ForeignKey if everything matches. Null otherwise.
	 */
	public ForeignKey find(String name, String type, String date) {
		ForeignKey foreignKey = null;
		Iterator<ForeignKey> i = keyListe.iterator();
		while(i.hasNext()){
			foreignKey = i.next();
			if (foreignKey.getName().equals(name) && foreignKey.getType().equals(type) && foreignKey.getDate().toString().equals(date)) {
				return foreignKey;
			}
		}
		return null;
	}
	
	/**
	 * Delete a ForeignKey with the specified values.
	 * @param name Name of the user whose keys are needed.
	 * @param type Type of keys which are needed(AES, Blowfish etc.).
	 * @param date The date in which the key was created.
	 */
	public void deleteKey(String name, String type, String date) {
		ForeignKey foreignkey = find(name, type, date);
		keyListe.remove(foreignkey);
	}
	
	/**
	 * Deletes a key by just giving the ForeignKey.
	 * @param foreignKey The ForeignKey of the key.
	 */
	public void deleteKey(ForeignKey foreignKey) {
		ForeignKey temp = null;
		Iterator<ForeignKey> i = keyListe.iterator();
		while(i.hasNext()){
			temp = i.next();
			if(temp.getName().equals(foreignKey.getName()) && temp.getType().equals(foreignKey.getType()) && temp.getDate().equals(foreignKey.getDate())){
				i.remove();
			}
		}
	}
	
	/**
	 * Returns the keyListe in which the keys are stored.
	 * @return ArrayList for all the keys stored.
	 */
	public ArrayList<ForeignKey> getKeyListe() {
		return this.keyListe;
	}
}
