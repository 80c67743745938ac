/*
 * Stateless bean that, per call, finds the pool bean by JNDI under its interface name, calls
 * startmethod(1L, ""), then prints an end marker; any failure prints "_err_" and rethrows
 * unchecked.
 */
package ejb.serverbean1;

import ejb.poolbean1.EjbPoolSLSBRemote;

import javax.ejb.Stateless;
import javax.naming.InitialContext;

@Stateless
public class ServerBean implements ServerBeanRemote {

	/**
	 * Reassigned on every call, so nothing carries between calls.
	 */
	EjbPoolSLSBRemote poolBean;
	
    public ServerBean() {
    }

	@Override
	public void createStatelessBean() {
		try {
			InitialContext ctx = new InitialContext();
			try {
				poolBean = (EjbPoolSLSBRemote)ctx.lookup(EjbPoolSLSBRemote.class.getName());
			} finally {
				ctx.close();
			}
			poolBean.startmethod(1L, "");
			
		}catch(Exception e) {
			System.out.println("_err_");
			throw new RuntimeException(e);
		
		}
		System.out.println("_TEST_ENDED_");
		
	}

}
