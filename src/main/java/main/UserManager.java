package main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Manages all Users which are stored.
 *
 * @see DNACrypt
 * @see User
 */
public class UserManager implements Serializable{
	private static final long serialVersionUID = -2786180084330845933L;
	protected ArrayList<User> userListe;
	
	public UserManager() {
		userListe = new ArrayList<User>();
	}
	
	/**
	 * Stores a new User.
	 * @param user User which will be stored
	 */
	public void newUser(User user) {
		userListe.add(user);
	}
	
	/**
	 * Finds a User by the given Login.
	 * @param login String representation for the User. Unique key for every user.
	 * @return User which matches the login. Null otherwise.
	 */
	public User find(String login) {
		User user = null;
		Iterator<User> i = userListe.iterator();
		User temp;
		while(i.hasNext()){
			temp = i.next();
			if(temp.getLogin().equals(login)){
				user = temp;
				break;
			}
		}
		return user;
	}
	
	/**
	 * Deletes a User by the given Login.
	 * @param login String representation for the User. Unique key for every user.
	 */
	public void deleteUser(String login) {
		User user = find(login);
		if(user != null)
			userListe.remove(user);
	}
	
	/**
	 * Checks whether a User is already in the UserManager or not.
	 * @param login String representation for the User. Unique key for every user.
	 * @return true if User could be found by the given login, false if not.
	 */
	public boolean existUser(String login) {
		User user = find(login);
		if (user != null)
			return true;
		else
			return false;
	}
}
