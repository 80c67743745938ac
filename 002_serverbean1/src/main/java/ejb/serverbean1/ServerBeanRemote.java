/*
 * Remote interface exposing ServerBean's single no-argument test trigger to clients.
 */
package ejb.serverbean1;

import javax.ejb.Remote;

@Remote
public interface ServerBeanRemote {
	void createStatelessBean();
}
