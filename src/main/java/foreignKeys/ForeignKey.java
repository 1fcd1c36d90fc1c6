/*
 * Serializable contract shared by stored keys: name, type label and date.
 */
package foreignKeys;

import java.io.Serializable;
import java.util.Date;

public interface ForeignKey extends Serializable {
	
	public String getName();
	public String getType();
	public Date getDate();
}
